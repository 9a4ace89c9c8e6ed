/*
 * Holds two mutable values, an int usage count and a millisecond timestamp, through plain getters
 * and setters; both read as zero until set.
 */
package com.zx.a2_melvatec.core.bean.configversion;

public class CertificateExpire {

    //    证书可用次数
    private int times;

    //    证书使用时间戳(毫秒)
    private long useTimeMillis;

    public int getTimes() {
        return times;
    }

    public long getUseTimeMillis() {
        return useTimeMillis;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public void setUseTimeMillis(long useTimeMillis) {
        this.useTimeMillis = useTimeMillis;
    }
}
