package com.zx.a2_melvatec.sensortrack.buy;

/**
 * @Description 立即付款按钮点击次数
 */
public class PayNowClick {
}
