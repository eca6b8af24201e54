/*
 * Holds one selectable time slot: its time text, its spot count as a string, and sold and selected
 * flags, all given to the constructor and changeable through setters.
 */
package com.talvevik.plus.models;

public class EventTimeSlots {

    private String time;
    private String spots;
    /**
     * isSold and isSelected are package-private, so classes in this package can read or change
     * them without the accessors.
     */
    boolean isSold;
     boolean isSelected;

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSold(boolean sold) {
        isSold = sold;
    }

    public void setSpots(String spots) {
        this.spots = spots;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public String getSpots() {
        return spots;
    }

    public boolean isSold() {
        return isSold;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public EventTimeSlots(String time, String spots, boolean isSold, boolean isSelected) {
        this.time = time;
        this.spots = spots;
        this.isSold = isSold;
        this.isSelected = isSelected;
    }
}
