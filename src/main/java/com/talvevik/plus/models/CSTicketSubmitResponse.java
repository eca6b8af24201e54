/*
 * Holds the result of submitting a ticket: the JSON responseCode, whether the ticket was
 * submitted, and an error message.
 */
package com.talvevik.plus.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CSTicketSubmitResponse implements Serializable {
    @SerializedName("responseCode")
    public int responseCode;
    /**
     * Boxed Boolean with three states: null until set, then true or false. Callers that unbox it
     * must check for null first.
     */
    Boolean isTicketSubmitted = null;
    String apiError = null;

    public void setApiError(String apiError) {
        this.apiError = apiError;
    }

    public void setIsTicketSubmitted(Boolean isTicketSubmitted) {
        this.isTicketSubmitted = isTicketSubmitted;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public Boolean getIsTicketSubmitted() {
        return isTicketSubmitted;
    }

    public String getApiError() {
        return apiError;
    }
}
