/*
 * Event carrying one int target that stays -1 until the setter supplies another value.
 */
package com.zx.a2_melvatec.core.event;

//跳转会员页事件
public class GotoMemberPage {
  private int GotoWhere = -1;

  public int getGotoWhere() {
    return GotoWhere;
  }

  public void setGotoWhere(int gotoWhere) {
    GotoWhere = gotoWhere;
  }
}
