/*
 * Only private responseCode and message fields, with no accessors.
 */
package com.talvevik.plus.provider.models;

public class FriendsOrNot {

    private int responseCode;
    private String message;
}
