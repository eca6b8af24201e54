/*
 * A reply envelope whose result list reuses Profile.Response.Result.QA_Data as its element type,
 * alongside a message and a response code.
 */
package com.talvevik.plus.provider.models;

import java.util.ArrayList;

public class FitnessQA {

    /**
     * Static nested, so it can be created without a FitnessQA instance. result is null until set,
     * not an empty list.
     */
    public static final class Response {

        private ArrayList<Profile.Response.Result.QA_Data> result;

        private String message;

        private int responseCode;

        public void setResult(ArrayList<Profile.Response.Result.QA_Data> result) {
            this.result = result;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setResponseCode(int responseCode) {
            this.responseCode = responseCode;
        }

        public int getResponseCode() {
            return this.responseCode;
        }

        public String getMessage() {
            return this.message;
        }

        public ArrayList<Profile.Response.Result.QA_Data> getResult() {
            return this.result;
        }

    }
}
