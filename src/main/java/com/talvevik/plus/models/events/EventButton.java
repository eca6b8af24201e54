/*
 * Gson model of a button, with a title from "title" and an "options" list of
 * EventButtonMoreIconOptions. Every field type is Serializable, so a whole button can be
 * Java-serialized with its options.
 */
package com.talvevik.plus.models.events;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class EventButton implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("options")
    private ArrayList<EventButtonMoreIconOptions> options;

    public String getTitle() {
        return title;
    }

    /**
     * Returns the list Gson built itself, not a copy, and null when "options" is missing.
     */
    public ArrayList<EventButtonMoreIconOptions> getOptions() {
        return options;
    }
}
