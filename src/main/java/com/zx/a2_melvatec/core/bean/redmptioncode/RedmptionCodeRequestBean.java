package com.zx.a2_melvatec.core.bean.redmptioncode;

/**
 * Request body for redeeming a code: the code, platform type, app version and token.
 */
public class RedmptionCodeRequestBean {
    private String code;
    private int platformType;
    private String version;
    private String token;

    public void setCode(String code) {
        this.code = code;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
