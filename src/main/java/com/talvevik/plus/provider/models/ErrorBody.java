/*
 * Holds one error string, read from a body's "error" field.
 */
package com.talvevik.plus.provider.models;

public class ErrorBody {

    private String error;

    public String getError() {
        return error;
    }
}
