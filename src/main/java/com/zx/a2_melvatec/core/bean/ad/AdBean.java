/*
 * Holds a total count and a list of entries, each entry describing one item with an image, name,
 * links, start and end times, jump settings and tracking links. AdBean owns the outer list, and
 * ListBean is the type of each entry. Both are mutable holders with only getters, setters and
 * toString. Nothing checks or ties total to the list size, so the two can differ.
 */
package com.zx.a2_melvatec.core.bean.ad;

import java.util.List;

public class AdBean {


    private int total;
    /**
     * Starts as null until setList is called. getList returns this same reference, so changes made
     * through it are seen by this object.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private int id;
        private String imageUrl;
        private int type;
        private String name;
        private String linkUrl;
        private String startTime;
        private String endTime;
        /**
         * jumpType is public and also has accessors, so it can be written directly without going
         * through setJumpType.
         */
        public int jumpType;
        /**
         * innerLink, originalId and appId start as empty strings, so an entry that never had them
         * set returns "" rather than null. The other String fields start null and the int fields
         * start at 0.
         */
        private String innerLink = "";
        private String originalId = "";
        private String appId = "";
        /**
         * Defaults to 0 when never set. The class gives the value no meaning of its own.
         */
        private int isWithUid;

        private String clickTracking; // 点击跟踪链接
        private String exposureTracking;   //曝光跟踪
        public int getJumpType() {
            return jumpType;
        }

        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
        }

        public String getClickTracking() {
            return clickTracking;
        }

        public void setClickTracking(String clickTracking) {
            this.clickTracking = clickTracking;
        }

        public String getExposureTracking() {
            return exposureTracking;
        }

        public void setExposureTracking(String exposureTracking) {
            this.exposureTracking = exposureTracking;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getOriginalId() {
            return originalId;
        }

        public void setOriginalId(String originalId) {
            this.originalId = originalId;
        }

        public int getIsWithUid() {
            return isWithUid;
        }

        public void setIsWithUid(int isWithUid) {
            this.isWithUid = isWithUid;
        }

        public String getInnerLink() {
            return innerLink;
        }

        public void setInnerLink(String innerLink) {
            this.innerLink = innerLink;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        /**
         * Prints only imageUrl, name, linkUrl, startTime, id, endTime and type. The jump, inner
         * link, app, original id, uid and tracking fields are left out, so log lines built from it
         * will not show them.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    ", imageUrl='" + imageUrl + '\'' +
                    ", name='" + name + '\'' +
                    ", linkUrl='" + linkUrl + '\'' +
                    ", startTime='" + startTime + '\'' +
                    ", id=" + id +
                    ", endTime='" + endTime + '\'' +
                    ", type=" + type +
                    '}';
        }

    }

    /**
     * Each entry's text comes from ListBean.toString through the list's own toString. If list was
     * never set, it prints null.
     */
    @Override
    public String toString() {
        return "AdBean{" +
                "total=" + total +
                ", list=" + list +
                '}';
    }
}
