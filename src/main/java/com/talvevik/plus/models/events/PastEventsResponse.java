/*
 * Holds one page of past events parsed from JSON: a result list of inner Result entries, a
 * response code and an inner Pagination block describing where this page sits in the whole set. An
 * unannotated apiError string travels alongside the parsed data. All members are plain accessors;
 * nothing here fetches further pages or checks the pagination numbers against the list size.
 */
package com.talvevik.plus.models.events;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PastEventsResponse implements Serializable {

    @SerializedName("result")
    public ArrayList<Result> result;

    @SerializedName("responseCode")
    public int responseCode;

    /**
     * Null when the JSON has no pagination key, so reading page counts needs a null check first.
     */
    @SerializedName("pagination")
    public Pagination pagination;

    /**
     * Empty string by default, not null, and outside the annotated keys; it changes through
     * setApiError.
     */
    private String apiError = "";

    public void setApiError(String apiError) {
        this.apiError = apiError;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setResult(ArrayList<Result> result) {
        this.result = result;
    }

    public String getApiError() {
        return apiError;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public ArrayList<Result> getResult() {
        return result;
    }

    public Pagination getPagination() {
        return pagination;
    }

    /**
     * Non-static inner class with the same id, name, starts, image_small and teams keys as an
     * Event in EventsResponse, but no unassigned ticket count.
     */
    public class Result implements Serializable {

        @SerializedName("id")
        private int id;

        @SerializedName("name")
        private String name;

        @SerializedName("starts")
        private String starts;

        @SerializedName("image_small")
        private String imageSmall;

        @SerializedName("teams")
        private ArrayList<Teams> teams;

        public void setId(int id) {
            this.id = id;
        }

        public void setImageSmall(String imageSmall) {
            this.imageSmall = imageSmall;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStarts(String starts) {
            this.starts = starts;
        }

        public void setTeams(ArrayList<Teams> teams) {
            this.teams = teams;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getStarts() {
            return starts;
        }

        public String getImageSmall() {
            return imageSmall;
        }

        public ArrayList<Teams> getTeams() {
            return teams;
        }
    }

    /**
     * Stores the four paging numbers exactly as sent. totalPages is stored, not computed: with
     * total_events 45 and per_page 20 a server would send 3, and this class keeps whatever number
     * arrives, even one that does not match.
     */
    public class Pagination implements Serializable {

        @SerializedName("total_events")
        private int totalEvents;

        @SerializedName("page")
        private int page;

        @SerializedName("per_page")
        private int perPage;

        @SerializedName("total_pages")
        private int totalPages;

        public void setPage(int page) {
            this.page = page;
        }

        public void setPerPage(int perPage) {
            this.perPage = perPage;
        }

        public void setTotalEvents(int totalEvents) {
            this.totalEvents = totalEvents;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public int getTotalEvents() {
            return totalEvents;
        }

        public int getPage() {
            return page;
        }

        public int getPerPage() {
            return perPage;
        }

        public int getTotalPages() {
            return totalPages;
        }
    }
}
