/*
 * Carries the outcome of account-creation validation in one of three shapes: a network exception,
 * local field errors as Integer codes, or server-side error strings. isErrorFromApi records which
 * shape was built, and isDataValid uses it to choose which set of field errors to check. The
 * constructors are package-private, so only classes in the viewmodels package create instances.
 */
package com.talvevik.plus.viewmodels;

public class CreateAccountFormState {
    private Integer usernameError;
    private Integer firsNameError;
    private Integer lastNameError;
    private Integer passwordError;
    private Boolean isTermsAndConditionAccepted;
    private Boolean userExist;

    private String usernameApiError;
    private String firsNameApiError;
    private String lastNameApiError;
    private String passwordApiError;
    private String commonApiError;

    private Exception error;

    private boolean isErrorFromApi = false;

    /**
     * Only error is set, so isDataValid returns true for this shape and callers must check
     * getError() separately.
     */
    CreateAccountFormState(Exception networkError) {
        this.error = networkError;
    }


    /**
     * A null code means that field passed validation; all four must be null for isDataValid to
     * return true.
     */
    CreateAccountFormState(Integer usernameError, Integer firsNameError, Integer lastNameError, Integer passwordError, Boolean userExist, Boolean isTermsAndConditionAccepted) {
        this.usernameError = usernameError;
        this.firsNameError = firsNameError;
        this.lastNameError = lastNameError;
        this.passwordError = passwordError;
        this.userExist = userExist;
        this.isTermsAndConditionAccepted = isTermsAndConditionAccepted;
        this.error =null;
        this.isErrorFromApi = false;
    }


    /**
     * The terms flag is not a parameter here, so the assignment leaves it at its default null.
     */
    CreateAccountFormState(String errorUsername, String errorFirstName, String errorLastName, String errorPassword,String errorCommon, Boolean userExist) {
        this.usernameApiError = errorUsername;
        this.firsNameApiError = errorFirstName;
        this.lastNameApiError = errorLastName;
        this.passwordApiError = errorPassword;
        this.commonApiError = errorCommon;
        this.userExist = userExist;
        this.isTermsAndConditionAccepted = isTermsAndConditionAccepted;
        this.error =null;
        this.isErrorFromApi = true;
    }

    public Integer getUsernameError() {
        return usernameError;
    }

    public Integer getFirsNameError() {
        return firsNameError;
    }

    public Integer getLastNameError() {
        return lastNameError;
    }

    public Integer getPasswordError() {
        return passwordError;
    }

    public Boolean getIsTermsAndConditionAccepted() {
        return isTermsAndConditionAccepted;
    }

    public Boolean doesUserExist() {
        return userExist;
    }

    public Exception getError() {
        return error;
    }

    /**
     * Neither commonApiError nor userExist is checked. For example, an API state with only
     * commonApiError set still returns true.
     */
    public boolean isDataValid() {

        if (isErrorFromApi) {
            if ((usernameApiError == null) && (firsNameApiError == null) && (lastNameApiError == null) && (passwordApiError == null)) {
                return true;
            } else {
                return false;
            }
        } else {
            if ((usernameError == null) && (firsNameError == null) && (lastNameError == null) && (passwordError == null)) {
                return true;
            } else {
                return false;
            }
        }
    }

    public String getUsernameApiError() {
        return usernameApiError;
    }

    public String getFirsNameApiError() {
        return firsNameApiError;
    }

    public String getLastNameApiError() {
        return lastNameApiError;
    }

    public String getPasswordApiError() {
        return passwordApiError;
    }

    public String getCommonApiError() {
        return commonApiError;
    }

    public boolean isErrorFromApi() {
        return isErrorFromApi;
    }
}
