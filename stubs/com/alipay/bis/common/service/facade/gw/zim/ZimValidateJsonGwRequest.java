package com.alipay.bis.common.service.facade.gw.zim;

import java.util.Map;

/**
 * Stand-in for the Alipay face SDK (ZIM; not served by any registry): only the members that the
 * face/capture code uses. The request of the face validation call.
 */
public class ZimValidateJsonGwRequest {
    public String zimId;
    public String zimData;
    public Map<String, String> externParam;
}
