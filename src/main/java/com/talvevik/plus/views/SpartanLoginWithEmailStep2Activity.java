/*
 * Runs the second step of email sign-in. It shows the username passed in from the previous screen,
 * takes a password, and asks the login view model to authenticate. The form-state observer either
 * routes errors to the input fields or, when the account does not exist, hands off to account
 * creation. A successful login saves the user and starts a subscription check using its bearer
 * token. The subscription observer then stores the subscription user id, logs in to the purchase
 * and crash SDKs, sends analytics identify and track calls, and opens the first tab. The continue
 * button and the loader are switched between states by both observers and by the click handler.
 */
package com.talvevik.plus.views;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.revenuecat.purchases.Purchases;
import com.rudderstack.android.sdk.core.RudderProperty;
import com.rudderstack.android.sdk.core.RudderTraits;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.segment.analytics.Traits;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.databinding.ActivityLoginWithEmailStep2Binding;
import com.talvevik.plus.datasource.Result;
import com.talvevik.plus.models.CheckUserSubscribedResponse;
import com.talvevik.plus.models.CustomError;
import com.talvevik.plus.models.SpartanUser;
import com.talvevik.plus.utils.GenericCustomDialog;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.viewmodels.SpartanLoginResult;
import com.talvevik.plus.viewmodels.SpartanLoginViewModel;
import com.talvevik.plus.viewmodels.SpartanSubscriptionViewModel;
import com.talvevik.plus.viewmodels.ViewModelFactory;

/**
 * The SpartanLogin activity for Step2 of the app.
 * The Spartan App support Traditional login using:
 * - email/username and password
 */
public class SpartanLoginWithEmailStep2Activity extends AppCompatActivity implements GenericCustomDialog.GenericDialogClickListener {
    private static final String AUTHTOKEN = "authToken";

    /**
     * Inflated in onCreate. Every view in this screen is reached through it.
     */
    ActivityLoginWithEmailStep2Binding binding;

