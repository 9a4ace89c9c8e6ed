package com.zx.a2_melvatec.sensortrack.buy;

/**
 * @Description 订单明细点击次数
 */
public class OrderDetailClick {
}
