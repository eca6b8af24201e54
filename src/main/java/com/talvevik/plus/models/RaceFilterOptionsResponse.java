/*
 * Response listing race regions for filtering: each Result has a name, a count, a centre latitude
 * and longitude, a radius, optional lists of coordinates and two flags for near-me and selection.
 * The responseCode and apiError setters let a caller fill a response by hand, and the Result
 * setters let entries be built or changed in code. The result list is returned as stored, so it is
 * null when nothing filled it.
 */
package com.talvevik.plus.models;

import java.util.ArrayList;

public class RaceFilterOptionsResponse {

    private int responseCode;
    private ArrayList<Result> result;

    /**
     * Has no annotation and a setter, so a caller can record error text when there is no parsed
     * body.
     */
    private String apiError;

    public void setApiError(String apiError) {
        this.apiError = apiError;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public ArrayList<Result> getResult() {
        return result;
    }

    public String getApiError() {
        return apiError;
    }

    /**
     * Every field except coords has a setter, so a Result can be built in code, though such a
     * Result keeps coords null.
     */
    public static class Result {
        private String region;
        /**
         * count has a setter but no getter, so it cannot be read back through this class.
         */
        private int count;
        private int radius;
        private double latitude;
        private double longitude;
        private boolean multipleCoords;
        /**
         * A list of lists of boxed Doubles with no setter, so it is null unless filled from parsed
         * data.
         */
        private ArrayList<ArrayList<Double>> coords;
        /**
         * Both flags start false and change only through their setters.
         */
        private boolean isNearMe = false;
        private boolean isSelected = false;

        public void setRegion(String region) {
            this.region = region;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setRadius(int radius) {
            this.radius = radius;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setMultipleCoords(boolean multipleCoords) {
            this.multipleCoords = multipleCoords;
        }

        /**
         * Setter and getter names keep the is prefix, as setIsNearMe and getIsNearMe, rather than
         * the usual bean form.
         */
        public void setIsNearMe(boolean isNearMe) {
            this.isNearMe = isNearMe;
        }

        public void setIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }

        public String getRegion() {
            return region;
        }

        public int getRadius() {
            return radius;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public boolean isMultipleCoords() {
            return multipleCoords;
        }

        public ArrayList<ArrayList<Double>> getCoords() {
            return coords;
        }

        public boolean getIsNearMe() {
            return isNearMe;
        }

        public boolean getIsSelected() {
            return isSelected;
        }
    }
}
