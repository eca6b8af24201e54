/*
 * Gson target for one obstacle's detail response: a response code, a total count, message and
 * error strings, and a list of Result items. Each Result pairs descriptive text, a permalink and a
 * status with a Graphics image set, a gallery list and a list of Video entries. The gallery reuses
 * the Gallery type nested in TrainProgramsDetial instead of declaring its own. Video and Graphics
 * are non-static inner classes like Result, so building them in code needs an ObstaclesDetail
 * instance.
 */
package com.talvevik.plus.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ObstaclesDetail {

    public int responseCode;
    public int totalCount;
    public String message;
    /**
     * Kept apart from message; both are plain strings taken from the response, and either stays
     * null when its key is absent.
     */
    public String error;

    public void setError(String error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setResult(ArrayList<Result> result) {
        this.result = result;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public String getError() {
        return error;
    }

    public ArrayList<Result> getResult() {
        return result;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Declared after the accessors, but Gson maps it like the other fields, under the key result.
     */
    public ArrayList<Result> result;

    public class Result {
        public Graphics graphics;
        public String kickerTxt;
        public String title;
        public String description;
        public String id;
        public String permaLink;
        public String videosHeader;
        /**
         * Held as a raw string, and no set of allowed values is checked here.
         */
        public String status;
        public boolean isFreeContent;
        /**
         * Gson fills this from the key isElevationTraining, and an absent key leaves it false;
         * setElevationTraining and isElevationTraining() read and write it.
         */
        public boolean isElevationTraining;

        /**
         * Typed with TrainProgramsDetial.Gallery, so any change to that class changes what this
         * response can hold.
         */
        public ArrayList<TrainProgramsDetial.Gallery> gallery;


        /**
         * Each entry carries its own id, title, thumbnail, type, duration values, free-content
         * flag and string flags; videosHeader is a separate string on the Result.
         */
        public ArrayList<Video> videos;

        public void setDescription(String description) {
            this.description = description;
        }

        public void setElevationTraining(boolean elevationTraining) {
            isElevationTraining = elevationTraining;
        }

        public void setFreeContent(boolean freeContent) {
            isFreeContent = freeContent;
        }

        public void setGallery(ArrayList<TrainProgramsDetial.Gallery> gallery) {
            this.gallery = gallery;
        }

        public void setGraphics(Graphics graphics) {
            this.graphics = graphics;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setKickerTxt(String kickerTxt) {
            this.kickerTxt = kickerTxt;
        }

        public void setPermaLink(String permaLink) {
            this.permaLink = permaLink;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVideos(ArrayList<Video> videos) {
            this.videos = videos;
        }

        public void setVideosHeader(String videosHeader) {
            this.videosHeader = videosHeader;
        }

        public boolean isElevationTraining() {
            return isElevationTraining;
        }

        public boolean isFreeContent() {
            return isFreeContent;
        }

        public ArrayList<TrainProgramsDetial.Gallery> getGallery() {
            return gallery;
        }

        public ArrayList<Video> getVideos() {
            return videos;
        }

        public String getTitle() {
            return title;
        }

        public String getVideosHeader() {
            return videosHeader;
        }

        public String getKickerTxt() {
            return kickerTxt;
        }

        public String getPermaLink() {
            return permaLink;
        }

        public String getDescription() {
            return description;
        }

        public Graphics getGraphics() {
            return graphics;
        }

        public String getStatus() {
            return status;
        }

        public String getId() {
            return id;
        }
    }

    public class Video {
        public boolean isGenericVideo;
        public String thumbnail;
        /**
         * Kept as a string next to the integer duration. The two are set independently, and
         * nothing here derives one from the other.
         */
        public String plusDuration;
        /**
         * An absent duration key leaves this at 0.
         */
        public int duration;
        public String title;
        public String type;
        public String id;
        public boolean isFreeContent;
        /**
         * Package-private, unlike the fields around it, yet Gson still fills it by reflection;
         * outside the package it is reached through getFlags and setFlags.
         */
        ArrayList<String> flags;

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setFlags(ArrayList<String> flags) {
            this.flags = flags;
        }

        public void setFreeContent(boolean freeContent) {
            isFreeContent = freeContent;
        }

        public void setGenericVideo(boolean genericVideo) {
            isGenericVideo = genericVideo;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPlusDuration(String plusDuration) {
            this.plusDuration = plusDuration;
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


        public boolean isFreeContent() {
            return isFreeContent;
        }

        public String getTitle() {
            return title;
        }

        public int getDuration() {
            return duration;
        }

        public String getPlusDuration() {
            return plusDuration;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getType() {
            return type;
        }

        public boolean isGenericVideo() {
            return isGenericVideo;
        }

        public String getId() {
            return id;
        }

        public ArrayList<String> getFlags() {
            return flags;
        }
    }

    /**
     * Has the same four aspect-ratio keys as the Graphics classes in ObstacleList and
     * ProgramMoreLikeTray, but it is a separate class, so the instances are not interchangeable.
     */
    public class Graphics {
        @SerializedName("16x9")
        public String _16x9;
        @SerializedName("32x9")
        public String _32x9;
        @SerializedName("1x1")
        public String _1x1;
        @SerializedName("9x16")
        public String _9x16;

        public String get_16x9() {
            return _16x9;
        }

        public void set_16x9(String _16x9) {
            this._16x9 = _16x9;
        }

        public String get_32x9() {
            return _32x9;
        }

        public void set_32x9(String _32x9) {
            this._32x9 = _32x9;
        }

        public void set_1x1(String _1x1) {
            this._1x1 = _1x1;
        }

        public void set_9x16(String _9x16) {
            this._9x16 = _9x16;
        }

        public String get_1x1() {
            return _1x1;
        }

        public String get_9x16() {
            return _9x16;
        }
    }

}
