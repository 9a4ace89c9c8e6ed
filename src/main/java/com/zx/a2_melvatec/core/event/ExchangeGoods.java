/*
 * Mutable event holding a single boolean flag that defaults to false.
 */
package com.zx.a2_melvatec.core.event;

//兑换商品
public class ExchangeGoods {
  private boolean isExchangeGoods;

  public boolean isExchangeGoods() {
    return isExchangeGoods;
  }

  public void setExchangeGoods(boolean isExchangeGoods) {
    this.isExchangeGoods = isExchangeGoods;
  }
}
