/*
 * Implements the face-verification network service by forwarding each call to a gateway proxy
 * taken from the RpcClient's rpcFactory. Each method asks the factory for a proxy of its gateway
 * interface, calls one remote operation with the request and returns the response unchanged. SMS
 * send and check go through one mobile gateway interface; init, validate and OCR go through a JSON
 * dispatch facade; upload goes through its own facade.
 */
package face.capture;

import com.alipay.bis.common.service.facade.gw.model.upload.BisJsonUploadGwRequest;
import com.alipay.bis.common.service.facade.gw.model.upload.BisJsonUploadGwResult;
import com.alipay.bis.common.service.facade.gw.upload.BisJsonUploadGwFacade;
import com.alipay.bis.common.service.facade.gw.zim.ZimDispatchJsonGwFacade;
import com.alipay.bis.common.service.facade.gw.zim.ZimDispatchMobileGw;
import com.alipay.bis.common.service.facade.gw.zim.ZimInitGwRequest;
import com.alipay.bis.common.service.facade.gw.zim.ZimInitGwResponse;
import com.alipay.bis.common.service.facade.gw.zim.ZimOcrMobileRequest;
import com.alipay.bis.common.service.facade.gw.zim.ZimOcrMobileResponse;
import com.alipay.bis.common.service.facade.gw.zim.ZimSMSMobileRequest;
import com.alipay.bis.common.service.facade.gw.zim.ZimSMSMobileResponse;
import com.alipay.bis.common.service.facade.gw.zim.ZimValidateGwResponse;
import com.alipay.bis.common.service.facade.gw.zim.ZimValidateJsonGwRequest;
import com.alipay.zoloz.android.net.FaceVerifyRpcService;

public final class FaceVerifyRpcImpl extends FaceVerifyRpcService {

  /**
   * The one client built from the constructor arguments; every method reaches the server through
   * its rpcFactory.
   */
  public final RpcClient client;

  /**
   * The url, appId, appKey and debug values are handed to RpcClient as given.
   */
  public FaceVerifyRpcImpl(String url, String appId, String appKey, boolean debug) {
    this.client = new RpcClient(url, appId, appKey, debug);
  }

  @Override
  public final ZimSMSMobileResponse checkSMSCode(ZimSMSMobileRequest request) {
    // checkSMSCode and sendSMSCode use the same gateway interface and differ only in which remote
    // operation they call, check or send.
    return ((ZimDispatchMobileGw) this.client.rpcFactory
            .getRpcProxy(ZimDispatchMobileGw.class)).check(request);
  }

  @Override
  public final ZimInitGwResponse faceVerifyInit(ZimInitGwRequest request) {
    // Init, validate and OCR all share this facade, each calling its own remote method.
    return ((ZimDispatchJsonGwFacade) this.client.rpcFactory
            .getRpcProxy(ZimDispatchJsonGwFacade.class)).initStandard(request);
  }

  @Override
  public final BisJsonUploadGwResult faceVerifyUpload(
      BisJsonUploadGwRequest request) {
    // Upload is the only call made through the upload facade.
    return ((BisJsonUploadGwFacade) this.client.rpcFactory
            .getRpcProxy(BisJsonUploadGwFacade.class)).upload(request);
  }

  @Override
  public final ZimValidateGwResponse faceVerifyValidate(
      ZimValidateJsonGwRequest request) {
    return ((ZimDispatchJsonGwFacade) this.client.rpcFactory
            .getRpcProxy(ZimDispatchJsonGwFacade.class)).validateStandard(request);
  }

  @Override
  public final ZimOcrMobileResponse ocrIdentify(ZimOcrMobileRequest request) {
    return ((ZimDispatchJsonGwFacade) this.client.rpcFactory
            .getRpcProxy(ZimDispatchJsonGwFacade.class)).ocrIdentify(request);
  }

  @Override
  public final ZimSMSMobileResponse sendSMSCode(ZimSMSMobileRequest request) {
    return ((ZimDispatchMobileGw) this.client.rpcFactory
            .getRpcProxy(ZimDispatchMobileGw.class)).send(request);
  }
}
