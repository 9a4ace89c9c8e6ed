package com.obdarel.sdk.pri_mini;

public final class Dew extends Lyra {
    public int status = 0;
    public int mode = 0;
    public int level = 0;
    public int version = 0;

    @Override
    public Lyra copy() {
        return new Dew();
    }

    @Override
    public void writeTo(PacketWriter packetWriter) {
        if (this.status != 0) {
            packetWriter.writeInt(this.status, 0);
        }
        // mode is the only field always written, even when zero. The other three are skipped when
        // zero, and all four are read as optional.
        packetWriter.writeInt(this.mode, 1);
        if (this.level != 0) {
            packetWriter.writeInt(this.level, 2);
        }
        if (this.version != 0) {
            packetWriter.writeInt(this.version, 3);
        }
    }

    @Override
    public void readFrom(PacketReader packetReader) {
        this.status = packetReader.readInt(this.status, 0, false);
        this.mode = packetReader.readInt(this.mode, 1, false);
        this.level = packetReader.readInt(this.level, 2, false);
        this.version = packetReader.readInt(this.version, 3, false);
    }
}
