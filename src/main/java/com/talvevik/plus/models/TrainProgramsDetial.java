/*
 * Models the response of a training-program detail request in a form Gson can fill, as the Gson
 * SerializedName annotation on Graphics shows. The top level holds a message, a response code, a
 * total count and a list of Result entries. Each Result nests Weeks of Days of Videos, alongside a
 * flat Videos list, equipment, gallery media, image variants and a next-video summary. Gson's
 * default binding writes fields directly by name, skipping the setters, so JSON keys must match
 * field names exactly (isFreeContent, not freeContent). Missing keys leave references null, ints 0
 * and booleans false, and no class here checks or derives any value.
 */
package com.talvevik.plus.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TrainProgramsDetial {
    public String message;
    public int responseCode;
    /**
     * Null, not empty, when the response has no result key, so callers should check before
     * iterating.
     */
    public ArrayList<Result> result;
    /**
     * Stored as delivered and never computed from result, so nothing keeps it equal to
     * result.size().
     */
    public int totalCount;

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

    public ArrayList<Result> getResult() {
        return result;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * A flat summary of one video with no watch history or plusDuration, unlike Video, though it
     * shares the Genre type with it.
     */
    public class NextVideoToWatch {
        public String id;
        public String title;
        public int duration;
        public String thumbnail;
        public String type;
        public boolean isFreeContent;
        public ArrayList<Genre> genres;
        /**
         * With Object as the element type, Gson builds each element as a generic map, list, number
         * or string rather than an Equipment, so callers must inspect the element type themselves.
         */
        public ArrayList<Object> equipments;
        /**
         * The JSON key is isBookmarked because Gson binds by field name; the setter's name
         * setBookmarked plays no part in parsing.
         */
        public boolean isBookmarked;

        /**
         * A single genre string kept beside the genres list; no code here keeps the two in step.
         */
        public String genre;

        public String getGenre() {
            return genre;
        }

        public void setGenre(String genre) {
            this.genre = genre;
        }
        public void setGenres(ArrayList<Genre> genres) {
            this.genres = genres;
        }

        public void setEquipments(ArrayList<Object> equipments) {
            this.equipments = equipments;
        }

        public void setBookmarked(boolean isBookmarked) {
            this.isBookmarked = isBookmarked;
        }
        public void setId(String id) {
            this.id = id;
        }

        public void setThumbnail(String thumbnail) {this.thumbnail = thumbnail;}

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setTitle(String title) {this.title = title;}

        public void setType(String type) {this.type = type;}

        /**
         * Writes isFreeContent; the parameter drops the "is" prefix but the field keeps it.
         */
        public void setFreeContent(boolean freeContent) {
            isFreeContent = freeContent;
        }

        public ArrayList<Object> getEquipments() {
            return equipments;
        }

        public boolean isFreeContent() {
            return isFreeContent;
        }

        public String getTitle() {return title;}

        public int getDuration() {
            return duration;
        }

        public String getThumbnail() {return thumbnail;}
        public String getId() {return id;}

        public String getType() {return type;}
        public boolean isBookmarked() {
            return isBookmarked;
        }
        public ArrayList<Genre> getGenres() {
            return genres;
        }
    }

    /**
     * Shared by Video and NextVideoToWatch; all three fields are plain strings with no fixed set
     * of type values enforced here.
     */
    public class Genre{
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
     * Two alternative image links for an Equipment; either may be null if the key is absent.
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

        public String getSvg() {
            return svg;
        }

        public String getPng() {
            return png;
        }
    }

    /**
     * The typed equipment entry, used only by Result.equipments; the video-level equipment lists
     * hold untyped Objects instead.
     */
    public class Equipment {
        public String id;
        public String title;
        public String type;
        public ImageUrl imageUrl;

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
     * One day of a Week, with order as its position value as delivered; the list of days is not
     * sorted by it here.
     */
    public class Day {
        public int order;
        public ArrayList<Video> videos;
        /**
         * Private but still bound by Gson if the key appears; otherwise it stays 0 until
         * setViewHeight is called.
         */
        private int viewHeight = 0;

        public void setOrder(int order) {
            this.order = order;
        }

        public void setVideos(ArrayList<Video> videos) {
            this.videos = videos;
        }

        public void setViewHeight(int viewHeight) {
            this.viewHeight = viewHeight;
        }

        public int getOrder() {
            return order;
        }

        public ArrayList<Video> getVideos() {
            return videos;
        }

        public int getViewHeight() {
            return viewHeight;
        }
    }


    /**
     * One playable entry, reached either through Week, Day, videos or through Result.videos; the
     * two paths may hold separate instances of the same video.
     */
    public class Video {
        public String id;
        public String title;
        public int duration;
        /**
         * A string beside the int duration; nothing converts between the two, so they can
         * disagree.
         */
        public String plusDuration;
        public String thumbnail;
        public boolean isFreeContent;
        public String genre;
        /**
         * Null when the response carries no watch history for this video, so check before reading
         * watchedDuration or isCompleted.
         */
        public WatchHistory watchHistory;
        public String type;
        public ArrayList<Genre> genres;
        public boolean isGenericVideo;
        public ArrayList<Object> equipments;
        public boolean isBookmarked;


        public void setBookmarked(boolean isBookmarked) {
            this.isBookmarked = isBookmarked;
        }

        public void setWatchHistory(WatchHistory watchHistory) {
            this.watchHistory = watchHistory;
        }

        public void setFreeContent(boolean freeContent) {
            isFreeContent = freeContent;
        }

        public void setPlusDuration(String plusDuration) {
            this.plusDuration = plusDuration;
        }

        public void setGenre(String genre) {
            this.genre = genre;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setGenericVideo(boolean genericVideo) {
            isGenericVideo = genericVideo;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setGenres(ArrayList<Genre> genres) {
            this.genres = genres;
        }

        public void setEquipments(ArrayList<Object> equipments) {
            this.equipments = equipments;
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

        public String getGenre() {
            return genre;
        }

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public boolean isGenericVideo() {
            return isGenericVideo;
        }

        public boolean isBookmarked() {
            return isBookmarked;
        }

        public ArrayList<Genre> getGenres() {
            return genres;
        }

        public ArrayList<Object> getEquipments() {
            return equipments;
        }

        public WatchHistory getWatchHistory() {
            return watchHistory;
        }
    }

    /**
     * One week of a program; order is taken from the response and days keeps the delivered
     * sequence.
     */
    public class Week {
        public int order;
        public ArrayList<Day> days;

        public void setOrder(int order) {
            this.order = order;
        }

        public void setDays(ArrayList<Day> days) {
            this.days = days;
        }

        public int getOrder() {
            return order;
        }

        public ArrayList<Day> getDays() {
            return days;
        }
    }

    /**
     * watchedDuration and isCompleted are set independently; nothing here marks a video completed
     * from its watched duration.
     */
    public class WatchHistory {
        public int watchedDuration;
        public boolean isCompleted;

        public void setCompleted(boolean completed) {
            isCompleted = completed;
        }

        public void setWatchedDuration(int watchedDuration) {
            this.watchedDuration = watchedDuration;
        }

        public boolean isCompleted() {
            return isCompleted;
        }

        public int getWatchedDuration() {
            return watchedDuration;
        }
    }

    /**
     * One program entry, combining the Week and Day schedule, a flat video list and progress
     * counters.
     */
    public class Result {
        public String title;
        public String status;
        public String id;
        public String description;
        public String kickerTxt;
        public boolean isFreeContent;
        public String permaLink;
        public boolean isElevationTraining;
        public Graphics graphics;
        /**
         * Nested schedule, distinct from the flat videos list below; either may be null when its
         * key is absent.
         */
        public ArrayList<Week> weeks;
        public ArrayList<Equipment> equipments;
        public ArrayList<Gallery> gallery;
        /**
         * Both counters arrive as ints; to show progress such as 3 of 12, cast before dividing (3
         * / 12 in int math is 0, 3.0 / 12 is 0.25) and check for a total of 0 first.
         */
        public int totalClassCount;
        public int completedClassCount;
        public ArrayList<Video> videos;
        /**
         * Null when the key is absent, for example before any video has been offered.
         */
        public NextVideoToWatch nextVideoToWatch;
        public String raceType;
        public boolean isProgramStarted;

        public void setCompletedClassCount(int completedClassCount) {
            this.completedClassCount = completedClassCount;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setElevationTraining(boolean elevationTraining) {
            isElevationTraining = elevationTraining;
        }

        public void setEquipments(ArrayList<Equipment> equipments) {
            this.equipments = equipments;
        }

        public void setFreeContent(boolean freeContent) {
            isFreeContent = freeContent;
        }

        public void setGallery(ArrayList<Gallery> gallery) {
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

        public void setNextVideoToWatch(NextVideoToWatch nextVideoToWatch) {
            this.nextVideoToWatch = nextVideoToWatch;
        }

        public void setPermaLink(String permaLink) {
            this.permaLink = permaLink;
        }

        public void setProgramStarted(boolean programStarted) {
            isProgramStarted = programStarted;
        }

        public void setRaceType(String raceType) {
            this.raceType = raceType;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotalClassCount(int totalClassCount) {
            this.totalClassCount = totalClassCount;
        }

        public void setVideos(ArrayList<Video> videos) {
            this.videos = videos;
        }

        public void setWeeks(ArrayList<Week> weeks) {
            this.weeks = weeks;
        }

        public boolean isElevationTraining() {
            return isElevationTraining;
        }

        public boolean isFreeContent() {
            return isFreeContent;
        }

        public ArrayList<Gallery> getGallery() {
            return gallery;
        }

        public ArrayList<Video> getVideos() {
            return videos;
        }

        public Graphics getGraphics() {
            return graphics;
        }

        public String getTitle() {
            return title;
        }

        public String getStatus() {
            return status;
        }

        public String getDescription() {
            return description;
        }

        public String getKickerTxt() {
            return kickerTxt;
        }

        public String getPermaLink() {
            return permaLink;
        }

        public String getRaceType() {
            return raceType;
        }

        public ArrayList<Week> getWeeks() {
            return weeks;
        }

        public String getId() {
            return id;
        }

        public ArrayList<Equipment> getEquipments() {
            return equipments;
        }

        public int getTotalClassCount() {
            return totalClassCount;
        }

        public int getCompletedClassCount() {
            return completedClassCount;
        }

        public NextVideoToWatch getNextVideoToWatch() {
            return nextVideoToWatch;
        }

        public boolean isProgramStarted() {
            return isProgramStarted;
        }


    }

    /**
     * The JSON keys 16x9, 32x9, 1x1 and 9x16 start with a digit and cannot be Java identifiers, so
     * each field carries a leading underscore and maps back through SerializedName.
     */
    public class Graphics{
        @SerializedName("16x9")
        public String _16x9;
        @SerializedName("32x9")
        public String _32x9;
        @SerializedName("1x1")
        public String _1x1;
        @SerializedName("9x16")
        public String _9x16;

        public void set_16x9(String _16x9) {
            this._16x9 = _16x9;
        }

        public void set_1x1(String _1x1) {
            this._1x1 = _1x1;
        }

        public void set_32x9(String _32x9) {
            this._32x9 = _32x9;
        }

        public void set_9x16(String _9x16) {
            this._9x16 = _9x16;
        }

        public String get_16x9() {
            return _16x9;
        }

        public String get_32x9() {
            return _32x9;
        }

        public String get_1x1() {
            return _1x1;
        }

        public String get_9x16() {
            return _9x16;
        }
    }
    /**
     * One media item; type is a free string, and url and thumbnail are kept as delivered with no
     * check that they are well formed.
     */
    public class Gallery {
        public String type;
        public String url;
        public String thumbnail;

        public void setType(String type) {
            this.type = type;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getThumbnail() {
            return thumbnail;
        }
    }
}
