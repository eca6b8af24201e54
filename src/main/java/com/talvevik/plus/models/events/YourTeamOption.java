/*
 * One labelled option with a message, parsed from JSON, plus a local selection flag.
 */
package com.talvevik.plus.models.events;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class YourTeamOption implements Serializable {

    @SerializedName("label")
    private String label;

    @SerializedName("message")
    private String message;

    /**
     * Unannotated and package-private, starting false; setSelected and isSelected are its only
     * accessors in this class and do no checking.
     */
    boolean isSelected = false;

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getLabel() {
        return label;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
