/*
 * Pairs two int values, lineType and lineID, both zero until set, with plain accessors and a
 * toString that prints lineID first.
 */
package com.zx.a2_melvatec.core.bean.connect;

public class Connect {
    private int lineType;
    private int lineID;

    public int getLineID() {
        return lineID;
    }

    public int getLineType() {
        return lineType;
    }

    public void setLineID(int lineID) {
        this.lineID = lineID;
    }

    public void setLineType(int lineType) {
        this.lineType = lineType;
    }

    @Override
    public String toString() {
        return "Connect{" +
                "lineID=" + lineID +
                ", lineType=" + lineType +
                '}';
    }
}
