/*
 * Compile-time constants marking this adapter build as release, with debugging off.
 */
package zalrebex;

public final class ScarConfig {
    public static final boolean DEBUG = false;
    public static final String ADAPTER_VERSION = "com.unity3d.scar.adapter.v1920";
    public static final String BUILD_TYPE = "release";
}
