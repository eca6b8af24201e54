/*
 * Immutable pair of a Drawable icon and a title, both fixed in the constructor and only read
 * afterwards.
 */
package com.talvevik.plus.models;

import android.graphics.drawable.Drawable;

public class IconPowerMenuItem {

    private Drawable icon;
    private String title;

    public IconPowerMenuItem(Drawable icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
