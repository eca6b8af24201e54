/*
 * Gson model of one team member: a name and a photo string, each null when its key is missing.
 */
package com.talvevik.plus.models.events;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeamsMember implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("photo")
    private String photo;

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }
}
