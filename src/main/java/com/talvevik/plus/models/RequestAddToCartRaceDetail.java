/*
 * Holds only an Item type that reuses RequestForAddToCart.Item unchanged under a separate name.
 */
package com.talvevik.plus.models;

public class RequestAddToCartRaceDetail {

    public static class Item extends RequestForAddToCart.Item {
    }
}
