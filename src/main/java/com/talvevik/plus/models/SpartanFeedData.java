/*
 * Holds a Gson-mapped feed response as a tree of plain data holders: a top-level list of Result
 * entries, each of which nests its comments, attached Datum items, author UserDetails and
 * ProgramDetails with its Graphics. The classes do no validation, copying or derived calculation,
 * so every value is exactly what was parsed or last set. All fields are public, which means the
 * getters and setters are only one of two ways to reach the same state. The nested classes are
 * non-static inner classes, so code that builds one by hand needs an enclosing instance, as in
 * feed.new Result().
 */
package com.talvevik.plus.models;

import com.google.gson.annotations.SerializedName;
import com.talvevik.plus.provider.models.Avatar;

import java.util.ArrayList;
import java.util.Date;

/**
 * Root of the response; its only state is the result list that the nested types hang from.
 */
public class SpartanFeedData {
    /**
     * Stays null until it is set or filled from JSON, so callers that iterate it should expect
     * null as well as an empty list.
     */
    public ArrayList<Result> result;

    public void setResult(ArrayList<Result> result) {
        this.result = result;
    }

    public ArrayList<Result> getResult() {
        return result;
    }

    /**
     * One feed entry, combining its own counters and flags with embedded comments, attached items
     * and author and program details, so a list row can be drawn without further lookups.
     */
    public class Result {
        public String id;
        public String type;
        public String programId;
        /**
         * Comments arrive embedded in the entry, and each one carries its author's names and
         * avatar itself.
         */
        public ArrayList<Comment> comments;
        public boolean isFriendsOnly;
        /**
         * Kept apart from the likes list: nothing here derives one from the other, so a count of 5
         * can sit beside a list of 2 ids if only one of them was updated.
         */
        public int likesCount;
        /**
         * The setter is setLiked and the getter isLiked, so bean-style tools see a property named
         * liked, while Gson with its default naming reads the field name isLiked.
         */
        public boolean isLiked;
        public String userId;
        public Date createdAt;
        public String description;
        public ArrayList<String> images;
        public ArrayList<String> likes;
        public Date updatedAt;
        public ArrayList<Datum> data;
        public UserDetails userDetails;
        public ProgramDetails programDetails;
        /**
         * Starts at 0 and changes only through setViewTypeForList or direct assignment, since the
         * field is public.
         */
        public int viewTypeForList = 0;

        public void setComments(ArrayList<Comment> comments) {
            this.comments = comments;
        }

        public void setCreatedAt(Date createdAt) {
            this.createdAt = createdAt;
        }

