package com.rd.draw.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class PositionSavedState extends View.BaseSavedState {

    public int a;
    public int b;
    public int c;

    /**
     * Reads in the same order writeToParcel writes, a then b then c; changing one order without
     * the other scrambles restored values.
     */
    public PositionSavedState(Parcel in) {
        super(in);
        a = in.readInt();
        b = in.readInt();
        c = in.readInt();
    }

    /**
     * Accessor letters do not match field letters: a() returns c, b() returns a, c() returns b.
     */
    public int a() {
        return c;
    }

    public int b() {
        return a;
    }

    public int c() {
        return b;
    }

    public void d(int value) {
        this.c = value;
    }

    public void e(int value) {
        this.a = value;
    }

    public void f(int value) {
        this.b = value;
    }

    @Override
    public void writeToParcel(Parcel dst, int flags) {
        super.writeToParcel(dst, flags);
        dst.writeInt(a);
        dst.writeInt(b);
        dst.writeInt(c);
    }

    public PositionSavedState(Parcelable superState) {
        super(superState);
    }

    public static final Creator<PositionSavedState> CREATOR = new Creator<PositionSavedState>() {
        public PositionSavedState createFromParcel(Parcel in) {
            return new PositionSavedState(in);
        }
        public PositionSavedState[] newArray(int size) {
            return new PositionSavedState[size];
        }
    };

}
