/*
 * Builds the body of an add-to-cart request: a list of Item entries plus a BasicInfo email and a
 * country string. Each Item is a quantity and a ts_id, with optional attendee answers. The caller
 * fills the object through setters before serialization. Fields without @SerializedName use their
 * own names as JSON keys, so renaming ts_id, items or basicInfo changes the wire format.
 */
package com.talvevik.plus.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RequestForAddToCart {
    private ArrayList<Item> items;
    private BasicInfo basicInfo;
    private String country;

    public void setBasicInfo(BasicInfo basicInfo) {
        this.basicInfo = basicInfo;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setItems(ArrayList<Item> items) {
        this.items = items;
    }

    public String getCountry() {
        return country;
    }

    public BasicInfo getBasicInfo() {
        return basicInfo;
    }

    public static class Item {
        private int quantity;
        private String ts_id;
        /**
         * Starts null. Gson by default skips null fields when writing JSON, so an item with no
         * questions sends no attendeeQuestions key rather than an empty list.
         */
        @SerializedName("attendeeQuestions") private ArrayList<AttendeeQuestion> attendeeQuestions = null;;


        public void setAttendeeQuestions(ArrayList<AttendeeQuestion> attendeeQuestions) {
            this.attendeeQuestions = attendeeQuestions;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setTs_id(String ts_id) {
            this.ts_id = ts_id;
        }

        public String getTs_id() {
            return ts_id;
        }

        public int getQuantity() {
            return quantity;
        }

        public ArrayList<AttendeeQuestion> getAttendeeQuestions() {
            return attendeeQuestions;
        }
    }
    public ArrayList<Item> getItems() {
        return items;
    }

    /**
     * The no-argument constructor leaves emailAddress null until setEmailAddress is called; the
     * one-argument form sets it at once.
     */
    public static class BasicInfo {
        private String emailAddress;

        public BasicInfo() {
        }

        public BasicInfo(String emailAddress) {
            this.emailAddress = emailAddress;
        }

        public void setEmailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
        }

        public String getEmailAddress() {
            return emailAddress;
        }
    }
    public static class AttendeeQuestion implements Serializable {
        @SerializedName("id") private String id;
        @SerializedName("answer") private String answer;
        /**
         * Primitive, so it is written as 0 when never set. The string fields of a question instead
         * stay null and, by default, are left out of the JSON.
         */
        @SerializedName("quantity") private int quantity;
        @SerializedName("type") private String type;

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setType(String type) {
            this.type = type;
        }
        public String getId() {
            return id;
        }

        public String getAnswer() {
            return answer;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getType() {
            return type;
        }
    }
}
