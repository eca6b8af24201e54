/*
 * Holds the answer to a promo code check as Gson maps it from JSON: a valid flag, a code id, a
 * discount type and amount, a status and a pass flag. Two more fields, isCompAddcartApiCall and
 * msgFromAftercallAddcart, have no JSON key annotation and are reached through their own
 * accessors. Every method is a bare getter or setter, so absent keys leave Strings null and
 * booleans false.
 */
package com.talvevik.plus.models.checkout;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ValidatePromoCodeResponse implements Serializable {

    @SerializedName("valid")
    private boolean valid;

    @SerializedName("promoCodeId")
    private String promoCodeId;

    @SerializedName("discountType")
    private String discountType;

    /**
     * Held as a String, not a number, so any arithmetic on it needs parsing by the caller.
     */
    @SerializedName("discount")
    private String discount;

    @SerializedName("status")
    private String status;

    /**
     * Read from the camelCase key isPass; the setter is setPass and the getter isPass.
     */
    @SerializedName("isPass")
    private boolean isPass;

    private boolean isCompAddcartApiCall;

    private String msgFromAftercallAddcart;

    public void setCompAddcartApiCall(boolean compAddcartApiCall) {
        isCompAddcartApiCall = compAddcartApiCall;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setMsgFromAftercallAddcart(String msgFromAftercallAddcart) {
        this.msgFromAftercallAddcart = msgFromAftercallAddcart;
    }

    public void setPass(boolean pass) {
        isPass = pass;
    }

    public void setPromoCodeId(String promoCodeId) {
        this.promoCodeId = promoCodeId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public boolean isValid() {
        return valid;
    }

    public String getPromoCodeId() {
        return promoCodeId;
    }

    public String getDiscountType() {
        return discountType;
    }

    public String getDiscount() {
        return discount;
    }

    public String getStatus() {
        return status;
    }

    public boolean isPass() {
        return isPass;
    }

    public boolean isCompAddcartApiCall() {
        return isCompAddcartApiCall;
    }

    public String getMsgFromAftercallAddcart() {
        return msgFromAftercallAddcart;
    }
}
