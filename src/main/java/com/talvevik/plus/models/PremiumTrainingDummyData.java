package com.talvevik.plus.models;

public class PremiumTrainingDummyData {

    private String title;
    private int image;

    public PremiumTrainingDummyData(String title, int image) {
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
