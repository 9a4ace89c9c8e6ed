/*
 * Holds one boolean jump-user flag, which is false until setJumpUser(true) is called.
 */
package com.zx.a2_melvatec.core.bean.bind;

public class JumpUserCenter {
    private boolean jumpUser;

    public JumpUserCenter(){}

    public boolean isJumpUser() {
        return jumpUser;
    }

    public void setJumpUser(boolean jumpUser) {
        this.jumpUser = jumpUser;
    }
}
