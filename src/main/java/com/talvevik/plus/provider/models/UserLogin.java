/*
 * Request bodies for sign-in and sign-up, each wrapping one AthleteUser under the "athlete_user"
 * key. AthleteUserRequest fills only email and password, while CreateAthleteUserRequest fills all
 * eight fields. The wrappers write directly into AthleteUser's private fields, which Java allows
 * because all three classes are nested in UserLogin.
 */
package com.talvevik.plus.provider.models;

import com.google.gson.annotations.SerializedName;

public class UserLogin {

    public static class AthleteUser {
        @SerializedName("email")
        private String email;
        @SerializedName("password")
        private String password;
        @SerializedName("first_name")
        private String first_name;
        @SerializedName("last_name")
        private String last_name;
        @SerializedName("mobile_phone")
        private String mobile_phone;
        @SerializedName("language")
        private String language;
        @SerializedName("spartan_country_code")
        private String spartan_country_code;
        /**
         * Gson leaves out null fields when serializing by default, so a sign-in body carries only
         * email and password.
         */
        @SerializedName("source")
        private String source;

        public String getEmail() {
            return email;
        }

        public String getPassword() {
            return password;
        }

        public String getFirst_name() {
            return first_name;
        }

        public String getLast_name() {
            return last_name;
        }
    }

    public static class AthleteUserRequest {
        @SerializedName("athlete_user")
        private AthleteUser athlete_user = new AthleteUser();

        public AthleteUserRequest(String email, String password) {
            athlete_user.email = email;
            athlete_user.password = password;
        }
    }

    public static class CreateAthleteUserRequest {
        @SerializedName("athlete_user")
        private AthleteUser athlete_user = new AthleteUser();

        /**
         * Parameter order differs from field order, with mobile_phone before password, so
         * positional calls must follow this signature.
         */
        public CreateAthleteUserRequest(String email, String first_name, String last_name, String mobile_phone,
                                        String password, String language, String spartan_country_code, String source) {
            athlete_user.email = email;
            athlete_user.first_name = first_name;
            athlete_user.last_name = last_name;
            athlete_user.mobile_phone = mobile_phone;
            athlete_user.password = password;
            athlete_user.language = language;
            athlete_user.spartan_country_code = spartan_country_code;
            athlete_user.source = source;
        }

        /**
         * Returns the live AthleteUser, so any change to it changes the body that gets sent.
         */
        public AthleteUser getAthlete_user() {
            return athlete_user;
        }
    }
}
