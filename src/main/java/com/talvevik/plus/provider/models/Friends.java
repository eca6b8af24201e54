/*
 * Models a reply listing people. Response carries the list, a message, a response code and an
 * error string. Each FriendsDetail holds names, ids, email, state, images, an avatar and a set of
 * friend, request, invite, booking and instructor flags. Both classes are non-static inner
 * classes, so a FriendsDetail exists only through a Response, which in turn exists only through a
 * Friends instance.
 */
package com.talvevik.plus.provider.models;

import java.util.ArrayList;

public class Friends {
    public final class Response {
        private ArrayList<FriendsDetail> result;

        private String message;

        private int responseCode;

        /**
         * Public as well as reachable through setError and getError, so it can be written either
         * way; it stays null unless set.
         */
        public String error;

        public void setResult(ArrayList<FriendsDetail> result) {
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

        public ArrayList<FriendsDetail> getResult() {
            return this.result;
        }

        public void setError(String error) {
            this.error = error;
        }

        public String getError() {
            return this.error;
        }

        /**
         * Create with response.new FriendsDetail(), where response is an existing
         * Friends.Response. The flags are primitive booleans, so any flag not set reads false
         * rather than null.
         */
        public final class FriendsDetail {
            private String name;
            private String id;
            private String first_name;
            private String last_name;
            private String imageUri;
            private String email;
            private String state;
            /**
             * instrId is a separate string from id, and nothing here ties it to the isInstructor
             * flag.
             */
            private String instrId;
            /**
             * The setters for these flags drop the is prefix, e.g. setFriend writes isFriend and
             * setBooked writes isBooked, while the getters keep it as isFriend() and isBooked().
             */
            private boolean isFriend;
            private boolean isBooked;
            private boolean isInviteSent;
            /**
             * Pending and received are separate flags, so both, either or neither may be true; the
             * code does not keep them exclusive.
             */
            private boolean isFriendRequestPending;
            private boolean isFriendRequestReceived;
            private boolean isInstructor;
            /**
             * brandImg has its own getter and setter and is independent of imageUri and avatar;
             * nothing here derives one image from another.
             */
            private String brandImg;

            /**
             * Public, so it can be read or replaced directly as well as through setAvatar and
             * getAvatar. It is the Parcelable Avatar holding six sized image URLs.
             */
            public Avatar avatar;

            public void setAvatar(Avatar avatar) {
                this.avatar = avatar;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setBooked(boolean booked) {
                isBooked = booked;
            }

            public void setFirst_name(String first_name) {
                this.first_name = first_name;
            }

            public void setLast_name(String last_name) {
                this.last_name = last_name;
            }

            public void setImageUri(String imageUri) {
                this.imageUri = imageUri;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setInstrId(String instrId) {
                this.instrId = instrId;
            }

            public void setState(String state) {
                this.state = state;
            }

            public void setFriend(boolean friend) {
                isFriend = friend;
            }

            public void setInstructor(boolean instructor) {
                isInstructor = instructor;
            }

            public String getName() {
                return this.name;
            }

            public String getId() {
                return this.id;
            }

            public boolean isFriendRequestPending() {
                return isFriendRequestPending;
            }

            public void setFriendRequestPending(boolean friendRequestPending) {
                isFriendRequestPending = friendRequestPending;
            }

            public boolean isFriendRequestReceived() {
                return isFriendRequestReceived;
            }

            public void setFriendRequestReceived(boolean friendRequestReceived) {
                isFriendRequestReceived = friendRequestReceived;
            }

            public String getFirst_name() {
                return this.first_name;
            }

            public String getLast_name() {
                return this.last_name;
            }

            public String getImageUri() {
                return this.imageUri;
            }

            public String getEmail() {
                return this.email;
            }

            public String getState() {
                return this.state;
            }

            public String getInstrId() {
                return this.instrId;
            }

            public boolean isFriend() {
                return isFriend;
            }

            public boolean isInstructor() {
                return isInstructor;
            }

            public String getBrandImg() {
                return brandImg;
            }

            public void setBrandImg(String brandImg) {
                this.brandImg = brandImg;
            }

            public boolean isBooked() {
                return this.isBooked;
            }

            public void setInviteSent(boolean inviteSent) {
                isInviteSent = inviteSent;
            }

            public boolean isInviteSent() {
                return isInviteSent;
            }

            public Avatar getAvatar() {
                return this.avatar;
            }
        }
    }
}
