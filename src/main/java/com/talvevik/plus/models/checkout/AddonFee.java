/*
 * Carries one read-only fee line from a checkout response, filled by Gson from snake_case keys
 * such as total_amount and vat_percentage into private float fields. There are no setters, so
 * after parsing the values stay as the JSON gave them, with 0 for a missing number key and null
 * for a missing name.
 */
package com.talvevik.plus.models.checkout;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddonFee implements Serializable {

    public String getName() {
        return name;
    }

    public float getAmount() {
        return amount;
    }

    public float getTotalAmount() {
        return totalAmount;
    }

    public float getVatPercentage() {
        return vatPercentage;
    }

    public float getVat() {
        return vat;
    }

    public int getCount() {
        return count;
    }

    @SerializedName("name")
    private String name;

    @SerializedName("amount")
    private float amount;

    @SerializedName("total_amount")
    private float totalAmount;

    @SerializedName("vat_percentage")
    private float vatPercentage;

    @SerializedName("vat")
    private float vat;

    @SerializedName("count")
    private int count;
}
