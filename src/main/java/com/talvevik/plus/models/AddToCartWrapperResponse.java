/*
 * Groups an add-to-cart reply with its priced breakdown: payment is a full
 * CartDescribeListResponse and cart lists CartTicketData lines, alongside a response code, token
 * and error text. It only stores references; nothing here checks that cart agrees with the ticket
 * list inside payment.
 */
package com.talvevik.plus.models;

import java.io.Serializable;
import java.util.ArrayList;

public class AddToCartWrapperResponse implements Serializable {
    /**
     * Null until setApiError is called.
     */
    String apiError = null;
    private int responseCode;
    private String token;
    private CartDescribeListResponse payment;
    private ArrayList<CartTicketData> cart;

    public void setApiError(String apiError) {
        this.apiError = apiError;
    }


    public void setCart(ArrayList<CartTicketData> cart) {
        this.cart = cart;
    }

    public void setPayment(CartDescribeListResponse payment) {
        this.payment = payment;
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

    public ArrayList<CartTicketData> getCart() {
        return cart;
    }

    public CartDescribeListResponse getPayment() {
        return payment;
    }
}
