/*
 * Lombok generates getters, setters, toString and a constructor taking all ten fields in
 * declaration order; since no other constructor is declared, that is the only one.
 */
package com.talvevik.plus.models;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
public class EmailVerification {

    private String email;
    private boolean isValidEmail;
    private boolean doesUserExist;
    private Boolean isVLUser;
    private String registeredFrom;
    private String id;
    private Boolean isSocialLogin;
    private Boolean isAppleLogin;
    private boolean isCapitalOneUser;
    private boolean isTermsAndConditionAccepted;

}
