/*
 * Models a response that holds a message, a numeric response code and a list of Result groups.
 * Each group is a titled list of Datum entries. Each Datum can link a Graphics set of four image
 * strings, keyed 16x9, 1x1, 32x9 and 9x16. The top-level fields carry Gson annotations that fix
 * their JSON key names; the other fields bind by their own names.
 */
package com.talvevik.plus.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TrainProgram {



    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setResult(ArrayList<Result> result) {
        this.result = result;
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

    /**
     * png and svg are two independent strings. svg is declared after the methods, which makes no
     * difference in Java.
     */
    public class ImageUrl{
        public String png;

        public void setPng(String png) {
            this.png = png;
        }

        public void setSvg(String svg) {
            this.svg = svg;
        }

        public String getSvg() {
            return svg;
        }

        public String getPng() {
            return png;
        }

        public String svg;
    }

    public class Graphics{

        @SerializedName("16x9")
        public String _16x9;

        @SerializedName("1x1")
        public String _1x1;

        @SerializedName("32x9")
        public String _32x9;

        @SerializedName("9x16")
        public String _9x16;

        public void set_16x9(String _16x9) {
            this._16x9 = _16x9;
        }

        public void set_1x1(String _1x1) {
            this._1x1 = _1x1;
        }

        public void set_32x9(String _32x9) {
            this._32x9 = _32x9;
        }

        public void set_9x16(String _9x16) {
            this._9x16 = _9x16;
        }

        public String get_16x9() {
            return _16x9;
        }

        public String get_32x9() {
            return _32x9;
        }

        public String get_9x16() {
            return _9x16;
        }

        public String get_1x1() {
            return _1x1;
        }
    }

    /**
     * Unlike the other nested types, Datum is static, so it can be created without a TrainProgram
     * instance. The Graphics it links is still an inner class and does need one.
     */
    public static class Datum{

        public String description;
        /**
         * Both booleans default to false, so an entry that is never given them counts as neither
         * elevation training nor free content.
         */
        public boolean isElevationTraining;
        public boolean isFreeContent;
        /**
         * flags is a list of strings; getFlags returns the same reference.
         */
        public ArrayList<String> flags;
        public Graphics graphics;
        public String id;
        public String kickerTxt;
        public String title;

        public void setDescription(String description) {
            this.description = description;
        }

        public void setElevationTraining(boolean elevationTraining) {
            isElevationTraining = elevationTraining;
        }

        public void setFlags(ArrayList<String> flags) {
            this.flags = flags;
        }

        public void setFreeContent(boolean freeContent) {
            isFreeContent = freeContent;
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

        public boolean isElevationTraining() {
            return isElevationTraining;
        }

        public boolean isFreeContent() {
            return isFreeContent;
        }

        public ArrayList<String> getFlags() {
            return flags;
        }

        public String getTitle() {
            return title;
        }

        public String getKickerTxt() {
            return kickerTxt;
        }

        public String getDescription() {
            return description;
        }

        public Graphics getGraphics() {
            return graphics;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * Equipment keeps its id, title and type as strings and its image as an ImageUrl. The last
     * three fields are declared after the accessors.
     */
    public class Equipment{
        public String id;

        public void setId(String id) {
            this.id = id;
        }

        public void setImageUrl(ImageUrl imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public ImageUrl getImageUrl() {
            return imageUrl;
        }

        public String getType() {
            return type;
        }

        public ImageUrl imageUrl;
        public String title;
        public String type;
    }



    /**
     * One titled group of entries. getData returns the stored list itself, which is null when
     * never set.
     */
    public class Result {

        public ArrayList<Datum> data;
        public String title;

        public void setData(ArrayList<Datum> data) {
            this.data = data;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public ArrayList<Datum> getData() {
            return data;
        }
    }


    @SerializedName("message")
    @Expose
    public String message;

    /**
     * responseCode is an int, so it reads as 0 when never set.
     */
    @SerializedName("responseCode")
    @Expose
    public int responseCode;

    @SerializedName("result")
    @Expose
    public ArrayList<Result> result;

}
