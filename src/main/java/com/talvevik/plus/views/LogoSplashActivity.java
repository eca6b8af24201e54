/*
 * Splash screen that decides where the app starts. onCreate sends links whose last path segment is
 * "find-race" straight to the browser. Otherwise it shows the layout, starts an asynchronous
 * subscription refresh for a signed-in user and schedules runTimerSpartan one second later. The
 * timer either runs the Play in-app immediate update check or goes straight to AppUptodate, which
 * routes deep links or sends the user to login or the home tabs. Most update outcomes end in
 * AppUptodate, a cancelled or failed update flow closes the task, and the isFirstTime flag lets
 * only the first AppUptodate call route.
 */
package com.talvevik.plus.views;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.iterable.iterableapi.IterableApi;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfos;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.rudderstack.android.sdk.core.RudderProperty;
import com.segment.analytics.Analytics;
import com.segment.analytics.AnalyticsContext;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.databinding.ActivityLogoSplashBinding;
import com.talvevik.plus.models.SpartanUser;
import com.talvevik.plus.utils.ActivityModifier;
import com.talvevik.plus.utils.FirebaseConfig;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.SharePreferenceUtil;
import com.talvevik.plus.utils.UiUtils;

import java.util.List;

public class LogoSplashActivity extends AppCompatActivity {
    public static final String EXTRA_GROUP_CHANNEL_URL = "redirect_to_chat_page_url";
    ActivityLogoSplashBinding binding;
    /**
     * Delay in milliseconds before the update check and routing start, so the splash layout stays
     * visible for about one second.
     */
    private static final int delay_time_ms =1000;
    String myTag = "LogoSplashActivity";
    SpartanUser spartanUser = null;
    AppUpdateManager appUpdateManager;
    /**
     * Request code matched in the onActivityResult override; the immediate update flow started
     * here reports through appUpdateActivityResultListener instead.
     */
    int REQ_CODE_VERSION_UPDATE = 12321;
    /**
     * Routing guard: 0 until AppUptodate first acts on an intent, then 1 for the rest of this
     * activity's life, so later calls from update callbacks or onNewIntent do nothing.
     */
    int isFirstTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DeepLink Process
        Intent intent = getIntent();
        // Only VIEW intents carrying a URI are inspected here; a normal launcher start logs and
        // falls through to the splash flow.
        if(intent != null && Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null) {
            final Uri data = intent.getData();
            if (data != null && data.getPathSegments() != null && !data.getPathSegments().isEmpty()) {
                int lastItemPosition = data.getPathSegments().size() - 1;
                String actualData = data.getPathSegments().get(lastItemPosition);
                // Example: a link whose path ends in /find-race opens in the browser, and the
                // activity finishes without inflating the layout or scheduling the timer, so none
                // of the update or routing code runs.
                if (actualData != null && actualData.equals("find-race")) {
                    Uri formattedUrl = Uri.parse(data.toString());
                    handleUnsupportedLink(formattedUrl);
                    return;
                }
            } else {
                Log.e("DeepLinkError", "No valid path segments in the URI");
            }
        } else {
            Log.e("DeepLinkError", "Invalid intent or URI data");
        }
        // Inflated with a null parent and then set as the content view;
        // popupSnackbarForCompleteUpdate later anchors its snackbar to this root.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_logo_splash,null,false);
        ActivityModifier.FullScreencall(this);
        setContentView(binding.getRoot());

        // Cached here, later changed by the subscription callback, and read by handleDeepLink to
        // choose between the login and home screens.
        spartanUser = SpartanApplication.getSpartanUser();

        // Defaults to empty so the log line still prints if the resource lookup or the
        // screen-resolution call throws.
        String dimensionScreen="";
        try{
            dimensionScreen = getResources().getString(R.string.screen_dimension);
            UiUtils.getScreenResolution(this);
        }catch (Exception e){
            e.printStackTrace();
        }
        Log.e("Splash","Text:"+"Type: Production"+ " dimension:"+dimensionScreen);
        Log.e(myTag, "Show Force Update: "+FirebaseConfig.showForceUpdate());

