package java2jni_do_not_delete_this;

/**
 * Stand-in for the loader of the face SDK's native library (Toyger): native code is not in this
 * build, so nothing is loaded and the native methods stay unlinked.
 */
public final class java2jni_do_not_delete_this_library_zkfv_1tj {
    private java2jni_do_not_delete_this_library_zkfv_1tj() {
    }

    public static void loadLibrary() {
    }
}
