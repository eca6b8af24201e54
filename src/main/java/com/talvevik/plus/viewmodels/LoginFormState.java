/*
 * Holds the result of checking the login form. It carries either nullable error codes for username
 * and password plus the user-exists and terms flags, or a single exception.
 */
package com.talvevik.plus.viewmodels;

import androidx.annotation.Nullable;

/**
 * Data validation state of the login form.
 */
public class LoginFormState {



    private Boolean userExist;
    private Boolean isTermsAndConditionAccepted;

    @Nullable
    private Integer usernameError;

    public Integer getUsernameError() {
        return usernameError;
    }

    public Integer getPasswordError() {
        return passwordError;
    }

    public Boolean getIsTermsAndConditionAccepted() {
        return isTermsAndConditionAccepted;
    }

    /**
     * Returns a Boolean that may be null; unboxing it in a condition throws NullPointerException.
     */
    public Boolean doesUserExist() {
        return userExist;
    }

    @Nullable
    private Integer passwordError;
    @Nullable
    private Exception error;



    LoginFormState(@Nullable Integer usernameError,
                   @Nullable Integer passwordError, @Nullable Boolean userExist, @Nullable Boolean isTermsAndConditionAccepted) {
        this.usernameError = usernameError;
        this.passwordError = passwordError;
        this.userExist = userExist;
        this.isTermsAndConditionAccepted = isTermsAndConditionAccepted;
        this.error = null;
    }

    /**
     * Leaves both error codes and both flags null, so isDataValid also returns true for this
     * state. Read getError before trusting the validity checks.
     */
    LoginFormState(@Nullable Exception error ) {
        this.error = error;
    }

    @Nullable
    public Exception getError() {
        return error;
    }

    public boolean isDataValid() {
        return usernameError == null && passwordError == null;
    }
    /**
     * Ignores passwordError, unlike isDataValid, so it is true whenever the username has no error
     * code.
     */
    public boolean isDataValidForStep1Login() {
        return usernameError == null;
    }

}
