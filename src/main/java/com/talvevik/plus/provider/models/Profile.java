/*
 * Nested models of a profile reply. Response carries a code, a message and a Result, and Result
 * holds PrivacySettings with three string settings for activity feed, friends search and messages.
 * Response and PrivacySettings have setters, so these objects can be filled in code as well as by
 * parsing.
 */
package com.talvevik.plus.provider.models;

public class Profile {

    public static class Response {
        /**
         * responseCode and message both have setters, but only responseCode has a getter.
         */
        private int responseCode;
        private String message;
        private Result result;

        public void setResponseCode(int responseCode) {
            this.responseCode = responseCode;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getResponseCode() {
            return responseCode;
        }

        public Result getResult() {
            return result;
        }

        public static class Result {
            private PrivacySettings privacySettings;

            public PrivacySettings getPrivacySettings() {
                return privacySettings;
            }

            public static class PrivacySettings {
                /**
                 * These fields are public and also have setters, so they can be written either
                 * way. Each is a plain string, so whatever value the server sends is kept as is.
                 */
                public String activityFeed;
                public String friendsSearch;
                public String messages;

                public void setActivityFeed(String activityFeed) {
                    this.activityFeed = activityFeed;
                }

                public void setFriendsSearch(String friendsSearch) {
                    this.friendsSearch = friendsSearch;
                }

                public void setMessages(String messages) {
                    this.messages = messages;
                }

                public String getActivityFeed() {
                    return activityFeed;
                }

                public String getFriendsSearch() {
                    return friendsSearch;
                }

                public String getMessages() {
                    return messages;
                }
            }

            /**
             * Declares no fields.
             */
            public static class QA_Data {
            }
        }
    }
}
