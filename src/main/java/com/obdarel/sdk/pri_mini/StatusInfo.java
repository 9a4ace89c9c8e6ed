package com.obdarel.sdk.pri_mini;

public class StatusInfo {
    public int code;
    public int category;
    public long timestamp;
    public String detail;
    public int subCode;
    public int level;

    public StatusInfo(int code, int category, long timestamp, String detail, int subCode, int level) {
        this.code = code;
        this.category = category;
        this.timestamp = timestamp;
        this.detail = detail;
        this.subCode = subCode;
        this.level = level;
    }

    public static StatusInfo createSimple(int code) {
        // Category 100, with -1 for timestamp and subCode and a level of -2.
        return new StatusInfo(code, 100, -1, "", -1, -2);
    }

    public static StatusInfo createWithFlag(int code, int level) {
        // Like createSimple, but with category 200 and a level supplied by the caller.
        return new StatusInfo(code, 200, -1, "", -1, level);
    }

    @Override
    public String toString() {
        // subCode comes before detail here, unlike the constructor order. Example: createSimple(5)
        // gives "5_100_-1_-1__-2".
        return this.code + "_" + this.category + "_" + this.timestamp + "_" + this.subCode + "_" + this.detail + "_" + this.level;
    }
}
