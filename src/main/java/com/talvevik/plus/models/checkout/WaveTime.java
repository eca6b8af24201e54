/*
 * Describes one wave time slot as Gson reads it from JSON: an id, a description and total,
 * remaining and sold counts, plus a local selection flag. Accessors only store and return values;
 * nothing ties remaining to total minus sold, so each count is whatever was last set or parsed.
 */
package com.talvevik.plus.models.checkout;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WaveTime implements Serializable {

    @SerializedName("description")
    public String description;

    @SerializedName("totalQuantity")
    public int totalQuantity;

    @SerializedName("remainingQuantity")
    public int remainingQuantity;

    @SerializedName("soldQuantity")
    public int soldQuantity;

    @SerializedName("waveTimeId")
    public String waveTimeId;

    /**
     * Package-private, unannotated and false by default; setSelected and isSelected are its
     * accessors, and no other member reads it.
     */
    boolean isSelected;

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRemainingQuantity(int remainingQuantity) {
        this.remainingQuantity = remainingQuantity;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSoldQuantity(int soldQuantity) {
        this.soldQuantity = soldQuantity;
    }

    public void setTotalQuantity(int totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public void setWaveTimeId(String waveTimeId) {
        this.waveTimeId = waveTimeId;
    }

    public String getWaveTimeId() {
        return waveTimeId;
    }

    public String getDescription() {
        return description;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public int getSoldQuantity() {
        return soldQuantity;
    }

    public int getRemainingQuantity() {
        return remainingQuantity;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
