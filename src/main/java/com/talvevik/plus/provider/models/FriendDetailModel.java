/*
 * Wrapper whose Response exposes only its Friends.Response.FriendsDetail result. responseCode and
 * message are parsed but have no getters.
 */
package com.talvevik.plus.provider.models;

public class FriendDetailModel {

    public static class Response {
        private int responseCode;
        private String message;
        private Friends.Response.FriendsDetail result;

        public Friends.Response.FriendsDetail getResult() {
            return result;
        }
    }
}
