/*
 * Request body for one mention: a name and a userId, both fixed at construction.
 */
package com.talvevik.plus.provider.models;

public class ReqMentions {

    private String name;
    private String userId;

    public ReqMentions(String name, String userId) {
        this.name = name;
        this.userId = userId;
    }
}
