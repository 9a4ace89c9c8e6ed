package com.alipay.bis.common.service.facade.gw.zim;

/**
 * Stand-in for the Alipay face SDK (ZIM; not served by any registry): only the members that the
 * face/capture code uses. The request of the verify init call.
 */
public class ZimInitGwRequest {
}
