/*
 * Wraps one boolean flag, which is false until set(true) is called.
 */
package com.zx.a2_melvatec.core.bean.alive;

public class GameAlive {

    private boolean is;

    public boolean is() {
        return is;
    }

    public void set(boolean is) {
        this.is = is;
    }

}
