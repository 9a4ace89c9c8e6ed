package com.alipay.bis.common.service.facade.gw.zim;

/**
 * Stand-in for the Alipay face SDK (ZIM; not served by any registry): only the members that the
 * face/capture code uses. The gateway's SMS facade, called through an RPC proxy.
 */
public interface ZimDispatchMobileGw {
    ZimSMSMobileResponse send(ZimSMSMobileRequest request);

    ZimSMSMobileResponse check(ZimSMSMobileRequest request);
}
