/*
 * Gson model of a team: a numeric id, name, avatar and location strings, and a member count.
 * Numbers stay 0 and strings stay null when their keys are missing.
 */
package com.talvevik.plus.models.events;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EventTeam implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("location")
    private String location;

    /**
     * The JSON key is snake_case, so this camelCase field is mapped by annotation.
     */
    @SerializedName("members_count")
    private int membersCount;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getLocation() {
        return location;
    }

    public int getMembersCount() {
        return membersCount;
    }
}
