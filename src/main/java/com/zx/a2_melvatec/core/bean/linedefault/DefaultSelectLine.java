/*
 * Holds two boolean flags, both false until set: the first through is() and set(), the second
 * through isSelectLine() and setSelectLine().
 */
package com.zx.a2_melvatec.core.bean.linedefault;

public class DefaultSelectLine {



    private boolean is;
    private boolean isSelectLine;


    public boolean is() {
        return is;
    }

    public void set(boolean is) {
        this.is = is;
    }

    public boolean isSelectLine() {
        return isSelectLine;
    }

    public void setSelectLine(boolean selectLine) {
        isSelectLine = selectLine;
    }
}
