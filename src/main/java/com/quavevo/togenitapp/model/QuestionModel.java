package com.quavevo.togenitapp.model;

/**
 * Single-field holder for a question string.
 */
public class QuestionModel {
    private String Question;

    public String getQuestion() {
        return Question;
    }

    /**
     * The parameter is lowercase while the field is capitalised, so the assignment does not need
     * "this".
     */
    public void setQuestion(String question) {
        Question = question;
    }
}
