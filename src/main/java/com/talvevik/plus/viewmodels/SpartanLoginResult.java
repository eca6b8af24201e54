/*
 * Holds one login attempt's outcome in three nullable fields with no setters. Only code in this
 * package can create it, because the constructor is package-private; callers check which field is
 * set.
 */
package com.talvevik.plus.viewmodels;

import androidx.annotation.Nullable;

import com.talvevik.plus.models.SpartanUser;

/**
 * Authentication result : success (user details) or error message.
 */
public class SpartanLoginResult {
    @Nullable
    private SpartanUser success;
    /**
     * Kept apart from apiErrorMessage, so a result may carry this Integer, the API text, both or
     * neither.
     */
    @Nullable
    private Integer error;
    // Error message returned by the API
    @Nullable
    private String apiErrorMessage;
    SpartanLoginResult(@Nullable SpartanUser success, @Nullable Integer error, @Nullable String errorMessage) {
        this.success = success;
        this.error = error;
        this.apiErrorMessage = errorMessage;
    }

    @Nullable
    public SpartanUser getSuccess() {
        return success;
    }

    @Nullable
    public Integer getError() {
        return error;
    }

    @Nullable
    public String getApiErrorMessage() {
        return apiErrorMessage;
    }
}
