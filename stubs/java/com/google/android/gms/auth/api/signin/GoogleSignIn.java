// Stand-in for Google Sign-In: signs in one fixed local test account (no Google service here).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashSet;

public final class GoogleSignIn {

    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    public static final String EXTRA_ACCOUNT = "googleSignInAccount";
    static final int SIGN_IN_CANCELLED = 12501;

    public static final String LOCAL_ID = "local-google-user";
    public static final String LOCAL_ID_TOKEN = "local-google-id-token";
    public static final String LOCAL_EMAIL = "google.tester@example.test";

    static GoogleSignInAccount lastSignedIn;

    private GoogleSignIn() {
    }

    public static GoogleSignInAccount localAccount() {
        return GoogleSignInAccount.zaa(LOCAL_ID, LOCAL_ID_TOKEN, LOCAL_EMAIL, "Google Tester", "Google", "Tester",
                (Uri) null, Long.MAX_VALUE / 1000, LOCAL_ID, new HashSet<>());
    }

    static GoogleSignInAccount accountFrom(Intent data) {
        return data == null ? null : (GoogleSignInAccount) data.getParcelableExtra(EXTRA_ACCOUNT);
    }

    /**
     * Ignores the context and returns only what getSignedInAccountFromIntent last kept in memory,
     * so in this stub it is null again after a process restart; the real library reads the account
     * it saved on the device.
     */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastSignedIn;
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    /** The account carried by the sign-in intent handed back as the activity result. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = accountFrom(data);
        if (account == null) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        }
        lastSignedIn = account;
        return Tasks.forResult(account);
    }
}
