/*
 * Runs the first sign-in screen, where a user either types an email or signs in through Facebook,
 * Google or Apple, and is then sent to a password step, to account creation, or into the app. The
 * login view model carries the flow: each entry point records a login type (0 email, 1 Facebook, 2
 * Google, 3 Apple), and the LiveData observers registered in onCreate read that type to decide
 * what to do with each result. Google and Facebook sign-ins collect name and email into shared
 * fields and send the provider token to the backend. They then fetch user details with the
 * returned bearer token, and the last step is a subscription check. Only a subscription result
 * with a non-empty user id saves the subscription data, reports analytics and opens
 * FirstTabActivity, finishing this screen and those beneath it.
 */
package com.talvevik.plus.views;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.LoginStatusCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.OAuthProvider;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.revenuecat.purchases.Purchases;
import com.rudderstack.android.sdk.core.RudderTraits;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.segment.analytics.Traits;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.databinding.ActivitySpartanLoginStep1Binding;
import com.talvevik.plus.datasource.Result;
import com.talvevik.plus.models.CheckUserSubscribedResponse;
import com.talvevik.plus.models.CustomError;
import com.talvevik.plus.models.SocialAuthResponse;
import com.talvevik.plus.models.SpartanUser;
import com.talvevik.plus.utils.GenericCustomDialog;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.SharePreferenceUtil;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.viewmodels.CreateAccountFormState;
import com.talvevik.plus.viewmodels.SpartanLoginResult;
import com.talvevik.plus.viewmodels.SpartanLoginViewModel;
import com.talvevik.plus.viewmodels.SpartanSubscriptionViewModel;
import com.talvevik.plus.viewmodels.ViewModelFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the dialog click listener so GenericCustomDialog instances can report their buttons
 * here; both callbacks are empty.
 */
public class SpartanLoginStep1Activity extends AppCompatActivity implements GenericCustomDialog.GenericDialogClickListener {

    String myTag = "SpartanLoginStep1Activity";
    ActivitySpartanLoginStep1Binding binding;
    /**
     * Read only in onCreate, to decide whether to show the sign-out toast.
     */
    boolean isLogout;
    /**
     * callbackManager receives the Facebook activity results that onActivityResult forwards.
     */
    CallbackManager callbackManager, FcallbackManager;
    /**
     * Last Facebook access token; both Facebook login callbacks set it, and the login-result
     * observer reuses it for type 1.
     */
    private AccessToken fbToken;
    FirebaseAuth mAuth;
    /**
     * Copied from the login form state when doesUserExist is set.
     */
    boolean termsAndCondition = false;
    SpartanLoginViewModel spartanLoginViewModel;
    /**
     * Flipped into an extra by ChangeLayout; also selects which message setErrorForEmail builds.
     */
    boolean isCreateAccount = false;
    /**
     * Request code that lets onActivityResult recognise the Google sign-in result among other
     * returns.
     */
    private static final int RC_SIGN_IN_LEGACY = 1;
    /**
     * Provider profile data: cleared when Google or Facebook sign-in starts, filled from the
     * provider response, and passed as extras when account creation is needed.
     */
    String socialFirstName = null, socialLastName = null, socialLoginEmail = null;
    /**
     * Kept so signOutLegacyApi signs out with the same client that started the sign-in.
     */
    GoogleSignInClient mGoogleSignInClient;
    /**
     * Backend token with the Bearer prefix; the social-auth observer sets it, and the
     * athlete-detail observer reads it.
     */
    String socialAuthorizationToken = null;
    /**
     * Supplies the subscription-check LiveData observed in
     * callSubscriptionApiAndObserverForSubscription.
     */
    private SpartanSubscriptionViewModel subscriptionViewModel;



