/*
 * Models the response listing programs a user has started, in the same plain field-bound shape as
 * the detail model. The top level holds a response code and a list of Result entries. Each Result
 * carries progress counters, flags, a program title and a short next-video summary. Its Result and
 * NextVideoToWatch are inner classes distinct from the same-named ones in TrainProgramsDetial and
 * have different fields, so the two cannot be swapped.
 */
package com.talvevik.plus.models;

import java.util.ArrayList;

public class TrainStartedProgram {
    public int responseCode;
    public ArrayList<Result> result;

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setResult(ArrayList<Result> result) {
        this.result = result;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public ArrayList<Result> getResult() {
        return result;
    }

    /**
     * Progress summary for one started program; totalClassCount and completedClassCount default to
     * 0 when absent, so guard division.
     */
    public class Result {
        public String id;
        public int totalClassCount;
        public int completedClassCount;
        public NextVideoToWatch nextVideoToWatch;
        /**
         * Free-form strings as delivered; null when absent, and no value set is enforced here.
         */
        public ArrayList<String> flags;
        public String programTitle;

        public void setCompletedClassCount(int completedClassCount) {
            this.completedClassCount = completedClassCount;
        }

        public void setFlags(ArrayList<String> flags) {
            this.flags = flags;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNextVideoToWatch(NextVideoToWatch nextVideoToWatch) {
            this.nextVideoToWatch = nextVideoToWatch;
        }

        public void setTotalClassCount(int totalClassCount) {
            this.totalClassCount = totalClassCount;
        }

        public void setProgramTitle(String programTitle) {
            this.programTitle = programTitle;
        }

        public String getId() {
            return id;
        }

        public NextVideoToWatch getNextVideoToWatch() {
            return nextVideoToWatch;
        }

        public String getProgramTitle() {
            return programTitle;
        }

        public int getTotalClassCount() {
            return totalClassCount;
        }

        public int getCompletedClassCount() {
            return completedClassCount;
        }

        public ArrayList<String> getFlags() {
            return flags;
        }

    }

    /**
     * Unlike its namesake in the detail model, this one has a status string and no duration,
     * genres or bookmark state.
     */
    public class NextVideoToWatch {
        public String title;
        public String status;
        public String thumbnail;
        public String id;
        public String type;

        public void setId(String id) {
            this.id = id;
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

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public String getStatus() {
            return status;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }
    }
}
