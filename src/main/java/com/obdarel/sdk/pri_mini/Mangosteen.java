package com.obdarel.sdk.pri_mini;

import java.util.ArrayList;

public final class Mangosteen extends Lyra {
    public long timestamp = 0;
    public int type = 0;
    public ArrayList<Marc> entries = null;
    /**
     * count is neither written nor read.
     */
    public int count = 0;

    @Override
    public void writeTo(PacketWriter packetWriter) {
        packetWriter.writeLong(this.timestamp, 0);
        packetWriter.writeInt(this.type, 1);
        // entries is written unconditionally, and tag 2 is required on read.
        packetWriter.writeList(this.entries, 2);
    }

    public static ArrayList<Marc> defaultMarcs;

    @Override
    public void readFrom(PacketReader packetReader) {
        this.timestamp = packetReader.readLong(this.timestamp, 0, true);
        this.type = packetReader.readInt(this.type, 1, true);
        // One blank Marc serves as the element template for readValue. It is built on the first
        // decode and shared afterwards.
        if (defaultMarcs == null) {
            defaultMarcs = new ArrayList<>();
            defaultMarcs.add(new Marc());
        }
        this.entries = (ArrayList<Marc>) packetReader.readValue(defaultMarcs, 2, true);
    }
}