    /**
     * Wires the whole screen before any user action. Sign-in results arrive only through the
     * observers registered here, so the binding, both view models and every observer must exist
     * before a button can start a sign-in.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the data-binding layout with no parent and sets its root as the content view,
        // so later findViewById lookups return the same views that the binding fields hold.
        binding = DataBindingUtil.inflate(getLayoutInflater(), com.talvevik.plus.R.layout.activity_spartan_login_step1, null, false);

        View view = binding.getRoot();
        setContentView(view);

        // Resets a static flag on FirstTabActivity each time this screen is created.
        FirstTabActivity.apiCalled = false;

        // A caller can open this screen with isLogout true to get a one-time confirmation toast;
        // without the extra the flag keeps its default of false.
        if (getIntent() != null && getIntent().hasExtra("isLogout")) {
            isLogout = getIntent().getBooleanExtra("isLogout", false);
            if (isLogout) {
                Toast.makeText(getApplicationContext(), "Sign out successfully!", Toast.LENGTH_SHORT).show();;
            }
        }
        // Must exist before onActivityResult runs, because that method forwards results only when
        // it is non-null.
        callbackManager = CallbackManager.Factory.create();

        SegmentTracking.screenSegment(this, "Sign In");

        // Builds the terms and privacy text from an HTML string resource; the movement method set
        // next is what lets its link spans receive taps.
        SpannableStringBuilder tvPrivacyText = UiUtils.displayHtmlFormData(this, getResources().getString(R.string.create_account_privacy_policy_content).toString(), "");

        binding.termsOfServiceClickable.setText(tvPrivacyText);
        binding.termsOfServiceClickable.setMovementMethod(LinkMovementMethod.getInstance()); // Make the link clickable.

        mAuth = FirebaseAuth.getInstance();
        // Both view models come from this activity's ViewModelProvider, so they outlive
        // configuration changes and the observers below reattach to the same LiveData.
        spartanLoginViewModel = new ViewModelProvider(this, new ViewModelFactory())
                .get(SpartanLoginViewModel.class);

        subscriptionViewModel = new ViewModelProvider(this, new ViewModelFactory())
                .get(SpartanSubscriptionViewModel.class);

        // Defaults to true when the extra is absent, and it is handed to the view model before any
        // request is made.
        boolean isFirstRun = getIntent().getBooleanExtra("is_first_run", true);
        spartanLoginViewModel.setIsFirstRun(isFirstRun);
        // Registers the subscription observer now, so the subscription check started after a
        // social sign-in already has a listener.
        callSubscriptionApiAndObserverForSubscription();

        // Fires when the view model publishes a login result. With a success, type 1 fetches the
        // Facebook profile again using the stored fbToken, and type 2 reports the sign-in to
        // analytics; other types, and results without a success, are ignored.
        spartanLoginViewModel.getLoginResult().observe(this, new Observer<SpartanLoginResult>() {
            @Override
            public void onChanged(SpartanLoginResult loginResult) {
                if (loginResult == null) {
                    return;
                }

                if (loginResult.getSuccess() != null) {
                    if(spartanLoginViewModel.getLoginType() == 1) {
                        getUserProfile(fbToken);
                    }else if(spartanLoginViewModel.getLoginType() == 2) {
                        track_segment();;
                    }
                }
            }
        });

        // Routes the result of the email check. The branches are ordered: email errors for type 0
        // come first, then the social case where the lookup reports a username error, and last the
        // normal case where doesUserExist is set.
        spartanLoginViewModel.getLoginFormState().observe(this, loginFormState -> {

            Log.i("SpartanLoginStep1Activity", "getLoginFormState Response:" + new Gson().toJson(loginFormState) + " LoginType: " + spartanLoginViewModel.getLoginType());
            // The button is re-enabled on every emission, null included, so a spinner started by
            // onClickContinue does not stay on.
            enableContinueButton();

            // A null state, such as one after a reset, only clears the field error.
            if (loginFormState == null) {
                binding.usernameTextInputLayout.setError(null);
                return;
            }

            // Field errors are shown only for type 0; social types never use the typed field.
            if (loginFormState.getUsernameError() != null && spartanLoginViewModel.getLoginType() == 0) {
                enableContinueButton();
                binding.usernameTextInputLayout.setError(getString(loginFormState.getUsernameError()));
            }else if (loginFormState.getError() != null && spartanLoginViewModel.getLoginType() == 0 ) {
                enableContinueButton();
                binding.usernameTextInputLayout.setError(getString(R.string.generic_http_error));
            }
            else if (loginFormState.getUsernameError() != null  && spartanLoginViewModel.getLoginType() > 0) {

                // For any social type, a username error is taken to mean that no account exists,
                // so account creation opens prefilled with the provider's email and names.
                Log.e("SpartanLoginStep1Activity", "getLoginFormState Social singin User does not exist reached");
                Intent intent=new Intent(SpartanLoginStep1Activity.this,CreateAccountActivity.class);
                intent.putExtra("username",socialLoginEmail);
                intent.putExtra("first_name", socialFirstName);
                intent.putExtra("last_name", socialLastName);
                intent.putExtra("is_social_email", true);
                startActivity(intent);
            }
            else if (loginFormState.doesUserExist() != null) {
                // doesUserExist is a nullable Boolean; only a non-null value reaches this branch,
                // and it is unboxed further down.
                enableContinueButton();
                Log.e("SpartanLoginStep1Activity", "getLoginFormState No errors in input");
                termsAndCondition = loginFormState.getIsTermsAndConditionAccepted();
                binding.usernameTextInputLayout.setError(null);
                String input = binding.username.getText().toString().trim();

                // Types 1 to 3 replace the typed text with the provider email, so later steps use
                // the address the provider returned. For example, a Google sign-in with an empty
                // field still passes the Google account's email.
                boolean isSocialSigninType = false;
                if(spartanLoginViewModel.getLoginType() == 1) {
                    input = socialLoginEmail;
                    isSocialSigninType = true;
                }else if(spartanLoginViewModel.getLoginType() == 2) {
                    input = socialLoginEmail;
                    isSocialSigninType = true;
                }else if(spartanLoginViewModel.getLoginType() == 3) {
                    input = socialLoginEmail;
                    isSocialSigninType = true;
                }

                // An existing account goes to the password step through signin. Otherwise account
                // creation opens with the same address, and the social names are added only for
                // social types.
                if (loginFormState.doesUserExist()) {
                    Log.e("SpartanLoginStep1Activity", "getLoginFormState User does exist reached");
                    signin(input);
                } else {

                    Log.e("SpartanLoginStep1Activity", "getLoginFormState ELSE create user with this email!!");
                    Intent intent=new Intent(SpartanLoginStep1Activity.this,CreateAccountActivity.class);
                    intent.putExtra("username",input);

                    if(isSocialSigninType) {
                        intent.putExtra("first_name", socialFirstName);
                        intent.putExtra("last_name", socialLastName);
                        intent.putExtra("is_social_email", isSocialSigninType);
                    }

                    startActivity(intent);
                }
            }

            // Hides the spinner after every branch, including those that opened another screen.
            binding.loading.setVisibility(View.GONE);
        });


        // Shows backend validation errors from account creation as a toast. The checks are chained
        // with else-if, so at most one message is collected per emission, and every branch after
        // the username one prefixes its text with a comma and a space.
        spartanLoginViewModel.getCreateAccountFormState().observe(this, new Observer<CreateAccountFormState>() {
            @Override
            public void onChanged(CreateAccountFormState newCreateAccountFormState) {
                Log.e("SpartanLoginStep1Activity", "Create Account Form State: " + new Gson().toJson(newCreateAccountFormState));
                StringBuilder errorMessages = new StringBuilder();

                if (newCreateAccountFormState == null) {
                    binding.usernameTextInputLayout.setError(null);
                    return;
                }

                // Only API-side errors are read; a state without isErrorFromApi leaves the buffer
                // empty and only resets the spinner and the label.
                if (newCreateAccountFormState.isErrorFromApi()) {
                    if (newCreateAccountFormState.getUsernameApiError() != null) {
                        enableContinueButton();

                        errorMessages.append(newCreateAccountFormState.getUsernameApiError());

                    } else if (newCreateAccountFormState.getFirsNameApiError() != null) {
                        enableContinueButton();
                        errorMessages.append(", " + newCreateAccountFormState.getFirsNameApiError());
                    } else if (newCreateAccountFormState.getLastNameApiError() != null) {
                        enableContinueButton();
                        errorMessages.append(", " + newCreateAccountFormState.getLastNameApiError());
                    } else if (newCreateAccountFormState.getPasswordApiError() != null) {
                        enableContinueButton();
                        errorMessages.append(", " + newCreateAccountFormState.getPasswordApiError());
                    }else if (newCreateAccountFormState.getCommonApiError() != null) {
                        enableContinueButton();
                        errorMessages.append(", " + newCreateAccountFormState.getCommonApiError());
                    } else if(newCreateAccountFormState.doesUserExist() != null) {
                        // Do nothing
                        Log.e("SpartanLoginStep1Activity", "User already exist, and service has been called");
                    }
                }

                // Messages containing "Failure:" are never toasted, and an empty buffer shows
                // nothing.
                if(errorMessages.length() > 0 && !errorMessages.toString().contains("Failure:")) {
                    Toast.makeText(getApplicationContext(), errorMessages.toString(), Toast.LENGTH_SHORT).show();
                }

                // Runs for every non-null state, so the label comes back even when no error was
                // found.
                binding.loading.setVisibility(View.GONE);
                binding.continueButton.setText(getString(R.string._continue));
            }
        });

        // First backend step of the Google and Facebook sign-ins: the view model posts a Result
        // from the provider-token exchange. A success carries the backend token; any value that is
        // not a Success is treated as an Error.
        spartanLoginViewModel.getResultSocialAuthLoginData().observe(this, new Observer<Result>() {
            @Override
            public void onChanged(Result result) {
                if (result instanceof Result.Success) {
                    SocialAuthResponse socialAuthResponse = ((Result.Success<SocialAuthResponse>) result).getData();
                    try {
                        Log.e("SpartanLoginStep1Activity", "onSocialAuthFromGoogleFacebook: isNewUser:" + socialAuthResponse.isNewUser() + " Token present:" + (socialAuthResponse.getToken() != null));

                        // A non-empty token is stored with a "Bearer " prefix, so a token abc
                        // becomes "Bearer abc". That same string is later attached to the saved
                        // user and sent to the subscription check. A missing or empty token shows
                        // the existing-account alert instead.
                        if(socialAuthResponse.getToken() != null && !socialAuthResponse.getToken().isEmpty()) {
                            socialAuthorizationToken = "Bearer " +  socialAuthResponse.getToken();
                            spartanLoginViewModel.callAthleteUserDetailApi(socialAuthorizationToken, true);
                        }else {
                            AlertMessageShow();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // The cast assumes that every non-Success value is a Result.Error. The message
                    // is the response code and the error text joined with no separator, or the
                    // exception message when there is no custom error.
                    Result.Error errorData = (Result.Error) result;
                    String errorMessage = null;
                    if (errorData.getCustomError() != null) {
                        CustomError customError = errorData.getCustomError();
                        errorMessage = customError.getResponseCode() + customError.getError();
                    } else if (errorData.getError() != null) {
                        errorMessage = errorData.getError().getMessage();
                    }

                    // A null message, or one containing "Failure:", produces no toast.
                    if(errorMessage != null && !errorMessage.contains("Failure:")) {
                        Toast.makeText(getApplicationContext(), errorMessage,
                                Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });


       // Last step of social sign-in before the subscription check. An error result with no
       // success stops here, and its message is toasted unless it contains "Failure:". A success
       // saves the user, signs out of the provider and then asks for the subscription state,
       // whose observer tracks the sign-in.
       spartanLoginViewModel.getAthleteUserDetail().observe(this, new Observer<SpartanLoginResult>() {
           @Override
           public void onChanged(SpartanLoginResult spartanLoginResult) {
               Log.e("SpartanLoginStep1Activity", "--------------getAthleteUserDetail--------------observer called: " + spartanLoginResult);
               // Runs before the null check, so even an empty emission clears the spinner that
               // disableContinueButton set.
               enableContinueButton();

               if (spartanLoginResult == null) {
                   return;
               }

               // An error counts only when there is no success object; returning here means no
               // user is saved and no subscription check starts.
               if (spartanLoginResult.getSuccess() == null && spartanLoginResult.getApiErrorMessage() != null) {
                   Log.e("SpartanLoginStep1Activity", "getAtheleteUserDetail Error: " + spartanLoginResult.getApiErrorMessage());
                   if(!spartanLoginResult.getApiErrorMessage().contains("Failure:")) {
                       Toast.makeText(getApplicationContext(), spartanLoginResult.getApiErrorMessage(),
                               Toast.LENGTH_SHORT).show();
                   }
                   return;
               }
               if (spartanLoginResult.getSuccess() != null) {
                   // The bearer token is set on the user object before it goes to the view model
                   // and is saved, so the stored user carries the same Bearer string built in the
                   // social-auth observer.
                   spartanLoginResult.getSuccess().setBearerToken(socialAuthorizationToken);
                   spartanLoginViewModel.setLoggedInUser(spartanLoginResult.getSuccess());

                   // Saves the user through SpartanApplication; the second log below reads the
                   // same fields back from there.
                   SpartanApplication.saveSpartanUser((spartanLoginResult.getSuccess()));

                   Log.e(myTag, "getAtheleteUserDetail FROM RESPONSE Successful Login!  Name:" + spartanLoginResult.getSuccess().getFirstName() + " " +
                           spartanLoginResult.getSuccess().getLastName() + " Email: " + spartanLoginResult.getSuccess().getEmail() +
                           " SpartanUser Token present: " + (spartanLoginResult.getSuccess().getBearerToken() != null));

                   Log.e(myTag, "getAtheleteUserDetail Successful Login!  Name:" + SpartanApplication.getSpartanUser().getFirstName() + " " +
                           SpartanApplication.getSpartanUser().getLastName() + " Email: " + SpartanApplication.getSpartanUser().getEmail() +
                           " SpartanUser Token present: " + (SpartanApplication.getSpartanUser().getBearerToken() != null));;

                   // Ends the provider session once the backend user is saved: Facebook through
                   // LoginManager, and Google through signOutLegacyApi. Types 0 and 3 skip this
                   // step.
                   if(spartanLoginViewModel.getLoginType() == 1) {
                       // Getting the login manager instance and log out
                       LoginManager.getInstance().logOut();
                   }else if(spartanLoginViewModel.getLoginType() == 2) {
                       signOutLegacyApi();
                   }


                   // Starts the subscription check with the same Bearer string. Its result lands
                   // in the observer registered by callSubscriptionApiAndObserverForSubscription,
                   // which completes the sign-in.
                   subscriptionViewModel.checkIsUserSubscribed(SpartanLoginStep1Activity.this.socialAuthorizationToken);

               }
           }
       });

        // The keyboard's Done action submits like the Continue button. Returning true consumes it,
        // while any other action returns false so the platform handles it.
        binding.username.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                String username = binding.username.getText().toString().trim();
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        UiUtils.hideKeyboard(SpartanLoginStep1Activity.this, binding.username);
                        onClickContinue(binding.continueButton);
                        return true;
                    }

                return false;
            }
        });

        // Clears the field error while the user edits. Non-empty text that is not a valid email
        // clears it at once; valid email text clears it only when an error is set. With empty text
        // the first test fails, and only the email test can clear the error.
        binding.username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String username = binding.username.getText().toString().trim();
                if (charSequence.length() != 0 && !UiUtils.isEmailValid(username)) {
                    binding.usernameTextInputLayout.setError(null);
                }else if(UiUtils.isEmailValid(username)) {
                    if(binding.usernameTextInputLayout.getError() != null) {
                        binding.usernameTextInputLayout.setError(null);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    /**
     * Restarts this screen with the isCreateAccount extra flipped and finishes the current
     * instance, so the old copy leaves the back stack.
     */
    public void ChangeLayout(View view) {
        Intent intent=new Intent(SpartanLoginStep1Activity.this,SpartanLoginStep1Activity.class);
        intent.putExtra("isCreateAccount", !isCreateAccount);
        startActivity(intent);
        finish();
    }

