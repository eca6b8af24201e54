/*
 * Models a JSON reply that wraps one race-type detail record along with a numeric code and a
 * message. Gson fills the annotated fields from the keys named in @SerializedName. The nested
 * Result holds the display data: name, images, text lines, button label and value, and optional
 * ratings. The getters and setters only pass values through, so a caller reading getResult() must
 * allow for it being null when the reply has no result key. Both classes implement Serializable,
 * so a whole reply can be passed or stored with Java serialization.
 */
package com.talvevik.plus.models;

import com.google.gson.annotations.SerializedName;
import com.talvevik.plus.models.events.Rating;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RaceTypeDetailResponse implements Serializable {
    @SerializedName("responseCode") public int responseCode;
    @SerializedName("message") public String message;
    @SerializedName("result") public Result result;
    String apiError = null;

    /**
     * Non-static inner class. Code that builds one directly needs an outer instance, as in
     * reply.new Result(). Java serialization of a Result also writes its enclosing
     * RaceTypeDetailResponse through the implicit outer reference.
     */
    public class Result implements Serializable {
        @SerializedName("name") public String name;
        @SerializedName("buttonText") public String buttonText;
        @SerializedName("buttonValue") public String buttonValue;
        @SerializedName("image") public String image;
        @SerializedName("tabletImage") public String tabletImage;
        @SerializedName("description") public String description;
        @SerializedName("color") public String color;
        @SerializedName("text") public List<String> text;
        /**
         * Primitive, so it reads false when the key is absent, while ratings stays null in that
         * case; check both before showing ratings.
         */
        @SerializedName("showRating") public boolean showRating;
        @SerializedName("ratings") public ArrayList<Rating> ratings;

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

        public void setButtonValue(String buttonValue) {
            this.buttonValue = buttonValue;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRatings(ArrayList<Rating> ratings) {
            this.ratings = ratings;
        }

        public void setShowRating(boolean showRating) {
            this.showRating = showRating;
        }

        public void setTabletImage(String tabletImage) {
            this.tabletImage = tabletImage;
        }

        public void setText(List<String> text) {
            this.text = text;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getColor() {
            return color;
        }

        public List<String> getText() {
            return text;
        }

        public String getImage() {
            return image;
        }

        public String getTabletImage() {
            return tabletImage;
        }

        public boolean isShowRating() {
            return showRating;
        }

        public ArrayList<Rating> getRatings() {
            return ratings;
        }

        public String getButtonText() {
            return buttonText;
        }

        public String getButtonValue() {
            return buttonValue;
        }
    }
    public void setApiError(String apiError) {
        this.apiError = apiError;
    }

    public void setMessage(String message) {
        this.message = message;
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

    public String getMessage() {
        return message;
    }

    public Result getResult() {
        return result;
    }

    public String getApiError() {
        return apiError;
    }
}
