/*
 * Validates login, email-check and sign-up input, publishes field errors through LiveData, and
 * passes valid requests to the login repository. The constructor registers this instance as the
 * repository's listener. The listener callbacks turn each Result into form state or a
 * SpartanLoginResult, and route multi-error responses to per-field messages by keyword. A
 * successful login is cached in spartanUser and persisted to the "loginPref" preferences.
 * logoutUserFromEachSdksAndApp tears down tracking, downloads, push, purchases and chat sessions
 * and clears stored login data. Every update uses setValue, so calls and callbacks must run on the
 * main thread.
 */
package com.talvevik.plus.viewmodels;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.facebook.login.LoginManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.gson.Gson;
import com.iterable.iterableapi.IterableApi;
import com.revenuecat.purchases.Purchases;
import com.rudderstack.android.sdk.core.RudderProperty;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.datasource.Result;
import com.talvevik.plus.models.LogoutResponse;
import com.talvevik.plus.models.SpartanUser;
import com.talvevik.plus.models.VerifyEmailExistSpartan;
import com.talvevik.plus.provider.models.UserLogin;
import com.talvevik.plus.repositories.SpartanLoginRepository;
import com.talvevik.plus.services.VideoDownloadService;
import com.talvevik.plus.utils.SharePreferenceUtil;
import com.talvevik.plus.utils.UiUtils;

import java.util.HashMap;

public class SpartanLoginViewModel extends ViewModel implements  SpartanLoginRepository.UserAuthRepositoryListener {

    /**
     * Written by passwordChanged, callVerifyEmailApi and login, by checkEmailExistInSpartan, and
     * by commonErrorThrown for any repository exception; resetLoginFormState sets it back to null.
     */
    private MutableLiveData<LoginFormState> loginFormState;

    /**
     * Written by createUser's local validation and by the multi-error branch of
     * userLoggedInRepository, so server-side field errors land in the same state as local ones.
     */
    private MutableLiveData<CreateAccountFormState> createAccountFormState;

    /**
     * Filled only by userLoggedInRepository, with either the user, a string resource id or a
     * message.
     */
    private MutableLiveData<SpartanLoginResult> loginResult;
    /**
     * athleteUserDetail is filled by onAthleteUserDetailReceived, and athleteProfileDetailUpdated
     * by onAthleteUserProfileUpdated.
     */
    private MutableLiveData<SpartanLoginResult> athleteUserDetail;
    private MutableLiveData<SpartanLoginResult> athleteProfileDetailUpdated;

    private MutableLiveData<Boolean> hasProfile;

    /**
     * Receives the repository's Result unchanged from onSocialAuthFromGoogleFacebook; observers
     * must check whether it is a success or an error themselves.
     */
    private MutableLiveData<Result> resultSocialAuthLoginData;
    private MutableLiveData<LogoutResponse> logoutLive;

    private SpartanLoginRepository loginRepository;
    /**
     * Last user given to setLoggedInUser; a failed login sets it to null.
     */
    private SpartanUser spartanUser;
    /**
     * Starts false and only changes through setIsFirstRun; no method here reads it.
     */
    private boolean isFirstRun;

    public MutableLiveData<LogoutResponse> getLogoutLive() {
        return logoutLive;
    }

    public MutableLiveData<SpartanLoginResult> getAthleteUserDetail() {
        return athleteUserDetail;
    }
    public MutableLiveData<SpartanLoginResult> getAthleteProfileDetailUpdated() {
        return athleteProfileDetailUpdated;
    }

    public MutableLiveData<Result> getResultSocialAuthLoginData() {
        return resultSocialAuthLoginData;
    }

    public MutableLiveData<Boolean> getHasProfile() {
        return hasProfile;
    }


    public boolean isFirstRun() {
        return isFirstRun;
    }

    public short getLoginType() {
        return loginType;
    }

    public void setLoginType(short loginType) {
        this.loginType = loginType;
    }

    public String getFbToken() {
        return fbToken;
    }

    public void setFbToken(String fbToken) {
        this.fbToken = fbToken;
    }

    public String getAppleToken() {
        return appleToken;
    }

    public void setAppleToken(String appleToken) {
        this.appleToken = appleToken;
    }

