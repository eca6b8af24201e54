/*
 * Holds the result of a cart check: an Errors pair of header and text read from the JSON, and an
 * isCartValidated flag that app code sets.
 */
package com.talvevik.plus.models.checkout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CartValidationResponse implements Serializable {

    @Expose
    @SerializedName("errors")
    private Errors errors;

    boolean isCartValidated = false;

    /**
     * Static, unlike the nested types in CartReviewWrapperResponse, so it holds no reference to an
     * enclosing response.
     */
    public static class Errors implements Serializable {

        @Expose
        @SerializedName("header")
        public String header;

        @Expose
        @SerializedName("text")
        public String text;

        public void setHeader(String header) {
            this.header = header;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getHeader() {
            return header;
        }

        public String getText() {
            return text;
        }

    }

    public void setCartValidated(boolean cartValidated) {
        isCartValidated = cartValidated;
    }

    public void setErrors(Errors errors) {
        this.errors = errors;
    }

    public boolean isCartValidated() {
        return isCartValidated;
    }

    public Errors getErrors() {
        return errors;
    }

}
