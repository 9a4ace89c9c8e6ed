/*
 * Holds one help entry as an int id, question and answer text, a type string and a Double read
 * value, with getters, setters and a toString.
 */
package com.zx.a2_melvatec.core.bean.hotHelp;

public class HotHelpBean {

    private String answer;
    private int id;
    private String question;
    /**
     * Boxed, so read stays null until set, unlike the int id, which starts at 0.
     */
    private Double read;
    private String type;

    public String getAnswer() {
        return answer;
    }

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public Double getRead() {
        return read;
    }

    public String getType() {
        return type;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setRead(Double read) {
        this.read = read;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * toString leaves out type; it lists id, question and answer in quotes, and read as given.
     */
    @Override
    public String toString() {
        return "HotHelpBean{" +
                "id=" + id +
                ", question='" + question + '\'' +
                ", answer='" + answer + '\'' +
                ", read=" + read +
                '}';
    }
}
