package com.obdarel.sdk.pri_mini;

/**
 * Three-field message: code at tag 0, an optional nested PrivacyRecord at tag 1, and timestamp at
 * tag 2.
 */
public final class Codlin extends Lyra implements Cloneable {
    private static final boolean $assertionsOff;
    public int code = 0;
    public PrivacyRecord nested = null;
    public long timestamp = 0;

    @Override
    public void writeTo(PacketWriter packetWriter) {
        packetWriter.writeInt(this.code, 0);
        // nested is left out when null, and readFrom reads tag 1 as optional to match.
        if (this.nested != null) {
            packetWriter.writeStruct(this.nested, 1);
        }
        packetWriter.writeLong(this.timestamp, 2);
    }

    @Override
    public Object clone() {
        Object copy;
        try {
            copy = super.clone();
        } catch (CloneNotSupportedException unused) {
            if (!$assertionsOff) {
                throw new AssertionError();
            }
            copy = null;
        }
        return copy;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        Codlin jceStruct = (Codlin) obj;
        return HexUtils.intsEqual(this.code, jceStruct.code) && (this.nested == null ? jceStruct.nested == null : this.nested.equals(jceStruct.nested)) && HexUtils.longsEqual(this.timestamp, jceStruct.timestamp);
    }

    /**
     * Always returns 0 after printing a stack trace, so every instance shares one hash bucket.
     */
    @Override
    public int hashCode() {
        try {
            throw new Exception("");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static PrivacyRecord nestedWrapper;

    @Override
    public void readFrom(PacketReader packetReader) {
        this.code = packetReader.readInt(this.code, 0, true);
        // nestedWrapper is the prototype handed to the reader for the struct type. It is static
        // and shared by every instance.
        this.nested = (PrivacyRecord) packetReader.readStruct(nestedWrapper, 1, false);
        this.timestamp = packetReader.readLong(this.timestamp, 2, true);
    }

    static {
        $assertionsOff = true;
        nestedWrapper = new PrivacyRecord();
    }
}
