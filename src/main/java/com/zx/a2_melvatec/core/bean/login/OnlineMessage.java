/*
 * Wraps one onlineMessage String with a getter, a setter and a toString that prints it as
 * onlineMessage='...', showing null when unset.
 */
package com.zx.a2_melvatec.core.bean.login;

/**
 * 类描述 :  在线状态提示信息
 */
public class OnlineMessage {


    private String onlineMessage;

    public String getOnlineMessage() {
        return onlineMessage;
    }

    public void setOnlineMessage(String onlineMessage) {
        this.onlineMessage = onlineMessage;
    }

    @Override
    public String toString() {
        return "OnlineMessage{" +
                "onlineMessage='" + onlineMessage + '\'' +
                '}';
    }
}
