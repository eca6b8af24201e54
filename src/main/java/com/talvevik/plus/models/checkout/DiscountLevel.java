/*
 * Serializable pair of an int quantity and a double discount, filled by Gson and read-only
 * afterwards; both are 0 when their keys are missing.
 */
package com.talvevik.plus.models.checkout;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DiscountLevel implements Serializable {

    @SerializedName("quantity")
    private int quantity;

    @SerializedName("discount")
    private double discount;

    public int getQuantity() {
        return quantity;
    }

    public double getDiscount() {
        return discount;
    }
}
