/*
 * Holds a race-type list response: a response code, a list of race-type strings and an apiError
 * message, with Gson mapping the first two from the keys named in their annotations.
 */
package com.talvevik.plus.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FetchRaceTypeFilterResponse implements Serializable {

    @SerializedName("responseCode")
    private int responseCode;

    @SerializedName("raceTypes")
    private ArrayList<String> raceTypes;

    /**
     * apiError has no annotation, so Gson would map it by its field name; it is null unless set.
     */
    private String apiError;

    public void setApiError(String apiError){
        this.apiError = apiError;
    }
    public void setRaceTypes(ArrayList<String> raceTypes){
        this.raceTypes = raceTypes;
    }
    public void setResponseCode(int responseCode){
        this.responseCode = responseCode;
    }
    public int getResponseCode(){
        return responseCode;
    }
    public ArrayList<String> getRaceTypes(){
        return raceTypes;
    }
    public String getApiError(){
        return apiError;
    }
}
