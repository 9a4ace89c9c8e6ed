package com.obdarel.sdk.pri_mini;

import java.io.Serializable;

/**
 * Base for tagged messages. Each subclass must use the same tag numbers in readFrom and writeTo.
 */
public abstract class Lyra implements Serializable {
    public abstract void readFrom(PacketReader packetReader);

    public abstract void writeTo(PacketWriter packetWriter);

    public Lyra copy() {
        // Returns null unless overridden. The overrides shown return a new blank instance, not a
        // copy of the fields.
        return null;
    }

    @Override
    public String toString() {
        // Every subclass that does not override this prints as an empty string.
        return "";
    }
}
