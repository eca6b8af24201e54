// Stand-in for Facebook login: logging in signs in one fixed local test account (no Facebook service here).
package com.facebook.login;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.LoginStatusCallback;

import java.util.Collection;

public class LoginManager {

    public static final String LOCAL_USER_ID = "local-facebook-user";
    public static final String LOCAL_TOKEN = "local-facebook-token";
    public static final String LOCAL_EMAIL = "facebook.tester@example.test";

    private static LoginManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private FacebookCallback<LoginResult> callback;

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /**
     * Unlike the SDK, no login screen opens and the permissions are ignored. The fixed local token
     * is set at once, and the registered callback gets success on the main thread.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        AccessToken token = new AccessToken(LOCAL_TOKEN, LOCAL_USER_ID);
        AccessToken.setCurrentAccessToken(token);
        FacebookCallback<LoginResult> pending = callback;
        if (pending != null) {
            mainHandler.post(() -> pending.onSuccess(new LoginResult(token)));
        }
    }

    public void retrieveLoginStatus(Context context, LoginStatusCallback statusCallback) {
        AccessToken token = AccessToken.getCurrentAccessToken();
        mainHandler.post(() -> {
            if (token != null) {
                statusCallback.onCompleted(token);
            } else {
                statusCallback.onFailure();
            }
        });
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
