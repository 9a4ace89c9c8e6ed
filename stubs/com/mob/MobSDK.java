package com.mob;

/**
 * Stand-in for the MobSDK entry point (not served by any registry). The SDK's services are not
 * in this build, so the user's privacy-policy answer is accepted and goes nowhere.
 */
public class MobSDK {
    public static void submitPolicyGrantResult(boolean granted) {
    }
}
