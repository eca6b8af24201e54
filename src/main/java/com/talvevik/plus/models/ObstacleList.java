/*
 * Gson target for a paged obstacle listing: a response code, a message, a total count and one page
 * of Result items. Each Result holds an id, title, kicker text, free-content flag, string flags
 * and a Graphics set of image strings keyed by aspect ratio. Result and Graphics are non-static
 * inner classes, so building one in code needs an ObstacleList instance.
 */
package com.talvevik.plus.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ObstacleList {

    public int responseCode;
    /**
     * Held apart from result, so it need not equal result.size(); it is whatever count the
     * response carries, and it is 0 when the key is absent.
     */
    public int totalCount;
    public String message;
    /**
     * When the result key is absent, Gson leaves this list null rather than empty.
     */
    public ArrayList<Result> result;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setResult(ArrayList<Result> result) {
        this.result = result;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Result> getResult() {
        return result;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public class Result {
        public Graphics graphics;
        public String kickerTxt;
        public String title;
        public boolean isFreeContent;
        public ArrayList<String> flags;
        public String id;

        public void setFlags(ArrayList<String> flags) {
            this.flags = flags;
        }

        public void setFreeContent(boolean isFreeContent) {
            this.isFreeContent = isFreeContent;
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

        public boolean isFreeContent() {
            return isFreeContent;
        }

        public String getTitle() {
            return title;
        }

        public String getKickerTxt() {
            return kickerTxt;
        }

        public Graphics getGraphics() {
            return graphics;
        }

        public String getId() {
            return id;
        }

        public ArrayList<String> getFlags() {
            return flags;
        }
    }

    /**
     * Separate from the identically shaped Graphics classes in other models, so an instance of one
     * cannot be assigned to another.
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
