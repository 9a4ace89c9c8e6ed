package com.zx.a2_melvatec.core.bean.pickcountry;

import annotation.NonNullValue;

/**
 * Implementers supply a pinyin string, and getPinyin is declared never to return null.
 */
public interface PyEntity {

  /** 得到拼音字符串 */
  @NonNullValue
  String getPinyin();
}
