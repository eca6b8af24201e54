/*
 * Performs sign-in, account creation and sign-out against the service built by
 * SpartanAuthRetrofitFactory, and reports results to the one UserAuthenticationSourceListener set
 * through addListener. Sign-in and account creation share executeLoginCall, which maps status
 * codes to Results. A 400 becomes an error with the server's message list, a 401 or any other code
 * becomes an IOException, and a 200 becomes a success whose user carries the authorization header
 * token and a new-user flag. Sign-out treats 200 and 204 as success.
 */
package com.talvevik.plus.datasource;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talvevik.plus.models.LogoutResponse;
import com.talvevik.plus.models.SpartanUser;
import com.talvevik.plus.provider.RetrofitServices;
import com.talvevik.plus.provider.SpartanAuthRetrofitFactory;
import com.talvevik.plus.provider.models.UserLogin;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpartanLoginDataSource {

    public static final String FB_LOGIN = "fbLogin";
    public static final String GOOGLE_LOGIN = "googleLogin";
    public static final String APPLE_LOGIN = "appleLogin";
    public static final String USER_LOGIN = "userLogin";

    private UserAuthenticationSourceListener userAuthenticationListener;

    /**
     * Enqueues the given call and converts the response for the listener. isNewUser is written
     * onto the returned user so the listener can tell a new registration from a sign-in.
     */
    private void executeLoginCall(Call<SpartanUser> call, boolean isNewUser) {
        call.enqueue(new Callback<SpartanUser>() {
            @Override
            public void onResponse(Call<SpartanUser> call, Response<SpartanUser> response) {
                Log.e("SpartanLoginDataSource", "executeLoginCall SpartanLoginDataSource Returned Status Code: " + response.code() + " Message: " + response.message());
                // The 400 body is expected to contain an "errors" array, and the string form of
                // each element is collected, so {"errors":["a","b"]} gives [a, b]. If the body has
                // another shape, the list stays partial or empty, and the error Result is still
                // sent with a null exception.
                if (response.code() == 400) {
                    ArrayList<String> errorList = new ArrayList<>();
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        JSONArray array = jObjError.getJSONArray("errors");
                        for (int i = 0; i < array.length(); i++) {
                            errorList.add(array.get(i).toString());
                        }

                        Log.e("SpartanLoginDataSource", "SpartanLoginDataSource Returned Error(400): " + errorList);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                    Result<SpartanUser> errorListResult = new Result.Error(null, errorList);
                    userAuthenticationListener.userLoggedIn(errorListResult);
                } else if (response.code() == 401) {
                    String error = "";
                    try {
                        // The 401 message is the raw error body. It stays "" if reading the body
                        // throws, and an IOException is still delivered.
                        error = response.errorBody().string();
                        Log.e("SpartanLoginDataSource", "SpartanLoginDataSource Returned Error(401): " + error);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                    Result<SpartanUser> spartanUserResult = new Result.Error(new IOException(error));
                    userAuthenticationListener.userLoggedIn(spartanUserResult);
                } else if (response.code() == 200) {
                    // A 200 with a null body sends nothing to the listener.
                    SpartanUser user = response.body();
                    if (user != null) {
                        // The token comes from the response header, not the body; if the header is
                        // absent, the token is null and the log line reports false.
                        String authToken = response.headers().get("authorization");
                        user.setBearerToken(authToken);
                        Log.e("SpartanLoginDataSource", "Spartan getBearerToken present: " + (user.getBearerToken() != null));
                        if (isNewUser) {
                            user.setNewUser(true);
                        } else {
                            user.setNewUser(false);
                        }
                        Result<SpartanUser> userResult = new Result.Success<>(user);

                        userAuthenticationListener.userLoggedIn(userResult);
                    }
                } else {
                    // Any other code, such as 403 or 500, becomes an IOException prefixed "Error
                    // logging in: ". If the body cannot be read, the message ends in "null".
                    Log.d("SpartanLoginDataSource", "Returned Status Code: " + response.code());

                    String error = null;
                    try {
                        error = response.errorBody().string();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Log.e("SpartanLoginDataSource", "SpartanLoginDataSource Returned Error: " + error);
                    Result<SpartanUser> spartanUserResult = new Result.Error(new IOException("Error logging in: " + error));
                    userAuthenticationListener.userLoggedIn(spartanUserResult);
                }
            }

            @Override
            public void onFailure(Call<SpartanUser> call, Throwable t) {
                Log.d("SpartanLoginDataSource Fail", Log.getStackTraceString(t));
                // The cause is kept inside the IOException so callers can inspect the underlying
                // network error.
                Result<SpartanUser> userResult = new Result.Error(new IOException("Failure: Error logging in", t));
                userAuthenticationListener.userLoggedIn(userResult);
            }
        });
    }

    /**
     * Runs an email-and-password request as an existing-user sign-in with isNewUser set to false.
     * If building the service or the call throws, the exception is recorded and the listener is
     * not called.
     */
    public void callLoginApi(String email, String password, String loginType) {
        try {
            RetrofitServices RetrofitServices = SpartanAuthRetrofitFactory.getRetrofit().create(RetrofitServices.class);

            Call<SpartanUser> call = RetrofitServices.authSpartanUserLogin(new UserLogin.AthleteUserRequest(email, password));

            executeLoginCall(call, false);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.d("SpartanLoginDataSource Exception", Log.getStackTraceString(e));
        }

    }

    /**
     * Same flow as sign-in, but with isNewUser set to true, so a successful user is marked as new.
     */
    public void callCreateUserApi(UserLogin.CreateAthleteUserRequest createAthleteUserRequest) {
        try {
            RetrofitServices RetrofitServices = SpartanAuthRetrofitFactory.getRetrofit().create(RetrofitServices.class);

            Call<SpartanUser> call = RetrofitServices.authSpartanCreateUser(createAthleteUserRequest);

            executeLoginCall(call, true);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.d("SpartanLoginDataSource Exception", Log.getStackTraceString(e));
        }

    }

    /**
     * Signs out with the token the caller supplies, not one read from preferences. Success is
     * reported as a LogoutResponse built locally from true and null, so any 200 or 204 counts as
     * success whatever the body holds.
     */
    public void callLogoutApi(String bearerToken) {
        try {
            RetrofitServices RetrofitServices = SpartanAuthRetrofitFactory.getRetrofit().create(RetrofitServices.class);

            Call<LogoutResponse> call = RetrofitServices.spartanSignOut(bearerToken);
            call.enqueue(new Callback<LogoutResponse>() {
                @Override
                public void onResponse(Call<LogoutResponse> call, Response<LogoutResponse> response) {

                    if (response.code() == 200 || response.code() == 204) {
                        Result<LogoutResponse> resultLogout = new Result.Success<>(new LogoutResponse(true, null));
                        userAuthenticationListener.userLoggedOut(resultLogout);
                        Log.d("SpartanLoginDataSource", "callLogoutApi SUCCESS");
                    } else {
                        Log.d("SpartanLoginDataSource", "callLogoutApi Returned Status Code: " + response.code());
                        // The message includes the status code; a 500 gives "Error: can not logged
                        // out (500)".
                        Result<LogoutResponse> logoutResultError = new Result.Error(new IOException("Error: can not logged out (" + response.code() + ")"));
                        userAuthenticationListener.userLoggedOut(logoutResultError);
                    }
                }

                @Override
                public void onFailure(Call<LogoutResponse> call, Throwable t) {
                    Log.d("SpartanLoginDataSource", "callLogoutApi onFailure");
                    Result<LogoutResponse> logoutResultError = new Result.Error(new IOException("Can not logged out", t));
                    userAuthenticationListener.userLoggedOut(logoutResultError);
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.d("SpartanLoginDataSource", "callLogoutApi Exception:" + Log.getStackTraceString(e));
        }
    }

    public interface UserAuthenticationSourceListener {
        void userLoggedIn(Result<SpartanUser> authenticatedUserResult);

        void userLoggedOut(Result<LogoutResponse> logoutResultError);
    }

    /**
     * Only one listener is kept; a later call replaces it.
     */
    public void addListener(UserAuthenticationSourceListener listener) {
        this.userAuthenticationListener = listener;
    }

}