    /**
     * Starts the email path. It resets the form state and the field error, then sets type 0 so the
     * observers treat the result as an email check. Last, it asks the view model to verify the
     * trimmed address with the "userLogin" context.
     */
    public void onClickContinue(View view) {
        spartanLoginViewModel.resetLoginFormState();
        binding.usernameTextInputLayout.setError(null);
        spartanLoginViewModel.setLoginType((short) 0);
        EditText usernameEditText = findViewById(R.id.username);

        spartanLoginViewModel.callVerifyEmailApi(usernameEditText.getText().toString().trim(),
                "userLogin");
        // The spinner shows only if the form state read right after the call is non-null and valid
        // for step 1; the form-state observer re-enables the button when the verify result
        // arrives.
        if(spartanLoginViewModel.getLoginFormState().getValue() != null && spartanLoginViewModel.getLoginFormState().getValue().isDataValidForStep1Login()) {
            disableContinueButton();
        }

        // Sets the same pair of community flags as the Facebook and Apple entry points: the new
        // flag true and the old one false.
        UiUtils.setFirstRunCommunityNew(true);
        UiUtils.setFirstRunCommunity(false);
    }

    /**
     * Starts Google sign-in after clearing the social names and email left from an earlier
     * attempt, so a partial provider response cannot reuse stale values.
     */
    public void onClickLoginWithGoogle(View view) {
        socialFirstName = null;
        socialLastName = null;
        socialLoginEmail = null;
        spartanLoginViewModel.resetLoginFormState();
        googleSignInWithLegacyApi();
    }

