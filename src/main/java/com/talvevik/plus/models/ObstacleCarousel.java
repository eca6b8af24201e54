/*
 * Gson target for a carousel response: a response code and a list of Result entries, each with a
 * title, type, url, sort order, obstacle id and string flags. Result is a non-static inner class,
 * so code that builds one directly needs an outer instance, as in carousel.new Result().
 */
package com.talvevik.plus.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ObstacleCarousel {

    @Expose
    @SerializedName("responseCode")
    public int responseCode;
    @Expose
    @SerializedName("result")
    public ArrayList<Result> result;

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setResult(ArrayList<Result> result) {
        this.result = result;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public ArrayList<Result> getResult() {
        return result;
    }

    public class Result {
        public String title;
        public String type;
        public String url;
        public int order;
        public String obstacleId;
        public ArrayList<String> flags;

        public void setFlags(ArrayList<String> flags) {
            this.flags = flags;
        }

        public void setObstacleId(String obstacleId) {
            this.obstacleId = obstacleId;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getOrder() {
            return order;
        }

        public String getObstacleId() {
            return obstacleId;
        }

        public ArrayList<String> getFlags() {
            return flags;
        }
    }
}
