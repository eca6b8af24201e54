/*
 * Holds a server reply about activity tracking as plain mutable data. Response carries a message,
 * a numeric response code and a nested Result, and Result carries a count of completed days and a
 * goal. Both are non-static inner classes, so code that constructs them directly needs an
 * enclosing ActivityTracker instance.
 */
package com.talvevik.plus.provider.models.searchFriends;

public class ActivityTracker {

    public class Response {
        public String message;
        public int responseCode;
        public Result result;

        public void setMessage(String message) {
            this.message = message;
        }

        public void setResponseCode(int responseCode) {
            this.responseCode = responseCode;
        }

        public void setResult(Result result) {
            this.result = result;
        }


        public int getResponseCode() {
            return responseCode;
        }

        public String getMessage() {
            return message;
        }

        public Result getResult() {
            return result;
        }
    }


    public class Result {

        /**
         * The fields are public as well as having setters, so callers can assign them directly.
         */
        public int totalDaysCompleted;

        public int goal;

        public void setGoal(int goal) {
            this.goal = goal;
        }

        public void setTotalDaysCompleted(int totalDaysCompleted) {
            this.totalDaysCompleted = totalDaysCompleted;
        }

        public int getTotalDaysCompleted() {
            return totalDaysCompleted;
        }

        public int getGoal() {
            return goal;
        }
    }
}
