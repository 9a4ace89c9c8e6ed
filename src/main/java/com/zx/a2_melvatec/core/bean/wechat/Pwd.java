/*
 * Maps each int type to a remembered boolean, using a HashMap created for each instance.
 */
package com.zx.a2_melvatec.core.bean.wechat;

import java.util.HashMap;
import java.util.Map;

public class Pwd {
    private Map<Integer, Boolean> remember;

    public Pwd() {
        remember = new HashMap<Integer, Boolean>();
    }

    /**
     * Returns null, not false, for a type never passed to setRemember, so unboxing the result into
     * a boolean would throw NullPointerException. A later setRemember for the same type replaces
     * the earlier value.
     */
    public Boolean isRemember(int type) {
        return remember.get(type);
    }

    public void setRemember(int type, boolean isRemember) {
        remember.put(type, isRemember);
    }
}
