package com.meizu.cloud.pushsdk.platform.message;

/**
 * Stand-in for a status the Meizu push SDK reports to the receiver (the SDK is not served by any
 * registry); the app reads none of its members.
 */
public class PushSwitchStatus {
}
