/*
 * Pairs an int flag with a ThirdVerificationRequestBean; the int starts at 0 and the bean
 * reference starts null.
 */
package com.zx.a2_melvatec.core.bean.info;

import com.zx.a2_melvatec.core.bean.thirdverification.ThirdVerificationRequestBean;

public class BindInfoBean {
    /**
     * 是否退出登录
     */
    private int isVerifyLogout;
    /**
     * The setter stores the reference it is given, so the getter returns that same instance and
     * every holder of it sees changes made to it.
     */
    private ThirdVerificationRequestBean mThirdVerificationBean;


    public int getIsVerifyLogout() {
        return isVerifyLogout;
    }

    public ThirdVerificationRequestBean getThirdVerificationBean() {
        return mThirdVerificationBean;
    }

    public void setIsVerifyLogout(int isVerifyLogout) {
        this.isVerifyLogout = isVerifyLogout;
    }

    public void setThirdVerificationBean(ThirdVerificationRequestBean thirdVerificationBean) {
        mThirdVerificationBean = thirdVerificationBean;
    }
}
