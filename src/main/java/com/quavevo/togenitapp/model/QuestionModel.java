/*
 * Wraps one question string, which stays null until setQuestion stores it unchanged.
 */
package com.quavevo.togenitapp.model;

public class QuestionModel {
    private String question;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
