/*
 * Plain holder for a response code, a message, an optional post identifier and a
 * PostComment.Result, each with a getter and setter. postId stays null until setPostId is called,
 * and result is public, so code can read or assign it directly.
 */
package com.talvevik.plus.provider.models;

import com.talvevik.plus.models.PostComment;

public class Response {
    private int responseCode;
    private String postId=null;
    private String message;
   public PostComment.Result result;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setResult(PostComment.Result result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getPostId() {
        return postId;
    }

    public PostComment.Result getResult() {
        return result;
    }
}