    /**
     * Starts Facebook sign-in. The login dialog is launched first and type 1 is set right after
     * it; retrieveLoginStatus then checks for an existing session, asynchronously.
     */
    public void onClickLoginWithFacebook(View view) {
        socialFirstName = null;
        socialLastName = null;
        socialLoginEmail = null;
        spartanLoginViewModel.resetLoginFormState();
        LoginManager.getInstance().logInWithReadPermissions(SpartanLoginStep1Activity.this, Arrays.asList("public_profile","email"));
        spartanLoginViewModel.setLoginType((short) 1);
        try {
            // A stored session goes straight to getUserProfile. The callback that passes a new
            // login's token to getUserProfile is registered on callbackManager only inside
            // onFailure.
            LoginManager.getInstance().retrieveLoginStatus(this, new LoginStatusCallback() {
                @Override
                public void onCompleted(AccessToken accessToken) {
                    // User was previously logged in, can log them in directly here.
                    Log.d("facebook", "FB Token:" + accessToken);
                    fbToken = accessToken;
                    getUserProfile(accessToken);
                }
                @Override
                public void onFailure() {
                    // No access token could be retrieved for the user
                    Log.d("facebook", " No access token could be retrieved for the user");

                    // Both success paths store fbToken before fetching the profile, because the
                    // login-result observer reuses it for type 1.
                    LoginManager.getInstance().registerCallback(callbackManager,
                            new FacebookCallback<LoginResult>() {
                                @Override
                                public void onSuccess(LoginResult loginResult) {
                                    fbToken = loginResult.getAccessToken();
                                    getUserProfile(loginResult.getAccessToken());
                                }

                                @Override
                                public void onCancel() {
                                }

                                // On a login error, any current Facebook session is logged out;
                                // cancel does nothing and leaves the screen as it was.
                                @Override
                                public void onError(FacebookException exception) {
                                    if (AccessToken.getCurrentAccessToken() != null) {
                                        LoginManager.getInstance().logOut();
                                    }
                                }
                            });
                }
                @Override
                public void onError(Exception e) {
                }
            });
        } catch (Exception e) {

        }
        UiUtils.setFirstRunCommunityNew(true);
        UiUtils.setFirstRunCommunity(false);
    }

