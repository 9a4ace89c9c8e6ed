package com.zx.a2_melvatec.core.event;

//VPN连接状态
public class ProxyStatusInfo {}
