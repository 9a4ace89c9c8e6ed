package com.obdarel.sdk.pri_mini;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;

/**
 * Stand-in for the tagged-field writer that the device-token SDK bundles (not in the tree, and the
 * SDK is not served by any registry). The SDK's messages (the Lyra subclasses) write each field
 * under its tag; here a field is its tag, a type byte and the value, and PacketReader reads the
 * same form back. Maps, lists and nested messages are written whole; a null is written as such.
 */
public class PacketWriter {
    static final byte BYTE = 0, SHORT = 1, INT = 2, LONG = 3, FLOAT = 4, STRING = 5, BYTES = 6, MAP = 7, LIST = 8,
            STRUCT = 9, NULL = 10;

    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);

    /** The written message. */
    public static byte[] toBytes(Lyra message) {
        PacketWriter writer = new PacketWriter();
        message.writeTo(writer);
        return writer.toByteArray();
    }

    public byte[] toByteArray() {
        return bytes.toByteArray();
    }

    public void writeByte(byte value, int tag) {
        field(tag, value);
    }

    public void writeShort(short value, int tag) {
        field(tag, value);
    }

    public void writeInt(int value, int tag) {
        field(tag, value);
    }

    public void writeLong(long value, int tag) {
        field(tag, value);
    }

    public void writeFloat(float value, int tag) {
        field(tag, value);
    }

    public void writeString(String value, int tag) {
        field(tag, value);
    }

    public void writeBytes(byte[] value, int tag) {
        field(tag, value);
    }

    public void writeMap(Map<?, ?> value, int tag) {
        field(tag, value);
    }

    public void writeList(Collection<?> value, int tag) {
        field(tag, value);
    }

    public void writeStruct(Lyra value, int tag) {
        field(tag, value);
    }

    private void field(int tag, Object value) {
        try {
            out.writeInt(tag);
            value(value);
        } catch (IOException e) {
            throw new Hydra(e.toString());
        }
    }

    private void value(Object value) throws IOException {
        if (value == null) {
            out.writeByte(NULL);
        } else if (value instanceof Byte) {
            out.writeByte(BYTE);
            out.writeByte((Byte) value);
        } else if (value instanceof Short) {
            out.writeByte(SHORT);
            out.writeShort((Short) value);
        } else if (value instanceof Integer) {
            out.writeByte(INT);
            out.writeInt((Integer) value);
        } else if (value instanceof Long) {
            out.writeByte(LONG);
            out.writeLong((Long) value);
        } else if (value instanceof Float) {
            out.writeByte(FLOAT);
            out.writeFloat((Float) value);
        } else if (value instanceof String) {
            out.writeByte(STRING);
            block(((String) value).getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof byte[]) {
            out.writeByte(BYTES);
            block((byte[]) value);
        } else if (value instanceof Map) {
            out.writeByte(MAP);
            out.writeInt(((Map<?, ?>) value).size());
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                value(entry.getKey());
                value(entry.getValue());
            }
        } else if (value instanceof Collection) {
            out.writeByte(LIST);
            out.writeInt(((Collection<?>) value).size());
            for (Object element : (Collection<?>) value) {
                value(element);
            }
        } else if (value instanceof Lyra) {
            out.writeByte(STRUCT);
            block(toBytes((Lyra) value));
        } else {
            throw new Hydra("cannot write " + value.getClass().getName());
        }
    }

    private void block(byte[] data) throws IOException {
        out.writeInt(data.length);
        out.write(data);
    }
}
