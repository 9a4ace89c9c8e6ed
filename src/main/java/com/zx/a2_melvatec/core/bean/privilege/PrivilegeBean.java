package com.zx.a2_melvatec.core.bean.privilege;

import java.util.List;

/**
 * Member privilege page data: the member comparison rows, user comments and privilege items.
 */
public class PrivilegeBean {
    private List<CompareBean> compare;
    private List<CommentBean> comment;
    private List<InfoBean> info;

    public List<CompareBean> getCompare() {
        return compare;
    }

    public List<CommentBean> getComment() {
        return comment;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    /**
     * One comparison row: the feature and its SVIP and VIP values.
     */
    public static class CompareBean {
        private String content;
        private String svip;
        private String vip;

        public String getContent() {
            return content;
        }

        public String getSvip() {
            return svip;
        }

        public String getVip() {
            return vip;
        }
    }

    /**
     * One user comment shown on the member page. No caller in this tree reads its fields yet.
     */
    public static class CommentBean {
        private String content;

        public String getContent() {
            return content;
        }
    }

    /**
     * One privilege item: its title and image url.
     */
    public static class InfoBean {
        private String title;
        private String image;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }
    }
}
