/*
 * Calls the friend and privacy REST endpoints and hands each result back as LiveData. Each public
 * method builds a service from the shared Retrofit factory and enqueues one asynchronous call. It
 * returns a fresh MutableLiveData at once, and the callback fills it in later. Every request sends
 * the bearer token that was cached when the repository was constructed. Observers receive one of
 * three things: the parsed body, a parsed error body (for some methods), or null when the call
 * fails at transport level. GetPrivacySetting also passes the privacy settings to UiUtils before
 * it publishes them.
 */
package com.talvevik.plus.repositories;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.provider.RetrofitFactory;
import com.talvevik.plus.provider.RetrofitServices;
import com.talvevik.plus.provider.models.FriendDetailModel;
import com.talvevik.plus.provider.models.FriendRequest;
import com.talvevik.plus.provider.models.Friends;
import com.talvevik.plus.provider.models.FriendsInteractiveClasses;
import com.talvevik.plus.provider.models.FriendsOrNot;
import com.talvevik.plus.provider.models.FriendsRecentClasses;
import com.talvevik.plus.provider.models.InviteFrdTxt;
import com.talvevik.plus.provider.models.InviteFriend;
import com.talvevik.plus.provider.models.Profile;
import com.talvevik.plus.utils.SharePreferenceUtil;
import com.talvevik.plus.utils.UiUtils;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

public class FriendRequestRepo {
    /**
     * Bearer token read once in the constructor and sent as the auth argument of every request, so
     * a token written to preferences later is not seen by an existing instance.
     */
    String bearerTokenUpdate;
    /**
     * Handle to the "loginPref" preferences store. It is used only in the constructor to read the
     * token.
     */
    SharePreferenceUtil sharePref;

    /**
     * If no token has been stored, the empty-string default is what the requests will send.
     */
    public FriendRequestRepo(){
        sharePref = SharePreferenceUtil.getInstance("loginPref");
        bearerTokenUpdate = sharePref.read("spartanUserBearerToken","");
    }

