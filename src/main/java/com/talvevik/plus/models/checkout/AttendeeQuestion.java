/*
 * Describes one question asked about an attendee during checkout, with its text, type, required
 * flag and an optional list of fixed answers, each answer carrying its own id and an amount kept
 * as text. Gson fills the annotated fields from the server's JSON, while isSelectedFromAddOnDialog
 * and selectedQuantity hold selection state that app code sets through the setters after parsing.
 */
package com.talvevik.plus.models.checkout;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AttendeeQuestion implements Serializable {

    public String getQuestionType() {
        return questionType;
    }

    public String getQuestionText() {
        return questionText;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionName() {
        return questionName;
    }

    public boolean isRequired() {
        return required;
    }

    public String getMoreInfoContents() {
        return moreInfoContents;
    }

    public ArrayList<QuestionAnswer> getQuestionAnswers() {
        return questionAnswers;
    }

    public String getType() {
        return type;
    }

    public boolean isSelectedFromAddOnDialog() {
        return isSelectedFromAddOnDialog;
    }

    public int getSelectedQuantity() {
        return selectedQuantity;
    }

    @SerializedName("questionType")
    private String questionType;

    public void setMoreInfoContents(String moreInfoContents) {
        this.moreInfoContents = moreInfoContents;
    }

    public void setQuestionAnswers(ArrayList<QuestionAnswer> questionAnswers) {
        this.questionAnswers = questionAnswers;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setSelectedFromAddOnDialog(boolean selectedFromAddOnDialog) {
        isSelectedFromAddOnDialog = selectedFromAddOnDialog;
    }

    public void setSelectedQuantity(int selectedQuantity) {
        this.selectedQuantity = selectedQuantity;
    }

    public void setType(String type) {
        this.type = type;
    }

    @SerializedName("questionText")
    private String questionText;

    @SerializedName("questionId")
    private String questionId;

    @SerializedName("questionName")
    private String questionName;

    @SerializedName("required")
    private boolean required;

    @SerializedName("moreInfoContents")
    private String moreInfoContents;

    /**
     * This is null when the JSON has no questionAnswers key, so callers of getQuestionAnswers must
     * check for null before iterating.
     */
    @SerializedName("questionAnswers")
    private ArrayList<QuestionAnswer> questionAnswers;

    @SerializedName("type")
    private String type;

    /**
     * Starts false. Since it has no annotation, Gson would map it from a JSON key with the same
     * name; otherwise only setSelectedFromAddOnDialog changes it.
     */
    private boolean isSelectedFromAddOnDialog;

    /**
     * Defaults to -1 rather than 0, so a caller can tell "never set" apart from a chosen quantity
     * of 0. The initializer runs because the class has a no-argument constructor, so a parsed
     * question still starts at -1 unless the JSON supplies selectedQuantity.
     */
    private int selectedQuantity = -1;

    /**
     * A non-static inner class, so each answer holds a reference to its enclosing question, and
     * Java serialization writes that question along with the answer.
     */
    public class QuestionAnswer implements Serializable {

        @SerializedName("answer")
        private String answer;

        @SerializedName("answerId")
        private String answerId;

        /**
         * Kept as a String, so any arithmetic needs parsing by the caller; Gson also accepts a
         * JSON number here and keeps its text.
         */
        @SerializedName("amount")
        private String amount;

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setAnswerId(String answerId) {
            this.answerId = answerId;
        }

        public String getAnswer() {
            return answer;
        }

        public String getAnswerId() {
            return answerId;
        }

        public String getAmount() {
            return amount;
        }

    }

}
