/*
 * Holds a reply made of a boxed Double delTokenId, which is null until set, and a list of
 * BaseUserInfo.UserTokenListBean entries. The getter returns the stored list reference itself, so
 * changes made through that list also change this object.
 */
package com.zx.a2_melvatec.core.bean.login;

import com.zx.a2_melvatec.core.bean.BaseUserInfo;

import java.util.List;

/**
 * 类描述 :  绑定设备过多时 超过设备上限 服务器返回的
 */
public class MoreDevices {


    private Double delTokenId;
    private List<BaseUserInfo.UserTokenListBean> userTokenList;

    public Double getDelTokenId() {
        return delTokenId;
    }

    public List<BaseUserInfo.UserTokenListBean> getUserTokenList() {
        return userTokenList;
    }

    public void setDelTokenId(Double delTokenId) {
        this.delTokenId = delTokenId;
    }

    public void setUserTokenList(List<BaseUserInfo.UserTokenListBean> userTokenList) {
        this.userTokenList = userTokenList;
    }


}
