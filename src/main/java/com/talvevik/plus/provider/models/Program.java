/*
 * Defines the data types for a program listing. A Response holds a numeric code, a message and a
 * list of Result entries. Each Result describes one program through its text, counters, flags and
 * media, and points to one NextClassToWatch and a list of Tray groups that hold
 * GenericModels.SimilarClass items. Every type is a bean of private fields with getters and
 * setters. NextClassToWatch is the only type here that can also be written to an Android Parcel
 * and rebuilt from one, and it uses the same field order in both directions.
 */
package com.talvevik.plus.provider.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Program {
    /**
     * Static nested, so it can be created without a Program instance. The getters return the
     * stored references directly, so changing the list from getResult changes this Response.
     */
    public static final class Response {
        private int responseCode;
        private String message;
        /**
         * Has no initializer, so getResult returns null until setResult is called. The same holds
         * for message, while responseCode starts at 0.
         */
        private ArrayList<Result> result ;

        public void setMessage(String message) {
            this.message = message;
        }

        public void setResponseCode(int responseCode) {
            this.responseCode = responseCode;
        }

        public void setResult(ArrayList<Result> result) {
            this.result = result;
        }

        public int getResponseCode() {
            return responseCode;
        }

        public String getMessage() {
            return message;
        }

        public ArrayList<Result> getResult() {
            return result;
        }

        /**
         * Not static, so every Result belongs to an enclosing Response. Code outside Response must
         * create one as response.new Result() rather than with a plain new.
         */
        public class Result {
            private GenericModels.Graphics graphics;
            private ArrayList<GenericModels.Instructor> instructors;
            private String description;
            private String badgeImgURL;
            private String kicker;
            private ArrayList<GenericModels.Gallery> gallery;
            private String collectionType;
            /**
             * classCount, fitnessClassCount and completedClassCount are stored independently.
             * Nothing in this class checks them against each other or against trays, and each
             * reads 0 until it is set.
             */
            private int classCount;
            private NextClassToWatch nextClassToWatch;
            /**
             * The boolean flags read false until set. Their setters are setHidden, setStarted and
             * setPublished, while the getters keep the is prefix of the field names.
             */
            private boolean isHidden;
            private boolean isStarted;
            private GenericModels.Videos videos;
            private String completedDate;
            private String id;
            private String seriesID;
            private String permaLink;
            private String btnText;
            private boolean isPublished;
            private ArrayList<Tray> trays;
            private int fitnessClassCount;
            private int completedClassCount;
            private String title;



            // Getter Methods

            public String getKicker() {
                return kicker;
            }

            public String getCollectionType() {
                return collectionType;
            }

            public int getClassCount() {
                return classCount;
            }

            public int getCompletedClassCount() {
                return completedClassCount;
            }

            public boolean isHidden() {
                return isHidden;
            }

            public String getSeriesID() {
                return seriesID;
            }

            public String getPermaLink() {
                return permaLink;
            }

            public String getId() {
                return id;
            }

            public boolean isPublished() {
                return isPublished;
            }

            public boolean isStarted() {
                return isStarted;
            }

            public ArrayList<GenericModels.Gallery> getGallery() {
                return gallery;
            }

            public ArrayList<GenericModels.Instructor> getInstructors() {
                return instructors;
            }

            public String getDescription() {
                return description;
            }

            public String getBadgeImgURL() {
                return badgeImgURL;
            }

            public NextClassToWatch getNextClassToWatch() {
                return nextClassToWatch;
            }

            public GenericModels.Videos getVideos() {
                return videos;
            }

            public String getCompletedDate() {
                return completedDate;
            }

            public GenericModels.Graphics getGraphics() {
                return graphics;
            }

            public int getFitnessClassCount() {
                return fitnessClassCount;
            }

            public String getTitle() {
                return title;
            }

            public String getBtnText() {
                return btnText;
            }

            public ArrayList<Tray> getTrays() {
                return trays;
            }

            // Setter Methods
            public void setBadgeImgURL(String badgeImgURL) {
                this.badgeImgURL = badgeImgURL;
            }

            public void setNextClassToWatch(NextClassToWatch nextClassToWatch) {
                this.nextClassToWatch = nextClassToWatch;
            }

            public void setVideos(GenericModels.Videos videos) {
                this.videos = videos;
            }

            public void setCompletedDate(String completedDate) {
                this.completedDate = completedDate;
            }

            public void setGraphics(GenericModels.Graphics graphics) {
                this.graphics = graphics;
            }

            public void setGallery(ArrayList<GenericModels.Gallery> gallery) {
                this.gallery = gallery;
            }

            public void setInstructors(ArrayList<GenericModels.Instructor> instructors) {
                this.instructors = instructors;
            }

            public void setCollectionType(String collectionType) {
                this.collectionType = collectionType;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setKicker(String kicker) {
                this.kicker = kicker;
            }

            /**
             * The parameter drops the is prefix, so the bare name isStarted refers to the field
             * and no this. is needed.
             */
            public void setStarted(boolean started) {
                isStarted = started;
            }

            public void setClassCount(int classCount) {
                this.classCount = classCount;
            }

            public void setCompletedClassCount(int completedClassCount) {
                this.completedClassCount = completedClassCount;
            }

            public void setHidden(boolean hidden) {
                isHidden = hidden;
            }

            public void setSeriesID(String seriesID) {
                this.seriesID = seriesID;
            }

            public void setPermaLink(String permaLink) {
                this.permaLink = permaLink;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPublished(boolean published) {
                isPublished = published;
            }

            public void setFitnessClassCount(int fitnessClassCount) {
                this.fitnessClassCount = fitnessClassCount;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setBtnText(String btnText) {
                this.btnText = btnText;
            }

            public void setTrays(ArrayList<Tray> trays) {
                this.trays = trays;
            }
        }
    }

    /**
     * Static nested, so it needs no enclosing Program instance. Result refers to it through
     * nextClassToWatch.
     */
    public static class NextClassToWatch implements Parcelable {
        private String id;
        private String permaLink;
        private String videoType;
        private String thumbnail;
        private String title;

        // Getter Methods

        public String getId() {
            return id;
        }

        public String getPermaLink() {
            return permaLink;
        }

        public String getVideoType() {
            return videoType;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getTitle() {
            return title;
        }

        // Setter Methods

        public void setId(String id) {
            this.id = id;
        }

        public void setPermaLink(String permaLink) {
            this.permaLink = permaLink;
        }

        public void setVideoType(String videoType) {
            this.videoType = videoType;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Reads the five strings in exactly the order writeToParcel writes them: id, permaLink,
         * videoType, thumbnail, title. A Parcel stores no field names, so reordering either side,
         * or adding a field to only one of them, moves every later value into the wrong field.
         * This is the only constructor, and it is protected, so other code gets instances through
         * CREATOR.
         */
        protected NextClassToWatch(Parcel in) {
            id = in.readString();
            permaLink = in.readString();
            videoType = in.readString();
            thumbnail = in.readString();
            title = in.readString();
        }

        /**
         * writeString accepts null, so an unset field is written as null and readString returns
         * null for it in the constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(permaLink);
            dest.writeString(videoType);
            dest.writeString(thumbnail);
            dest.writeString(title);
        }

        /**
         * Returning 0 marks the written data as holding no file descriptors, which fits because
         * only strings are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android looks for this public static field by the exact name CREATOR when it rebuilds
         * the object from a Parcel. createFromParcel only hands off to the protected constructor.
         */
        public static final Creator<NextClassToWatch> CREATOR = new Creator<NextClassToWatch>() {
            @Override
            public NextClassToWatch createFromParcel(Parcel in) {
                return new NextClassToWatch(in);
            }

            @Override
            public NextClassToWatch[] newArray(int size) {
                // Allocates an array of the requested size with every slot null. No
                // NextClassToWatch objects are created here.
                return new NextClassToWatch[size];
            }
        };
    }

    /**
     * Not static, so each Tray needs an enclosing Program instance and is created as program.new
     * Tray(). Result.trays holds these groups.
     */
    public class Tray{
        private String type;
        /**
         * Holds the tray's items as GenericModels.SimilarClass entries. type and title are free
         * strings, and nothing here checks them.
         */
        private ArrayList<GenericModels.SimilarClass> data;
        private String title;

        // Getter Methods

        public String getType() {
            return type;
        }

        public ArrayList<GenericModels.SimilarClass> getData() {
            return data;
        }

        public String getTitle() {
            return title;
        }

        // Setter Methods

        public void setType(String type) {
            this.type = type;
        }

        public void setData(ArrayList<GenericModels.SimilarClass> data) {
            this.data = data;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
