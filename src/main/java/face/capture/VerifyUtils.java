/*
 * Builds and submits the face verification request. buildVerifyData gathers device and protocol
 * data from OcrState into a behavior record and stores its MD5 in SharedLists.activeTasks. It then
 * encrypts the record with a fresh random 16-byte key, sends that key encrypted under the protocol
 * public key, and returns the JSON envelope. verifyFace sends the envelope through the RPC service
 * on the calling thread, with metadata and optional ID card data, and reports to a
 * VerifyResultCallback or straight to its ToygerActivity. OcrState.instance must be set before
 * either call.
 */
package face.capture;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.alipay.bis.common.service.facade.gw.zim.ZimSMSMobileResponse;
import com.alipay.bis.common.service.facade.gw.zim.ZimValidateGwResponse;
import com.alipay.bis.common.service.facade.gw.zim.ZimValidateJsonGwRequest;
import com.alipay.deviceid.DeviceTokenClient;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.log.RecordLevel;
import com.alipay.face.log.RecordService;
import com.alipay.face.network.model.OCRInfo;
import com.alipay.face.ui.ToygerActivity;
import com.alipay.zoloz.android.net.FaceVerifyRpcService;
import com.alipay.zoloz.toyger.face.ToygerFaceAttr;
import com.mobile.security.bio.service.local.rpc.IRpcException;
import com.alibaba.fastjson.JSON;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class VerifyUtils {

    /**
     * One shared worker thread, so tasks handed to it run one at a time in submission order.
     */
    public static ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * The callback must be a VerifyResultCallback, because every outcome casts it to that type.
     */
    public static void verifyFace(final Context context, final String zimId, final String bizCode, final String bizKey, final String ftoken, final Bitmap verifyImage, final ToygerFaceAttr faceAttr, final OCRInfo customInfo, final VerifyCallback callback) {
        String faceVerifyData = buildVerifyData();
        ZimValidateJsonGwRequest request = new ZimValidateJsonGwRequest();
        request.zimId = zimId;
        request.zimData = faceVerifyData;
        request.externParam = new HashMap<String, String>();
        request.externParam.put("meta_info", ZIMFacade.getMetaInfos(context));
        byte[] certImage = OcrState.instance.certImage;
        // Certificate fields are added only when both OCR info and a captured certificate image
        // exist; the image is sent as single-line Base64.
        if (customInfo != null && certImage != null) {
            request.externParam.put("cert_name", customInfo.name);
            request.externParam.put("cert_no", customInfo.num);
            request.externParam.put("cert_type", "IDCARD");
            request.externParam.put("identity_type", "CERT");
            request.externParam.put("custom_data_type", "BASE64_JPG");
            request.externParam.put("custom_data", Base64.encodeToString(certImage, Base64.NO_WRAP));
        }
        try {
            // Blocking call; the response is logged in full as JSON before it is inspected.
            ZimValidateGwResponse response = FaceVerifyRpcService.getRpcService().faceVerifyValidate(request);
            RecordService.getInstance().recordEvent(RecordLevel.LOG_DEBUG, "faceVerifyValidate", "status", "success", "content", JSON.toJSONString(response));
            // Z5120, matched case-insensitively, is success. Otherwise validationRetCode 3003 goes
            // straight to the activity with the code as text and the phoneNo extra param, skipping
            // onValidateFail. Every other result goes to onValidateFail along with the zimData
            // that was sent.
            if ("Z5120".equalsIgnoreCase(response.retCodeSub)) {
                ((VerifyResultCallback) callback).onVerifySuccess();
            } else {
                int errorCode = response.validationRetCode;
                if (errorCode == 3003) {
                    String phoneNumber = response.extParams.get("phoneNo");
                    ToygerActivity toygerActivity = ((VerifyResultCallback) callback).activity;
                    toygerActivity.a("" + errorCode, phoneNumber);
                } else {
                    ((VerifyResultCallback) callback).onValidateFail(response.retCodeSub, response.retMessageSub, faceVerifyData.toString());
                }
            }
        } catch (Exception e) {
            // Any exception becomes code -1, or the IRpcException's own code, and ends in
            // activity.a with Z1027 after two error records.
            int retCode = -1;
            if (e instanceof IRpcException) {
                IRpcException exception = (IRpcException) e;
                retCode = exception.getCode();
            }
            RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "faceVerifyValidate", "status", "error", "errMsg", Log.getStackTraceString(e));
            String code = "" + retCode;
            String message = e.getMessage();
            VerifyResultCallback resultCallback = (VerifyResultCallback) callback;
            resultCallback.activity.d.recordEvent(RecordLevel.LOG_ERROR, "netVerifyRes", "status", "fail", "msg",
                    "Face Compare onError, code=" + code + " errMsg=" + message);
            resultCallback.activity.a("Z1027", null);
        }
    }

    /**
     * An exception during key parsing or encryption is printed and the envelope is still returned,
     * without the encrypted parts that were not reached.
     */
    public static String buildVerifyData() {
        String publicKey = OcrState.instance.getPublicKey();
        VerifyData zimData = new VerifyData();

        // The raw and encoded keys are copied from OcrState; encodedKey is written as Base64
        // without line breaks.
        zimData.rawKey = new String(OcrState.instance.rawKey);
        zimData.encodedKey = Base64.encodeToString(OcrState.instance.encodedKey, Base64.NO_WRAP);

        BehaviorInfo info = new BehaviorInfo();

        ClientInfo clientInfo = new ClientInfo();
        clientInfo.setClientVer("1.2.0629");
        clientInfo.setModel(Build.MODEL);
        clientInfo.setOs("android");
        clientInfo.setOsVer(Build.VERSION.RELEASE);
        ProtocolResult protocolResult = OcrState.instance.protocol;
        // config stays null when no protocol was stored. The behavior token is then left unfilled
        // and zimData.token stays an empty string.
        ClientConfig config = null;
        if (protocolResult != null) {
            config = protocolResult.protocolContent;
        }
        BehaviorToken behavToken = new BehaviorToken();
        if (config != null) {
            behavToken.setToken(config.token);
            behavToken.setSampleMode(config.sampleMode);
            behavToken.setType(config.type);
            String apdidToken = DeviceTokenClient.getInstance(OcrState.instance.context).getTokenResult().apdidToken;
            // TextUtils.isEmpty treats null and empty alike, so a missing device token is sent as
            // an empty string rather than null.
            behavToken.setApdidToken(TextUtils.isEmpty(apdidToken)?"":apdidToken);
        }
        BehaviorCommon behavCommon = new BehaviorCommon();
        // Fixed common fields: invtp normal, tm blank, retry 0, and an empty behavior task list.
        behavCommon.setInvtp("normal");
        behavCommon.setTm("");
        behavCommon.setRetry("0");
        ArrayList<Object> behavTask = new ArrayList<Object>();
        info.setBehavCommon(behavCommon);
        info.setBehavTask(behavTask);
        info.setBehavToken(behavToken);
        info.setClientInfo(clientInfo);

        String md5String = "";
        try {
            // A fresh 16-byte random key per call encrypts the behavior JSON through CipherUtils,
            // and that key is sent encrypted under the protocol public key.
            SecureRandom random = new SecureRandom();
            byte[] randomBytes = new byte[16];
            random.nextBytes(randomBytes);
            PublicKey key = KeyUtils.parsePublicKey(publicKey);
            byte[] encryptedKey = KeyUtils.encrypt(key, randomBytes);
            StringBuilder sb = new StringBuilder();
            MessageDigest messageDigest = null;
            try {
                messageDigest = MessageDigest.getInstance("MD5");
                messageDigest.update(JSON.toJSONString(info).getBytes());
            } catch (NoSuchAlgorithmException e) {
                // do nothing
            }
            if (messageDigest != null) {
                byte[] array = messageDigest.digest();
                // Each digest byte becomes two hex digits, so -1 gives FF. The 16-byte MD5
                // therefore yields 32 characters, which are lowercased after the loop.
                for (byte temp : array) {
                    sb.append(String.format("%02X", temp));
                }
            }
            md5String = sb.toString().toLowerCase();

            // The hash is stored before encryption, so a failure after this point still leaves it
            // in activeTasks.
            SharedLists.activeTasks.add(md5String);

            // info has not changed since hashing, so serializing it again encrypts the same JSON
            // that was hashed.
            byte[] encryptedData = CipherUtils.encrypt(JSON.toJSONString(info).getBytes(), randomBytes);

            String encodedData = "";
            try {
                encodedData = Base64.encodeToString(encryptedData, Base64.NO_WRAP);
            } catch (Exception e) {
                // do nothing
            }
            zimData.encryptedData = encodedData;
            String encodedKey2 = "";
            try {
                encodedKey2 = Base64.encodeToString(encryptedKey, Base64.NO_WRAP);
            } catch (Exception e) {
                // do nothing
            }
            zimData.encryptedKey = encodedKey2;
        } catch (Exception e) {
            e.printStackTrace();
        }
        zimData.token = "";
        if (config != null) {
            zimData.token = config.token;
        }
        return JSON.toJSONString(zimData);
    }

    /**
     * Adds the response's retCode to the message, so m with retCode 42 gives m(code=42). A null
     * response returns the message unchanged.
     */
    public static String appendResponseCode(String message, ZimSMSMobileResponse response) {
        return response != null ? message + "(code=" + response.retCode + ")" : message;
    }
}
