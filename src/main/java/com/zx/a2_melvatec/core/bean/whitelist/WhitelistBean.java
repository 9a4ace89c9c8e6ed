package com.zx.a2_melvatec.core.bean.whitelist;

/**
 * Response to the whitelist config request; callers read nothing from it.
 */
public class WhitelistBean {
}
