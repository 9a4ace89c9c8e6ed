package com.obdarel.sdk.pri_mini;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.SparseArray;

import java.lang.reflect.InvocationHandler;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Declares entry points implemented in native code. Renaming this class or a method, or changing
 * any parameter or return type, breaks the binding to the native library.
 */
public class TNative$aa {
    public static class bb implements ServiceConnection {
        @Override
        public native void onServiceConnected(ComponentName componentName, IBinder iBinder);

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    }

    /**
     * Most of these methods take a SparseArray and return one. The keys they use are defined on
     * the native side.
     */
    public static native void l89_B98B6AD8CC1C7CF0(InvocationHandler invocationHandler, AtomicReference<Object> atomicReference, ClassLoader classLoader);

    public static native SparseArray<Object> e89_B98B6AD8CC1C7CF0(SparseArray<Object> sparseArray, Context context, Map<String, String> map, int value);

    public static native SparseArray<Object> a89_B98B6AD8CC1C7CF0(SparseArray<Object> sparseArray, Context context, Map<String, String> map, Map<Integer, String> intMap, int value);

    public static native SparseArray<Object> b89_B98B6AD8CC1C7CF0(SparseArray<Object> sparseArray, byte[] bytes, Map<String, String> map, int value);

    public static native SparseArray<Object> i89_B98B6AD8CC1C7CF0(SparseArray<Object> sparseArray, Context context, Map<String, String> map, Object first, Object second, Object third);

    public static native SparseArray<Object> g89_B98B6AD8CC1C7CF0(SparseArray<Object> sparseArray, Context context, Map<String, String> map, int value);

    public static native SparseArray<Object> h89_B98B6AD8CC1C7CF0(SparseArray<Object> sparseArray, Context context, Map<String, String> map, int value);

    public static native String j89_B98B6AD8CC1C7CF0();

    public static native SparseArray<Object> f89_B98B6AD8CC1C7CF0(SparseArray<Object> sparseArray, byte[] bytes, int value);

    public static native SparseArray<Object> c89_B98B6AD8CC1C7CF0(SparseArray<Object> sparseArray, Context context);

    public static native SparseArray<Object> d89_B98B6AD8CC1C7CF0(SparseArray<Object> sparseArray, Context context, int value);

    public static native SparseArray<Object> m89_B98B6AD8CC1C7CF0(SparseArray<Object> sparseArray, Context context, Map<String, String> map, int value);

    public static native byte[] k89_B98B6AD8CC1C7CF0(byte[] bytes);
}
