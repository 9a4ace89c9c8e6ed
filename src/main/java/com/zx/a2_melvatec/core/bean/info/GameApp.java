/*
 * Holds a boxed Integer ID, so it can be null, unlike an int.
 */
package com.zx.a2_melvatec.core.bean.info;

public class GameApp {
    private Integer ID;

    public Integer getID() {
        return ID;
    }

    public void setID(Integer ID) {
        this.ID = ID;
    }
}
