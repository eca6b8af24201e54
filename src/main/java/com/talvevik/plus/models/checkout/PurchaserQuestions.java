/*
 * One purchaser question, with its text, extra info, possible answers and a required flag, mapped
 * from JSON keys and also fillable through setters. It is a separate type from the nested
 * PurchaserQuestions in ExpandedCartResponse, which that file's TicketType uses instead.
 */
package com.talvevik.plus.models.checkout;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PurchaserQuestions implements Serializable {

    @SerializedName("moreInfoContents")
    public String moreInfoContents;
    /**
     * Elements are typed Object, so each answer's runtime type depends on the JSON and must be
     * checked before casting.
     */
    @SerializedName("questionAnswers")
    public ArrayList<Object> questionAnswers;
    @SerializedName("questionId")
    public String questionId;
    @SerializedName("questionText")
    public String questionText;
    /**
     * Primitive, so an absent key or a new instance reads as false.
     */
    @SerializedName("required")
    public boolean required;


    public void setMoreInfoContents(String moreInfoContents) {
        this.moreInfoContents = moreInfoContents;
    }

    public void setQuestionAnswers(ArrayList<Object> questionAnswers) {
        this.questionAnswers = questionAnswers;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public  String getQuestionText() {
        return questionText;
    }
    public String getQuestionId() {
        return questionId;
    }

    public boolean isRequired() {
        return required;
    }

    public String getMoreInfoContents() {
        return moreInfoContents;
    }

    public ArrayList<Object> getQuestionAnswers() {
        return questionAnswers;
    }
}
