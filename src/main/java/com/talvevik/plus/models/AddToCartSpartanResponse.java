/*
 * Describes the reply to an add-to-cart call: a response code, a token, an optional error message
 * and the resulting cart as a list of CartSpartanData lines. Both the outer class and the line
 * class are Serializable, so the whole response, nested lines included, can be written with Java
 * serialization. The class only stores values; no method reads or combines fields.
 */
package com.talvevik.plus.models;

import java.io.Serializable;
import java.util.ArrayList;

public class AddToCartSpartanResponse implements Serializable {
    /**
     * Starts null and stays null unless setApiError is called, so a null value means no error was
     * recorded on this object.
     */
    String apiError = null;
    private int responseCode;
    private String token;
    private ArrayList<CartSpartanData> cart;

    public void setApiError(String apiError) {
        this.apiError = apiError;
    }


    public void setCart(ArrayList<CartSpartanData> cart) {
        this.cart = cart;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getApiError() {
        return apiError;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getToken() {
        return token;
    }

    public ArrayList<CartSpartanData> getCart() {
        return cart;
    }

    /**
     * Non-static inner class: each CartSpartanData holds a hidden reference to its
     * AddToCartSpartanResponse. Serializing a line therefore also serializes that enclosing
     * response, which works because the outer class is Serializable too.
     */
    public class CartSpartanData implements Serializable {
        private int id;
        private int quantity;
        /**
         * Field names keep their snake_case spelling. CartTicketData accepts sp_ticket_type_name
         * and ts_ticket_type_id as alternate JSON names, the same spellings used here.
         */
        private String event_name;
        private String event_category;
        private String country;
        private String sp_ticket_type_name;
        private int ts_ticket_type_id;
        private int ts_event_id;


        public void setCountry(String country) {
            this.country = country;
        }

        public void setEvent_category(String event_category) {
            this.event_category = event_category;
        }

        public void setEvent_name(String event_name) {
            this.event_name = event_name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setSp_ticket_type_name(String sp_ticket_type_name) {
            this.sp_ticket_type_name = sp_ticket_type_name;
        }

        public void setTs_event_id(int ts_event_id) {
            this.ts_event_id = ts_event_id;
        }

        public void setTs_ticket_type_id(int ts_ticket_type_id) {
            this.ts_ticket_type_id = ts_ticket_type_id;
        }

        public int getId() {
            return id;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getEvent_name() {
            return event_name;
        }

        public String getEvent_category() {
            return event_category;
        }

        public String getCountry() {
            return country;
        }

        public String getSp_ticket_type_name() {
            return sp_ticket_type_name;
        }

        public int getTs_ticket_type_id() {
            return ts_ticket_type_id;
        }

        public int getTs_event_id() {
            return ts_event_id;
        }
    }
}
