/*
 * Event holding one boolean flag, explicitly initialized to false until set.
 */
package com.zx.a2_melvatec.core.event;

//外网跳转内网标志位
public class FromCN {
  private boolean isFromCN = false;

  public boolean isFromCN() {
    return isFromCN;
  }

  public void setFromCN(boolean isFromCN) {
    this.isFromCN = isFromCN;
  }
}
