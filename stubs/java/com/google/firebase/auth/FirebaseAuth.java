// Stand-in for Firebase Auth: any sign-in signs in one fixed local test identity per provider (no Firebase service here).
package com.google.firebase.auth;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    public static final String LOCAL_FACEBOOK_EMAIL = "facebook.tester@example.test";
    public static final String LOCAL_APPLE_EMAIL = "apple.tester@example.test";
    public static final String LOCAL_APPLE_ID_TOKEN = "local-apple-id-token";

    private static FirebaseAuth instance;

    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        // The access token is never checked here, and any Facebook credential signs in the same
        // fixed user. Firebase verifies the token with the provider.
        if (FacebookAuthProvider.PROVIDER_ID.equals(credential.getProvider())) {
            return signIn(new FirebaseUser("local-firebase-facebook-user", LOCAL_FACEBOOK_EMAIL, "Facebook Tester",
                    null, "local-firebase-facebook-id-token", FacebookAuthProvider.PROVIDER_ID));
        }
        return Tasks.forException(new IllegalArgumentException("Unsupported credential: " + credential.getProvider()));
    }

    /** No sign-in is ever left pending by another activity here. */
    public Task<AuthResult> getPendingAuthResult() {
        return null;
    }

    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, OAuthProvider provider) {
        // No sign-in screen is shown and the activity is ignored, unlike the library's browser
        // flow.
        return signIn(new FirebaseUser("local-apple-user", LOCAL_APPLE_EMAIL, "Apple Tester",
                null, LOCAL_APPLE_ID_TOKEN, provider.getProviderId()));
    }

    public void signOut() {
        currentUser = null;
    }

    private Task<AuthResult> signIn(FirebaseUser user) {
        currentUser = user;
        return Tasks.forResult(() -> user);
    }
}
