/*
 * A contract for entities that can return a non-null pinyin string.
 */
package com.zx.a2_melvatec.core.bean.pickcountry;

import androidx.annotation.NonNull;

public interface PyEntity {

  /** 得到拼音字符串 */
  @NonNull
  String getPinyin();
}
