package com.zx.a2_melvatec.core.event;

//刷脸验证
public class FaceVerifyStatus {}
