/*
 * Holds a list of url strings. UploadImage uses it as its result.
 */
package com.talvevik.plus.provider.models;

import java.util.ArrayList;

public class Result {

    private ArrayList<String> urls;

    public ArrayList<String> getUrls() {
        return urls;
    }
}
