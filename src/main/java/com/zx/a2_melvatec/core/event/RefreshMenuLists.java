package com.zx.a2_melvatec.core.event;

//刷新菜单列表
public class RefreshMenuLists {}
