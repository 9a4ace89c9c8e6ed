/*
 * Wraps one BaseUserInfo reference, null until set and returned by the getter as the same
 * instance.
 */
package com.zx.a2_melvatec.core.bean.info;

import com.zx.a2_melvatec.core.bean.BaseUserInfo;

public class LoginGiftBean {

    /**
     * 登录状态
     */
    private BaseUserInfo mBaseUserInfo;

    public BaseUserInfo getBaseUserInfo() {
        return mBaseUserInfo;
    }

    public void setBaseUserInfo(BaseUserInfo baseUserInfo) {
        mBaseUserInfo = baseUserInfo;
    }
}
