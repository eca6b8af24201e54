/*
 * Holds one image entry that Gson fills from the JSON keys named in the @SerializedName
 * annotations. Callers read the values back through the getters, and the setters let them build an
 * instance by hand. It is Serializable, so it can be carried inside the photo list of
 * ReceResultDetails.
 */
package com.talvevik.plus.models.raceResult;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Photo implements Serializable
{

    /**
     * This is a boxed Long, so a missing or null key leaves it null rather than 0. Check for null
     * before unboxing.
     */
    @SerializedName("athlete_image_id")
    private Long mAthleteImageId;
    @SerializedName("original")
    private String mOriginal;
    @SerializedName("thumb")
    private String mThumb;
    @SerializedName("watermarked_original")
    private Object mWatermarkedOriginal;
    @SerializedName("watermarked_preview")
    private String mWatermarkedPreview;

    public void setMAthleteImageId(Long mAthleteImageId) {
        this.mAthleteImageId = mAthleteImageId;
    }

    public void setMOriginal(String mOriginal) {
        this.mOriginal = mOriginal;
    }

    public void setMThumb(String mThumb) {
        this.mThumb = mThumb;
    }

    public void setMWatermarkedOriginal(Object mWatermarkedOriginal) {
        this.mWatermarkedOriginal = mWatermarkedOriginal;
    }

    public void setMWatermarkedPreview(String mWatermarkedPreview) {
        this.mWatermarkedPreview = mWatermarkedPreview;
    }

    public Long getMAthleteImageId() {
        return mAthleteImageId;
    }

    public String getMOriginal() {
        return mOriginal;
    }

    public String getMThumb() {
        return mThumb;
    }

    public Object getMWatermarkedOriginal() {
        return mWatermarkedOriginal;
    }

    public String getMWatermarkedPreview() {
        return mWatermarkedPreview;
    }
}
