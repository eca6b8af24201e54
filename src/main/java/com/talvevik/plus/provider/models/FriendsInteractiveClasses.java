/*
 * Models a reply made of a list of Interactive entries with a message and a response code. Each
 * Interactive describes one class: title, link, timing, difficulty, video type, genres, concept,
 * instructors and the friends listed for it. It reuses InteractiveSchedule's participant, genre,
 * concept and instructor types. Interactive is an inner class of Response, which is itself an
 * inner class of FriendsInteractiveClasses, so building one by hand takes both enclosing
 * instances.
 */
package com.talvevik.plus.provider.models;

import java.util.ArrayList;

public class FriendsInteractiveClasses {
    public final class Response {
        /**
         * Null until setResult is called. getResult returns the stored list itself, so changes
         * made through it show up in this Response.
         */
        private ArrayList<Interactive> result;

        private String message;

        private int responseCode;

        public void setResult(ArrayList<Interactive> result) {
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

        public ArrayList<Interactive> getResult() {
            return this.result;
        }

        /**
         * A plain holder with one setter and one getter per field. Nothing is computed or checked,
         * so values keep whatever form the sender used.
         */
        public class Interactive {
            private String title;
            /**
             * Friends are held as InteractiveSchedule.ParticipantsList items rather than
             * Friends.Response.FriendsDetail, so the two friend models are not interchangeable.
             */
            private ArrayList<InteractiveSchedule.ParticipantsList> friendsTakingThisClass;
            private String permaLink;
            /**
             * startTime, endTime and formattedDate are kept as strings, separate from the numeric
             * startDate. Nothing here derives one from another, so they can disagree if set
             * separately.
             */
            private String startTime;
            private String endTime;
            /**
             * Genres are InteractiveSchedule.Genre, a different type from
             * FriendsRecentClasses.Genre, so a list of one cannot be assigned to the other.
             */
            private ArrayList<InteractiveSchedule.Genre> genres;
            private String formattedDate;
            private String videoType;
            private InteractiveSchedule.Concept concept;
            /**
             * startDate and duration are long values whose units this class does not fix; both
             * read 0 until set.
             */
            private long startDate;
            private ArrayList<InteractiveSchedule.Instructors> instructors;
            private String difficulty;
            private long duration;
            /**
             * A primitive, so it reads false unless setTakingClassTogether(true) was called. Its
             * setter drops the is prefix while its getter keeps it.
             */
            private boolean isTakingClassTogether;

            public void setConcept(InteractiveSchedule.Concept concept) {
                this.concept = concept;
            }

            public void setDifficulty(String difficulty) {
                this.difficulty = difficulty;
            }

            public void setDuration(long duration) {
                this.duration = duration;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setFormattedDate(String formattedDate) {
                this.formattedDate = formattedDate;
            }

            public void setFriendsTakingThisClass(ArrayList<InteractiveSchedule.ParticipantsList> friendsTakingThisClass) {
                this.friendsTakingThisClass = friendsTakingThisClass;
            }

            public void setGenres(ArrayList<InteractiveSchedule.Genre> genres) {
                this.genres = genres;
            }

            public void setInstructors(ArrayList<InteractiveSchedule.Instructors> instructors) {
                this.instructors = instructors;
            }

            public void setPermaLink(String permaLink) {
                this.permaLink = permaLink;
            }

            public void setStartDate(long startDate) {
                this.startDate = startDate;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setTakingClassTogether(boolean takingClassTogether) {
                isTakingClassTogether = takingClassTogether;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setVideoType(String videoType) {
                this.videoType = videoType;
            }

            public String getTitle() {
                return this.title;
            }

            public ArrayList<InteractiveSchedule.Genre> getGenres() {
                return this.genres;
            }

            public InteractiveSchedule.Concept getConcept() {
                return this.concept;
            }

            public ArrayList<InteractiveSchedule.Instructors> getInstructors() {
                return this.instructors;
            }

            public String getVideoType() {
                return this.videoType;
            }

            public long getStartDate() {
                return this.startDate;
            }

            public String getDifficulty() {
                return this.difficulty;
            }

            public long getDuration() {
                return this.duration;
            }

            public String getPermaLink() {
                return this.permaLink;
            }

            public String getFormattedDate() {
                return this.formattedDate;
            }

            public String getStartTime() {
                return this.startTime;
            }

            public String getEndTime() {
                return this.endTime;
            }

            public boolean isTakingClassTogether() {
                return this.isTakingClassTogether;
            }

            public ArrayList<InteractiveSchedule.ParticipantsList> getFriendsTakingThisClass() {
                return this.friendsTakingThisClass;
            }
        }
    }
}
