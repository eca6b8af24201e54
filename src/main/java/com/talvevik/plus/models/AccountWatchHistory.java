/*
 * Models a watch-history reply: a response code plus a list of Result entries, each describing one
 * watched item with its durations, completion state, genres and program details.
 * HistoryWithDateFilter pairs a date string with a list of the same Result type, so entries can be
 * regrouped under dates without copying them into another type. No method computes anything; each
 * getter returns what the matching setter or deserializer stored.
 */
package com.talvevik.plus.models;

import java.util.ArrayList;

public class AccountWatchHistory {
    public int responseCode;
    public ArrayList<Result> result;

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setResult(ArrayList<Result> result) {
        this.result = result;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public ArrayList<Result> getResult() {
        return result;
    }

    /**
     * Static, so it can be created without an AccountWatchHistory. It only holds the date and the
     * list reference it is given and does no filtering itself.
     */
    public static class HistoryWithDateFilter {
        public String date;
        public ArrayList<Result> listOfWorkout;

        public void setDate(String date) {
            this.date = date;
        }

        public void setListOfWorkout(ArrayList<Result> listOfWorkout) {
            this.listOfWorkout = listOfWorkout;
        }

        public String getDate() {
            return date;
        }

        public ArrayList<Result> getListOfWorkout() {
            return listOfWorkout;
        }
    }

    /**
     * Non-static inner class: creating one with new outside AccountWatchHistory needs an enclosing
     * instance, written as outer.new Genre(). The same holds for ProgramDetails and Result.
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

    public class ProgramDetails {
        public String id;
        public String title;

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * One history entry. If the same Result object is placed both in result and in a
     * HistoryWithDateFilter list, a setter call on it is seen through both lists, because lists
     * hold references.
     */
    public class Result {
        public String id;
        public String type;
        public int duration;
        public String plusDuration;
        public boolean isCompleted;
        public int watchedDuration;
        /**
         * completedDate and completedParsedDate are separate fields. Nothing here derives the
         * string from the long, so both must be set to keep them in step.
         */
        public long completedDate;
        public String title;
        public String thumbnail;
        /**
         * Null when never set; getGenres hands back this same list object.
         */
        public ArrayList<Genre> genres;
        public boolean isGenericVideo;
        public ProgramDetails programDetails;
        /**
         * Starts as an empty string rather than null, so getCompletedParsedDate returns a non-null
         * value before any setter call unless null is set explicitly.
         */
        public String completedParsedDate = "";

        public void setCompleted(boolean completed) {
            isCompleted = completed;
        }

        public void setCompletedDate(long completedDate) {
            this.completedDate = completedDate;
        }

        public void setCompletedParsedDate(String completedParsedDate) {
            this.completedParsedDate = completedParsedDate;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setGenericVideo(boolean genericVideo) {
            isGenericVideo = genericVideo;
        }

        public void setGenres(ArrayList<Genre> genres) {
            this.genres = genres;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPlusDuration(String plusDuration) {
            this.plusDuration = plusDuration;
        }

        public void setProgramDetails(ProgramDetails programDetails) {
            this.programDetails = programDetails;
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

        public void setWatchedDuration(int watchedDuration) {
            this.watchedDuration = watchedDuration;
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

        public int getDuration() {
            return duration;
        }

        public String getPlusDuration() {
            return plusDuration;
        }

        public boolean isCompleted() {
            return isCompleted;
        }

        public long getCompletedDate() {
            return completedDate;
        }

        public int getWatchedDuration() {
            return watchedDuration;
        }

        public String getTitle() {
            return title;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public ArrayList<Genre> getGenres() {
            return genres;
        }

        public ProgramDetails getProgramDetails() {
            return programDetails;
        }

        public String getCompletedParsedDate() {
            return completedParsedDate;
        }
    }
}
