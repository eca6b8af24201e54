/*
 * Models the JSON reply of a social sign-in call: a numeric code, a message, a token string, and a
 * new_user flag that Gson maps onto newUser.
 */
package com.talvevik.plus.models;

import com.google.gson.annotations.SerializedName;

public class SocialAuthResponse {
    @SerializedName("responseCode") private long responseCode;
    @SerializedName("message") private String message;
    /**
     * Primitive, so a reply without new_user reads as false, the same as an explicit false.
     */
    @SerializedName("new_user") private boolean newUser;
    @SerializedName("token") private String token;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public void setResponseCode(long responseCode) {
        this.responseCode = responseCode;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public String getToken() {
        return token;
    }

    public boolean isNewUser() {
        return newUser;
    }
}
