/*
 * Asks the API through RetrofitFactory whether the user has a subscription and passes the answer,
 * as a Result, to one UserSubscriptionListener. The bearer token comes from the loginPref store
 * first, with the caller's token as the fallback. On success, the returned user id is also copied
 * into the SpartanUser stored by SpartanApplication. One instance is shared through getInstance.
 * The listener must be set before a reply arrives, because the callbacks call it without a null
 * check.
 */
package com.talvevik.plus.repositories;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.datasource.Result;
import com.talvevik.plus.models.CheckUserSubscribedResponse;
import com.talvevik.plus.models.CustomError;
import com.talvevik.plus.models.SpartanUser;
import com.talvevik.plus.provider.RetrofitFactory;
import com.talvevik.plus.provider.RetrofitServices;
import com.talvevik.plus.utils.SharePreferenceUtil;
import com.talvevik.plus.utils.UiUtils;

import java.io.IOException;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpartanSubscriptionRepository
     {
        /**
         * Source of the saved bearer token; the constructor opens the loginPref store and
         * setSharePref can replace it.
         */
        SharePreferenceUtil sharePref;  // Local Storage
        final String TAG = "SubscriptionRepository";
    private static volatile SpartanSubscriptionRepository instance;
    private UserSubscriptionListener userSubscriptionListener;

         public void setSharePref(SharePreferenceUtil sharePref) {
             this.sharePref = sharePref;
         }

         public void setUserSubscriptionListener(UserSubscriptionListener userSubscriptionListener) {
             this.userSubscriptionListener = userSubscriptionListener;
         }

         /**
          * Public, so instances made with new are separate from the shared one returned by
          * getInstance.
          */
         public SpartanSubscriptionRepository() {
             sharePref = SharePreferenceUtil.getInstance("loginPref");
         }

         public String getTAG() {
             return TAG;
         }

         public UserSubscriptionListener getUserSubscriptionListener() {
             return this.userSubscriptionListener;
         }



         /**
          * Creates the shared instance lazily on the first call and returns the same one
          * afterwards.
          */
         public static SpartanSubscriptionRepository getInstance() {
        if (instance == null) {
            instance = new SpartanSubscriptionRepository();
        }
        return instance;
    }

         public SharePreferenceUtil getSharePref() {
             return sharePref;
         }

         /**
          * The saved token takes priority; token is used only when the saved value is null or
          * empty.
          */
         public void checkIsUserSubscribed(String token){

         String bearer = sharePref.read("spartanUserBearerToken", "");
            if(bearer == null || bearer.isEmpty()){
                bearer = token;
            }

            try {

                    RetrofitFactory.getRetrofit().create(RetrofitServices.class).checkIsUserSubscribed(bearer).enqueue(
                        new Callback<CheckUserSubscribedResponse>() {

                            @Override
                            public void onResponse(Call<CheckUserSubscribedResponse> call, Response<CheckUserSubscribedResponse> response) {

                                if(response.code()==200){
                                    Log.d(TAG,"checkIsUserSubscribed SUCCESS");
                                        // The listener is told before the user id is saved, so
                                        // code in onCheckUserSubscribed still sees the previously
                                        // stored user.
                                        userSubscriptionListener.onCheckUserSubscribed(new Result.Success<>(response.body()));
                                        if(response.body() != null && response.body().getUserId() != null){
                                            SpartanUser user =  SpartanApplication.getSpartanUser();
                                            // Only an already stored user is updated; if none is
                                            // stored, the returned id is not kept anywhere.
                                            if(user != null){
                                                user.setUser_id(response.body().getUserId());
                                                SpartanApplication.saveSpartanUser(user);
                                            }
                                        }
                                }
                                else{
                                    Log.d(TAG,"checkIsUserSubscribed UNAUTHORIZED TOKEN");
                                    Log.d(TAG,"checkIsUserSubscribed Returned Status Code: "+response.code());
                                    try {
                                        String msg = response.errorBody().string();
                                        CustomError customError = new CustomError();

                                        // Gson parsing is tried only for valid JSON. When Gson
                                        // throws, the org.json fallback fills fields one by one,
                                        // and message overwrites error when both are present.
                                        if(UiUtils.isJSONValid(msg)){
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
                                                        customError.setError(responseBody.getString("message"));
                                                    }
                                                }
                                            }

                                        }else{
                                            // Bodies that are not valid JSON produce a fixed error
                                            // with response code -1 and the same text in both
                                            // error and message.
                                            customError.setResponseCode(-1);
                                            customError.setError("Invalid response from api");
                                            customError.setMessage("Invalid response from api");
                                        }
                                        Log.e(TAG, "checkIsUserSubscribed Returned Error: " + msg);
                                        userSubscriptionListener.onCheckUserSubscribed(new Result.Error(customError));

                                    } catch (Exception e) {
                                        // Failing to read the error body, or an org.json fallback
                                        // that throws, ends here as an IOException carrying
                                        // "Exception:" plus the cause's message.
                                        String responseString = "Exception:"+e.getMessage();
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        e.printStackTrace();
                                        userSubscriptionListener.onCheckUserSubscribed(new Result.Error( new IOException(responseString)));
                                    }

                                }
                            }

                            @Override
                            public void onFailure(Call<CheckUserSubscribedResponse> call, Throwable t) {
                                // A network-level failure keeps the Throwable as the IOException's
                                // cause, with "Failure: " prefixed to its message.
                                userSubscriptionListener.onCheckUserSubscribed(new Result.Error( new IOException("Failure: " + t.getMessage(), t)));
                            }
                        });
            }catch (Exception e){
                // Exceptions while building or enqueuing the call are only recorded and logged,
                // and no listener callback follows.
                FirebaseCrashlytics.getInstance().recordException(e);
                Log.d(TAG,Log.getStackTraceString(e));
            }


        }


         /**
          * Has the same effect as setUserSubscriptionListener: the newest listener replaces the
          * previous one.
          */
         public void addListenerUserSubscription(UserSubscriptionListener userSubscriptionListener) {
             this.userSubscriptionListener = userSubscriptionListener;
         }

         /**
          * onCheckUserSubscribed takes a raw Result because it carries either a
          * CheckUserSubscribedResponse or an error.
          */
         public  interface UserSubscriptionListener{
        void onCheckUserSubscribed(Result result);
    }
}
