/*
 * Models a list of ticket types returned as JSON. responseCode and result are read under those
 * names, and each Result carries a string id and title. apiError is held separately and starts
 * null.
 */
package com.talvevik.plus.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CSTicketTypesResponse implements Serializable {
    String apiError = null;
    @SerializedName("responseCode")
    public int responseCode;
    @SerializedName("result")
    public ArrayList<Result> result;

    public void setApiError(String apiError) {
        this.apiError = apiError;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setResult(ArrayList<Result> result) {
        this.result = result;
    }

    /**
     * Static and Serializable, so entries can be built without an outer response and serialized on
     * their own. The id is a String, not a number.
     */
    public static class Result implements Serializable {
        @SerializedName("id")
        public String id;
        @SerializedName("title")
        public String title;

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }
    }


    public int getResponseCode() {
        return responseCode;
    }

    public ArrayList<Result> getResult() {
        return result;
    }

    public String getApiError() {
        return apiError;
    }
}
