/*
 * Carries one setting, orginMode, which is the string "2" on each new instance until setOrginMode
 * replaces it.
 */
package com.zx.a2_melvatec.core.bean.question;

public class QuestionnaireSubmission {

    /**
     * 问卷来源
     */

    private String orginMode="2";

    public String getOrginMode() {
        return orginMode;
    }

    public void setOrginMode(String orginMode) {
        this.orginMode = orginMode;
    }
}
