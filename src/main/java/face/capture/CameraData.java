/*
 * Carries one frame buffer together with its color and preview sizes. Both constructors store only
 * the buffer, the color width and height, and the preview width and height. Frame modes, depth and
 * second buffers, and the mirror flag are accepted but not kept.
 */
package face.capture;

import java.nio.ByteBuffer;

public final class CameraData {
  public ByteBuffer buffer;
  public int colorWidth;
  public int colorHeight;
  public int previewWidth;
  public int previewHeight;

  public CameraData(ByteBuffer buffer, int colorWidth, int colorHeight,
             int previewWidth, int previewHeight) {
    // Delegates with no depth or second buffer, frame modes of 0 and -1, and mirroring off.
    this(buffer, colorWidth, colorHeight, 0, null, 0, 0, -1, null, 0, 0, -1, previewWidth, previewHeight, false);
  }

  public CameraData(ByteBuffer buffer, int colorWidth, int colorHeight, int colorFrameMode,
             ByteBuffer buffer1, int depthWidth, int depthHeight, int depthFrameMode,
             ByteBuffer buffer2, int secondWidth, int secondHeight, int secondFrameMode,
             int previewWidth, int previewHeight, boolean mirror) {
    this.buffer = buffer;
    this.colorWidth = colorWidth;
    this.colorHeight = colorHeight;
    this.previewWidth = previewWidth;
    this.previewHeight = previewHeight;
  }

  @Override
  public final String toString() {
    // The frame mode, depth size and mirror flag are printed as the constants 0 and false rather
    // than read from fields.
    return "CameraData{, mColorWidth="
            + this.colorWidth
            + ", mColorHeight="
            + this.colorHeight
            + ", mColorFrameMode="
            + 0
            + ", mDepthWidth="
            + 0
            + ", mDepthHeight="
            + 0
            + ", mPreviewWidth="
            + this.previewWidth
            + ", mPreviewHeight="
            + this.previewHeight
            + ", mMirror="
            + false
            + '}';
  }
}
