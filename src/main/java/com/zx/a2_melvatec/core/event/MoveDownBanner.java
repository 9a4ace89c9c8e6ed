package com.zx.a2_melvatec.core.event;

//移到下面
public class MoveDownBanner {}
