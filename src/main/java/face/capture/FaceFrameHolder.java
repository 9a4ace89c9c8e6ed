/*
 * Process-wide singleton holding the current camera frame and the detected face attributes.
 * setFrame stores a preview buffer with its size and stride. toBitmap reads the separate yuvData,
 * frameWidth, frameHeight and rotation fields, which callers assign directly; it turns that NV21
 * frame into a JPEG, decodes it at half size and rotates it. describeFaces joins the face
 * attributes into one string, clearFaces installs an empty list, and reset drops every buffer and
 * face reference.
 */
package face.capture;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.alipay.zoloz.toyger.algorithm.TGFaceAttr;
import com.alipay.zoloz.toyger.face.ToygerFaceAttr;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public final class FaceFrameHolder {
    public static FaceFrameHolder INSTANCE = new FaceFrameHolder();
    public ArrayList<ToygerFaceAttr> faceAttrs;
    public int frameHeight;
    public int frameWidth;
    public byte[] previewData;
    public int previewHeight;
    public int previewWidth;
    public ToygerFaceAttr primaryFace;
    public int rotation;
    public int stride;
    public byte[] yuvData;

    /**
     * Prefixes each attribute's toString with "##", so two faces give "##a##b". An empty list
     * gives "", and a null list after reset throws NullPointerException.
     */
    public final String describeFaces() {
        String s = new String();
        for (int i = 0; i < this.faceAttrs.size(); i++) {
            TGFaceAttr attr = (ToygerFaceAttr) this.faceAttrs.get(i);
            s = s + "##" + attr.toString();
        }
        return s;
    }

    public final void clearFaces() {
        this.faceAttrs = new ArrayList();
    }

    /**
     * Only the preview fields change here; frameWidth, frameHeight and yuvData, which toBitmap
     * uses, are left as they were.
     */
    public final void setFrame(byte[] array, int width, int height, int stride) {
        this.previewData = array;
        this.previewWidth = width;
        this.previewHeight = height;
        this.stride = stride;
    }

    /**
     * Sizes, stride and rotation keep their values. faceAttrs becomes null, so clearFaces has to
     * run before describeFaces is called again.
     */
    public final void reset() {
        this.faceAttrs = null;
        this.yuvData = null;
        this.primaryFace = null;
        this.previewData = null;
    }

    public final Bitmap toBitmap() {
        // Without YUV data, or with a zero dimension, there is nothing to encode, so null is
        // returned.
        if (this.yuvData == null || this.frameWidth == 0 || this.frameHeight == 0) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // 17 is ImageFormat.NV21; the whole frame is compressed in memory at JPEG quality 100.
            new YuvImage(this.yuvData, 17, this.frameWidth, this.frameHeight, null).
                    compressToJpeg(new Rect(0, 0, this.frameWidth, this.frameHeight), 100, out);
            byte[] imageData = out.toByteArray();

            BitmapFactory.Options opts = new BitmapFactory.Options();
            // This first decode only fills opts with the JPEG's width and height, without
            // allocating pixels.
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(imageData, 0, imageData.length, opts);
            // Sample size for a target of half the decoded width and height
            int reqWidth = opts.outWidth / 2;
            int reqHeight = opts.outHeight / 2;
            // For a 640x480 image: reqWidth is 320 and reqHeight is 240, and the halves are also
            // 320 and 240. At i=1 both tests pass, so i becomes 2; at i=2 they give 160 and 120
            // and the loop stops. Any frame at least 2 pixels on each side ends with a sample size
            // of 2.
            int i = 1;
            if (opts.outHeight > reqHeight || opts.outWidth > reqWidth) {
                int halfHeight = opts.outHeight / 2;
                int halfWidth = opts.outWidth / 2;
                while (halfHeight / i >= reqHeight && halfWidth / i >= reqWidth) {
                    i *= 2;
                }
            }
            opts.inSampleSize = i;
            // The second decode produces the pixels at the chosen sample size in ARGB_8888.
            opts.inJustDecodeBounds = false;
            opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
            opts.inPurgeable = true;
            opts.inInputShareable = true;
            Bitmap src = BitmapFactory.decodeByteArray(imageData, 0, imageData.length, opts);
            if (src != null) {
                // The decoded image is rotated by the rotation field, taken in degrees.
                Matrix matrix = new Matrix();
                matrix.setRotate((float) this.rotation);
                Bitmap tmp = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, false);
                if (!src.isRecycled()) {
                    src.recycle();
                }
                return tmp;
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }
}
