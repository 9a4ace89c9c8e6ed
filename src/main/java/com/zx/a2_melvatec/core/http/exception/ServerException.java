package com.zx.a2_melvatec.core.http.exception;

/**
 * 服务器返回的业务错误：code 大于 10000，message 为服务器给出的提示
 */
public class ServerException extends Exception {

    private int code;

    public ServerException(String message) {
        super(message);
    }

    public ServerException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** The server's message, as the screens show it. */
    @Override
    public String toString() {
        return getMessage();
    }
}
