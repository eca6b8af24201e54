/*
 * Handles sign-in work for the app: email login, account creation and logout go straight to the
 * data source, while the email lookup, profile fetch and update, and Google and Facebook sign-in
 * are sent from here with Retrofit. Results from the data source come back through userLoggedIn
 * and userLoggedOut. All outcomes, from either path, go to one shared UserAuthRepositoryListener
 * as a Result or a VerifyEmailExistSpartan. That listener must be set through addListener or
 * setLoginRepositoryListener before a reply arrives, because the Retrofit callbacks call it
 * without a null check. One instance is shared through getInstance, which registers it as the data
 * source's listener when it is first created.
 */
package com.talvevik.plus.repositories;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.talvevik.plus.datasource.Result;
import com.talvevik.plus.datasource.SpartanLoginDataSource;
import com.talvevik.plus.models.CustomError;
import com.talvevik.plus.models.LogoutResponse;
import com.talvevik.plus.models.SocialAuthResponse;
import com.talvevik.plus.models.SpartanUser;
import com.talvevik.plus.models.SpartanVerifyEmailExist;
import com.talvevik.plus.models.VerifyEmailExistSpartan;
import com.talvevik.plus.provider.RetrofitServices;
import com.talvevik.plus.provider.SpartanAuthRetrofitFactory;
import com.talvevik.plus.provider.models.UserLogin;
import com.talvevik.plus.utils.SharePreferenceUtil;
import com.talvevik.plus.utils.UiUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpartanLoginRepository implements SpartanLoginDataSource.UserAuthenticationSourceListener {
    /**
     * Public key names for other classes; none of them is read in this class.
     */
    public static final String USER_USERID ="userId";
    public static final String USER_EMAIL ="userEmail";
    public static final String USER_LOGIN_TYPE ="loginType";
    public static final String FB_IMAGE_URL ="fbImageUrl";
    public static final String LOGIN_TOKEN ="loginToken";

    /**
     * Receives the login, create-user and logout requests. setDataSource swaps it without
     * registering this repository as the new source's listener, so only the source passed to
     * getInstance is wired back here.
     */
    private SpartanLoginDataSource dataSource;
    /**
     * Preference file name; this class reads the bearer token through
     * SharePreferenceUtil.getInstance() and does not use this constant itself.
     */
    public static final String LOGIN_PREF = "loginPref";


    public void setDataSource(SpartanLoginDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void setLoginRepositoryListener(UserAuthRepositoryListener loginRepositoryListener) {
        this.loginRepositoryListener = loginRepositoryListener;
    }

    public SpartanLoginDataSource getDataSource() {
        return this.dataSource;
    }

    public UserAuthRepositoryListener getLoginRepositoryListener() {
        return this.loginRepositoryListener;
    }

    // private constructor : singleton access
    private SpartanLoginRepository(SpartanLoginDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Creates the shared instance only on the first call and registers it with that data source,
     * so the source's login and logout results reach userLoggedIn and userLoggedOut. Later calls
     * ignore their argument and return the existing instance.
     */
    public static SpartanLoginRepository getInstance(SpartanLoginDataSource dataSource) {
        if (instance == null) {
            instance = new SpartanLoginRepository(dataSource);
            dataSource.addListener(instance);
        }
        return instance;
    }

    /**
     * Asks the auth service whether loginWith is registered and reports a VerifyEmailExistSpartan
     * holding the HTTP code, the exists flag, the caller's loginType passed back unchanged, and an
     * error. A 200 reply with a body gives a null error. Any other code gives exists false plus an
     * IOException. A network failure gives code 0. A 200 reply with an empty body reports nothing.
     */
    public void checkEmailExistSpartan(String loginWith, final String loginType){


        try {
            // A new service proxy is built on each call from the factory's Retrofit instance; the
            // other request methods here do the same.
            RetrofitServices apiService = SpartanAuthRetrofitFactory.getRetrofit().create(RetrofitServices.class);
            Call<SpartanVerifyEmailExist> authSpartanVerifyEmailExist = apiService.authSpartanVerifyEmailExist(loginWith);
            authSpartanVerifyEmailExist.enqueue(new Callback<SpartanVerifyEmailExist>() {
                @Override
                public void onResponse(Call<SpartanVerifyEmailExist> call, Response<SpartanVerifyEmailExist> response) {
                    // handle response
                    if(response.code() == 200) {
                        SpartanVerifyEmailExist data = response.body();
                        Log.e("SpartanLoginDataSource", "checkEmailExist loginType: "+loginType+" SUCCESS Response: "+new Gson().toJson(data));
                        if(data != null){
                            VerifyEmailExistSpartan verifyEmailExist = new VerifyEmailExistSpartan(response.code(), data.getExists(), loginType, null);
                            loginRepositoryListener.checkEmailExistInSpartan(verifyEmailExist);
                        }
                    }else{

                        Log.e("SpartanLoginDataSource", "checkEmailExist Returned Status Code: "+response.code());
                        VerifyEmailExistSpartan verifyEmailExist = new VerifyEmailExistSpartan(response.code(), false, loginType, new IOException("Error verifying email"));
                        loginRepositoryListener.checkEmailExistInSpartan(verifyEmailExist);

                    }
                }

                @Override
                public void onFailure(Call<SpartanVerifyEmailExist> call, Throwable t) {
                    // handle failure
                    Log.e("SpartanLoginDataSource", "checkEmailExist Failure: "+Log.getStackTraceString(t));
                    // Code 0 is used because no HTTP status exists when the request never got a
                    // reply.
                    VerifyEmailExistSpartan verifyEmailExist = new VerifyEmailExistSpartan(0, false, loginType, new IOException("Failure:" + t.getMessage()));
                    loginRepositoryListener.checkEmailExistInSpartan(verifyEmailExist);

                }
            });
        } catch (Exception e) {
            // Exceptions thrown while building or enqueuing the request are only recorded and
            // logged, and the listener receives no callback in that case.
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.d("SpartanLoginDataSource", "checkEmailExist Exception: "+Log.getStackTraceString(e));
        }
    }


    /**
     * Delegates to the data source with no checks of its own.
     */
    public void callLoginApi(String email, String password, String firebaseToken){
        dataSource.callLoginApi(email, password, firebaseToken);
    }

    public void callCreateUserApi(UserLogin.CreateAthleteUserRequest createAthleteUserRequest){
        dataSource.callCreateUserApi( createAthleteUserRequest);
    }

    /**
     * Only the user's bearer token is sent, so spartanUser must not be null.
     */
    public void callLogoutApi(SpartanUser spartanUser){
        dataSource.callLogoutApi(spartanUser.getBearerToken());
    }




    /**
     * Fetches the signed-in user's profile and reports it through onAthleteUserDetailReceived. A
     * null bearerToken falls back to the saved token. If no token is saved either, the request
     * goes out with a null token. On a 200 reply the returned user is tagged with socialLogin
     * before it is passed on.
     */
    public void getAthleteUserDetail(String bearerToken, boolean socialLogin){

        // The saved-token read defaults to an empty string, not null, so isEmpty is the check for
        // no stored token.
        if (bearerToken == null && !SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "").isEmpty()) {
            bearerToken = SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "");
        }

        RetrofitServices apiService = SpartanAuthRetrofitFactory.getRetrofit().create(RetrofitServices.class);
        apiService.getAthleteUserDetail(bearerToken).enqueue(new Callback<SpartanUser>() {
            @Override
            public void onResponse(Call<SpartanUser> call, Response<SpartanUser> response) {


                Log.i("SpartanLoginRepository","getAthleteUserDetail Code:" + response.code() + " Message: " + response.message());
                try {
                    if (response.code() == 200) {

                        SpartanUser spartanUser = response.body();

                        spartanUser.setSocialLogin(socialLogin);
                        loginRepositoryListener.onAthleteUserDetailReceived(new Result.Success<>(spartanUser));
                    }else{
                        String responseString = null;
                        try {
                            // The raw error body text becomes the IOException message. If reading
                            // the body fails, the message is "Exception:" followed by the read
                            // error.
                            responseString = response.errorBody().string();
                            Log.e("SpartanLoginRepository","callCheckoutDetailWrapperApi Returned Error: "+ responseString);

                        } catch (Exception e) {
                            responseString = "Exception:"+e.getMessage();
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                        }
                        loginRepositoryListener.onAthleteUserDetailReceived(new Result.Error(new IOException(responseString)));

                    }

                } catch (Exception e) {
                    // Anything thrown inside this handler, including from the listener, is only
                    // printed, and no further callback is made.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SpartanUser> call, Throwable t) {

                // Network-level failures keep the original Throwable as the IOException's cause.
                loginRepositoryListener.onAthleteUserDetailReceived(new Result.Error(new IOException("Failure:" + t.getMessage(), t)));

            }
        });

    }



    /**
     * Sends the given field map as a profile update and reports through
     * onAthleteUserProfileUpdated. It always uses the saved bearer token, or null when none is
     * saved, since it takes no token argument.
     */
    public void callAthleteUpdateDetail(HashMap<String, Object> data){

        String bearerToken = null;
        if ( !SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "").isEmpty()) {
            bearerToken = SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "");
        }

        RetrofitServices apiService = SpartanAuthRetrofitFactory.getRetrofit().create(RetrofitServices.class);
        apiService.callAthleteUpdateDetail(bearerToken, data).enqueue(new Callback<SpartanUser>() {
            @Override
            public void onResponse(Call<SpartanUser> call, Response<SpartanUser> response) {


                Log.i("SpartanLoginRepository","callAthleteUpdateDetail Code:" + response.code() + " Message: " + response.message());
                try {
                    if (response.code() == 200) {

                        SpartanUser spartanUser = response.body();
                        loginRepositoryListener.onAthleteUserProfileUpdated(new Result.Success<>(spartanUser));
                    }else{

                        // Field errors from the body's mobile_phone array are gathered as
                        // "mobile_phone:<text>" strings. For example, a body
                        // {"mobile_phone":["invalid"]} yields one entry, mobile_phone:invalid, and
                        // an Error built from that list with a null exception.
                        ArrayList<String> errors = new ArrayList<>();
                        try {
                            String msg = response.errorBody().string();
                            Log.e("SpartanLoginRepository","callAthleteUpdateDetail Returned Error: "+ msg);
                            if(UiUtils.isJSONValid(msg)){
                                JSONObject jsonObject = new JSONObject(msg);

                                // getJSONArray throws when the key is absent. Valid JSON without
                                // mobile_phone therefore lands in the catch below and is reported
                                // with an "Exception:" message instead of the raw body.
                                JSONArray jsonArray = jsonObject.getJSONArray("mobile_phone");
                                for(int i=0;i<jsonArray.length();i++){
                                    errors.add("mobile_phone:"+jsonArray.get(i).toString());
                                }

                                Log.e("SpartanLoginRepository","callAthleteUpdateDetail Returned Error: "+ msg);

                            }

                            if(!errors.isEmpty()){
                                Result.Error error = new Result.Error(null, errors);

                                loginRepositoryListener.onAthleteUserProfileUpdated(error);
                            }else{
                                // A non-JSON body, or an empty mobile_phone array, falls back to
                                // the raw body text as the error message.
                                loginRepositoryListener.onAthleteUserProfileUpdated(new Result.Error(new IOException(msg)));
                            }

                        } catch (Exception e) {
                            String responseString = "Exception:"+e.getMessage();
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                            loginRepositoryListener.onAthleteUserProfileUpdated(new Result.Error(new IOException(responseString)));
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SpartanUser> call, Throwable t) {

                loginRepositoryListener.onAthleteUserProfileUpdated(new Result.Error(new IOException("Failure:" + t.getMessage(), t)));

            }
        });

    }







    /**
     * Exchanges a Google token plus extra body fields for a service login. It reports a
     * SocialAuthResponse or an error through onSocialAuthFromGoogleFacebook, the same callback the
     * Facebook sign-in uses.
     */
    public void callAuthUserWithGoogleAuth2(String gToken ,HashMap<String, Object> googleDataBody){

        RetrofitServices apiService = SpartanAuthRetrofitFactory.getRetrofit().create(RetrofitServices.class);
        Call<SocialAuthResponse> call = apiService.authUserWithGoogleAuth2(gToken , googleDataBody);
        call.enqueue(new Callback<SocialAuthResponse>() {
            @Override
            public void onResponse(Call<SocialAuthResponse> call, Response<SocialAuthResponse> response) {


                Log.i("SpartanLoginRepository","Code:" + response.code() + " Message: " + response.message());
                try {

                    if (response.code() == 200) {

                        SocialAuthResponse data = response.body();

                        loginRepositoryListener.onSocialAuthFromGoogleFacebook(new Result.Success<>(data));

                    }else{

                        try {
                            String msg = response.errorBody().string();
                            CustomError customError = new CustomError();

                            // Gson first maps the whole error body onto CustomError. Only if that
                            // throws is the body read key by key with org.json, filling the empty
                            // CustomError created above.
                            try{
                                Gson gson = new Gson();
                                customError =  gson.fromJson(msg, CustomError.class);
                            }catch (Exception e){
                                e.printStackTrace();
                                if(UiUtils.isJSONValid(msg)){
                                    JSONObject responseBody = new JSONObject(msg);
                                    if(responseBody.has("responseCode")){
                                        customError.setResponseCode(responseBody.getInt("responseCode"));
                                    }
                                    if(responseBody.has("error")){
                                        customError.setError(responseBody.getString("error"));
                                    }
                                    if(responseBody.has("message")){
                                        // message is also written with setError, so when both keys
                                        // are present the message text replaces the error text.
                                        customError.setError(responseBody.getString("message"));
                                    }
                                }
                            }

                            Log.e("CheckoutCartRepository", "checkoutGetPaymentMethod Returned Error: " + msg);
                            loginRepositoryListener.onSocialAuthFromGoogleFacebook(new Result.Error(customError));

                        } catch (Exception e) {
                            // Reached when reading the error body fails, or when the org.json
                            // fallback throws, for example from getInt on a non-numeric
                            // responseCode.
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                            // the error body may already be consumed, in which case the listener gets the failure
                            try {
                                Log.e("SpartanLoginRepository","callCheckoutDetailWrapperApi Returned Error: "+ response.errorBody().string());
                            } catch (Exception e1) {
                                String responseString = "Exception:"+e1.getMessage();
                                FirebaseCrashlytics.getInstance().recordException(e);
                                e1.printStackTrace();
                                loginRepositoryListener.onSocialAuthFromGoogleFacebook(new Result.Error(new IOException(responseString)));
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SocialAuthResponse> call, Throwable t) {

                loginRepositoryListener.onSocialAuthFromGoogleFacebook(new Result.Error(new IOException("Failure:" + t.getMessage(), t)));

            }
        });

    }

    /**
     * Follows the same flow as the Google call against the Facebook endpoint. Here the error body
     * is logged only when Gson parsing fails.
     */
    public void callAuthUserWithFacebook(String fbToken ,HashMap<String, Object> fbDataBody){

        RetrofitServices apiService = SpartanAuthRetrofitFactory.getRetrofit().create(RetrofitServices.class);
        Call<SocialAuthResponse> call = apiService.authUserWithFacebook(fbToken , fbDataBody);
        call.enqueue(new Callback<SocialAuthResponse>() {
            @Override
            public void onResponse(Call<SocialAuthResponse> call, Response<SocialAuthResponse> response) {


                Log.i("SpartanLoginRepository","Code:" + response.code() + " Message: " + response.message());
                try {

                    if (response.code() == 200) {

                        SocialAuthResponse data = response.body();

                        loginRepositoryListener.onSocialAuthFromGoogleFacebook(new Result.Success<>(data));

                    }else{

                        try {
                            String msg = response.errorBody().string();
                            CustomError customError = new CustomError();

                            try{
                                Gson gson = new Gson();
                                customError =  gson.fromJson(msg, CustomError.class);
                            }catch (Exception e){
                                e.printStackTrace();
                                if(UiUtils.isJSONValid(msg)){
                                    JSONObject responseBody = new JSONObject(msg);
                                    if(responseBody.has("responseCode")){
                                        // Same key-by-key fallback as in the Google call; message
                                        // overwrites error when both keys exist.
                                        customError.setResponseCode(responseBody.getInt("responseCode"));
                                    }
                                    if(responseBody.has("error")){
                                        customError.setError(responseBody.getString("error"));
                                    }
                                    if(responseBody.has("message")){
                                        customError.setError(responseBody.getString("message"));
                                    }
                                }
                                Log.e("CheckoutCartRepository", "checkoutGetPaymentMethod Returned Error: " + msg);
                            }

                            // This point is reached after either parse path, so the listener gets
                            // whatever CustomError was built, even a partly filled one.
                            loginRepositoryListener.onSocialAuthFromGoogleFacebook(new Result.Error(customError));

                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                            // the error body may already be consumed, in which case the listener gets the failure
                            try {
                                Log.e("SpartanLoginRepository","callCheckoutDetailWrapperApi Returned Error: "+ response.errorBody().string());
                            } catch (Exception e1) {
                                String responseString = "Exception:"+e1.getMessage();
                                FirebaseCrashlytics.getInstance().recordException(e);
                                e1.printStackTrace();
                                loginRepositoryListener.onSocialAuthFromGoogleFacebook(new Result.Error(new IOException(responseString)));
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SocialAuthResponse> call, Throwable t) {

                loginRepositoryListener.onSocialAuthFromGoogleFacebook(new Result.Error(new IOException("Failure:" + t.getMessage(), t)));

            }
        });
    }



    /**
     * Called by the data source. It forwards a non-null result to the repository listener and
     * drops it silently when the result or the listener is null. Exceptions from the listener are
     * printed and not passed back to the data source.
     */
    @Override
    public void userLoggedIn(Result<SpartanUser> result) {

        if (result == null) {
            return;
        }
        if (loginRepositoryListener == null) {
            return;
        }
        try {
            loginRepositoryListener.userLoggedInRepository(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same forwarding and null checks as userLoggedIn, but an exception thrown by the listener
     * propagates back to the caller.
     */
    @Override
    public void userLoggedOut(Result<LogoutResponse> result) {

        if (result == null) {
            return;
        }
        if (loginRepositoryListener == null) {
            return;
        }
        loginRepositoryListener.userLoggedOut(result);
    }

    /**
     * The shared instance; volatile makes the write in getInstance visible to other threads once
     * it is done.
     */
    private static volatile SpartanLoginRepository instance;

    /**
     * The single receiver of every callback. setLoginRepositoryListener and addListener both
     * replace it, so only the last listener set is called.
     */
    private UserAuthRepositoryListener loginRepositoryListener;

    public void addListener(UserAuthRepositoryListener listener) {
        this.loginRepositoryListener = listener;
    }

    /**
     * commonErrorThrown is never called from this class; onSocialAuthFromGoogleFacebook takes a
     * raw Result because it carries either a SocialAuthResponse or an error.
     */
    public interface UserAuthRepositoryListener{
        void userLoggedInRepository(Result<SpartanUser> result);
        void userLoggedOut(Result<LogoutResponse> result);
        void checkEmailExistInSpartan(VerifyEmailExistSpartan verifyEmailExistSpartan);
        void onAthleteUserDetailReceived(Result<SpartanUser> tResult);
        void onAthleteUserProfileUpdated(Result<SpartanUser> tResult);
        void onSocialAuthFromGoogleFacebook(Result result);
        void commonErrorThrown(Exception e);
    }
}
