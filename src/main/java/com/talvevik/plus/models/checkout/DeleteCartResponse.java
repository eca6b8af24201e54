/*
 * Holds a Gson-parsed reply with the cart's ticket list and a token; public setters let code build
 * or change one, such as recording an error message.
 */
package com.talvevik.plus.models.checkout;

import com.google.gson.annotations.SerializedName;
import com.talvevik.plus.models.CartTicketData;

import java.io.Serializable;
import java.util.ArrayList;

public class DeleteCartResponse implements Serializable {
    private String errorMessage;
    /**
     * Starts empty, so it stays non-null when "cart" is absent; a JSON null or
     * setCartTicketData(null) replaces it with null.
     */
    @SerializedName("cart")
    private ArrayList<CartTicketData> cartTicketData = new ArrayList<>();

    @SerializedName("token")
    private String token;

    public void setCartTicketData(ArrayList<CartTicketData> cartTicketData) {
        this.cartTicketData = cartTicketData;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public ArrayList<CartTicketData> getCartTicketData() {
        return cartTicketData;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
