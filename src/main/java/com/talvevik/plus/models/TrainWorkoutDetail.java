/*
 * Holds one workout-detail response: a message, a numeric response code and a list of Result
 * entries, each describing one workout video with its links, flags, download progress and nested
 * lists of instructors, genres, equipment and station details. Every type is a plain mutable
 * holder with public or private fields and matching setters and getters that store and return
 * values unchanged; no method checks, converts or derives anything. Gson's SerializedName
 * annotations tie stationDetails and the StationDetails fields to fixed JSON keys, while the other
 * fields keep their Java names as keys under Gson's default naming. Result and WatchHistory are
 * static nested classes, but Instructor, Genre, Equipment, ImageUrl and StationDetails are inner
 * classes, so creating one with new needs an enclosing TrainWorkoutDetail instance, as in
 * outer.new Genre().
 */
package com.talvevik.plus.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TrainWorkoutDetail {

    public String message;
    /**
     * Stored exactly as given; nothing in this class interprets the code as success or failure.
     */
    public int responseCode;
    /**
     * Null until it is set or filled from data, so callers iterating it must allow for null as
     * well as an empty list.
     */
    public ArrayList<Result> result;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setResult(ArrayList<Result> result) {
        this.result = result;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Result> getResult() {
        return result;
    }

    /**
     * Static nested, so it can be built without an enclosing TrainWorkoutDetail. Most fields are
     * public and also have setters, and both paths write the same field, so a change made either
     * way is seen by the other.
     */
    public static class Result {

        public String id;
        public String title;
        public String internalTitle;
        public String description;
        public String thumbnail;
        /**
         * Whole-number duration, kept apart from the string plusDuration below; setting one never
         * updates the other.
         */
        public int duration;
        public String status;
        public String type;
        public String permaLink;
        public String downloadURL;
        public String hlsURL;
        /**
         * Starts as an empty string rather than null, so getDownloadStatus returns a non-null
         * value until something assigns null to it.
         */
        public String downloadStatus = "";
        public String plusDuration;
        /**
         * Private, unlike its neighbours, so it is reached only through setBodyFocus and
         * getBodyFocus.
         */
        private ArrayList<String> bodyFocus;
        public ArrayList<Instructor> instructors;
        public ArrayList<Genre> genres;
        public ArrayList<String> tags;
        public int likes;
        public ArrayList<Equipment> equipments;

        /**
         * Each is-prefixed flag defaults to false; its setter drops the prefix (setRacePrep for
         * isRacePrep) and assigns the field directly.
         */
        public boolean isRacePrep;
        public boolean isMobility;
        public boolean isElevationTraining;
        public boolean isFreeContent;
        /**
         * The download state is spread over isDownloadComplete, isDownloadFailed,
         * percentageDownloaded and downloadStatus, each set on its own; no method here keeps them
         * consistent, so callers must update them together.
         */
        public boolean isDownloadComplete;
        public boolean isFeedFM;
        public boolean isLiked;
        public boolean isGenericVideo;
        public boolean isBookmarked;
        public boolean isDownloadFailed;
        public WatchHistory watchHistory;
        /**
         * Defaults to 0.0; no range is checked, so any float passed to setPercentageDownloaded is
         * kept as is.
         */
        public float percentageDownloaded;

        /**
         * The annotation pins the JSON key to stationDetails, so the mapping holds even if a Gson
         * field-naming policy would rename the field.
         */
        @SerializedName("stationDetails")
        private StationDetails stationDetails;


        public void setBodyFocus(ArrayList<String> bodyFocus) {
            this.bodyFocus = bodyFocus;
        }

        public void setBookmarked(boolean bookmarked) {
            isBookmarked = bookmarked;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDifficulty(String difficulty) {
            // Writes the difficulty field declared at the end of Result; Java allows a method to
            // use a field declared later in the class.
            this.difficulty = difficulty;
        }

        public void setDownloadComplete(boolean downloadComplete) {
            isDownloadComplete = downloadComplete;
        }

        public void setDownloadFailed(boolean downloadFailed) {
            isDownloadFailed = downloadFailed;
        }

        public void setDownloadStatus(String downloadStatus) {
            this.downloadStatus = downloadStatus;
        }

        public void setDownloadURL(String downloadURL) {
            this.downloadURL = downloadURL;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setElevationTraining(boolean elevationTraining) {
            isElevationTraining = elevationTraining;
        }

        public void setEquipments(ArrayList<Equipment> equipments) {
            this.equipments = equipments;
        }

        public void setFeedFM(boolean feedFM) {
            isFeedFM = feedFM;
        }

        public void setFreeContent(boolean freeContent) {
            isFreeContent = freeContent;
        }

        public void setGenericVideo(boolean genericVideo) {
            isGenericVideo = genericVideo;
        }

        public void setGenres(ArrayList<Genre> genres) {
            this.genres = genres;
        }

        public void setHlsURL(String hlsURL) {
            this.hlsURL = hlsURL;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInstructors(ArrayList<Instructor> instructors) {
            this.instructors = instructors;
        }

        public void setInternalTitle(String internalTitle) {
            this.internalTitle = internalTitle;
        }

        public void setLiked(boolean liked) {
            isLiked = liked;
        }

        public void setLikes(int likes) {
            this.likes = likes;
        }

        public void setMobility(boolean mobility) {
            isMobility = mobility;
        }

        public void setPercentageDownloaded(float percentageDownloaded) {
            this.percentageDownloaded = percentageDownloaded;
        }

        public void setPermaLink(String permaLink) {
            this.permaLink = permaLink;
        }

        public void setPlusDuration(String plusDuration) {
            this.plusDuration = plusDuration;
        }

        public void setRacePrep(boolean racePrep) {
            isRacePrep = racePrep;
        }

        public void setStationDetails(StationDetails stationDetails) {
            this.stationDetails = stationDetails;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTags(ArrayList<String> tags) {
            this.tags = tags;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Stores the reference, so later changes made through that WatchHistory object, such as
         * setCompleted, show up through getWatchHistory.
         */
        public void setWatchHistory(WatchHistory watchHistory) {
            this.watchHistory = watchHistory;
        }

        public boolean isRacePrep() {
            return isRacePrep;
        }

        public boolean isMobility() {
            return isMobility;
        }

        public ArrayList<Instructor> getInstructors() {
            return instructors;
        }

        public ArrayList<Genre> getGenres() {
            return genres;
        }

        public ArrayList<String> getTags() {
            return tags;
        }

        public ArrayList<Equipment> getEquipments() {
            return equipments;
        }

        public boolean isElevationTraining() {
            return isElevationTraining;
        }

        public boolean isFreeContent() {
            return isFreeContent;
        }

        public int getLikes() {
            return likes;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public int getDuration() {
            return duration;
        }

        public String getPlusDuration() {
            return plusDuration;
        }

        public String getStatus() {
            return status;
        }

        public String getHlsURL() {
            return hlsURL;
        }

        public String getPermaLink() {
            return permaLink;
        }

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public boolean isLiked() {
            return isLiked;
        }

        public boolean isGenericVideo() {
            return isGenericVideo;
        }

        public boolean isBookmarked() {
            return isBookmarked;
        }

        public String getDownloadURL() {
            return downloadURL;
        }

        public WatchHistory getWatchHistory() {
            return watchHistory;
        }

        public float getPercentageDownloaded() {
            return percentageDownloaded;
        }

        public boolean isDownloadComplete() {
            return isDownloadComplete;
        }

        public boolean isDownloadFailed() {
            return isDownloadFailed;
        }

        public String getDownloadStatus() {
            return downloadStatus;
        }

        public boolean isFeedFM() {
            return isFeedFM;
        }

        public StationDetails getStationDetails() {
            return stationDetails;
        }

        public String getInternalTitle() {
            return internalTitle;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller that adds or removes items
         * changes this Result's list.
         */
        public ArrayList<String> getBodyFocus() {
            return bodyFocus;
        }

        public String getDifficulty() {
            return difficulty;
        }

        /**
         * Private and declared after its accessors; only setDifficulty and getDifficulty touch it.
         */
        private String difficulty;



    }

    /**
     * Has no no-arg constructor, so building one in code always needs both the watched duration
     * and the completion flag.
     */
    public  static class WatchHistory{
        public int watchedDuration;
        /**
         * The initializer runs before the constructor body, which always overwrites it with the
         * passed value.
         */
        public boolean isCompleted = false;

        public void setCompleted(boolean completed) {
            isCompleted = completed;
        }

        public void setWatchedDuration(int watchedDuration) {
            this.watchedDuration = watchedDuration;
        }

        public WatchHistory(int watchedDuration, boolean isCompleted){
            this.watchedDuration = watchedDuration;
            this.isCompleted = isCompleted;
        }

        public int getWatchedDuration() {
            return watchedDuration;
        }

        public boolean isCompleted() {
            return isCompleted;
        }
    }

    /**
     * Inner class: each instance keeps a hidden reference to its enclosing TrainWorkoutDetail and
     * cannot be created with new without one.
     */
    public class Instructor {

        public String id;
        public String firstName;
        public String lastName;
        public String imageUrl;

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * Inner class like Instructor; type is a free string that nothing here checks.
     */
    public class Genre {

        public String id;
        public String title;
        public String type;

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Inner class; unlike Instructor, whose imageUrl is a single string, its imageUrl is an
     * ImageUrl object holding separate svg and png strings.
     */
    public class Equipment {

        public String id;
        public String title;
        public ImageUrl imageUrl;
        public String type;


        public void setId(String id) {
            this.id = id;
        }

        public void setImageUrl(ImageUrl imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public ImageUrl getImageUrl() {
            return imageUrl;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Holds two alternative image strings; either may be null, and nothing here picks one over the
     * other.
     */
    public class ImageUrl {

        public String svg;
        public String png;

        public void setPng(String png) {
            this.png = png;
        }

        public void setSvg(String svg) {
            this.svg = svg;
        }

        public String getSvg() { return svg; }

        public String getPng() { return png; }
    }

    /**
     * Inner class whose annotations map snake_case JSON keys to camelCase fields, for example
     * can_skip to canSkip.
     */
    public class StationDetails implements Serializable {

        @SerializedName("id")
        public String id;

        @SerializedName("name")
        public String name;

        /**
         * Kept as an int rather than a boolean, so callers compare it to numbers.
         */
        @SerializedName("on_demand")
        public int onDemand;

        /**
         * Typed as Object, so callers must check its runtime type before use; with Gson's default
         * handling of Object, a JSON number arrives as a Double.
         */
        @SerializedName("pre_gain")
        public Object preGain;

        @SerializedName("single_play")
        public boolean singlePlay;

        /**
         * Kept as the raw string; nothing here parses it into a date or time.
         */
        @SerializedName("last_updated")
        public String lastUpdated;

        @SerializedName("can_skip")
        public boolean canSkip;

        @SerializedName("can_like")
        public boolean canLike;

        @SerializedName("country_inclusion_mode")
        public String countryInclusionMode;

        /**
         * Stored as given; the list reference is shared with whoever passed it to setCountries.
         */
        @SerializedName("countries")
        public ArrayList<String> countries;



        public void setCanLike(boolean canLike) {
            this.canLike = canLike;
        }

        public void setCanSkip(boolean canSkip) {
            this.canSkip = canSkip;
        }

        public void setCountries(ArrayList<String> countries) {
            this.countries = countries;
        }

        public void setCountryInclusionMode(String countryInclusionMode) {
            this.countryInclusionMode = countryInclusionMode;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLastUpdated(String lastUpdated) {
            this.lastUpdated = lastUpdated;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOnDemand(int onDemand) {
            this.onDemand = onDemand;
        }

        public void setPreGain(Object preGain) {
            this.preGain = preGain;
        }

        public void setSinglePlay(boolean singlePlay) {
            this.singlePlay = singlePlay;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getOnDemand() {
            return onDemand;
        }

        public Object getPreGain() {
            return preGain;
        }

        public boolean isSinglePlay() {
            return singlePlay;
        }

        public String getLastUpdated() {
            return lastUpdated;
        }

        public boolean isCanSkip() {
            return canSkip;
        }

        public boolean isCanLike() {
            return canLike;
        }

        public String getCountryInclusionMode() {
            return countryInclusionMode;
        }

        public ArrayList<String> getCountries() {
            return countries;
        }
    }


}
