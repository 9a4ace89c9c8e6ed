package com.zx.a2_melvatec.sensortrack.loginregister;

/**
 * @Description 登录注册按钮点击的次数
 */
public class LoginRegisterClick {
}
