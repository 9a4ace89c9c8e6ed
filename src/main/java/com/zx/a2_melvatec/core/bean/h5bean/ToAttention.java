/*
 * Holds one string value with a getter, a setter and a toString that prints it inside single
 * quotes, showing null as null.
 */
package com.zx.a2_melvatec.core.bean.h5bean;

public class ToAttention {

    /**
     * 关注公众号
     */
    private String weChatOfficial;

    public String getWeChatOfficial() {
        return weChatOfficial;
    }

    public void setWeChatOfficial(String weChatOfficial) {
        this.weChatOfficial = weChatOfficial;
    }


    @Override
    public String toString() {
        return "ToAttention{" +
                "weChatOfficial='" + weChatOfficial + '\'' +
                '}';
    }
}
