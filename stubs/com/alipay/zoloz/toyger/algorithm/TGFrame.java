package com.alipay.zoloz.toyger.algorithm;

/**
 * Stand-in for the Alipay face SDK (ZIM; not served by any registry): only the members that the
 * face/capture code uses. One camera frame given to the Toyger algorithm.
 */
public class TGFrame {
}
