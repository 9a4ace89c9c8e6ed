package com.alipay.bis.common.service.facade.gw.zim;

import java.util.Map;

/**
 * Stand-in for the Alipay face SDK (ZIM; not served by any registry): only the members that the
 * face/capture code uses. The answer of the face validation call.
 */
public class ZimValidateGwResponse {
    public String retCodeSub;
    public String retMessageSub;
    public int validationRetCode;
    public Map<String, String> extParams;
}
