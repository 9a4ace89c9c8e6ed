/*
 * Build settings held as static final constants, so javac inlines these primitive and String
 * values wherever other code reads them.
 */
package app.config;

public final class AppConfig {
    public static final boolean debug = false;
    public static final String applicationId = "com.example.app";
    public static final String buildType = "release";
    public static final int versionCode = 381;
    public static final String versionName = "3.23.5";

    public static final int apiLevel = 23;
}
