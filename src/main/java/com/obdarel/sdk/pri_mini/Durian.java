package com.obdarel.sdk.pri_mini;

/**
 * Every field is optional. A null status or byte array is left out, and readFrom reads every tag
 * as optional.
 */
public final class Durian extends Lyra {
    public Dew status = null;
    public byte[] headerBytes = null;
    public byte[] bodyBytes = null;

    @Override
    public Lyra copy() {
        return new Durian();
    }

    @Override
    public void writeTo(PacketWriter packetWriter) {
        if (this.status != null) {
            packetWriter.writeStruct(this.status, 0);
        }
        if (this.headerBytes != null) {
            packetWriter.writeBytes(this.headerBytes, 1);
        }
        if (this.bodyBytes != null) {
            packetWriter.writeBytes(this.bodyBytes, 2);
        }
    }

    /**
     * Shared prototype that tells readStruct to build a Dew for tag 0.
     */
    public static Dew defaultStatus = new Dew();

    @Override
    public void readFrom(PacketReader packetReader) {
        this.status = (Dew) packetReader.readStruct(defaultStatus, 0, false);
        this.headerBytes = packetReader.readBytes(1, false);
        this.bodyBytes = packetReader.readBytes(2, false);
    }
}
