package face.capture;

/**
 * Stand-in for a part of the Alipay face SDK (ZIM, its capture and download code) that is not in
 * this tree, under the name the face/capture code uses; only the members that code calls.
 * What the OCR guide screen hands its steps to.
 */
public interface OcrGuideCallback {
}
