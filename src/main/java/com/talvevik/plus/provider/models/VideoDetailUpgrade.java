/*
 * Generic Response with a code and a result of type T. Neither field has a getter, and the nested
 * Result is empty.
 */
package com.talvevik.plus.provider.models;

public class VideoDetailUpgrade {

    public static class Response<T> {
        private int responseCode;
        private T result;

        public static class Result {
        }
    }
}
