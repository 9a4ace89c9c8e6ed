/*
 * Holds a record of times, an enabled flag and three maps, serialized field by field through
 * PacketWriter and PacketReader with numeric tags 0 to 6. writeTo and readFrom use the same tag
 * order. Tag 6, extraMap, is the only optional field: it is written only when it is present. The
 * static default maps are handed to readMap when the maps are read back.
 */
package com.obdarel.sdk.pri_mini;

import java.util.HashMap;
import java.util.Map;

public final class PrivacyRecord extends Lyra implements Cloneable {
    public long startTime = 0;
    public boolean enabled = true;
    public long lastTime = 0;
    public Map<String, String> stringMap = null;
    public static Map<String, String> stringDefaults;
    public Map<Integer, Integer> intMap = null;
    public static Map<Integer, Integer> intDefaults;
    public long elapsed = 0;
    public Map<String, String> extraMap = null;
    public static Map<String, String> extraDefaults;

    static {
        PrivacyRecord.stringDefaults = new HashMap<String, String>();
        PrivacyRecord.stringDefaults.put("", "");
        PrivacyRecord.intDefaults = new HashMap<Integer, Integer>();
        PrivacyRecord.intDefaults.put(0, 0);
        PrivacyRecord.extraDefaults = new HashMap<String, String>();
        PrivacyRecord.extraDefaults.put("", "");
    }

    public PrivacyRecord() {
    }

    /**
     * Tags must match readFrom's. extraMap is skipped when it is null, which matches readFrom
     * passing false for tag 6 only.
     */
    @Override
    public void writeTo(final PacketWriter jceOutputStream) {
        jceOutputStream.writeLong(this.startTime, 0);
        jceOutputStream.writeByte((byte) (this.enabled ? 1 : 0), 1);
        jceOutputStream.writeLong(this.lastTime, 2);
        jceOutputStream.writeMap(this.stringMap, 3);
        jceOutputStream.writeMap(this.intMap, 4);
        jceOutputStream.writeLong(this.elapsed, 5);
        if (this.extraMap != null) {
            jceOutputStream.writeMap(this.extraMap, 6);
        }
    }

    /**
     * Object.clone copies the fields shallowly, so a clone shares the same map instances with the
     * original.
     */
    @Override
    public Object clone() {
        Object clone = null;
        try {
            clone = super.clone();
        } catch (CloneNotSupportedException ex) {
            assert false;
        }
        return clone;
    }

    /**
     * Returns false if the argument is not a PrivacyRecord. This object's stringMap and intMap must
     * be non-null; extraMap may be null.
     */
    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof PrivacyRecord)) {
            return false;
        }
        final PrivacyRecord privacyRecord = (PrivacyRecord)o;
        return HexUtils.longsEqual(this.startTime, privacyRecord.startTime) && this.enabled == privacyRecord.enabled && HexUtils.longsEqual(this.lastTime, privacyRecord.lastTime) && this.stringMap.equals(privacyRecord.stringMap) && this.intMap.equals(privacyRecord.intMap) && HexUtils.longsEqual(this.elapsed, privacyRecord.elapsed) && (this.extraMap == null ? privacyRecord.extraMap == null : this.extraMap.equals(privacyRecord.extraMap));
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("");
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    /**
     * Tags 0 to 5 are read with true as the last argument and tag 6 with false, mirroring writeTo,
     * which may leave out tag 6.
     */
    @Override
    public void readFrom(final PacketReader jceInputStream) {
        this.startTime = jceInputStream.readLong(this.startTime, 0, true);
        this.enabled = jceInputStream.readBoolean(this.enabled, 1, true);
        this.lastTime = jceInputStream.readLong(this.lastTime, 2, true);
        // readMap returns a raw Map, so these casts to the typed fields are unchecked.
        this.stringMap = (Map<String, String>)jceInputStream.readMap((Map)PrivacyRecord.stringDefaults, 3, true);
        this.intMap = (Map<Integer, Integer>)jceInputStream.readMap((Map)PrivacyRecord.intDefaults, 4, true);
        this.elapsed = jceInputStream.readLong(this.elapsed, 5, true);
        this.extraMap = (Map<String, String>)jceInputStream.readMap((Map)PrivacyRecord.extraDefaults, 6, false);
    }
}
