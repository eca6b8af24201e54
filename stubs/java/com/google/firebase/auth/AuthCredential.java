// Stand-in for Firebase Auth: a credential from a sign-in provider.
package com.google.firebase.auth;

public class AuthCredential {

    private final String provider;
    final String accessToken;

    AuthCredential(String provider, String accessToken) {
        this.provider = provider;
        this.accessToken = accessToken;
    }

    public String getProvider() {
        return provider;
    }
}
