package com.mobile.security.bio.service.local.rpc;

/**
 * Stand-in for the Alipay face SDK (ZIM; not served by any registry): only the members that the
 * face/capture code uses. A failed gateway call with its code.
 */
public class IRpcException extends RuntimeException {
    private final int code;

    public IRpcException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
