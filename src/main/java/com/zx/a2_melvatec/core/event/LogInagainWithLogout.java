/*
 * Event holding one boolean flag, read through isFormThird and false unless set.
 */
package com.zx.a2_melvatec.core.event;

//重新登录
public class LogInagainWithLogout {
  private boolean isFormThird;

  public boolean isFormThird() {
    return isFormThird;
  }

  public void setFormThird(boolean isFormThird) {
    this.isFormThird = isFormThird;
  }
}
