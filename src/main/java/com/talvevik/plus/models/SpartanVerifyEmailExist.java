/*
 * Holds the Boolean answer to whether an email exists, read from the "exists" key. It stays null
 * when that key is absent.
 */
package com.talvevik.plus.models;

import com.google.gson.annotations.SerializedName;

public class SpartanVerifyEmailExist {
    @SerializedName("exists")
    private Boolean exists;

    public void setExists(Boolean exists) {
        this.exists = exists;
    }

    public Boolean getExists() {
        return exists;
    }
}
