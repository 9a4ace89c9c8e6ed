package com.alipay.zoloz.toyger;

/**
 * Stand-in for the Alipay face SDK (ZIM; not served by any registry): only the members that the
 * face/capture code uses. What the Toyger algorithm reports about a frame.
 */
public interface ToygerAttr {
}
