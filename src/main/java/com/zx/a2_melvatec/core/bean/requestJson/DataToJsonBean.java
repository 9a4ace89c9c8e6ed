package com.zx.a2_melvatec.core.bean.requestJson;

/**
 * Request envelope that carries the encoded request JSON in its data field.
 */
public class DataToJsonBean {
    private String data;

    public void setData(String data) {
        this.data = data;
    }
}
