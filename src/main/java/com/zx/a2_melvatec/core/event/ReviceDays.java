/*
 * Event carrying one success flag, false until setSuc is called.
 */
package com.zx.a2_melvatec.core.event;

//刷新签到成功的天数
public class ReviceDays {
  private boolean isSuc;

  public boolean isSuc() {
    return isSuc;
  }

  public void setSuc(boolean isSuc) {
    this.isSuc = isSuc;
  }
}
