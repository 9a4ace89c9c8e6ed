package com.zx.a2_melvatec.core.event;

//刷新食点列表
public class RefeshMealList {}
