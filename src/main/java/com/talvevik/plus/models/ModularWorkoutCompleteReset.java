/*
 * Read-only response holding a code, a message and a completion flag; only the code and the flag
 * have getters.
 */
package com.talvevik.plus.models;

public class ModularWorkoutCompleteReset {

    private int responseCode;
    private String message;
    private boolean isWorkoutCompleted;

    public int getResponseCode() {
        return responseCode;
    }

    public boolean isWorkoutCompleted() {
        return isWorkoutCompleted;
    }
}
