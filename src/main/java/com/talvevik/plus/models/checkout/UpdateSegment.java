package com.talvevik.plus.models.checkout;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped response with a code and a message, with no getters or setters for either field.
 */
public class UpdateSegment {

    @SerializedName("responseCode")
    private int responseCode;
    @SerializedName("message")
    private String message;
}
