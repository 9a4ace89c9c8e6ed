package com.zx.a2_melvatec.sensortrack.buy;

/**
 * @Description 支付成功页面的PV
 */
public class PurchaseSuccessPV {
}