    /**
     * actionPath is forwarded as the first service argument, so one method serves several
     * friend-request actions. A 2xx response posts the body. A non-2xx response posts its error
     * body, decoded into the same FriendRequest type, so the caller reads the server's error
     * fields from the same kind of object. If the error body is null, or decoding throws, nothing
     * is posted.
     */
    public MutableLiveData<FriendRequest> FriendRequest(String friendId,String actionPath){
        Retrofit retrofit = RetrofitFactory.getRetrofit();
        RetrofitServices service = retrofit.create(RetrofitServices.class);

        MutableLiveData<FriendRequest> requestResponse = new MutableLiveData<>();

            service.FriendRequest(actionPath,bearerTokenUpdate,friendId).enqueue(new Callback<FriendRequest>() {
                @Override
                public void onResponse(@NonNull Call<FriendRequest> call, @NonNull Response<FriendRequest> response) {

                    if (response.isSuccessful()) {
                        requestResponse.setValue(response.body());
                    }else {
                        // The converter is taken from the same Retrofit instance, so error JSON is
                        // decoded exactly like a success body. The empty annotation array means no
                        // qualifier annotations are applied.
                        Converter<ResponseBody, FriendRequest> converter =
                                retrofit.responseBodyConverter(FriendRequest.class, new Annotation[0]);
                        try {
                            // With no error body the LiveData is left unset, so observers simply
                            // receive nothing for this call.
                            if (response.errorBody()!=null) {
                                FriendRequest error = converter.convert(response.errorBody());
                                requestResponse.setValue(error);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<FriendRequest> call, @NonNull Throwable t) {
                    // Null marks a network or transport failure, separate from a server error,
                    // which arrives as a decoded object.
                    requestResponse.setValue(null);
                }
            });

        return requestResponse;
    }

    /**
     * Works like FriendRequest but also stamps the HTTP status onto whichever object is posted.
     * For example, a rejected revoke that returns 404 with a JSON error is posted as a
     * FriendRequest whose response code is 404.
     */
    public MutableLiveData<FriendRequest> revokeFriendRequest(String requestId){
        Retrofit retrofit = RetrofitFactory.getRetrofit();
        RetrofitServices service = retrofit.create(RetrofitServices.class);

        if(SharePreferenceUtil.isSpartanUserLoggedIn()){
            SpartanApplication.getSpartanUser().getBearerToken();
        }

        MutableLiveData<FriendRequest> requestResponse = new MutableLiveData<>();

        service.revokeFriendRequest(bearerTokenUpdate,requestId).enqueue(new Callback<FriendRequest>() {
            @Override
            public void onResponse(@NonNull Call<FriendRequest> call, @NonNull Response<FriendRequest> response) {

                if (response.isSuccessful()) {
                    // Stores the status on the body so observers can tell success codes apart
                    // without the Response object.
                    response.body().setResponseCode(response.code());
                    requestResponse.setValue(response.body());


                }else {
                    Converter<ResponseBody, FriendRequest> converter =
                            retrofit.responseBodyConverter(FriendRequest.class, new Annotation[0]);
                    try {
                        if (response.errorBody()!=null) {
                            FriendRequest error = converter.convert(response.errorBody());
                            // The decoded error gets the same status stamp, so observers can
                            // branch on the code for both outcomes.
                            error.setResponseCode(response.code());
                            requestResponse.setValue(error);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<FriendRequest> call, @NonNull Throwable t) {
                // Null here means no HTTP response was received at all.
                requestResponse.setValue(null);
            }
        });

        return requestResponse;
    }

    /**
     * The friend list for the user id is published as received. For a non-2xx response Retrofit's
     * body() is null, so observers see null both for HTTP errors and for transport failures.
     */
    public MutableLiveData<Friends.Response> GetFriends(String id){
        Retrofit retrofit = RetrofitFactory.getRetrofit();
        RetrofitServices service = retrofit.create(RetrofitServices.class);

        if(SharePreferenceUtil.isSpartanUserLoggedIn()){
            SpartanApplication.getSpartanUser().getBearerToken();
        }

        MutableLiveData<Friends.Response> allFriends = new MutableLiveData<>();
        // The id comes first and the token second here, matching this service method's parameter
        // order.
        service.GetFriends(id,bearerTokenUpdate).enqueue(new Callback<Friends.Response>() {
            @Override
            public void onResponse(@NonNull Call<Friends.Response> call, @NonNull Response<Friends.Response> response) {
                allFriends.setValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<Friends.Response> call, @NonNull Throwable t) {
                allFriends.setValue(null);
            }
        });

        return allFriends;
    }

    /**
     * Friend list of the token's owner, with no id argument. Null is posted for HTTP errors as
     * well as failures.
     */
    public MutableLiveData<Friends.Response> GetAllFriends(){
        Retrofit retrofit = RetrofitFactory.getRetrofit();
        RetrofitServices service = retrofit.create(RetrofitServices.class);

        if(SharePreferenceUtil.isSpartanUserLoggedIn()){
            SpartanApplication.getSpartanUser().getBearerToken();
        }

        MutableLiveData<Friends.Response> allFriends = new MutableLiveData<>();
        service.GetAllFriends(bearerTokenUpdate).enqueue(new Callback<Friends.Response>() {
            @Override
            public void onResponse(@NonNull Call<Friends.Response> call, @NonNull Response<Friends.Response> response) {
                allFriends.setValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<Friends.Response> call, @NonNull Throwable t) {
                allFriends.setValue(null);
            }
        });

        return allFriends;
    }

    /**
     * The invite text is looked up by id. Here the token is passed before the id.
     */
    public MutableLiveData<InviteFrdTxt.Response> GetInviteFriendText(String id){
        Retrofit retrofit = RetrofitFactory.getRetrofit();
        RetrofitServices service = retrofit.create(RetrofitServices.class);

        if(SharePreferenceUtil.isSpartanUserLoggedIn()){
            SpartanApplication.getSpartanUser().getBearerToken();
        }

        MutableLiveData<InviteFrdTxt.Response> inviteFriendText = new MutableLiveData<>();
        service.getInviteFrdText(bearerTokenUpdate, id).enqueue(new Callback<InviteFrdTxt.Response>() {
            @Override
            public void onResponse(@NonNull Call<InviteFrdTxt.Response> call, @NonNull Response<InviteFrdTxt.Response> response) {
                inviteFriendText.setValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<InviteFrdTxt.Response> call, @NonNull Throwable t) {
                inviteFriendText.setValue(null);
            }
        });

        return inviteFriendText;
    }

    /**
     * Branches on the status code instead of isSuccessful. A 401 yields a synthetic response
     * carrying the code and the server's "error" text. A 200 yields the real body, after its
     * privacy settings are normalised and passed to UiUtils. Any other code yields an object
     * carrying only the code.
     */
    public MutableLiveData<Profile.Response> GetPrivacySetting(){
        Retrofit retrofit = RetrofitFactory.getRetrofit();
        RetrofitServices service = retrofit.create(RetrofitServices.class);

        MutableLiveData<Profile.Response> setPrivacySettings = new MutableLiveData<>();
        service.getMyPrivacy(bearerTokenUpdate).enqueue(new Callback<Profile.Response>() {
            @Override
            public void onResponse(@NonNull Call<Profile.Response> call, @NonNull Response<Profile.Response> response) {
                if(response.code() == 401){
                    Log.e("FriendRequestRepo","Returned Status Code: "+response.code()+" Message:"+ response.message());
                    JSONObject jsonObject;
                    // Stays empty when the error body is not JSON or has no "error" key. In that
                    // case observers get code 401 with an empty message.
                    String errorMessage = "";
                    try {
                        String errorBody = response.errorBody().string();
                        // The JSONObject constructor throws for text that is not JSON, and
                        // getString throws for a missing key. Both are caught below, which leaves
                        // errorMessage as "".
                        jsonObject = new JSONObject(errorBody);
                        if(UiUtils.isJSONValid(errorBody))
                            errorMessage = jsonObject.getString("error");
                        Log.e("FriendRequestRepo","Returned Status Code: "+errorMessage);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // A new object is built because a 401 carries no parsed body. Observers rely
                    // on the response code to detect the expired session.
                    Profile.Response userRes = new Profile.Response();
                    userRes.setResponseCode(response.code());
                    userRes.setMessage(errorMessage);
                    setPrivacySettings.setValue(userRes);
                    return;
                } else if(response.code() == 200){
                    Profile.Response.Result.PrivacySettings privacy =
                            new Profile.Response.Result.PrivacySettings();
                    // When the server omits privacySettings, a default object is used:
                    // activityFeed and friendsSearch are null and messages is "". This means
                    // UiUtils.setPrivacy is never handed null.
                    if(response.body().getResult().getPrivacySettings() == null){
                        privacy.activityFeed = null;
                        privacy.friendsSearch = null;
                        privacy.messages = "";
                    }else{
                        privacy = response.body().getResult().getPrivacySettings();
                    }

                    // Called before the value is set, so code reacting to the LiveData runs after
                    // UiUtils has received the settings.
                    UiUtils.setPrivacy(privacy);
                    setPrivacySettings.setValue(response.body());
                    return;
                } else {
                    Log.e("FriendRequestRepo","Returned Status Code: "+response.code()+"Error:"+ response.errorBody().toString());
                    Profile.Response userRes = new Profile.Response();
                    userRes.setResponseCode(response.code());
                    setPrivacySettings.setValue(userRes);
                }
            }
            @Override
            public void onFailure(@NonNull Call<Profile.Response> call, @NonNull Throwable t) {
                // Null, not a coded object, signals that no HTTP response arrived.
                setPrivacySettings.setValue(null);
            }
        });

        return setPrivacySettings;
    }

    /**
     * The map is sent as the update payload unchanged. The parsed body is posted, or null on an
     * HTTP error or a transport failure.
     */
    public MutableLiveData<Profile.Response> setPrivacySetting(HashMap<String, Object> data){
        Retrofit retrofit = RetrofitFactory.getRetrofit();
        RetrofitServices service = retrofit.create(RetrofitServices.class);

        if(SharePreferenceUtil.isSpartanUserLoggedIn()){
            SpartanApplication.getSpartanUser().getBearerToken();
        }

        MutableLiveData<Profile.Response> PrivacySettings = new MutableLiveData<>();
        service.updateMyPrivacy(bearerTokenUpdate, data).enqueue(new Callback<Profile.Response>() {
            @Override
            public void onResponse(@NonNull Call<Profile.Response> call, @NonNull Response<Profile.Response> response) {
                PrivacySettings.setValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<Profile.Response> call, @NonNull Throwable t) {
                PrivacySettings.setValue(null);
            }
        });

        return PrivacySettings;
    }

    /**
     * The query is forwarded as typed. An empty or whitespace query goes to the server without any
     * check here.
     */
    public MutableLiveData<Friends.Response> SearchFriend(String query){
        Retrofit retrofit = RetrofitFactory.getRetrofit();
        RetrofitServices service = retrofit.create(RetrofitServices.class);

        if(SharePreferenceUtil.isSpartanUserLoggedIn()){
            SpartanApplication.getSpartanUser().getBearerToken();
        }

        MutableLiveData<Friends.Response> allFriends = new MutableLiveData<>();
        service.SearchFriends(query, bearerTokenUpdate).enqueue(new Callback<Friends.Response>() {
            @Override
            public void onResponse(@NonNull Call<Friends.Response> call, @NonNull Response<Friends.Response> response) {
                allFriends.setValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<Friends.Response> call, @NonNull Throwable t) {
                allFriends.setValue(null);
            }
        });

        return allFriends;
    }

    /**
     * Also sends the device's default time-zone ID, for example "America/New_York", alongside the
     * token.
     */
    public MutableLiveData<FriendsInteractiveClasses.Response> GetFriendsInterActive(){
        Retrofit retrofit = RetrofitFactory.getRetrofit();
        RetrofitServices service = retrofit.create(RetrofitServices.class);

        if(SharePreferenceUtil.isSpartanUserLoggedIn()){
            SpartanApplication.getSpartanUser().getBearerToken();
        }

        MutableLiveData<FriendsInteractiveClasses.Response> allFriends = new MutableLiveData<>();
        service.GetFriendsInteractive(bearerTokenUpdate, TimeZone.getDefault().getID()).enqueue(new Callback<FriendsInteractiveClasses.Response>() {
            @Override
            public void onResponse(@NonNull Call<FriendsInteractiveClasses.Response> call, @NonNull Response<FriendsInteractiveClasses.Response> response) {
                allFriends.setValue(response.body());

            }

            @Override
            public void onFailure(@NonNull Call<FriendsInteractiveClasses.Response> call, @NonNull Throwable t) {
                allFriends.setValue(null);
            }
        });

        return allFriends;
    }

    /**
     * Detail for one friend id. The body is posted, or null for an HTTP error or a failure.
     */
    public MutableLiveData<FriendDetailModel.Response> GetFriendDetail(String id){
        Retrofit retrofit = RetrofitFactory.getRetrofit();
        RetrofitServices service = retrofit.create(RetrofitServices.class);

        if(SharePreferenceUtil.isSpartanUserLoggedIn()){
            SpartanApplication.getSpartanUser().getBearerToken();
        }

        MutableLiveData<FriendDetailModel.Response> allFriends = new MutableLiveData<>();
        service.GetFriendDetail(bearerTokenUpdate,id).enqueue(new Callback<FriendDetailModel.Response>() {
            @Override
            public void onResponse(@NonNull Call<FriendDetailModel.Response> call, @NonNull Response<FriendDetailModel.Response> response) {
                allFriends.setValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<FriendDetailModel.Response> call, @NonNull Throwable t) {
                allFriends.setValue(null);
            }
        });

        return allFriends;
    }

    /**
     * Friends of the given user id, with the token passed first.
     */
    public MutableLiveData<Friends.Response> GetFriendsOfFriends(String id){
        Retrofit retrofit = RetrofitFactory.getRetrofit();
        RetrofitServices service = retrofit.create(RetrofitServices.class);

        if(SharePreferenceUtil.isSpartanUserLoggedIn()){
            SpartanApplication.getSpartanUser().getBearerToken();
        }

        MutableLiveData<Friends.Response> allFriends = new MutableLiveData<>();
        service.GetFriendsOfFriends(bearerTokenUpdate,id).enqueue(new Callback<Friends.Response>() {
            @Override
            public void onResponse(@NonNull Call<Friends.Response> call, @NonNull Response<Friends.Response> response) {
                allFriends.setValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<Friends.Response> call, @NonNull Throwable t) {
                allFriends.setValue(null);
            }
        });

        return allFriends;
    }

    /**
     * Recent classes for the given id, using the same body-or-null pattern as the list methods.
     */
    public MutableLiveData<FriendsRecentClasses.Response> GetFriendsRecentClasses(String id){
        Retrofit retrofit = RetrofitFactory.getRetrofit();
        RetrofitServices service = retrofit.create(RetrofitServices.class);

        if(SharePreferenceUtil.isSpartanUserLoggedIn()){
            SpartanApplication.getSpartanUser().getBearerToken();
        }

        MutableLiveData<FriendsRecentClasses.Response> allFriends = new MutableLiveData<>();
        service.GetFriendsRecentClasses(bearerTokenUpdate,id).enqueue(new Callback<FriendsRecentClasses.Response>() {
            @Override
            public void onResponse(@NonNull Call<FriendsRecentClasses.Response> call, @NonNull Response<FriendsRecentClasses.Response> response) {

                allFriends.setValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<FriendsRecentClasses.Response> call, @NonNull Throwable t) {
                allFriends.setValue(null);
            }
        });

        return allFriends;
    }

    /**
     * The request object is sent as the call payload. Error handling matches FriendRequest: a
     * non-2xx response posts its error body decoded as InviteFriend, without a response code
     * attached.
     */
    public MutableLiveData<InviteFriend> InviteFriendForInteractive(InviteFriend.Request request){
        Retrofit retrofit = RetrofitFactory.getRetrofit();
        RetrofitServices service = retrofit.create(RetrofitServices.class);

        if(SharePreferenceUtil.isSpartanUserLoggedIn()){
            SpartanApplication.getSpartanUser().getBearerToken();
        }

        MutableLiveData<InviteFriend> requestResponse = new MutableLiveData<>();

        service.InviteFriendForInteractive(bearerTokenUpdate, request).enqueue(new Callback<InviteFriend>() {
            @Override
            public void onResponse(@NonNull Call<InviteFriend> call, @NonNull Response<InviteFriend> response) {

                if (response.isSuccessful()) {
                    requestResponse.setValue(response.body());
                }else {
                    // Decodes the error JSON into InviteFriend so observers can read the server's
                    // fields from it.
                    Converter<ResponseBody, InviteFriend> converter =
                            retrofit.responseBodyConverter(InviteFriend.class, new Annotation[0]);
                    try {
                        if (response.errorBody()!=null) {
                            InviteFriend error = converter.convert(response.errorBody());
                            requestResponse.setValue(error);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<InviteFriend> call, @NonNull Throwable t) {
                requestResponse.setValue(null);
            }
        });

        return requestResponse;
    }

    /**
     * Takes no arguments and relies only on the cached token. The body is posted, or null.
     */
    public MutableLiveData<Friends.Response> GetDefaultFriends(){
        Retrofit retrofit = RetrofitFactory.getRetrofit();
        RetrofitServices service = retrofit.create(RetrofitServices.class);

        if(SharePreferenceUtil.isSpartanUserLoggedIn()){
            SpartanApplication.getSpartanUser().getBearerToken();
        }

        MutableLiveData<Friends.Response> allFriends = new MutableLiveData<>();
        service.GetDefaultFriends(bearerTokenUpdate).enqueue(new Callback<Friends.Response>() {
            @Override
            public void onResponse(@NonNull Call<Friends.Response> call, @NonNull Response<Friends.Response> response) {
                allFriends.setValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<Friends.Response> call, @NonNull Throwable t) {
                allFriends.setValue(null);
            }
        });

        return allFriends;
    }

    /**
     * Friendship status between the token's owner and userId. Non-2xx responses and failures both
     * post null.
     */
    public MutableLiveData<FriendsOrNot> GetFriendStatus(String userId){
        Retrofit retrofit = RetrofitFactory.getRetrofit();
        RetrofitServices service = retrofit.create(RetrofitServices.class);

        if(SharePreferenceUtil.isSpartanUserLoggedIn()){
            SpartanApplication.getSpartanUser().getBearerToken();
        }

        MutableLiveData<FriendsOrNot> allFriends = new MutableLiveData<>();
        service.getFriendStatus(bearerTokenUpdate,userId).enqueue(new Callback<FriendsOrNot>() {
            @Override
            public void onResponse(@NonNull Call<FriendsOrNot> call, @NonNull Response<FriendsOrNot> response) {
                allFriends.setValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<FriendsOrNot> call, @NonNull Throwable t) {
                allFriends.setValue(null);
            }
        });

        return allFriends;
    }
}
