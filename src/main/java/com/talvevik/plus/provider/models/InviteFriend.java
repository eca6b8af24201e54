/*
 * Private responseCode and message with no accessors, plus an empty static Request.
 */
package com.talvevik.plus.provider.models;

public class InviteFriend {

    private int responseCode;
    private String message;

    public static class Request {
    }
}
