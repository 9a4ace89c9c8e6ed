package com.zx.a2_melvatec.core.event;

//h5支付支付成功
public class H5PaySuccess {}
