/*
 * A fee entry whose name, amount, total_amount and count are filled by Gson through the
 * @SerializedName keys, since it has no setters or declared constructor; every numeric value,
 * count included, is a float.
 */
package com.talvevik.plus.models.checkout;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Fee implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("amount")
    private float amount;

    @SerializedName("total_amount")
    private float totalAmount;

    @SerializedName("count")
    private float count;

    public String getName() {
        return name;
    }

    public float getAmount() {
        return amount;
    }

    public float getTotalAmount() {
        return totalAmount;
    }

    public float getCount() {
        return count;
    }
}
