package com.zx.a2_melvatec.core.bean.h5bean;

/**
 * Login identity type sent to a web page.
 */
public class Model {
    private String idModel;

    public void setIdModel(String idModel) {
        this.idModel = idModel;
    }
}
