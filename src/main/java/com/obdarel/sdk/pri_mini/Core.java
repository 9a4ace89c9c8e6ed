package com.obdarel.sdk.pri_mini;

public final class Core extends Lyra {
    public String text = "";

    @Override
    public Lyra copy() {
        // Returns a new empty instance; text is not carried over.
        return new Core();
    }

    @Override
    public void writeTo(PacketWriter packetWriter) {
        packetWriter.writeString(this.text, 0);
    }

    @Override
    public void readFrom(PacketReader packetReader) {
        // Tag 0 is read as required.
        this.text = packetReader.readString(0, true);
    }
}
