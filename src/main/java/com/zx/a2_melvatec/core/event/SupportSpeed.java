/*
 * Event holding one boolean, read by is() and written by set(), false by default.
 */
package com.zx.a2_melvatec.core.event;

//判断是否支持测速
public class SupportSpeed {
  private boolean is;

  public boolean is() {
    return is;
  }

  public void set(boolean is) {
    this.is = is;
  }
}
