/*
 * Event with one refresh flag that is initialized to true rather than left at the boolean default.
 * The one-argument constructor overrides it.
 */
package com.zx.a2_melvatec.core.event;

public class UserInfo {
  private boolean needRefresh = true;

  public boolean isNeedRefresh() {
    return needRefresh;
  }

  public void setNeedRefresh(boolean needRefresh) {
    this.needRefresh = needRefresh;
  }

  public UserInfo(){}
  public UserInfo(boolean needRefresh){this.needRefresh = needRefresh;}
}
