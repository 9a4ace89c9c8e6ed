/*
 * Runs the verification init RPC on the calling thread and routes its result. A Z5110 sub-code
 * hands response.protocol to the callback, or only logs the response when there is no callback.
 * Other sub-codes pass the sub-code and sub-message to the callback. Any throwable is logged and,
 * when a callback exists, ends in a Z1012 call on the callback's enclosing FaceLoadingActivity.
 */
package face.capture;

import android.util.Log;

import com.alipay.bis.common.service.facade.gw.zim.ZimInitGwRequest;
import com.alipay.bis.common.service.facade.gw.zim.ZimInitGwResponse;
import com.alipay.face.log.RecordLevel;
import com.alipay.face.log.RecordService;
import com.alipay.face.ui.FaceLoadingActivity;
import com.alipay.zoloz.android.net.FaceVerifyRpcService;
import com.mobile.security.bio.service.local.rpc.IRpcException;
import com.alibaba.fastjson.JSON;

public final class VerifyInitTask implements Runnable {

    public final ZimInitGwRequest   request;
    public final LoadingCallback    callback;

    public VerifyInitTask(ZimInitGwRequest request, LoadingCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        FaceVerifyRpcService service = FaceVerifyRpcService.getRpcService();
        try {
            ZimInitGwResponse response = service.faceVerifyInit(request);
            if (response != null && "Z5110".equalsIgnoreCase(response.retCodeSub)) {
                // The callback must be a FaceLoadingActivity.b, because it is cast to that type
                // before use.
                if (callback != null) {
                    ((FaceLoadingActivity.b) callback).a(response.protocol);
                } else {
                    // Without a callback, success is only recorded, with the whole response
                    // serialized to JSON.
                    RecordService.getInstance().recordEvent(RecordLevel.LOG_DEBUG, "faceVerifyInit", "status", "success", "content", JSON.toJSONString(response));
                }
            } else {
                if (callback != null) {
                    ((FaceLoadingActivity.b) callback).a(response.retCodeSub, response.retMessageSub);
                }
            }
        } catch (Throwable throwable) {
            ZimInitGwResponse response = new ZimInitGwResponse();
            // retCode is 2002 for an IRpcException and 1001 for any other throwable.
            response.retCode = (throwable instanceof IRpcException) ? 2002 : 1001;
            response.message = throwable.getMessage();
            RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "faceVerifyInit", "status", "error", "errMsg", Log.getStackTraceString(throwable));
            if (callback != null) {
                FaceLoadingActivity.b loadingCallback = (FaceLoadingActivity.b) callback;
                RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "netInitRes", "netSuccess", "false", "code", "Z1012", "msg", response.message);
                // this$0 is the FaceLoadingActivity instance that encloses the callback object.
                FaceLoadingActivity activity = loadingCallback.this$0;
                activity.a("Z1012");
            }
        }
    }
}
