package com.alipay.bis.common.service.facade.gw.model.upload;

/**
 * Stand-in for the Alipay face SDK (ZIM; not served by any registry): only the members that the
 * face/capture code uses. The answer of an upload.
 */
public class BisJsonUploadGwResult {
}