    SpartanLoginViewModel spartanLoginViewModel;
    SpartanSubscriptionViewModel subscriptionViewModel;
    /**
     * Log tag used by some of the log calls. Others pass a literal tag instead.
     */
    String myTag = "SpartanLoginWithEmailStep2Activity";
    /**
     * Copied from the form state once it reports whether the user exists.
     */
    Boolean termsAndCondition = false;
    /**
     * Replaced by the "username" intent extra in onCreate. When that value is non-empty, it
     * prefills the username field and locks it.
     */
    String userNameReceived = "";
    /**
     * Three states: null means the eye icon has never been tapped, true means the password is
     * shown, false means it is masked. The first tap therefore always reveals the password.
     */
    Boolean isPasswordVisible = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and not attached. The root is then handed to setContentView.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_login_with_email_step2, null, false);

        setContentView(binding.getRoot());
        SegmentTracking.screenSegment(this, "Sign In");  //Track the screen as soon as it opens

        userNameReceived = getIntent().getStringExtra("username");
        // Both view models are scoped to this activity through ViewModelProvider, so they and
        // their LiveData outlive configuration changes.
        spartanLoginViewModel = new ViewModelProvider(this, new ViewModelFactory())
                .get(SpartanLoginViewModel.class);
        subscriptionViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(SpartanSubscriptionViewModel.class);
        // Whether the user is logging in for the first time; defaults to true when the flag is absent.
        spartanLoginViewModel.setIsFirstRun(getIntent().getBooleanExtra("is_first_run", true));
        // Locks the field so the carried-over username can't be edited on this step. Only the
        // password is typed here.
        if (userNameReceived.length() > 0) {
            binding.username.setText(userNameReceived);
            binding.username.setEnabled(false);
        }
        // Registers the subscription observer before any login can finish, so the result requested
        // later by the login observer is always delivered here.
        callSubscriptionApiAndObserverForSubscription();

        // Only the first non-null item is handled, in this order: username error, password error,
        // general error, then the user-existence answer.
        spartanLoginViewModel.getLoginFormState().observe(this, loginFormState -> {
            // A null state clears only the username error and skips the loader reset at the end.
            if (loginFormState == null) {
                binding.usernameTextInputLayout.setError(null);
                return;
            }
            if (loginFormState.getUsernameError() != null) {
                //If username is invalid, enable continue  button and hide loader
                enableContinueButton();
                // Error branches call enableContinueButton first, so the user can retry after the
                // message appears.
                binding.usernameTextInputLayout.setError(getString(loginFormState.getUsernameError()));
            } else if (loginFormState.getPasswordError() != null) {
                //If password is invalid, enable continue  button and hide loader
                enableContinueButton();
                binding.passwordTextInputLayout.setError(getString(loginFormState.getPasswordError()));
            } else if (loginFormState.getError() != null) {
                enableContinueButton();
                binding.usernameTextInputLayout.setError("Error: " + loginFormState.getError().getMessage());
            } else if (loginFormState.doesUserExist() != null) {
                // Reached only when there are no errors and the existence check has returned. Both
                // field errors are cleared here.
                termsAndCondition = loginFormState.getIsTermsAndConditionAccepted();
                binding.usernameTextInputLayout.setError(null);
                binding.passwordTextInputLayout.setError(null);
                Log.e("SpartanLoginWithEmailStep2", "User already exist, and service has been called");
                // When the user exists, nothing more happens here. The flow continues through the
                // login result observer below.
                if (!loginFormState.doesUserExist()) {
                    //If user does not exits, then go for creating a new account activity
                    Intent intentCreateAccount = new Intent(this, CreateAccountActivity.class);
                    // Passes the trimmed username on, so the create-account screen starts with the
                    // same value.
                    intentCreateAccount.putExtra("username", binding.username.getText().toString().trim());
                    startActivity(intentCreateAccount);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    // Finishing removes this step from the back stack. Back from account creation
                    // therefore skips it.
                    finish();//Not required so user cannot come to this activity back again
                }
            }
            // Every non-null state ends here: the loader is hidden and the button label restored.
            // Only the error branches also re-enable the button and restore its tint.
            binding.loading.setVisibility(View.GONE);
            binding.continueButton.setText(getString(R.string.username_continue));

        });
        // This observer obtains authenticated user details after clicking login.
        // It executes a post-login subscription check,
        // and UI updates are then made in the
        // subscription observer.
        spartanLoginViewModel.getLoginResult().observe(this, new Observer<SpartanLoginResult>() {
            @Override
            public void onChanged(SpartanLoginResult loginResult) {
                if (loginResult == null) {
                    return;
                }
                // An API error message takes precedence over a success payload and is shown under
                // the password field.
                if (loginResult.getApiErrorMessage() != null) {
                    enableContinueButton();
                    binding.passwordTextInputLayout.setError(loginResult.getApiErrorMessage());
                } else if (loginResult.getSuccess() != null) {
                    Log.i("SpartanLoginWithEmailStep2Activity", "FROM RESPONSE "
                            + "Successful Login!  " + "Name:" + loginResult.getSuccess().firstName + " " + loginResult.getSuccess().lastName + " Email: " + loginResult.getSuccess().email);
                    // Reads the stored user before it is saved on the next line, so it logs the
                    // previously saved user rather than the new one.
                    Log.i(myTag, "getLoginResult "
                            + "Successful Login!  " + "Name:" + SpartanApplication.getSpartanUser().getFirstName() + " " + SpartanApplication.getSpartanUser().getLastName() + " Email: " + SpartanApplication.getSpartanUser().getEmail());

                    // Saved before the subscription check because the subscription observer reads
                    // SpartanApplication.getSpartanUser() and updates it.
                    SpartanApplication.saveSpartanUser(loginResult.getSuccess());
                    // The bearer token from the login response authorises the subscription check.
                    // Its result arrives in callSubscriptionApiAndObserverForSubscription.
                    subscriptionViewModel.checkIsUserSubscribed(loginResult.getSuccess().bearerToken);
                }
            }
        });

        // The end icon toggles between the plain-text and password transformations. The icon is
        // swapped to match each time.
        binding.passwordTextInputLayout.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isPasswordVisible == null) {
                    binding.password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.passwordTextInputLayout.setEndIconDrawable(R.drawable.ic_hide_password);
                    isPasswordVisible = true;
                } else {//Switch between true and false
                    if (isPasswordVisible) {
                        binding.password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        binding.passwordTextInputLayout.setEndIconDrawable(R.drawable.ic_show_password);
                        isPasswordVisible = false;
                    } else {
                        binding.password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        binding.passwordTextInputLayout.setEndIconDrawable(R.drawable.ic_hide_password);
                        isPasswordVisible = true;
                    }

                }
                // Changing the transformation can move the cursor, so it is put back at the end.
                // It uses the trimmed length: for "abc  " (length 5), the cursor lands at 3.
                binding.password.setSelection(binding.password.getText().toString().trim().length());

            }
        });
        // Pressing Done on the keyboard hides it and behaves exactly like tapping continue.
        binding.password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    UiUtils.hideKeyboard(SpartanLoginWithEmailStep2Activity.this, binding.password);
                    onClickContinue(binding.continueButton);
                    // Returning true consumes the Done action. Any other action returns false and
                    // gets default handling.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    /**
     * Finishes this activity, returning to whatever started it.
     */
    public void Backaction(View v) {
        finish();
    }

    /**
     * On Click of continue button with loading the UI
     *
     * @param view continueButton
     */
    public void onClickContinue(View view) {
        // Old messages are cleared first, so only errors from this attempt remain visible.
        binding.usernameTextInputLayout.setError(null);
        binding.passwordTextInputLayout.setError(null);
        //Call service
        spartanLoginViewModel.login(binding.username.getText().toString().trim(), binding.password.getText().toString().trim(), "app");
        // Type 0 is stored here and read later by identifyTraitsOnAccountCreation to choose the
        // social provider trait.
        spartanLoginViewModel.setLoginType((short) 0);//1- FB, 2-Google, 3-Apple, 0-spartan

        // The loader shows and the button is disabled only when the current form state exists and
        // reports valid data. Otherwise the button stays usable so the input can be corrected.
        if (spartanLoginViewModel.getLoginFormState().getValue() != null && spartanLoginViewModel.getLoginFormState().getValue().isDataValid()) {
            disableContinueButton();
        }
        // Both community first-run flags are set on every continue press, whether or not the login
        // later succeeds.
        UiUtils.setFirstRunCommunityNew(true);
        UiUtils.setFirstRunCommunity(false);
    }

    public void onClickGetResetLink(View view) {
        // Opens the password reset page in a browser through UiUtils.
        UiUtils.openBrowser(Uri.parse("https://accounts.example/request-password-reset"), this);
    }

    /**
     * Undoes disableContinueButton: hides the loader, restores the label and tint, and re-enables
     * the button.
     */
    private void enableContinueButton() {
        //Enabling continue button on response
        binding.loading.setVisibility(View.GONE);
        binding.continueButton.setText(getString(R.string.username_continue));
        binding.continueButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorEnablePost)));
        binding.continueButton.setEnabled(true);
    }

    /**
     * While a request is pending, the label is blanked so the loader is what shows, and the button
     * is tinted as disabled.
     */
    private void disableContinueButton() {
        binding.loading.setVisibility(View.VISIBLE);
        binding.continueButton.setText("");
        binding.continueButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colordisablePost)));
        binding.continueButton.setEnabled(false);
    }
    /**
     * Required by GenericDialogClickListener. No action is taken for either dialog button.
     */
    @Override
    public void cancelButtonClicked() {

    }

    @Override
    public void okButtonClicked() {

    }

    /**
     * Tracks account creation or sign in with Segment and RudderStack.
     */
    private void track_segment() {
        // The user was saved by the subscription observer just before this call. isNewUser picks
        // the event: "Account Created" with key account_name, or "Sign In" with key username. Both
        // carry the email.
        SpartanUser spartanUser = SpartanApplication.getSpartanUser();
        if (spartanUser.isNewUser()) {
            // Both branches send identify traits before the event, so the event is tied to the
            // identified user.
            identifyTraitsOnAccountCreation();

            // Segment calls are gated by enableAnalytics. The RudderStack calls below run
            // regardless.
            if (SpartanApplication.enableAnalytics) {

                Properties properties = new Properties();
                properties.putValue("account_name", spartanUser.getEmail());
                Analytics.with(this.getApplicationContext()).track("Account Created", properties);
            }
            //For rudder stack
            RudderProperty rudderProperties = new RudderProperty();
            rudderProperties.putValue("account_name", spartanUser.getEmail());
            SpartanApplication.rudderClient.track("Account Created", rudderProperties);
        } else {
            identifyTraitsOnAccountCreation();

            if (SpartanApplication.enableAnalytics) {
                //For Segment
                Properties properties = new Properties();
                properties.putValue("username", spartanUser.getEmail());
                Analytics.with(this.getApplicationContext()).track("Sign In", properties);
            }
            //For rudder stack
            RudderProperty rudderProperties = new RudderProperty();
            rudderProperties.putValue("username", spartanUser.getEmail());
            SpartanApplication.rudderClient.track("Sign In", rudderProperties);
        }
    }

    private void identifyTraitsOnAccountCreation() {
        // Returns without sending anything when no user is stored.
        if (SpartanApplication.getSpartanUser() == null) return;

        UiUtils.getCountryBasedOnSimCardOrNetwork(getApplicationContext());
        String socialProvider = null;
        //Identify traits
        Traits traits = new Traits();

        // Maps login type to provider: 0 SPARTAN, 1 FACEBOOK, 2 GOOGLE, 3 APPLE. Any other value
        // leaves null, which is sent as the provider with is_social true.
        if (spartanLoginViewModel.getLoginType() == 0)  //1- FB, 2-Google, 3-Apple, 0-spartan
            socialProvider = "SPARTAN";
        else if (spartanLoginViewModel.getLoginType() == 1)
            socialProvider = "FACEBOOK";
        else if (spartanLoginViewModel.getLoginType() == 2)
            socialProvider = "GOOGLE";
        else if (spartanLoginViewModel.getLoginType() == 3)
            socialProvider = "APPLE";

        // socialProvider only ever holds one of these string literals or null. Because Java
        // interns literals, this reference check matches exactly when the type was 0, giving
        // is_social false.
        if (socialProvider == "SPARTAN")
            traits.put("is_social", false);
        else
            traits.put("is_social", true);
        traits.put("social_provider", socialProvider);
        // Each null user field is sent as an empty string, so every trait key is always present.
        traits.put("Account Created Date", SpartanApplication.getSpartanUser().createdAt == null ? "" : SpartanApplication.getSpartanUser().createdAt);
        traits.put("Avatar", SpartanApplication.getSpartanUser().avatar == null ? "" : SpartanApplication.getSpartanUser().avatar);
        traits.put("Birth Date", SpartanApplication.getSpartanUser().birthDate == null ? "" : SpartanApplication.getSpartanUser().birthDate);
        traits.put("Gender", SpartanApplication.getSpartanUser().gender == null ? "" : SpartanApplication.getSpartanUser().gender);
        traits.put("Mobile", SpartanApplication.getSpartanUser().mobilePhone == null ? "" : SpartanApplication.getSpartanUser().mobilePhone);
        traits.put("State", SpartanApplication.getSpartanUser().state == null ? "" : SpartanApplication.getSpartanUser().state);
        traits.put("Zip", SpartanApplication.getSpartanUser().zip == null ? "" : SpartanApplication.getSpartanUser().zip);
        traits.put("email", SpartanApplication.getSpartanUser().email == null ? "" : SpartanApplication.getSpartanUser().email);
        traits.put("first_name", SpartanApplication.getSpartanUser().firstName == null ? "" : SpartanApplication.getSpartanUser().firstName);
        traits.put("last_name", SpartanApplication.getSpartanUser().lastName == null ? "" : SpartanApplication.getSpartanUser().lastName);
        // The userId trait comes from subscriptionUserId, which the subscription observer sets
        // before calling track_segment.
        traits.put("userId", SpartanApplication.getSpartanUser().subscriptionUserId == null ? "" : SpartanApplication.getSpartanUser().subscriptionUserId);
        if (SpartanApplication.enableAnalytics) {
            Analytics.with(this.getApplicationContext()).identify(traits);
        }
        //For rudder stack
        RudderTraits rudderTraits = new RudderTraits();
        if (socialProvider == "SPARTAN")
            rudderTraits.put("is_social", false);
        else
            rudderTraits.put("is_social", true);
        rudderTraits.put("social_provider", socialProvider);
        rudderTraits.put("Account Created Date", SpartanApplication.getSpartanUser().createdAt == null ? "" : SpartanApplication.getSpartanUser().createdAt);
        rudderTraits.put("Avatar", SpartanApplication.getSpartanUser().avatar == null ? "" : SpartanApplication.getSpartanUser().avatar);
        rudderTraits.put("Birth Date", SpartanApplication.getSpartanUser().birthDate == null ? "" : SpartanApplication.getSpartanUser().birthDate);
        rudderTraits.put("Gender", SpartanApplication.getSpartanUser().gender == null ? "" : SpartanApplication.getSpartanUser().gender);
        rudderTraits.put("Mobile", SpartanApplication.getSpartanUser().mobilePhone == null ? "" : SpartanApplication.getSpartanUser().mobilePhone);
        rudderTraits.put("State", SpartanApplication.getSpartanUser().state == null ? "" : SpartanApplication.getSpartanUser().state);
        rudderTraits.put("Zip", SpartanApplication.getSpartanUser().zip == null ? "" : SpartanApplication.getSpartanUser().zip);
        rudderTraits.put("email", SpartanApplication.getSpartanUser().email == null ? "" : SpartanApplication.getSpartanUser().email);
        rudderTraits.put("first_name", SpartanApplication.getSpartanUser().firstName == null ? "" : SpartanApplication.getSpartanUser().firstName);
        rudderTraits.put("last_name", SpartanApplication.getSpartanUser().lastName == null ? "" : SpartanApplication.getSpartanUser().lastName);
        rudderTraits.put("userId", SpartanApplication.getSpartanUser().subscriptionUserId == null ? "" : SpartanApplication.getSpartanUser().subscriptionUserId);
        // Identifies with the subscription user id as the user id, or an empty string when it is
        // null.
        SpartanApplication.rudderClient.identify(SpartanApplication.getSpartanUser().subscriptionUserId == null ? "" : SpartanApplication.getSpartanUser().subscriptionUserId, rudderTraits, null);//For rudder stack
    }

    /**
     * On successful log in, opens the first tab and closes the login activities.
     */
    protected void redirectUser() {
        //Close Login Activity
        Intent intent = null;
        // FirstTabActivity is the screen shown after a successful login.
        intent = new Intent(this, FirstTabActivity.class);
        startActivity(intent);
        // finishAffinity also finishes the activities below this one in the task that share its
        // affinity, so back does not return to the login screens.
        finishAffinity();  //Not required so user cannot come to this activity back again

    }

    /**
     * Observes the subscription check made after login, stores the result on the user and redirects.
     */
    private void callSubscriptionApiAndObserverForSubscription() {

        // Fires after the login observer requests checkIsUserSubscribed. It handles null, Success
        // and error results separately.
        subscriptionViewModel.getCheckUserSubscribedLiveData().observe(this, (Result result) -> {
            if (result == null) {
                // A null result shows a short toast and stops. No redirect happens.
                Toast.makeText(getApplicationContext(), "Can not get subscription data", Toast.LENGTH_SHORT).show();
                return;
            }
            if (result instanceof Result.Success) {

                CheckUserSubscribedResponse data = ((CheckUserSubscribedResponse) ((Result.Success) result).getData());
                // An exception from any step inside, including tracking, is printed and skips the
                // steps after it, such as the redirect.
                try {

                    Log.e(myTag, "callSubscriptionApiAndObserverForSubscription: isSubscribed:" + data.isSubscribed() + " UserId:" + data.getUserId());
                    // Proceeds only with a non-empty user id. If the id is missing or empty,
                    // nothing further happens and the user stays on this screen.
                    if (data.getUserId() != null && data.getUserId().length() > 0) {
                        SpartanUser spartanUser = SpartanApplication.getSpartanUser();
                        spartanUser.setSubscriptionUserId(data.getUserId());
                        spartanUser.setSubscribed(data.isSubscribed());
                        // Saved before RevenueCat setup and track_segment, because both read the
                        // stored user's email and subscription id.
                        SpartanApplication.saveSpartanUser(spartanUser);
                        // The SDK is initialised with the id before its shared instance is fetched
                        // below.
                        SpartanApplication.initializeRevenueCatSdk(data.getUserId());

                        // A failure in purchase login or Crashlytics setup is recorded and printed
                        // but does not stop the tracking and redirect that follow.
                        try {
                            Purchases purchases = Purchases.getSharedInstance();
                            purchases.logIn(String.valueOf(data.getUserId()));
                            purchases.setEmail(spartanUser.getEmail());
                            FirebaseCrashlytics.getInstance().setUserId(String.valueOf(spartanUser.getId()));
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                        }
                        track_segment();
                        redirectUser();
                        Log.e(myTag, "callSubscriptionApiAndObserverForSubscription AFTER UPDATE isSubscribed:" + SpartanApplication.getSpartanUser().isSubscribed() + " UserId:" + SpartanApplication.getSpartanUser().getSubscriptionUserId());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Any result that is not a Success is treated as a Result.Error.
                String message = null;
                Result.Error error = ((Result.Error) result);
                if (error.getCustomError() != null) {
                    CustomError customError = ((Result.Error) result).getCustomError();
                    // Response code and error text are joined with no separator. For example, 401
                    // and "Unauthorized" give "401Unauthorized".
                    message = customError.getResponseCode() + customError.getError();
                } else if (error.getError() != null) {
                    message = error.getError().getMessage();
                }
                // A toast appears only when either error source supplied a message. Otherwise the
                // failure is silent.
                if (message != null) {
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
