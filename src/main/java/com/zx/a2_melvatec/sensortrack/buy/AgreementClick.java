package com.zx.a2_melvatec.sensortrack.buy;

/**
 * @Description 用户点击协议的次数
 */
public class AgreementClick {
}
