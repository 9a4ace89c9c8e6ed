/*
 * Holds a parsed DNS lookup reply: a Status code, five header flags, the list of questions asked,
 * the list of answer records and a free-text Comment. The nested QuestionBean and AnswerBean types
 * are the element types of those two lists, and the outer toString embeds their own toString
 * output through the lists. All fields are boxed values or references, so any field that was never
 * set stays null.
 */
package com.zx.a2_melvatec.core.bean.lineconfig;

import java.util.List;

public class Dns8888ParseResponse {
    @Override
    public String toString() {
        return "Dns8888ParseResponse{" + "Status=" + Status + ", TC=" + TC + ", RD=" + RD + ", RA=" + RA + ", AD=" + AD + ", CD=" + CD + ", Question=" + Question + ", Answer=" + Answer + ", Comment='" + Comment + '\'' + '}';
    }

    public Integer getStatus() {
        return Status;
    }

    public void setStatus(Integer status) {
        // The field is capitalised and the parameter is not, so the bare name already means the
        // field and no "this." is needed; the same holds for the Question, Answer and Comment
        // setters.
        Status = status;
    }

    public Boolean getTC() {
        return TC;
    }

    public void setTC(Boolean TC) {
        this.TC = TC;
    }

    public Boolean getRD() {
        return RD;
    }

    public void setRD(Boolean RD) {
        this.RD = RD;
    }

    public Boolean getRA() {
        return RA;
    }

    public void setRA(Boolean RA) {
        this.RA = RA;
    }

    public Boolean getAD() {
        return AD;
    }

    public void setAD(Boolean AD) {
        this.AD = AD;
    }

    public Boolean getCD() {
        return CD;
    }

    public void setCD(Boolean CD) {
        this.CD = CD;
    }

    public List<QuestionBean> getQuestion() {
        return Question;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through getQuestion.
     */
    public void setQuestion(List<QuestionBean> question) {
        Question = question;
    }

    public List<AnswerBean> getAnswer() {
        return Answer;
    }

    public void setAnswer(List<AnswerBean> answer) {
        Answer = answer;
    }

    public String getComment() {
        return Comment;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public static class QuestionBean {

        private String name;
        private Integer type;

        public String getName() {
            return name;
        }

        @Override
        public String toString() {
            return "QuestionBean{" + "name='" + name + '\'' + ", type=" + type + '}';
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }

    /**
     * One answer record: the queried name, its record type, its TTL and the record data as a
     * string.
     */
    public static class AnswerBean {

        private String name;
        private Integer type;
        private Integer TTL;
        private String data;

        @Override
        public String toString() {
            return "AnswerBean{" + "name='" + name + '\'' + ", type=" + type + ", TTL=" + TTL + ", data='" + data + '\'' + '}';
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public Integer getTTL() {
            return TTL;
        }

        public void setTTL(Integer TTL) {
            this.TTL = TTL;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }

    /**
     * Status is an Integer rather than an int, so an absent value reads as null instead of 0.
     */
    private Integer Status;
    private Boolean TC;
    private Boolean RD;
    private Boolean RA;
    private Boolean AD;
    private Boolean CD;
    private List<QuestionBean> Question;
    private List<AnswerBean> Answer;
    private String Comment;
}