    /**
     * Opens the password step for an address that already has an account. A null username returns
     * before the spinner appears. Otherwise the trimmed value goes in the username extra, the
     * Continue button is re-enabled and a fade transition is applied.
     */
    public void signin(String username) {
        Button button = findViewById(R.id.continue_button);
        if (username == null) return;
        binding.loading.setVisibility(View.VISIBLE);
        Intent intent = new Intent(SpartanLoginStep1Activity.this, SpartanLoginWithEmailStep2Activity.class);
        intent.putExtra("username", username.trim());
        startActivity(intent);
        button.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorEnablePost)));
        button.setEnabled(true);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        UiUtils.setFirstRunCommunityNew(true);
        UiUtils.setFirstRunCommunity(false);

    }

    /**
     * Shows an email error. With isCreateAccount set, it builds a message with two tappable spans.
     * Otherwise it opens account creation for the typed address and leaves the error view visible
     * with its current text.
     */
    private void setErrorForEmail(TextView tvEmailValidationError) {
        binding.continueButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorEnablePost)));
        binding.continueButton.setEnabled(true);
        tvEmailValidationError.setVisibility(View.VISIBLE);
        SpannableStringBuilder errorSpan = null;

        if (isCreateAccount) {
            errorSpan = new SpannableStringBuilder("An account with this email already exits. ");
            errorSpan.append("Please Sign in");
            // The span covers the last 7 characters, which are exactly "Sign in", appended just
            // before; tapping it toggles this screen through ChangeLayout.
            errorSpan.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    ChangeLayout(view);
                }
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(SpartanLoginStep1Activity.this, R.color.zui_error_text_color));
                    ds.setUnderlineText(true);
                }
            }, errorSpan.length() - 7, errorSpan.length(), 0);

            errorSpan.append(" or ");
            errorSpan.append("Reset Password");
            // Here the last 14 characters are "Reset Password", appended on the previous line, and
            // tapping them opens the reset screen.
            errorSpan.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    RedirectResetPassword();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(SpartanLoginStep1Activity.this, R.color.zui_error_text_color));
                    ds.setUnderlineText(true);
                }
            }, errorSpan.length() - 14, errorSpan.length(), 0);
        } else {
            Intent intent = new Intent(SpartanLoginStep1Activity.this, CreateAccountActivity.class);
            intent.putExtra("username", binding.username.getText().toString().trim());
            startActivity(intent);
        }

        // The movement method is set only when a span was built; the ClickableSpans respond to
        // taps only with it.
        if(errorSpan != null) {
            tvEmailValidationError.setMovementMethod(LinkMovementMethod.getInstance());
            tvEmailValidationError.setText(errorSpan, TextView.BufferType.SPANNABLE);
        }
    }

    /**
     * Opens the password reset screen without finishing this one, so Back returns here.
     */
    public void RedirectResetPassword() {
        startActivity(new Intent(this, ResetPasswordActivity.class));
    }

    /**
     * Shows a dialog built with dismissal turned off and the cancel button hidden, leaving a
     * single OK button.
     */
    private void showLoginErrorDialog(String errorMessage) {
        GenericCustomDialog genericCustomDialog = new GenericCustomDialog.Builder(this)
                .setTitle("SPARTAN")
                .setBody(errorMessage)
                .setOkButtonText("OK")
                .hideCancelButton(true)
                .setDismissible(false)
                .build();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        genericCustomDialog.show(ft, "dialog");
    }

    /**
     * Restores the idle look: the spinner hidden, the label back and the enabled tint. Observers
     * call it when a result arrives, to undo disableContinueButton.
     */
    private void enableContinueButton() {
        binding.loading.setVisibility(View.GONE);
        binding.continueButton.setText(getString(R.string._continue));
        binding.continueButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorEnablePost)));
        binding.continueButton.setEnabled(true);
    }

    /**
     * Shows the spinner, blanks the button label and applies the disabled tint, so the user cannot
     * submit again while a request runs.
     */
    private void disableContinueButton() {
        binding.loading.setVisibility(View.VISIBLE);
        binding.continueButton.setText("");
        binding.continueButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colordisablePost)));
        binding.continueButton.setEnabled(false);
    }


    /**
     * Builds a new client for each attempt that asks for email and profile, and keeps it in
     * mGoogleSignInClient for signOutLegacyApi. It then sets type 2 and launches the Google
     * sign-in intent with RC_SIGN_IN_LEGACY; the result comes back in onActivityResult.
     */
    private void googleSignInWithLegacyApi() {
        // The last signed-in account is only logged; it does not skip the sign-in intent.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(SpartanLoginStep1Activity.this);
        if (account != null) {
            Log.e("Step1", "Last logged in : " + account.getDisplayName() + " " + account.getEmail());
        }

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(SpartanLoginStep1Activity.this, gso);

        spartanLoginViewModel.setLoginType((short) 2);
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN_LEGACY);
    }

    /**
     * Does nothing if Google sign-in was not started in this instance, because the client is
     * created only in googleSignInWithLegacyApi.
     */
    private void signOutLegacyApi() {
        if(mGoogleSignInClient != null) {
            mGoogleSignInClient.signOut().addOnCompleteListener(SpartanLoginStep1Activity.this,
                    new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            Log.e("Step1", "Signed out successfully");
                        }
                    });
        }
    }

    /**
     * Only RESULT_OK results are handled, and cancelled or failed returns skip straight to super.
     * Facebook's callback manager sees each result first, and then the Google request code is
     * checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (callbackManager != null) {
                callbackManager.onActivityResult(requestCode, resultCode, data);
            }

            // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent(...);
            if (requestCode == RC_SIGN_IN_LEGACY) {
                try {
                    // The intent is read twice: the GoogleSignInResult only feeds log lines, while
                    // the Task below supplies the account that is used.
                    GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                    Log.e("Step1", "onActivityResult GET_AUTH_CODE: success:" + result.getStatus().isSuccess());
                    if (result.isSuccess()) {
                        GoogleSignInAccount acct = result.getSignInAccount();
                        String authCode = acct.getServerAuthCode();

                        Log.i("Step1", "RC_SIGN_IN Auth Token present: " + (authCode != null));
                    } else {
                        Log.i("Step1", "RC_SIGN_IN FAILURE FOR AUTH");
                    }
                    Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);

                    try {
                        // getResult throws ApiException when sign-in failed, and the inner catch
                        // logs it; any other exception goes to the outer catch.
                        GoogleSignInAccount account = task.getResult(ApiException.class);
                        Log.e("Step1", "RC_SIGN_IN_LEGACY Got ID token " + new Gson().toJson(account));

                        Log.e("Step1", "RC_SIGN_IN_LEGACY ID " + account.getId());
                        Log.e("Step1", "RC_SIGN_IN_LEGACY DISPLAY NAME " + account.getDisplayName());
                        Log.e("Step1", "RC_SIGN_IN_LEGACY getGivenName " + account.getGivenName());
                        Log.e("Step1", "RC_SIGN_IN_LEGACY getFamilyName " + account.getFamilyName());
                        Log.e("Step1", "RC_SIGN_IN_LEGACY ID Token present " + (account.getIdToken() != null));
                        Log.e("Step1", "RC_SIGN_IN_LEGACY Email " + account.getEmail());
                        Log.e("Step1", "RC_SIGN_IN_LEGACY Photo " + account.getPhotoUrl());
                        Log.e("Step1", "RC_SIGN_IN_LEGACY Server Auth Code present " + (account.getServerAuthCode() != null));

                        // These fields feed the form-state observer if the backend later reports
                        // that no account exists.
                        socialFirstName = account.getGivenName();;
                        socialLastName = account.getFamilyName();
                        socialLoginEmail = account.getEmail();

                        // Stores the Google ID token, then sends it together with the profile
                        // data, marked with source app. The social-auth observer receives the
                        // result, and the button shows its spinner until an observer re-enables
                        // it.
                        spartanLoginViewModel.setGoogleToken(account.getIdToken());
                        HashMap<String, Object> googleUserData = new HashMap<>();
                        googleUserData.put("uid", account.getId());
                        googleUserData.put("email", account.getEmail());
                        googleUserData.put("first_name", account.getGivenName());
                        googleUserData.put("last_name", account.getFamilyName());
                        googleUserData.put("image", account.getPhotoUrl());
                        googleUserData.put("source", "app");

                        spartanLoginViewModel.callAuthUserWithGoogleAuth2(account.getIdToken(), googleUserData);
                        disableContinueButton();
                    } catch (ApiException e) {
                        // Google Sign In failed
                        Log.w("Step1", "signInResult:failed code=" + e.getStatusCode());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Runs for every result, so results for other request codes still reach the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Exchanges a Facebook token for a Firebase sign-in. On success it verifies the email of the
     * provider entry at index 1 with the "fbLogin" context, or shows the error dialog when that
     * email is missing. The provider data list must hold at least two entries for this read.
     */
    private void handleFacebookAccessToken(AccessToken token) {
        AuthCredential credential = FacebookAuthProvider.getCredential(token.getToken());
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(SpartanLoginStep1Activity.this, new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                if (task.isSuccessful()) {
                    // Sign in success, update UI with the signed-in user's information
                    Log.d(getLocalClassName(), "signInWithCredential:success");
                    FirebaseUser user = mAuth.getCurrentUser();
                    if (user != null && user.getProviderData().get(1).getEmail() != null)
                    {
                        spartanLoginViewModel.setFbToken(token.getToken());
                        spartanLoginViewModel.callVerifyEmailApi(user.getProviderData().get(1).getEmail(), "fbLogin");
                    } else {
                        showErrorDialog("Facebook");
                    }
                    binding.loading.setVisibility(View.GONE);
                } else {
                    Log.w(getLocalClassName(), "signInWithCredential:failure", task.getException());
                }
            }
        });
        // These flags are set as soon as the Firebase request starts, not when it completes.
        UiUtils.setFirstRunCommunityNew(true);
        UiUtils.setFirstRunCommunity(false);
    }

    /**
     * Signs in to Firebase with a credential that FacebookAuthProvider builds from the given
     * token, and logs the Firebase user and the optional Google account. For type 2 it stores the
     * token as the Google token in the view model.
     */
    private void handleAccessToken(String token, GoogleSignInAccount account) {
        AuthCredential credential = FacebookAuthProvider.getCredential(token);
        mAuth.signInWithCredential(credential).addOnCompleteListener(SpartanLoginStep1Activity.this, new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                if (task.isSuccessful()) {
                    // Sign in success, update UI with the signed-in user's information
                    Log.e(getLocalClassName(), "signInWithCredential:success");
                    FirebaseUser user = mAuth.getCurrentUser();
                    Log.e(getLocalClassName(), "FIREBASE USER: " + new Gson().toJson(user));
                    Log.e(getLocalClassName(), "FIREBASE display name: " + user.getDisplayName());
                    Log.e(getLocalClassName(), "FIREBASE email: " + user.getEmail());
                    Log.e(getLocalClassName(), "FIREBASE uid: " + user.getUid());
                    Log.e(getLocalClassName(), "FIREBASE Photo: " + user.getPhotoUrl());
                    String tempEmailData = user.getEmail() + Calendar.getInstance().get(Calendar.DATE);

                    if(account != null ) {
                        Log.d("Step1", "handleAccessToken RC_SIGN_IN Got ID token " + new Gson().toJson(account));
                        Log.d("Step1", "handleAccessToken RC_SIGN_IN ID " + account.getId());
                        Log.d("Step1", "handleAccessToken RC_SIGN_IN EMAIL " + account.getEmail());
                        Log.d("Step1", "handleAccessToken RC_SIGN_IN DISPLAY NAME " + account.getDisplayName());
                        Log.d("Step1", "handleAccessToken RC_SIGN_IN getGivenName " + account.getGivenName());
                        Log.d("Step1", "handleAccessToken RC_SIGN_IN getFamilyName " + account.getFamilyName());
                        Log.d("Step1", "handleAccessToken RC_SIGN_IN ID Token present " + (account.getIdToken() != null));
                        account.getGivenName();
                        account.getFamilyName();
                    }
                    if(user != null && tempEmailData != null) {
                        if(spartanLoginViewModel.getLoginType() == 2 ) {
                            spartanLoginViewModel.setGoogleToken(token);
                        }
                    } else {
                        //Handle case when email is null
                        Toast.makeText(getApplicationContext(), "Can not get email",
                                Toast.LENGTH_SHORT).show();
                    }
                    binding.loading.setVisibility(View.GONE);
                } else {
                    Log.e(getLocalClassName(), "signInWithCredential:failure", task.getException());
                }
            }
        });

        UiUtils.setFirstRunCommunityNew(true);
        UiUtils.setFirstRunCommunity(false);
    }

    /**
     * Shows the missing-email dialog, naming the provider. The finishing and destroyed checks are
     * repeated inside the posted task because the activity can close between posting and running.
     * A commit after the state is saved throws IllegalStateException, which is logged instead.
     */
    private void showErrorDialog(String signInType) {
        if(!isFinishing() && !isDestroyed()) {
            GenericCustomDialog genericCustomDialog = new GenericCustomDialog.Builder(this)
                    .setTitle("Alert !")
                    .setBody("Need a valid email id associated with " + signInType)
                    .setOkButtonText("OK")
                    .hideCancelButton(true)
                    .setDismissible(false)
                    .build();

            Handler handler = new Handler(Looper.getMainLooper()); // Create a handler tied to the main thread's looper
            handler.post(() -> {
                // Code to be executed on the main thread
                if(!isFinishing() && !isDestroyed()) {
                    try {
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        genericCustomDialog.show(ft, "dialog");
                    } catch (IllegalStateException e) {
                        Log.d("ABSDIALOGFRAG", "Exception", e);
                    }
                }
            });
        }
    }

    /**
     * Fetches the Facebook profile through the Graph me request with an explicit fields list. The
     * callback fills the social fields and saves a large profile picture address under fbImageUrl
     * in the loginPref preferences. It also stores the token in the view model.
     */
    private void getUserProfile(AccessToken currentAccessToken){
        Log.e("SpartanLoginStep1Activity", "FB UserID:" + currentAccessToken.getUserId());
        Log.e("SpartanLoginStep1Activity", "FB AccessToken present:" + (currentAccessToken.getToken() != null));

        GraphRequest request = GraphRequest.newMeRequest(currentAccessToken,
                new GraphRequest.GraphJSONObjectCallback(){
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        try {
                            binding.loading.setVisibility(View.GONE);

                            // Both the id and the picture address stay empty strings when the
                            // response has no id.
                            String facebookID = "";
                            String image_url = "";
                            if (object.has("id")) {
                                facebookID = object.getString("id");
                                image_url = "https://graph.facebook.com/" + facebookID + "/picture?type=large";
                            }

                            if(object.has("first_name")) {
                                socialFirstName = object.getString("first_name");
                            }

                            if(object.has("last_name")) {
                                socialLastName = object.getString("last_name");
                            }

                            if(object.has("email")) {
                                socialLoginEmail = object.getString("email");
                            }

                            Log.e("SpartanLoginStep1Activity", "Image Url: " + image_url);
                            String profileImg = "https://graph.facebook.com/"+ currentAccessToken.getUserId() + "/picture?type=large&width=1080";
                            Log.e("SpartanLoginStep1Activity", "profileImg Url: " + profileImg);
                            //Set profile image url to showcase
                            SharePreferenceUtil.getInstance("loginPref").write("fbImageUrl", profileImg);
                            spartanLoginViewModel.setFbToken(currentAccessToken.getToken());

                            // The backend call needs an email, and without one the provider error
                            // dialog shows instead. The field is overwritten only when the
                            // response has an email, so it may still hold a value from earlier.
                            if(socialLoginEmail != null) {
                                binding.loading.setVisibility(View.VISIBLE);
                                HashMap<String, Object> fbUserData = new HashMap<>();
                                fbUserData.put("uid", facebookID);
                                if(object.has("email")) {
                                    fbUserData.put("email", object.getString("email"));
                                }
                                fbUserData.put("first_name", socialFirstName);
                                fbUserData.put("last_name", socialLastName);
                                fbUserData.put("image", image_url);

                                spartanLoginViewModel.callAuthUserWithFacebook(currentAccessToken.getToken(), fbUserData);
                                disableContinueButton();
                            } else {
                                showErrorDialog("Facebook");
                            }
                        } catch (JSONException e) {
                            // A JSON read error is reported to Crashlytics and leaves the spinner
                            // hidden.
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                        }
                    }
                });
        // The fields parameter limits the response to the listed keys.
        Bundle parameters = new Bundle();
        parameters.putString("fields", "first_name,last_name,email,id,gender,picture.type(large)");
        request.setParameters(parameters);
        request.executeAsync();
    }

    //---------------------------------- Apple Login Auth -------------------------------

    /**
     * Authenticates with the backend using the Firebase Apple sign-in result.
     */
    private void loginWithApple(AuthResult authResult) {
        FirebaseUser userInfo = authResult.getUser();
        // Requires an email on the provider entry at index 1; otherwise the Apple error dialog
        // shows.
        if (userInfo != null && userInfo.getProviderData().get(1).getEmail() != null) {
            // getIdToken(false) returns a Task, and getResult reads its value directly, so the
            // token must already be available when this runs; the same call is repeated for each
            // read.
            if(userInfo.getIdToken(false).getResult() != null && userInfo.getIdToken(false).getResult().getToken() != null) {
                spartanLoginViewModel.setAppleToken(userInfo.getIdToken(false).getResult().getToken());

                socialFirstName = userInfo.getDisplayName();
                socialLoginEmail = userInfo.getEmail();

                Toast.makeText(getApplicationContext(), "Email: " + socialLoginEmail, Toast.LENGTH_SHORT).show();;

                HashMap<String, Object> fbUserData = new HashMap<>();
                fbUserData.put("uid", userInfo.getUid());
                fbUserData.put("email", userInfo.getEmail());
                // Apple supplies a single display name, so both name fields carry it with a
                // leading space: a display name X becomes " X" for each.
                fbUserData.put("first_name", " " + userInfo.getDisplayName());
                fbUserData.put("last_name", " " + userInfo.getDisplayName());
                fbUserData.put("image", userInfo.getPhotoUrl());
                fbUserData.put("source", "app");
                spartanLoginViewModel.callAuthUserWithApple(userInfo.getIdToken(false).getResult().getToken(), fbUserData);
            } else {
                UiUtils.showToast(getApplicationContext(), "Please try again later. If issue persists contact support.");
            }
        } else {
            showErrorDialog("Apple");
        }
        UiUtils.setFirstRunCommunityNew(true);
        UiUtils.setFirstRunCommunity(false);
    }

    /**
     * Launches apple login flow when user clicks on apple button
     */
    public void onClickApple(View view) {
        spartanLoginViewModel.resetLoginFormState();
        spartanLoginViewModel.setLoginType((short) 3);
        // Firebase's generic OAuth provider for Apple, asking for the email and name scopes.
        OAuthProvider.Builder provider = OAuthProvider.newBuilder("apple.com");
        // Request access to the user's email address and name.
        List<String> scopes =
                new ArrayList<String>() {
                    {
                        add("email");
                        add("name");
                    }
                };
        provider.setScopes(scopes);

        mAuth = FirebaseAuth.getInstance();
        // A pending result exists when a provider sign-in started earlier has not yet been
        // collected; finishing it avoids launching a second sign-in. Both paths pass a successful
        // result to loginWithApple and only log failures.
        Task<AuthResult> pendingResultTask = mAuth.getPendingAuthResult();
        if (pendingResultTask != null) {
            // There's something already here! Finish the sign-in for your user.
            pendingResultTask
                    .addOnSuccessListener(
                            new OnSuccessListener<AuthResult>() {
                                @Override
                                public void onSuccess(AuthResult authResult) {
                                    Log.d("APPLE_LOGIN", "checkPending:onSuccess:" + authResult);
                                    loginWithApple(authResult);
                                }
                            })
                    .addOnFailureListener(
                            new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception e) {
                                    Log.w("APPLE_LOGIN", "checkPending:onFailure", e);
                                }
                            });
        } else {
            Log.d("APPLE_LOGIN", "pending: null");
            mAuth
                    .startActivityForSignInWithProvider(this, provider.build())
                    .addOnSuccessListener(
                            new OnSuccessListener<AuthResult>() {
                                @Override
                                public void onSuccess(AuthResult authResult) {
                                    Log.d("APPLE_LOGIN", "activitySignIn:onSuccess:" + authResult.getUser());
                                    loginWithApple(authResult);
                                }
                            })
                    .addOnFailureListener(
                            new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception e) {
                                    Log.w("APPLE_LOGIN", "activitySignIn:onFailure", e);
                                }
                            });
        }
        // Set at launch, before the sign-in completes.
        UiUtils.setFirstRunCommunityNew(true);
        UiUtils.setFirstRunCommunity(false);
    }

    /**
     * Dialogs shown here need no follow-up, so both button callbacks do nothing.
     */
    @Override
    public void cancelButtonClicked() {}
    @Override
    public void okButtonClicked() {}

    /**
     * Opens the main screen and finishes this activity together with the activities below it in
     * the task that share its affinity, so Back does not return to sign-in.
     */
    protected void redirectUser() {
        Intent intent = new Intent(SpartanLoginStep1Activity.this, FirstTabActivity.class);
        startActivity(intent);
        finishAffinity();
    }

    /**
     * Starts no request; it registers the observer that completes the social sign-in. The
     * athlete-detail observer triggers the check, and this observer decides whether the user
     * enters the app.
     */
    private void callSubscriptionApiAndObserverForSubscription() {
        // Observe the LiveData from the ViewModel
        subscriptionViewModel.getCheckUserSubscribedLiveData().observe(this, new Observer<Result>() {
            @Override
            public void onChanged(Result result) {
                // A null result only shows a toast; the user stays on this screen.
                if (result == null) {
                    Toast.makeText(getApplicationContext(), "Can not get subscription data",
                            Toast.LENGTH_SHORT).show();
                } else if (result instanceof Result.Success) {
                    CheckUserSubscribedResponse checkUserSubscribedResponse = ((Result.Success<CheckUserSubscribedResponse>) result).getData();
                    try {

                        Log.e(myTag, "callSubscriptionApiAndObserverForSubscription: isSubscribed:" + checkUserSubscribedResponse.isSubscribed() + " UserId:" + checkUserSubscribedResponse.getUserId());

                        // A null or empty user id does nothing: no save, no analytics and no
                        // redirect.
                        if(checkUserSubscribedResponse.getUserId() != null && checkUserSubscribedResponse.getUserId().length() > 0) {
                            // Save subscribed field locally
                            SpartanUser newSpartanUser = SpartanApplication.getSpartanUser();
                            // The stored user is updated in place with the subscription id and
                            // flag and then saved again, so the analytics traits below read the
                            // subscription id.
                            newSpartanUser.setSubscriptionUserId(checkUserSubscribedResponse.getUserId());;
                            newSpartanUser.setSubscribed(checkUserSubscribedResponse.isSubscribed());

                            SpartanApplication.saveSpartanUser(newSpartanUser);
                            // Initialize Revenue cat sdk with user
                            SpartanApplication.initializeRevenueCatSdk(checkUserSubscribedResponse.getUserId());

                            // Failures from Purchases or Crashlytics are recorded but do not stop
                            // the redirect.
                            try {
                                Purchases.getSharedInstance().logIn(String.valueOf(checkUserSubscribedResponse.getUserId()));
                                Purchases.getSharedInstance().setEmail(newSpartanUser.getEmail());
                                FirebaseCrashlytics.getInstance().setUserId(String.valueOf(newSpartanUser.getId()));
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                                e.printStackTrace();
                            }
                            // Analytics run before redirectUser, and the log after it still runs,
                            // because starting an activity does not return early from this method.
                            track_segment();

                            redirectUser();

                            Log.e(myTag, "callSubscriptionApiAndObserverForSubscription AFTER UPDATE isSubscribed:" + SpartanApplication.getSpartanUser().isSubscribed() + " UserId:" + SpartanApplication.getSpartanUser().getSubscriptionUserId());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    // Same message rules as the error branch of the social-auth observer.
                    Result.Error errorData = (Result.Error) result;
                    String errorMessage = null;
                    if (errorData.getCustomError() != null) {
                        CustomError customError = errorData.getCustomError();
                        errorMessage = customError.getResponseCode() + customError.getError();
                    } else if (errorData.getError() != null) {
                        errorMessage = errorData.getError().getMessage();
                    }

                    if(errorMessage != null && !errorMessage.contains("Failure:")) {
                        Toast.makeText(getApplicationContext(), errorMessage,
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Re-enables the button, then shows the existing-account alert; the social-auth observer calls
     * it when the exchange returns no token.
     */
    void AlertMessageShow(){
        enableContinueButton();
        GenericCustomDialog genericCustomDialog = new GenericCustomDialog.Builder(this)
                .setTitle("Alert !")
                .setBody(getResources().getString(R.string.existing_account))
                .setOkButtonText("OK")
                .hideCancelButton(true)
                .setDismissible(false)
                .build();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        genericCustomDialog.show(ft, "dialog");
    }

    /**
     * Reports a sign-up or a sign-in to analytics, chosen by the saved user's isNewUser flag. The
     * type maps to a provider: 0 SPARTAN, 1 FACEBOOK, 2 GOOGLE, 3 APPLE, and any other value
     * SPARTAN with is_social still Yes. For example, type 2 sends social_provider GOOGLE and
     * is_social Yes.
     */
    private void track_segment () {
        SpartanUser spartanUser = SpartanApplication.getSpartanUser();
        String socialProvider;
        int isSocial = 0;

        if(spartanLoginViewModel.getLoginType() == 0) {
            socialProvider = "SPARTAN";
        } else {
            socialProvider =
                    spartanLoginViewModel.getLoginType() == 1 ? "FACEBOOK" :
                            spartanLoginViewModel.getLoginType() == 2 ? "GOOGLE" :
                                    spartanLoginViewModel.getLoginType() == 3 ? "APPLE" : "SPARTAN";
            isSocial = 1;
        }

        // Both branches identify the user first; only the new-user event carries the full profile
        // properties, while the sign-in event sends just the email.
        if (spartanUser.isNewUser()) {

            identifyTraitsOnAccountCreation();

            // spartan_id is the numeric id turned into a string by concatenating it with an empty
            // string.
            Properties properties = new Properties();
            properties.putValue("email", spartanUser.getEmail());
            properties.putValue("spartan_id", spartanUser.getId() + "");
            properties.putValue("first_name", spartanUser.getFirstName());
            properties.putValue("last_name", spartanUser.getLastName());
            properties.putValue("social_provider", socialProvider);
            properties.putValue("SubscriptionUserId", spartanUser.getSubscriptionUserId());
            properties.putValue("is_social", isSocial == 1? "Yes":"No");
            properties.putValue("source", "app");

            SegmentTracking.accountCreatedSegment(SpartanLoginStep1Activity.this, properties);
        } else {
            identifyTraitsOnAccountCreation();
            Properties signInProperties = new Properties();
            signInProperties.putValue("email", spartanUser.getEmail());
            SegmentTracking.signInSegment(SpartanLoginStep1Activity.this, signInProperties);
        }
    }
    /**
     * Sends the saved user's profile as identify traits to Segment, only when enableAnalytics is
     * set, and to RudderStack every time; null fields go out as empty strings.
     */
    private void identifyTraitsOnAccountCreation() {
        UiUtils.getCountryBasedOnSimCardOrNetwork(getApplicationContext());
        Traits segmentTraits = new Traits();

        String socialProvider;
        if(spartanLoginViewModel.getLoginType() == 0) {
            socialProvider = "SPARTAN";
        } else if(spartanLoginViewModel.getLoginType() == 1) {
            socialProvider = "FACEBOOK";
        } else if(spartanLoginViewModel.getLoginType() == 2) {
            socialProvider = "GOOGLE";

        } else if(spartanLoginViewModel.getLoginType() == 3) {
            socialProvider = "APPLE";

        } else {
            // A type outside 0 to 3 leaves the provider null, and the checks below count that as
            // social.
            socialProvider = null;
        }

        // The == test holds here because socialProvider only ever holds string literals assigned
        // in this method, and Java interns literals, so "SPARTAN" is the same object on both
        // sides.
        if(socialProvider == "SPARTAN") {
            segmentTraits.put("is_social", false);
        }else {
            segmentTraits.put("is_social", true);
        }
        segmentTraits.put("social_provider", socialProvider);
        segmentTraits.put("Account Created Date", com.talvevik.plus.SpartanApplication.getSpartanUser().createdAt == null ? "" : com.talvevik.plus.SpartanApplication.getSpartanUser().createdAt);
        segmentTraits.put("Avatar", com.talvevik.plus.SpartanApplication.getSpartanUser().avatar == null ? "" : com.talvevik.plus.SpartanApplication.getSpartanUser().avatar);
        segmentTraits.put("Birth Date", com.talvevik.plus.SpartanApplication.getSpartanUser().birthDate == null ? "" : com.talvevik.plus.SpartanApplication.getSpartanUser().birthDate);
        segmentTraits.put("Gender", com.talvevik.plus.SpartanApplication.getSpartanUser().gender == null ? "" : com.talvevik.plus.SpartanApplication.getSpartanUser().gender);
        segmentTraits.put("Mobile", com.talvevik.plus.SpartanApplication.getSpartanUser().mobilePhone == null ? "" : com.talvevik.plus.SpartanApplication.getSpartanUser().mobilePhone);
        segmentTraits.put("State", com.talvevik.plus.SpartanApplication.getSpartanUser().state == null ? "" : com.talvevik.plus.SpartanApplication.getSpartanUser().state);
        segmentTraits.put("Zip", com.talvevik.plus.SpartanApplication.getSpartanUser().zip == null ? "" : com.talvevik.plus.SpartanApplication.getSpartanUser().zip);
        segmentTraits.put("email", com.talvevik.plus.SpartanApplication.getSpartanUser().email == null ? "" : com.talvevik.plus.SpartanApplication.getSpartanUser().email);
        segmentTraits.put("first_name", com.talvevik.plus.SpartanApplication.getSpartanUser().firstName == null ? "" : com.talvevik.plus.SpartanApplication.getSpartanUser().firstName);
        segmentTraits.put("last_name", com.talvevik.plus.SpartanApplication.getSpartanUser().lastName == null ? "" : com.talvevik.plus.SpartanApplication.getSpartanUser().lastName);
        segmentTraits.put("userId", com.talvevik.plus.SpartanApplication.getSpartanUser().subscriptionUserId == null ? "" : com.talvevik.plus.SpartanApplication.getSpartanUser().subscriptionUserId);
        // Identify the user with Segment.
        if(com.talvevik.plus.SpartanApplication.enableAnalytics) {
            // Segment identify is skipped when analytics are off; the Rudder identify below has no
            // such check.
            Analytics.with(getApplicationContext()).identify(segmentTraits);
        }


        RudderTraits rudderTraits = new RudderTraits();
        if(socialProvider == "SPARTAN") {
            rudderTraits.put("is_social", false);
        }else {
            rudderTraits.put("is_social", true);
        }
        rudderTraits.put("social_provider", socialProvider);
        rudderTraits.put("Account Created Date", com.talvevik.plus.SpartanApplication.getSpartanUser().createdAt == null ? "" : com.talvevik.plus.SpartanApplication.getSpartanUser().createdAt);
        rudderTraits.put("Avatar", com.talvevik.plus.SpartanApplication.getSpartanUser().avatar == null ? "" : com.talvevik.plus.SpartanApplication.getSpartanUser().avatar);
        rudderTraits.put("Birth Date", com.talvevik.plus.SpartanApplication.getSpartanUser().birthDate == null ? "" : com.talvevik.plus.SpartanApplication.getSpartanUser().birthDate);
        rudderTraits.put("Gender", com.talvevik.plus.SpartanApplication.getSpartanUser().gender == null ? "" : com.talvevik.plus.SpartanApplication.getSpartanUser().gender);
        rudderTraits.put("Mobile", com.talvevik.plus.SpartanApplication.getSpartanUser().mobilePhone == null ? "" : com.talvevik.plus.SpartanApplication.getSpartanUser().mobilePhone);
        rudderTraits.put("State", com.talvevik.plus.SpartanApplication.getSpartanUser().state == null ? "" : com.talvevik.plus.SpartanApplication.getSpartanUser().state);
        rudderTraits.put("Zip", com.talvevik.plus.SpartanApplication.getSpartanUser().zip == null ? "" : com.talvevik.plus.SpartanApplication.getSpartanUser().zip);
        rudderTraits.put("email", com.talvevik.plus.SpartanApplication.getSpartanUser().email == null ? "" : com.talvevik.plus.SpartanApplication.getSpartanUser().email);
        rudderTraits.put("first_name", com.talvevik.plus.SpartanApplication.getSpartanUser().firstName == null ? "" : com.talvevik.plus.SpartanApplication.getSpartanUser().firstName);
        rudderTraits.put("last_name", com.talvevik.plus.SpartanApplication.getSpartanUser().lastName == null ? "" : com.talvevik.plus.SpartanApplication.getSpartanUser().lastName);
        rudderTraits.put("userId", com.talvevik.plus.SpartanApplication.getSpartanUser().subscriptionUserId == null ? "" : com.talvevik.plus.SpartanApplication.getSpartanUser().subscriptionUserId);

        // The Rudder user id is the subscription user id, or an empty string before the
        // subscription check has stored one.
        String uid = com.talvevik.plus.SpartanApplication.getSpartanUser().subscriptionUserId == null ? "" : com.talvevik.plus.SpartanApplication.getSpartanUser().subscriptionUserId;
        SpartanApplication.rudderClient.identify( uid ,rudderTraits, null);
    }
}
