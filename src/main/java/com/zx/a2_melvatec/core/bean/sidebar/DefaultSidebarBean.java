/*
 * Holds a built-in sidebar menu as a constant JSON array literal of seven entries. Each entry has
 * icon, isHot, name and type; all but one also have url.
 */
package com.zx.a2_melvatec.core.bean.sidebar;

public class DefaultSidebarBean {
    /**
     * The type values appear as 0, 1, 4, 2, 3, 5, 7, not in array order, and 6 is absent. The last
     * entry has no url key at all, while others use an empty string, so a parser must accept a
     * missing key.
     */
    public static final String defaultSiderbarBean = "[{\"icon\":\"center_account\",\"isHot\":0,\"name\":\"我的账号\",\"type\":0,\"url\":\"\"},{\"icon\":\"center_exchange\",\"isHot\":0,\"name\":\"会员订单\",\"type\":1,\"url\":\"activationRecord\"}," +
            "{\"icon\":\"center_message\",\"isHot\":0,\"name\":\"消息中心\",\"type\":4,\"url\":\"notice\"}," +
            "{\"icon\":\"center_fault\",\"isHot\":0,\"name\":\"故障诊断\",\"type\":2,\"url\":\"\"}," +
            "{\"icon\":\"center_setting\",\"isHot\":0,\"name\":\"设置\",\"type\":3,\"url\":\"\"}," +
            "{\"icon\":\"center_contact\",\"isHot\":0,\"name\":\"关于我们\",\"type\":5,\"url\":\"about\"}," +
            "{\"icon\":\"btn_personal_center_feedback\",\"isHot\":0,\"name\":\"意见反馈\",\"type\":7}]";
}
