package face.capture;

import com.alipay.bis.common.service.facade.gw.zim.ZimSMSMobileResponse;

/**
 * Stand-in for a part of the Alipay face SDK (ZIM, its capture and download code) that is not in
 * this tree, under the name the face/capture code uses; only the members that code calls.
 * Who gets the outcome of an SMS send or check.
 */
public interface SmsCallback {
    void onSuccess(ZimSMSMobileResponse response);

    void onFail(String message);
}
