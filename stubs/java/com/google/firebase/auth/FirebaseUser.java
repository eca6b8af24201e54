// Stand-in for Firebase Auth: the signed-in local test identity and its provider entries.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;
import java.util.List;

public class FirebaseUser implements UserInfo {

    private final String uid;
    private final String email;
    private final String displayName;
    private final String photoUrl;
    private final String idToken;
    private final String providerId;

    FirebaseUser(String uid, String email, String displayName, String photoUrl, String idToken, String providerId) {
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.idToken = idToken;
        this.providerId = providerId;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getProviderId() {
        return "firebase";
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return photoUrl == null ? null : Uri.parse(photoUrl);
    }

    /** Entry 0 is Firebase itself, entry 1 the provider signed in with. */
    public List<? extends UserInfo> getProviderData() {
        return Arrays.asList(this, new ProviderEntry());
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        // forceRefresh is ignored and the same fixed token always comes back. Firebase fetches a
        // new token when asked or when the old one has expired.
        return Tasks.forResult(new GetTokenResult(idToken));
    }

    private class ProviderEntry implements UserInfo {
        @Override
        public String getUid() {
            return uid;
        }

        @Override
        public String getProviderId() {
            return providerId;
        }

        @Override
        public String getEmail() {
            return email;
        }

        @Override
        public String getDisplayName() {
            return displayName;
        }
    }
}
