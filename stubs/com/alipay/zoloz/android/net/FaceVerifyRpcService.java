package com.alipay.zoloz.android.net;

import com.alipay.bis.common.service.facade.gw.model.upload.BisJsonUploadGwRequest;
import com.alipay.bis.common.service.facade.gw.model.upload.BisJsonUploadGwResult;
import com.alipay.bis.common.service.facade.gw.zim.ZimInitGwRequest;
import com.alipay.bis.common.service.facade.gw.zim.ZimInitGwResponse;
import com.alipay.bis.common.service.facade.gw.zim.ZimOcrMobileRequest;
import com.alipay.bis.common.service.facade.gw.zim.ZimOcrMobileResponse;
import com.alipay.bis.common.service.facade.gw.zim.ZimSMSMobileRequest;
import com.alipay.bis.common.service.facade.gw.zim.ZimSMSMobileResponse;
import com.alipay.bis.common.service.facade.gw.zim.ZimValidateGwResponse;
import com.alipay.bis.common.service.facade.gw.zim.ZimValidateJsonGwRequest;

/**
 * Stand-in for the Alipay face SDK (ZIM; not served by any registry): only the members that the
 * face/capture code uses. The calls to the verify gateway; getRpcService() answers the one
 * installed (none until the SDK is set up, which nothing in this app does).
 */
public abstract class FaceVerifyRpcService {
    private static FaceVerifyRpcService rpcService;

    public static FaceVerifyRpcService getRpcService() {
        return rpcService;
    }

    public abstract ZimSMSMobileResponse checkSMSCode(ZimSMSMobileRequest request);

    public abstract ZimInitGwResponse faceVerifyInit(ZimInitGwRequest request);

    public abstract BisJsonUploadGwResult faceVerifyUpload(BisJsonUploadGwRequest request);

    public abstract ZimValidateGwResponse faceVerifyValidate(ZimValidateJsonGwRequest request);

    public abstract ZimOcrMobileResponse ocrIdentify(ZimOcrMobileRequest request);

    public abstract ZimSMSMobileResponse sendSMSCode(ZimSMSMobileRequest request);
}
