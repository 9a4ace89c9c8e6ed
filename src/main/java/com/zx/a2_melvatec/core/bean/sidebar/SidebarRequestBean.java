/*
 * Declares an empty class with no fields or methods.
 */
package com.zx.a2_melvatec.core.bean.sidebar;

public class SidebarRequestBean {
}
