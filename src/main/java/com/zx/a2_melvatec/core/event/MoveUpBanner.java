package com.zx.a2_melvatec.core.event;

//移到上面
public class MoveUpBanner {}