    public String getGoogleToken() {
        return googleToken;
    }

    public void setGoogleToken(String googleToken) {
        this.googleToken = googleToken;
    }

    /**
     * The login type and the three social tokens are only stored and returned through the
     * accessors above; no method in this class reads them.
     */
    private short loginType;
    private String fbToken;
    private String appleToken;
    private String googleToken;

    public SpartanUser getSpartanUser() {
        return spartanUser;
    }

    /**
     * Package-private, so instances come from a factory in this package. Registering as listener
     * here, before any request is made, ensures the first repository callback reaches this
     * instance's LiveData.
     */
    SpartanLoginViewModel(SpartanLoginRepository loginRepository) {
        loginFormState = new MutableLiveData<>();
        createAccountFormState = new MutableLiveData<>();
        loginResult = new MutableLiveData<>();
        this.loginRepository = loginRepository;
        loginRepository.addListener(this);

       hasProfile = new MutableLiveData<>();
       logoutLive = new MutableLiveData<>();
       resultSocialAuthLoginData = new MutableLiveData<>();
       isFirstRun = false;
	   athleteUserDetail = new MutableLiveData<>();
	   athleteProfileDetailUpdated = new MutableLiveData<>();
    }

    /**
     * Setting null lets an observer tell a fresh form from a stale error; the method also
     * registers this instance with the repository again.
     */
    public void resetLoginFormState() {
        loginFormState.setValue(null);
        loginRepository.addListener(this);
    }

    public LiveData<LoginFormState> getLoginFormState() {
        return loginFormState;
    }

    public LiveData<CreateAccountFormState> getCreateAccountFormState() { return createAccountFormState; }

    public LiveData<SpartanLoginResult> getLoginResult() {
        return loginResult;
    }

    /**
     * Gives one of three outcomes and never calls the repository: an empty or null password gives
     * password_error_message, one that fails UiUtils.isPasswordValid gives invalid_password, and
     * any other gives an all-null, error-free state.
     */
    public void passwordChanged(String password) {
        if (password == null || password.equals("")) {
            loginFormState.setValue(new LoginFormState(null,R.string.password_error_message,null,false));
        } else if (!UiUtils.isPasswordValid(password)) {
            loginFormState.setValue(new LoginFormState(null,R.string.invalid_password,null,false));
        } else {
            loginFormState.setValue(new LoginFormState(null,null,null,false));
        }
    }

    /**
     * Only the username is validated; the password is passed to the repository unchecked. The
     * error-free state is published before the call so the form drops any stale error while the
     * request runs.
     */
    public void callVerifyEmailApi(String username, String password) {
        if (username == null || username.equals("")) {
            loginFormState.setValue(new LoginFormState(R.string.email_error_message,null,null,false));
        } else if (!UiUtils.isEmailValid(username)) {
            loginFormState.setValue(new LoginFormState(R.string.invalid_email,null,null,false));
        } else {
            loginFormState.setValue(new LoginFormState(null,null,null,false));
            loginRepository.checkEmailExistSpartan(username, password);
        }

    }

    /**
     * Checks run in the order empty email, email format, empty password, password format, and only
     * the first failure is reported; for example an empty email with a one-letter password shows
     * only email_error_message. The API is called only when all four checks pass.
     */
    public void login(String username, String password, String fcm_token) {
        if (username == null || username.equals("")) {
            loginFormState.setValue(new LoginFormState(R.string.email_error_message,null,null,false));
        } else if (!UiUtils.isEmailValid(username)) {
            loginFormState.setValue(new LoginFormState(R.string.invalid_email,null,null,false));
        } else if (password == null || password.equals("")) {
            loginFormState.setValue(new LoginFormState(null,R.string.password_error_message,null,false));
        } else if (!UiUtils.isPasswordValid(password)) {
            loginFormState.setValue(new LoginFormState(null,R.string.invalid_password,null,false));
        } else {
            loginFormState.setValue(new LoginFormState(null,null,null,false));
            loginRepository.callLoginApi(username, password, fcm_token);
        }

    }

    public void callAthleteUserDetailApi(String bearerToken, boolean socialLogin) {
    	loginRepository.getAthleteUserDetail(bearerToken, socialLogin);
    }

