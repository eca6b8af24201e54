/*
 * Holds the parsed form of a workout-detail response: a message, a response code and a list of
 * Result workouts. Each Result carries equipment, body-focus tags, a button label and a list of
 * Block entries, and each Block holds Clip entries. Result, Block and Clip implement Parcelable so
 * a workout tree can be passed between Android components. Result writes its blocks through
 * writeTypedList, which calls each Block's writeToParcel, and that in turn writes the Block's
 * clips the same way. Each Parcel constructor must read fields in exactly the order its
 * writeToParcel wrote them.
 */
package com.talvevik.plus.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Top-level envelope. It is not Parcelable itself, so only the Result items inside it can be
 * written to a Parcel.
 */
public class WorkoutDetail {
    private String message;
    private int responseCode;
    /**
     * Stored and returned by reference without a copy, so edits made through getResult change this
     * object's list; null until set.
     */
    private ArrayList<Result> result;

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
     * One workout. The public no-arg constructor and setters serve code that builds a Result
     * directly, while the Parcel constructor rebuilds one from writeToParcel output.
     */
    public static class Result implements Parcelable {
        private boolean isFreeContent;
        private int likes;
        private String title;
        /**
         * Gson reads and writes the JSON key permaLink into this differently cased field; without
         * the annotation that key would not match the field name.
         */
        @SerializedName("permaLink")
        private String permalink;

        private String description;
        private int duration;
        private String status;
        private String plusDuration;
        private String thumbnail;
        private String genre;
        private String id;
        private boolean isLiked;
        private boolean isBookmarked;
        private String internalTitle;
        /**
         * The explicit false only matters for the no-arg constructor; the Parcel constructor
         * overwrites it with the byte that was written.
         */
        private boolean isProgramWorkout = false;
        /**
         * Neither equipments nor workoutButtonText is written to or read from a Parcel, so a
         * Result recreated through CREATOR has both null, whatever the sender held.
         */
        private ArrayList<Equipment> equipments;
        private ArrayList<Block> blocks;
        private boolean isMobility;
        private WorkoutButtonText workoutButtonText;


        private ArrayList<String> bodyFocus;
        private String difficulty;

        public void setWorkoutButtonText(WorkoutButtonText workoutButtonText) {
            this.workoutButtonText = workoutButtonText;
        }

        public void setBlocks(ArrayList<Block> blocks) {
            this.blocks = blocks;
        }

        public void setEquipments(ArrayList<Equipment> equipments) {
            this.equipments = equipments;

        }

        public ArrayList<Equipment> getEquipments() {
            return equipments;
        }

        public void setLiked(boolean liked) {
            isLiked = liked;
        }

        public void setBookmarked(boolean bookmarked) {
            isBookmarked = bookmarked;
        }

