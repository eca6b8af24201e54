/*
 * Runs the sign-up screen. It pre-fills fields from intent extras, checks the phone length and
 * sends a create-user request to SpartanLoginViewModel. The rest of the flow is driven by
 * LiveData. The form-state observer shows at most one field error and re-enables the button. The
 * login-result observer may push the phone number, then asks SpartanSubscriptionViewModel for the
 * subscription status using the bearer token. The subscription observer writes the subscription id
 * into the user stored in SpartanApplication, logs into RevenueCat, sends analytics and opens the
 * home screen.
 */
package com.talvevik.plus.views;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.revenuecat.purchases.Purchases;
import com.rudderstack.android.sdk.core.RudderTraits;
import com.segment.analytics.Analytics;
import com.segment.analytics.Traits;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.databinding.ActivityCreateAccountBinding;
import com.talvevik.plus.datasource.Result;
import com.talvevik.plus.models.CheckUserSubscribedResponse;
import com.talvevik.plus.models.CustomError;
import com.talvevik.plus.models.SpartanUser;
import com.talvevik.plus.provider.models.UserLogin;
import com.talvevik.plus.utils.GenericCustomDialog;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.viewmodels.SpartanLoginResult;
import com.talvevik.plus.viewmodels.SpartanLoginViewModel;
import com.talvevik.plus.viewmodels.SpartanSubscriptionViewModel;
import com.talvevik.plus.viewmodels.ViewModelFactory;

import java.util.HashMap;

/**
 * Implements the dialog listener so the "already have an account" dialog's buttons reach
 * okButtonClicked and cancelButtonClicked.
 */
public class CreateAccountActivity extends AppCompatActivity implements GenericCustomDialog.GenericDialogClickListener{
    String myTag = "CreateAccountActivity";

    private SpartanLoginViewModel spartanLoginViewModel;

    ActivityCreateAccountBinding binding;

    Boolean termsAndCondition =false;
    String userNameReceived = "";
    /**
     * Three states: null means the eye icon has not been pressed yet, true means the password is
     * shown and false means it is hidden.
     */
    Boolean isPasswordVisible  = null;

    SpartanSubscriptionViewModel subscriptionViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is inflated with no parent and is not attached, because setContentView
        // attaches its root on the next lines.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_create_account,null, false);
        View view = binding.getRoot();
        setContentView(view);

        SegmentTracking.screenSegment(this, "Create Account");

        spartanLoginViewModel = new ViewModelProvider(this, new ViewModelFactory())
                .get(SpartanLoginViewModel.class);

        subscriptionViewModel = new ViewModelProvider(this, new ViewModelFactory())
                .get(SpartanSubscriptionViewModel.class);

        // If the caller leaves out "is_first_run", the view model is told it is a first run.
        spartanLoginViewModel.setIsFirstRun(getIntent().getBooleanExtra("is_first_run",true));
        userNameReceived = getIntent().getStringExtra("username");

        // The username is pre-filled only for a non-null, non-empty extra.
        if(userNameReceived!=null && userNameReceived.length()>0) {
            binding.username.setText(userNameReceived);
            binding.username.setEnabled(true);
        }

        // This runs after the pre-fill, so for a social email it overrides the enabled state set
        // above. The email is locked and the names come from the intent extras.
        if(getIntent().getBooleanExtra("is_social_email",false)) {
            binding.username.setEnabled(false);
            binding.firstName.setText(getIntent().getStringExtra("first_name"));
            binding.lastName.setText(getIntent().getStringExtra("last_name"));
        }else{
            binding.username.setEnabled(true);
        }


        createPrivacyPolicyAndTermsClickable();

        //--------------------------------------
        binding.passwordTextInputLayout.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Trace of the toggle: null shows the password and sets true, true hides it and
                // sets false, false shows it again and sets true. The first tap therefore always
                // reveals the password.
                if(isPasswordVisible == null)
                {
                    binding.password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                    binding.passwordTextInputLayout.setEndIconDrawable(R.drawable.ic_hide_password);
                    isPasswordVisible = true;
                }else if(isPasswordVisible==true){
                    binding.password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.passwordTextInputLayout.setEndIconDrawable(R.drawable.ic_show_password);
                    isPasswordVisible = false;
                }else{
                    binding.password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.passwordTextInputLayout.setEndIconDrawable(R.drawable.ic_hide_password);
                    isPasswordVisible = true;
                }

