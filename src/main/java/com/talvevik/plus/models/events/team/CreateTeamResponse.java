/*
 * Holds a team record decoded from JSON by Gson through the @SerializedName keys, plus two error
 * slots that callers fill or read. Primitive fields fall back to 0 or false when a key is absent,
 * and most optional attributes are typed Object, so their runtime class depends on the JSON.
 * Setters and getters only store and return fields; no method checks or converts a value.
 */
package com.talvevik.plus.models.events.team;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CreateTeamResponse implements Serializable {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("role")
    private String role;
    @SerializedName("joined")
    private boolean joined;
    @SerializedName("blocked")
    private boolean blocked;
    @SerializedName("notifications")
    private boolean notifications;
    /**
     * For a field declared Object, Gson's default decoding yields a String, Double, Boolean, List
     * or map depending on the JSON, so a number such as 12 arrives as 12.0 and callers must check
     * the type before casting.
     */
    @SerializedName("description")
    private Object description;
    @SerializedName("invite_code")
    private String inviteCode;
    @SerializedName("location")
    private Object location;
    @SerializedName("location_geo_lat")
    private Object locationGeoLat;
    @SerializedName("location_geo_lon")
    private Object locationGeoLon;
    /**
     * The accessors are named setPublic and isPublic, but Gson ignores accessors and fills the
     * field from the key is_public.
     */
    @SerializedName("is_public")
    private boolean isPublic;
    @SerializedName("instagram_link")
    private Object instagramLink;
    @SerializedName("facebook_link")
    private Object facebookLink;
    @SerializedName("stats")
    private Object stats;
    /**
     * A missing members_count key leaves 0, which cannot be told apart from a count that is really
     * zero.
     */
    @SerializedName("members_count")
    private int membersCount;
    @SerializedName("background_image")
    private String backgroundImage;
    @SerializedName("avatar")
    private Object avatar;
    @SerializedName("slug")
    private String slug;

    /**
     * Starts as an empty list and has no annotation, so Gson matches it by the field name
     * multipleErrors; getMultipleErrors returns an empty list rather than null until something
     * replaces it.
     */
    ArrayList<String> multipleErrors = new ArrayList<>();
    /**
     * Unlike multipleErrors, this field starts as null, so callers testing for an error must
     * handle null.
     */
    private String apiError;
    public void setApiError(String apiError){ this.apiError=apiError; }
    public String getApiError(){return apiError;}

    public void setAvatar(Object avatar) {
        this.avatar = avatar;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public void setFacebookLink(Object facebookLink) {
        this.facebookLink = facebookLink;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInstagramLink(Object instagramLink) {
        this.instagramLink = instagramLink;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }

    public void setLocation(Object location) {
        this.location = location;
    }

    public void setLocationGeoLat(Object locationGeoLat) {
        this.locationGeoLat = locationGeoLat;
    }

    public void setLocationGeoLon(Object locationGeoLon) {
        this.locationGeoLon = locationGeoLon;
    }

    public void setMembersCount(int membersCount) {
        this.membersCount = membersCount;
    }

    public void setMultipleErrors(ArrayList<String> multipleErrors) {
        this.multipleErrors = multipleErrors;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotifications(boolean notifications) {
        this.notifications = notifications;
    }

    public void setPublic(boolean aPublic) {
        isPublic = aPublic;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setStats(Object stats) {
        this.stats = stats;
    }

    public ArrayList<String> getMultipleErrors() {
        return multipleErrors;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public  Object getDescription() {
        return description;
    }

    public Object getLocation() {
        return location;
    }

    public Object getLocationGeoLat() {
        return locationGeoLat;
    }

    public Object getLocationGeoLon() {
        return locationGeoLon;
    }

    public boolean isPublic() {
        return isPublic;
    }



    public Object getInstagramLink() {
        return instagramLink;
    }

    public Object getFacebookLink() {
        return facebookLink;
    }

    public Object getStats() {
        return stats;
    }

    public int getMembersCount() {
        return membersCount;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public Object getAvatar() {
        return avatar;
    }

    public String getSlug() {
        return slug;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public boolean isJoined() {
        return joined;
    }

    public boolean isNotifications() {
        return notifications;
    }

    public String getRole() {
        return role;
    }

    public String getInviteCode() {
        return inviteCode;
    }
}
