package com.zx.a2_melvatec.core.bean.alipay;

import java.util.Map;

/**
 * Alipay SDK pay result, read from the result map the SDK returns: resultStatus and result.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    /**
     * Copies the "resultStatus" and "result" entries of the map; keys that are absent leave the
     * matching field null.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }
}
