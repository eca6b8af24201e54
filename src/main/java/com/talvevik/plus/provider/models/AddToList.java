/*
 * Holds a result made of a message and a response code, plus two request shapes that each pair a
 * workout id with a bookmark flag or a like flag.
 */
package com.talvevik.plus.provider.models;

public class AddToList {
    private String message;
    private int responseCode;

    public void setMessage(String message) {
        this.message = message;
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

    /**
     * A non-static inner class, so code must create it through an AddToList instance, e.g.
     * outer.new AddToListRequest(). isBookmarked is a Boolean, so it stays null until set, and
     * unboxing it while null throws.
     */
    public class AddToListRequest {
        private String workoutId;
        private Boolean isBookmarked;

        public void setIsBookmarked(Boolean isBookmarked) {
            this.isBookmarked = isBookmarked;
        }

        public void setWorkoutId(String workoutId) {
            this.workoutId = workoutId;
        }

        public String getWorkoutId() {
            return workoutId;
        }

        public Boolean getIsBookmarked() {
            return isBookmarked;
        }
    }

    /**
     * Same shape as AddToListRequest, but with isLiked. It is also an inner class and needs an
     * enclosing AddToList.
     */
    public class AddToLikeRequest {
        private String workoutId;
        private Boolean isLiked;

        public void setIsLiked(Boolean isLiked) {
            this.isLiked = isLiked;
        }

        public void setWorkoutId(String workoutId) {
            this.workoutId = workoutId;
        }

        public String getWorkoutId() {
            return workoutId;
        }

        public Boolean getIsLiked() {
            return isLiked;
        }
    }


}
