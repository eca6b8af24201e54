/*
 * Holds a start and end date as plain strings, fixed by the constructor, with no accessors.
 */
package com.talvevik.plus.models;

public class RequestFilterDate {
    private String startDate ;
    private String endDate;

    public RequestFilterDate(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
