/*
 * Gson model of a page of upcoming races: a RaceData list, each with a Venue, plus a Pagination
 * with page, total and totalPages counts. apiError has no annotation, so Gson also fills it when
 * the body has an "apiError" key. setApiError lets code record a failure in the same object.
 * RaceData and Venue keep snake_case field names, which is why getters read like getEvent_name.
 */
package com.talvevik.plus.provider.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RacesResponse {

    private String apiError;

    @SerializedName("upcoming")
    private ArrayList<RaceData> upcoming;

    @SerializedName("pagination")
    private Pagination pagination;

    public void setApiError(String apiError) {
        this.apiError = apiError;
    }

    public void setUpcoming(List<RaceData> upcoming) {
        // Copied into a new ArrayList because the field must be an ArrayList while the argument
        // may be any List. A null argument stays null, and later changes to the caller's list do
        // not show here.
        this.upcoming = upcoming == null ? null : new ArrayList<>(upcoming);
    }

    public String getApiError() {
        return apiError;
    }

    public ArrayList<RaceData> getUpcoming() {
        return upcoming;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public static class RaceData {
        @SerializedName("id")
        private String id;
        @SerializedName("event_name")
        private String event_name;
        @SerializedName("full_image_url")
        private String full_image_url;
        /**
         * Public, unlike the other fields, and also returned by getStart_date. It is a plain
         * string, so any date parsing is left to the reader.
         */
        @SerializedName("start_date")
        public String start_date;
        @SerializedName("venue")
        private Venue venue;

        public String getId() {
            return id;
        }

        public String getEvent_name() {
            return event_name;
        }

        public String getFull_image_url() {
            return full_image_url;
        }

        public String getStart_date() {
            return start_date;
        }

        public Venue getVenue() {
            return venue;
        }
    }

    public static class Venue {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("address1")
        private String address1;
        @SerializedName("city")
        private String city;
        @SerializedName("state")
        private String state;
        /**
         * Latitude and longitude arrive as strings and must be parsed before use as numbers.
         */
        @SerializedName("latitude")
        private String latitude;
        @SerializedName("longitude")
        private String longitude;
        @SerializedName("map_url")
        private String map_url;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAddress1() {
            return address1;
        }

        public String getCity() {
            return city;
        }

        public String getState() {
            return state;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getMap_url() {
            return map_url;
        }
    }

    /**
     * Null when the body has no "pagination" key. Inside it, each missing count stays 0.
     */
    public static class Pagination {
        @SerializedName("page")
        private int page;
        @SerializedName("total")
        private int total;
        /**
         * The snake_case "total_pages" key is mapped to a camelCase field.
         */
        @SerializedName("total_pages")
        private int totalPages;

        public int getPage() {
            return page;
        }

        public int getTotal() {
            return total;
        }

        public int getTotalPages() {
            return totalPages;
        }
    }
}
