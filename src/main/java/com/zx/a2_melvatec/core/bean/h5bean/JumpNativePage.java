package com.zx.a2_melvatec.core.bean.h5bean;

/**
 * Native page a web page asks to open, given as a type number.
 */
public class JumpNativePage {
    private int type;

    public int getType() {
        return type;
    }
}
