// Stand-in for Facebook login: the "me" request answers the local test account's profile.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.login.LoginManager;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * Unlike the SDK, it calls no Graph API and ignores the requested fields in parameters; the
     * answer is built here and posted to the main thread.
     */
    public void executeAsync() {
        JSONObject me = new JSONObject();
        try {
            me.put("id", accessToken.getUserId());
            if (LoginManager.LOCAL_USER_ID.equals(accessToken.getUserId())) {
                me.put("first_name", "Facebook");
                me.put("last_name", "Tester");
                me.put("email", LoginManager.LOCAL_EMAIL);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        GraphResponse response = new GraphResponse(me);
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(me, response));
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
