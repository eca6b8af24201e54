/*
 * Models the detailed response for one result: a status code, the Result itself, its photos,
 * venue, weather, add-on prices, earned badges and a gallery URL. Gson maps each key named in
 * @SerializedName onto its private field and fills the nested objects the same way. Callers then
 * walk the parsed tree through the getters.
 */
package com.talvevik.plus.models.raceResult;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ReceResultDetails implements Serializable {

    /**
     * The element type is Object, so Gson turns each badge into a map, list, String, Double,
     * Boolean or null depending on its JSON shape.
     */
    @SerializedName("earned_badges")
    private ArrayList<Object> mEarnedBadges;
    @SerializedName("event_photo_gallery_url")
    private String mEventPhotoGalleryUrl;
    @SerializedName("photos")
    private ArrayList<Photo> mPhotos;
    /**
     * This is a boxed Long, unlike the primitive int responseCode in RaceResults, so a missing key
     * gives null here instead of 0.
     */
    @SerializedName("responseCode")
    private Long mResponseCode;
    @SerializedName("result")
    private Result mResult;
    @SerializedName("ticket_addons")
    private TicketAddons mTicketAddons;
    @SerializedName("venue")
    private RaceResults.Venue mVenue;
    @SerializedName("weather")
    private Weather mWeather;

    public void setMEarnedBadges(ArrayList<Object> mEarnedBadges) {
        this.mEarnedBadges = mEarnedBadges;
    }

    public void setMEventPhotoGalleryUrl(String mEventPhotoGalleryUrl) {
        this.mEventPhotoGalleryUrl = mEventPhotoGalleryUrl;
    }

    public void setMPhotos(ArrayList<Photo> mPhotos) {
        this.mPhotos = mPhotos;
    }

    public void setMResponseCode(Long mResponseCode) {
        this.mResponseCode = mResponseCode;
    }

    public void setMResult(Result mResult) {
        this.mResult = mResult;
    }

    public void setMTicketAddons(TicketAddons mTicketAddons) {
        this.mTicketAddons = mTicketAddons;
    }

    public void setMVenue(RaceResults.Venue mVenue) {
        this.mVenue = mVenue;
    }

    public void setMWeather(Weather mWeather) {
        this.mWeather = mWeather;
    }

    public ArrayList<Object> getMEarnedBadges() {
        return mEarnedBadges;
    }

    public String getMEventPhotoGalleryUrl() {
        return mEventPhotoGalleryUrl;
    }

    public ArrayList<Photo> getMPhotos() {
        return mPhotos;
    }

    public Long getMResponseCode() {
        return mResponseCode;
    }

    public Result getMResult() {
        return mResult;
    }

    public TicketAddons getMTicketAddons() {
        return mTicketAddons;
    }

    public RaceResults.Venue getMVenue() {
        return mVenue;
    }

    public Weather getMWeather() {
        return mWeather;
    }
}
