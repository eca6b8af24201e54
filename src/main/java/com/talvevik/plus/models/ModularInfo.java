/*
 * Holds a title, description, sub-description and image URL, plus two further title and
 * description pairs, amprap and emom; all are set together by the constructor and can be changed
 * through setters.
 */
package com.talvevik.plus.models;

/**
 * No no-argument constructor is declared, so Java supplies none and every instance comes from the
 * eight-argument constructor.
 */
public class ModularInfo {

    private String title;
    private String description;
    private String subDescription;
    private String imageUrl;
    private String amprapTitle;
    private String amprapDescription;
    private String emomTitle;
    private String emomDescription;

    /**
     * Each setter replaces one field after construction; any of them accepts null, which the
     * matching getter then returns.
     */
    public void setAmprapDescription(String amprapDescription){
        this.amprapDescription = amprapDescription;
    }
    public void setAmprapTitle(String amprapTitle){
        this.amprapTitle = amprapTitle;
    }
    public void setDescription(String description){
        this.description = description;
    }
    public void setEmomDescription(String emomDescription){
        this.emomDescription = emomDescription;
    }
    public void setEmomTitle(String emomTitle){
        this.emomTitle = emomTitle;
    }
    public void setImageUrl(String imageUrl){
        this.imageUrl = imageUrl;
    }
    public void setSubDescription(String subDescription){
        this.subDescription = subDescription;
    }
    public void setTitle(String title){
        this.title = title;
    }

    public String getTitle(){
        return title;
    }

    public String getDescription(){
        return description;
    }
    public String getSubDescription(){
        return subDescription;
    }

    public String getImageUrl(){
        return imageUrl;
    }
    public String getAmprapTitle(){
        return amprapTitle;
    }
    public String getAmprapDescription(){
        return amprapDescription;
    }
    public String getEmomTitle(){
        return emomTitle;
    }
    public String getEmomDescription(){
        return emomDescription;
    }

    /**
     * All eight parameters are Strings, so passing two in the wrong order still compiles; the
     * order is title, description, subDescription, imageUrl, amprapTitle, amprapDescription,
     * emomTitle, emomDescription.
     */
    public ModularInfo(String title, String description, String subDescription, String imageUrl, String amprapTitle, String amprapDescription, String emomTitle, String emomDescription) {
        this.title = title;
        this.description = description;
        this.subDescription = subDescription;
        this.imageUrl = imageUrl;
        this.amprapTitle = amprapTitle;
        this.amprapDescription = amprapDescription;
        this.emomTitle = emomTitle;
        this.emomDescription = emomDescription;
    }
}
