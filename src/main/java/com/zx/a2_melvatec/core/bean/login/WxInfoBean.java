package com.zx.a2_melvatec.core.bean.login;

/**
 * Response to the WeChat info request on the main screen; callers read nothing from it.
 */
public class WxInfoBean {
}
