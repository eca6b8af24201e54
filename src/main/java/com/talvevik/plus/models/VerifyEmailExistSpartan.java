/*
 * Holds an email-existence check result: API code, exists flag, login type and any exception;
 * Lombok generates accessors and toString.
 */
package com.talvevik.plus.models;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class VerifyEmailExistSpartan {
    @Setter
    @Getter
    private int apiCode;

    @Setter
    @Getter
    private boolean isEmailExist;

    @Setter
    @Getter
    private String loginType;

    @Setter
    @Getter
    private Exception error;

    /**
     * A null isEmailExist throws NullPointerException when unboxed.
     */
    public VerifyEmailExistSpartan(int apiCode, Boolean isEmailExist, String loginType, Exception error) {
        this.apiCode = apiCode;
        this.isEmailExist = isEmailExist;
        this.loginType = loginType;
        this.error = error;
    }
}
