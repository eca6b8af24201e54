/*
 * Read-only record of a country name, dial code and code; there are no setters, so values arrive
 * only by reflection-based filling.
 */
package com.talvevik.plus.models;

public class CountryCode {

    private String name;
    private String dial_code;
    private String code;

    public String getName() {
        return name;
    }

    public String getDial_code() {
        return dial_code;
    }

    public String getCode() {
        return code;
    }
}
