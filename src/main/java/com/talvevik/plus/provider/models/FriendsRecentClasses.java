/*
 * Models a reply in which Response carries a list of FriendRecentClasses plus a message and a
 * response code. Each FriendRecentClasses entry describes one item with its instructors, concept,
 * genres, timing, progress, flags, links and program. Genre and ProgramDetails are small id and
 * title holders defined here rather than shared with InteractiveSchedule. Every nested class is
 * non-static, so each must be created through a FriendsRecentClasses instance, for example
 * outer.new Genre().
 */
package com.talvevik.plus.provider.models;

import java.util.ArrayList;

public class FriendsRecentClasses {
    /**
     * Response sits beside FriendRecentClasses rather than around it, so its result list is typed
     * with the sibling class; result stays null until set.
     */
    public final class Response {
        private ArrayList<FriendRecentClasses> result;

        private String message;

        private int responseCode;

        public void setResult(ArrayList<FriendRecentClasses> result) {
            this.result = result;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setResponseCode(int responseCode) {
            this.responseCode = responseCode;
        }

        public int getResponseCode() {
            return this.responseCode;
        }

        public String getMessage() {
            return this.message;
        }

        public ArrayList<FriendRecentClasses> getResult() {
            return this.result;
        }
    }

    /**
     * A plain data holder in which each field has one setter and one getter. Nothing is checked,
     * and unset fields read null, false or 0.
     */
    public class FriendRecentClasses {
        private ArrayList<InteractiveSchedule.Instructors> instructors;
        private InteractiveSchedule.Concept concept;
        private String formattedDate;
        /**
         * watchedDuration and duration are both ints set independently, so nothing keeps
         * watchedDuration at or below duration, and no completion percentage is derived here.
         */
        private int watchedDuration;
        /**
         * classCount is a String, not a number, so callers must parse it before doing arithmetic.
         */
        private String classCount;
        /**
         * Uses FriendsRecentClasses.Genre, declared below, while instructors and concept reuse
         * InteractiveSchedule types. Genre lists from InteractiveSchedule therefore cannot be
         * stored here.
         */
        private ArrayList<Genre> genres;
        private int duration;
        private String collectionType;
        /**
         * flag and flagEnabled are stored separately, so a flag text may exist while flagEnabled
         * is false; nothing here links them.
         */
        private String flag;
        private String type;
        private String kicker;
        private String permaLink;
        private boolean flagEnabled;
        private String title;
        private String difficulty;
        /**
         * isCompleted is set on its own and is not derived from watchedDuration or completedDate.
         */
        private boolean isCompleted;
        /**
         * thumbnail, imageUri, imgUrl and url are four separate strings; nothing here picks one or
         * falls back from one to another.
         */
        private String imageUri;
        private String thumbnail;
        private boolean isFavorited;
        private String itemType;
        private String id;
        private String endTime;
        /**
         * isInstructor is a String, unlike the boolean isInstructor in Friends, so its getter
         * returns text rather than a flag. Its accessors are named getIsInstructor and
         * setIsInstructor.
         */
        private String isInstructor;
        private String imgUrl;
        /**
         * completedDate and obstacleDetails are typed Object, so they hold whatever value was
         * stored, and a caller must check the runtime type before casting.
         */
        public Object completedDate;
        /**
         * programDetails, blocks, completedDate and obstacleDetails are public, so they can be
         * changed directly as well as through their setters.
         */
        public ProgramDetails programDetails;
        /**
         * The explicit false matches the default a boolean field would get anyway.
         */
        private boolean isExternal = false;
        private int order;
        private String text;
        private String url;

        public ArrayList<String> blocks;
        public Object obstacleDetails;
        /**
         * startDate is a String here, unlike the long startDate in
         * FriendsInteractiveClasses.Interactive.
         */
        private String startDate;

        public void setBlocks(ArrayList<String> blocks) {
            this.blocks = blocks;
        }

        public void setClassCount(String classCount) {
            this.classCount = classCount;
        }

        public void setCollectionType(String collectionType) {
            this.collectionType = collectionType;
        }

        public void setCompleted(boolean completed) {
            isCompleted = completed;
        }

        public void setCompletedDate(Object completedDate) {
            this.completedDate = completedDate;
        }

        public void setConcept(InteractiveSchedule.Concept concept) {
            this.concept = concept;
        }

