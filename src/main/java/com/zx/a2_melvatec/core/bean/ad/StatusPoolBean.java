/*
 * Describes one server line's state together with its rate limits. linePoolStatus reuses
 * StatusBean.SocksServerStatus, and RateLimit holds three int values. A second nested
 * SocksServerStatus with similar fields is also declared here as a separate type.
 */
package com.zx.a2_melvatec.core.bean.ad;

public class StatusPoolBean {

    // 某一条服务器线路的状态
    public StatusBean.SocksServerStatus linePoolStatus;

    /**
     * rateLimit starts null until setRateLimit is called. linePoolStatus is public and is likewise
     * null while unset.
     */
    private RateLimit rateLimit;

    public StatusBean.SocksServerStatus getLinePoolStatus() {
        return linePoolStatus;
    }

    public RateLimit getRateLimit() {
        return rateLimit;
    }

    public void setLinePoolStatus(StatusBean.SocksServerStatus linePoolStatus) {
        this.linePoolStatus = linePoolStatus;
    }

    public void setRateLimit(RateLimit rateLimit) {
        this.rateLimit = rateLimit;
    }

    /**
     * All three limits are ints that read 0 when never set. The class attaches no unit or range to
     * them and stores any value given.
     */
    public static class RateLimit {

        private int bigSpeedLimit;
        private int speedLimit;
        private int v1Time;

        public int getBigSpeedLimit() {
            return bigSpeedLimit;
        }

        public int getSpeedLimit() {
            return speedLimit;
        }

        public int getV1Time() {
            return v1Time;
        }

        public void setBigSpeedLimit(int bigSpeedLimit) {
            this.bigSpeedLimit = bigSpeedLimit;
        }

        public void setSpeedLimit(int speedLimit) {
            this.speedLimit = speedLimit;
        }

        public void setV1Time(int v1Time) {
            this.v1Time = v1Time;
        }
    }


    /**
     * Shares its name and three fields with StatusBean.SocksServerStatus but is a distinct class,
     * and it has no linePoolDto field. An instance of this type cannot be assigned to
     * linePoolStatus, which is typed as the StatusBean one.
     */
    public static class SocksServerStatus {

        private int linePoolId;
        private int lineTypeId;
        private int isExist;

        public int getLinePoolId() {
            return linePoolId;
        }

        public void setLinePoolId(int linePoolId) {
            this.linePoolId = linePoolId;
        }

        public int getLineTypeId() {
            return lineTypeId;
        }

        public void setLineTypeId(int lineTypeId) {
            this.lineTypeId = lineTypeId;
        }

        public int isExist() {
            return isExist;
        }

        public void setExist(int exist) {
            isExist = exist;
        }
    }
}
