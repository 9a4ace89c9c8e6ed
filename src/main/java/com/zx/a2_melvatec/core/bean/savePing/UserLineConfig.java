/*
 * Stores one string named gameJson as raw text; nothing here parses it.
 */
package com.zx.a2_melvatec.core.bean.savePing;

public class UserLineConfig {
    private String gameJson;

    public String getGameJson() {
        return this.gameJson;
    }

    public void setGameJson(String str) {
        this.gameJson = str;
    }
}
