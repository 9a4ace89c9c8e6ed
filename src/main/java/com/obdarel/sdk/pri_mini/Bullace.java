package com.obdarel.sdk.pri_mini;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Message with ten tagged fields, 1 to 10. writeTo and readFrom must keep the same tag and the
 * same type for each field.
 */
public final class Bullace extends Lyra {
    /**
     * Held at true, so when super.clone() refuses, clone() returns null instead of throwing
     * AssertionError.
     */
    private static final boolean $assertionsOff = true;
    public short version = 0;
    public byte flag = 0;
    public int count = 0;
    public int index = 0;
    public String name = null;
    public String alias = null;
    public byte[] payload;
    public int type = 0;
    public Map<String, String> extras;
    public Map<String, String> attributes;

    @Override
    public void writeTo(PacketWriter packetWriter) {
        // Every field is written unconditionally, including null references. What happens to a
        // null is up to PacketWriter.
        packetWriter.writeShort(this.version, 1);
        packetWriter.writeByte(this.flag, 2);
        packetWriter.writeInt(this.count, 3);
        packetWriter.writeInt(this.index, 4);
        packetWriter.writeString(this.name, 5);
        packetWriter.writeString(this.alias, 6);
        packetWriter.writeBytes(this.payload, 7);
        packetWriter.writeInt(this.type, 8);
        packetWriter.writeMap(this.extras, 9);
        packetWriter.writeMap(this.attributes, 10);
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
        if (!(obj instanceof Bullace)) {
            return false;
        }
        Bullace jceStruct = (Bullace) obj;
        // Every field of the other packet is compared against the same field of this packet.
        return this.version == jceStruct.version && this.flag == jceStruct.flag && this.count == jceStruct.count && this.index == jceStruct.index && Objects.equals(this.name, jceStruct.name) && Objects.equals(this.alias, jceStruct.alias) && Arrays.equals(this.payload, jceStruct.payload) && this.type == jceStruct.type && Objects.equals(this.extras, jceStruct.extras) && Objects.equals(this.attributes, jceStruct.attributes);
    }

    public static byte[] defaultBytes = null;
    public static Map<String, String> defaultMap = null;

    @Override
    public void readFrom(PacketReader packetReader) {
        String hex;
        try {
            // Every tag is read with the required flag set. If any read throws, the catch below
            // logs and rethrows, and fields already read keep their new values.
            this.version = packetReader.readShort(this.version, 1, true);
            this.flag = packetReader.readByte(this.flag, 2, true);
            this.count = packetReader.readInt(this.count, 3, true);
            this.index = packetReader.readInt(this.index, 4, true);
            this.name = packetReader.readString(5, true);
            this.alias = packetReader.readString(6, true);
            if (defaultBytes == null) {
                byte[] bytes = new byte[1];
                bytes[0] = 0;
                defaultBytes = bytes;
            }
            this.payload = packetReader.readBytes(7, true);
            this.type = packetReader.readInt(this.type, 8, true);
            if (defaultMap == null) {
                HashMap hashMap = new HashMap();
                defaultMap = hashMap;
                hashMap.put("", "");
            }
            Map<String, String> readExtras = (Map<String, String>) packetReader.readValue(defaultMap, 9, true);
            this.extras = readExtras;
            if (defaultMap == null) {
                HashMap hashMap2 = new HashMap();
                defaultMap = hashMap2;
                hashMap2.put("", "");
            }
            Map<String, String> readAttributes = (Map<String, String>) packetReader.readValue(defaultMap, 10, true);
            this.attributes = readAttributes;
        } catch (Exception e) {
            e.printStackTrace();
            PrintStream printStream = System.out;
            StringBuilder sb = new StringBuilder("RequestPacket decode error ");
            byte[] payloadBytes = this.payload;
            if (payloadBytes != null && payloadBytes.length != 0) {
                // Two hex characters per byte, high nibble first. Example: byte -1 masks to 255
                // and gives digits[15] twice; byte 0x1A gives digits[1] then digits[10].
                char[] hexChars = new char[(payloadBytes.length * 2)];
                for (int i = 0; i < payloadBytes.length; i++) {
                    int value = payloadBytes[i] & 255;
                    int pos = i * 2;
                    char[] digits = HexDigits.digits;
                    hexChars[pos + 1] = digits[value & 15];
                    hexChars[pos + 0] = digits[value >>> 4];
                }
                hex = new String(hexChars);
            } else {
                hex = null;
            }
            printStream.println(sb.append(hex).toString());
            // Wrapped as unchecked so readFrom needs no throws clause; the original is kept as the
            // cause.
            throw new RuntimeException(e);
        }
    }
}
