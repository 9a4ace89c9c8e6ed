/*
 * Holds a view's selected, selecting and last-selected positions so they survive state saving and
 * restore. The three ints are written to the Parcel after the superclass state and read back in
 * the same order. CREATOR rebuilds an instance from a Parcel for the framework.
 */
package com.rd.draw.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class PositionSavedState extends View.BaseSavedState {

    public int selectedPosition;
    public int selectingPosition;
    public int lastSelectedPosition;

    /**
     * Reads in the same order writeToParcel writes: selected, selecting, then last selected;
     * changing one order without the other scrambles restored values.
     */
    public PositionSavedState(Parcel in) {
        super(in);
        selectedPosition = in.readInt();
        selectingPosition = in.readInt();
        lastSelectedPosition = in.readInt();
    }

    public int getLastSelectedPosition() {
        return lastSelectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public int getSelectingPosition() {
        return selectingPosition;
    }

    public void setLastSelectedPosition(int value) {
        this.lastSelectedPosition = value;
    }

    public void setSelectedPosition(int value) {
        this.selectedPosition = value;
    }

    public void setSelectingPosition(int value) {
        this.selectingPosition = value;
    }

    @Override
    public void writeToParcel(Parcel dst, int flags) {
        // The superclass state goes first, matching super(in) being read first in the Parcel
        // constructor.
        super.writeToParcel(dst, flags);
        dst.writeInt(selectedPosition);
        dst.writeInt(selectingPosition);
        dst.writeInt(lastSelectedPosition);
    }

    /**
     * Used when saving state; all three positions stay 0 until their setters are called.
     */
    public PositionSavedState(Parcelable superState) {
        super(superState);
    }

    /**
     * Parcelable requires this static CREATOR; createFromParcel delegates to the Parcel
     * constructor, so its read order applies.
     */
    public static final Creator<PositionSavedState> CREATOR = new Creator<PositionSavedState>() {
        public PositionSavedState createFromParcel(Parcel in) {
            return new PositionSavedState(in);
        }
        public PositionSavedState[] newArray(int size) {
            return new PositionSavedState[size];
        }
    };

}
