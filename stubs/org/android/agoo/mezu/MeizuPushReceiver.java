package org.android.agoo.mezu;

import com.meizu.cloud.pushsdk.MzPushMessageReceiver;

/**
 * Stand-in for the Meizu channel receiver of the Umeng push SDK (org.android.agoo, not served by
 * any registry). In the SDK it hands what Meizu's service sends to Umeng's own push service,
 * which is not rebuilt; here it keeps the Meizu receiver's callbacks, which do nothing.
 */
public class MeizuPushReceiver extends MzPushMessageReceiver {
}
