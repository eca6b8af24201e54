/*
 * Pair of a title and an int image, both set only by the constructor.
 */
package com.talvevik.plus.provider.models;

public class Train {

    private String title;
    private int image;

    public Train(String title, int image) {
        this.title = title;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }
}
