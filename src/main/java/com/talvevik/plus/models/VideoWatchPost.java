/*
 * Holds the reply to a video-watch post: response code, message, a personal-best flag, badge text
 * and a list of Badge objects. Badge and IdDetails implement Android's Parcelable: Badge writes
 * its strings and two nullable Booleans in a fixed order, nests its IdDetails with
 * writeParcelable, and its Parcel constructor reads them back in that same order. The outer class
 * is a plain holder and is not itself Parcelable.
 */
package com.talvevik.plus.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class VideoWatchPost {

    private int responseCode;
    private String message;
    private boolean isPersonalBest;
    private ArrayList<Badge> badges;
    private String badgeTxt;

    public void setBadgeTxt(String badgeTxt) {
        this.badgeTxt = badgeTxt;
    }

    public void setBadges(ArrayList<Badge> badges) {
        this.badges = badges;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPersonalBest(boolean personalBest) {
        isPersonalBest = personalBest;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Badge> getBadges() {
        return badges;
    }

    public String getBadgeTxt() {
        return badgeTxt;
    }

    public boolean isPersonalBest() {
        return isPersonalBest;
    }

    public static class Badge implements Parcelable {

        /**
         * Package-private fields; their declaration order differs from the Parcel order, which
         * writeToParcel and the Parcel constructor alone fix.
         */
        String badgeType;
        String id;
        IdDetails idDetails;
        String imageUrl;
        /**
         * Boolean wrappers allow a third state, null, which the Parcel code keeps through its byte
         * encoding.
         */
        Boolean isPublished;
        String placeholderImageUrl;
        String title;
        Boolean isPersonalBest;

        /**
         * Reads in exactly the order writeToParcel writes; swapping two reads shifts the values,
         * so reading title before placeholderImageUrl would swap those two strings.
         */
        protected Badge(Parcel in) {
            badgeType = in.readString();
            id = in.readString();
            imageUrl = in.readString();
            // 0 = null, 1 = true, 2 = false
            byte tmpIsPublished = in.readByte();
            // Worked example: byte 2 is not 0 and 2 == 1 is false, so it reads back false; byte 1
            // gives true and byte 0 gives null.
            isPublished = tmpIsPublished == 0 ? null : tmpIsPublished == 1;
            placeholderImageUrl = in.readString();
            title = in.readString();
            // The IdDetails class loader lets readParcelable find IdDetails.CREATOR; a null
            // written by writeParcelable reads back as null.
            idDetails = in.readParcelable(IdDetails.class.getClassLoader());
            byte tmpIsPersonalBest = in.readByte();
            isPersonalBest = tmpIsPersonalBest == 0 ? null : tmpIsPersonalBest == 1;
        }

        /**
         * Android looks up a public static field named CREATOR to rebuild Badge objects from a
         * Parcel, so its name and modifiers must stay as they are.
         */
        public static final Creator<Badge> CREATOR = new Creator<Badge>() {
            @Override
            public Badge createFromParcel(Parcel in) {
                return new Badge(in);
            }

            @Override
            public Badge[] newArray(int size) {
                // Returns an array of nulls of the requested size, used when a Parcel reads a
                // Badge array.
                return new Badge[size];
            }
        };

        public void setBadgeType(String badgeType) {
            this.badgeType = badgeType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIdDetails(IdDetails idDetails) {
            this.idDetails = idDetails;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setIsPersonalBest(Boolean personalBest) {
            isPersonalBest = personalBest;
        }

        public void setIsPublished(Boolean published) {
            isPublished = published;
        }

        public void setPlaceholderImageUrl(String placeholderImageUrl) {
            this.placeholderImageUrl = placeholderImageUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBadgeType() {
            return badgeType;
        }

        public String getId() {
            return id;
        }

        public IdDetails getIdDetails() {
            return idDetails;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public Boolean getIsPublished() {
            return isPublished;
        }

        public String getPlaceholderImageUrl() {
            return placeholderImageUrl;
        }

        public String getTitle() {
            return title;
        }

        public Boolean getIsPersonalBest() {
            return isPersonalBest;
        }

        /**
         * No-arg constructor for building a Badge in code and filling it through setters, without
         * a Parcel.
         */
        public Badge() { }

        @Override
        public int describeContents() {
            // Zero means the written contents hold no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(badgeType);
            dest.writeString(id);
            dest.writeString(imageUrl);
            // Encodes null as 0, true as 1 and false as 2, the same mapping the Parcel constructor
            // decodes.
            dest.writeByte((byte) (isPublished == null ? 0 : isPublished ? 1 : 2));
            dest.writeString(placeholderImageUrl);
            dest.writeString(title);
            // writeParcelable stores the class name ahead of the contents, which lets
            // readParcelable pick IdDetails.CREATOR; flag 0 asks for no special write handling.
            dest.writeParcelable(idDetails, 0);
            dest.writeByte((byte) (isPersonalBest == null ? 0 : isPersonalBest ? 1 : 2));
        }
    }

    /**
     * Its only declared constructor is protected and reads from a Parcel, so code outside this
     * package and its subclasses obtains instances through CREATOR.
     */
    public static class IdDetails implements Parcelable {

        String id;
        String idType;

        /**
         * Reads id then idType, the same order writeToParcel writes them.
         */
        protected IdDetails(Parcel in) {
            id = in.readString();
            idType = in.readString();
        }

        public static final Creator<IdDetails> CREATOR = new Creator<IdDetails>() {
            @Override
            public IdDetails createFromParcel(Parcel in) {
                return new IdDetails(in);
            }

            @Override
            public IdDetails[] newArray(int size) {
                return new IdDetails[size];
            }
        };

        public void setId(String id) {
            this.id = id;
        }

        public void setIdType(String idType) {
            this.idType = idType;
        }

        public String getId() {
            return id;
        }

        public String getIdType() {
            return idType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(idType);
        }
    }

}
