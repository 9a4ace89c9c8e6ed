/*
 * Plain data holder for a questionnaire request: an ip string, int score and lineId, question text
 * with its explanation, a list of integer tag ids and a tagType string. Each field has a getter
 * and setter that pass values through with no checks, and toString builds a one-line summary of
 * the fields.
 */
package com.zx.a2_melvatec.core.bean.question;

import java.util.List;

public class QuestionnaireRequestBean {


    /**
     * ip : 192.168.13.20
     * score : 1
     * lineId : 23222
     * questionTagIds : [1,2]
     * question : h加载打折
     * questionExplain : 暗示暗示暗示暗示暗示暗示暗示暗示暗示
     */

    private String ip;
    /**
     * score and lineId are primitive ints, so they read as 0 until set, while the String and List
     * fields start as null.
     */
    private int score;
    private int lineId;
    private String question;
    private String questionExplain;
    /**
     * Tags are held twice, as integer ids here and as the tagType string; the two are set
     * independently and nothing in this class keeps them in step.
     */
    private List<Integer> questionTagIds;

    public String getIp() {
        return ip;
    }

    public int getLineId() {
        return lineId;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionExplain() {
        return questionExplain;
    }

    public List<Integer> getQuestionTagIds() {
        return questionTagIds;
    }

    public int getScore() {
        return score;
    }

    public String getTagType() {
        return tagType;
    }

    /**
     * 问题标签：多选用逗号隔开
     */

    private String tagType;

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLineId(int lineId) {
        this.lineId = lineId;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionExplain(String questionExplain) {
        this.questionExplain = questionExplain;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through
     * getQuestionTagIds.
     */
    public void setQuestionTagIds(List<Integer> questionTagIds) {
        this.questionTagIds = questionTagIds;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }

    @Override
    public String toString() {
        // Null fields print as the text null; string fields are wrapped in single quotes, while
        // numbers and the list print bare, the list through its own toString.
        return "QuestionnaireRequestBean{" +
                "ip='" + ip + '\'' +
                ", score=" + score +
                ", lineId=" + lineId +
                ", questionTagIds=" + questionTagIds +
                ", question='" + question + '\'' +
                ", questionExplain='" + questionExplain + '\'' +
                '}';
    }
}
