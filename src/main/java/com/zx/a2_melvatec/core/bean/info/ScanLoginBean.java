/*
 * Holds four strings: uid, time, qrCode and isConfirm.
 */
package com.zx.a2_melvatec.core.bean.info;

public class ScanLoginBean {
    private String uid;
    private String time;
    private String qrCode;
    /**
     * Starts as the string "0" rather than null, so a new instance returns that value until
     * setIsConfirm stores another.
     */
    private String isConfirm = "0";

    public String getIsConfirm() {
        return isConfirm;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getTime() {
        return time;
    }

    public String getUid() {
        return uid;
    }

    public void setIsConfirm(String isConfirm) {
        this.isConfirm = isConfirm;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * toString wraps all four fields in single quotes, so a null field prints as 'null' and reads
     * like the literal word.
     */
    @Override
    public String toString() {
        return "ScanLoginBean{" +
                "uid='" + uid + '\'' +
                ", time='" + time + '\'' +
                ", qrCode='" + qrCode + '\'' +
                ", isConfirm='" + isConfirm + '\'' +
                '}';
    }
}