    /**
     * The request and its athlete user are dereferenced unguarded, so both must be non-null.
     * Fields are checked in the order email, first name, last name, password, and only the first
     * failure is published.
     */
    public void createUser(UserLogin.CreateAthleteUserRequest createAthleteUserRequest) {
        if (createAthleteUserRequest.getAthlete_user().getEmail() == null || createAthleteUserRequest.getAthlete_user().getEmail().equals("")) {
            createAccountFormState.setValue(new CreateAccountFormState(R.string.email_error_message,null,null,null,null,false));
        } else if(!UiUtils.isEmailValid(createAthleteUserRequest.getAthlete_user().getEmail())) {
            createAccountFormState.setValue(new CreateAccountFormState(R.string.invalid_email,null,null,null,null,false));
        } else if (createAthleteUserRequest.getAthlete_user().getFirst_name() == null || createAthleteUserRequest.getAthlete_user().getFirst_name().equals("")) {
            createAccountFormState.setValue(new CreateAccountFormState(null,R.string.first_name_error_message,null,null,null,false));
        }else if (createAthleteUserRequest.getAthlete_user().getLast_name() == null || createAthleteUserRequest.getAthlete_user().getLast_name().equals("")) {
            createAccountFormState.setValue(new CreateAccountFormState(null,null,R.string.last_name_error_message,null,null,false));
        } else if (createAthleteUserRequest.getAthlete_user().getPassword() == null || createAthleteUserRequest.getAthlete_user().getPassword().equals("")) {
            createAccountFormState.setValue(new CreateAccountFormState(null,null,null,R.string.password_error_message,null,false));
        } else if (!UiUtils.isPasswordValid(createAthleteUserRequest.getAthlete_user().getPassword())) {
            createAccountFormState.setValue(new CreateAccountFormState(null,null,null,R.string.invalid_password,null,false));
        } else {
            createAccountFormState.setValue(new CreateAccountFormState(null,null,null,null,false,false));
            loginRepository.callCreateUserApi(createAthleteUserRequest);
        }

    }

    public void callAthleteUpdatePhoneNumber(HashMap<String, Object> map) {
        loginRepository.callAthleteUpdateDetail(map);
    }


    public void callAuthUserWithGoogleAuth2(String idToken, HashMap<String, Object> params) {
        loginRepository.callAuthUserWithGoogleAuth2(idToken, params);
    }

    public void callAuthUserWithFacebook(String idToken, HashMap<String, Object> params) {
        loginRepository.callAuthUserWithFacebook(idToken, params);
    }

    public void callAuthUserWithApple(String authToken, HashMap<String, Object> params) {
        loginRepository.callAuthUserWithGoogleAuth2(authToken, params);
    }

    public void callLogoutApi(SpartanUser spartanUser) {
        loginRepository.callLogoutApi(spartanUser);
    }

    /**
     * Every repository exception goes to the login form state, including failures from sign-up or
     * profile calls, so a screen that observes only createAccountFormState will not see them.
     */
    @Override
    public void commonErrorThrown(Exception exception) {
            loginFormState.setValue(new LoginFormState(exception));
    }

    @Override
    public void checkEmailExistInSpartan(VerifyEmailExistSpartan verifyEmailExistSpartan) {
        // Logs the whole response serialized as JSON.
        Log.d("SpartanLoginViewModel","checkEmailExistInSpartan Response:"+new Gson().toJson(verifyEmailExistSpartan));
        if(verifyEmailExistSpartan == null)
            return;
        saveLoginTypeSpartan(verifyEmailExistSpartan);

        if (!verifyEmailExistSpartan.isEmailExist()) {
            loginFormState.setValue(new LoginFormState(null, null, false, false));
        } else {
            if(verifyEmailExistSpartan.isEmailExist()) {
                Log.d("SpartanLoginViewModel", "checkEmailExistInSpartan USER email EXIST");
                loginFormState.setValue(new LoginFormState(null, null, true, false));
            }
            else
                loginFormState.setValue(new LoginFormState(R.string.wrong_login_method,null,null,false));
        }
    }

