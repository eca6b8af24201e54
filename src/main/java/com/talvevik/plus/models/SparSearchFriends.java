/*
 * Public-field response with a code and a list of people, each an id with first and last name.
 */
package com.talvevik.plus.models;

import java.util.ArrayList;

public class SparSearchFriends {

    public int responseCode;
    public ArrayList<Result> result;

    public static class Result {
        public String id;
        public String first_name;
        public String last_name;
    }
}
