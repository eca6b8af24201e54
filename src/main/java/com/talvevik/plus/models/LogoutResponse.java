/*
 * Carries a logout outcome as a nullable Boolean plus an error message, and the only constructor
 * requires both.
 */
package com.talvevik.plus.models;

public class LogoutResponse {
    private Boolean isLoggedOut;
    private String apiErrorMessage;

    public void setApiErrorMessage(String apiErrorMessage) {
        this.apiErrorMessage = apiErrorMessage;
    }

    public void setIsLoggedOut(Boolean loggedOut) {
        isLoggedOut = loggedOut;
    }

    /**
     * Returns a Boolean that may be null; unboxing a null result to boolean throws a
     * NullPointerException.
     */
    public Boolean getIsLoggedOut() {
        return isLoggedOut;
    }

    public String getApiErrorMessage() {
        return apiErrorMessage;
    }

    public LogoutResponse(Boolean isLoggedOut, String apiErrorMessage) {
        this.isLoggedOut = isLoggedOut;
        this.apiErrorMessage = apiErrorMessage;
    }
}
