/*
 * Gson model of a race category list: a response code, a message and Result entries. Each entry
 * has a name, a filterValue, a color, separate desktop and mobile images, and a list of text
 * lines. Only result and the Result fields have getters.
 */
package com.talvevik.plus.provider.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RaceCategoryWrapperData {

    @SerializedName("responseCode")
    private int responseCode;
    @SerializedName("message")
    private String message;
    @SerializedName("result")
    private ArrayList<Result> result;

    public ArrayList<Result> getResult() {
        return result;
    }

    public static class Result {
        @SerializedName("name")
        private String name;
        /**
         * Each annotation repeats its field name, so renaming a field in Java keeps the JSON
         * mapping.
         */
        @SerializedName("filterValue")
        private String filterValue;
        @SerializedName("color")
        private String color;
        @SerializedName("imageDesktop")
        private String imageDesktop;
        @SerializedName("imageMobile")
        private String imageMobile;
        /**
         * Arrives as a JSON array of strings, kept in order. Null when absent.
         */
        @SerializedName("text")
        private ArrayList<String> text;

        public String getName() {
            return name;
        }

        public String getFilterValue() {
            return filterValue;
        }

        public String getColor() {
            return color;
        }

        public String getImageDesktop() {
            return imageDesktop;
        }

        public String getImageMobile() {
            return imageMobile;
        }

        public ArrayList<String> getText() {
            return text;
        }
    }
}
