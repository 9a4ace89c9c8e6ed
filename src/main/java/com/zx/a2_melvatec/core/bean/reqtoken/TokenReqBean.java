/*
 * Carries push-service device tokens for a token request, with one field per provider plus a
 * general token. setTokens fills the provider fields from text stored under the app's external
 * directory path, while token is only ever set through setToken.
 */
package com.zx.a2_melvatec.core.bean.reqtoken;

import com.zx.a2_melvatec.app.Constants;

import app.util.CommonUtils;

public class TokenReqBean {
    public String huaweiToken;
    public String miToken;
    public String oppoToken;
    public String umDeviceToken;
    public String vivoToken;
    /**
     * General token, separate from the provider tokens; setTokens never assigns it, so callers
     * must set it themselves.
     */
    public String token;

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getHuaweiToken() {
        return this.huaweiToken;
    }

    public String getMiToken() {
        return this.miToken;
    }

    public String getOppoToken() {
        return this.oppoToken;
    }

    public String getUmDeviceToken() {
        return this.umDeviceToken;
    }

    public String getVivoToken() {
        return this.vivoToken;
    }

    public void setHuaweiToken(String str) {
        this.huaweiToken = str;
    }

    public void setMiToken(String str) {
        this.miToken = str;
    }

    public void setOppoToken(String str) {
        this.oppoToken = str;
    }

    public void setUmDeviceToken(String str) {
        this.umDeviceToken = str;
    }

    public void setVivoToken(String str) {
        this.vivoToken = str;
    }

    // Loads the stored push tokens and keeps each one that is not empty.
    public void setTokens() {
        // All five lookups share this one directory and differ only in the name passed.
        String dirPath = Constants.APP_EXTERNAL_DIR_PATH;
        String s0 = CommonUtils.readFileText(dirPath, "UMentTOken");
        // A value that isEmpty2 rejects leaves the field unchanged, so calling setTokens again
        // never clears a token that is already set.
        if (!CommonUtils.isEmpty2(s0)) {
            this.setUmDeviceToken(s0);
        }

        // Each lookup fills only its own field, so the order of these reads does not change the
        // result.
        String s1 = CommonUtils.readFileText(dirPath, "huaweiToken");
        if (!CommonUtils.isEmpty2(s1)) {
            this.setHuaweiToken(s1);
        }

        String s2 = CommonUtils.readFileText(dirPath, "xiaomiToken");
        if (!CommonUtils.isEmpty2(s2)) {
            this.setMiToken(s2);
        }

        String s3 = CommonUtils.readFileText(dirPath, "oppoToken");
        if (!CommonUtils.isEmpty2(s3)) {
            this.setOppoToken(s3);
        }

        String s4 = CommonUtils.readFileText(dirPath, "vivoToken");
        if (!CommonUtils.isEmpty2(s4)) {
            this.setVivoToken(s4);
        }
    }
}
