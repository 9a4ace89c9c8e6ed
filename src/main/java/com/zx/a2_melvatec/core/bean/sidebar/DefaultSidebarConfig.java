/*
 * Carries a fallback sidebar configuration as JSON text with eight menu entries. Each entry has
 * id, name, type, icon, url, isHot and count. The text lives in an instance field rather than a
 * static constant, so each object starts with the literal and a caller can replace it through
 * setConfig.
 */
package com.zx.a2_melvatec.core.bean.sidebar;

public class DefaultSidebarConfig {
    /**
     * Every id is 0, so id cannot tell entries apart. Each type from 0 to 7 appears exactly once
     * (order 0, 3, 4, 1, 7, 5, 6, 2), so type can act as the key. Only the second entry has isHot
     * 1, and count is always null. The last url is JSON null rather than a string, and the fourth
     * url starts with a slash unlike the others. The leading spaces and newlines are whitespace
     * that JSON parsers skip.
     */
    private String config = "  [{\n" +
            "            \"id\": 0,\n" +
            "            \"name\": \"购买会员\",\n" +
            "            \"type\": 0,\n" +
            "            \"icon\": \"huiyuan\",\n" +
            "            \"url\": \"purchase\",\n" +
            "            \"isHot\": 0,\n" +
            "            \"count\": null\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": 0,\n" +
            "            \"name\": \"邀请送会员\",\n" +
            "            \"type\": 3,\n" +
            "            \"icon\": \"yaoqing\",\n" +
            "            \"url\": \"invitation\",\n" +
            "            \"isHot\": 1,\n" +
            "            \"count\": null\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": 0,\n" +
            "            \"name\": \"消息中心\",\n" +
            "            \"type\": 4,\n" +
            "            \"icon\": \"xiaoxi\",\n" +
            "            \"url\": \"notice\",\n" +
            "            \"isHot\": 0,\n" +
            "            \"count\": null\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": 0,\n" +
            "            \"name\": \"兑换码\",\n" +
            "            \"type\": 1,\n" +
            "            \"icon\": \"duihuan\",\n" +
            "            \"url\": \"/android\",\n" +
            "            \"isHot\": 0,\n" +
            "            \"count\": null\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": 0,\n" +
            "            \"name\": \"推广代理\",\n" +
            "            \"type\": 7,\n" +
            "            \"icon\": \"tuiguangdaili\",\n" +
            "            \"url\": \"agent\",\n" +
            "            \"isHot\": 0,\n" +
            "            \"count\": null\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": 0,\n" +
            "            \"name\": \"帮助\",\n" +
            "            \"type\": 5,\n" +
            "            \"icon\": \"help\",\n" +
            "            \"url\": \"help\",\n" +
            "            \"isHot\": 0,\n" +
            "            \"count\": null\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": 0,\n" +
            "            \"name\": \"联系我们\",\n" +
            "            \"type\": 6,\n" +
            "            \"icon\": \"contactus\",\n" +
            "            \"url\": \"contact\",\n" +
            "            \"isHot\": 0,\n" +
            "            \"count\": null\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": 0,\n" +
            "            \"name\": \"设置\",\n" +
            "            \"type\": 2,\n" +
            "            \"icon\": \"shezhi\",\n" +
            "            \"url\": null,\n" +
            "            \"isHot\": 0,\n" +
            "            \"count\": null\n" +
            "        }]";

    /**
     * Returns the initial literal until setConfig replaces it.
     */
    public String getConfig() {
        return config;
    }

    /**
     * Replaces the text without validation, so null or non-JSON is stored as given.
     */
    public void setConfig(String config) {
        this.config = config;
    }
}
