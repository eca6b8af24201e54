/*
 * Holds the data for one row of an account screen: a title, two int icon values, a string icon, a
 * link, an Intent and a new flag. A row is built either with the three-argument constructor or
 * with the empty one followed by setters. Nothing here checks or derives values, so callers read
 * back exactly what they stored.
 */
package com.talvevik.plus.models;

import android.content.Intent;

public class AccountRow {
    private int drawableIcon;
    private int drawableIconRight;
    private String title;
    String icon;
    String link;
    private Intent intent;
    boolean isNew;


    /**
     * Leaves the ints at 0, the strings and the Intent null, and isNew false until setters run.
     */
    public AccountRow() {

    }

    public void setDrawableIcon(int drawableIcon) {
        this.drawableIcon = drawableIcon;
    }

    public void setDrawableIconRight(int drawableIconRight) {
        this.drawableIconRight = drawableIconRight;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDrawableIcon() {
        return drawableIcon;
    }

    public int getDrawableIconRight() {
        return drawableIconRight;
    }

    public String getTitle() {
        return title;
    }

    public Intent getIntent() {
        return intent;
    }

    public String getIcon() {
        return icon;
    }

    public String getLink() {
        return link;
    }

    public boolean isNew() {
        return isNew;
    }

    public AccountRow(String title, int drawableIcon, int drawableIconRight) {
        this.title = title;
        this.drawableIcon = drawableIcon;
        this.drawableIconRight = drawableIconRight;
    }
}
