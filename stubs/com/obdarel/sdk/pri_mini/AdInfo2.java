package com.obdarel.sdk.pri_mini;

/**
 * Stand-in for the device-token SDK's stored configuration (not in the tree, and the SDK is not
 * served by any registry): the time of the last fetch and the keys and ids it was given, read back
 * from its settings store (ConfigStore.readConfig); defaultInfo is the configuration of a device
 * that has none stored.
 */
public class AdInfo2 {
    public final int source;
    public final long lastTime;
    public final String tpPublicKey;
    public final String tpFirstStageID;
    public final String tpDeviceId;
    public final String tpEventID;
    public final String tpEventKey;

    public AdInfo2(Builder builder) {
        this.source = builder.source;
        this.lastTime = builder.lastTime;
        this.tpPublicKey = builder.tpPublicKey;
        this.tpFirstStageID = builder.tpFirstStageID;
        this.tpDeviceId = builder.tpDeviceId;
        this.tpEventID = builder.tpEventID;
        this.tpEventKey = builder.tpEventKey;
    }

    public static AdInfo2 defaultInfo(int source) {
        Builder builder = new Builder((byte) source);
        return new AdInfo2(builder);
    }

    public static class Builder {
        public final int source;
        public long lastTime;
        public String tpPublicKey = "";
        public String tpFirstStageID = "";
        public String tpDeviceId = "";
        public String tpEventID = "";
        public String tpEventKey = "";

        public Builder(byte source) {
            this.source = source;
        }
    }
}
