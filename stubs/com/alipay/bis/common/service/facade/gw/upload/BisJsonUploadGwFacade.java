package com.alipay.bis.common.service.facade.gw.upload;

import com.alipay.bis.common.service.facade.gw.model.upload.BisJsonUploadGwRequest;
import com.alipay.bis.common.service.facade.gw.model.upload.BisJsonUploadGwResult;

/**
 * Stand-in for the Alipay face SDK (ZIM; not served by any registry): only the members that the
 * face/capture code uses. The gateway's upload facade, called through an RPC proxy.
 */
public interface BisJsonUploadGwFacade {
    BisJsonUploadGwResult upload(BisJsonUploadGwRequest request);
}
