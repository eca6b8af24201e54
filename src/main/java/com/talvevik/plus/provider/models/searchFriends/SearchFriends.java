/*
 * Friend search reply. Only the ResultItem list has a getter, and it is null when absent.
 */
package com.talvevik.plus.provider.models.searchFriends;

import java.util.ArrayList;

public class SearchFriends {

    private int responseCode;
    private String message;
    private ArrayList<ResultItem> result;

    public ArrayList<ResultItem> getResult() {
        return result;
    }
}
