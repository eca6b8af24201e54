/*
 * Holds one cart entry for an event: name, date, type, start time, quantity, price and the chosen
 * time slot. It also keeps UI state for whether a slot was picked and whether to show an error.
 * The constructor seeds the slot list, which callers can read, change in place or replace with
 * setTimeSlotsList.
 */
package com.talvevik.plus.models;

import java.io.Serializable;
import java.util.ArrayList;

public class CartItem implements Serializable {
    private String eventName;
    private String eventDate;
    private String eventType;
    private String eventStartTime;
    private int quantity;
    /**
     * Price is a double that defaults to 0, and quantity is an int that also defaults to 0.
     * Nothing here multiplies them.
     */
    private double price = 0;
    private String eventSelectedTimeSlot;
    /**
     * Package-private and replaced as a whole by setTimeSlotsList. getTimeSlotsList returns this
     * same list, so edits made through it change this item.
     */
    ArrayList<EventTimeSlots> timeSlotsList;
    /**
     * Three states: null before any choice, then true or false. Unboxing it without a null check
     * throws NullPointerException.
     */
    Boolean isTimeSlotSelected = null;
    boolean isShowError = false;


    /**
     * Fills timeSlotsList with seven EventTimeSlots built from literal values, in half-hour steps
     * from 12:00PM to 3:00PM. Only the 2:00PM entry gets true as its third argument, and only the
     * 12:30PM entry gets true as its fourth.
     */
    public CartItem() {
        timeSlotsList = new ArrayList<>();
        timeSlotsList.add(new EventTimeSlots("12:00PM", "3 SpotS", false, false));
        timeSlotsList.add(new EventTimeSlots("12:30PM", "22 SpotS", false, true));
        timeSlotsList.add(new EventTimeSlots("1:00PM", "12 SpotS", false, false));
        timeSlotsList.add(new EventTimeSlots("1:30PM", "8 SpotS", false, false));
        timeSlotsList.add(new EventTimeSlots("2:00PM", "Sold Out", true, false));
        timeSlotsList.add(new EventTimeSlots("2:30PM", "25 SpotS", false, false));
        timeSlotsList.add(new EventTimeSlots("3:00PM", "45 SpotS", false, false));


    }


    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setEventSelectedTimeSlot(String eventSelectedTimeSlot) {
        this.eventSelectedTimeSlot = eventSelectedTimeSlot;
    }

    public void setEventStartTime(String eventStartTime) {
        this.eventStartTime = eventStartTime;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setIsTimeSlotSelected(Boolean isTimeSlotSelected) {
        this.isTimeSlotSelected = isTimeSlotSelected;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setTimeSlotsList(ArrayList<EventTimeSlots> timeSlotsList) {
        this.timeSlotsList = timeSlotsList;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventDate() {
        return eventDate;
    }

    public String getEventType() {
        return eventType;
    }

    public String getEventStartTime() {
        return eventStartTime;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getPrice() {
        return price;
    }

    public String getEventSelectedTimeSlot() {
        return eventSelectedTimeSlot;
    }

    public ArrayList<EventTimeSlots> getTimeSlotsList() {
        return timeSlotsList;
    }

    public Boolean getIsTimeSlotSelected() {
        return isTimeSlotSelected;
    }

    public boolean isShowError() {
        return isShowError;
    }

    public void setShowError(boolean showError) {
        isShowError = showError;
    }
}
