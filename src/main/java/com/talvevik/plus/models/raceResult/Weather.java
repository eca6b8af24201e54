/*
 * Carries two weather strings that Gson maps through @SerializedName, exposed through getter and
 * setter pairs.
 */
package com.talvevik.plus.models.raceResult;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Weather implements Serializable
{

    @SerializedName("conditions")
    private String mConditions;
    /**
     * A String, not a number, so the caller must parse out any unit or numeric value.
     */
    @SerializedName("temperature")
    private String mTemperature;

    public void setMConditions(String mConditions) {
        this.mConditions = mConditions;
    }

    public void setMTemperature(String mTemperature) {
        this.mTemperature = mTemperature;
    }

    public String getMConditions() {
        return mConditions;
    }

    public String getMTemperature() {
        return mTemperature;
    }
}
