/*
 * Turns race detail parts (info lists, race-day lists, ratings, category and course rating) into
 * JSON strings and back, all through one shared Gson. Each from/to pair must be used with the same
 * element type, because the list readers rebuild the ArrayList element type from a TypeToken
 * rather than from the JSON. The list readers never return null, while the single-object readers
 * return null for a null or empty string.
 */
package com.talvevik.plus.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvevik.plus.models.RaceDetails;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * JSON strings for race detail parts, so they can travel in a Bundle. The list readers give an
 * empty list for an empty or missing string.
 */
public class Converters {
    /**
     * One Gson instance serves every method; Gson can be shared across threads, so the static
     * field needs no locking.
     */
    private static final Gson gson = new Gson();

    public static String fromRaceDetailsInfoList(ArrayList<RaceDetails.Info> info) {
        return gson.toJson(info);
    }

    public static ArrayList<RaceDetails.Info> toRaceDetailsInfoList(String value) {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // RaceDetails.Info objects instead of plain maps.
        Type type = new TypeToken<ArrayList<RaceDetails.Info>>() {
        }.getType();
        ArrayList<RaceDetails.Info> info = value == null ? null : gson.fromJson(value, type);
        // Each call with no data hands back a new list, so callers can add to it without touching
        // shared state.
        return info == null ? new ArrayList<>() : info;
    }

    public static String fromRaceDayInfoList(ArrayList<RaceDetails.RaceDayInfo> raceDayInfo) {
        return gson.toJson(raceDayInfo);
    }

    public static ArrayList<RaceDetails.RaceDayInfo> toRaceDayInfoList(String value) {
        Type type = new TypeToken<ArrayList<RaceDetails.RaceDayInfo>>() {
        }.getType();
        ArrayList<RaceDetails.RaceDayInfo> raceDayInfo = value == null ? null : gson.fromJson(value, type);
        return raceDayInfo == null ? new ArrayList<>() : raceDayInfo;
    }

    public static String fromRating(RaceDetails.Ratings ratings) {
        return gson.toJson(ratings);
    }

    /**
     * Unlike the list readers, a null or empty string gives null here, so callers must check the
     * result.
     */
    public static RaceDetails.Ratings toRating(String value) {
        return value == null ? null : gson.fromJson(value, RaceDetails.Ratings.class);
    }

    public static String fromRaceDetailsCategory(RaceDetails.Category category) {
        return gson.toJson(category);
    }

    public static RaceDetails.Category toRaceDetailsCategory(String value) {
        return value == null ? null : gson.fromJson(value, RaceDetails.Category.class);
    }

    public static String fromAboutCourseRating(RaceDetails.AboutCourseRating aboutCourseRating) {
        return gson.toJson(aboutCourseRating);
    }

    public static RaceDetails.AboutCourseRating toAboutCourseRating(String value) {
        return value == null ? null : gson.fromJson(value, RaceDetails.AboutCourseRating.class);
    }
}
