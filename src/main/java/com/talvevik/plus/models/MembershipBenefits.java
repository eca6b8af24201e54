/*
 * Immutable entry of a title, a description and an int image, all three fixed in the constructor
 * with no setters.
 */
package com.talvevik.plus.models;

public class MembershipBenefits {

    private String title;
    /**
     * Stored as an int, not a Drawable; whatever displays it has to resolve the number to an image
     * itself.
     */
    private int image;
    private String description;

    public MembershipBenefits(String title, int image, String description) {
        this.title = title;
        this.image = image;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }
}
