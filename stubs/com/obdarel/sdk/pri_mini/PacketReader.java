package com.obdarel.sdk.pri_mini;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the tagged-field reader that the device-token SDK bundles (not in the tree, and the
 * SDK is not served by any registry): reads what PacketWriter wrote. A field that is not there
 * gives the default the caller passes, or Hydra when the caller marks it required. Maps, lists
 * and nested messages take their types from the prototype the caller passes (a map with one
 * entry, a list with one element, a message).
 */
public class PacketReader {
    private final Map<Integer, Object> fields = new HashMap<>();

    /** A nested message as written, read when its type is known. */
    private static final class Struct {
        final byte[] data;

        Struct(byte[] data) {
            this.data = data;
        }
    }

    public PacketReader(byte[] data) {
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(data))) {
            while (in.available() > 0) {
                int tag = in.readInt();
                fields.put(tag, value(in));
            }
        } catch (IOException e) {
            throw new Hydra(e.toString());
        }
    }

    private static Object value(DataInputStream in) throws IOException {
        byte type = in.readByte();
        switch (type) {
            case PacketWriter.BYTE:
                return in.readByte();
            case PacketWriter.SHORT:
                return in.readShort();
            case PacketWriter.INT:
                return in.readInt();
            case PacketWriter.LONG:
                return in.readLong();
            case PacketWriter.FLOAT:
                return in.readFloat();
            case PacketWriter.STRING:
                return new String(block(in), StandardCharsets.UTF_8);
            case PacketWriter.BYTES:
                return block(in);
            case PacketWriter.MAP: {
                int size = in.readInt();
                Map<Object, Object> map = new HashMap<>();
                for (int i = 0; i < size; i++) {
                    map.put(value(in), value(in));
                }
                return map;
            }
            case PacketWriter.LIST: {
                int size = in.readInt();
                List<Object> list = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    list.add(value(in));
                }
                return list;
            }
            case PacketWriter.STRUCT:
                return new Struct(block(in));
            case PacketWriter.NULL:
                return null;
            default:
                throw new IOException("unknown field type " + type);
        }
    }

    private static byte[] block(DataInputStream in) throws IOException {
        byte[] data = new byte[in.readInt()];
        in.readFully(data);
        return data;
    }

    private Object field(int tag, boolean required) {
        if (!fields.containsKey(tag)) {
            if (required) {
                throw new Hydra("required field " + tag + " is missing");
            }
            return null;
        }
        return fields.get(tag);
    }

    private Number number(int tag, boolean required) {
        Object value = field(tag, required);
        return value instanceof Number ? (Number) value : null;
    }

    public byte readByte(byte value, int tag, boolean required) {
        Number number = number(tag, required);
        return number == null ? value : number.byteValue();
    }

    public boolean readBoolean(boolean value, int tag, boolean required) {
        Number number = number(tag, required);
        return number == null ? value : number.intValue() != 0;
    }

    public short readShort(short value, int tag, boolean required) {
        Number number = number(tag, required);
        return number == null ? value : number.shortValue();
    }

    public int readInt(int value, int tag, boolean required) {
        Number number = number(tag, required);
        return number == null ? value : number.intValue();
    }

    public long readLong(long value, int tag, boolean required) {
        Number number = number(tag, required);
        return number == null ? value : number.longValue();
    }

    public float readFloat(float value, int tag, boolean required) {
        Number number = number(tag, required);
        return number == null ? value : number.floatValue();
    }

    public String readString(int tag, boolean required) {
        Object value = field(tag, required);
        return value instanceof String ? (String) value : null;
    }

    public byte[] readBytes(int tag, boolean required) {
        Object value = field(tag, required);
        return value instanceof byte[] ? (byte[]) value : null;
    }

    public Map readMap(Map prototype, int tag, boolean required) {
        return (Map) readValue(prototype, tag, required);
    }

    public Lyra readStruct(Lyra prototype, int tag, boolean required) {
        return (Lyra) readValue(prototype, tag, required);
    }

    /** The field as the prototype's type: a message, a list of its element's type, a map of its entry's types. */
    public Object readValue(Object prototype, int tag, boolean required) {
        return typed(prototype, field(tag, required));
    }

    private static Object typed(Object prototype, Object value) {
        if (value instanceof Struct && prototype instanceof Lyra) {
            try {
                Lyra message = ((Lyra) prototype).getClass().getDeclaredConstructor().newInstance();
                message.readFrom(new PacketReader(((Struct) value).data));
                return message;
            } catch (ReflectiveOperationException e) {
                throw new Hydra(e.toString());
            }
        }
        if (value instanceof List && prototype instanceof List && !((List<?>) prototype).isEmpty()) {
            Object element = ((List<?>) prototype).get(0);
            ArrayList<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(typed(element, item));
            }
            return list;
        }
        if (value instanceof Map && prototype instanceof Map && !((Map<?, ?>) prototype).isEmpty()) {
            Map.Entry<?, ?> entry = ((Map<?, ?>) prototype).entrySet().iterator().next();
            HashMap<Object, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> item : ((Map<?, ?>) value).entrySet()) {
                map.put(typed(entry.getKey(), item.getKey()), typed(entry.getValue(), item.getValue()));
            }
            return map;
        }
        return value;
    }
}
