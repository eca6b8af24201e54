/*
 * Gson maps the responseCode, error, message and result JSON keys onto these package-private
 * fields, with the result string array landing in suggestion_result.
 */
package com.talvevik.plus.models.modular_v2;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchSuggestions {
  /**
   * An absent responseCode key leaves the int at 0.
   */
  @SerializedName("responseCode")
  int responseCode;
  @SerializedName("error")
  String error;
  @SerializedName("message")
  String message;
  /**
   * Annotated as result, so the field name suggestion_result plays no part in decoding; an absent
   * key leaves the list null.
   */
  @SerializedName("result")
  ArrayList<String>suggestion_result;


    public void setError(String error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setSuggestion_result(ArrayList<String> suggestion_result) {
        this.suggestion_result = suggestion_result;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public ArrayList<String> getSuggestion_result() {
        return suggestion_result;
    }

    public String getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
