/*
 * Describes one race event as Gson reads it: a response code, an apiError string and a single
 * Result. Result holds the event's identity, place, coordinates, past flag, race type, ratings and
 * date, plus a ticket sub-header, a run-as-team button with its own show flag, FAQs, the
 * your_teams entries with their options, and the event's tickets as EventTicket objects. The small
 * inner classes TicketSubHeader, RunAsTeamButton, EventsFaq and YourTeam are the nested JSON
 * shapes that Result refers to. Every method is a plain getter or setter.
 */
package com.talvevik.plus.models.events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RaceEventDetailResponse implements Serializable {
    @SerializedName("responseCode")
    private int responseCode;

    @SerializedName("result")
    private Result result;

    /**
     * Package-private with an empty-string default and no JSON annotation, unlike the private,
     * annotated fields around it; setApiError and getApiError are its accessors.
     */
    String apiError = "";

    public void setApiError(String apiError) {
        this.apiError = apiError;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public Result getResult() {
        return result;
    }

    public String getApiError() {
        return apiError;
    }

    /**
     * Non-static inner class, so constructing a Result in Java code requires an enclosing
     * RaceEventDetailResponse instance.
     */
    public class Result implements Serializable {
        @SerializedName("id")
        private int id;

        @SerializedName("name")
        private String name;

        @SerializedName("image_big")
        private String imageBig;

        @SerializedName("address")
        private String address;

        /**
         * Coordinates are floats, which keep about seven significant digits: near a latitude of 60
         * the gap between adjacent float values is 2^-18, about 0.0000038 degrees or roughly 0.4
         * m. Absent keys leave 0.0, which cannot be told apart from a real zero coordinate.
         */
        @SerializedName("latitude")
        private float latitude;

        @SerializedName("longitude")
        private float longitude;

        @SerializedName("is_past")
        private boolean isPast;

        @SerializedName("race_type")
        private String raceType;

        /**
         * Ratings, faqs, your_teams and tickets are ArrayLists that stay null when their key is
         * missing; each getter hands back the stored list itself, not a copy.
         */
        @SerializedName("ratings")
        private ArrayList<Rating> ratings;

        @SerializedName("event_date")
        private String eventDate;

        /**
         * Null when the key is absent; its type and title come from the nested object that
         * TicketSubHeader maps.
         */
        @SerializedName("ticket_sub_header")
        private TicketSubHeader ticketSubHeader;

        /**
         * A separate boolean from the run_as_team_button object below; the class does not tie them
         * together, so this can be true while that object is null.
         */
        @SerializedName("show_run_as_team_button")
        private boolean showRunAsTeamButton;

        /**
         * Public, unlike most Result fields, so it can also be read or replaced without its
         * accessor.
         */
        @SerializedName("run_as_team_button")
        public RunAsTeamButton runAsTeamButton;

        @Expose
        @SerializedName("faqs")
        public ArrayList<EventsFaq> faqs;

        @SerializedName("your_teams")
        private ArrayList<YourTeam> yourTeams;

        /**
         * Each entry is a full EventTicket, parsed with that class's own key mapping.
         */
        @SerializedName("tickets")
        private ArrayList<EventTicket> tickets;

        public void setAddress(String address) {
            this.address = address;
        }

        public void setEventDate(String eventDate) {
            this.eventDate = eventDate;
        }

        public void setFaqs(ArrayList<EventsFaq> faqs) {
            this.faqs = faqs;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImageBig(String imageBig) {
            this.imageBig = imageBig;
        }

        public void setLatitude(float latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(float longitude) {
            this.longitude = longitude;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPast(boolean past) {
            isPast = past;
        }

        public void setRaceType(String raceType) {
            this.raceType = raceType;
        }

        public void setRatings(ArrayList<Rating> ratings) {
            this.ratings = ratings;
        }

        public void setRunAsTeamButton(RunAsTeamButton runAsTeamButton) {
            this.runAsTeamButton = runAsTeamButton;
        }

        public void setShowRunAsTeamButton(boolean showRunAsTeamButton) {
            this.showRunAsTeamButton = showRunAsTeamButton;
        }

        public void setTicketSubHeader(TicketSubHeader ticketSubHeader) {
            this.ticketSubHeader = ticketSubHeader;
        }

        public void setTickets(ArrayList<EventTicket> tickets) {
            this.tickets = tickets;
        }

        public void setYourTeams(ArrayList<YourTeam> yourTeams) {
            this.yourTeams = yourTeams;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImageBig() {
            return imageBig;
        }

        public String getAddress() {
            return address;
        }

        public float getLatitude() {
            return latitude;
        }

        public float getLongitude() {
            return longitude;
        }

        public boolean isPast() {
            return isPast;
        }

        public String getRaceType() {
            return raceType;
        }

        public ArrayList<Rating> getRatings() {
            return ratings;
        }

        public String getEventDate() {
            return eventDate;
        }

        public TicketSubHeader getTicketSubHeader() {
            return ticketSubHeader;
        }

        public boolean isShowRunAsTeamButton() {
            return showRunAsTeamButton;
        }

        public RunAsTeamButton getRunAsTeamButton() {
            return runAsTeamButton;
        }

        public ArrayList<EventsFaq> getFaqs() {
            return faqs;
        }

        public ArrayList<YourTeam> getYourTeams() {
            return yourTeams;
        }

        public ArrayList<EventTicket> getTickets() {
            return tickets;
        }
    }

    /**
     * Two string values, type and title, read from the ticket_sub_header object.
     */
    public class TicketSubHeader implements Serializable {
        @SerializedName("type")
        private String type;

        @SerializedName("title")
        private String title;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Same type and title shape as TicketSubHeader but a separate class, so the two can change
     * independently.
     */
    public class RunAsTeamButton implements Serializable {
        @SerializedName("type")
        private String type;

        @SerializedName("title")
        private String title;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * One FAQ entry holding a title and a description string.
     */
    public class EventsFaq implements Serializable {
        @SerializedName("title")
        private String title;

        @SerializedName("description")
        private String description;

        public void setDescription(String description) {
            this.description = description;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }
    }

    public class YourTeam implements Serializable {
        @Expose
        @SerializedName("options")
        private ArrayList<YourTeamOption> options;

        @Expose
        @SerializedName("team")
        private EventTeam team;

        public void setOptions(ArrayList<YourTeamOption> options) {
            this.options = options;
        }

        public void setTeam(EventTeam team) {
            this.team = team;
        }

        public EventTeam getTeam() {
            return team;
        }

        public ArrayList<YourTeamOption> getOptions() {
            return options;
        }
    }
}
