/*
 * Models one event ticket as Gson parses it, mostly from snake_case keys but with isCancelled and
 * isTransferred sent in camelCase. Besides the ticket's own text values it carries display flags,
 * a nested button, a list of more-icon options and a team object. Two fields,
 * isShowJoinTeamCheckBox and isLoading, have no JSON key annotation and default to false. Every
 * method is a bare getter or setter, so missing JSON keys leave objects and Strings null, ints 0
 * and booleans false.
 */
package com.talvevik.plus.models.events;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class EventTicket implements Serializable {

    @SerializedName("barcode")
    private String barcode;

    /**
     * An int, so a ticket whose JSON omits team_id reads as 0; it is stored apart from the team
     * object below and nothing here keeps the two in step.
     */
    @SerializedName("team_id")
    private int teamId;

    @SerializedName("order_number")
    private String orderNumber;

    @SerializedName("ticket_status")
    private String ticketStatus;

    @SerializedName("is_claimed")
    private boolean isClaimed;

    @SerializedName("show_leave_team_icon")
    private boolean showLeaveTeamIcon;

    /**
     * Kept as the raw string from the JSON; no date parsing or time zone handling happens in this
     * class.
     */
    @SerializedName("start_time")
    private String startTime;

    @SerializedName("category_type")
    private String categoryType;

    @SerializedName("athlete_name")
    private String athleteName;

    @SerializedName("show_more_icon")
    private boolean showMoreIcon;

    @SerializedName("highlight_athlete_name")
    private boolean highlightAthleteName;

    @SerializedName("show_button")
    private boolean showButton;

    @SerializedName("button")
    private EventButton button;

    /**
     * Unlike most keys in this class this one is camelCase, so the JSON must send isCancelled
     * exactly; a key spelled is_cancelled would be ignored.
     */
    @SerializedName("isCancelled")
    private boolean isCancelled;

    /**
     * Both age bounds are Strings, so comparing an age against them requires parsing first.
     */
    @SerializedName("reg_choice_min_age")
    private String regChoiceMinAge;

    @SerializedName("reg_choice_max_age")
    private String regChoiceMaxAge;

    @SerializedName("isTransferred")
    private boolean isTransferred;

    /**
     * The full team object nested under team; null when that key is missing or null in the JSON.
     */
    @SerializedName("team")
    private EventTeam team;

    /**
     * Null when the key is absent; getButtonMoreIconOptions returns this same list, so changes
     * made through it are seen by the ticket.
     */
    @SerializedName("more_icon_options")
    private ArrayList<EventButtonMoreIconOptions> buttonMoreIconOptions;

    boolean isShowJoinTeamCheckBox = false;

    /**
     * Like isShowJoinTeamCheckBox, package-private and unannotated, starting false; setLoading and
     * isLoading are its accessors.
     */
    boolean isLoading = false;

    public void setAthleteName(String athleteName) {
        this.athleteName = athleteName;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setButton(EventButton button) {
        this.button = button;
    }

    public void setButtonMoreIconOptions(ArrayList<EventButtonMoreIconOptions> buttonMoreIconOptions) {
        this.buttonMoreIconOptions = buttonMoreIconOptions;
    }

    public void setCancelled(boolean cancelled) {
        isCancelled = cancelled;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public void setClaimed(boolean claimed) {
        isClaimed = claimed;
    }

    public void setHighlightAthleteName(boolean highlightAthleteName) {
        this.highlightAthleteName = highlightAthleteName;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setRegChoiceMaxAge(String regChoiceMaxAge) {
        this.regChoiceMaxAge = regChoiceMaxAge;
    }

    public void setRegChoiceMinAge(String regChoiceMinAge) {
        this.regChoiceMinAge = regChoiceMinAge;
    }

    public void setShowButton(boolean showButton) {
        this.showButton = showButton;
    }

    public void setShowJoinTeamCheckBox(boolean showJoinTeamCheckBox) {
        isShowJoinTeamCheckBox = showJoinTeamCheckBox;
    }

    public void setShowLeaveTeamIcon(boolean showLeaveTeamIcon) {
        this.showLeaveTeamIcon = showLeaveTeamIcon;
    }

    public void setShowMoreIcon(boolean showMoreIcon) {
        this.showMoreIcon = showMoreIcon;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTeam(EventTeam team) {
        this.team = team;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public void setTicketStatus(String ticketStatus) {
        this.ticketStatus = ticketStatus;
    }

    public void setTransferred(boolean transferred) {
        isTransferred = transferred;
    }

    public boolean isClaimed() {
        return isClaimed;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getRegChoiceMaxAge() {
        return regChoiceMaxAge;
    }

    public String getRegChoiceMinAge() {
        return regChoiceMinAge;
    }

    public EventTeam getTeam() {
        return team;
    }

    public int getTeamId() {
        return teamId;
    }

    public boolean isTransferred() {
        return isTransferred;
    }

    public boolean isCancelled() {
        return isCancelled;
    }

    public boolean isHighlightAthleteName() {
        return highlightAthleteName;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getAthleteName() {
        return athleteName;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getTicketStatus() {
        return ticketStatus;
    }

    public boolean isShowLeaveTeamIcon() {
        return showLeaveTeamIcon;
    }

    public boolean isShowButton() {
        return showButton;
    }

    public boolean isShowMoreIcon() {
        return showMoreIcon;
    }

    public EventButton getButton() {
        return button;
    }

    public ArrayList<EventButtonMoreIconOptions> getButtonMoreIconOptions() {
        return buttonMoreIconOptions;
    }

    public boolean isShowJoinTeamCheckBox() {
        return isShowJoinTeamCheckBox;
    }

    public boolean isLoading() {
        return isLoading;
    }
}
