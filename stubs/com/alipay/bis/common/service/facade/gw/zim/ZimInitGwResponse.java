package com.alipay.bis.common.service.facade.gw.zim;

/**
 * Stand-in for the Alipay face SDK (ZIM; not served by any registry): only the members that the
 * face/capture code uses. The answer of the verify init call: its codes and the protocol.
 */
public class ZimInitGwResponse {
    public int retCode;
    public String message;
    public String retCodeSub;
    public String retMessageSub;
    public String protocol;
}
