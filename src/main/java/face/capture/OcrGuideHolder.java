/*
 * Keeps the OCR guide activity it was built with and adds no methods of its own.
 */
package face.capture;

import com.alipay.face.ui.OcrGuideBaseActivity;

public final class OcrGuideHolder implements OcrGuideCallback {

  public final OcrGuideBaseActivity activity;

  public OcrGuideHolder(OcrGuideBaseActivity activity) {
    this.activity = activity;
  }

}
