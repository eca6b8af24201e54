/*
 * Gson model of a named team and its TeamsMember list. getMembers returns the parsed list itself,
 * and null when "members" is absent.
 */
package com.talvevik.plus.models.events;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Teams implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("members")
    private ArrayList<TeamsMember> members;

    public String getName() {
        return name;
    }

    public ArrayList<TeamsMember> getMembers() {
        return members;
    }
}
