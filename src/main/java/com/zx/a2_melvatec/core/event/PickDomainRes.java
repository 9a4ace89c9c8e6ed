/*
 * Event with three independent boolean flags, all false by default. The one-argument constructor
 * sets only the task-over flag, so new PickDomainRes(true) reports the task as over while the
 * SSL-reset and all-domain flags stay false.
 */
package com.zx.a2_melvatec.core.event;

//获取域名成功 是否走完流程
public class PickDomainRes{
  private boolean hasResetSSL;
  private boolean PickTaskOver;
  private boolean pickAllDomain;

  public boolean isHasResetSSL() {
    return hasResetSSL;
  }

  public boolean isPickAllDomain() {
    return pickAllDomain;
  }

  public boolean isPickTaskOver() {
    return PickTaskOver;
  }

  public void setHasResetSSL(boolean hasResetSSL) {
    this.hasResetSSL = hasResetSSL;
  }

  public void setPickAllDomain(boolean pickAllDomain) {
    this.pickAllDomain = pickAllDomain;
  }

  public void setPickTaskOver(boolean pickTaskOver) {
    PickTaskOver = pickTaskOver;
  }

  public PickDomainRes(){}
  public PickDomainRes(boolean pickTaskOver){this.PickTaskOver = pickTaskOver;}
}
