/*
 * Gson model pairing a title with a float value. A missing "value" leaves 0f, which cannot be told
 * apart from a real zero.
 */
package com.talvevik.plus.models.events;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Rating implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("value")
    private float value;

    public String getTitle() {
        return title;
    }

    public float getValue() {
        return value;
    }
}
