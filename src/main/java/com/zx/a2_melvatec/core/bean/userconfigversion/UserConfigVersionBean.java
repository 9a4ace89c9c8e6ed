/*
 * Holds a user-config version result: a latest flag, a version timestamp kept as a string, a
 * nested block of user parameters and a nested block of user socks details. The two nested static
 * classes are plain value holders reached through getUserParam and getSocksUser, and both are null
 * until set. The latest flag has two accessor pairs, isIsLatest/setIsLatest and
 * isLatest/setLatest, that read and write the same field, so either naming works and the two can
 * never disagree.
 */
package com.zx.a2_melvatec.core.bean.userconfigversion;

public class UserConfigVersionBean {
    private UserParamBean userParam;
    private boolean isLatest;
    private String userVersionTimestamp;
    private SocksUserBean socksUser;

    public UserParamBean getUserParam() {
        return userParam;
    }

    public void setUserParam(UserParamBean userParam) {
        this.userParam = userParam;
    }

    /**
     * Reads the same field as isLatest(), so the two getters always return the same value.
     */
    public boolean isIsLatest() {
        return isLatest;
    }

    public void setIsLatest(boolean isLatest) {
        this.isLatest = isLatest;
    }

    /**
     * The timestamp is returned as the stored string, and no date or number parsing happens in
     * this class.
     */
    public String getUserVersionTimestamp() {
        return userVersionTimestamp;
    }

    public void setUserVersionTimestamp(String userVersionTimestamp) {
        this.userVersionTimestamp = userVersionTimestamp;
    }

    public SocksUserBean getSocksUser() {
        return socksUser;
    }

    public void setSocksUser(SocksUserBean socksUser) {
        this.socksUser = socksUser;
    }

    public boolean isLatest() {
        return isLatest;
    }

    public void setLatest(boolean latest) {
        isLatest = latest;
    }

    /**
     * Nested beans print through their own toString, so a null userParam or socksUser appears as
     * null.
     */
    @Override
    public String toString() {
        return "UserConfigVersionBean{" +
                "userParam=" + userParam +
                ", isLatest=" + isLatest +
                ", userVersionTimestamp='" + userVersionTimestamp + '\'' +
                ", socksUser=" + socksUser +
                '}';
    }

    /**
     * Holds per-user parameters as given, with no range checks on the int codes. Primitive ints
     * default to 0 when never set.
     */
    public static class UserParamBean {

        private String uid;
        private int dataCollection;
        private int dnsTag;
        private int day;
        private int showOrder;
        /**
         * createDate is kept as a raw string, and nothing here parses or checks its format.
         */
        private String createDate;
        /**
         * The explicit 0 matches the default an int field already has, so getUserId returns 0
         * until setUserId is called.
         */
        private int userId=0;
        private int isSpeed;
        private String clientId;
        private int isSaf;

        public String getUid() {
            return uid;
        }

        public int getDataCollection() {
            return dataCollection;
        }

        public int getDnsTag() {
            return dnsTag;
        }

        public int getDay() {
            return day;
        }

        public int getShowOrder() {
            return showOrder;
        }

        public String getCreateDate() {
            return createDate;
        }

        public int getUserId() {
            return userId;
        }

        public int getIsSpeed() {
            return isSpeed;
        }

        public String getClientId() {
            return clientId;
        }

        public int getIsSaf() {
            return isSaf;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setDataCollection(int dataCollection) {
            this.dataCollection = dataCollection;
        }

        public void setDnsTag(int dnsTag) {
            this.dnsTag = dnsTag;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setShowOrder(int showOrder) {
            this.showOrder = showOrder;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setIsSpeed(int isSpeed) {
            this.isSpeed = isSpeed;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public void setIsSaf(int isSaf) {
            this.isSaf = isSaf;
        }

        /**
         * Lists all ten fields in declaration order, quoting the three string fields uid,
         * createDate and clientId.
         */
        @Override
        public String toString() {
            return "UserParamBean{" +
                    "uid='" + uid + '\'' +
                    ", dataCollection=" + dataCollection +
                    ", dnsTag=" + dnsTag +
                    ", day=" + day +
                    ", showOrder=" + showOrder +
                    ", createDate='" + createDate + '\'' +
                    ", userId=" + userId +
                    ", isSpeed=" + isSpeed +
                    ", clientId='" + clientId + '\'' +
                    ", isSaf=" + isSaf +
                    '}';
        }
    }

    /**
     * Holds the user's socks details: an int existence code, a version string and three URL
     * strings, all stored without validation.
     */
    public static class SocksUserBean {

        /**
         * isExist is an int code rather than a boolean, so callers compare it against numbers, and
         * it reads 0 until set.
         */
        private int isExist;
        private String userVersion;
        private String userGameUrl;
        private String userVideoUrl;
        private String userEncryptUrl;

        public int getIsExist() {
            return isExist;
        }

        /**
         * userEncryptUrl has accessors like the other URLs but is the one field that toString
         * leaves out.
         */
        public String getUserEncryptUrl() {
            return userEncryptUrl;
        }

        public void setUserEncryptUrl(String userEncryptUrl) {
            this.userEncryptUrl = userEncryptUrl;
        }

        public String getUserVersion() {
            return userVersion;
        }

        public String getUserGameUrl() {
            return userGameUrl;
        }

        public String getUserVideoUrl() {
            return userVideoUrl;
        }

        public void setIsExist(int isExist) {
            this.isExist = isExist;
        }

        public void setUserVersion(String userVersion) {
            this.userVersion = userVersion;
        }

        public void setUserGameUrl(String userGameUrl) {
            this.userGameUrl = userGameUrl;
        }

        public void setUserVideoUrl(String userVideoUrl) {
            this.userVideoUrl = userVideoUrl;
        }

        @Override
        public String toString() {
            return "SocksUserBean{" +
                    "isExist=" + isExist +
                    ", userVersion='" + userVersion + '\'' +
                    ", userGameUrl='" + userGameUrl + '\'' +
                    ", userVideoUrl='" + userVideoUrl + '\'' +
                    '}';
        }
    }
}
