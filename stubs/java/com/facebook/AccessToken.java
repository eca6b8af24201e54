// Stand-in for Facebook login: the access token of the local test account.
package com.facebook;

public class AccessToken {

    private static AccessToken currentAccessToken;

    private final String token;
    private final String userId;

    /**
     * Unlike the SDK's constructor, this takes only the token and user id.
     */
    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return "{AccessToken userId:" + userId + "}";
    }
}
