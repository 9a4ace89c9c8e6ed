package com.zx.a2_melvatec.core.event;

//刷新用户信息
public class RefreshUserInfo {}
