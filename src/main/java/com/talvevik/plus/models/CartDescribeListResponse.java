/*
 * Holds a priced cart description read from JSON: ticket lines, add-ons, fees and a set of amounts
 * from subtotal through totalWithProcessing. Apart from apiError there are no setters, so these
 * values come only from the JSON keys in the annotations. No method sums them or checks them
 * against each other.
 */
package com.talvevik.plus.models;

import com.google.gson.annotations.SerializedName;
import com.talvevik.plus.models.checkout.AddonFee;
import com.talvevik.plus.models.checkout.Fee;

import java.io.Serializable;
import java.util.ArrayList;

public class CartDescribeListResponse implements Serializable {
    String apiError = null;
    @SerializedName("tickets")
    private ArrayList<CartTicketData> cartTicketData;
    @SerializedName("addons")
    private ArrayList<AddonFee> addons;
    @SerializedName("fees")
    private ArrayList<Fee> fees;
    @SerializedName("subtotal")
    private float subtotal;
    @SerializedName("serviceFee")
    private float serviceFee;
    @SerializedName("thirdPartyFee")
    private float thirdPartyFee;
    @SerializedName("addOnsTotal")
    private int addOnsTotal;
    @SerializedName("processingFee")
    private float processingFee;
    @SerializedName("total")
    private float total;
    /**
     * total_cents is an int while total is a float, and addOnsTotal is an int too. The class does
     * not derive any of these from another, so each reflects only its own JSON key.
     */
    @SerializedName("total_cents")
    private int totalCents;
    @SerializedName("originalTotal")
    private float originalTotal;
    @SerializedName("vat")
    private float vat;
    @SerializedName("totalWithProcessing")
    private float totalWithProcessing;

    public void setApiError(String apiError) {
        this.apiError = apiError;
    }

    public String getApiError() {
        return apiError;
    }

    public ArrayList<CartTicketData> getCartTicketData() {
        return cartTicketData;
    }

    public ArrayList<Fee> getFees() {
        return fees;
    }

    public ArrayList<AddonFee> getAddons() {
        return addons;
    }

    public float getServiceFee() {
        return serviceFee;
    }

    public float getThirdPartyFee() {
        return thirdPartyFee;
    }

    public int getAddOnsTotal() {
        return addOnsTotal;
    }

    public float getProcessingFee() {
        return processingFee;
    }

    public float getSubtotal() {
        return subtotal;
    }

    public float getTotal() {
        return total;
    }

    public int getTotalCents() {
        return totalCents;
    }

    public float getOriginalTotal() {
        return originalTotal;
    }

    public float getVat() {
        return vat;
    }

    public float getTotalWithProcessing() {
        return totalWithProcessing;
    }
}
