/*
 * Holds a workout list response: a message and result entries, each with id, type, thumbnail,
 * duration, title and genres. Nothing is annotated, so fields map by their names.
 */
package com.talvevik.plus.models;

import java.util.ArrayList;

public class SpartanUserWorkoutList {
    public String message;
    public ArrayList<Result> result;
    public class Genre {
        public String id;
        public String type;
        public String title;
    }
    public class Result {
        public String id;
        public String type;
        public String thumbnail;
        public int duration;
        public String title;
        public ArrayList<Genre> genres;
    }
}
