/*
 * Models races grouped into four categories, each a list of one race type. The Gson
 * @SerializedName annotations bind fields to JSON keys, both the spaced category names and
 * snake_case keys such as photos_mobile. Each race type also implements Parcelable and writes its
 * fields in a fixed order that its Parcel constructor must read back identically. The types differ
 * in how they parcel their boxed Long fields. ObstacleCourseRace and Virtual write a presence byte
 * before each Long, so null survives the round trip. Trail writes a bare long, so a null distance
 * comes back as 0.
 */
package com.talvevik.plus.provider.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * RacesCategory itself is not Parcelable. Only the four element types are.
 */
public class RacesCategory {
    /**
     * The key must match the JSON name exactly, including spaces and capitals. If the key is
     * absent the list stays null, so callers of every getter here must handle null as well as an
     * empty list.
     */
    @SerializedName("Extreme Endurance")
    public ArrayList<ExtremeEndurance> extremeEndurance;
    @SerializedName("Obstacle Course Races")
    public ArrayList<ObstacleCourseRace> obstacleCourseRaces;
    @SerializedName("Trail")
    public ArrayList<Trail> trail;
    @SerializedName("Virtual")
    public ArrayList<Virtual> virtual;

    /**
     * These setters replace the whole list reference. The fields are also public, so code can
     * assign them directly without the setters.
     */
    public void setExtremeEndurance(ArrayList<ExtremeEndurance> extremeEndurance) {
        this.extremeEndurance = extremeEndurance;
    }

    public void setObstacleCourseRaces(ArrayList<ObstacleCourseRace> obstacleCourseRaces) {
        this.obstacleCourseRaces = obstacleCourseRaces;
    }

    public void setTrail(ArrayList<Trail> trail) {
        this.trail = trail;
    }

    public void setVirtual(ArrayList<Virtual> virtual) {
        this.virtual = virtual;
    }

    public ArrayList<Trail> getTrail() {
        return trail;
    }

    public ArrayList<Virtual> getVirtual() {
        return virtual;
    }

    public ArrayList<ObstacleCourseRace> getObstacleCourseRaces() {
        return obstacleCourseRaces;
    }

    public ArrayList<ExtremeEndurance> getExtremeEndurance() {
        return extremeEndurance;
    }

    /**
     * Carries no distance, time or obstacle values, unlike the other three types. It parcels only
     * id, name, the two photo lists, medal and tshirt.
     */
    public static class ExtremeEndurance implements Parcelable {
        /**
         * Declared as a public static field named CREATOR so that Android's unparceling finds it.
         * createFromParcel passes the Parcel straight to the protected constructor.
         */
        public static final Creator<ExtremeEndurance> CREATOR = new Creator<ExtremeEndurance>() {
            @Override
            public ExtremeEndurance createFromParcel(Parcel in) {
                return new ExtremeEndurance(in);
            }

            @Override
            public ExtremeEndurance[] newArray(int size) {
                return new ExtremeEndurance[size];
            }
        };
        /**
         * id is a primitive long, so it is never null, and it is written with writeLong without a
         * presence byte.
         */
        private long id;
        private String name;
        @SerializedName("photos_mobile")
        private ArrayList<String> photosMobile;
        @SerializedName("photos_desktop")
        private ArrayList<String> photosDesktop;
        private String medal;
        private String tshirt;


        public void setId(long id) {
            this.id = id;
        }

