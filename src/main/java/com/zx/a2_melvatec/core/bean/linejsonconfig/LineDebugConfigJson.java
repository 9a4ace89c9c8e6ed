/*
 * Wraps a single String field holding line configuration JSON text; it stays null until set.
 */
package com.zx.a2_melvatec.core.bean.linejsonconfig;

public class LineDebugConfigJson {
    private String lineConfigJson;

    public String getLineConfigJson() {
        return lineConfigJson;
    }

    public void setLineConfigJson(String lineConfigJson) {
        this.lineConfigJson = lineConfigJson;
    }
}
