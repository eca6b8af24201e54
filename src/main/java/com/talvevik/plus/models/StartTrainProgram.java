/*
 * Public-field response holding only a code and a message.
 */
package com.talvevik.plus.models;

public class StartTrainProgram {

    public int responseCode;
    public String message;
}