    @Override
    public void userLoggedInRepository(Result<SpartanUser> spartanUserResult) {
        if (spartanUserResult instanceof Result.Success) {
            SpartanUser spartanUser = ((Result.Success<SpartanUser>)spartanUserResult).getData();
            setLoggedInUser(spartanUser);
            loginResult.setValue(new SpartanLoginResult(spartanUser, null, null));
        } else {
            setLoggedInUser(null);
            try {
                // An IllegalAccessException is mapped to the max_limit string resource instead of
                // its message.
                if (((Result.Error) spartanUserResult).getError() instanceof IllegalAccessException)
                    loginResult.setValue(new SpartanLoginResult(null, R.string.max_limit, null));
                else {
                    // A Result.Error with no exception carries a list of server messages instead,
                    // which is routed to createAccountFormState below.
                    if (((Result.Error) spartanUserResult).getError() == null) {

                        String emailError = null;
                        String firstNameError = null;
                        String lastNameError = null;
                        String passwordError = null;
                        String commonError = null;
                        boolean isUserExist = false;
                        // Each message goes to the first matching bucket, in the order email,
                        // first name, last name, password, and a later match overwrites an earlier
                        // one in the same bucket. Unmatched messages are joined with spaces. For
                        // example ["Email has already been taken", "Password is too short",
                        // "Server busy"] gives emailError "Email has already been taken",
                        // passwordError "Password is too short", commonError "Server busy", and
                        // isUserExist true.
                        for (String errorString : (((Result.Error) spartanUserResult).getMultipleErrors())) {
                            String errorStringToCheck = errorString.toLowerCase();
                            if (errorStringToCheck.contains("email")) {
                                emailError = errorString;
                            } else if (errorStringToCheck.contains("first name") || errorStringToCheck.contains("firstname")) {
                                firstNameError = errorString;
                            } else if (errorStringToCheck.contains("last name") || errorStringToCheck.contains("lastname")) {
                                lastNameError = errorString;
                            } else if (errorStringToCheck.contains("password")) {
                                passwordError = errorString;
                            } else
                                commonError = (commonError != null) ? (commonError + " "+ errorString) : errorString;
                        }
                        // Matching uses the lowercased copy, but this check for taken or exist
                        // looks at the message's original casing.
                        if (emailError != null && (emailError.contains("taken") || emailError.contains("exist")) )
                            isUserExist = true;
                        Log.d("SpartanLoginViewModel", "emailError: " + emailError + " firstNameError:" + firstNameError + " lastNameError:" + lastNameError + " passwordError:" + passwordError + " commonError: " + commonError + " isUserExist:"+isUserExist);
                        createAccountFormState.setValue(new CreateAccountFormState(emailError, firstNameError, lastNameError, passwordError, commonError, isUserExist));

                    }
                    else {
                        // A message containing the fixed phrase "Invalid Email or password" is
                        // shown as a fixed incorrect-password text, and any other message is
                        // passed through as it is.
                        if(((Result.Error) spartanUserResult).getError().getMessage().contains("Invalid Email or password") )
                            loginResult.setValue(new SpartanLoginResult(null, null,"Password entered is incorrect"));
                        else
                            loginResult.setValue(new SpartanLoginResult(null, null, ((Result.Error) spartanUserResult).getError().getMessage()));
                    }
                }
            } catch (Exception e) { e.printStackTrace(); }
        }
    }


    @Override
    public void userLoggedOut(Result<LogoutResponse> logoutResponseResult) {
        Log.d("SpartanLoginViewModel", "userLoggedOut called");
        if (logoutResponseResult instanceof Result.Success) {
            LogoutResponse logoutResponse = ((Result.Success<LogoutResponse>)logoutResponseResult).getData();
            logoutLive.setValue(new LogoutResponse(logoutResponse.getIsLoggedOut(), null));
        } else {
            try {
                if(((Result.Error) logoutResponseResult).getError() != null) {
                    String errorMsg = ((Result.Error) logoutResponseResult).getError().getMessage();
                    logoutLive.setValue(new LogoutResponse(null,errorMsg));
                }
            } catch (Exception e) { e.printStackTrace(); }

        }
    }

