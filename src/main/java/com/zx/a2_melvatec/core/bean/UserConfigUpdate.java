/*
 * Wraps one BaseUserInfo reference, which is null until setBaseUserInfo stores one. The getter
 * returns that same reference.
 */
package com.zx.a2_melvatec.core.bean;

public class UserConfigUpdate
{

    private BaseUserInfo mBaseUserInfo;

    public UserConfigUpdate()
    {
    }

    public BaseUserInfo getBaseUserInfo() { return mBaseUserInfo; }

    public void setBaseUserInfo(BaseUserInfo baseUserInfo) { mBaseUserInfo = baseUserInfo; }
}
