/*
 * Asks the verification RPC service to send an SMS code for a zimId, waiting on the calling thread
 * for the reply, and reports the result to the SmsCallback.
 */
package face.capture;

import com.alipay.bis.common.service.facade.gw.zim.ZimSMSMobileRequest;
import com.alipay.bis.common.service.facade.gw.zim.ZimSMSMobileResponse;
import com.alipay.zoloz.android.net.FaceVerifyRpcService;

public final class SendSmsTask implements Runnable {

    public final String      zimId;
    public final SmsCallback callback;

    public SendSmsTask(String zimId, SmsCallback smsCallback) {
        this.zimId = zimId;
        this.callback = smsCallback;
    }

    @Override
    public final void run() {
        FaceVerifyRpcService service = FaceVerifyRpcService.getRpcService();
        final ZimSMSMobileRequest request = new ZimSMSMobileRequest();
        request.zimId = zimId;
        ZimSMSMobileResponse response = null;
        try {
            response = service.sendSMSCode(request);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Only retCode 5000 is success. Anything else calls onFail with the fixed message, plus
        // (code=N) when a response exists.
        if (response != null && 5000 == response.retCode) {
            callback.onSuccess(response);
        } else {
            callback.onFail(VerifyUtils.appendResponseCode("短信验证码发送异常", response));
        }
    }
}
