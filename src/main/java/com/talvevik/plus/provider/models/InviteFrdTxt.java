/*
 * The static nested Response holds a numeric response code and a result that is a single string.
 */
package com.talvevik.plus.provider.models;

public class InviteFrdTxt {

    public static class Response {
        private int responseCode;
        private String result;

        public int getResponseCode() {
            return responseCode;
        }

        public String getResult() {
            return result;
        }
    }
}
