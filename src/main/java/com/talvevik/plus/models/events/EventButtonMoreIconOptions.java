/*
 * Gson model of one option under an EventButton: title, type and url strings, plus the
 * "is_external" flag.
 */
package com.talvevik.plus.models.events;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EventButtonMoreIconOptions implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    @SerializedName("url")
    private String url;

    /**
     * The snake_case key needs the annotation. A missing key leaves false, and the getter is named
     * isExternal().
     */
    @SerializedName("is_external")
    private boolean isExternal;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isExternal() {
        return isExternal;
    }
}
