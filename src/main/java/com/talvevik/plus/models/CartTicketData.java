/*
 * Represents one ticket line in a cart as read from JSON, and is used both inside
 * CartDescribeListResponse and AddToCartWrapperResponse. Each field is bound by an annotation, so
 * a Java field can be renamed without changing the keys. Editing an annotation value, though,
 * changes which key is read.
 */
package com.talvevik.plus.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CartTicketData implements Serializable {
    @SerializedName("id")
    private int id;
    /**
     * quantity and count come from different keys and are kept apart; nothing here relates them.
     */
    @SerializedName("quantity")
    private int quantity;
    @SerializedName("event_category")
    private String eventCategory;
    @SerializedName("country")
    private String country;
    /**
     * tsEventId is an int read from ts_event_id, while eventId is a separate String read from
     * eventId. Neither is derived from the other.
     */
    @SerializedName("ts_event_id")
    private int tsEventId;
    @SerializedName("eventId")
    private String eventId;
    @SerializedName("event_name")
    private String eventName;
    /**
     * With alternate names, Gson reads this field from either registration_choice_name or
     * sp_ticket_type_name, and writes it back under registration_choice_name only. The same
     * applies to type_id and ts_ticket_type_id below.
     */
    @SerializedName(value = "registration_choice_name", alternate = "sp_ticket_type_name")
    private String registrationChoiceNameTicketTypeName;
    @SerializedName(value = "type_id", alternate = "ts_ticket_type_id")
    private int ticketTypeId;
    @SerializedName("count")
    private int count;
    /**
     * amount and total_amount are separate floats. The class does not compute totalAmount from
     * amount and quantity or count, so each holds only what was read or set.
     */
    @SerializedName("amount")
    private float amount;
    @SerializedName("total_amount")
    private float totalAmount;


    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setEventCategory(String eventCategory) {
        this.eventCategory = eventCategory;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRegistrationChoiceNameTicketTypeName(String registrationChoiceNameTicketTypeName) {
        this.registrationChoiceNameTicketTypeName = registrationChoiceNameTicketTypeName;
    }

    public void setTicketTypeId(int ticketTypeId) {
        this.ticketTypeId = ticketTypeId;
    }

    public void setTotalAmount(float totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTsEventId(int tsEventId) {
        this.tsEventId = tsEventId;
    }

    public int getId() {
        return id;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getEventCategory() {
        return eventCategory;
    }

    public String getCountry() {
        return country;
    }

    public int getTsEventId() {
        return tsEventId;
    }

    public String getEventId() {
        return eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public String getRegistrationChoiceNameTicketTypeName() {
        return registrationChoiceNameTicketTypeName;
    }

    public int getTicketTypeId() {
        return ticketTypeId;
    }

    public int getCount() {
        return count;
    }

    public float getAmount() {
        return amount;
    }

    public float getTotalAmount() {
        return totalAmount;
    }
}
