/*
 * Holds an avatar's six image URLs, small to large, each with a retina variant. They are mapped
 * from JSON keys through @SerializedName and written to and read from an Android Parcel.
 * writeToParcel and the Parcel constructor must handle the six fields in the same order, since a
 * parcel holds values by position, not by name.
 */
package com.talvevik.plus.provider.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Avatar implements Parcelable {
    @SerializedName("small")
    private String small;
    @SerializedName("small_retina")
    private String smallRetina;
    @SerializedName("medium")
    private String medium;
    @SerializedName("medium_retina")
    private String mediumRetina;
    @SerializedName("large")
    private String large;
    @SerializedName("large_retina")
    private String largeRetina;

    public void setLarge(String large) {
        this.large = large;
    }

    public void setLargeRetina(String largeRetina) {
        this.largeRetina = largeRetina;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public void setMediumRetina(String mediumRetina) {
        this.mediumRetina = mediumRetina;
    }

    public void setSmall(String small) {
        this.small = small;
    }

    public void setSmallRetina(String smallRetina) {
        this.smallRetina = smallRetina;
    }

    public String getSmall() {
        return small;
    }

    public String getSmallRetina() {
        return smallRetina;
    }

    public String getMedium() {
        return medium;
    }

    public String getMediumRetina() {
        return mediumRetina;
    }

    public String getLarge() {
        return large;
    }

    public String getLargeRetina() {
        return largeRetina;
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them. readValue gives null for a
     * field written as null, so missing URLs survive the round trip, while swapping two reads
     * would silently swap two URLs.
     */
    protected Avatar(Parcel in) {
        small = (String) in.readValue(Object.class.getClassLoader());
        smallRetina = (String) in.readValue(Object.class.getClassLoader());
        medium = (String) in.readValue(Object.class.getClassLoader());
        mediumRetina = (String) in.readValue(Object.class.getClassLoader());
        large = (String) in.readValue(Object.class.getClassLoader());
        largeRetina = (String) in.readValue(Object.class.getClassLoader());
    }

    /**
     * Lets callers build an empty Avatar and fill it through setters; all six URLs start null.
     */
    public Avatar() {
    }
    /**
     * Required by Parcelable. createFromParcel delegates to the Parcel constructor, and newArray
     * returns a typed array of the requested size with every slot null.
     */
    public static final Creator<Avatar> CREATOR = new Creator<Avatar>() {
        @Override
        public Avatar createFromParcel(Parcel in) {
            return new Avatar(in);
        }

        @Override
        public Avatar[] newArray(int size) {
            return new Avatar[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(small);
        dest.writeValue(smallRetina);
        dest.writeValue(medium);
        dest.writeValue(mediumRetina);
        dest.writeValue(large);
        dest.writeValue(largeRetina);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the avatar holds only strings and no file descriptors.
        return 0;
    }


}
