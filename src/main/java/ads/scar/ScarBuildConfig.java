package ads.scar;

/**
 * Build constants of the SCAR adapter library.
 */
public final class ScarBuildConfig {
    /**
     * Compile-time constants are inlined into callers, so changing them requires recompiling every
     * reader.
     */
    public static final boolean debug = false;
    public static final String applicationId = "com.unity3d.scar.adapter.common";
    public static final String buildType = "release";
}
