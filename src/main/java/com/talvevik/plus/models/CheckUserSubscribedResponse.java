/*
 * Carries the answer to a subscription check: responseCode, isSubscribed, user_id and an Avatar,
 * each read from the JSON key named in its annotation.
 */
package com.talvevik.plus.models;

import com.google.gson.annotations.SerializedName;
import com.talvevik.plus.provider.models.Avatar;

import java.io.Serializable;

public class CheckUserSubscribedResponse implements Serializable {
    @SerializedName("responseCode")
    public int responseCode;
    /**
     * A primitive boolean, so when the key is absent it stays at the Java default of false, which
     * reads the same as an explicit false.
     */
    @SerializedName("isSubscribed")
    public boolean isSubscribed;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("avatar")
    public Avatar avatar;

    public void setAvatar(Avatar avatar) {
        this.avatar = avatar;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setSubscribed(boolean subscribed) {
        isSubscribed = subscribed;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public boolean isSubscribed() {
        return isSubscribed;
    }

    public String getUserId() {
        return userId;
    }

    public Avatar getAvatar() {
        return avatar;
    }
}
