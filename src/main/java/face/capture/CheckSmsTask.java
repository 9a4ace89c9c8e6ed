/*
 * Checks an SMS code for a zimId through the verification RPC service and waits on the calling
 * thread for the reply, then calls exactly one of the SmsCallback's onSuccess or onFail.
 */
package face.capture;

import com.alipay.bis.common.service.facade.gw.zim.ZimSMSMobileRequest;
import com.alipay.bis.common.service.facade.gw.zim.ZimSMSMobileResponse;
import com.alipay.zoloz.android.net.FaceVerifyRpcService;

public final class CheckSmsTask implements Runnable {

    public final String      zimId;
    public final String      smsCode;
    public final SmsCallback callback;

    public CheckSmsTask(String zimId, String smsCode, SmsCallback callback) {
        this.zimId = zimId;
        this.smsCode = smsCode;
        this.callback = callback;
    }

    @Override
    public final void run() {
        FaceVerifyRpcService service = FaceVerifyRpcService.getRpcService();
        final ZimSMSMobileRequest request = new ZimSMSMobileRequest();
        request.zimId = zimId;
        request.smsCode = smsCode;
        ZimSMSMobileResponse response = null;
        try {
            response = service.checkSMSCode(request);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Only retCode 5010 is success. 5012 fails with a fixed message and no code. Any other
        // result fails with a message that gets (code=N) appended when a response exists.
        if (response != null && 5010 == response.retCode) {
            callback.onSuccess(response);
        } else if (response != null && 5012 == response.retCode) {
            callback.onFail("验证码失效");
        } else {
            callback.onFail(VerifyUtils.appendResponseCode("短信验证码校验失败", response));
        }
    }
}
