/*
 * Holds a config string and a version string, both null until set; the explicit no-argument
 * constructor leaves them unset.
 */
package com.zx.a2_melvatec.core.bean.alive;

public class AreaMixConfig {
    private String Config;
    private String version;

    public AreaMixConfig(){}

    public String getConfig() {
        return Config;
    }

    public String getVersion() {
        return version;
    }

    public void setConfig(String config) {
        Config = config;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