        // Only users with a non-empty bearer token get a subscription refresh; it runs alongside
        // the timer and does not delay routing.
        if((spartanUser != null)&&(!spartanUser.getBearerToken().isEmpty())){
            // to update the subscription
            updateSubscriptionStatus();
        }
        // Clear the filter data
        UiUtils.clearFilterData();
        runTimerSpartan();
    }

    /**
     * Posts the update-or-route decision after delay_time_ms on a Handler bound to the calling
     * thread's looper, which is the main thread when called from onCreate. An exception from the
     * config check or the update setup is recorded to Crashlytics and falls back to AppUptodate,
     * so a failed check still leads to routing.
     */
    private void runTimerSpartan(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (FirebaseConfig.showForceUpdate()) {
                        forceInAppUpdate();
                    } else {
                        AppUptodate(getIntent());
                    }
                }catch (Exception e){
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                    AppUptodate(getIntent());
                }
            }
        }, delay_time_ms);

    }

    /**
     * Chooses the start screen from the stored login flag rather than from spartanUser, then
     * clears the whole task with finishAffinity so back does not return to the splash.
     */
    private void redirectUser() {
        Intent intent = new Intent(this, SpartanLoginStep1Activity.class);
        if(SharePreferenceUtil.isSpartanUserLoggedIn()){
            startActivity(new Intent(this, FirstTabActivity.class));
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finishAffinity();
        }else{
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finishAffinity();
        }
    }

    /**
     * Initialises RevenueCat with the user's subscription id and fetches customer info
     * asynchronously; a null or empty id skips the refresh. The result lands on the spartanUser
     * field later, possibly after routing has already happened, and an error is only logged.
     */
    private void updateSubscriptionStatus() {
        if(SpartanApplication.getSpartanUser() != null){
            String neouUserId = SpartanApplication.getSpartanUser().getSubscriptionUserId();
            Log.e("NeouApplication","User ID:"+neouUserId);
            if((neouUserId != null)&&(!neouUserId.isEmpty())){
                SpartanApplication.initializeRevenueCatSdk(neouUserId);
                try{
                    Purchases.getSharedInstance().getCustomerInfo(new ReceiveCustomerInfoCallback(){

                        @Override
                        public void onReceived(CustomerInfo customerInfo) {
                            EntitlementInfos entitlements = customerInfo.getEntitlements();
                            // Only a non-null, empty active-entitlement map means not subscribed;
                            // any other case, including a null map, sets subscribed to true.
                            if((entitlements.getActive() != null) && (entitlements.getActive().isEmpty())){
                                Log.e(myTag, "onReceived USER NOT SUBSCRIBED");
                                spartanUser.setSubscribed(false);
                            }else {
                                Log.e(myTag, "onReceived USER SUBSCRIBED");
                                spartanUser.setSubscribed(true);
                            }
                        }

                        @Override
                        public void onError(PurchasesError purchasesError) {
                            Log.e(myTag, "updateSubscriptionStatus onError called");
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Central router reached from the timer, the update callbacks and onNewIntent. Example: a link
     * whose host equals the fixed site host and has no path segments goes to redirectUser; any
     * other VIEW link is first offered to Iterable and then passed to handleDeepLink; a non-VIEW
     * or data-less intent goes to redirectUser.
     */
    private void AppUptodate(Intent intent){
        if((intent != null) && (isFirstTime == 0)) {
            // Set before any routing starts, so a second caller that arrives while this one
            // redirects is ignored.
            isFirstTime = 1;
            Log.e(myTag, "AppUptodate() HandleDeeplinkAppUptodate Action: " + intent.getAction() + " Data: "+intent.getData());
            if (Intent.ACTION_VIEW.equals(intent.getAction()) && (intent.getData() != null)) {
                Log.e(myTag, "AppUptodate() HandleDeeplink Redirected to: " + intent.getAction());
                boolean isIterable = false;
                Uri appLinkData = intent.getData();
                String host = appLinkData.getHost();
                String queryParam = appLinkData.getQueryParameter("id");
                String query = appLinkData.getQuery();
                String authority = appLinkData.getAuthority();
                String path = appLinkData.getPath();
                String userInfo = appLinkData.getUserInfo();
                List<String> pathSegments = appLinkData.getPathSegments();
                Log.v(myTag, "AppUptodate() HandleDeeplink appLinkData: " + appLinkData + " Host: " + host + " queryParam: " + queryParam);
                Log.v(myTag, "AppUptodate() HandleDeeplink query: " + query + " authority: " + authority + " path: " + path + " userInfo: " + userInfo);
                Log.v(myTag, "AppUptodate() HandleDeeplink pathSegments: " + pathSegments);
                // The bare site address with no path opens the normal start screen instead of a
                // deep-link page.
                if (host.equals("mainsite.example") && pathSegments.size() == 0) {
                    Log.e(myTag, "AppUptodate() REDIRECT TO HOME SCREEN");
                    redirectUser();
                }else {
                    // The Iterable result is only logged; handleDeepLink runs whether or not
                    // Iterable claimed the link.
                    isIterable = IterableApi.getInstance().handleAppLink(appLinkData.toString());
                    Log.v(myTag, "AppUptodate() AppUptodate isIterable: " + isIterable + " ITERABLE_DEEPLINK Redirected to: " + appLinkData.toString());
                    Uri formattedUrl = Uri.parse(appLinkData.toString());
                    handleDeepLink(formattedUrl);
                }
            }else {
                Log.e(myTag, "AppUptodate() No deeplink found redirect to login or home");
                redirectUser();
            }
        }

    }

    /**
     * Delivers a link that arrives while this activity already exists; it is ignored once
     * isFirstTime is 1.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AppUptodate(intent);
    }

    /**
     * Records UTM campaign values for analytics, then routes by path. All the tracking sits in one
     * try block, so a failure there does not stop the navigation below it.
     */
    private void handleDeepLink(Uri appLinkData) {
        try {
            String source=appLinkData.getQueryParameter("utm_source");
            String medium=appLinkData.getQueryParameter("utm_medium");
            String campaign_name = appLinkData.getQueryParameter("utm_campaign");
            Log.e(myTag, "HandleDeeplink source: " + source + " medium: " + medium + " campaign_name:" + campaign_name);
            if(appLinkData.getQueryParameters("index") != null){
                String utmIndex = String.valueOf(appLinkData.getQueryParameters("index"));
                utmIndex = utmIndex.substring(1, (utmIndex.length()-1));
            }
            // A token query parameter, when present, is handed to UiUtils before navigation.
            if(appLinkData.getQueryParameter("token") != null){
                Log.e(myTag,"PartnerToken received");
                UiUtils.setCapitalOneToken(appLinkData.getQueryParameter("token"));
            }
            // The campaign context is set only when analytics are enabled app-wide; null UTM
            // values are passed through as they are.
            if(SpartanApplication.enableAnalytics) {
                AnalyticsContext.Campaign campaign = new AnalyticsContext.Campaign();
                campaign.putSource(source);
                campaign.putMedium(medium);
                campaign.putName(campaign_name);
                Analytics.with(this).getAnalyticsContext().putCampaign(campaign);
            }
            RudderProperty rudderProperty=new RudderProperty();
            rudderProperty.put("utm_source" , source);
            rudderProperty.put("utm_medium" , medium);
            rudderProperty.put("utm_campaign" , campaign_name);

        } catch (Exception e) {
            e.printStackTrace();
            Log.e(myTag,"Logging event error:"+e.getMessage());
        }
        // If  Path contains any details then take user to respective page or on Homepage
        List<String> pathSegments = appLinkData.getPathSegments();
        Log.e(myTag, "HandleDeeplink pathSegments: "+pathSegments + " appLinkData:"+appLinkData);
        // Example: a link with path /a/b has two segments and opens FirstTabActivity, or login
        // when spartanUser is null, with the full URI in the DEEPLINK_PATH extra. A link on
        // another host with no path opens in the browser.
        if(pathSegments.size()>0){
            Log.e(myTag, "HandleDeeplink WILL REDIRECT TO HOME OR LOGIN");
            Intent intent = new Intent(getApplicationContext(), SpartanLoginStep1Activity.class);
            // Uses the cached spartanUser, not the stored login flag that redirectUser checks.
            if(spartanUser != null) {
                intent =new Intent(getApplicationContext(), FirstTabActivity.class);
            }
            intent.putExtra("DEEPLINK_PATH", appLinkData.toString());
            startActivity(intent);
            finishAffinity();
        }else {
            Log.e(myTag, "HandleDeeplink CAN NOT FIND PATH SO GONE IN UNSUPPORTED LINKS");
            handleUnsupportedLink(appLinkData);
        }
    }
    /**
     * Opens the link outside the app and finishes only this activity, unlike the finishAffinity
     * calls used for in-app routing.
     */
    private void handleUnsupportedLink(Uri appLinkData){
        UiUtils.openBrowser(appLinkData, LogoSplashActivity.this);
        finish();
    }
    /**
     * On first launch this runs before the timer fires, while appUpdateManager is still null
     * because forceInAppUpdate only runs from the timer. The version check therefore only acts on
     * later resumes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.e(myTag, "onResume called appUpdateManager:"+appUpdateManager);
        SegmentTracking.screenSegment(this, "Splash");
        checkNewAppVersionState();
    }

    /**
     * Creates the update manager and asks Play for update info. The success and failure listeners
     * are attached to two separate getAppUpdateInfo tasks. An update that is available and allowed
     * as IMMEDIATE starts the blocking flow; anything else continues to AppUptodate. The
     * install-state listener is registered for flexible downloads and removed in onDestroy.
     */
    private void forceInAppUpdate() {
        // Creates instance of the manager.
        appUpdateManager = AppUpdateManagerFactory.create(LogoSplashActivity.this);

//        For Immediate Update
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new com.google.android.gms.tasks.OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                Log.e(myTag, "appUpdateInfoTask.addOnSuccessListener CURRENT VERSION_CODE: 49 CODE NAMe:1.1.5");
                Log.e(myTag, "AVAILABLE_VERSION_CODE: " + appUpdateInfo.availableVersionCode() + " updateAvailablility:"+appUpdateInfo.updateAvailability() + " UpdateType: "+appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE));
                // Checks that the platform will allow the specified type of update.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    startAppUpdateImmediate(appUpdateInfo);
                }
                else {
                    Log.e(myTag, " UPDATE NOT AVAILABLE SO MOVING FORWARD");
                    AppUptodate(getIntent());
                }
            }
        });
        appUpdateManager.getAppUpdateInfo().addOnFailureListener(new OnFailureListener()
        {
            @Override
            public void onFailure(Exception e) {
                Log.e(myTag, "getAppUpdateInfo.addOnFailureListener: Error" + e.getMessage());
                AppUptodate(getIntent());
            }
        });
//        For Flexible Update
        appUpdateManager.registerListener(installStateUpdatedListener);

    }

    /**
     * Hands the immediate flow to the registered launcher, so its result arrives in
     * appUpdateActivityResultListener; if the flow cannot start, the user is routed as if no
     * update existed.
     */
    private void startAppUpdateImmediate(AppUpdateInfo appUpdateInfo){
        try {
            appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    appUpdateActivityResultListener,
                    // an activity result launcher registered via registerForActivityResult
                    AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).setAppUpdateType(AppUpdateType.IMMEDIATE).build());
        } catch (Exception e) {
            Log.e(myTag, "startAppUpdateImmediate AVAILABLE_VERSION_CODE EXCEPTION Error: " + e.getMessage());
            e.printStackTrace();
            AppUptodate(getIntent());
        }
    }
    /**
     * On resume, shows the restart snackbar if a flexible download has finished. It also re-enters
     * the immediate flow if one was already in progress, so a user who left the update screen is
     * sent back into it.
     */
    private void checkNewAppVersionState() {
        if(appUpdateManager != null) {
            appUpdateManager
                    .getAppUpdateInfo()
                    .addOnSuccessListener(
                            appUpdateInfo -> {
                                //FLEXIBLE:
                                // If the update is downloaded but not installed,
                                // notify the user to complete the update.
                                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                                    popupSnackbarForCompleteUpdate();
                                }
                                //IMMEDIATE:
                                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {

                                    startAppUpdateImmediate(appUpdateInfo);
                                }
                            });
        }
    }

    /**
     * Registered in a field initialiser because registerForActivityResult must be called before
     * the activity reaches STARTED. Any non-OK result, such as a cancel or a failure, closes the
     * whole task; RESULT_OK continues to routing.
     */
    private ActivityResultLauncher<IntentSenderRequest> appUpdateActivityResultListener =
            registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if(result.getResultCode() != RESULT_OK){
                        Log.e(myTag, "onActivityResult Update flow failed! Result code: " + result.getResultCode());
                        finishAndRemoveTask();
                    }else{
                        Log.e(myTag, "onActivityResult UPDATE Not Done so checking deeplink" );
                        AppUptodate(getIntent());
                    }
                }}
    );

    /**
     * Fires while a flexible update downloads; only the DOWNLOADED state needs the user, who must
     * restart to install.
     */
    InstallStateUpdatedListener installStateUpdatedListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(InstallState installState) {
            Log.e(myTag, "installStateUpdatedListener installState.installStatus():"+installState.installStatus() );
            if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate();
            } else {
                Log.e(myTag, "UPDATE Not downloaded yet");
            }
        }
    };

    /**
     * Same outcome rules as appUpdateActivityResultListener, but for results delivered with
     * REQ_CODE_VERSION_UPDATE; other request codes only reach super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(myTag, "onActivityResult called");
        if (requestCode == REQ_CODE_VERSION_UPDATE) {
            if (resultCode != RESULT_OK) { //RESULT_OK / RESULT_CANCELED / RESULT_IN_APP_UPDATE_FAILED
                Log.e(myTag, "onActivityResult Update flow failed! Result code: " + resultCode);
                finishAndRemoveTask();
            }else {
                Log.e(myTag, "onActivityResult UPDATE Not Done so checking deeplink" );
                AppUptodate(getIntent());
            }
        }
    }
    /**
     * Indefinite snackbar on the binding root that stays until the user taps restart, which calls
     * completeUpdate to install the downloaded update. It needs binding and appUpdateManager to be
     * set, and both are set on every path that reaches it.
     */
    private void popupSnackbarForCompleteUpdate() {
        Snackbar snackbar =
                Snackbar.make(
                        binding.getRoot(),
                        "Update almost finished!",
                        Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(getString(R.string.restart),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Triggers the completion of the update of the app for the flexible flow.
                        appUpdateManager.completeUpdate();
                    }
                });
        snackbar.setActionTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    /**
     * Unregisters the install listener so the destroyed activity gets no more callbacks, then
     * drops the manager.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(installStateUpdatedListener);
        }
        appUpdateManager = null;
    }
}
