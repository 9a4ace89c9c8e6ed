package com.obdarel.sdk.pri_mini;

/**
 * Tags 0 to 9. Only kind (0) and total (3) are always written; the rest are skipped when zero or
 * null.
 */
public final class Cumquat extends Lyra {
    public int kind = 0;
    public int offset = 0;
    public int limit = 0;
    public int total = 0;
    public int level = 0;
    public byte[] payload = null;
    public Flat detail = null;
    public byte[] signature = null;
    public int mode = 0;
    public String label = "";

    @Override
    public Lyra copy() {
        return new Cumquat();
    }

    @Override
    public void writeTo(PacketWriter packetWriter) {
        packetWriter.writeInt(this.kind, 0);
        if (this.offset != 0) {
            packetWriter.writeInt(this.offset, 1);
        }
        if (this.limit != 0) {
            packetWriter.writeInt(this.limit, 2);
        }
        packetWriter.writeInt(this.total, 3);
        if (this.level != 0) {
            packetWriter.writeInt(this.level, 4);
        }
        if (this.payload != null) {
            packetWriter.writeBytes(this.payload, 5);
        }
        if (this.detail != null) {
            packetWriter.writeStruct(this.detail, 6);
        }
        if (this.signature != null) {
            packetWriter.writeBytes(this.signature, 7);
        }
        if (this.mode != 0) {
            packetWriter.writeInt(this.mode, 8);
        }
        // An empty label is still written; only null skips it.
        if (this.label != null) {
            packetWriter.writeString(this.label, 9);
        }
    }

    /**
     * Shared prototype that tells readStruct which type to build for tag 6.
     */
    public static Flat defaultFlat = new Flat();

    @Override
    public void readFrom(PacketReader packetReader) {
        this.kind = packetReader.readInt(this.kind, 0, true);
        this.offset = packetReader.readInt(this.offset, 1, false);
        this.limit = packetReader.readInt(this.limit, 2, false);
        // total is always written but read as optional. Only kind is required on input.
        this.total = packetReader.readInt(this.total, 3, false);
        this.level = packetReader.readInt(this.level, 4, false);
        this.payload = packetReader.readBytes(5, false);
        this.detail = (Flat) packetReader.readStruct(defaultFlat, 6, false);
        this.signature = packetReader.readBytes(7, false);
        this.mode = packetReader.readInt(this.mode, 8, false);
        this.label = packetReader.readString(9, false);
    }
}
