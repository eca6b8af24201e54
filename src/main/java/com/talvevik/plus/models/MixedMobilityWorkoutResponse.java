/*
 * Shared list-response shape: a message, a response code, a total count and a list of items, each
 * extending TrainWorkoutDetail.Result with string flags. Several empty subclasses reuse it
 * unchanged, so they all expose the same getters.
 */
package com.talvevik.plus.models;

import java.util.ArrayList;

public class MixedMobilityWorkoutResponse {

    public String message;
    public int responseCode;
    /**
     * Public with no getter or setter, so callers read totalCount directly as a field.
     */
    public int totalCount;
    /**
     * Null when nothing has filled it; getResult returns it as is rather than an empty list.
     */
    public ArrayList<Result> result;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public String getMessage() {
        return message;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public ArrayList<Result> getResult() {
        return result;
    }

    /**
     * Adds a list of flags to each item on top of everything TrainWorkoutDetail.Result already
     * carries.
     */
    public static class Result extends TrainWorkoutDetail.Result {

        public ArrayList<String> flags;

        public ArrayList<String> getFlags() {
            return flags;
        }
    }
}
