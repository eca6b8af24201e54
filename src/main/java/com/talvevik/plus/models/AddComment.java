/*
 * Holds a response code and a message; with no setters or constructor, both stay at their defaults
 * unless written by reflection.
 */
package com.talvevik.plus.models;

public class AddComment {

    private int responseCode;
    private String message;

    public int getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }
}
