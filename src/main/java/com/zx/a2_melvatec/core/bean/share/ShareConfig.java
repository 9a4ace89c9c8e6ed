/*
 * Plain data holder for share settings, with no logic beyond getters and setters. The outer object
 * holds a header-hiding flag, a share link, an int foreign-student marker and an invitation code.
 * Its nested ClientRewordConfig carries an activity URL, a title and subtitle, and three
 * title/content text pairs. Every field starts at its Java default (null, false or 0) until its
 * setter runs. Neither object derives or checks any value.
 */
package com.zx.a2_melvatec.core.bean.share;

public class ShareConfig {
    private boolean dismissHeader;   //是否隐藏头部
    /**
     * Null until setClientRewordConfigDto is called, so code reading the nested texts must check
     * it first.
     */
    private ClientRewordConfig clientRewordConfigDto;  //分享配置
    private String activityShareLink;//分享链接
    /**
     * Stored as an int, not a boolean, with a default of 0. Any int value is accepted.
     */
    private int isForeignStudent;   //是否留学生
    private String invitationCode;  //邀请码

    public String getActivityShareLink() {
        return activityShareLink;
    }

    public ClientRewordConfig getClientRewordConfigDto() {
        return clientRewordConfigDto;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    /**
     * The getter keeps the "Is" prefix because the field is an int. It returns the raw stored
     * value with no conversion to boolean.
     */
    public int getIsForeignStudent() {
        return isForeignStudent;
    }

    /**
     * The boolean getter uses the is- prefix and pairs with setDismissHeader.
     */
    public boolean isDismissHeader() {
        return dismissHeader;
    }

    public void setActivityShareLink(String activityShareLink) {
        this.activityShareLink = activityShareLink;
    }

    public void setClientRewordConfigDto(ClientRewordConfig clientRewordConfigDto) {
        this.clientRewordConfigDto = clientRewordConfigDto;
    }

    public void setDismissHeader(boolean dismissHeader) {
        this.dismissHeader = dismissHeader;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setIsForeignStudent(int isForeignStudent) {
        this.isForeignStudent = isForeignStudent;
    }

    /**
     * 分享配置
     */
    public static class ClientRewordConfig {
        /**
         * Kept apart from the outer activityShareLink; neither value is copied from or compared
         * with the other here.
         */
        private String activityUrl;
        private String rewardContent;
        /**
         * Reward text comes in three title/content pairs (reward, secondReward, studentReward).
         * Each half of a pair has its own setter, so one half may be filled while its partner
         * stays null.
         */
        private String rewardTitle;
        private String secondRewardContent;
        private String secondRewardTitle;
        private String studentRewardContent;
        private String studentRewardTitle;
        /**
         * Title and subtitle are plain strings with no length or content checks.
         */
        private String subtitle;
        private String title;

        public String getActivityUrl() {
            return activityUrl;
        }

        public String getRewardContent() {
            return rewardContent;
        }

        public String getRewardTitle() {
            return rewardTitle;
        }

        public String getSecondRewardContent() {
            return secondRewardContent;
        }

        public String getSecondRewardTitle() {
            return secondRewardTitle;
        }

        public String getStudentRewardContent() {
            return studentRewardContent;
        }

        public String getStudentRewardTitle() {
            return studentRewardTitle;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }

        public void setActivityUrl(String activityUrl) {
            this.activityUrl = activityUrl;
        }

        public void setRewardContent(String rewardContent) {
            this.rewardContent = rewardContent;
        }

        public void setRewardTitle(String rewardTitle) {
            this.rewardTitle = rewardTitle;
        }

        public void setSecondRewardContent(String secondRewardContent) {
            this.secondRewardContent = secondRewardContent;
        }

        public void setSecondRewardTitle(String secondRewardTitle) {
            this.secondRewardTitle = secondRewardTitle;
        }

        public void setStudentRewardContent(String studentRewardContent) {
            this.studentRewardContent = studentRewardContent;
        }

        public void setStudentRewardTitle(String studentRewardTitle) {
            this.studentRewardTitle = studentRewardTitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
