/*
 * Models a response made of a status code, one Totals block and a list of Results entries, each of
 * which can hold a Venue. A deserializer fills the fields and callers read them through the
 * getters. Nothing is computed or validated here, so each value is exactly what was parsed or set.
 * All four types implement Serializable, so the whole tree can be written with Java serialization.
 * ReceResultDetails reuses Venue for its own venue key.
 */
package com.talvevik.plus.models.raceResult;

import java.io.Serializable;
import java.util.ArrayList;

public class RaceResults implements Serializable {

    /**
     * This is a primitive int, so a missing key leaves 0, and 0 cannot be told apart from a
     * missing code.
     */
    private int            responseCode;
    private Totals         totals;
    /**
     * This is null when the key is missing and an empty list when the JSON array is empty, so
     * callers must handle both cases.
     */
    private ArrayList<Results> results;

    public void setResponseCode(int responseCode) { this.responseCode = responseCode; }
    public void setResults(ArrayList<Results> results) { this.results = results; }
    public void setTotals(Totals totals) { this.totals = totals; }

    public Totals getTotals() { return totals; }
    /**
     * Returns the stored list itself, so any change made through it alters this object.
     */
    public ArrayList<Results> getResults() { return results; }
    public int getResponseCode() { return responseCode; }

    /**
     * Holds aggregate counters as plain ints, so a missing key reads as 0. No unit is recorded for
     * duration or distance.
     */
    public static class Totals implements Serializable {

        private int obstacles;
        private int trifectas;
        private int races;
        private int duration;
        private int distance;

        public void setDistance(int distance) { this.distance = distance; }
        public void setDuration(int duration) { this.duration = duration; }
        public void setObstacles(int obstacles) { this.obstacles = obstacles; }
        public void setRaces(int races) { this.races = races; }
        public void setTrifectas(int trifectas) { this.trifectas = trifectas; }

        public int getDuration() { return duration; }
        public int getDistance() { return distance; }
        public int getRaces() { return races; }
        public int getObstacles() { return obstacles; }
        public int getTrifectas() { return trifectas; }
    }

    /**
     * One race entry, made of flat copies of JSON values. String fields such as completion_time
     * and event_date are kept unparsed, so any formatting or comparison is up to the caller.
     */
    public static class Results implements Serializable {

        private Venue  venue;
        private String completion_time;
        private int    rank_age_group;
        private int    rank_overall;
        private String event_category_color;
        /**
         * Typed as Object, so Gson stores a Double, String, Boolean, list, map or null depending
         * on the JSON. Check the runtime type before casting.
         */
        private Object points;
        private int    count_overall;
        private int    rank_gender;
        private String event_category_name;
        private String event_date;
        private String normalized_heat;
        private int    count_gender;
        private int    event_num_obstacles;
        private String full_heat;
        private String race_name;
        private String age_group;
        /**
         * Kept as a String, so leading zeros or letters in the value survive.
         */
        private String bib_number;
        private int    race_id;
        private int    num_photos;
        private String event_category;
        private int    event_id;
        private int    result_id;
        private int    count_age_group;
        private String event_name;
        /**
         * Because this is an int, Gson's parse fails on a fractional value such as 5.5 instead of
         * truncating it. It also fails on a whole number beyond the int range.
         */
        private int    event_distance_km;

        public void setAge_group(String age_group) { this.age_group = age_group; }
        public void setBib_number(String bib_number) { this.bib_number = bib_number; }
        public void setCompletion_time(String completion_time) { this.completion_time = completion_time; }
        public void setCount_age_group(int count_age_group) { this.count_age_group = count_age_group; }
        public void setCount_gender(int count_gender) { this.count_gender = count_gender; }
        public void setCount_overall(int count_overall) { this.count_overall = count_overall; }
        public void setEvent_category(String event_category) { this.event_category = event_category; }
        public void setEvent_category_color(String event_category_color) {
            this.event_category_color = event_category_color;
        }
        public void setEvent_category_name(String event_category_name) {
            this.event_category_name = event_category_name;
        }
        public void setEvent_date(String event_date) { this.event_date = event_date; }
        public void setEvent_distance_km(int event_distance_km) { this.event_distance_km = event_distance_km; }
        public void setEvent_id(int event_id) { this.event_id = event_id; }
        public void setEvent_name(String event_name) { this.event_name = event_name; }
        public void setEvent_num_obstacles(int event_num_obstacles) {
            this.event_num_obstacles = event_num_obstacles;
        }
        public void setFull_heat(String full_heat) { this.full_heat = full_heat; }
        public void setNormalized_heat(String normalized_heat) { this.normalized_heat = normalized_heat; }
        public void setNum_photos(int num_photos) { this.num_photos = num_photos; }
        public void setPoints(Object points) { this.points = points; }
        public void setRace_id(int race_id) { this.race_id = race_id; }
        public void setRace_name(String race_name) { this.race_name = race_name; }
        public void setRank_age_group(int rank_age_group) { this.rank_age_group = rank_age_group; }
        public void setRank_gender(int rank_gender) { this.rank_gender = rank_gender; }
        public void setRank_overall(int rank_overall) { this.rank_overall = rank_overall; }
        public void setResult_id(int result_id) { this.result_id = result_id; }
        public void setVenue(Venue venue) { this.venue = venue; }

        public Venue getVenue() { return venue; }
        public String getCompletion_time() { return completion_time; }
        public int getRank_age_group() { return rank_age_group; }
        public int getRank_overall() { return rank_overall; }
        public String getEvent_category_color() { return event_category_color; }
        public Object getPoints() { return points; }
        public int getCount_overall() { return count_overall; }
        public int getRank_gender() { return rank_gender; }
        public String getEvent_category_name() { return event_category_name; }
        public String getEvent_date() { return event_date; }
        public String getNormalized_heat() { return normalized_heat; }
        public int getCount_gender() { return count_gender; }
        public int getEvent_num_obstacles() { return event_num_obstacles; }
        public String getFull_heat() { return full_heat; }
        public String getRace_name() { return race_name; }
        public String getAge_group() { return age_group; }
        public String getBib_number() { return bib_number; }
        public int getRace_id() { return race_id; }
        public int getNum_photos() { return num_photos; }
        public String getEvent_category() { return event_category; }
        public int getEvent_id() { return event_id; }
        public int getResult_id() { return result_id; }
        public int getCount_age_group() { return count_age_group; }
        public String getEvent_name() { return event_name; }
        public int getEvent_distance_km() { return event_distance_km; }
    }

    /**
     * Venue has no accessors, so its fields can only be reached by reflection, which is how a
     * reflective deserializer fills them. Latitude and longitude are Strings and must be parsed
     * before any numeric use.
     */
    public static class Venue implements Serializable {

        private String description;
        private String address1;
        private String address2;
        private String city;
        private String state;
        private String region;
        private String zip;
        private String country;
        private String latitude;
        private String longitude;
    }
}
