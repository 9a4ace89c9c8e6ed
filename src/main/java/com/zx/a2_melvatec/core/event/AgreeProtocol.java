package com.zx.a2_melvatec.core.event;

//客户点击同意网络协议
public class AgreeProtocol {}
