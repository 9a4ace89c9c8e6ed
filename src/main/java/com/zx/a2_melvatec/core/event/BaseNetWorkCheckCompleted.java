package com.zx.a2_melvatec.core.event;

//基础网络检测完成
public class BaseNetWorkCheckCompleted {}
