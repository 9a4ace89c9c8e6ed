/*
 * Event with one refresh flag. The no-argument constructor sets it to true and the boolean
 * constructor stores the given value, so only that constructor or the setter can make it false.
 */
package com.zx.a2_melvatec.core.event;

public class UserInfoInMain {
  private boolean needRefreshUserInfo;

  public UserInfoInMain(boolean needRefreshUserInfo){this.needRefreshUserInfo = needRefreshUserInfo;}



  public boolean isNeedRefreshUserInfo() {
    return needRefreshUserInfo;
  }

  public void setNeedRefreshUserInfo(boolean needRefreshUserInfo) {
    this.needRefreshUserInfo = needRefreshUserInfo;
  }

  public UserInfoInMain(){
    this.needRefreshUserInfo = true;
  }
}
