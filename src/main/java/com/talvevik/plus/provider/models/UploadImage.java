/*
 * Upload reply exposing only its Result of urls. The code and message have no getters.
 */
package com.talvevik.plus.provider.models;

public class UploadImage {

    private int responseCode;
    private String message;
    private Result result;

    public Result getResult() {
        return result;
    }
}