        public void setBodyFocus(ArrayList<String> bodyFocus) {
            this.bodyFocus = bodyFocus;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDifficulty(String difficulty) {
            this.difficulty = difficulty;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setFreeContent(boolean freeContent) {
            isFreeContent = freeContent;
        }

        public void setGenre(String genre) {
            this.genre = genre;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInternalTitle(String internalTitle) {
            this.internalTitle = internalTitle;
        }

        public void setLikes(int likes) {
            this.likes = likes;
        }

        public void setMobility(boolean mobility) {
            isMobility = mobility;
        }

        public void setPermalink(String permalink) {
            this.permalink = permalink;
        }

        public void setPlusDuration(String plusDuration) {
            this.plusDuration = plusDuration;
        }

        public void setProgramWorkout(boolean programWorkout) {
            isProgramWorkout = programWorkout;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public ArrayList<Block> getBlocks() {
            return blocks;
        }

        public boolean isMobility() {
            return isMobility;
        }

        public boolean isFreeContent() {
            return isFreeContent;
        }

        public int getLikes() {
            return likes;
        }

        public String getTitle() {
            return title;
        }

        public String getPermalink() {
            return permalink;
        }

        public String getDescription() {
            return description;
        }

        public int getDuration() {
            return duration;
        }

        public String getStatus() {
            return status;
        }

        public String getPlusDuration() {
            return plusDuration;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getGenre() {
            return genre;
        }

        public String getId() {
            return id;
        }

        public boolean isLiked() {
            return isLiked;
        }

        public boolean isBookmarked() {
            return isBookmarked;
        }

        public String getInternalTitle() {
            return internalTitle;
        }

        public boolean isProgramWorkout() {
            return isProgramWorkout;
        }

        public WorkoutButtonText getWorkoutButtonText() {
            return workoutButtonText;
        }

        public ArrayList<String> getBodyFocus() {
            return bodyFocus;
        }

        public String getDifficulty() {
            return difficulty;
        }

        /**
         * Android's Parcelable contract requires this CREATOR; it rebuilds single Result objects
         * from a Parcel and allocates typed Result arrays.
         */
        public static final Creator<Result> CREATOR = new Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                return new Result(source);
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * Leaves every field at its Java default (null, 0 or false), with isProgramWorkout
         * explicitly false; the setters fill in the rest.
         */
        public Result(){}

        /**
         * Reads fields in the same sequence writeToParcel writes them. Inserting, removing or
         * reordering a field on one side only shifts every later read; for example, a new string
         * written before permalink but not read here would land in permalink, and each later field
         * would take its neighbour's value.
         */
        protected Result(Parcel in) {
            // Block.CREATOR rebuilds each Block. A list written as null comes back null, and an
            // empty list comes back as an empty ArrayList.
            this.blocks = in.createTypedArrayList(Block.CREATOR);
            // Booleans travel as one byte each: true was written as 1, and 1 != 0 restores true,
            // while 0 restores false.
            this.isMobility = in.readByte() != 0;
            this.isFreeContent = in.readByte() != 0;
            this.likes = in.readInt();
            this.title = in.readString();
            this.permalink = in.readString();
            this.description = in.readString();
            this.duration = in.readInt();
            this.status = in.readString();
            this.plusDuration = in.readString();
            this.thumbnail = in.readString();
            this.genre = in.readString();
            this.id = in.readString();
            this.isLiked = in.readByte() != 0;
            this.isBookmarked = in.readByte() != 0;
            this.internalTitle = in.readString();
            this.isProgramWorkout = in.readByte() != 0;
            // Pairs with writeStringList in writeToParcel, so a null bodyFocus round-trips as
            // null.
            this.bodyFocus = in.createStringArrayList();
            this.difficulty = in.readString();
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the field order the Parcel constructor expects and ignores flags. The nested
         * Block and Clip objects are written by their own writeToParcel methods through
         * writeTypedList.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.blocks);
            dest.writeByte(this.isMobility ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isFreeContent ? (byte) 1 : (byte) 0);
            dest.writeInt(this.likes);
            dest.writeString(this.title);
            dest.writeString(this.permalink);
            dest.writeString(this.description);
            dest.writeInt(this.duration);
            dest.writeString(this.status);
            dest.writeString(this.plusDuration);
            dest.writeString(this.thumbnail);
            dest.writeString(this.genre);
            dest.writeString(this.id);
            dest.writeByte(this.isLiked ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isBookmarked ? (byte) 1 : (byte) 0);
            dest.writeString(this.internalTitle);
            dest.writeByte(this.isProgramWorkout ? (byte) 1 : (byte) 0);
            dest.writeStringList(this.bodyFocus);
            dest.writeString(this.difficulty);
        }
    }

    /**
     * One equipment item inside a Result. It is not Parcelable, and Result's Parcel code does not
     * write its equipments list.
     */
    public static class Equipment {
        private String id;
        private String title;
        private String type;
        /**
         * ImageUrl is a non-static inner class, so code that creates one with new needs an
         * enclosing WorkoutDetail instance.
         */
        private ImageUrl imageUrl;


        public void setId(String id) {
            this.id = id;
        }

        public void setImageUrl(ImageUrl imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public ImageUrl getImageUrl() {
            return imageUrl;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Holds svg and png strings for one image. Because the class is non-static, each instance
     * keeps a hidden reference to an enclosing WorkoutDetail.
     */
    public class ImageUrl {
        private String svg;
        private String png;

        public void setPng(String png) {
            this.png = png;
        }

        public void setSvg(String svg) {
            this.svg = svg;
        }

        public String getSvg() {
            return svg;
        }

        public String getPng() {
            return png;
        }
    }

    /**
     * One block of a workout, with time and interval values plus their units, a repeat count,
     * state flags and its own Clip list. Its only constructor is the protected Parcel one.
     */
    public static class Block implements Parcelable {
        /**
         * The empty-string initializer runs first inside the Parcel constructor, which then
         * overwrites it with whatever writeToParcel wrote, null included.
         */
        private String type ="" ;
        private String audioCue;
        private int totalTime;
        private String totalTimeUnit;
        private int intervalTime;
        private String intervalTimeUnit;
        /**
         * A numeric id written with writeLong and read with readLong, unlike the String ids of
         * Result and Clip.
         */
        private long id;
        private String title;
        private String description;
        private int repeat;
        private ArrayList<Clip> clips;
        private boolean isRest;
        private String duration;
        private String unit;
        /**
         * Three booleans share one declaration, but each is parceled as its own byte, in this
         * order, between unit and type.
         */
        private boolean isStarted,isCompleted,isFullPayWallVisible;

        public void setAudioCue(String audioCue) {
            this.audioCue = audioCue;
        }

        public void setClips(ArrayList<Clip> clips) {
            this.clips = clips;
        }

        public void setCompleted(boolean completed) {
            isCompleted = completed;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setFullPayWallVisible(boolean fullPayWallVisible) {
            isFullPayWallVisible = fullPayWallVisible;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setIntervalTime(int intervalTime) {
            this.intervalTime = intervalTime;
        }

        public void setIntervalTimeUnit(String intervalTimeUnit) {
            this.intervalTimeUnit = intervalTimeUnit;
        }

        public void setRepeat(int repeat) {
            this.repeat = repeat;
        }

        public void setRest(boolean rest) {
            isRest = rest;
        }

        public void setStarted(boolean started) {
            isStarted = started;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotalTime(int totalTime) {
            this.totalTime = totalTime;
        }

        public void setTotalTimeUnit(String totalTimeUnit) {
            this.totalTimeUnit = totalTimeUnit;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public int getRepeat() {
            return repeat;
        }

        public ArrayList<Clip> getClips() {
            return clips;
        }

        public boolean isRest() {
            return isRest;
        }

        public String getDuration() {
            return duration;
        }

        public String getUnit() {
            return unit;
        }

        public boolean isStarted() {
            return isStarted;
        }

        public boolean isCompleted() {
            return isCompleted;
        }

        public boolean isFullPayWallVisible() {
            return isFullPayWallVisible;
        }

        /**
         * The read order differs from the declaration order: title, description, clips, isRest,
         * duration, unit, the three flags, type, id, audioCue, then total and interval time with
         * their units. It must stay identical to writeToParcel.
         */
        protected Block(Parcel in) {
            this.title = in.readString();
            this.description = in.readString();
            // Clip.CREATOR rebuilds each Clip from the bytes Clip.writeToParcel produced; a null
            // list stays null.
            this.clips = in.createTypedArrayList(Clip.CREATOR);
            this.isRest = in.readByte() != 0;
            this.duration = in.readString();
            this.unit = in.readString();
            this.isStarted = in.readByte() != 0;
            this.isCompleted = in.readByte() != 0;
            this.isFullPayWallVisible = in.readByte() != 0;
            this.type = in.readString();
            // The id takes eight bytes here. Changing only one side between long and int would
            // misalign every field read after it.
            this.id = in.readLong();
            this.audioCue = in.readString();
            this.totalTime = in.readInt();
            this.totalTimeUnit = in.readString();
            this.intervalTime = in.readInt();
            this.intervalTimeUnit = in.readString();
        }

        public String getType() {
            return type;
        }

        public long getId() {
            return id;
        }

        public String getAudioCue() {
            return audioCue;
        }

        public int getTotalTime() {
            return totalTime;
        }

        public String getTotalTimeUnit() {
            return totalTimeUnit;
        }

        public int getIntervalTime() {
            return intervalTime;
        }

        public String getIntervalTimeUnit() {
            return intervalTimeUnit;
        }

        /**
         * Result's Parcel constructor uses this CREATOR through
         * createTypedArrayList(Block.CREATOR) to rebuild its block list.
         */
        public static final Creator<Block> CREATOR = new Creator<Block>() {
            @Override
            public Block createFromParcel(Parcel in) {
                return new Block(in);
            }

            @Override
            public Block[] newArray(int size) {
                return new Block[size];
            }
        };

        /**
         * Returns 0 because none of the fields is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes every declared field in the order the Parcel constructor reads them. The clips
         * list goes through writeTypedList, which calls writeToParcel on each non-null Clip.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.description);
            dest.writeTypedList(this.clips);
            dest.writeByte(this.isRest ? (byte) 1 : (byte) 0);
            dest.writeString(this.duration);
            dest.writeString(this.unit);
            dest.writeByte(this.isStarted ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isCompleted ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isFullPayWallVisible ? (byte) 1 : (byte) 0);
            dest.writeString(this.type);
            dest.writeLong(this.id);
            dest.writeString(this.audioCue);
            dest.writeInt(this.totalTime);
            dest.writeString(this.totalTimeUnit);
            dest.writeInt(this.intervalTime);
            dest.writeString(this.intervalTimeUnit);
        }
    }

    /**
     * One clip inside a Block: base strings (title, speech title, audio cue and its duration,
     * thumbnail, HLS URL), a parallel set of modified strings, and three flags. Only the protected
     * Parcel constructor exists.
     */
    public static class Clip implements Parcelable {
        private String id;
        private String clipType;
        private String quantity;
        private String unit;
        private String title;
        private String description;
        /**
         * The annotated name equals the field name, so its only effect is to pin the JSON key:
         * renaming the Java field would still read speechTitle.
         */
        @SerializedName("speechTitle")
        private String speechTitle;
        private String audioCue;
        private String audioCueDuration;
        private String thumbnail;
        private String hlsURL;

        /**
         * Each modified field is a separate value from its base counterpart. Nothing in this class
         * copies or falls back between them, so callers choose which one to read.
         */
        private String modifiedTitle;
        private String modifiedSpeechTitle;
        private String modifiedAudioCue;
        private String modifiedAudioCueDuration;
        private String modifiedHLSURL;
        private String modifiedThumbnailURL;
        private boolean isDetailed;
        private boolean isVisualCue;

        /**
         * A plain stored flag; no setter in this class changes it when a modified value is set.
         */
        private boolean isSelectedModifiedUrlChanged;

        public void setAudioCue(String audioCue) {
            this.audioCue = audioCue;
        }

        public void setAudioCueDuration(String audioCueDuration) {
            this.audioCueDuration = audioCueDuration;
        }

        public void setClipType(String clipType) {
            this.clipType = clipType;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDetailed(boolean detailed) {
            isDetailed = detailed;
        }

        public void setHlsURL(String hlsURL) {
            this.hlsURL = hlsURL;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setModifiedAudioCue(String modifiedAudioCue) {
            this.modifiedAudioCue = modifiedAudioCue;
        }

        public void setModifiedAudioCueDuration(String modifiedAudioCueDuration) {
            this.modifiedAudioCueDuration = modifiedAudioCueDuration;
        }

        public void setModifiedHLSURL(String modifiedHLSURL) {
            this.modifiedHLSURL = modifiedHLSURL;
        }

        public void setModifiedSpeechTitle(String modifiedSpeechTitle) {
            this.modifiedSpeechTitle = modifiedSpeechTitle;
        }

        public void setModifiedThumbnailURL(String modifiedThumbnailURL) {
            this.modifiedThumbnailURL = modifiedThumbnailURL;
        }

        public void setModifiedTitle(String modifiedTitle) {
            this.modifiedTitle = modifiedTitle;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setSelectedModifiedUrlChanged(boolean selectedModifiedUrlChanged) {
            isSelectedModifiedUrlChanged = selectedModifiedUrlChanged;
        }

        public void setSpeechTitle(String speechTitle) {
            this.speechTitle = speechTitle;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setVisualCue(boolean visualCue) {
            isVisualCue = visualCue;
        }

        public String getId() {
            return id;
        }

        public String getClipType() {
            return clipType;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getUnit() {
            return unit;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getSpeechTitle() {
            return speechTitle;
        }

        public String getAudioCue() {
            return audioCue;
        }

        public String getAudioCueDuration() {
            return audioCueDuration;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getHlsURL() {
            return hlsURL;
        }

        public String getModifiedTitle() {
            return modifiedTitle;
        }

        public String getModifiedSpeechTitle() {
            return modifiedSpeechTitle;
        }

        public String getModifiedAudioCue() {
            return modifiedAudioCue;
        }

        public String getModifiedAudioCueDuration() {
            return modifiedAudioCueDuration;
        }

        public String getModifiedHLSURL() {
            return modifiedHLSURL;
        }

        public String getModifiedThumbnailURL() {
            return modifiedThumbnailURL;
        }

        public boolean isDetailed() {
            return isDetailed;
        }

        public boolean isVisualCue() {
            return isVisualCue;
        }

        public boolean isSelectedModifiedUrlChanged() {
            return isSelectedModifiedUrlChanged;
        }

        /**
         * Reads the eleven base strings, then the six modified strings, then three flag bytes,
         * exactly as writeToParcel writes them.
         */
        protected Clip(Parcel in) {
            this.id = in.readString();
            this.clipType = in.readString();
            this.quantity = in.readString();
            this.unit = in.readString();
            this.title = in.readString();
            this.description = in.readString();
            this.speechTitle = in.readString();
            this.audioCue = in.readString();
            this.audioCueDuration = in.readString();
            this.thumbnail = in.readString();
            this.hlsURL = in.readString();
            this.modifiedTitle = in.readString();
            this.modifiedSpeechTitle = in.readString();
            this.modifiedAudioCue = in.readString();
            this.modifiedAudioCueDuration = in.readString();
            this.modifiedHLSURL = in.readString();
            this.modifiedThumbnailURL = in.readString();
            // Each flag is one byte: any nonzero byte reads as true, and writeToParcel only ever
            // writes 1 or 0.
            this.isDetailed = in.readByte() != 0;
            this.isVisualCue = in.readByte() != 0;
            this.isSelectedModifiedUrlChanged = in.readByte() != 0;
        }

        /**
         * Block's Parcel constructor uses this CREATOR through createTypedArrayList(Clip.CREATOR)
         * to rebuild a block's clips.
         */
        public static final Creator<Clip> CREATOR = new Creator<Clip>() {
            @Override
            public Clip createFromParcel(Parcel in) {
                return new Clip(in);
            }

            @Override
            public Clip[] newArray(int size) {
                return new Clip[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes strings first and flags last. Adding a field means adding it at the same position
         * here and in the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.clipType);
            dest.writeString(this.quantity);
            dest.writeString(this.unit);
            dest.writeString(this.title);
            dest.writeString(this.description);
            dest.writeString(this.speechTitle);
            dest.writeString(this.audioCue);
            dest.writeString(this.audioCueDuration);
            dest.writeString(this.thumbnail);
            dest.writeString(this.hlsURL);
            dest.writeString(this.modifiedTitle);
            dest.writeString(this.modifiedSpeechTitle);
            dest.writeString(this.modifiedAudioCue);
            dest.writeString(this.modifiedAudioCueDuration);
            dest.writeString(this.modifiedHLSURL);
            dest.writeString(this.modifiedThumbnailURL);
            dest.writeByte(this.isDetailed ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isVisualCue ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isSelectedModifiedUrlChanged ? (byte) 1 : (byte) 0);
        }
    }

    /**
     * Holds the title and type strings for a Result's button. Like ImageUrl it is a non-static
     * inner class, and it is not Parcelable, so it is dropped when a Result is parceled.
     */
    public class WorkoutButtonText {
        private String title;
        private String type;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }
    }

}
