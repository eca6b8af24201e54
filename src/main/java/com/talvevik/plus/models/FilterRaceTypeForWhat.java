/*
 * Holds a response code, a list of Result entries and an error message; each Result carries an id,
 * s1_name, s1_desc and a selection flag.
 */
package com.talvevik.plus.models;

import java.util.ArrayList;

public class FilterRaceTypeForWhat {

    private int responseCode;
    private ArrayList<Result> result;

    private String apiError; // custom variable. api error while calling api

    public void setApiError(String apiError){
        this.apiError = apiError;
    }
    public void setResponseCode(int responseCode){
        this.responseCode = responseCode;
    }
    public void setResult(ArrayList<Result> result){
        this.result = result;
    }
    public int getResponseCode(){
        return responseCode;
    }
    public ArrayList<Result> getResult(){
        return result;
    }
    public String getApiError(){
        return apiError;
    }


    /**
     * Result is a static nested class, so it can be created without a FilterRaceTypeForWhat
     * instance, unlike the inner classes of FeedModel.
     */
    public static class Result {
        private int id;
        private String s1_name;
        private String s1_desc;
        /**
         * isSelected starts false and changes only through setSelected; it is held per Result
         * object, so selecting one entry leaves the others unchanged.
         */
        private boolean isSelected = false;

        public void setId(int id){
            this.id = id;
        }
        public void setS1_desc(String s1_desc){
            this.s1_desc = s1_desc;
        }
        public void setS1_name(String s1_name){
            this.s1_name = s1_name;
        }
        public void setSelected(boolean selected){
            isSelected = selected;
        }
        public int getId(){
            return id;
        }
        public String getS1_name(){
            return s1_name;
        }
        public String getS1_desc(){
            return s1_desc;
        }
        public boolean isSelected(){
            return isSelected;
        }
    }
}