        public void setMedal(String medal) {
            this.medal = medal;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhotosDesktop(ArrayList<String> photosDesktop) {
            this.photosDesktop = photosDesktop;
        }

        public void setPhotosMobile(ArrayList<String> photosMobile) {
            this.photosMobile = photosMobile;
        }

        public void setTshirt(String tshirt) {
            this.tshirt = tshirt;
        }

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public ArrayList<String> getPhotosMobile() {
            return photosMobile;
        }

        public ArrayList<String> getPhotosDesktop() {
            return photosDesktop;
        }

        public String getMedal() {
            return medal;
        }

        public String getTshirt() {
            return tshirt;
        }

        /**
         * The read order must mirror writeToParcel exactly. Both photo lists have the same type,
         * so swapping the two createStringArrayList calls would not fail. It would silently
         * exchange the mobile and desktop images.
         */
        protected ExtremeEndurance(Parcel in) {
            id = in.readLong();
            name = in.readString();
            photosMobile = in.createStringArrayList();
            photosDesktop = in.createStringArrayList();
            medal = in.readString();
            tshirt = in.readString();
        }

        /**
         * Writes id, name, mobile photos, desktop photos, medal and tshirt. Each writeStringList
         * call pairs with one createStringArrayList call in the constructor, in the same position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeString(name);
            dest.writeStringList(photosMobile);
            dest.writeStringList(photosDesktop);
            dest.writeString(medal);
            dest.writeString(tshirt);
        }

        /**
         * Returning 0 means the data holds no file descriptors, which fits because only longs,
         * strings and string lists are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * The only constructor takes a Parcel, so code cannot create an instance with new and no
     * arguments. The field initializers still run before that constructor's body, which then
     * overwrites every field.
     */
    public static class ObstacleCourseRace implements Parcelable {
        public static final Creator<ObstacleCourseRace> CREATOR = new Creator<ObstacleCourseRace>() {
            @Override
            public ObstacleCourseRace createFromParcel(Parcel in) {
                return new ObstacleCourseRace(in);
            }

            @Override
            public ObstacleCourseRace[] newArray(int size) {
                return new ObstacleCourseRace[size];
            }
        };
        /**
         * Until a value arrives, the numbers read 0 and the strings read empty. The photo lists
         * have no initializer and start null.
         */
        private long id=0;
        private String name ="";
        /**
         * The distances, faster time and obstacle count are boxed Long values, so they can hold
         * null as distinct from 0. The parceling code keeps that difference with a flag byte.
         */
        @SerializedName("distance_kms")
        private Long distanceKms=0L;
        @SerializedName("distance_miles")
        private Long distanceMiles=0L;
        @SerializedName("faster_time_mins")
        private Long fasterTimeMins=0L;
        @SerializedName("num_obstacles")
        private Long numObstacles=0L;
        private String description ="";
        @SerializedName("photos_mobile")
        private ArrayList<String> photosMobile;
        @SerializedName("photos_desktop")
        private ArrayList<String> photosDesktop;



        public void setDescription(String description) {
            this.description = description;
        }

        public void setDistanceKms(Long distanceKms) {
            this.distanceKms = distanceKms;
        }

        public void setDistanceMiles(Long distanceMiles) {
            this.distanceMiles = distanceMiles;
        }

        public void setFasterTimeMins(Long fasterTimeMins) {
            this.fasterTimeMins = fasterTimeMins;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNumObstacles(Long numObstacles) {
            this.numObstacles = numObstacles;
        }

        public void setPhotosDesktop(ArrayList<String> photosDesktop) {
            this.photosDesktop = photosDesktop;
        }

        public void setPhotosMobile(ArrayList<String> photosMobile) {
            this.photosMobile = photosMobile;
        }


        /**
         * Each boxed Long is read as a flag byte, then a long only when the flag is nonzero. For
         * example, distanceKms 42 arrives as byte 1 then long 42. A null distanceMiles arrives as
         * byte 0 alone, so the next read is already the flag for fasterTimeMins.
         */
        protected ObstacleCourseRace(Parcel in) {
            id = in.readLong();
            name = in.readString();
            // The test is for zero, so any nonzero flag byte counts as a value being present, not
            // only 1.
            if (in.readByte() == 0) {
                distanceKms = null;
            } else {
                distanceKms = in.readLong();
            }
            if (in.readByte() == 0) {
                distanceMiles = null;
            } else {
                distanceMiles = in.readLong();
            }
            if (in.readByte() == 0) {
                fasterTimeMins = null;
            } else {
                fasterTimeMins = in.readLong();
            }
            if (in.readByte() == 0) {
                numObstacles = null;
            } else {
                numObstacles = in.readLong();
            }
            // The photo lists come before description here, which differs from the declaration
            // order. The Parcel order is what must match writeToParcel.
            photosMobile = in.createStringArrayList();
            photosDesktop = in.createStringArrayList();
            description = in.readString();
        }

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Long getDistanceKms() {
            return distanceKms;
        }

        public Long getDistanceMiles() {
            return distanceMiles;
        }

        public Long getFasterTimeMins() {
            return fasterTimeMins;
        }

        public Long getNumObstacles() {
            return numObstacles;
        }

        public ArrayList<String> getPhotosMobile() {
            return photosMobile;
        }

        public ArrayList<String> getPhotosDesktop() {
            return photosDesktop;
        }

        public String getDescription() {
            return description;
        }

        /**
         * Mirrors the constructor. A non-null Long becomes byte 1 followed by its value, and null
         * becomes byte 0 with nothing after it.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // id and name go first with no flag byte. id is primitive, and writeString accepts
            // null.
            dest.writeLong(id);
            dest.writeString(name);
            if (distanceKms == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(distanceKms);
            }
            if (distanceMiles == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(distanceMiles);
            }
            if (fasterTimeMins == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(fasterTimeMins);
            }
            if (numObstacles == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(numObstacles);
            }
            // description is written last, after both lists, to match the read order rather than
            // the field order.
            dest.writeStringList(photosMobile);
            dest.writeStringList(photosDesktop);
            dest.writeString(description);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Has a description, two distances, photo lists, medal and tshirt, but no faster time or
     * obstacle count.
     */
    public static class Trail implements Parcelable {
        public static final Creator<Trail> CREATOR = new Creator<Trail>() {
            @Override
            public Trail createFromParcel(Parcel in) {
                return new Trail(in);
            }

            @Override
            public Trail[] newArray(int size) {
                return new Trail[size];
            }
        };
        private long id;
        private String name;
        private String description;
        /**
         * Both distances default to 0L. They can still be set to null through the setters, which
         * affects how they parcel.
         */
        @SerializedName("distance_kms")
        private Long distanceKms = 0L;
        @SerializedName("distance_miles")
        private Long distanceMiles = 0L;
        @SerializedName("photos_mobile")
        private ArrayList<String> photosMobile;
        @SerializedName("photos_desktop")
        private ArrayList<String> photosDesktop;
        private String medal;
        private String tshirt;

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDistanceKms(Long distanceKms) {
            this.distanceKms = distanceKms;
        }

        public void setDistanceMiles(Long distanceMiles) {
            this.distanceMiles = distanceMiles;
        }


        public void setId(long id) {
            this.id = id;
        }

        public void setMedal(String medal) {
            this.medal = medal;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhotosDesktop(ArrayList<String> photosDesktop) {
            this.photosDesktop = photosDesktop;
        }

        public void setPhotosMobile(ArrayList<String> photosMobile) {
            this.photosMobile = photosMobile;
        }

        public void setTshirt(String tshirt) {
            this.tshirt = tshirt;
        }

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        /**
         * The distances are read as bare longs with no flag byte, matching writeToParcel. A
         * distance that was null on the writing side therefore arrives as 0L, and after a round
         * trip a Trail never holds a null distance.
         */
        protected Trail(Parcel in) {
            id = in.readLong();
            name = in.readString();
            description = in.readString();
            // Needs exactly one long per distance in the Parcel. Adding a flag byte on only one
            // side would shift every later field.
            distanceKms = in.readLong();
            distanceMiles = in.readLong();
            photosMobile = in.createStringArrayList();
            photosDesktop = in.createStringArrayList();
            medal = in.readString();
            tshirt = in.readString();
        }

        public Long getDistanceKms() {
            return distanceKms;
        }

        public Long getDistanceMiles() {
            return distanceMiles;
        }

        public ArrayList<String> getPhotosMobile() {
            return photosMobile;
        }

        public ArrayList<String> getPhotosDesktop() {
            return photosDesktop;
        }

        public String getMedal() {
            return medal;
        }

        public String getTshirt() {
            return tshirt;
        }

        /**
         * Writes id, name, description, distance in km, distance in miles, mobile photos, desktop
         * photos, medal and tshirt, in the same order the constructor reads them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeString(name);
            dest.writeString(description);
            // writeLong takes a primitive, so the boxed Long is unboxed here. A null distance is
            // written as 0.
            dest.writeLong(distanceKms == null ? 0L : distanceKms);
            dest.writeLong(distanceMiles == null ? 0L : distanceMiles);
            dest.writeStringList(photosMobile);
            dest.writeStringList(photosDesktop);
            dest.writeString(medal);
            dest.writeString(tshirt);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Uses the same flag-byte scheme as ObstacleCourseRace but has no description, photo lists,
     * medal or tshirt. Its Parcel holds only id, name and the four Long blocks.
     */
    public static class Virtual implements Parcelable {
        public static final Creator<Virtual> CREATOR = new Creator<Virtual>() {
            @Override
            public Virtual createFromParcel(Parcel in) {
                return new Virtual(in);
            }

            @Override
            public Virtual[] newArray(int size) {
                return new Virtual[size];
            }
        };
        private long id;
        private String name;
        /**
         * Each Long defaults to 0L. A Virtual rebuilt from a Parcel can still hold null wherever
         * the writer had null.
         */
        @SerializedName("distance_kms")
        private Long distanceKms = 0L;
        @SerializedName("distance_miles")
        private Long distanceMiles = 0L;
        @SerializedName("faster_time_mins")
        private Long fasterTimeMins = 0L;
        @SerializedName("num_obstacles")
        private Long numObstacles = 0L;

        public void setDistanceKms(Long distanceKms) {
            this.distanceKms = distanceKms;
        }

        public void setDistanceMiles(Long distanceMiles) {
            this.distanceMiles = distanceMiles;
        }

        public void setFasterTimeMins(Long fasterTimeMins) {
            this.fasterTimeMins = fasterTimeMins;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNumObstacles(Long numObstacles) {
            this.numObstacles = numObstacles;
        }

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Reads four flag-byte blocks in the order km, miles, faster time, obstacles. For example,
         * a null fasterTimeMins followed by numObstacles 12 reads as byte 0, then byte 1, then
         * long 12.
         */
        protected Virtual(Parcel in) {
            id = in.readLong();
            name = in.readString();
            if (in.readByte() == 0) {
                distanceKms = null;
            } else {
                distanceKms = in.readLong();
            }
            if (in.readByte() == 0) {
                distanceMiles = null;
            } else {
                distanceMiles = in.readLong();
            }
            if (in.readByte() == 0) {
                fasterTimeMins = null;
            } else {
                fasterTimeMins = in.readLong();
            }
            if (in.readByte() == 0) {
                numObstacles = null;
            } else {
                numObstacles = in.readLong();
            }
        }

        public Long getDistanceKms() {
            return distanceKms;
        }

        public Long getDistanceMiles() {
            return distanceMiles;
        }

        public Long getFasterTimeMins() {
            return fasterTimeMins;
        }

        public Long getNumObstacles() {
            return numObstacles;
        }

        /**
         * Nothing is written after the numObstacles block, so the constructor stops reading there.
         * A new field must be added at the same position on both sides.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeString(name);
            if (distanceKms == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(distanceKms);
            }
            if (distanceMiles == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(distanceMiles);
            }
            if (fasterTimeMins == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(fasterTimeMins);
            }
            if (numObstacles == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(numObstacles);
            }
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }
}
