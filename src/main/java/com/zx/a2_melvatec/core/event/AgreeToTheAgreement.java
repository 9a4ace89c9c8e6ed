package com.zx.a2_melvatec.core.event;

//客户点击同意网络安全协议
public class AgreeToTheAgreement {}