        public void setData(ArrayList<Datum> data) {
            this.data = data;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFriendsOnly(boolean friendsOnly) {
            this.isFriendsOnly = friendsOnly;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImages(ArrayList<String> images) {
            this.images = images;
        }

        public void setLiked(boolean liked) {
            this.isLiked = liked;
        }

        public void setLikes(ArrayList<String> likes) {
            this.likes = likes;
        }

        /**
         * Replaces only the counter; the likes list and isLiked are left as they were, so callers
         * that toggle a like must update all three themselves.
         */
        public void setLikesCount(int likes_count) {
            this.likesCount = likes_count;
        }

        public void setProgramDetails(ProgramDetails programDetails) {
            this.programDetails = programDetails;
        }

        public void setProgramId(String programId) {
            this.programId = programId;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdatedAt(Date updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setUserDetails(UserDetails userDetails) {
            this.userDetails = userDetails;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setViewTypeForList(int viewTypeForList) {
            this.viewTypeForList = viewTypeForList;
        }

        /**
         * Each getter returns the stored list object itself, so adding to or removing from it
         * changes this entry.
         */
        public ArrayList<Comment> getComments() {
            return comments;
        }

        public int getLikesCount() {
            return likesCount;
        }

        public boolean isLiked() {
            return isLiked;
        }

        public boolean isFriendsOnly() {
            return isFriendsOnly;
        }

        public ArrayList<String> getImages() {
            return images;
        }

        public String getDescription() {
            return description;
        }

        public String getType() {
            return type;
        }

        public Date getCreatedAt() {
            return createdAt;
        }

        public Date getUpdatedAt() {
            return updatedAt;
        }

        public String getId() {
            return id;
        }

        public UserDetails getUserDetails() {
            return userDetails;
        }

        public ArrayList<String> getLikes() {
            return likes;
        }

        public String getUserId() {
            return userId;
        }

        public ArrayList<Datum> getData() {
            return data;
        }

        public String getProgramId() {
            return programId;
        }

        public ProgramDetails getProgramDetails() {
            return programDetails;
        }

        public int getViewTypeForList() {
            return viewTypeForList;
        }
    }

    /**
     * Author of an entry; the three relationship flags are stored separately, and no code here
     * stops two of them from being true at the same time.
     */
    public class UserDetails {
        public String id;
        /**
         * With Gson's default naming the snake-case field names are the JSON keys, so renaming
         * them changes which keys are read.
         */
        public String first_name;
        public String last_name;
        public Avatar avatar;
        public boolean isFriend;
        public boolean isFriendRequestPending;
        public boolean isFriendRequestReceived;

        public void setAvatar(Avatar avatar) {
            this.avatar = avatar;
        }

        public void setFirst_name(String first_name) {
            this.first_name = first_name;
        }

        public void setFriend(boolean friend) {
            isFriend = friend;
        }

        public void setFriendRequestPending(boolean friendRequestPending) {
            isFriendRequestPending = friendRequestPending;
        }

        public void setFriendRequestReceived(boolean friendRequestReceived) {
            isFriendRequestReceived = friendRequestReceived;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLast_name(String last_name) {
            this.last_name = last_name;
        }

        public String getId() {
            return id;
        }

        public String getFirst_name() {
            return first_name;
        }

        public String getLast_name() {
            return last_name;
        }

        public Avatar getAvatar() {
            return avatar;
        }

        public boolean isFriend() {
            return isFriend;
        }

        public boolean isFriendRequestPending() {
            return isFriendRequestPending;
        }

        public boolean isFriendRequestReceived() {
            return isFriendRequestReceived;
        }
    }

    /**
     * One comment, holding its own copy of the commenter's name, avatar and friend flag instead of
     * pointing to a UserDetails.
     */
    public class Comment {
        public String userId;
        public String comment;
        public String commentId;
        public String first_name;
        public String last_name;
        public Avatar avatar;
        public boolean isFriend;

        public void setAvatar(Avatar avatar) {
            this.avatar = avatar;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public void setFirst_name(String first_name) {
            this.first_name = first_name;
        }

        public void setFriend(boolean friend) {
            isFriend = friend;
        }

        public void setLast_name(String last_name) {
            this.last_name = last_name;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }

        public String getComment() {
            return comment;
        }

        public String getCommentId() {
            return commentId;
        }

        public String getFirst_name() {
            return first_name;
        }

        public String getLast_name() {
            return last_name;
        }

        public Avatar getAvatar() {
            return avatar;
        }

        public boolean isFriend() {
            return isFriend;
        }
    }

    /**
     * An item attached to an entry, identified by id and type and drawn with a title and
     * thumbnail.
     */
    public class Datum {
        public String id;
        public String thumbnail;
        public String title;
        public String type;

        public void setId(String id) {
            this.id = id;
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

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getThumbnail() {
            return thumbnail;
        }
    }

    /**
     * The program an entry belongs to; graphics can be null when the response leaves it out.
     */
    public class ProgramDetails {
        public String title;
        public Graphics graphics;
        public String id;

        public void setGraphics(Graphics graphics) {
            this.graphics = graphics;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public Graphics getGraphics() {
            return graphics;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * Image references keyed by aspect ratio; the JSON keys begin with a digit and so cannot be
     * Java identifiers, which is why each field is bound by SerializedName to a name prefixed with
     * an underscore.
     */
    public class Graphics {
        @SerializedName("32x9")
        public String _32x9;
        @SerializedName("16x9")
        public String _16x9;
        @SerializedName("1x1")
        public String _1x1;
        @SerializedName("9x16")
        public String _9x16;

        public void set_16x9(String _16x9) {
            this._16x9 = _16x9;
        }

        public void set_1x1(String _1x1) {
            this._1x1 = _1x1;
        }

        public void set_32x9(String _32x9) {
            this._32x9 = _32x9;
        }

        public void set_9x16(String _9x16) {
            this._9x16 = _9x16;
        }

        /**
         * Each getter can return null when the response has no image for that ratio, so a caller
         * wanting, say, the 16x9 image may need to fall back to another ratio.
         */
        public String get_16x9() {
            return _16x9;
        }

        public String get_32x9() {
            return _32x9;
        }

        public String get_9x16() {
            return _9x16;
        }

        public String get_1x1() {
            return _1x1;
        }
    }
}
