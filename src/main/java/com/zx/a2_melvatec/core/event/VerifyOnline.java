/*
 * Mutable event holding a string, an int verify value and an auto flag. Each starts at its Java
 * default (null, 0, false), and no setter checks its input.
 */
package com.zx.a2_melvatec.core.event;

public class VerifyOnline {
  private String goOnLogin;
  private int verify;//验证在线不在线
  private boolean auto;

  public String getGoOnLogin() {
    return goOnLogin;
  }

  public int getVerify() {
    return verify;
  }

  public boolean isAuto() {
    return auto;
  }

  public void setAuto(boolean auto) {
    this.auto = auto;
  }

  public void setGoOnLogin(String goOnLogin) {
    this.goOnLogin = goOnLogin;
  }

  public void setVerify(int verify) {
    this.verify = verify;
  }
}
