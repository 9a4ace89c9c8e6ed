package com.zx.a2_melvatec.tunnelvpn.MelvaTecJni;

/**
 * Stand-in for the Java face of the VPN engine's native library (the engine and its library are
 * not in this build; see VpnTunnel.Tunnel). It loads no library: the configuration is kept, and
 * a query gets an empty answer, because the stand-in engine moves no packets and so has nothing
 * to report (for "ping" the app then shows no delay).
 */
public class MelvaTecJni {
    private static volatile String config;

    /** Hands the engine its configuration (JSON). */
    public static void SetConfig(String json) {
        config = json;
    }

    /** The configuration the engine was last handed, or null (what a test reads back). */
    public static String getConfig() {
        return config;
    }

    /** Asks the engine about its state or logs a note; the answer is empty here. */
    public static String GetInfo(String query) {
        return "";
    }
}
