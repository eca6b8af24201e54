/*
 * Reply to a friend request call: a public message, a settable response code and an error. The
 * nested Request carries only the friendId to send.
 */
package com.talvevik.plus.provider.models;

public class FriendRequest {

    public String message;
    private int responseCode;
    private String error;

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getError() {
        return error;
    }

    public static class Request {
        private String friendId;

        public Request(String friendId) {
            this.friendId = friendId;
        }
    }
}
