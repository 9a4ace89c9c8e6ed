package face.capture;

/**
 * Stand-in for a part of the Alipay face SDK (ZIM, its capture and download code) that is not in
 * this tree, under the name the face/capture code uses; only the members that code calls.
 * The Android part of the verify protocol (androidcfg), parsed from its JSON; the face/capture
 * code reads none of its fields.
 */
public final class AndroidClientConfig {
}
