/*
 * Response with one titled Result whose trays list reuses MixedMobilityWorkoutResponse.Result
 * items; ObstacleMoreLiketray shares this shape. Fields are public and also behind getters.
 */
package com.talvevik.plus.models;

import java.util.ArrayList;

public class WorkoutMoreLikeTray {

    public int responseCode;
    public Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        public String title;
        /**
         * Each tray item carries the workout fields plus flags from
         * MixedMobilityWorkoutResponse.Result.
         */
        public ArrayList<MixedMobilityWorkoutResponse.Result> trays;

        public String getTitle() {
            return title;
        }

        public ArrayList<MixedMobilityWorkoutResponse.Result> getTrays() {
            return trays;
        }
    }
}
