package com.obdarel.sdk.pri_mini;

import android.os.Parcel;
import android.os.Parcelable;

public class Herbaceous implements Parcelable {
    public Herbaceous(Parcel parcel) {
        // Read order must match writeToParcel: code, data, checksum. A null array written by
        // writeByteArray comes back as null from createByteArray.
        this.code = parcel.readInt();
        this.data = parcel.createByteArray();
        this.checksum = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.code);
        parcel.writeByteArray(this.data);
        parcel.writeInt(this.checksum);
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are set.
        return 0;
    }

    public static final Parcelable.Creator<Herbaceous> CREATOR = new Parcelable.Creator<Herbaceous>() {
        @Override
        public Herbaceous createFromParcel(Parcel parcel) {
            return new Herbaceous(parcel);
        }

        @Override
        public Herbaceous[] newArray(int size) {
            return new Herbaceous[size];
        }
    };

    public int code;
    public byte[] data;
    public int checksum;
}
