package com.alipay.face.network.model;

/**
 * Stand-in for the Alipay face SDK (ZIM; not served by any registry): only the members that the
 * face/capture code uses. The name and number read from an ID card.
 */
public class OCRInfo {
    public String name;
    public String num;
}
