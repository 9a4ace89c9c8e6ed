/*
 * Loads a native library once when the class initializes, then creates a shared helper; both a
 * methods are bound to that library.
 */
package face.capture;

import com.alipay.zoloz.toyger.algorithm.TGFrame;

import java2jni_do_not_delete_this.java2jni_do_not_delete_this_library_zkfv_1tj;

public final class NativeAlgorithm {
    public static final NativeHelper instance;

    public static native byte[] a(byte value);
    public static native byte[] a(TGFrame frame, int i, float f, String str);

    static {
        java2jni_do_not_delete_this_library_zkfv_1tj.loadLibrary();
        instance = new NativeHelper();
    }
}
