/*
 * Wraps a list of events parsed from JSON, each an inner Event with an id, name, start string,
 * small image value, unassigned ticket count and a list of Teams. The apiError field sits beside
 * the list without a JSON key annotation, so an error string can be stored on the object through
 * setApiError alongside whatever events were parsed.
 */
package com.talvevik.plus.models.events;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class EventsResponse implements Serializable {

    @SerializedName("events")
    private ArrayList<Event> events;
    /**
     * Starts as an empty string rather than null; being unannotated, Gson only touches it if the
     * JSON carries a key spelled apiError.
     */
    private String apiError = "";

    public void setApiError(String apiError) {
        this.apiError = apiError;
    }

    public void setEvents(ArrayList<Event> events) {
        this.events = events;
    }

    public ArrayList<Event> getEvents() {
        return events;
    }

    public String getApiError() {
        return apiError;
    }

    /**
     * A non-static inner class, so an Event created in Java code needs an enclosing EventsResponse
     * instance.
     */
    public class Event implements Serializable {

        @SerializedName("id")
        private int id;

        @SerializedName("name")
        private String name;

        @SerializedName("starts")
        private String starts;

        @SerializedName("image_small")
        private String imageSmall;

        @SerializedName("unassigned_tickets_count")
        private int unassignedTicketsCount;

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

        public void setUnassignedTicketsCount(int unassignedTicketsCount) {
            this.unassignedTicketsCount = unassignedTicketsCount;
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

        public int getUnassignedTicketsCount() {
            return unassignedTicketsCount;
        }

        public ArrayList<Teams> getTeams() {
            return teams;
        }
    }
}
