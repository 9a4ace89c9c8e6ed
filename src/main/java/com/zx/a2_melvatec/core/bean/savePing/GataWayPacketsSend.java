/*
 * Adds nothing to PackagePingData; its distinct type is its only difference.
 */
package com.zx.a2_melvatec.core.bean.savePing;

public class GataWayPacketsSend extends PackagePingData {
}
