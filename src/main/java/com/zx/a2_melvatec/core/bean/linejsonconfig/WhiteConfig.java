/*
 * Holds just a white IP string list, named and typed as in LineConfigInfo; unlike there, it starts
 * null, and toString prints it.
 */
package com.zx.a2_melvatec.core.bean.linejsonconfig;

import java.util.List;

/**
 * 白名单配置文件
 */
public class WhiteConfig {
    private List<String> white_ip_list;

    public List<String> getWhite_ip_list() {
        return white_ip_list;
    }

    public void setWhite_ip_list(List<String> white_ip_list) {
        this.white_ip_list = white_ip_list;
    }

    @Override
    public String toString() {
        return "WhiteConfig{" +
                "white_ip_list=" + white_ip_list +
                '}';
    }
}