        public void setDifficulty(String difficulty) {
            this.difficulty = difficulty;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setExternal(boolean external) {
            isExternal = external;
        }

        public void setFavorited(boolean favorited) {
            isFavorited = favorited;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setFlagEnabled(boolean flagEnabled) {
            this.flagEnabled = flagEnabled;
        }

        public void setFormattedDate(String formattedDate) {
            this.formattedDate = formattedDate;
        }

        /**
         * Declared among the setters but is an ordinary instance field. It starts false and is
         * changed only by setFromHome.
         */
        private boolean isFromHome=false;
        public void setFromHome(boolean fromHome) {
            isFromHome = fromHome;
        }

        public void setGenres(ArrayList<Genre> genres) {
            this.genres = genres;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImageUri(String imageUri) {
            this.imageUri = imageUri;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setInstructors(ArrayList<InteractiveSchedule.Instructors> instructors) {
            this.instructors = instructors;
        }

        public void setIsInstructor(String isInstructor) {
            this.isInstructor = isInstructor;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public void setKicker(String kicker) {
            this.kicker = kicker;
        }

        public void setObstacleDetails(Object obstacleDetails) {
            this.obstacleDetails = obstacleDetails;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setPermaLink(String permaLink) {
            this.permaLink = permaLink;
        }

        public void setProgramDetails(ProgramDetails programDetails) {
            this.programDetails = programDetails;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWatchedDuration(int watchedDuration) {
            this.watchedDuration = watchedDuration;
        }

        public String getId() {
            return this.id;
        }

        public String getTitle() {
            return this.title;
        }

        public ArrayList<Genre> getGenres() {
            return this.genres;
        }

        public InteractiveSchedule.Concept getConcept() {
            return this.concept;
        }

        public ArrayList<InteractiveSchedule.Instructors> getInstructors() {
            return this.instructors;
        }

        public String getThumbnail() {
            return this.thumbnail;
        }

        public String getFlag() {
            return this.flag;
        }

        public int getDuration() {
            return this.duration;
        }

        public String getCollectionType() {
            return this.collectionType;
        }

        public String getType() {
            return this.type;
        }

        public String getKicker() {
            return this.kicker;
        }

        public String getClassCount() {
            return this.classCount;
        }

        public boolean isFavorited() {
            return this.isFavorited;
        }

        public String getItemType() {
            return this.itemType;
        }

        public boolean isFlagEnabled() {
            return this.flagEnabled;
        }

        public String getPermaLink() {
            return this.permaLink;
        }

        public String getDifficulty() {
            return this.difficulty;
        }

        public String getFormattedDate() {
            return this.formattedDate;
        }

        public boolean isCompleted() {
            return this.isCompleted;
        }

        public int getWatchedDuration() {
            return this.watchedDuration;
        }

        public String getText() {
            return this.text;
        }

        public String getIsInstructor() {
            return this.isInstructor;
        }

        public String getImgUrl() {
            return this.imgUrl;
        }

        public String getImageUri() {
            return this.imageUri;
        }

        public String getUrl() {
            return this.url;
        }

        public int getOrder() {
            return this.order;
        }

        public boolean isExternal() {
            return this.isExternal;
        }

        public boolean isFromHome() {
            return this.isFromHome;
        }

        public String getStartDate() {
            return this.startDate;
        }

        public String getStartTime() {
            return this.startTime;
        }

        public String getEndTime() {
            return this.endTime;
        }

        public Object getCompletedDate() {
            return this.completedDate;
        }

        public Object getObstacleDetails() {
            return this.obstacleDetails;
        }

        public ArrayList<String> getBlocks() {
            return this.blocks;
        }

        public ProgramDetails getProgramDetails() {
            return this.programDetails;
        }

        /**
         * Declared at the end of the class, yet setStartTime and getStartTime above use it, since
         * Java fields are visible throughout their class regardless of position.
         */
        private String startTime;
    }

    /**
     * id, title and type are public and also have setters and getters, so both ways of access read
     * and write the same field.
     */
    public class Genre {
        public String id;
        public String title;
        public String type;

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getId() {
            return this.id;
        }

        public String getTitle() {
            return this.title;
        }

        public String getType() {
            return this.type;
        }
    }

    /**
     * Holds a program's id and title. Like Genre, its fields are public, so the accessors and
     * direct access share the same values.
     */
    public class ProgramDetails {
        public String id;
        public String title;

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return this.title;
        }

        public String getId() {
            return this.id;
        }
    }
}