                // Puts the cursor back at the end of the text after the transformation changes.
                // The trimmed length is used, so with trailing spaces the cursor lands before
                // them. That length never exceeds the text length, so the selection stays in
                // range.
                binding.password.setSelection(binding.password.getText().toString().trim().length());
            }
        });

        //--------------------------------------

        binding.txtSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Signing in just closes this screen and returns to whatever started it.
                CreateAccountActivity.this.finish();
            }
        });

        // Registers the observer that finishes the whole sign-up once checkIsUserSubscribed
        // reports back.
        callSubscriptionApiAndObserverForSubscription();

        // API errors are handled before local validation errors. In each group only the first
        // non-null error is shown, in this order: username, first name, last name, password, then
        // a general error.
        spartanLoginViewModel.getCreateAccountFormState().observe(this, (formState) -> {

            Log.e(myTag,"Create Account Form State: "+new Gson().toJson(formState));
            // A null state clears the username error and returns early, so the spinner reset at
            // the bottom of this observer is skipped.
            if (formState == null) {

                binding.usernameTextInputLayout.setError(null);
                return;
            }else{
                if(formState.isErrorFromApi()){
                    // An existing user is recognised only when both the existence flag and a
                    // username API error are present. In that case the sign-in dialog replaces the
                    // inline error.
                    if(formState.doesUserExist()!=null && formState.getUsernameApiError()!=null){
                        Log.d(myTag,"User already exist, and service has been called");

                        if(formState.doesUserExist()) {
                            showLoginErrorDialog(null);
                            enableContinueButton();

                        }else{
                            enableContinueButton();
                            binding.usernameTextInputLayout.setError(formState.getUsernameApiError());
                        }
                    }else {

                        // Only the first matching field gets its API message. For example, a
                        // last-name and a password error together show only the last-name one.
                        if (formState.getUsernameApiError() != null) {
                            enableContinueButton();
                            binding.usernameTextInputLayout.setError(formState.getUsernameApiError());
                        }else if (formState.getFirsNameApiError() != null) {
                            enableContinueButton();
                            binding.firstNameTextInputLayout.setError(formState.getFirsNameApiError());
                        }else if (formState.getLastNameApiError() != null) {
                            enableContinueButton();
                            binding.lastNameTextInputLayout.setError(formState.getLastNameApiError());
                        }else if (formState.getPasswordApiError() != null) {
                            enableContinueButton();
                            binding.passwordTextInputLayout.setError(formState.getPasswordApiError());
                        }else if (formState.getCommonApiError() != null) {
                            enableContinueButton();
                            binding.txtCommonError.setVisibility(View.VISIBLE);
                            binding.txtCommonError.setText(formState.getCommonApiError());
                        }else{
                            Log.d(myTag,"GONE in else of api error");

                        }
                    }
                }else{
                    // Local validation errors are string resource ids, so they go through
                    // getString, unlike the API errors above, which are already text.
                    if (formState.getUsernameError() != null) {
                        enableContinueButton();
                        binding.usernameTextInputLayout.setError(getString(formState.getUsernameError()));
                    } else if (formState.getFirsNameError() != null) {
                        enableContinueButton();
                        binding.firstNameTextInputLayout.setError(getString(formState.getFirsNameError()));
                    } else if (formState.getLastNameError() != null) {
                        enableContinueButton();
                        binding.lastNameTextInputLayout.setError(getString(formState.getLastNameError()));
                    }else if (formState.getPasswordError() != null) {
                        enableContinueButton();
                        binding.passwordTextInputLayout.setError(getString(formState.getPasswordError()));
                    }else if (formState.getError() != null) {
                        enableContinueButton();
                        binding.usernameTextInputLayout.setError("Error: "+formState.getError().getMessage());
                    }else if(formState.doesUserExist()!=null){
                        termsAndCondition = formState.getIsTermsAndConditionAccepted();
                        binding.usernameTextInputLayout.setError(null);
                        binding.firstName.setError(null);
                        binding.lastName.setError(null);
                        binding.passwordTextInputLayout.setError(null);
                        Log.d(myTag,"User already exist, and service has been called");
                    }

                }
            }
            // Every non-null state ends by hiding the spinner and restoring the button label,
            // whichever branch ran.
            binding.loading.setVisibility(View.GONE);
            binding.btnCreateAccount.setText(getString(R.string.create_account));

        });

        // A success here starts the subscription check. An API error is shown under the password
        // field and the button is re-enabled.
        spartanLoginViewModel.getLoginResult().observe(this, new Observer<SpartanLoginResult> () {
            @Override
            public void onChanged (SpartanLoginResult loginResult){
                if (loginResult == null) {
                    return;
                } else if (loginResult.getApiErrorMessage() != null) {
                    enableContinueButton();
                    binding.passwordTextInputLayout.setError(loginResult.getApiErrorMessage());
                } else if (loginResult.getSuccess() != null) {

                    // Builds the number as country dial code plus digits, for example "+44" and
                    // "7123456789" give "+447123456789". It is sent whenever any digits were
                    // typed.
                    String mobilePhoneE164 = binding.pickerCountryWithCode.getSelectedCountryCodeWithPlus()+binding.edtPhone.getText().toString().trim();
                    HashMap<String,Object> hashMap = new HashMap<>();
                    hashMap.put("athlete_user[mobile_phone]",mobilePhoneE164);

                    //update the phone number to server
                    if(binding.edtPhone.getText().toString().trim().length()>0)
                    spartanLoginViewModel.callAthleteUpdatePhoneNumber(hashMap);

                    Log.d(myTag,"getLoginResult FROM RESPONSE Successful Login!  Name:"+ loginResult.getSuccess().firstName +" "+loginResult.getSuccess().lastName+
                            " Email: "+loginResult.getSuccess().email);

                    Log.d(myTag,"getLoginResult Successful Login!  Name:"+ SpartanApplication.getSpartanUser().getFirstName() +" "+SpartanApplication.getSpartanUser().getLastName() +
                            " Email: "+SpartanApplication.getSpartanUser().getEmail());

                    // The answer arrives in the observer registered by
                    // callSubscriptionApiAndObserverForSubscription.
                    subscriptionViewModel.checkIsUserSubscribed(loginResult.getSuccess().bearerToken);

                }
            }
        });

        //Get Updated User detail to match the profile detail

        spartanLoginViewModel.getAthleteProfileDetailUpdated().observe(this, new Observer<SpartanLoginResult>() {
            @Override
            public void onChanged(SpartanLoginResult loginResult) {
                Log.d(myTag,"-----------getAthleteProfileDetailUpdated called----------");
                if (loginResult == null) {
                    return;
                } else if (loginResult.getApiErrorMessage() != null) {

                    Log.e(myTag,"Can not update detail:");
                } else if (loginResult.getSuccess() != null) {
                    Log.d(myTag,"getAthleteUserDetail FROM RESPONSE Successful Login!  Name:"+ loginResult.getSuccess().firstName +" "+loginResult.getSuccess().lastName+
                            " mobile: "+loginResult.getSuccess().getMobilePhone());

                    // Copies the server's phone fields into the stored user and saves it. If no
                    // user is stored, nothing is updated.
                    SpartanUser spartanUser = SpartanApplication.getSpartanUser();
                    if(spartanUser!=null){
                        spartanUser.setMobilePhone(loginResult.getSuccess().getMobilePhone());
                        spartanUser.setMobilePhoneParsed(loginResult.getSuccess().getMobilePhoneParsed());
                        SpartanApplication.saveSpartanUser(spartanUser);
                    }

                }
            }
        });

        // Clears a shown username error while the user types.
        binding.username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // s is the raw text and userName is trimmed. Whitespace-only text therefore counts
                // as non-empty in the first check and clears the error. Any non-empty entry ends
                // with the error cleared. Empty text clears it only if UiUtils.isEmailValid
                // accepts it.
                String userName = binding.username.getText().toString().trim();
                if(s.length()!=0 && !UiUtils.isEmailValid(userName)){
                    binding.usernameTextInputLayout.setError(null);
                }else if (UiUtils.isEmailValid(userName) && binding.usernameTextInputLayout.getError()!=null){
                    binding.usernameTextInputLayout.setError(null);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The terms text comes from an HTML string resource. LinkMovementMethod is what makes its
     * links respond to taps.
     */
    private void createPrivacyPolicyAndTermsClickable() {

        SpannableStringBuilder html = UiUtils.displayHtmlFormData(
                CreateAccountActivity.this,
                getResources()
                        .getString(R.string.create_account_privacy_policy_content)
                        .toString(),
                "");

        binding.termsOfServiceClickable.setText(html);
        binding.termsOfServiceClickable.setMovementMethod(LinkMovementMethod.getInstance());

    }




    /**
     * Closes the screen, the same effect as the sign-in link.
     */
    public void Backaction(View v)
    {
        finish();
    }

    /**
     * Errors from the previous attempt are all cleared first, so only messages from this attempt
     * remain.
     */
    public void onClickCreateAccount(View view){

        binding.usernameTextInputLayout.setError(null);
        binding.firstNameTextInputLayout.setError(null);
        binding.lastNameTextInputLayout.setError(null);
        binding.phoneTextInputLayout.setError(null);
        binding.passwordTextInputLayout.setError(null);
        binding.txtCommonError.setVisibility(View.GONE);

        String username = binding.username.getText().toString().trim();
        String firstName = binding.firstName.getText().toString().trim();
        String lastName = binding.lastName.getText().toString().trim();
        String password = binding.password.getText().toString().trim();

        // Phone rule: empty is allowed, 1 to 9 digits are rejected with an error and nothing is
        // sent. Exactly 10 digits are sent with the dial code. With 11 or more digits the request
        // is still sent, but mobile_phone stays "".
        if(binding.edtPhone.getText().toString().trim().length()>0 && binding.edtPhone.getText().toString().trim().length()<10){
            binding.phoneTextInputLayout.setError(getResources().getString(R.string.invalid_phone_number));
            return;
        }
        else{
            String mobile_phone = "";
            if(binding.edtPhone.getText().toString().trim().length()==10) {
                mobile_phone = binding.pickerCountryWithCode.getSelectedCountryCodeWithPlus()+binding.edtPhone.getText().toString().trim();

            }

            // Language is fixed to "en", the country is the picker's country name code, and the
            // source is "app".
            UserLogin.CreateAthleteUserRequest request =
                    new UserLogin.CreateAthleteUserRequest(username,
                            firstName,
                            lastName,
                            mobile_phone,
                            password,
                            "en",
                            binding.pickerCountryWithCode.getSelectedCountryNameCode(),
                            "app"
                    );
            spartanLoginViewModel.createUser(request);
            // Login type 0 marks an email sign-up. track_segment and
            // identifyTraitsOnAccountCreation map it to "SPARTAN" and not social.
            spartanLoginViewModel.setLoginType((short) 0);
            // The button is disabled and the spinner shown only if the form state, read right
            // after createUser, is valid. Otherwise the button stays usable.
            if(spartanLoginViewModel.getCreateAccountFormState().getValue()!=null && spartanLoginViewModel.getCreateAccountFormState().getValue().isDataValid()) {
                disableContinueButton();
            }
        }
        // These community first-run flags are set only on the path that sent a request. The
        // invalid-phone return above skips them.
        UiUtils.setFirstRunCommunityNew(true);
        UiUtils.setFirstRunCommunity(false);


    }


    /**
     * Restores the idle look: spinner hidden, label back, enabled colour. disableContinueButton
     * undoes exactly these four changes.
     */
    private void enableContinueButton() {
        binding.loading.setVisibility(View.GONE);
        binding.btnCreateAccount.setText(getString(R.string.create_account));

        binding.btnCreateAccount.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorEnablePost)));
        binding.btnCreateAccount.setEnabled(true);
    }

    private void disableContinueButton() {
        binding.loading.setVisibility(View.VISIBLE);
        binding.btnCreateAccount.setText("");

        binding.btnCreateAccount.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colordisablePost)));
        binding.btnCreateAccount.setEnabled(false);
    }

    /**
     * Sends the analytics event after sign-up. It needs a stored user, because isNewUser is read
     * without a null check.
     */
    private void track_segment(){
        String loginTypeTraits = null;
        Boolean isSocial = false;
        if(spartanLoginViewModel.getLoginType()==0){
            isSocial = false;
            loginTypeTraits = "SPARTAN";
        }else{
            isSocial = true;
            // Codes 1, 2 and 3 map to FACEBOOK, GOOGLE and APPLE. Any other non-zero code gives a
            // null provider but still counts as social.
            loginTypeTraits = (spartanLoginViewModel.getLoginType()==1)?"FACEBOOK":(spartanLoginViewModel.getLoginType()==2?"GOOGLE":(spartanLoginViewModel.getLoginType()==3?"APPLE":null));
        }

        SpartanUser spartanUser = SpartanApplication.getSpartanUser();

        //Update traits
        if(spartanUser.isNewUser()){

            identifyTraitsOnAccountCreation();

            com.segment.analytics.Properties properties = new com.segment.analytics.Properties();
            properties.putValue("email", spartanUser.getEmail());
            // Appending "" turns the id into a string property.
            properties.putValue("spartan_id", spartanUser.getId()+"");
            properties.putValue("SubscriptionUserId", spartanUser.getSubscriptionUserId());
            properties.putValue("first_name", spartanUser.getFirstName());
            properties.putValue("last_name",spartanUser.getLastName() );
            properties.putValue("social_provider", loginTypeTraits);
            properties.putValue("is_social", isSocial?"Yes":"No");
            properties.putValue("source", "app");
            SegmentTracking.accountCreatedSegment(CreateAccountActivity.this,properties);
        }else {

            identifyTraitsOnAccountCreation();

            com.segment.analytics.Properties properties = new com.segment.analytics.Properties();
            properties.putValue("email", spartanUser.getEmail());

            SegmentTracking.signInSegment(CreateAccountActivity.this,properties);
        }
    }
    /**
     * Builds the same traits for Segment and RudderStack. Every null field becomes "", so each key
     * is always present.
     */
    private void identifyTraitsOnAccountCreation(){

        UiUtils.getCountryBasedOnSimCardOrNetwork(getApplicationContext());
        Traits traits = new Traits();

        String loginType = null;
        if(spartanLoginViewModel.getLoginType()==0){
            loginType = "SPARTAN";
        }
        else if(spartanLoginViewModel.getLoginType()==1){
            loginType = "FACEBOOK";
        }else if(spartanLoginViewModel.getLoginType()==2){
            loginType = "GOOGLE";
        }else if(spartanLoginViewModel.getLoginType()==3){
            loginType = "APPLE";
        }else{
            loginType = null;
        }

        // is_social is false only for login type 0. For example, type 5 gives a null provider and
        // is_social true.
        if(loginType=="SPARTAN"){
            traits.put("is_social",false);
        }else{
            traits.put("is_social",true);
        }
        traits.put("social_provider",loginType);
        traits.put("Account Created Date",SpartanApplication.getSpartanUser().createdAt==null?"":SpartanApplication.getSpartanUser().createdAt);
        traits.put("Avatar",SpartanApplication.getSpartanUser().avatar==null?"":SpartanApplication.getSpartanUser().avatar);
        traits.put("Birth Date",SpartanApplication.getSpartanUser().birthDate==null?"":SpartanApplication.getSpartanUser().birthDate);
        traits.put("Gender",SpartanApplication.getSpartanUser().gender==null?"":SpartanApplication.getSpartanUser().gender);
        traits.put("Mobile",SpartanApplication.getSpartanUser().mobilePhone ==null?"": SpartanApplication.getSpartanUser().mobilePhone);
        traits.put("State",SpartanApplication.getSpartanUser().state==null?"":SpartanApplication.getSpartanUser().state );
        traits.put("Zip",SpartanApplication.getSpartanUser().zip==null?"":SpartanApplication.getSpartanUser().zip);
        traits.put("email",SpartanApplication.getSpartanUser().email==null?"":SpartanApplication.getSpartanUser().email);
        traits.put("first_name",SpartanApplication.getSpartanUser().firstName==null?"":SpartanApplication.getSpartanUser().firstName);
        traits.put("last_name",SpartanApplication.getSpartanUser().lastName==null?"":SpartanApplication.getSpartanUser().lastName);
        traits.put("userId",SpartanApplication.getSpartanUser().subscriptionUserId==null?"":SpartanApplication.getSpartanUser().subscriptionUserId);


        // Segment identify runs only when analytics is enabled. The RudderStack identify below
        // always runs.
        if(SpartanApplication.enableAnalytics)
        Analytics.with(getApplicationContext()).identify(traits);

        //rudder stack identity
        RudderTraits rudderTraits = new RudderTraits();
        if(loginType=="SPARTAN"){
            rudderTraits.put("is_social",false);
        }else{
            rudderTraits.put("is_social",true);
        }
        rudderTraits.put("social_provider",loginType);
        rudderTraits.put("Account Created Date",SpartanApplication.getSpartanUser().createdAt==null?"":SpartanApplication.getSpartanUser().createdAt);
        rudderTraits.put("Avatar",SpartanApplication.getSpartanUser().avatar==null?"":SpartanApplication.getSpartanUser().avatar);
        rudderTraits.put("Birth Date",SpartanApplication.getSpartanUser().birthDate==null?"":SpartanApplication.getSpartanUser().birthDate);
        rudderTraits.put("Gender",SpartanApplication.getSpartanUser().gender==null?"":SpartanApplication.getSpartanUser().gender);
        rudderTraits.put("Mobile",SpartanApplication.getSpartanUser().mobilePhone ==null?"": SpartanApplication.getSpartanUser().mobilePhone);
        rudderTraits.put("State",SpartanApplication.getSpartanUser().state==null?"":SpartanApplication.getSpartanUser().state );
        rudderTraits.put("Zip",SpartanApplication.getSpartanUser().zip==null?"":SpartanApplication.getSpartanUser().zip);
        rudderTraits.put("email",SpartanApplication.getSpartanUser().email==null?"":SpartanApplication.getSpartanUser().email);
        rudderTraits.put("first_name",SpartanApplication.getSpartanUser().firstName==null?"":SpartanApplication.getSpartanUser().firstName);
        rudderTraits.put("last_name",SpartanApplication.getSpartanUser().lastName==null?"":SpartanApplication.getSpartanUser().lastName);
        rudderTraits.put("userId",SpartanApplication.getSpartanUser().subscriptionUserId==null?"":SpartanApplication.getSpartanUser().subscriptionUserId);


        // The RudderStack user id is the subscription user id, or "" when it is absent.
        SpartanApplication.rudderClient.identify(SpartanApplication.getSpartanUser().subscriptionUserId==null?"":SpartanApplication.getSpartanUser().subscriptionUserId,rudderTraits,null);

    }

    //Redirect to home
    protected void redirectUser() {
        // finishAffinity closes this screen and the sign-up activities below it in the task, so
        // Back from home does not return here.
        Intent intent = new Intent(this,FirstTabActivity.class);
        startActivity(intent);
        finishAffinity();

    }

    private void showLoginErrorDialog(String title)
    {
        // The dialog shows the existing-account title and message, with the OK button labelled as
        // sign-in. The title argument is not read.
        GenericCustomDialog.Builder builder = new GenericCustomDialog.Builder(CreateAccountActivity.this)
                .setTitle(getResources()
                        .getString(R.string.already_have_account_title))
                .setBody(getResources().getString(R.string.already_have_account_message))
                .setOkButtonText(getResources().getString(R.string.sign_in_message))
                .hideCancelButton(false)
                .setDismissible(true);

        GenericCustomDialog dialog = builder.build();
        dialog.show(getSupportFragmentManager().beginTransaction(),"dialog");
    }

    @Override
    public void okButtonClicked() {
        // Sends the trimmed username on to the email sign-in step and closes this screen.
        Intent intent = new Intent(CreateAccountActivity.this, SpartanLoginWithEmailStep2Activity.class);
        intent.putExtra("username", binding.username.getText().toString().trim());
        startActivity(intent);
        finish();
    }

    @Override
    public void cancelButtonClicked() {

    }

    /**
     * Completes sign-up once the subscription check answers: it updates the stored user, sets up
     * RevenueCat and Crashlytics, sends analytics and redirects home.
     */
    private void callSubscriptionApiAndObserverForSubscription(){

        subscriptionViewModel.getCheckUserSubscribedLiveData()
                .observe(this,new Observer<Result>() {
                    @Override
                    public void onChanged(Result result) {
                        // A null result shows a toast and leaves the button state unchanged.
                        if(result==null){
                            Toast.makeText(getApplicationContext(),"Can not get subscription data",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if(result instanceof Result.Success){

                            CheckUserSubscribedResponse subscribedResponse = (CheckUserSubscribedResponse) ((Result.Success)result).getData();
                            try {
                                Log.e(myTag,"callSubscriptionApiAndObserverForSubscription: isSubscribed:"+subscribedResponse.isSubscribed()+" UserId:"+subscribedResponse.getUserId());

                                // Only a non-empty subscription user id continues. Otherwise
                                // nothing further happens and the user stays on this screen.
                                if(subscribedResponse.getUserId()!=null && subscribedResponse.getUserId().length()>0) {

                                    // If this throws, for example because no user is stored, the
                                    // outer catch only prints it and the screen stays put.
                                    SpartanUser spartanUser = SpartanApplication.getSpartanUser();
                                    spartanUser.setSubscriptionUserId(subscribedResponse.getUserId()) ;
                                    spartanUser.setSubscribed(subscribedResponse.isSubscribed());
                                    SpartanApplication.saveSpartanUser(spartanUser);
                                    //now again create user for revenue cat
                                    SpartanApplication.initializeRevenueCatSdk(subscribedResponse.getUserId());
                                    // Failures from RevenueCat login, setting the email or the
                                    // Crashlytics id are reported to Crashlytics. They do not stop
                                    // the tracking and redirect that follow.
                                    try {
                                        Purchases.getSharedInstance().logIn(String.valueOf(subscribedResponse.getUserId()));
                                        Purchases.getSharedInstance().setEmail(spartanUser.getEmail());
                                        FirebaseCrashlytics.getInstance().setUserId(String.valueOf(spartanUser.getId()));
                                    }catch (Exception e){
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        e.printStackTrace();
                                    }
                                    // Tracking reads the stored user saved above, so its userId
                                    // trait already carries the new subscription id.
                                    track_segment();
                                    redirectUser();
                                    Log.e(myTag,"callSubscriptionApiAndObserverForSubscription AFTER UPDATE isSubscribed:"+SpartanApplication.getSpartanUser().isSubscribed()+
                                            " UserId:"+SpartanApplication.getSpartanUser().getSubscriptionUserId());

                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }else {
                            // Any non-success result is treated as an error. The message is the
                            // response code followed directly by the error text, for example 401
                            // and "Unauthorized" give "401Unauthorized".
                            Result.Error err = (Result.Error) result;
                            String errorMessage = null;
                            if(err.getCustomError()!=null){
                                CustomError customError = ((Result.Error) result).getCustomError();
                                errorMessage = customError.getResponseCode()+customError.getError();
                            }else if(err.getError()!=null) {
                                errorMessage = ((Result.Error) result).getError().getMessage();
                            }

                            // Messages containing "Failure:" are not toasted. The button is
                            // re-enabled either way.
                            if(errorMessage!=null && !errorMessage.contains("Failure:"))
                            Toast.makeText(getApplicationContext(),errorMessage,Toast.LENGTH_SHORT).show();
                            enableContinueButton();

                        }

                    }
                });
    }
}
