/*
 * Response for a single post with its comments: a code, a message and a Result describing the
 * post's text, images, like state and author, plus its list of Comment entries. Result lets the
 * like state and count change in place through setters, and Comment lets its pending friend
 * request flag change the same way; everything else is read-only. Lists and nested objects are
 * returned as stored, so they are null when the data left them out.
 */
package com.talvevik.plus.models;

import com.talvevik.plus.provider.models.Avatar;
import com.talvevik.plus.provider.models.Friends;
import com.talvevik.plus.provider.models.Mention;

import java.util.ArrayList;

public class PostComment {

    private int responseCode;
    private String message;
    /**
     * Public and also behind getResult, so it can be read either way.
     */
    public Result result;

    public Result getResult() {
        return result;
    }

    /**
     * Describes one post; description and isFriendsOnly are public fields, while the rest sit
     * behind getters.
     */
    public static class Result {
        private String id;
        public String description;
        private ArrayList<String> images;
        private boolean isLiked;
        private int likesCount;
        /**
         * Public with no getter, so it is read directly as a field.
         */
        public boolean isFriendsOnly;
        /**
         * Author details reuse the friends-list entry type rather than a separate user type.
         */
        private Friends.Response.FriendsDetail userDetails;
        private ArrayList<Comment> comments;

        public String getId() {
            return id;
        }

        public String getDescription() {
            return description;
        }

        public ArrayList<String> getImages() {
            return images;
        }

        public boolean isLiked() {
            return isLiked;
        }

        /**
         * Like state and likesCount have separate setters that do not touch each other; a caller
         * switching a post from unliked with 4 likes to liked must set both, giving true and 5.
         */
        public void setLiked(boolean liked) {
            isLiked = liked;
        }

        public int getLikesCount() {
            return likesCount;
        }

        public void setLikesCount(int likesCount) {
            this.likesCount = likesCount;
        }

        public Friends.Response.FriendsDetail getUserDetails() {
            return userDetails;
        }

        public ArrayList<Comment> getComments() {
            return comments;
        }
    }

    /**
     * One comment with its id and text, its author's id, names, image, state and avatar,
     * friendship flags and its mentions.
     */
    public static class Comment {
        private String commentId;
        private String comment;
        private String userId;
        private String first_name;
        private String displayName;
        private String imageUri;
        private String state;
        private Avatar avatar;
        /**
         * Public with no accessor, unlike the two request flags beside it.
         */
        public boolean isFriend;
        private boolean isFriendRequestPending;
        private boolean isFriendRequestReceived;
        private ArrayList<Mention> mentions;

        public String getCommentId() {
            return commentId;
        }

        public String getComment() {
            return comment;
        }

        public String getUserId() {
            return userId;
        }

        public String getFirst_name() {
            return first_name;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getImageUri() {
            return imageUri;
        }

        public String getState() {
            return state;
        }

        public Avatar getAvatar() {
            return avatar;
        }

        public boolean isFriendRequestPending() {
            return isFriendRequestPending;
        }

        /**
         * Only the pending request flag has a setter, so it alone among the friendship flags can
         * be changed in place.
         */
        public void setFriendRequestPending(boolean friendRequestPending) {
            isFriendRequestPending = friendRequestPending;
        }

        public boolean isFriendRequestReceived() {
            return isFriendRequestReceived;
        }

        public ArrayList<Mention> getMentions() {
            return mentions;
        }
    }
}
