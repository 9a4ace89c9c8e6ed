/*
 * Declares a callback with one handler for I/O errors and one for JSON parsing errors.
 */
package com.zx.a2_melvatec.core.bean.pickcountry;

import java.io.IOException;

import org.json.JSONException;

public abstract class ExceptionCallback {

  /** io异常 */
  public abstract void onIOException(IOException e);
  /** json异常 */
  public abstract void onJSONException(JSONException e);
}
