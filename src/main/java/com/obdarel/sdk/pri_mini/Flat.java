package com.obdarel.sdk.pri_mini;

public final class Flat extends Lyra {
    public long stamp = 0;
    public String tag = "";

    @Override
    public Lyra copy() {
        return new Flat();
    }

    @Override
    public void writeTo(PacketWriter packetWriter) {
        // A zero stamp and a null tag are left out; an empty tag is still written.
        if (this.stamp != 0) {
            packetWriter.writeLong(this.stamp, 0);
        }
        if (this.tag != null) {
            packetWriter.writeString(this.tag, 1);
        }
    }

    @Override
    public void readFrom(PacketReader packetReader) {
        this.stamp = packetReader.readLong(this.stamp, 0, false);
        this.tag = packetReader.readString(1, false);
    }
}
