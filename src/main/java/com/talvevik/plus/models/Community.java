/*
 * Holds a community leaderboard response: the current user's details and a list of top-score
 * entries, all reached through plain getters and setters with no validation or derived values.
 * User, TopScorers and B2B are non-static inner classes. Code outside Community must therefore
 * create them through an existing instance, for example community.new User(), and each object
 * keeps a reference to that enclosing instance.
 */
package com.talvevik.plus.models;

import com.talvevik.plus.provider.models.GenericModels;

import java.util.ArrayList;

public class Community {

    /**
     * Null until setUserDetails is called; getUserDetails returns whatever was last set, including
     * null.
     */
    private User userDetails;
    /**
     * The element type is GenericModels.TopScore from the provider package, not the TopScorers
     * class nested here. setResult stores the caller's list reference as is, so later changes the
     * caller makes to that list show through getResult.
     */
    private ArrayList<GenericModels.TopScore> result;

    public void setResult(ArrayList<GenericModels.TopScore> result) {
        this.result = result;
    }

    public void setUserDetails(User userDetails) {
        this.userDetails = userDetails;
    }

    public ArrayList<GenericModels.TopScore> getResult() {
        return result;
    }

    public User getUserDetails() {
        return userDetails;
    }

    /**
     * One player's leaderboard row, with a single int rank and four period ranks kept as text. Int
     * fields default to 0 and object fields to null until their setters run.
     */
    public class TopScorers {
        private int yearHighScore;
        private int totalScore;
        /**
         * This is a boxed Boolean, so it can be null, and unboxing a null getIsFriend() result
         * into a boolean throws NullPointerException.
         */
        private Boolean isFriend;
        private String lifeTimeRank;
        private String weekRank;
        private String monthRank;
        private String yearRank;
        private String displayName;
        private String imageUri;
        private int rank;
        private String state;
        /**
         * The hide flags are Strings rather than booleans, so callers compare their text; this
         * class defines no allowed values.
         */
        private String isHideLocation;
        private String gender;
        private String zipCode;
        private String id;
        private int score;
        private String isHideLeaderBoard;

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImageUri(String imageUri) {
            this.imageUri = imageUri;
        }

        public void setIsFriend(Boolean isFriend) {
            this.isFriend = isFriend;
        }

        public void setIsHideLeaderBoard(String isHideLeaderBoard) {
            this.isHideLeaderBoard = isHideLeaderBoard;
        }

        public void setIsHideLocation(String isHideLocation) {
            this.isHideLocation = isHideLocation;
        }

        public void setLifeTimeRank(String lifeTimeRank) {
            this.lifeTimeRank = lifeTimeRank;
        }

        public void setMonthRank(String monthRank) {
            this.monthRank = monthRank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setTotalScore(int totalScore) {
            this.totalScore = totalScore;
        }

        public void setWeekRank(String weekRank) {
            this.weekRank = weekRank;
        }

        public void setYearHighScore(int yearHighScore) {
            this.yearHighScore = yearHighScore;
        }

        public void setYearRank(String yearRank) {
            this.yearRank = yearRank;
        }

        public void setZipCode(String zipCode) {
            this.zipCode = zipCode;
        }

        public String getId() {
            return id;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getGender() {
            return gender;
        }

        public String getImageUri() {
            return imageUri;
        }

        public int getRank() {
            return rank;
        }

        public int getScore() {
            return score;
        }

        public String getState() {
            return state;
        }

        public Boolean getIsFriend() {
            return isFriend;
        }

        public String getZipCode() {
            return zipCode;
        }

        public String getIsHideLocation() {
            return isHideLocation;
        }

        public String getIsHideLeaderBoard() {
            return isHideLeaderBoard;
        }

        public int getYearHighScore() {
            return yearHighScore;
        }

        public int getTotalScore() {
            return totalScore;
        }

        public String getWeekRank() {
            return weekRank;
        }

        public String getMonthRank() {
            return monthRank;
        }

        public String getYearRank() {
            return yearRank;
        }

        public String getLifeTimeRank() {
            return lifeTimeRank;
        }
    }

    /**
     * The current user's own standing. Unlike TopScorers, it also holds a personal best, points
     * and an optional B2B entry.
     */
    public class User {

        private int rank;
        /**
         * Starts as an empty string, so getImageUri returns "" rather than null unless setImageUri
         * is passed null.
         */
        private String imageUri = "";
        private String id;
        private int totalScore;
        private int personalBest;
        private int points;
        /**
         * Null until setB2b is called, so callers must check it before calling getName.
         */
        private B2B b2b;

        public void setB2b(B2B b2b) {
            this.b2b = b2b;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImageUri(String imageUri) {
            this.imageUri = imageUri;
        }

        public void setPersonalBest(int personalBest) {
            this.personalBest = personalBest;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setTotalScore(int totalScore) {
            this.totalScore = totalScore;
        }

        public String getId() {
            return id;
        }

        public String getImageUri() {
            return imageUri;
        }

        public int getRank() {
            return rank;
        }

        public int getTotalScore() {
            return totalScore;
        }

        public int getPersonalBest() {
            return personalBest;
        }

        public int getPoints() {
            return points;
        }

        public B2B getB2b() {
            return b2b;
        }
    }

    /**
     * Holds only a name and is reached through User.getB2b.
     */
    public class B2B {
        private String name;

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
