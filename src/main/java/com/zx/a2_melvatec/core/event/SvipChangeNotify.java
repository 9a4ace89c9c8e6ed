package com.zx.a2_melvatec.core.event;

//sVIP会员用户续费成功
public class SvipChangeNotify {}
