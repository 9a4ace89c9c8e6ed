package com.alipay.bis.common.service.facade.gw.zim;

/**
 * Stand-in for the Alipay face SDK (ZIM; not served by any registry): only the members that the
 * face/capture code uses. The gateway's JSON facade (init, validate, OCR), called through an RPC proxy.
 */
public interface ZimDispatchJsonGwFacade {
    ZimInitGwResponse initStandard(ZimInitGwRequest request);

    ZimValidateGwResponse validateStandard(ZimValidateJsonGwRequest request);

    ZimOcrMobileResponse ocrIdentify(ZimOcrMobileRequest request);
}
