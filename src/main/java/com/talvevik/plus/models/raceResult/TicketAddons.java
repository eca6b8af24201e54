/*
 * Groups three add-on values keyed by @SerializedName. All three are typed Object, so Gson stores
 * whatever JSON shape arrives, for example a number as a Double. Callers must check each value's
 * runtime type before using it.
 */
package com.talvevik.plus.models.raceResult;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TicketAddons implements Serializable
{

    /**
     * This is null when the key is missing or when the JSON value is null.
     */
    @SerializedName("currency")
    private Object mCurrency;
    @SerializedName("photo_package_price_after")
    private Object mPhotoPackagePriceAfter;
    @SerializedName("spartan_tab_price_after")
    private Object mSpartanTabPriceAfter;

    public void setMCurrency(Object mCurrency) {
        this.mCurrency = mCurrency;
    }

    public void setMPhotoPackagePriceAfter(Object mPhotoPackagePriceAfter) {
        this.mPhotoPackagePriceAfter = mPhotoPackagePriceAfter;
    }

    public void setMSpartanTabPriceAfter(Object mSpartanTabPriceAfter) {
        this.mSpartanTabPriceAfter = mSpartanTabPriceAfter;
    }

    public Object getMCurrency() {
        return mCurrency;
    }

    public Object getMPhotoPackagePriceAfter() {
        return mPhotoPackagePriceAfter;
    }

    public Object getMSpartanTabPriceAfter() {
        return mSpartanTabPriceAfter;
    }
}
