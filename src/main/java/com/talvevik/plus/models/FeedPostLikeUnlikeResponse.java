/*
 * Mutable result of a like or unlike call: a response code, an error text and the resulting like
 * state, each with its own setter and getter.
 */
package com.talvevik.plus.models;

public class FeedPostLikeUnlikeResponse {

    private int responseCode;
    private String error;
    private boolean isLike;

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setError(String error) {
        this.error = error;
    }

    /**
     * The setter and getter drop the is prefix of the field, following the JavaBeans boolean
     * naming form.
     */
    public void setLike(boolean like) {
        isLike = like;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getError() {
        return error;
    }

    public boolean isLike() {
        return isLike;
    }
}
