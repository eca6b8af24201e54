/*
 * Gson target for a related-programs response: a response code and one Result holding a title and
 * a list of Tray items. Each Tray carries an id, title, kicker text, workout count, string flags
 * and a Graphics set of image strings keyed by aspect ratio. Tray, Result and Graphics are
 * non-static inner classes, so building one in code needs a ProgramMoreLikeTray instance.
 */
package com.talvevik.plus.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProgramMoreLikeTray {

    public int responseCode;
    /**
     * A single object rather than a list, so when Gson parses the response, an array under the
     * result key is rejected.
     */
    public Result result;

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

    public class Result {
        public String title;
        /**
         * The list keeps the response order, and when Gson parses a response without a trays key,
         * the list stays null rather than empty.
         */
        public ArrayList<Tray> trays;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTrays(ArrayList<Tray> trays) {
            this.trays = trays;
        }

        public String getTitle() {
            return title;
        }

        public ArrayList<Tray> getTrays() {
            return trays;
        }
    }

    public class Tray {
        public Graphics graphics;
        public String kickerTxt;
        public String title;
        public String id;
        /**
         * Gson maps this from the key workoutCount, and it stays 0 when the key is missing.
         */
        public int workoutCount;
        public ArrayList<String> flags;

        public void setFlags(ArrayList<String> flags) {
            this.flags = flags;
        }

        public void setGraphics(Graphics graphics) {
            this.graphics = graphics;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setKickerTxt(String kickerTxt) {
            this.kickerTxt = kickerTxt;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWorkoutCount(int workoutCount) {
            this.workoutCount = workoutCount;
        }

        public String getTitle() {
            return title;
        }

        public int getWorkoutCount() {
            return workoutCount;
        }

        public Graphics getGraphics() {
            return graphics;
        }

        public String getId() {
            return id;
        }

        public String getKickerTxt() {
            return kickerTxt;
        }

        public ArrayList<String> getFlags() {
            return flags;
        }
    }

    /**
     * Has the same shape as the Graphics classes in ObstacleList and ObstaclesDetail, but it is a
     * separate type, so values cannot be passed between them.
     */
    public class Graphics {
        @SerializedName("16x9")
        public String _16x9;
        @SerializedName("32x9")
        public String _32x9;
        @SerializedName("1x1")
        public String _1x1;
        @SerializedName("9x16")
        public String _9x16;

        public String get_16x9() {
            return _16x9;
        }

        public void set_16x9(String _16x9) {
            this._16x9 = _16x9;
        }

        public String get_32x9() {
            return _32x9;
        }

        public void set_32x9(String _32x9) {
            this._32x9 = _32x9;
        }

        public void set_1x1(String _1x1) {
            this._1x1 = _1x1;
        }

        public void set_9x16(String _9x16) {
            this._9x16 = _9x16;
        }

        public String get_1x1() {
            return _1x1;
        }

        public String get_9x16() {
            return _9x16;
        }
    }
}
