package com.zx.a2_melvatec.core.event;

//有升级会员校验中的业务
public class isUpgradeVipInfo {}
