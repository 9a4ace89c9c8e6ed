package com.zx.a2_melvatec.core.bean.freeversion;

/**
 * Rating prompt state: whether the server wants the rating popup shown, and whether the
 * request came from a web page.
 * Also posted as an event to ask for the rating info.
 */
public class EvaluateInfo {
    private boolean evaluatePop;
    private boolean web;

    public boolean isEvaluatePop() {
        return evaluatePop;
    }

    public boolean isWeb() {
        return web;
    }

    public void setWeb(boolean web) {
        this.web = web;
    }
}
