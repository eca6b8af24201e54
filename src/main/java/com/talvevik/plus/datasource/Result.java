/*
 * Represents a request outcome as one of two nested subclasses, so callers branch with instanceof.
 * Success wraps one value. Error holds an exception, a CustomError, or an exception plus a message
 * list, depending on which constructor ran, and the fields it did not set stay null.
 */
package com.talvevik.plus.datasource;

import com.talvevik.plus.models.CustomError;

import java.util.ArrayList;

/**
 * Outcome of a request: Success carries the parsed body, Error the failure.
 */
public class Result<T> {

    /**
     * Being private, this constructor can only be called from inside Result, so Success and Error
     * are its only subclasses.
     */
    private Result() {
    }

    public final static class Success<T> extends Result<T> {
        private T data;

        public Success(T data) {
            this.data = data;
        }

        public T getData() {
            return this.data;
        }
    }

    public final static class Error<T> extends Result<T> {
        private Exception error;
        private CustomError customError;
        private String[] multipleErrors;

        public Error(Exception error) {
            this.error = error;
        }

        public Error(CustomError customError) {
            // Only customError is set, so getError and getMultipleErrors return null for this
            // form.
            this.customError = customError;
        }

        public Error(Exception error, ArrayList<String> multipleErrors) {
            this.error = error;
            // toArray builds a new array, so later edits to the caller's list are not seen. A null
            // list stays null.
            this.multipleErrors = multipleErrors == null ? null : multipleErrors.toArray(new String[0]);
        }

        public Exception getError() {
            return this.error;
        }

        public CustomError getCustomError() {
            return customError;
        }

        /**
         * An array, so it stays typed when callers cast to the raw Result.Error.
         */
        public String[] getMultipleErrors() {
            return multipleErrors;
        }
    }
}
