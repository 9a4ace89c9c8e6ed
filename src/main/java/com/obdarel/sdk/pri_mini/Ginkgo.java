package com.obdarel.sdk.pri_mini;

public final class Ginkgo extends Lyra {
    /**
     * Defaults to 2. It is always written at tag 0, together with platform at tag 1, and both are
     * read as required.
     */
    public int version = 2;
    public int platform = 0;
    public String model = "";
    public String brand = "";
    public String osVersion = "";
    public int screenWidth = 0;
    public int density = 0;
    public long bootTime = 0;
    public int networkType = 0;
    public String channel = "";

    @Override
    public Lyra copy() {
        return new Ginkgo();
    }

    @Override
    public void writeTo(PacketWriter packetWriter) {
        packetWriter.writeInt(this.version, 0);
        packetWriter.writeInt(this.platform, 1);
        // Strings are skipped only when null, so empty strings still go out. Numeric fields from
        // tag 5 on are skipped when zero.
        if (this.model != null) {
            packetWriter.writeString(this.model, 2);
        }
        if (this.brand != null) {
            packetWriter.writeString(this.brand, 3);
        }
        if (this.osVersion != null) {
            packetWriter.writeString(this.osVersion, 4);
        }
        if (this.screenWidth != 0) {
            packetWriter.writeInt(this.screenWidth, 5);
        }
        if (this.density != 0) {
            packetWriter.writeInt(this.density, 6);
        }
        if (this.bootTime != 0) {
            packetWriter.writeLong(this.bootTime, 7);
        }
        if (this.networkType != 0) {
            packetWriter.writeInt(this.networkType, 8);
        }
        if (this.channel != null) {
            packetWriter.writeString(this.channel, 9);
        }
    }

    @Override
    public void readFrom(PacketReader packetReader) {
        this.version = packetReader.readInt(this.version, 0, true);
        this.platform = packetReader.readInt(this.platform, 1, true);
        // Tags 2 to 9 are read with the required flag cleared.
        this.model = packetReader.readString(2, false);
        this.brand = packetReader.readString(3, false);
        this.osVersion = packetReader.readString(4, false);
        this.screenWidth = packetReader.readInt(this.screenWidth, 5, false);
        this.density = packetReader.readInt(this.density, 6, false);
        this.bootTime = packetReader.readLong(this.bootTime, 7, false);
        this.networkType = packetReader.readInt(this.networkType, 8, false);
        this.channel = packetReader.readString(9, false);
    }
}
