package com.zx.a2_melvatec.core.bean.h5bean;

/**
 * Payment result sent to a web page: result code, whether paying finished, and the points
 * left. remainingIntegral is boxed so it can be left out as null.
 */
public class ResponsePayment {
    private int code;
    private boolean finished;
    private Integer remainingIntegral;

    public void setCode(int code) {
        this.code = code;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setRemainingIntegral(Integer remainingIntegral) {
        this.remainingIntegral = remainingIntegral;
    }
}
