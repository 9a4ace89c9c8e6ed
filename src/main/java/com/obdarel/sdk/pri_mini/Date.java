package com.obdarel.sdk.pri_mini;

import java.util.ArrayList;

public final class Date extends Lyra {
    public int start = 0;
    public int end = 0;
    public ArrayList<Cumquat> items = null;

    @Override
    public Lyra copy() {
        return new Date();
    }

    @Override
    public void writeTo(PacketWriter packetWriter) {
        // start and end are left out when zero, and items is left out when null.
        if (this.start != 0) {
            packetWriter.writeInt(this.start, 0);
        }
        if (this.end != 0) {
            packetWriter.writeInt(this.end, 1);
        }
        if (this.items != null) {
            packetWriter.writeList(this.items, 2);
        }
    }

    /**
     * Holds one blank Cumquat as the element template for readValue at tag 2. It is built once in
     * the static block and shared.
     */
    public static ArrayList<Cumquat> defaultList;

    @Override
    public void readFrom(PacketReader packetReader) {
        this.start = packetReader.readInt(this.start, 0, false);
        this.end = packetReader.readInt(this.end, 1, false);
        this.items = (ArrayList<Cumquat>) packetReader.readValue(defaultList, 2, false);
    }

    static {
        defaultList = new ArrayList<>();
        defaultList.add(new Cumquat());
    }
}
