/*
 * Plain mutable holder for a platform type string and a version string. Both start null and the
 * setters store values unchecked. toString prints both values quoted, for logging.
 */
package com.zx.a2_melvatec.core.bean.whitelist;

public class WhitelistRequestBean {
  private String platformType;
  private String version;

  public String getPlatformType() {
    return platformType;
  }

  public String getVersion() {
    return version;
  }

  public void setPlatformType(String platformType) {
    this.platformType = platformType;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  @Override public String toString() {
    return "WhitelistRequestBean{" +
        "platformType='" + platformType + '\'' +
        ", version='" + version + '\'' +
        '}';
  }
}
