/*
 * Carries an error response's error text, message and numeric code, with Gson annotations mapping
 * JSON keys to fields. It also holds a flag, defaulting to false, that tells the UI to show the
 * error inside the payment method dialog.
 */
package com.talvevik.plus.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomError implements Serializable {
    @SerializedName("error")
    private String error;
    @SerializedName("message")
    private String message;
    /**
     * Deserialization accepts responseCode, code or Code, while serialization always writes
     * responseCode; if none of these keys is present, the value stays 0.
     */
    @SerializedName(value = "responseCode", alternate = {"code", "Code"})
    private int responseCode;
    boolean isShowErrorInPaymentMethodDialog = false;

    public void setError(String error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setShowErrorInPaymentMethodDialog(boolean showErrorInPaymentMethodDialog) {
        isShowErrorInPaymentMethodDialog = showErrorInPaymentMethodDialog;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public boolean isShowErrorInPaymentMethodDialog() {
        return isShowErrorInPaymentMethodDialog;
    }
}
