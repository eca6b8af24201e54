/*
 * Reply giving a message and a numeric limit. The limit stays 0 when absent, and responseCode has
 * no getter.
 */
package com.talvevik.plus.provider.models;

public class GetImageLimitForPost {

    private int responseCode;
    private String message;
    private int limit;

    public String getMessage() {
        return message;
    }

    public int getLimit() {
        return limit;
    }
}
