package com.obdarel.sdk.pri_mini;

public final class Marc extends Lyra {
    public int kind = 0;
    public float minX = 0.0f;
    public float minY = 0.0f;
    public float maxX = 0.0f;
    public float maxY = 0.0f;

    @Override
    public void writeTo(PacketWriter packetWriter) {
        // kind, minX and minY are always written and read as required.
        packetWriter.writeInt(this.kind, 0);
        packetWriter.writeFloat(this.minX, 1);
        packetWriter.writeFloat(this.minY, 2);
        // maxX and maxY are left out at 0.0f. Because -0.0f == 0.0f in Java, negative zero is left
        // out too, while NaN is written. Tags 3 and 4 are optional on read.
        if (this.maxX != 0.0f) {
            packetWriter.writeFloat(this.maxX, 3);
        }
        if (this.maxY != 0.0f) {
            packetWriter.writeFloat(this.maxY, 4);
        }
    }

    @Override
    public void readFrom(PacketReader packetReader) {
        this.kind = packetReader.readInt(this.kind, 0, true);
        this.minX = packetReader.readFloat(this.minX, 1, true);
        this.minY = packetReader.readFloat(this.minY, 2, true);
        this.maxX = packetReader.readFloat(this.maxX, 3, false);
        this.maxY = packetReader.readFloat(this.maxY, 4, false);
    }
}
