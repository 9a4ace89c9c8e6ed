package com.obdarel.sdk.pri_mini;

public final class Damson extends Lyra {
    public String title = "";
    public int weight = 0;

    @Override
    public Lyra copy() {
        return new Damson();
    }

    @Override
    public void writeTo(PacketWriter packetWriter) {
        // Both fields are optional. A null title or a zero weight is left out, and readFrom reads
        // both tags as optional.
        if (this.title != null) {
            packetWriter.writeString(this.title, 0);
        }
        if (this.weight != 0) {
            packetWriter.writeInt(this.weight, 1);
        }
    }

    @Override
    public void readFrom(PacketReader packetReader) {
        this.title = packetReader.readString(0, false);
        this.weight = packetReader.readInt(this.weight, 1, false);
    }
}
