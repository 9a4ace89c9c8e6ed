package com.zx.a2_melvatec.core.bean.question;

import java.util.List;

/**
 * Feedback tags for one question type.
 */
public class QuestionTagsBean {
    private String type;
    private List<TagsBean> tags;

    public String getType() {
        return type;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    /**
     * One feedback tag: its id, name and status (1 when selected).
     */
    public static class TagsBean {
        private int id;
        private String name;
        private int status;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
