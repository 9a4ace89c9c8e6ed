package com.zx.a2_melvatec.core.event;

//弹出会员页通知
public class VipPopupNotice {}
