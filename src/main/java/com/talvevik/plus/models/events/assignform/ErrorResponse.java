/*
 * Read-only error payload made of a message and a map from string keys to string lists; with no
 * setters, only reflection fills it.
 */
package com.talvevik.plus.models.events.assignform;

import java.util.List;
import java.util.Map;

public class ErrorResponse {

    private String message;

    private Map<String, List<String>> errors;

    public String getMessage() {
        return message;
    }

    public Map<String, List<String>> getErrors() {
        return errors;
    }
}