    /**
     * The sign-out event is tracked while the current user's email is still available, then the
     * trackers are reset. A missing current user only skips the tracking, because that exception
     * is caught. Download removal is also wrapped, but the later steps are not, so an exception in
     * one of them stops the rest of the teardown.
     */
    public void logoutUserFromEachSdksAndApp(Activity currentActivity) {
        try {
            if(SpartanApplication.enableAnalytics)
                Analytics.with(currentActivity).track("Sign Out", new Properties().putValue("username",SpartanApplication.getSpartanUser().getEmail()));
            RudderProperty property = new RudderProperty();
            property.put("username",  SpartanApplication.getSpartanUser().getEmail());
            SpartanApplication.rudderClient.track("Sign Out", property);
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        // Reset comes after the track call so the sign-out event is recorded under the user being
        // logged out.
        if(SpartanApplication.enableAnalytics)
            Analytics.with(currentActivity).reset();
        SpartanApplication.rudderClient.reset();
        try {
            // The final argument sends the remove-all command without starting the download
            // service in the foreground.
            DownloadService.sendRemoveAllDownloads (currentActivity, VideoDownloadService.class, false);
            UiUtils.deleteAllTrainDownloadedVideosUpgrade();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }

        LoginManager.getInstance().logOut();

        // Iterable SDK logged out
        IterableApi.getInstance().disablePush();
        IterableApi.getInstance().setEmail(null);

        // The guard keeps the shared purchases instance from being touched when it was never
        // configured in this process.
        if(Purchases.isConfigured()) {
            Purchases.getSharedInstance().logOut();
            Purchases.getSharedInstance().close();
            Purchases.getSharedInstance().invalidateCustomerInfoCache();
        }
        // All login preferences are cleared, but the download preferences lose only the five
        // listed keys.
        SharePreferenceUtil.getInstance("loginPref").clearFileData();
        SharePreferenceUtil downloadPref = SharePreferenceUtil.getInstance("download_prefs");
        downloadPref.deleteKey("download_video_key");
        downloadPref.deleteKey("download_enqueued_video_ids");
        downloadPref.deleteKey("download_id_video_pair");
        downloadPref.deleteKey("download_quality");
        downloadPref.deleteKey("wifi_decision");
        // The popup time is overwritten with an empty string rather than removed.
        SharePreferenceUtil.getInstance("mobiile_popup_shared").write("mobiile_popup_time","");
        // Chat push tokens are unregistered before handlers are removed and the connection is
        // closed; both completion callbacks ignore their outcome.
        SendBird.unregisterPushTokenAllForCurrentUser(new SendBird.UnregisterPushTokenHandler() {
            @Override
            public void onUnregistered(SendBirdException e) {
            }
        });
        SendBird.removeAllChannelHandlers();
        SendBird.removeAllUserEventHandlers();
        SendBird.disconnect(new SendBird.DisconnectHandler() {
            @Override
            public void onDisconnected() {
            }
        });
    }

    @Override
    public void onAthleteUserDetailReceived(Result<SpartanUser> spartanUserResult) {

        if (spartanUserResult instanceof Result.Success) {
            SpartanUser spartanUser = ((Result.Success<SpartanUser>)spartanUserResult).getData();
            athleteUserDetail.setValue(new SpartanLoginResult(spartanUser, null, null));
        } else {
            try {
                if(((Result.Error) spartanUserResult).getError() != null) {
                    if(((Result.Error) spartanUserResult).getError().getMessage().contains("Invalid Email or password") )
                        athleteUserDetail.setValue(new SpartanLoginResult(null, null,"Password entered is incorrect"));
                    else
                    athleteUserDetail.setValue(new SpartanLoginResult(null, null, ((Result.Error) spartanUserResult).getError().getMessage()));
                }
            } catch (Exception e) { e.printStackTrace(); }
        }
    }

    @Override
    public void onAthleteUserProfileUpdated(Result<SpartanUser> spartanUserResult) {
      Log.d("SpartanLoginViewModel", "onAthleteUserProfileUpdated called");
        if (spartanUserResult instanceof Result.Success) {
            SpartanUser spartanUser = ((Result.Success<SpartanUser>)spartanUserResult).getData();
            athleteProfileDetailUpdated.setValue(new SpartanLoginResult(spartanUser, null, null));
        } else {
            try {
                if (((Result.Error) spartanUserResult).getError() == null) {
                    String mobilePhone = null;
                    String commonError = null;
                    for (String errorString : (((Result.Error) spartanUserResult).getMultipleErrors())) {
                        String errorStringToCheck = errorString.toLowerCase();
                        if (errorStringToCheck.contains("mobile_phone")) {
                            mobilePhone = errorString;
                        }
                        else
                            commonError = (commonError != null) ? (commonError + " "+ errorString) : errorString;
                    }
                    Log.d("SpartanLoginViewModel","mobilePhone: "+mobilePhone+" commonError: "+commonError);
                    if(mobilePhone != null)
                        athleteProfileDetailUpdated.setValue(new SpartanLoginResult(null, null, mobilePhone));
                    else
                        athleteProfileDetailUpdated.setValue(new SpartanLoginResult(null, null, commonError));

                } else {
                    String errorMsg = ((Result.Error) spartanUserResult).getError().getMessage();
                    athleteProfileDetailUpdated.setValue(new SpartanLoginResult(null, null, errorMsg));
                }
            } catch (Exception e) { e.printStackTrace(); }
        }
    }


    @Override
    public void onSocialAuthFromGoogleFacebook(Result googleSignInAccount) {
        resultSocialAuthLoginData.setValue(googleSignInAccount);
    }

    public void setIsFirstRun(boolean isFirstRun) {
        this.isFirstRun = isFirstRun;
    }

    /**
     * Maps userLogin, fbLogin, googleLogin and appleLogin to the integers 0 to 3. Any other string
     * leaves the stored value unchanged, and getLoginType must be non-null because equals is
     * called on it.
     */
    private void saveLoginTypeSpartan(VerifyEmailExistSpartan verifyEmailExistSpartan) {
        if(verifyEmailExistSpartan == null)
            return;
        Log.i("SpartanLoginViewModel", "saveLoginType isEmailExist: "+verifyEmailExistSpartan.isEmailExist());
        SharePreferenceUtil prefs = SharePreferenceUtil.getInstance("loginPref");
        if(verifyEmailExistSpartan.getLoginType().equals("userLogin"))
            prefs.write("loginType", Integer.valueOf(0));
        else if(verifyEmailExistSpartan.getLoginType().equals("fbLogin"))
            prefs.write("loginType", Integer.valueOf(1));
        else if(verifyEmailExistSpartan.getLoginType().equals("googleLogin"))
            prefs.write("loginType", Integer.valueOf(2));
        else if(verifyEmailExistSpartan.getLoginType().equals("appleLogin"))
            prefs.write("loginType", Integer.valueOf(3));
    }

    /**
     * A null user only clears the field and leaves stored preferences as they are. A non-null user
     * writes its id, token, email and full JSON, and overwrites the loginType key from
     * saveLoginTypeSpartan with the value of isSocialLogin.
     */
    public void setLoggedInUser(SpartanUser spartanUser){
        this.spartanUser = spartanUser;
        if(spartanUser != null) {
            Log.i("SpartanLoginViewModel", "---->> Successful Login!  Name:" + spartanUser.getFirstName() + " " + spartanUser.getLastName() + " Email: " + spartanUser.getEmail());
            SharePreferenceUtil prefs = SharePreferenceUtil.getInstance("loginPref");
            prefs.write("userId", this.spartanUser.getId());
            prefs.write("loginType", this.spartanUser.isSocialLogin());
            prefs.write("spartanUserBearerToken", this.spartanUser.getBearerToken());
            prefs.write("userEmail", this.spartanUser.getEmail());
            String spartanUserString = new Gson().toJson(this.spartanUser);
            prefs.write("spartanUserData",spartanUserString);
            // A failure while setting the avatar is printed and ignored, so the notification
            // preference below is still applied.
            try {
                if(this.spartanUser.getAvatar() != null)
                    UiUtils.setProfileImage(this.spartanUser.getAvatar().getMedium());
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }

            // Reapplies the stored notification setting, defaulting to true when it was never
            // saved.
            UiUtils.UpdateNotificationpref(SharePreferenceUtil.getInstance("notification_pref").read("notification_pref_value", true));
        }
    }

}
