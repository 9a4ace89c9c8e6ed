package com.zx.a2_melvatec.core.bean.h5bean;

/**
 * Warning to show in the mode-inhibit dialog; "global" for the global mode, empty for none.
 */
public class ModeWarning {
    private String warning;

    public String getWarning() {
        return warning;
    }

    public void setWarning(String warning) {
        this.warning = warning;
    }
}
