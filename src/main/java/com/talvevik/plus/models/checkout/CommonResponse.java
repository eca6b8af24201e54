/*
 * Serializable response with a code, a message and an error text, each mapped by SerializedName.
 * All three have setters, but only the code and the error have getters, so the message cannot be
 * read back through this class.
 */
package com.talvevik.plus.models.checkout;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances travel in Intent extras or Bundles.
 */
public class CommonResponse implements Serializable {

    @SerializedName("responseCode")
    private int responseCode;
    @SerializedName("message")
    private String message;
    @SerializedName("error")
    private String error;

    /**
     * The setters let a caller build a response directly, without parsing, for example to carry a
     * local error.
     */
    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setError(String error) {
        this.error = error;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getError() {
        return error;
    }
}
