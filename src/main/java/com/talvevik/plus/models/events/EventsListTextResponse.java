/*
 * Holds a simple text reply parsed from JSON: a numeric response code, a message and a text
 * string, exposed both as public fields and through matching accessors.
 */
package com.talvevik.plus.models.events;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EventsListTextResponse implements Serializable {

    /**
     * An int, so an absent responseCode key reads as 0.
     */
    @SerializedName("responseCode")
    public int responseCode;

    @SerializedName("message")
    public String message;

    @SerializedName("text")
    public String text;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public String getText() {
        return text;
    }
}
