/*
 * Immutable entry of an int icon, a title and a url fixed in the constructor; only icon and title
 * have getters.
 */
package com.talvevik.plus.models;

public class MoreItems {

    private int icon;
    private String title;
    private String url;

    public MoreItems(int icon, String title, String url) {
        this.icon = icon;
        this.title = title;
        this.url = url;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
