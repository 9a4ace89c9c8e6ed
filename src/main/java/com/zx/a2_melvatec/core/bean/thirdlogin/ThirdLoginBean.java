/*
 * Adds no fields or methods, so a ThirdLoginBean behaves exactly like LoginBean and only its type
 * differs.
 */
package com.zx.a2_melvatec.core.bean.thirdlogin;

import com.zx.a2_melvatec.core.bean.login.LoginBean;

public class ThirdLoginBean extends LoginBean {

}
