package com.obdarel.sdk.pri_mini;

public final class Cranberry extends Lyra implements Cloneable {
    public int code = 0;
    public String message = "";
    public int retries = 0;
    public int flags = 0;
    public String extra = "";
    public long expiry = 0;

    @Override
    public void writeTo(PacketWriter packetWriter) {
        packetWriter.writeInt(this.code, 0);
        packetWriter.writeString(this.message, 1);
        // retries and flags are left out when zero. readFrom reads tags 3 and 4 as optional,
        // passing the current value as the fallback.
        if (this.retries != 0) {
            packetWriter.writeInt(this.retries, 3);
        }
        if (this.flags != 0) {
            packetWriter.writeInt(this.flags, 4);
        }
    }

    @Override
    public void readFrom(PacketReader packetReader) {
        this.code = packetReader.readInt(this.code, 0, true);
        this.message = packetReader.readString(1, true);
        this.retries = packetReader.readInt(this.retries, 3, false);
        this.flags = packetReader.readInt(this.flags, 4, false);
        // extra and expiry come from tags 5 and 6, which writeTo never emits. Neither side uses
        // tag 2.
        this.extra = packetReader.readString(5, false);
        this.expiry = packetReader.readLong(this.expiry, 6, false);
    }
}
