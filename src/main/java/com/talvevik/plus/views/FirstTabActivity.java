/*
 * Hosts the main signed-in screen: one fragment container driven by a bottom navigation bar, an
 * end-side drawer and deep links, with a checkout sheet over the home and race screens while the
 * cart holds items. onCreate builds the view models, asks for permissions, loads cart and
 * subscription state, then routes the launch intent to a deep-link target or to home. The cart
 * detail answer triggers an add-to-cart wrapper call, whose answer creates or updates the checkout
 * fragment; removals either reload the cart or clear it. A back-stack listener keeps the selected
 * tab matched to the visible fragment. While offline, the screen switches to downloaded videos.
 */
package com.talvevik.plus.views;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.rudderstack.android.sdk.core.RudderTraits;
import com.segment.analytics.Analytics;
import com.segment.analytics.Traits;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.User;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.databinding.ActivityFirstTabBinding;
import com.talvevik.plus.datasource.Result;
import com.talvevik.plus.interfacelistners.NetworkChangeCallback;
import com.talvevik.plus.interfacelistners.OnCartRemoveListener;
import com.talvevik.plus.interfacelistners.SendBirdInit;
import com.talvevik.plus.location.ForegroundService;
import com.talvevik.plus.location.LocationUtils;
import com.talvevik.plus.location.MyGpsEnabled;
import com.talvevik.plus.models.AddToCartSpartanResponse;
import com.talvevik.plus.models.AddToCartWrapperResponse;
import com.talvevik.plus.models.CartTicketData;
import com.talvevik.plus.models.CheckUserSubscribedResponse;
import com.talvevik.plus.models.CustomError;
import com.talvevik.plus.models.LogoutResponse;
import com.talvevik.plus.models.NetworkStatus;
import com.talvevik.plus.models.RequestForAddToCart;
import com.talvevik.plus.models.SpartanUser;
import com.talvevik.plus.models.checkout.CartReviewWrapperResponse;
import com.talvevik.plus.services.VideoDownloadService;
import com.talvevik.plus.utils.DialogProgress;
import com.talvevik.plus.utils.GenericCustomDialog;
import com.talvevik.plus.utils.NetworkReceiver;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.SharePreferenceUtil;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.viewmodels.CheckoutCartViewModel;
import com.talvevik.plus.viewmodels.FriendRequestViewModel;
import com.talvevik.plus.viewmodels.HomeViewModel;
import com.talvevik.plus.viewmodels.SharedDataViewModel;
import com.talvevik.plus.viewmodels.SpartanLoginResult;
import com.talvevik.plus.viewmodels.SpartanLoginViewModel;
import com.talvevik.plus.viewmodels.SpartanSubscriptionViewModel;
import com.talvevik.plus.viewmodels.TrainViewModel;
import com.talvevik.plus.viewmodels.ViewModelFactory;
import com.talvevik.plus.views.fragments.AccountSettingsFragment;
import com.talvevik.plus.views.fragments.CheckoutOrderConfirmFragment;
import com.talvevik.plus.views.fragments.FindFriendsFragment;
import com.talvevik.plus.views.fragments.FriendList;
import com.talvevik.plus.views.fragments.FriendsDetailFragment;
import com.talvevik.plus.views.fragments.HomeCheckoutFragment;
import com.talvevik.plus.views.fragments.MembershipFragment;
import com.talvevik.plus.views.fragments.MoreFragment;
import com.talvevik.plus.views.fragments.ObstacleDetailFragment;
import com.talvevik.plus.views.fragments.ObstaclesCarouselFragment;
import com.talvevik.plus.views.fragments.PostDetailFragment;
import com.talvevik.plus.views.fragments.RaceDetailFragment;
import com.talvevik.plus.views.fragments.RacePassesFragment;
import com.talvevik.plus.views.fragments.RaceResultFragment;
import com.talvevik.plus.views.fragments.RaceStatusSingleItemFragment;
import com.talvevik.plus.views.fragments.RaceTypeDetailFragment;
import com.talvevik.plus.views.fragments.RacesListFragment;
import com.talvevik.plus.views.fragments.RacesListFragmentWithViewPager;
import com.talvevik.plus.views.fragments.SpartanHomeFragment;
import com.talvevik.plus.views.fragments.SubscriptionPurchaseConfirmFragment;
import com.talvevik.plus.views.fragments.TrainFragment;
import com.talvevik.plus.views.fragments.TrainProgramDetailFragment;
import com.talvevik.plus.views.fragments.TrainTabFragmentWithViewPager;
import com.talvevik.plus.views.fragments.UpcomingRacesFragment;
import com.talvevik.plus.views.fragments.WorkOutDetailFragment;
import com.talvevik.plus.views.fragments.events.EventDetailFragment;
import com.talvevik.plus.views.fragments.events.EventsFragmentWithPager;
import com.talvevik.plus.views.fragments.post.CreateOrEditPostFragment;
import com.talvevik.plus.views.fragments.usermessages.MessageFragmentWithViewPager;
import com.talvevik.plus.views.fragments.usermessages.SendMessageFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Suppresses deprecation warnings for the older platform calls used below, such as NetworkInfo,
 * CONNECTIVITY_ACTION, getDrawable, onActivityResult and onBackPressed. As the
 * OnCartRemoveListener, the activity receives remove requests for checkout lines in onItemRemoved
 * and runs the confirmation and delete flow itself.
 */
@SuppressWarnings("deprecation")
public class FirstTabActivity extends AppCompatActivity implements OnCartRemoveListener {
    String myTag = "FirstTabActivity";
    /**
     * Request code passed to startResolutionForResult when location settings need a change.
     * onActivityResult matches it to store the user's answer in the shared GPS LiveData. Because
     * it is public, code outside this class can match it as well.
     */
    public static final int ENABLE_GPS_REQUEST_CODE = 200;
    /**
     * Request code for the start-up permission request. requestLocationPermissionAndStartService
     * passes the literal 201, which equals this value, so onRequestPermissionsResult handles that
     * request through this constant.
     */
    private static final int ALL_PERMISSIONS_RESULT = 201;
    /**
     * Request code for the race-list sorting request, sent as the literal 301.
     */
    private static final int ONLY_LOCATION_PERMISSIONS_RESULT_FOR_RACE_LIST = 301;
    private boolean notFromVideoSplashActivity = false;
    /**
     * True while the permission and GPS check was started from the race list. checkIfGpsEnabled
     * then offers the enable-GPS dialog every time instead of counting it against the three-dialog
     * limit. requestLocationPermissionAndStartService resets it to false.
     */
    boolean isPermissionAskingFromRaceListForSorting = false;
    /**
     * Drawer blocks swapped by subscription state: the buy-membership block for non-subscribers
     * and the premium feature list for subscribers. Both loadNavigationData and the async answer
     * in updateSubscriptionStatus set them.
     */
    View layoutBuyMembership, layoutPremiumFeatures;
    TextView txtUserName, txtProfileInitialNameImage;
    ImageView imgCloseNavigation;
    CircleImageView imgProfile;
    Toolbar toolbar;
    /**
     * Latest location delivered by the broadcast receiver in startLocationService. It is static,
     * so any class can read it without holding the activity. It stays null until the first
     * broadcast that carries a location.
     */
    public static Location location;
    /**
     * Set to true when MyGpsEnabled reports that location settings are satisfied, and to false
     * when it asks for a resolution. It is static, so every instance shares it.
     */
    public static boolean isGpsLocationEnabled = false;
    /**
     * Static handle to the activity-scoped TrainViewModel. Each onCreate assigns it again, so it
     * points at the view model of the most recently created instance.
     */
    public static TrainViewModel trainViewModel;
    /**
     * Receiver for location broadcasts. The field is kept so startLocationService can unregister
     * the previous receiver before it registers a new one, and so onDestroy can unregister it.
     */
    BroadcastReceiver locationUpdateReceiver = null;
    /**
     * Intent of the running location service. The receiver stops the service with it after the
     * first location arrives, then sets it to null so the service is stopped only once.
     */
    Intent intentForeGroundService;
    /**
     * Read from the internet_connection_lost extra. When it is true, the activity opens the
     * downloads screen instead of home or a deep-link target.
     */
    private boolean isConnectionLost;

    /**
     * Reference to the saved user. It is read again from SpartanApplication in onNewIntent,
     * loadNavigationData, callCartListApis and the subscription observer; checks made in between
     * use the last value read.
     */
    SpartanUser spartanUser = null;
    /**
     * Mirrors the last connectivity value passed to toggleNetworkStateToaster. onBackPressed
     * finishes the task when it is false and the downloads screen is showing.
     */
    boolean isAppConnectedToInternet;
    boolean isCartLoaded = false;
    /**
     * True after the offline banner was shown, until the next online notice. It is static, so it
     * survives the activity restart that runs when connectivity returns. showIsOnlineToaster acts
     * only while it is true.
     */
    public static boolean wasOffline;
    /**
     * Static latch. Once raceInfoSegmentUpdate has sent the user traits, later pauses and
     * sign-outs skip that work for the rest of the process.
     */
    public static boolean apiCalled;

    /**
     * Whether the checkout sheet has cart content to show. It starts with a null value, and
     * onCreate replaces that with false before showHideCheckoutView or onBackPressed unbox it.
     */
    MutableLiveData<Boolean> isCartAvailable = new MutableLiveData<>();
    /**
     * Id of the cart item the user asked to remove. onItemRemoved sets it and the cart observers
     * consume it: they pass it to the race screens, then set it back to null so each removal
     * refreshes a screen once.
     */
    String cartItemIDBeingRemoved = null;
    /**
     * Country of the first cart line from the last successful wrapper answer.
     * openRemoveItemConfirmationDialog puts it in front of the item id to build the ts_id.
     */
    String countryNameFromCart = "";
    /**
     * Last cart detail answer that held items. RaceDetailFragment and
     * RacesListFragmentWithViewPager receive it to refresh items that may have left the cart. It
     * keeps its value when a later answer reports an empty cart.
     */
    CartReviewWrapperResponse cartReviewWrapperResponseReceived;
    CheckoutCartViewModel checkoutCartViewModel;
    /**
     * Set by selectTrainTabWithObstacleScreen and read by the train branch of the tab listener,
     * which opens TrainFragment on the obstacles page and clears the flag. If a train screen is
     * already visible, that branch skips the new fragment, so the flag stays set until the next
     * new TrainFragment.
     */
    boolean isRedirectToObstacleTab = false;

    /**
     * NetworkReceiver registered on the application context by detectAndManageNetworkChanges. The
     * field is kept so the receiver can be removed before registering again and in onDestroy.
     */
    private NetworkReceiver receiver;
    /**
     * Posts hideNetworkStateToaster 2000 ms after the offline banner appears. The runnable hides
     * the banner only when binding has been set.
     */
    private final Handler networkStateUiHandler = new Handler();
    private final Runnable hideNetworkStateToaster = new Runnable() {
        @Override
        public void run() {
            if (binding != null) {
                binding.networkChangeToastIncluder.setVisibility(View.GONE);
            }
        }
    };
    ActivityFirstTabBinding binding;

    private HomeViewModel homeViewModel;
    SharedDataViewModel sharedDataViewModel;

    /**
     * Single click handler for every drawer entry. Each case routes to a screen, a browser page or
     * the subscription screen, and the drawer closes after the switch. The events case returns
     * early when the events screen is already showing, so the drawer stays open then. The close
     * button has no case of its own and reaches closeDrawer by falling through the switch.
     */
    private final View.OnClickListener onNavigationViewFeatureClicked = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.txtCommunity: {
                    handleNavigationToCommunity();
                    break;
                }
                case R.id.txtMessages: {
                    handleNavigationToMessages();
                    break;
                }

                case R.id.txtMembership: {
                    handleNavigationToMembership();
                    break;
                }
                case R.id.txtTrain: {
                    handleNavigationToTrain();
                    break;
                }
                case R.id.txtResults: {
                    // Results opens with a tracking label handed to the fragment. Unlike events
                    // and settings, it leaves the checkout view as it is.
                    replaceFragment(new RaceResultFragment("Account - Results"));
                    break;
                }
                case R.id.txtEvents: {
                    // Stop from opening again then clicking on BottomNav
                    if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof EventsFragmentWithPager) {
                        return;
                    }
                    SegmentTracking.screenSegment(
                            getApplicationContext(), "Account - Events");
                    showHideCheckoutView(false);
                    hideAndCollapseSheet();
                    // isEventClick is a static flag on the events screen. It is cleared before a
                    // fresh list opens on page 0, just as the events deep-link path does.
                    EventsFragmentWithPager.isEventClick = false;
                    replaceFragment(new EventsFragmentWithPager(0));
                    break;
                }
                case R.id.txtSignOut: {
                    // The progress dialog is shown only while the activity is still alive. The
                    // logout observer registered in callSubscriptionApiAndObserverForSubscription
                    // hides it when the API answers.
                    if (!isFinishing() && !isDestroyed()) {
                        runOnUiThread(() -> {
                            DialogProgress.showProgressDialogInstance(FirstTabActivity.this);
                        });
                    }

                    if (spartanUser != null) {
                        // The answer arrives through getLogoutLive. That observer clears each SDK
                        // session and returns to the login screen when the server confirms the
                        // logout.
                        spartanLoginViewModel.callLogoutApi(spartanUser);
                    }

                    RaceStatusSingleItemFragment.isUnAssignDialogOpen = false;
                    // Update Segment
                    raceInfoSegmentUpdate();
                    break;
                }

                case R.id.txtSettings: {
                    showHideCheckoutView(false);
                    replaceFragment(new AccountSettingsFragment());

                    break;

                }
                case R.id.txtTeams: {
                    // Teams, photos and Tropaion each open a fixed account page in the in-app
                    // browser, each with its own title and tracked screen name.
                    String title = getString(R.string.teams);
                    String url = getTeamsUrl();
                    String screenName = "Account - Teams";
                    navigateToInAppBrowser(title,url, screenName);
                    break;
                }

                case R.id.txtPhotos: {
                    String title = getString(R.string.photos);
                    String url = getPhotosUrl();
                    String screenName = "Account - Photos";
                    navigateToInAppBrowser(title,url, screenName);
                    break;
                }
                case R.id.txtTropaion: {
                    String title = getString(R.string.tropaion);
                    String url = getTropaionUrl();
                    String screenName = "Account - Tropaion";
                    navigateToInAppBrowser(title,url, screenName);
                    break;
                }
                // The upgrade logo, promo text and button share one case and open the subscription
                // screen with true as the last argument. The deep-link paths instead pass false
                // and then finish this activity.
                case R.id.imgSpartanPlusLogo:
                case R.id.txtPromoDescription:
                case R.id.btnUpgrade:

                    UiUtils.openSubscriptionScreen(FirstTabActivity.this, "Home - Menu - Upgrade", true);


                    break;
            }
            closeDrawer();
        }
    };


    /**
     * Uri built from the DEEPLINK_PATH extra in redirectUser. Nothing in this class clears it, so
     * once set it keeps steering onBackPressed and the back-stack listener for the life of the
     * activity.
     */
    Uri intentDataForDeepLink = null;

    /**
     * Handles intents delivered to an already running instance. The user is read again first so
     * later checks see the saved state. An order-confirmation intent clears all cart state, the
     * same way an emptied cart does, and shows the confirmation screen. A
     * subscription-confirmation intent refreshes the drawer before showing its screen. Any other
     * intent is routed as if the app were launching.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        spartanUser = SpartanApplication.getSpartanUser();
        if (intent.hasExtra("redirect_to_order_confirmation")) {
            HomeCheckoutFragment.isScreenMaximized = false;
            HomeCheckoutFragment.isContinueReviewOrderClicked = false;
            // isCartAvailable is set to false before showHideCheckoutView, so the sheet stays
            // hidden. The checkout views are removed before destroyInstance, so no old sheet is
            // left in the container.
            isCartAvailable.setValue(false);
            binding.containerLayoutCheckout.removeAllViews();
            showHideCheckoutView(false);
            HomeCheckoutFragment.destroyInstance();

            // Confirmation screens hide the title bar. The tab listener pops these screens when a
            // tab is tapped and shows the title bar again.
            showHideTitleBar(false);
            CheckoutOrderConfirmFragment checkoutOrderConfirmFragment = new CheckoutOrderConfirmFragment();
            createFragment(checkoutOrderConfirmFragment);

        } else if (intent.hasExtra("redirect_to_subscription_purchase_confirmation")) {
            Log.e(myTag, "Gone in EXTRA_KEY_REDIRECT_TO_SUBSCRIPTION_PURCHASE_CONFIRMATION_SCREEN");
            // loadNavigationData also calls updateSubscriptionStatus, which reads the entitlements
            // again so the drawer can switch to the premium layout.
            loadNavigationData();
            showHideTitleBar(false);
            SubscriptionPurchaseConfirmFragment subscriptionPurchaseConfirmFragment = new SubscriptionPurchaseConfirmFragment();
            createFragment(subscriptionPurchaseConfirmFragment);
        } else {
            Log.e(myTag, "Gone in HANDLE DEEPLINK WHEN APP OPEN ALREADY");
            // redirectUser reads getIntent(), so the new intent is stored first.
            setIntent(intent);
            redirectUser();
        }

    }

    /**
     * The bundle is emptied after super has written to it. On recreation no fragment or view state
     * comes back, and onCreate rebuilds the screen from the intent alone.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            // this line removes all saved states from bundle
            outState.clear();
        }
    }

    /**
     * The order matters. The view models exist before requestLocationPermissionAndStartService
     * writes to sharedDataViewModel, and before the cart and subscription calls register their
     * observers. spartanToolbar runs before handleBottomNavigationView, so its setSelectedItemId
     * only marks the home tab and fires no tab listener. redirectUser then places the first
     * fragment.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated through DataBindingUtil with no parent and then set as the content view, so
        // binding gives typed access to each view used below.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_first_tab, null, false);
        View viewRoot = binding.getRoot();
        setContentView(viewRoot);
        SegmentTracking.screenSegment(
                getApplicationContext(), "Home");

        // Set before any API answers, so the checkout sheet stays hidden until the add-to-cart
        // observer confirms that the cart has items.
        isCartAvailable.setValue(false);
        // With no saved user, the login screen starts with clear-top and single-top flags and the
        // task is finished.
        if (SpartanApplication.getSpartanUser() == null) {
            final Intent loginIntent = new Intent(this, SpartanLoginStep1Activity.class);
            loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(loginIntent);
            finishAffinity();
        } else {
            // Create/update user to iterable
            UiUtils.createOrUpdateUserInIterable();
        }
        trainViewModel = new ViewModelProvider(this).get(TrainViewModel.class);
        // The checkout and shared-data view models come from getInstance on their own classes, not
        // from ViewModelProvider. Their lifetime is handled there: onBackPressed and onDestroy
        // release the checkout one.
        checkoutCartViewModel = CheckoutCartViewModel.getInstance(FirstTabActivity.this);

        spartanLoginViewModel = getSpartanLoginViewModel();
        subscriptionViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(SpartanSubscriptionViewModel.class);
        sharedDataViewModel = SharedDataViewModel.getInstance(FirstTabActivity.this);
        viewModel = new ViewModelProvider(this).get(FriendRequestViewModel.class);
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        spartanUser = SpartanApplication.getSpartanUser();
        // Clears the app-wide current location so screens wait for a new reading from the location
        // service.
        SpartanApplication.setCommonCurrentLocation(null);

        requestLocationPermissionAndStartService();

        callCartRelatedApisAndObservers();
        callSubscriptionApiAndObserverForSubscription();
        initActivity();

        spartanToolbar("");

        redirectUser();

        handleNavigationDrawer();
        handleBottomNavigationView(binding.firstBottomNavigationView);

        Intent intent = getIntent();
        if (intent != null) {
            isConnectionLost = intent.getBooleanExtra("internet_connection_lost", false);
        }

        // This check runs after redirectUser. If the extra is set, the downloads screen replaces
        // whatever redirectUser placed, without a back-stack entry.
        if (isConnectionLost) {
            notFromVideoSplashActivity = true;
            SpartanDownloadFragment spartanDownloadFragment = new SpartanDownloadFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, spartanDownloadFragment).commit();
        }
        // Consume clicks so the views behind the progress overlay stay untouched
        binding.layoutProgress.setOnClickListener(v ->{

        });
    }


    /**
     * Lazy getter, so callers get the activity-scoped HomeViewModel even before the field is
     * assigned.
     */
    public HomeViewModel getHomeViewModel() {
        if (homeViewModel == null) {
            homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        }
        return homeViewModel;
    }

    /**
     * Lazy getter built with ViewModelFactory. onCreate assigns the field through it, so every
     * caller shares the same activity-scoped instance.
     */
    public SpartanLoginViewModel getSpartanLoginViewModel() {
        if (spartanLoginViewModel == null) {
            spartanLoginViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(SpartanLoginViewModel.class);
        }
        return spartanLoginViewModel;
    }

    /**
     * Connects the drawer toggle to the toolbar field, looks up the header and entry views, and
     * sends every click to onNavigationViewFeatureClicked. loadNavigationData fills the header
     * last, so the view lookups must run before it.
     */
    private void handleNavigationDrawer() {
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState(); // needed to show icon
        imgProfile = binding.navView.findViewById(R.id.imgProfile);
        txtProfileInitialNameImage = binding.navView.findViewById(R.id.txtProfileInitialNameImage);
        imgCloseNavigation = binding.navView.findViewById(R.id.imgCloseNavigation);
        txtUserName = binding.navView.findViewById(R.id.txtUserName);


        TextView txtSettings = binding.navView.findViewById(R.id.txtSettings);
        TextView txtSignOut = binding.navView.findViewById(R.id.txtSignOut);
        TextView txtEvents = binding.navView.findViewById(R.id.txtEvents);
        TextView txtTeams = binding.navView.findViewById(R.id.txtTeams);
        TextView txtResults = binding.navView.findViewById(R.id.txtResults);
        TextView txtPhotos = binding.navView.findViewById(R.id.txtPhotos);
        TextView txtTropaion = binding.navView.findViewById(R.id.txtTropaion);
        layoutBuyMembership = binding.navView.findViewById(R.id.layoutBuyMembership);

        ImageView imgSpartanLogo = binding.navView.findViewById(R.id.imgSpartanPlusLogo);
        TextView txtPromoDescription = binding.navView.findViewById(R.id.txtPromoDescription);
        Button btnUpgrade = binding.navView.findViewById(R.id.btnUpgrade);

        layoutPremiumFeatures = binding.navView.findViewById(R.id.layoutPremiumFeatures);
        TextView txtTrain = binding.navView.findViewById(R.id.txtTrain);
        TextView txtCommunity = binding.navView.findViewById(R.id.txtCommunity);
        TextView txtMessages = binding.navView.findViewById(R.id.txtMessages);
        TextView txtMembership = binding.navView.findViewById(R.id.txtMembership);


        txtSettings.setOnClickListener(onNavigationViewFeatureClicked);
        txtSignOut.setOnClickListener(onNavigationViewFeatureClicked);
        txtEvents.setOnClickListener(onNavigationViewFeatureClicked);
        txtTeams.setOnClickListener(onNavigationViewFeatureClicked);
        txtResults.setOnClickListener(onNavigationViewFeatureClicked);
        txtPhotos.setOnClickListener(onNavigationViewFeatureClicked);
        txtTropaion.setOnClickListener(onNavigationViewFeatureClicked);
        txtTrain.setOnClickListener(onNavigationViewFeatureClicked);
        txtCommunity.setOnClickListener(onNavigationViewFeatureClicked);
        txtMessages.setOnClickListener(onNavigationViewFeatureClicked);
        txtMembership.setOnClickListener(onNavigationViewFeatureClicked);

        imgSpartanLogo.setOnClickListener(onNavigationViewFeatureClicked);
        txtPromoDescription.setOnClickListener(onNavigationViewFeatureClicked);
        btnUpgrade.setOnClickListener(onNavigationViewFeatureClicked);

        imgCloseNavigation.setOnClickListener(onNavigationViewFeatureClicked);
        loadNavigationData();
    }

    /**
     * Refreshes the drawer header from the saved user. Subscribers get border width 6 on the
     * profile image and the premium list; others get no border and the buy-membership block. An
     * avatar image takes priority. With no avatar but a first name, the placeholder is shown with
     * initials on top, sized with the same border width. updateSubscriptionStatus runs first and
     * may flip the two blocks again when its async answer arrives.
     */
    public void loadNavigationData() {
        spartanUser = SpartanApplication.getSpartanUser();
        updateSubscriptionStatus();
        int borderWidth = 0;
        if (spartanUser != null && spartanUser.isSubscribed()) {
            borderWidth = 6;
            imgProfile.setBorderWidth(borderWidth);
            layoutBuyMembership.setVisibility(View.GONE);
            layoutPremiumFeatures.setVisibility(View.VISIBLE);
        } else {
            imgProfile.setBorderWidth(borderWidth);
            layoutBuyMembership.setVisibility(View.VISIBLE);
            layoutPremiumFeatures.setVisibility(View.GONE);
        }

        if (spartanUser != null && spartanUser.getAvatar() != null && spartanUser.getAvatar().getLarge() != null) {
            UiUtils.setImageWithPlaceHolder(
                    Glide.with(this),
                    imgProfile,
                    spartanUser.getAvatar().getLarge(),
                    getResources().getDrawable(R.drawable.placeholder_image_1_1));
            toggleProfileImage(false);
        } else if (spartanUser != null && spartanUser.getFirstName().length() > 0) {
            // Show initial name image
            imgProfile.setImageResource(R.drawable.placeholder_image_1_1);
            UiUtils.setMarginToTextview(txtProfileInitialNameImage, borderWidth, spartanUser.getFirstName());
            toggleProfileImage(true);

        }
        if (spartanUser != null)
            txtUserName.setText(spartanUser.getFirstName() + " " + spartanUser.getLastName());
    }

    private String getTropaionUrl() {
        return "https://account.talvevik.com/tropaion";
    }

    private String getPhotosUrl() {
        return "https://account.talvevik.com/results";
    }

    private String getTeamsUrl() {
        return "https://account.talvevik.com/teams";
    }

    private String getEventsUrl() {
        return "https://account.talvevik.com/events";
    }

    /**
     * Replaces the main container and records a back-stack entry. Unlike createFragment, it does
     * not check whether the fragment is already added.
     */
    private void replaceFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Tracks the screen name, then hands title and url to UiUtils.openExternalWebBrowser, which
     * also receives the name.
     */
    private void navigateToInAppBrowser(String title, String url, String segmentScreenName) {
        SegmentTracking.screenSegment(
                getApplicationContext(), segmentScreenName);
        UiUtils.openExternalWebBrowser(FirstTabActivity.this, title, url, segmentScreenName);
    }

    /**
     * Train is gated on subscription: non-subscribers get the subscription screen with a tracking
     * label. For subscribers, a new TrainFragment on page -1 replaces the container unless one is
     * already visible, and the train tab is selected, which also fires the tab listener.
     */
    private void handleNavigationToTrain() {
        Fragment currentVisibleFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (spartanUser != null && spartanUser.isSubscribed()) {
            showHideCheckoutView(false);
            if (!(currentVisibleFragment instanceof TrainFragment)) {
                TrainFragment trainFragment = new TrainFragment(-1);
                replaceFragment(trainFragment);
                binding.firstBottomNavigationView.setSelectedItemId(R.id.navigation1_train);
            }
        } else {
            UiUtils.openSubscriptionScreen(FirstTabActivity.this, "Home - Menu - Train", true);
        }
    }

    /**
     * Gated the same way as train. Community opens on page 0 and its tab is selected.
     */
    private void handleNavigationToCommunity() {
        Fragment currentVisibleFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (spartanUser != null && spartanUser.isSubscribed()) {
            showHideCheckoutView(false);
            if (!(currentVisibleFragment instanceof SpartanCommunityFragmentWithViewPager)) {
                SpartanCommunityFragmentWithViewPager spartanCommunityFragmentWithViewPager = new SpartanCommunityFragmentWithViewPager(0);
                replaceFragment(spartanCommunityFragmentWithViewPager);
                binding.firstBottomNavigationView.setSelectedItemId(R.id.navigation1_community);
            }
        } else {
            UiUtils.openSubscriptionScreen(FirstTabActivity.this, "Home - Menu - Community", true);
        }
    }

    /**
     * Gated the same way. Messages and membership open without changing the selected tab, because
     * neither has a tab item here.
     */
    private void handleNavigationToMessages() {
        Fragment currentVisibleFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (spartanUser != null && spartanUser.isSubscribed()) {
            showHideCheckoutView(false);
            if (!(currentVisibleFragment instanceof MessageFragmentWithViewPager)) {
                MessageFragmentWithViewPager messageFragmentWithViewPager = new MessageFragmentWithViewPager();
                replaceFragment(messageFragmentWithViewPager);
            }
        } else {
            UiUtils.openSubscriptionScreen(FirstTabActivity.this, "Home - Menu - Message", true);
        }
    }

    /**
     * Gated like messages. A MembershipFragment replaces the container unless one is already
     * visible.
     */
    private void handleNavigationToMembership() {
        Fragment currentVisibleFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (spartanUser != null && spartanUser.isSubscribed()) {
            showHideCheckoutView(false);
            if (!(currentVisibleFragment instanceof MembershipFragment)) {
                MembershipFragment membershipFragment = new MembershipFragment();
                replaceFragment(membershipFragment);
            }
        } else {
            UiUtils.openSubscriptionScreen(FirstTabActivity.this, "Home - Menu - Membership", true);
        }
    }

    /**
     * this method will select races tab in bottom navigation
     */
    public void selectRaceTab() {
        binding.firstBottomNavigationView.setSelectedItemId(R.id.navigation1_races);

    }

    /**
     * this method will uncheck all items present in bottom navigation view
     */
    public void uncheckAllItemsBottomNav() {
        // In exclusive mode a checkable group keeps one item checked. So the group is made
        // non-checkable while every item is unchecked, then made checkable again, which leaves the
        // bar with no highlighted tab.
        binding.firstBottomNavigationView.getMenu().setGroupCheckable(0, false, true);
        for (int i = 0; i < binding.firstBottomNavigationView.getMenu().size(); i++) {
            binding.firstBottomNavigationView.getMenu().getItem(i).setChecked(false);
        }
        binding.firstBottomNavigationView.getMenu().setGroupCheckable(0, true, true);
    }

    /*selects race tab when coming from race status*/
    public void selectRaceTabFromHomeRaceStatus() {
        // Looks at the last entry of getFragments, which can also include the checkout fragment
        // held in its own container. If that entry is the races list, the back stack is popped to
        // return to it. Otherwise, a visible race detail gets a new races list on top, and any
        // other screen just selects the races tab. getFragments must not be empty, because
        // get(size - 1) is called on it.
        int backStrackCount = getSupportFragmentManager().getBackStackEntryCount();
        int index = backStrackCount - 1;
        List<Fragment> allFragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : allFragments) {
            Log.e(myTag, "selectRaceTabFromHomeRaceStatus Fragment: " + fragment);
        }
        Log.e(myTag, "Index: " + index + " TotalFragments: " + getSupportFragmentManager().getBackStackEntryCount() + " TotalFrags:" + allFragments.size());
        Fragment lastSecondFragment = allFragments.get(allFragments.size() - 1);
        Log.e(myTag, "lastSecondFragment: " + lastSecondFragment);
        if (lastSecondFragment != null) {
            if (lastSecondFragment instanceof RacesListFragmentWithViewPager) {
                getSupportFragmentManager().popBackStack();
            } else {
                Fragment currentFragmentVisible = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                if (currentFragmentVisible instanceof RaceDetailFragment) {
                    RacesListFragmentWithViewPager racesListFragmentWithViewPager = new RacesListFragmentWithViewPager();
                    createFragment(racesListFragmentWithViewPager);
                } else {
                    binding.firstBottomNavigationView.setSelectedItemId(R.id.navigation1_races);
                }
            }
        }
    }

    /*selects race tab with given race type*/
    public void selectRaceTabWithRaceType(String raceFilterKeyNameReceived) {
        // The filter key is stored in a static field of RacesListFragment before the tab is
        // selected, so the list built by the tab listener can read it.
        RacesListFragment.raceFilterKeyNameReceived = raceFilterKeyNameReceived;
        binding.firstBottomNavigationView.setSelectedItemId(R.id.navigation1_races);
    }

    /**
     * this method will select train tab in bottom navigation
     */
    public void selectTrainTab() {
        binding.firstBottomNavigationView.setSelectedItemId(R.id.navigation1_train);
    }

    public void selectTrainTabWithObstacleScreen() {
        isRedirectToObstacleTab = true;
        binding.firstBottomNavigationView.setSelectedItemId(R.id.navigation1_train);
    }

    /**
     * this method will select community tab in bottom navigation
     */
    public void selectCommunityTab() {
        binding.firstBottomNavigationView.findViewById(R.id.navigation1_community).performClick();
        binding.firstBottomNavigationView.setSelectedItemId(R.id.navigation1_community);
    }

    /**
     * Opens the race-type detail for a fixed type id and display name with a back-stack entry, and
     * hides the checkout view.
     */
    private void redirectToRaceTypeFragment(String raceId, String raceTypeName) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,
                new RaceTypeDetailFragment(raceId, raceTypeName, "race type")).addToBackStack(null).commit();
        showHideCheckoutView(false);
    }

    /*close drawer / navigation*/
    private void closeDrawer() {
        // The drawer sits at the end edge, so open and close both use Gravity.END; onBackPressed
        // checks the same edge.
        binding.drawerLayout.closeDrawer(Gravity.END);
    }

    /*open drawer / navigation*/
    public void openDrawer() {
        binding.drawerLayout.openDrawer(Gravity.END);
    }

    /**
     * The flag controls only the initials view: true shows it over the placeholder and false hides
     * it. The image view is visible in both cases, so callers pass false after loading an avatar
     * and true when showing initials.
     */
    public void toggleProfileImage(boolean isSubscribed) {
        if (isSubscribed) {
            imgProfile.setVisibility(View.VISIBLE);
            txtProfileInitialNameImage.setVisibility(View.VISIBLE);
        } else {
            imgProfile.setVisibility(View.VISIBLE);
            txtProfileInitialNameImage.setVisibility(View.GONE);
        }
    }

    /**
     * Method to handle various activities when user navigates to various tabs
     *
     * @param navView new bottom navigation view
     */
    private void handleBottomNavigationView(BottomNavigationView navView) {

        // A confirmation screen on top is popped first and the title bar is restored. The drawer
        // is locked and the bar hidden only while a race-type detail is visible. Each tab then
        // checks whether the visible fragment already belongs to it: if so the screen stays,
        // otherwise a new root fragment is placed through createFragment. Returning true marks the
        // item selected; an unknown id returns false and leaves the selection as it was.
        navView.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                Fragment currentFragmentVisible = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                Log.e(myTag, "onNavigationItemSelected called: Count: " + getSupportFragmentManager().getBackStackEntryCount() + " fragment: " + currentFragmentVisible + " menuItem ID: " + item.getTitle() + " isScreenMaximized:" +
                        HomeCheckoutFragment.isScreenMaximized + " isContinueReviewOrderClicked:" + HomeCheckoutFragment.isContinueReviewOrderClicked +
                        " child count: " + binding.containerLayoutCheckout.getChildCount() + " isCartAvailable:" + isCartAvailable.getValue());

                if (currentFragmentVisible instanceof CheckoutOrderConfirmFragment ||
                        currentFragmentVisible instanceof SubscriptionPurchaseConfirmFragment) {
                    // The pop is immediate, but currentFragmentVisible still holds the
                    // confirmation screen. Every tab check below therefore treats the screen as
                    // foreign and adds a new root for the tapped tab.
                    getSupportFragmentManager().popBackStackImmediate();
                    showHideTitleBar(true);
                }
                boolean isRaceTypeDetailFragmentVisible = currentFragmentVisible instanceof RaceTypeDetailFragment;
                // With (true, false) the drawer is locked and the bar hidden. With (false, true)
                // the drawer is unlocked and the bar shown, because the second argument is applied
                // last as the show flag.
                if (isRaceTypeDetailFragmentVisible) {
                    lockUnlockNavigationDrawerHideBottomNav(true, false);
                } else {
                    lockUnlockNavigationDrawerHideBottomNav(false, true);
                }

                if (item.getItemId() == R.id.navigation1_community) {

                    showHideCheckoutView(false);
                    hideAndCollapseSheet();
                    // These fragment types count as part of the community tab. The same list
                    // appears in the back-stack listener in customize_navigation. The two lists
                    // must match, or selecting the tab from that listener would replace the screen
                    // the user just reached.
                    if (!(currentFragmentVisible instanceof SpartanCommunityFragmentWithViewPager) &&
                            !(currentFragmentVisible instanceof PostDetailFragment) &&
                            !(currentFragmentVisible instanceof CreateOrEditPostFragment) &&
                            !(currentFragmentVisible instanceof FriendList) &&
                            !(currentFragmentVisible instanceof FindFriendsFragment)
                            && !(currentFragmentVisible instanceof SendMessageFragment)
                            && !(currentFragmentVisible instanceof FriendsDetailFragment)) {
                        SpartanCommunityFragmentWithViewPager spartanCommunityFragmentWithViewPager = new SpartanCommunityFragmentWithViewPager(0);
                        createFragment(spartanCommunityFragmentWithViewPager);
                    }

                    return true;
                } else if (item.getItemId() == R.id.navigation1_home) {

                    // On home the checkout sheet is expanded only when the static
                    // continue-to-order flag on HomeCheckoutFragment is set; otherwise it is
                    // collapsed.
                    if (HomeCheckoutFragment.isContinueReviewOrderClicked) {
                        showAndExpandSheet();
                    } else {
                        hideAndCollapseSheet();
                    }
                    // If home is already visible, the checkout view is shown and the screen kept.
                    // A race-type detail reached from home is also kept, with the checkout view
                    // hidden.
                    if (currentFragmentVisible instanceof SpartanHomeFragment) {
                        showHideCheckoutView(true);
                        return true;
                    } else if (isRaceTypeDetailFragmentVisible) {
                        showHideCheckoutView(false);
                        return true;
                    }
                    SpartanHomeFragment spartanHomeFragment = new SpartanHomeFragment();
                    createFragment(spartanHomeFragment);
                    return true;
                } else if (item.getItemId() == R.id.navigation1_more) {

                    showHideCheckoutView(false);
                    hideAndCollapseSheet();
                    if (currentFragmentVisible instanceof MoreFragment) {
                        return true;
                    }

                    MoreFragment moreFragment = new MoreFragment();
                    createFragment(moreFragment);
                    return true;
                } else if (item.getItemId() == R.id.navigation1_races) {

                    // Races always asks for the checkout view, which appears only when the cart
                    // has items.
                    showHideCheckoutView(true);
                    if (HomeCheckoutFragment.isContinueReviewOrderClicked) {
                        showAndExpandSheet();
                    } else {
                        hideAndCollapseSheet();
                    }
                    if (currentFragmentVisible instanceof RaceDetailFragment) {
                        return true;
                    } else if (currentFragmentVisible instanceof RacesListFragmentWithViewPager) {
                        return true;
                    }

                    // The FAQ section of the passes page starts collapsed on each new races list.
                    RacePassesFragment.isFaqExpanded = false;

                    RacesListFragmentWithViewPager racesListFragmentWithViewPager = new RacesListFragmentWithViewPager();
                    createFragment(racesListFragmentWithViewPager);
                    return true;
                } else if (item.getItemId() == R.id.navigation1_train) {
                    showHideCheckoutView(false);
                    hideAndCollapseSheet();
                    // Train-tab fragment types. This list must stay the same as the train list in
                    // customize_navigation, for the same reason as the community list.
                    if (!(currentFragmentVisible instanceof TrainFragment) &&
                            !(currentFragmentVisible instanceof TrainTabFragmentWithViewPager) &&
                            !(currentFragmentVisible instanceof TrainProgramDetailFragment) &&
                            !(currentFragmentVisible instanceof ObstaclesCarouselFragment) &&
                            !(currentFragmentVisible instanceof ObstacleDetailFragment) &&
                            !(currentFragmentVisible instanceof ModularWorkoutFragment) &&
                            !(currentFragmentVisible instanceof WorkOutDetailFragment)) {
                        // -1 opens the default page. A pending obstacle redirect switches to the
                        // obstacles index once, and the flag is cleared for later taps.
                        int pageIndex = -1;
                        if (isRedirectToObstacleTab) {
                            pageIndex = TrainFragment.TRAIN_OBSTACLES_INDEX;
                            isRedirectToObstacleTab = false; // Reset its indexing!

                        }
                        TrainFragment trainFragment = new TrainFragment(pageIndex);
                        createFragment(trainFragment);
                    }
                    return true;
                }

                return false;
            }
        });
    }

    /**
     * Clears the new-user flag on the object returned by SpartanApplication. No save call follows
     * here.
     */
    private void initActivity() {
        if (SpartanApplication.getSpartanUser() != null && SpartanApplication.getSpartanUser() != null) {
            if (SpartanApplication.getSpartanUser().isNewUser()) {
                SpartanApplication.getSpartanUser().setNewUser(false);
            }
        }
    }

    /**
     * Pass the fragment as the param to be replaced
     *
     * @param fragment new fragment replace old frag
     */
    public void createFragment(Fragment fragment) {
        // A fragment instance that is already added is skipped, so passing the same object twice
        // commits only once. Each other call adds a back-stack entry, and back presses pop those
        // entries one at a time.
        if (!fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
        }
    }

    /**
     * Changes the toolbar according to the fragment currently shown
     */
    public void customize_toolbar() {
        // The races list and more screens get the title toolbar. Every other screen gets the logo
        // toolbar with the default logo, because spartan matches neither special case.
        Fragment currentVisibleFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (currentVisibleFragment instanceof RacesListFragmentWithViewPager) {
            showRacesToolbar("races");
        } else if (currentVisibleFragment instanceof MoreFragment) {
            showRacesToolbar("MORE");
        } else {
            title_logo_toolbar("spartan");
        }
    }

    /**
     * Method which creates toolbar with logo and list button
     *
     * @param toolbarLogoType interactive or races. Pass anything else for default.
     */
    private void title_logo_toolbar(String toolbarLogoType) {
        // Clears the toolbar container, inflates the logo layout into it, and stores its Toolbar
        // in the field used by the drawer toggle. The more button opens the drawer, then starts
        // login when no user is saved, or opens account settings otherwise.
        FrameLayout parentView = findViewById(R.id.toolbar_container);
        parentView.removeAllViewsInLayout();
        parentView.setVisibility(View.VISIBLE);
        LayoutInflater inflater = this.getLayoutInflater();
        inflater.inflate(R.layout.toolbar_logo_search, parentView, true);
        toolbar = parentView.findViewById(R.id.toolbar);
        ImageView toolbarLogo = findViewById(R.id.toolbar_logo);
        if (toolbarLogoType.equals("interactive")) {
            toolbarLogo.setImageResource(R.drawable.ic_neous_logos);

        } else if (toolbarLogoType.equals("races")) {
            toolbarLogo.setImageResource(R.drawable.ic_races_toolbar);
        } else {
            toolbarLogo.setImageResource(R.drawable.ic_neou);
        }

        View lang_conf = findViewById(R.id.more_img);
        lang_conf.setOnClickListener(v1 -> {

            openDrawer();
            if (SpartanApplication.getSpartanUser() == null) {
                final Intent loginIntent = new Intent(FirstTabActivity.this, SpartanLoginStep1Activity.class).putExtra("is_first_run", false);
                startActivity(loginIntent);
            } else {
                createFragment(new AccountSettingsFragment());
            }
        });

    }

    /**
     * @param toolbarTitle title on toolbar
     */
    private void showRacesToolbar(String toolbarTitle) {

        // Replaces the container content with the title layout. inflate with a parent attaches the
        // layout and returns the parent, so the title lookup searches the container itself.
        FrameLayout parentView = findViewById(R.id.toolbar_container);
        parentView.removeAllViewsInLayout();
        parentView.setVisibility(View.VISIBLE);
        LayoutInflater inflater = this.getLayoutInflater();
        View currentView = inflater.inflate(R.layout.toolbar_spartan, parentView);
        TextView txtTitle = currentView.findViewById(R.id.txtToolbarTitle);
        txtTitle.setText(toolbarTitle);

    }

    /**
     * Used by calculateRunTimeHeightForSheet to measure the toolbar area.
     */
    public View getToolbarContainerView() {

        return (View) binding.toolbarContainer;
    }

    public void showHideTitleBar(boolean show) {
        if (show) {
            binding.toolbarContainer.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
        } else {
            binding.toolbarContainer.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
        }
    }

    /**
     * The first argument locks or unlocks the drawer and sets the bar to match. The last call then
     * passes the second argument as the show flag, so it decides bar visibility: (true, false)
     * hides the bar, (false, true) shows it, and (true, true) locks the drawer yet shows the bar.
     */
    public void lockUnlockNavigationDrawerHideBottomNav(
            boolean lockNavigationDrawer, boolean hideBottomNav) {
        if (lockNavigationDrawer) {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            showHideBottomNav(false);
        } else {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            showHideBottomNav(true);

        }
        showHideBottomNav(hideBottomNav);
    }

    public void showHideBottomNav(boolean show) {
        if (show) {
            binding.firstBottomNavigationView.setVisibility(View.VISIBLE);
        } else {
            binding.firstBottomNavigationView.setVisibility(View.GONE);
        }
    }

    public BottomNavigationView getBottomNavigationView() {
        return binding.firstBottomNavigationView;
    }

    /**
     * On each resume the server is asked about the subscription again and the entitlements are
     * read again, so a purchase made elsewhere shows up. The back-stack listener is installed here
     * too; its guard flag limits it to one.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // to get any updated subscription related information always
        if (subscriptionViewModel != null) {
            subscriptionViewModel.checkIsUserSubscribed(spartanUser.getBearerToken());

        }
        updateSubscriptionStatus();


        customize_navigation();
    }


    /**
     * Picks the dialog text from the rejected list. Exactly [POST_NOTIFICATIONS] gives the
     * notification title and message. Exactly [ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION], in
     * that order, gives the location text. Any other mix, such as fine location plus
     * notifications, keeps the generic all-permissions text. The positive button runs okListener;
     * cancel only dismisses the dialog.
     */
    private void showMessageOKCancel(ArrayList<String> permissionsRejected, DialogInterface.OnClickListener okListener) {
        String title = getResources().getString(R.string.all_permission_title);
        String message = (getResources().getString(R.string.all_permission_message));
        String cancel = (getResources().getString(R.string.cancel));
        String positive_text = (getResources().getString(R.string.go_to_settings_positive_button));

        if (permissionsRejected.size() == 1 && permissionsRejected.get(0).equals(Manifest.permission.POST_NOTIFICATIONS)) {
            title = getResources().getString(R.string.post_notification_permission_title);
            message = (getResources().getString(R.string.post_notification_permission_message));
        } else if (permissionsRejected.size() == 2 &&
                permissionsRejected.get(0).equals(Manifest.permission.ACCESS_FINE_LOCATION) &&
                permissionsRejected.get(1).equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            title = getResources().getString(R.string.location_permission_title);
            message = (getResources().getString(R.string.location_permission_message));
        }

        new AlertDialog.Builder(FirstTabActivity.this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positive_text, okListener)
                .setNegativeButton(cancel, null)
                .create()
                .show();
    }

    /**
     * Used when no rationale is offered for the first missing permission. It has fixed button
     * labels and sends the user to app settings through okListener.
     */
    private void showPermissionSettingsDialog(ArrayList<String> permissionsRejected, DialogInterface.OnClickListener okListener) {
        String title = getResources().getString(R.string.enable_permission_title);
        String message = (getResources().getString(R.string.enable_permission_message));
        String openSettings = "Open Settings";
        String cancel = "Cancel";
        new AlertDialog.Builder(FirstTabActivity.this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(openSettings, okListener)
                .setNegativeButton(cancel, null)
                .create()
                .show();
    }

    /**
     * Guards customize_navigation so repeated onResume calls add only one back-stack listener.
     */
    private boolean isBackStackListenerAdded = false;

    /**
     * After each back-stack change, selects the tab that owns the visible fragment.
     * setSelectedItemId runs the tab listener, so the type lists here must match the ones that
     * listener treats as already belonging to a tab. With an empty stack and no fragment, an event
     * detail opened from a deep link falls back to the events list; otherwise home is loaded. A
     * null fragment with entries still on the stack finishes the task.
     */
    public void customize_navigation() {
        if (isBackStackListenerAdded) {
            return;
        }
        isBackStackListenerAdded = true;
        getSupportFragmentManager().addOnBackStackChangedListener(
                () -> {
                    Fragment currentVisibleFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                    int count = getSupportFragmentManager().getBackStackEntryCount();
                    // The deep-link flag is cleared before the replace, so this fallback happens
                    // only once.
                    if (currentVisibleFragment == null && count == 0 && intentDataForDeepLink != null && EventDetailFragment.isFromDeepLink) {
                        EventDetailFragment.isFromDeepLink = false;
                        EventsFragmentWithPager eventsFragmentWithPager = new EventsFragmentWithPager(0);
                        replaceFragment(eventsFragmentWithPager);
                    } else if (currentVisibleFragment == null && count == 0) {
                        // handling if hardware back button is pressed when activity opens
                        new Handler(Looper.getMainLooper()).post(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        // Posted to the main looper, so the synchronous commitNow
                                        // in loadHomeScreenLanding runs after this listener
                                        // returns instead of inside it.
                                        loadHomeScreenLanding();
                                    }
                                });

                    } else if (currentVisibleFragment instanceof SpartanHomeFragment ||
                            currentVisibleFragment instanceof RaceTypeDetailFragment) {
                        binding.firstBottomNavigationView.setSelectedItemId(R.id.navigation1_home);
                    } else if (currentVisibleFragment instanceof RacesListFragmentWithViewPager) {
                        binding.firstBottomNavigationView.setSelectedItemId(R.id.navigation1_races);
                    } else if (currentVisibleFragment instanceof TrainFragment ||
                            currentVisibleFragment instanceof TrainTabFragmentWithViewPager ||
                            currentVisibleFragment instanceof TrainProgramDetailFragment ||
                            currentVisibleFragment instanceof ObstaclesCarouselFragment ||
                            currentVisibleFragment instanceof ObstacleDetailFragment ||
                            currentVisibleFragment instanceof ModularWorkoutFragment ||
                            currentVisibleFragment instanceof WorkOutDetailFragment
                    ) {
                        binding.firstBottomNavigationView.setSelectedItemId(R.id.navigation1_train);
                    } else if (currentVisibleFragment instanceof SpartanCommunityFragmentWithViewPager ||
                            currentVisibleFragment instanceof PostDetailFragment
                            || currentVisibleFragment instanceof CreateOrEditPostFragment ||
                            currentVisibleFragment instanceof FriendList ||
                            currentVisibleFragment instanceof FindFriendsFragment ||
                            currentVisibleFragment instanceof SendMessageFragment ||
                            currentVisibleFragment instanceof FriendsDetailFragment) {
                        binding.firstBottomNavigationView.setSelectedItemId(R.id.navigation1_community);
                    } else if (currentVisibleFragment instanceof MoreFragment) {
                        binding.firstBottomNavigationView.setSelectedItemId(R.id.navigation1_more);
                    } else if (currentVisibleFragment instanceof RaceDetailFragment) {
                        if (currentVisibleFragment instanceof RaceDetailFragment)
                            binding.firstBottomNavigationView.setSelectedItemId(R.id.navigation1_races);
                    } else if (currentVisibleFragment == null) {
                        // nothing is on the back stack: close activity
                        finishAffinity();
                    }
                }
        );
    }


    /**
     * Back is checked in this order. An open drawer only closes. A deep-linked race-type detail
     * that is the only back-stack entry goes to home instead of leaving. Offline on the downloads
     * screen, the task finishes. A maximized checkout sheet collapses instead of popping. Only
     * when none of these apply does the default back run; if that leaves an empty stack while
     * finishing, the shared checkout view model is released.
     */
    @Override
    public void onBackPressed() {
        Fragment lastVisibleFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);


        Log.e(myTag, "onBackPressed called: Count: " + getSupportFragmentManager().getBackStackEntryCount() + " lastVibleFragmentL: " + lastVisibleFragment + " isScreenMaximized:" +
                HomeCheckoutFragment.isScreenMaximized + " isContinueReviewOrderClicked:" + HomeCheckoutFragment.isContinueReviewOrderClicked +
                " child count: " + binding.containerLayoutCheckout.getChildCount() + " isCartAvailable:" + isCartAvailable.getValue());

        if (binding.drawerLayout.isDrawerOpen(Gravity.END)) {
            closeDrawer();
            return;
        }
        if (lastVisibleFragment != null && lastVisibleFragment instanceof RaceTypeDetailFragment
                && getSupportFragmentManager().getBackStackEntryCount() == 1 && intentDataForDeepLink != null) {

            loadHomeScreenLanding();
            return;
        }
        // The method does not return after finishAffinity, so the title-bar and back steps below
        // still run during this call.
        if (isAppConnectedToInternet == false && lastVisibleFragment instanceof SpartanDownloadFragment) {
            finishAffinity();
        }
        showHideTitleBar(true);
        // The sheet counts as open only when the cart has items, the checkout container has a
        // child view, and the static maximized flag is set.
        if (isCartAvailable.getValue() && binding.containerLayoutCheckout.getChildCount() > 0 && HomeCheckoutFragment.isScreenMaximized) {
            Log.e(myTag, "onBackPressed gone in toggle checkout ");
            hideAndCollapseSheet();


        } else {
            // Once back leaves the app with an empty back stack, the shared checkout view model is released.
            super.onBackPressed();
            int count = getSupportFragmentManager().getBackStackEntryCount();
            if (count < 1 && isFinishing()) {
                CheckoutCartViewModel.releaseViewModelMemory();
            }
        }
    }

    private void toggleCheckoutView() {
        HomeCheckoutFragment homeCheckoutFragment = HomeCheckoutFragment.getInstance();
        Log.e(myTag, "toggleCheckoutView homeCheckoutFragment:" + homeCheckoutFragment + " isScreenMaximized: " + HomeCheckoutFragment.isScreenMaximized);
        if (homeCheckoutFragment != null) {
            homeCheckoutFragment.toggleBottomSheet();
        }

    }

    /**
     * The checkout fragment is a static single instance. These helpers do nothing until it exists,
     * for example before the cart first loads.
     */
    public void hideAndCollapseSheet() {
        HomeCheckoutFragment homeCheckoutFragment = HomeCheckoutFragment.getInstance();
        if (homeCheckoutFragment != null) {
            homeCheckoutFragment.hideAndCollapseSheet();
        }
    }

    private void showAndExpandSheet() {
        HomeCheckoutFragment homeCheckoutFragment = HomeCheckoutFragment.getInstance();
        if (homeCheckoutFragment != null) {
            homeCheckoutFragment.showAndExpandSheet();
        }
    }

    /**
     * Asks the Purchases SDK for customer info only when a subscription user id is known and the
     * SDK is configured. A non-null, empty map of active entitlements marks the saved user
     * unsubscribed and shows the buy-membership block. Any other answer, including null
     * entitlements, marks the user subscribed and shows the premium list when a user is saved.
     * Errors are only logged, and the current state is kept.
     */
    public void updateSubscriptionStatus() {
        if (spartanUser != null && spartanUser.getSubscriptionUserId() != null) {
            try {
                if (Purchases.isConfigured()) {
                    Purchases.getSharedInstance().getCustomerInfo(new ReceiveCustomerInfoCallback() {
                        @Override
                        public void onReceived(CustomerInfo customerInfo) {
                            if (customerInfo.getEntitlements() != null &&
                                    customerInfo.getEntitlements().getActive() != null &&
                                    customerInfo.getEntitlements().getActive().isEmpty()) {
                                Log.e(myTag, "onReceived USER NOT SUBSCRIBED");
                                SpartanUser savedSpartanUser = SpartanApplication.getSpartanUser();
                                if (savedSpartanUser != null) {
                                    savedSpartanUser.setSubscribed(false);
                                    SpartanApplication.saveSpartanUser(savedSpartanUser);
                                }
                                layoutBuyMembership.setVisibility(View.VISIBLE);
                                layoutPremiumFeatures.setVisibility(View.GONE);
                            } else {
                                Log.e(myTag, "onReceived USER SUBSCRIBED");
                                SpartanUser savedSpartanUser = SpartanApplication.getSpartanUser();
                                if (savedSpartanUser != null) {
                                    savedSpartanUser.setSubscribed(true);
                                    SpartanApplication.saveSpartanUser(savedSpartanUser);
                                    layoutBuyMembership.setVisibility(View.GONE);
                                    layoutPremiumFeatures.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        @Override
                        public void onError(PurchasesError purchasesError) {
                            Log.e(myTag, "Purchases.getSharedInstance() onError called but api called");
                        }
                    });
                }

            } catch (Exception ex) {

                ex.printStackTrace();

            }
        }
    }

    /**
     * A GPS resolution result updates the shared GPS LiveData and starts the location service on
     * RESULT_OK. For request code 999, RESULT_OK shows a success toast, and result code 2 with
     * data shows the message from its extra_api_error_message extra. Other codes pass through with
     * no message.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e(myTag, "onActivityResult called requestCode:" + requestCode + " resultCode:" + resultCode);
        if (ENABLE_GPS_REQUEST_CODE == requestCode) {
            Log.e(myTag, "onActivityResult called with GPS enabled, check if GPS enabled");
            if (Activity.RESULT_OK == resultCode) {
                sharedDataViewModel.getIsGpsEnabled().setValue(true);
                Log.e(myTag, "onActivityResult GPS service started");
                startLocationService();
            } else {
                Log.e(myTag, "onActivityResult GPS is not enabled!");
                sharedDataViewModel.getIsGpsEnabled().setValue(false);
            }
        } else if (requestCode == 999) {
            // Google Wallet ticket result
            if (resultCode == Activity.RESULT_OK) {
                Toast.makeText(getApplicationContext(), "Ticket has been updated to Google Wallet successfully!", Toast.LENGTH_SHORT).show();
            } else if (resultCode == 2 && data != null) {
                String message = data.getStringExtra("extra_api_error_message");
                Log.e(myTag, "Error: " + message);
                Toast.makeText(getApplicationContext(), "Error: " + message, Toast.LENGTH_SHORT).show();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * For the start-up request, each permission the app still lacks is collected. If any are
     * missing, at most three dialogs in total are shown across launches, counted in the
     * location_alert_shown preference. The rationale dialog appears when the system would explain
     * the first missing permission, and the settings dialog when it would not. Location then
     * proceeds on its own if granted, so a denied notification permission alone still leads to the
     * GPS check.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == ALL_PERMISSIONS_RESULT) {
            ArrayList<String> permissionsRejected = new ArrayList<>();
            for (String perm : permissions) {
                Log.e(myTag, "permissions: " + perm.toString() + " Is permanantly denied " + shouldShowRequestPermissionRationale(perm));
                if (!LocationUtils.hasPermission(this, perm)) {
                    permissionsRejected.add(perm);
                }
            }
            Log.e(myTag, "onRequestPermissionsResult  permissionsRejected size: " + permissionsRejected.size());
            if (permissionsRejected.size() > 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    int totalAlertShownConstant = SharePreferenceUtil.getInstance("loginPref").read("location_alert_shown", 0);
                    Log.e(myTag, "onRequestPermissionsResult Permission: " + permissionsRejected.get(0) + " Is permanantly denied " + shouldShowRequestPermissionRationale(permissionsRejected.get(0)) + " totalAlertShown:" + totalAlertShownConstant);
                    // Example: with the counter at 2 and a rationale available, the dialog is
                    // shown and 3 is written. From then on both branches are skipped, because the
                    // counter check fails.
                    if (totalAlertShownConstant < 3 && shouldShowRequestPermissionRationale(permissionsRejected.get(0))) {
                        SharePreferenceUtil
                                .getInstance("loginPref")
                                .write("location_alert_shown", totalAlertShownConstant + 1);
                        showMessageOKCancel(permissionsRejected, (dialog, which) -> {
                            // The action is replaced before use, so the intent opens this app's
                            // details page in system settings for the package uri.
                            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        });
                    } else {
                        //can not give permission, open settings and give manually
                        Log.e(myTag, "onRequestPermissionsResult  can not give permission, open settings and give manually totalAlertShown:" + totalAlertShownConstant);
                        // Right after a denial, a false rationale means the system will not prompt
                        // again, so only the settings page can grant the permission. This branch
                        // shares the same counter, so the two dialogs together stay within three.
                        if (totalAlertShownConstant < 3 && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissionsRejected.get(0))) {
                            SharePreferenceUtil
                                    .getInstance("loginPref")
                                    .write("location_alert_shown", totalAlertShownConstant + 1);
                            showPermissionSettingsDialog(permissionsRejected, (dialog, which) -> {
                                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            });
                        }
                    }
                }
                // Example: fine and coarse location granted but notifications denied gives
                // [POST_NOTIFICATIONS]. The notification dialog may appear, and the GPS check
                // still runs here.
                if (LocationUtils.isLocationPermissionGranted(this)) {
                    sharedDataViewModel.getIsLocationPermissionGranted().setValue(true);
                    checkIfGpsEnabled();
                }
            } else {
                sharedDataViewModel.getIsLocationPermissionGranted().setValue(true);
                checkIfGpsEnabled();
            }
        }

        // The race-list request shows no dialogs. It only reports the outcome, and it runs the GPS
        // check only when every permission asked for is held.
        if (requestCode == ONLY_LOCATION_PERMISSIONS_RESULT_FOR_RACE_LIST) {
            ArrayList<String> permissionsRejected = new ArrayList<>();
            for (String perm : permissions) {
                Log.e(myTag, "onRequestPermissionsResult ONLY_LOCATION_PERMISSIONS_RESULT_FOR_RACE_LIST: " + perm.toString() + " Is permanantly denied " + shouldShowRequestPermissionRationale(perm));
                if (!LocationUtils.hasPermission(this, perm)) {
                    permissionsRejected.add(perm);
                }
            }
            Log.e(myTag, "onRequestPermissionsResult ONLY_LOCATION_PERMISSIONS_RESULT_FOR_RACE_LIST permissionsRejected size: " + permissionsRejected.size());
            if (permissionsRejected.size() > 0) {
                sharedDataViewModel.getIsLocationPermissionGranted().setValue(false);
            } else {
                sharedDataViewModel.getIsLocationPermissionGranted().setValue(true);
                checkIfGpsEnabled();
            }
        }
    }

    /**
     * Builds the permission list for the platform level: location always,
     * FOREGROUND_SERVICE_LOCATION from UPSIDE_DOWN_CAKE, and POST_NOTIFICATIONS from TIRAMISU. If
     * location and the foreground-service permission are already held, it goes straight to the GPS
     * check. Otherwise the whole list is requested under code 201, whichever of the two branches
     * runs. Below M, permissions are granted at install, so it reports them granted and checks
     * GPS.
     */
    private void requestLocationPermissionAndStartService() {
        isPermissionAskingFromRaceListForSorting = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                permissions.add(Manifest.permission.FOREGROUND_SERVICE_LOCATION);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions.add(Manifest.permission.POST_NOTIFICATIONS);
            }

            // toArray fills the pre-sized array, so on an UPSIDE_DOWN_CAKE device the array holds
            // four names.
            String[] permissionsArray = new String[permissions.size()];
            permissionsArray = permissions.toArray(permissionsArray);
            if (LocationUtils.isLocationPermissionGranted(this) && LocationUtils.isForegroundServicePermissionGranted(this)) {
                sharedDataViewModel.getIsLocationPermissionGranted().setValue(true);
                checkIfGpsEnabled();
            } else if (!LocationUtils.isPostNotificationPermissionGranted(this)) {
                ActivityCompat.requestPermissions(this, permissionsArray, 201);
            } else {
                ActivityCompat.requestPermissions(this, permissionsArray, 201);
            }
        } else {
            sharedDataViewModel.getIsLocationPermissionGranted().setValue(true);
            checkIfGpsEnabled();
        }
    }

    /**
     * Requests the location permissions used for sorting the race list, without asking for notifications.
     */
    public void requestLocationPermissionAndStartServiceWithoutPostNotificationPermission() {
        // Marks the request as coming from the race list, which makes checkIfGpsEnabled offer the
        // GPS dialog without the counter. Only location is checked for the shortcut, the list
        // never includes notifications, and the request uses code 301, so its results skip the
        // dialogs.
        isPermissionAskingFromRaceListForSorting = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                permissions.add(Manifest.permission.FOREGROUND_SERVICE_LOCATION);
            }

            String[] permissionsArray = new String[permissions.size()];
            permissionsArray = permissions.toArray(permissionsArray);
            if (LocationUtils.isLocationPermissionGranted(this)) {
                checkIfGpsEnabled();
                sharedDataViewModel.getIsLocationPermissionGranted().setValue(true);
            } else {

                ActivityCompat.requestPermissions(this, permissionsArray, 301);
            }
        } else {
            sharedDataViewModel.getIsLocationPermissionGranted().setValue(true);
            checkIfGpsEnabled();
        }

    }


    /**
     * Hands the settings check to MyGpsEnabled. When location is usable, the static flag and
     * shared LiveData are set, and ForegroundService starts only if it is not already running.
     * When settings need a change, the system resolution dialog is offered: from the race list
     * every time, otherwise at most three times across launches through the enable_gps_alert_shown
     * preference. The answer returns through onActivityResult under ENABLE_GPS_REQUEST_CODE.
     */
    private void checkIfGpsEnabled() {
        new MyGpsEnabled(this, new MyGpsEnabled.MyGpsListener() {
            @Override
            public void startAccessingLocation() {

                try {
                    isGpsLocationEnabled = true;
                    sharedDataViewModel.getIsGpsEnabled().setValue(true);
                    Log.e(myTag, "MyGpsEnabled startAccessingLocation called");
                    boolean isLocServiceRunning = ForegroundService.isMyServiceRunning(getApplicationContext(), ForegroundService.class);
                    Log.e(myTag, "MyGpsEnabled startAccessingLocation called isLocServiceRunning: " + isLocServiceRunning);
                    if (!ForegroundService.isMyServiceRunning(getApplicationContext(), ForegroundService.class)) {
                        startLocationService();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void allPermissionsNotGranted() {
            }

            @Override
            public void resolutionListenerForActivityResult(Exception e) {
                int totalAlertShownConstant = SharePreferenceUtil.getInstance("loginPref").read("enable_gps_alert_shown", 0);
                Log.e(myTag, "resolutionListenerForActivityResult totalGpsAlertShown:" + totalAlertShownConstant);
                isGpsLocationEnabled = false;

                if (isPermissionAskingFromRaceListForSorting) {
                    Toast.makeText(getApplicationContext(), "Please enable GPS", Toast.LENGTH_SHORT).show();
                    try {
                        // The cast happens inside try, so an exception of any other type is caught
                        // and no dialog appears.
                        ResolvableApiException rae = (ResolvableApiException) e;
                        rae.startResolutionForResult(FirstTabActivity.this, ENABLE_GPS_REQUEST_CODE);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                } else if (totalAlertShownConstant < 3) {
                    SharePreferenceUtil
                            .getInstance("loginPref")
                            .write("enable_gps_alert_shown", totalAlertShownConstant + 1);
                    Toast.makeText(getApplicationContext(), "Please enable GPS", Toast.LENGTH_SHORT).show();
                    try {
                        ResolvableApiException rae = (ResolvableApiException) e;
                        rae.startResolutionForResult(FirstTabActivity.this, ENABLE_GPS_REQUEST_CODE);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
            }
        });
    }

    /**
     * Starts ForegroundService only when location permission is held, but registers the broadcast
     * receiver in either case. Any earlier receiver is unregistered first, so repeated calls never
     * leave two listening. The first broadcast with a non-null Location is stored in the static
     * field, passed to the upcoming-races callback, and stops the service, so each start yields
     * one reading.
     */
    public void startLocationService() {
        Log.e(myTag, "========service has started========");

        boolean isLocationPermissionGranted = LocationUtils.isLocationPermissionGranted(this);

        if (isLocationPermissionGranted) {
            intentForeGroundService = new Intent(getApplicationContext(), ForegroundService.class);
            startService(intentForeGroundService);
        } else {
            Toast.makeText(this, "Location permission is missing.",
                    Toast.LENGTH_SHORT).show();
        }
        final IntentFilter filter = new IntentFilter();
        filter.addAction("com.talvevik.plus.broadcast");
        if (locationUpdateReceiver != null) {
            unregisterReceiver(locationUpdateReceiver);
        }
        locationUpdateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.e(myTag, "Location update receiver called");
                if (intent != null) {
                    try {
                        // getParcelableExtra gives null when the broadcast lacks the extra. Such
                        // broadcasts are ignored, and the service keeps running.
                        location = intent.getParcelableExtra("com.talvevik.plus.location");
                        if (location != null) {
                            Log.e(myTag, "------------------Location update received------------------ Longitude:" + location.getLongitude() + " Latitude: " + location.getLatitude() + " intentForeGroundService:" + intentForeGroundService);
                            if (UpcomingRacesFragment.locationChangeCallback != null) {
                                UpcomingRacesFragment.locationChangeCallback.locationChangeWasDetected(location);
                            }
                            if (intentForeGroundService != null) {
                                stopService(intentForeGroundService);
                                intentForeGroundService = null;
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    Log.e(myTag, "Location update receiver not got any data");
                }
            }
        };
        // RECEIVER_NOT_EXPORTED exists from TIRAMISU. With it, only broadcasts from this app reach
        // the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(locationUpdateReceiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(locationUpdateReceiver, filter);
        }
    }

    /**
     * The static checkout flags are reset and the checkout view model destroyed, so the next
     * instance starts without old sheet state. The network and location receivers are unregistered
     * in separate try blocks, so an exception from one does not skip the other; unregistering a
     * receiver that is not registered throws IllegalArgumentException.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (FilterActivity.raceFilterViewModel != null) {
                FilterActivity.raceFilterViewModel.resetAllValues();
            }
            HomeCheckoutFragment.isScreenMaximized = false;
            HomeCheckoutFragment.isContinueReviewOrderClicked = false;
            HomeCheckoutFragment.destroyCheckoutViewModel();
            unregisterReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (locationUpdateReceiver != null) {
                unregisterReceiver(locationUpdateReceiver);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * The sheet and the blank space kept under it appear only when show is true and the cart has
     * items; false or an empty cart hides both. The Boolean is unboxed only when show is true.
     */
    public void showHideCheckoutView(boolean show) {
        if (show && isCartAvailable.getValue()) {
            binding.layoutParentContainerForCheckout.setVisibility(View.VISIBLE);
            // Keep space on ideal if bottom sheet is down
            binding.blankSpaceDueToCart.setVisibility(View.VISIBLE);
        } else {
            binding.layoutParentContainerForCheckout.setVisibility(View.GONE);
            binding.blankSpaceDueToCart.setVisibility(View.GONE);
        }
    }

    private void hideBlankSpaceAllocatedForCartView2(boolean hide) {
        try {
            if (hide) {
                binding.blankSpaceDueToCart.setVisibility(View.GONE);
            } else {
                binding.blankSpaceDueToCart.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calculates at run time the height left for the checkout sheet between the toolbar and the bottom navigation
     */
    private void calculateRunTimeHeightForSheet() {
        // Waits for the toolbar's first layout and then the bottom bar's, removing each listener
        // after one call, so the sizes are measured values. The sheet height stored in
        // HomeCheckoutFragment.REQUIRED_HEIGHT_FOR_CHECK_OUT is the screen height minus the
        // visible heights of both bars: a 2000 px screen with a 150 px toolbar and a 140 px bar
        // gives 1710.
        View toolbarContainer = getToolbarContainerView();
        View bottomNavViewHome = getBottomNavigationView();
        ViewTreeObserver vto = toolbarContainer.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewTreeObserver obs = toolbarContainer.getViewTreeObserver();
                // Removed on the first call, because global layout fires on every layout pass.
                obs.removeOnGlobalLayoutListener(this);
                Log.i(myTag, "toolbarContainer Y:" + toolbarContainer.getY() + " Height: " + toolbarContainer.getHeight() + " MeasureHeight: " + toolbarContainer.getMeasuredHeight());
                ViewTreeObserver vto1 = bottomNavViewHome.getViewTreeObserver();
                vto1.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        ViewTreeObserver obs1 = bottomNavViewHome.getViewTreeObserver();
                        obs1.removeOnGlobalLayoutListener(this);
                        Log.i(myTag, "bottomNavViewHome Y:" + bottomNavViewHome.getY() + " Height: " + bottomNavViewHome.getHeight() + " MeasureHeight: " + bottomNavViewHome.getMeasuredHeight());

                        View currentView = getToolbarContainerView();
                        Rect toolbarRect = UiUtils.getVisibleRectOfViewForViewLocationOnScreen(currentView, true);
                        int heightOfToolbarRect = toolbarRect.height();
                        int[] toolbarXYLocation = new int[2];
                        currentView.getLocationOnScreen(toolbarXYLocation);

                        View bottomNavView = getBottomNavigationView();
                        Rect bottomNavRect = UiUtils.getVisibleRectOfViewForViewLocationOnScreen(bottomNavView, true);
                        int heightOfBottomView = bottomNavRect.height();
                        int[] bottomNavViewXYLocation = new int[2];
                        bottomNavView.getLocationOnScreen(bottomNavViewXYLocation);

                        int screenHeight = UiUtils.getScreenHeight(FirstTabActivity.this);
                        int statusBarHeight = UiUtils.getStatusBarHeight(FirstTabActivity.this);

                        Log.i(myTag, "calculateRunTimeHeightForSheet Nav Bar enabled: " + UiUtils.hasNavigationBar(FirstTabActivity.this));
                        int navBarHeight = 0;
                        if (UiUtils.hasNavigationBar(FirstTabActivity.this)) {
                            navBarHeight = UiUtils.getNavigationBarHeight(FirstTabActivity.this);
                        }

                        HomeCheckoutFragment.REQUIRED_HEIGHT_FOR_CHECK_OUT = screenHeight - (heightOfToolbarRect + heightOfBottomView);
                        String message = "calculateRunTimeHeightForSheet \n screenHeight: " + screenHeight + " statusBarHeight:" + statusBarHeight + " navBarHeight:" + navBarHeight
                                + "\n toolbarXYLocation[x]:" + toolbarXYLocation[0] + " toolbarXYLocation[y]:" + toolbarXYLocation[1] + " heightOfToolbarRect:" + heightOfToolbarRect + "\n toolbarRect:" + toolbarRect +
                                "\n bottomNavViewXYLocation[x]:" + bottomNavViewXYLocation[0] + " bottomNavViewXYLocation[y]:" + bottomNavViewXYLocation[1] + " heightOfBottomView:" + heightOfBottomView + "\n bottomNavRect:" + bottomNavRect + "\n requiredViewHeight:" + HomeCheckoutFragment.REQUIRED_HEIGHT_FOR_CHECK_OUT;
                        Log.i(myTag, message);
                    }
                });

            }
        });
    }

    /**
     * The cart is fetched only when the user has a cart token, but the observers are always
     * registered, so later calls to callCartListApis are handled. The sheet height is measured
     * here as well.
     */
    private void callCartRelatedApisAndObservers() {
        isCartLoaded = false;
        if (spartanUser != null && spartanUser.getCartToken() != null) {
            Log.i(myTag, "callCartRelatedApisAndObservers cart Token available");
            callCartListApis(false);
        }
        initializeCartAndAthleteUserObservers();
        calculateRunTimeHeightForSheet();
    }

    /**
     * skipLoading hides the progress overlay instead of showing it. Either way the cart detail
     * request goes out with the cart token of the freshly read user, and its answer reaches the
     * first observer below.
     */
    public void callCartListApis(boolean skipLoading) {
        spartanUser = SpartanApplication.getSpartanUser();
        if (skipLoading) {
            binding.layoutProgress.setVisibility(View.GONE);
        } else {
            binding.layoutProgress.setVisibility(View.VISIBLE);
        }
        if (spartanUser != null) {
            Log.i(myTag, "--------------CALLING GET CART WRAPPER API--------------");
            checkoutCartViewModel.callCheckoutDetailWrapperApi(spartanUser.getCartToken());
        }
    }

    /**
     * Tthis will handle all cart related api observations
     */
    private void initializeCartAndAthleteUserObservers() {

        // Handles the cart detail answer. A null answer, a missing result or an empty item list
        // only hides progress. An error whose message contains Cart items not found clears the
        // stored cart data and every checkout view, then lets the race screens refresh with the
        // last kept answer. A cart with items is stored and shown to the race screens, and its
        // payment customer and keys go to the view model. Its item list is then sent to the
        // add-to-cart wrapper call, handled by the next observer.
        checkoutCartViewModel.getCartReviewCheckoutDetailWrapperMutableLiveData().observe(this, new Observer<CartReviewWrapperResponse>() {
            @Override
            public void onChanged(CartReviewWrapperResponse cartReviewWrapperResponse) {
                Log.e(myTag, "--------------getCartReviewWrapperMutableLiveData--------------" + "observer called: Total: " + cartReviewWrapperResponse);
                if (cartReviewWrapperResponse == null) {
                    binding.layoutProgress.setVisibility(View.GONE);

                    return;
                } else if (cartReviewWrapperResponse.getResult() == null && cartReviewWrapperResponse.getResponseCode() == 0 && cartReviewWrapperResponse.getMessage() != null) {
                    // handle error
                    Log.e(myTag, "getCartReviewWrapperMutableLiveData Error: " + cartReviewWrapperResponse.getMessage());
                    binding.layoutProgress.setVisibility(View.GONE);
                    if (cartReviewWrapperResponse.getMessage().contains("Cart items not found")) {
                        // Cart is empty, maybe expire

                        SharePreferenceUtil.removeCartReviewData();
                        isCartAvailable.setValue(false);
                        binding.containerLayoutCheckout.removeAllViews();
                        showHideCheckoutView(false);
                        HomeCheckoutFragment.destroyInstance();
                        try {
                            Fragment currentFragmentVisible = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                            if (currentFragmentVisible instanceof RaceDetailFragment) {
                                ((RaceDetailFragment) currentFragmentVisible).refreshItemMayBeRemoved(cartReviewWrapperResponseReceived);
                            } else if (currentFragmentVisible instanceof RacesListFragmentWithViewPager) {
                                if (cartItemIDBeingRemoved != null) {
                                    ((RacesListFragmentWithViewPager) currentFragmentVisible).refreshItemMayBeRemoved(cartReviewWrapperResponseReceived);
                                    cartItemIDBeingRemoved = null;
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    return;
                } else if (cartReviewWrapperResponse.getResult() == null) {
                    binding.layoutProgress.setVisibility(View.GONE);
                    return;
                } else if (cartReviewWrapperResponse.getResult().getCartItems().size() == 0) {
                    binding.layoutProgress.setVisibility(View.GONE);
                    return;
                }

                // Progress stays visible because a second request follows. The add-to-cart
                // observer hides it.
                binding.layoutProgress.setVisibility(View.VISIBLE);

                Log.i(myTag, "--------------getCartReviewWrapperMutableLiveData--------------" + "observer called: Cart Size: " + cartReviewWrapperResponse.getResult().getCartItems().size());

                cartReviewWrapperResponseReceived = cartReviewWrapperResponse;
                SharePreferenceUtil.saveCartReviewData(cartReviewWrapperResponseReceived);

                try {
                    Fragment currentFragmentVisible = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                    if (currentFragmentVisible instanceof RaceDetailFragment) {
                        ((RaceDetailFragment) currentFragmentVisible).refreshItemMayBeRemoved(cartReviewWrapperResponseReceived);
                    } else if (currentFragmentVisible instanceof RacesListFragmentWithViewPager) {
                        if (cartItemIDBeingRemoved != null) {
                            ((RacesListFragmentWithViewPager) currentFragmentVisible).refreshItemMayBeRemoved(cartReviewWrapperResponseReceived);
                            cartItemIDBeingRemoved = null;
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                binding.layoutProgress.setVisibility(View.VISIBLE);
                checkoutCartViewModel.setCustomerID(cartReviewWrapperResponse.getResult().getStripeCustomer());
                checkoutCartViewModel.setStripeKeys(cartReviewWrapperResponse.getResult().getStripeKeys());
                if (spartanUser != null) {
                    checkoutCartViewModel.callAddToCartWrapperApiWithArrayData(spartanUser.getCartToken(), spartanUser.getEmail(), cartReviewWrapperResponse.getResult().getCartItems());
                }
            }
        });

        // Handles the add-to-cart wrapper answer and hides progress first. On code 200 with lines
        // in the cart, it copies count, amount and total into each line, marks the cart available,
        // remembers the country of the first line, and creates or updates the single checkout
        // fragment in its own container. Code 200 with no lines clears the checkout. Other codes
        // show a toast with the error unless it contains Failure:.
        checkoutCartViewModel.getAddToCartData().observe(this, new Observer<AddToCartWrapperResponse>() {
            @Override
            public void onChanged(AddToCartWrapperResponse addToCartWrapperResponse) {
                Log.e(myTag, "--------------getAddToCartData--------------" + "observer called:");
                binding.layoutProgress.setVisibility(View.GONE);
                if (addToCartWrapperResponse == null) {
                    return;
                }
                if (addToCartWrapperResponse.getResponseCode() == 200) {
                    if (addToCartWrapperResponse.getPayment() != null && addToCartWrapperResponse.getCart() != null) {
                        Log.e(myTag, "--------------getAddToCartData--------------" + "observer called: Total: " + addToCartWrapperResponse.getPayment().getTotal() + " Subtotal: " + addToCartWrapperResponse.getPayment().getSubtotal() + " Cart Size: " + addToCartWrapperResponse.getCart().size());
                    }

                    if (addToCartWrapperResponse.getCart() != null && addToCartWrapperResponse.getCart().size() > 0) {
                        for (int i = 0; i < addToCartWrapperResponse.getCart().size(); i++) {
                            CartTicketData cartTicketDataItem = addToCartWrapperResponse.getCart().get(i);
                            // Example: a cart line with ticket type 7 takes its count, amount and
                            // total from the first payment entry whose type is 7. The loop
                            // condition also stops at once when payment is null.
                            for (int j = 0; addToCartWrapperResponse.getPayment() != null && j < addToCartWrapperResponse.getPayment().getCartTicketData().size(); j++) {
                                if (cartTicketDataItem.getTicketTypeId() == addToCartWrapperResponse.getPayment().getCartTicketData().get(j).getTicketTypeId()) {
                                    cartTicketDataItem.setCount(addToCartWrapperResponse.getPayment().getCartTicketData().get(j).getCount());
                                    cartTicketDataItem.setAmount(addToCartWrapperResponse.getPayment().getCartTicketData().get(j).getAmount());
                                    cartTicketDataItem.setTotalAmount(addToCartWrapperResponse.getPayment().getCartTicketData().get(j).getTotalAmount());
                                    break;
                                }
                            }
                        }


                        isCartAvailable.setValue(true);

                        isCartLoaded = true;
                        showHideCheckoutView(true);
                        countryNameFromCart = addToCartWrapperResponse.getCart().get(0).getCountry();
                        HomeCheckoutFragment homeCheckoutFragment = HomeCheckoutFragment.getInstance();
                        Log.e(myTag, "--------------homeCheckoutFragment--------------" + homeCheckoutFragment);
                        // The first load creates the static instance from this answer and the
                        // activity; later loads only refresh its list. Either way the same
                        // instance is put into the checkout container again.
                        if (homeCheckoutFragment == null) {
                            homeCheckoutFragment = HomeCheckoutFragment.getInstance(addToCartWrapperResponse, FirstTabActivity.this);
                        } else {
                            homeCheckoutFragment.updateListData(addToCartWrapperResponse);
                        }

                        FragmentManager fragmentManager = getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();

                        transaction.replace(R.id.container_layout_checkout, homeCheckoutFragment);

                        // Commit the transaction
                        transaction.commit();

                        Log.e(myTag, "getAddToCartData HomeCheckoutFragment.isScreenMaximized:" + HomeCheckoutFragment.isScreenMaximized +
                                " child count: " + binding.containerLayoutCheckout.getChildCount() + " isCartAvailable:" + isCartAvailable.getValue());

                        // The checkout view is shown only on the home, race detail and race list screens
                        Fragment currentFragmentVisible = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                        if (currentFragmentVisible instanceof SpartanHomeFragment || currentFragmentVisible instanceof RaceDetailFragment || currentFragmentVisible instanceof RacesListFragmentWithViewPager) {
                            showHideCheckoutView(true);
                        } else {
                            showHideCheckoutView(false);
                        }
                        try {
                            currentFragmentVisible = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                            if (currentFragmentVisible instanceof RaceDetailFragment) {
                                ((RaceDetailFragment) currentFragmentVisible).refreshItemMayBeRemoved(cartReviewWrapperResponseReceived);
                            } else if (currentFragmentVisible instanceof RacesListFragmentWithViewPager) {
                                if (cartItemIDBeingRemoved != null) {
                                    ((RacesListFragmentWithViewPager) currentFragmentVisible).refreshItemMayBeRemoved(cartReviewWrapperResponseReceived);
                                    cartItemIDBeingRemoved = null;
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } else { // cart is not available now
                        isCartAvailable.setValue(false);
                        binding.containerLayoutCheckout.removeAllViews();
                        showHideCheckoutView(false);
                        HomeCheckoutFragment.isScreenMaximized = false;
                        HomeCheckoutFragment.isContinueReviewOrderClicked = false;
                    }

                } else {
                    if (!addToCartWrapperResponse.getApiError().contains("Failure:")) {
                        Toast.makeText(getApplicationContext(), addToCartWrapperResponse.getApiError(), Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });

        // Handles the delete call. A pending removal id is passed to the visible race detail or
        // races list so the removed item updates, then cleared. If the answer still lists cart
        // lines, the full cart is fetched again, which runs the first two observers. An empty or
        // missing list resets the static sheet flags and removes the checkout fragment instance.
        checkoutCartViewModel.getItemRemovedFromCartForHome().observe(this, new Observer<AddToCartSpartanResponse>() {
            @Override
            public void onChanged(AddToCartSpartanResponse addToCartSpartanResponse) {
                Log.e(myTag, "--------------getItemRemovedFromCartForHome--------------" + "observer called:");
                binding.layoutProgress.setVisibility(View.GONE);
                if (addToCartSpartanResponse == null) {
                    return;
                }
                if (addToCartSpartanResponse.getCart() != null) {
                    Log.e(myTag, "--------------getItemRemovedFromCartForHome--------------" + "observer called: Total: " + addToCartSpartanResponse.getCart().size() + " cartItemIDBeingRemoved:" + cartItemIDBeingRemoved);
                }
                Fragment currentFragmentVisible = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                if (currentFragmentVisible instanceof RaceDetailFragment) {
                    if (cartItemIDBeingRemoved != null) {
                        ((RaceDetailFragment) currentFragmentVisible).refreshItemThatHasBeenRemovedFromCart(cartItemIDBeingRemoved);
                        cartItemIDBeingRemoved = null;
                    }
                } else if (currentFragmentVisible instanceof RacesListFragmentWithViewPager) {
                    if (cartItemIDBeingRemoved != null) {
                        ((RacesListFragmentWithViewPager) currentFragmentVisible).refreshPassesListAfterRemoveFromCheckoutView(cartItemIDBeingRemoved);
                        cartItemIDBeingRemoved = null;
                    }
                }
                if (addToCartSpartanResponse.getCart() != null && !addToCartSpartanResponse.getCart().isEmpty()) {

                    callCartListApis(false);
                } else {
                    HomeCheckoutFragment.isScreenMaximized = false;
                    HomeCheckoutFragment.isContinueReviewOrderClicked = false;
                    isCartAvailable.setValue(false);
                    binding.containerLayoutCheckout.removeAllViews();
                    showHideCheckoutView(false);
                    HomeCheckoutFragment.destroyInstance();
                }
            }
        });
    }

    @Override
    public void onItemRemoved(int pos, String cartItemID) {
        cartItemIDBeingRemoved = cartItemID + "";
        Log.e(myTag, "onItemRemoveClicked Position: " + pos + " cartItemIDBeingRemoved:" + cartItemIDBeingRemoved);
        openRemoveItemConfirmationDialog(countryNameFromCart);
    }

    /**
     * On confirm, sends one item with quantity 0 through callDeleteCartItemForHome under key
     * items, with the user email under basicInfo and the cart token. For country X and item 42,
     * the ts_id is X42. Cancel does nothing, so the stored id stays until an observer consumes it.
     */
    private void openRemoveItemConfirmationDialog(String countryName) {
        GenericCustomDialog.GenericDialogClickListener genericDialogClickListener = new GenericCustomDialog.GenericDialogClickListener() {
            @Override
            public void okButtonClicked() {
                binding.layoutProgress.setVisibility(View.VISIBLE);
                try {
                    ArrayList<RequestForAddToCart.Item> items = new ArrayList<>();
                    RequestForAddToCart.Item item = new RequestForAddToCart.Item();
                    item.setTs_id(countryName + cartItemIDBeingRemoved);
                    item.setQuantity(0);
                    items.add(item);

                    HashMap<String, Object> params = new HashMap<>();
                    params.put("basicInfo", new RequestForAddToCart.BasicInfo(spartanUser.getEmail()));
                    params.put("items", items);
                    Log.e(myTag, "ADD REGISTRATION CHOICE/ADD-ON PARAMS TO CART-WRAPPER API:" + new Gson().toJson(params));

                    checkoutCartViewModel.callDeleteCartItemForHome(spartanUser.getCartToken(), params);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

            @Override
            public void cancelButtonClicked() {

            }
        };


        GenericCustomDialog genericCustomDialog = new GenericCustomDialog.Builder(genericDialogClickListener)
                .setTitle(getString(R.string.remove_cart_title))
                .setBody(getString(R.string.remove_cart_description))
                .setOkButtonText(getString(R.string.yes_remove_item))
                .setCancelButtonText(getString(R.string.cancel))
                .hideCancelButton(false)
                .setDismissible(true)
                .updateDialogLightTheme(true)
                .build();

        // The dialog is shown through a new transaction under the tag dialog.
        genericCustomDialog.show(getSupportFragmentManager().beginTransaction(), "dialog");
    }

    private SpartanSubscriptionViewModel subscriptionViewModel;
    private SpartanLoginViewModel spartanLoginViewModel;
    FriendRequestViewModel viewModel;

    /**
     * Sends the subscription check and registers observers for its answer, for logout and for
     * profile updates, and fills in missing country and language defaults. On success with a user
     * id, the saved user takes the subscription flag, id and avatar. The chat profile and drawer
     * are refreshed, the visible tab screen rebuilds its toolbar, and the id is stored before the
     * Purchases SDK is set up with it. An error mentioning Unauthorized user signs out; other
     * errors show a toast unless they contain Failure:.
     */
    private void callSubscriptionApiAndObserverForSubscription() {
        if (spartanUser != null) {
            subscriptionViewModel.checkIsUserSubscribed(spartanUser.getBearerToken());
        }
        subscriptionViewModel.getCheckUserSubscribedLiveData().observe(this, (Observer<Result>) result -> {
            if (result instanceof Result.Success) {
                CheckUserSubscribedResponse checkUserSubscribedResponse = (CheckUserSubscribedResponse) ((Result.Success) result).getData();
                try {
                    if (checkUserSubscribedResponse.getUserId() != null && checkUserSubscribedResponse.getUserId().length() > 0) {
                        // The saved user is read, updated and saved again. The activity field is
                        // then pointed at the saved user so later checks see the new status.
                        SpartanUser spartanUser = SpartanApplication.getSpartanUser();
                        spartanUser.setSubscribed(checkUserSubscribedResponse.isSubscribed());
                        spartanUser.setSubscriptionUserId(checkUserSubscribedResponse.getUserId());
                        spartanUser.setAvatar(checkUserSubscribedResponse.getAvatar());
                        SpartanApplication.saveSpartanUser(spartanUser);
                        if (SpartanApplication.getSpartanUser().getAvatar() != null) {
                            Log.e(myTag, "callSubscriptionApiAndObserverForSubscription UPDATE SEND BIRD PROFILE: " + SpartanApplication.getSpartanUser().getAvatar().getLarge());
                            updateSendBirdCurrentUserInfo(SpartanApplication.getSpartanUser().firstName, SpartanApplication.getSpartanUser().getAvatar().getLarge());
                        }
                        FirstTabActivity.this.spartanUser = SpartanApplication.getSpartanUser();
                        loadNavigationData();

                        try {
                            Fragment currentVisibleFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                            Log.e(myTag, "callSubscriptionApiAndObserverForSubscription Fragment: " + currentVisibleFragment);
                            if (currentVisibleFragment instanceof SpartanHomeFragment) {
                                ((SpartanHomeFragment) currentVisibleFragment).spartanToolbar("");
                            } else if (currentVisibleFragment instanceof RacesListFragmentWithViewPager) {
                                ((RacesListFragmentWithViewPager) currentVisibleFragment).spartanToolbar(FirstTabActivity.this.getString(R.string.races));
                            } else if (currentVisibleFragment instanceof TrainFragment) {
                                ((TrainFragment) currentVisibleFragment).spartanToolbar(FirstTabActivity.this.getString(R.string.train));

                            } else if (currentVisibleFragment instanceof TrainTabFragmentWithViewPager) {
                                ((TrainTabFragmentWithViewPager) currentVisibleFragment).spartanToolbar(FirstTabActivity.this.getString(R.string.train));

                            } else if (currentVisibleFragment instanceof SpartanCommunityFragmentWithViewPager) {
                                ((SpartanCommunityFragmentWithViewPager) currentVisibleFragment).spartanToolbar("Community");

                            } else if (currentVisibleFragment instanceof MoreFragment) {
                                ((MoreFragment) currentVisibleFragment).spartanToolbar(FirstTabActivity.this.getString(R.string.more));
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        Log.d(myTag, "userid:" + checkUserSubscribedResponse.getUserId());
                        // The id is written under spartanUserID before the Purchases SDK is set up
                        // with it, so updateSubscriptionStatus can query entitlements afterwards.
                        SharePreferenceUtil.getInstance("loginPref").write("spartanUserID", checkUserSubscribedResponse.getUserId());
                        SpartanApplication.initializeRevenueCatSdk(checkUserSubscribedResponse.getUserId());
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                String error = null;
                if (((Result.Error) result).getCustomError() != null) {
                    CustomError customError = ((Result.Error) result).getCustomError();
                    // Example: a custom error Expired with code 401 becomes the text Expired
                    // (401). It is shown as a toast, because it neither mentions Unauthorized user
                    // nor contains Failure:.
                    error = customError.getError() + " (" + customError.getResponseCode() + ")";
                } else if (((Result.Error) result).getError() != null) {
                    Throwable throwable = ((Result.Error) result).getError();
                    error = throwable.getMessage();
                }

                if (error != null && error.contains("Unauthorized user")) {
                    logoutFromApp();
                } else if (error != null && !error.contains("Failure:")) {
                    Toast.makeText(getApplicationContext(), error, Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Hides the progress dialog shown by the sign-out entry. An API error shows a toast unless
        // it contains Failure:. A confirmed logout signs out of each SDK and returns to login with
        // the isLogout extra, clearing the task.
        spartanLoginViewModel.getLogoutLive().observe(this, new Observer<LogoutResponse>() {
            @Override
            public void onChanged(LogoutResponse logoutResponse) {
                DialogProgress.hideProgressDialog(FirstTabActivity.this);
                if (logoutResponse == null) {
                    return;
                }
                if (logoutResponse.getApiErrorMessage() != null) {
                    if (!logoutResponse.getApiErrorMessage().contains("Failure:")) {
                        Toast.makeText(getApplicationContext(), logoutResponse.getApiErrorMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else if (logoutResponse.getIsLoggedOut()) {
                    spartanLoginViewModel.logoutUserFromEachSdksAndApp(FirstTabActivity.this);
                    final Intent loginIntent = new Intent(FirstTabActivity.this, SpartanLoginStep1Activity.class);
                    loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    loginIntent.putExtra("isLogout", true);
                    startActivity(loginIntent);
                    finishAffinity();
                }
            }
        });

        // A user missing either the country code or the language gets US and en sent as defaults.
        // The profile observer below saves whatever the server returns for both.
        if (spartanUser != null && (spartanUser.getSpartanCountryCode() == null || spartanUser.getLanguage() == null)) {
            Log.e(myTag, "callSubscriptionApiAndObserverForSubscription Spartan Country code:" + spartanUser.getSpartanCountryCode() + " Language: " + spartanUser.getLanguage());
            HashMap<String, Object> params = new HashMap<>();
            params.put("athlete_user[spartan_country_code]", "US");
            params.put("athlete_user[language]", "en");
            spartanLoginViewModel.callAthleteUpdatePhoneNumber(params);
        }
        spartanLoginViewModel.getAthleteProfileDetailUpdated().observe(this, new Observer<SpartanLoginResult>() {
            @Override
            public void onChanged(SpartanLoginResult spartanLoginResult) {
                Log.e(myTag, "-----------getAthleteProfileDetailUpdated called----------");

                if (spartanLoginResult == null) {

                    return;
                } else if (spartanLoginResult.getApiErrorMessage() != null) {
                    Log.e(myTag, "Can not update detail:");

                } else if (spartanLoginResult.getSuccess() != null) {
                    // Success
                    Log.e(myTag, "getAthleteUserDetail FROM RESPONSE Successful profile update!  " + "Name:" + spartanLoginResult.getSuccess().firstName + " " + spartanLoginResult.getSuccess().lastName + " mobile: " + spartanLoginResult.getSuccess().getMobilePhone());
                    spartanUser = SpartanApplication.getSpartanUser();

                    if (spartanUser != null) {
                        // Only the two fields the defaults request changes are copied into the
                        // saved user before it is saved.
                        spartanUser.setSpartanCountryCode(spartanLoginResult.getSuccess().getSpartanCountryCode());
                        spartanUser.setLanguage(spartanLoginResult.getSuccess().getLanguage());
                        SpartanApplication.saveSpartanUser(spartanUser);
                    }

                }
            }
        });
    }

    /**
     * A DEEPLINK_PATH extra becomes the deep-link uri. The connection-lost flag is read again only
     * when the intent carries data. Then one of three routes runs: the downloads screen when the
     * connection was lost, the deep-link handler, or home.
     */
    public void redirectUser() {
        Log.e(myTag, "redirectUser getIntent Extra: " + getIntent().getExtras());
        if (getIntent().getExtras() != null && getIntent().hasExtra("DEEPLINK_PATH")) {
            String deeplinkUrl = getIntent().getExtras().getString("DEEPLINK_PATH");
            intentDataForDeepLink = Uri.parse(deeplinkUrl);
            Log.e(myTag, "redirectUser deeplinkUrl:" + deeplinkUrl + " intentDataForDeepLink:" + intentDataForDeepLink);
        }
        if (getIntent().getData() != null) {
            isConnectionLost = getIntent().getBooleanExtra("internet_connection_lost", false);
        }

        if (isConnectionLost) {
            notFromVideoSplashActivity = true;
            SpartanDownloadFragment spartanDownloadFragment = new SpartanDownloadFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, spartanDownloadFragment).commit();
        } else if (intentDataForDeepLink != null) {
            Log.e(myTag, "redirectUser GONE FOR DEEPLINK HANDLE intentDataForDeepLink:" + intentDataForDeepLink);
            //pass uri to handle deep link
            initActivity();
            handelDeeplink(intentDataForDeepLink);
        } else {
            Log.e(myTag, "redirectUser GONE LOAD HOME SCREEN");
            initActivity();
            loadHomeScreenLanding();
        }
    }


    /**
     * to open app with deep link
     *
     * @param uri
     */
    private void handelDeeplink(Uri uri) {

        // Routes on the last path segment, except that any path containing a detail segment is
        // routed as detail. An empty path falls back to home. Race-type names open the race-type
        // detail, and training names open TrainFragment on a fixed page with the train tab
        // selected. Subscriber-only paths send others to the subscription screen and finish this
        // activity. Unknown names go to getDetailsByPermalink.
        SegmentTracking.deepLinkedOpened(getApplicationContext(), uri.toString());
        String dpLinkPath = uri.getPath();
        List<String> pathSegments = uri.getPathSegments();
        Log.e(myTag, "handelDeeplink" + " Host: " + uri.getHost() +
                " dpLinkPath: " + dpLinkPath + " pathSegments:" + pathSegments
                + " LastSegment: " + (pathSegments.isEmpty() ? null : pathSegments.get(pathSegments.size() - 1)));
        if (dpLinkPath == null || pathSegments.isEmpty()) {
            initActivity();
            loadHomeScreenLanding();
            return;
        }

        String lastPathSegment = pathSegments.get(pathSegments.size() - 1);
        // any path with a detail segment opens the race detail
        if (pathSegments.contains("detail")) {
            // Example: /races/detail/abc has abc as its last segment, but it contains detail, so
            // it is routed as detail and abc becomes the race id.
            lastPathSegment = "detail";
        }
        switch (lastPathSegment) {
            case "race-prep": {
                Log.i(myTag, "handelDeeplink Initially PATH_RACE_OPEN_TRAIN");
                TrainFragment trainFragment = new TrainFragment(TrainFragment.TRAIN_RACE_PREP_INDEX);
                createFragment(trainFragment);
                binding.firstBottomNavigationView.setSelectedItemId(R.id.navigation1_train);
                break;
            }
            case "stadion": {
                Log.i(myTag, "handelDeeplink Initially PATH_RACE_OPEN_RACE_WITH_STADION");
                redirectToRaceTypeFragment("stadion", "Stadion/City 5K, 20 Obstacles");
                break;
            }
            case "community": {
                Log.i(myTag, "handelDeeplink Initially PATH_COMMUNITY");
                if (spartanUser != null && spartanUser.isSubscribed()) {
                    if (uri.toString().contains("index")) {
                        int positionIndex = Integer.MIN_VALUE;
                        // getQueryParameters returns a list, so this text is its bracketed form:
                        // ?index=3 gives [3], the brackets are cut off and 3 is parsed. With no
                        // value the text is [], and parsing the empty remainder throws; [1, 2] for
                        // two values throws too. Both leave MIN_VALUE, so the default page 0
                        // opens. Any index above 0 opens the pager through its boolean
                        // constructor.
                        String strIndexPosition = String.valueOf(uri.getQueryParameters("index"));
                        if (!TextUtils.isEmpty(strIndexPosition)) {
                            try {
                                positionIndex = Integer.parseInt(strIndexPosition.substring(1, strIndexPosition.length() - 1));
                            } catch (NumberFormatException ex) {
                                ex.printStackTrace();
                            }

                        }
                        Log.i(myTag, "handelDeeplink Initially program with community index");
                        if (positionIndex > 0) {
                            SpartanCommunityFragmentWithViewPager spartanCommunityFragmentWithViewPager = new SpartanCommunityFragmentWithViewPager(true);
                            createFragment(spartanCommunityFragmentWithViewPager);
                        } else {
                            SpartanCommunityFragmentWithViewPager spartanCommunityFragmentWithViewPager = new SpartanCommunityFragmentWithViewPager(0);
                            createFragment(spartanCommunityFragmentWithViewPager);
                        }
                    } else {

                        SpartanCommunityFragmentWithViewPager spartanCommunityFragmentWithViewPager = new SpartanCommunityFragmentWithViewPager(0);
                        createFragment(spartanCommunityFragmentWithViewPager);

                    }
                } else {
                    UiUtils.openSubscriptionScreen(FirstTabActivity.this, "Home - Deeplink - Community", false);

                    finish();
                }
                break;
            }
            case "detail":
            case "overview": {
                // indexOf gives -1 when no detail segment exists, as for an overview path, so the
                // id is taken from position 0: for /x/overview the race id is x. When the computed
                // position is past the end, the uri opens in a browser and the task finishes.
                int indexOfDetailSegment = uri.getPathSegments().indexOf("detail") + 1;
                Log.i(myTag, "handelDeeplink Initially PATH_RACE_OPEN_RACE_DETAIL : indexOfDetailSegment:" + indexOfDetailSegment);
                if (indexOfDetailSegment < pathSegments.size() && pathSegments.get(indexOfDetailSegment) != null) {
                    RaceDetailFragment raceDetailFragment = new RaceDetailFragment((pathSegments.get(indexOfDetailSegment)),
                            "Deep Link");
                    createFragment(raceDetailFragment);
                    binding.firstBottomNavigationView.setSelectedItemId(R.id.navigation1_races);
                } else {
                    UiUtils.openBrowser(uri, FirstTabActivity.this);
                    finishAffinity();
                }
                break;
            }
            case "events": {
                Log.i(myTag, "handelDeeplink Initially PATH_EVENTS_LIST");
                showHideCheckoutView(false);
                hideAndCollapseSheet();
                EventsFragmentWithPager.isEventClick = false;
                EventsFragmentWithPager eventsFragmentWithPager = new EventsFragmentWithPager(0);
                createFragment(eventsFragmentWithPager);
                break;
            }
            case "passes": {
                Log.i(myTag, "handelDeeplink Initially PATH_RACE_OPEN_PASSES");
                // Passes open as page 2 of the races pager, with the races tab selected.
                RacesListFragmentWithViewPager racesListFragmentWithViewPager = new RacesListFragmentWithViewPager(2);
                createFragment(racesListFragmentWithViewPager);
                binding.firstBottomNavigationView.setSelectedItemId(R.id.navigation1_races);
                break;
            }
            case "sprint": {
                Log.i(myTag, "handelDeeplink Initially PATH_RACE_OPEN_RACE_WITH_SPRINT");
                redirectToRaceTypeFragment("sprint", "Sprint 5K, 20 Obstacles");
                break;
            }
            case "mobility": {
                Log.i(myTag, "handelDeeplink Initially PATH_RACE_OPEN_TRAIN");
                TrainFragment trainFragment = new TrainFragment(TrainFragment.TRAIN_MOBILITY_INDEX);
                createFragment(trainFragment);
                binding.firstBottomNavigationView.setSelectedItemId(R.id.navigation1_train);
                break;
            }
            case "spartan-race-obstacles":
            case "obstacle": {
                Log.i(myTag, "handelDeeplink Initially PATH_TRAIN_OBSTACLES / PATH_TRAIN_OBSTACLE");
                TrainFragment trainFragment = new TrainFragment(TrainFragment.TRAIN_OBSTACLES_INDEX);
                createFragment(trainFragment);
                binding.firstBottomNavigationView.setSelectedItemId(R.id.navigation1_train);
                break;
            }
            case "program": {
                Log.i(myTag, "handelDeeplink Initially PATH_RACE_OPEN_TRAIN");
                TrainFragment trainFragment = new TrainFragment(TrainFragment.TRAIN_PROGRAMS_INDEX);
                createFragment(trainFragment);
                binding.firstBottomNavigationView.setSelectedItemId(R.id.navigation1_train);
                break;
            }
            case "home": {
                Log.i(myTag, "handelDeeplink Initially Home screen");
                SpartanHomeFragment spartanHomeFragment = new SpartanHomeFragment();
                createFragment(spartanHomeFragment);
                break;
            }
            case "kids": {
                Log.i(myTag, "handelDeeplink Initially PATH_RACE_OPEN_RACE_WITH_KIDS");
                redirectToRaceTypeFragment("kids", "Kids 1–3K, +Obstacles");
                break;
            }
            case "beast": {
                Log.i(myTag, "handelDeeplink Initially PATH_RACE_OPEN_RACE_WITH_BEAST");
                redirectToRaceTypeFragment("beast", "Beast 21K, 30 Obstacles");
                break;
            }
            case "super": {
                Log.i(myTag, "handelDeeplink Initially PATH_RACE_OPEN_RACE_WITH_SUPER");
                redirectToRaceTypeFragment("super", "Super 10K, 25 Obstacles");
                break;
            }
            case "train": {
                Log.i(myTag, "handelDeeplink Initially PATH_RACE_OPEN_TRAIN");
                TrainFragment trainFragment = new TrainFragment(-1);
                createFragment(trainFragment);
                binding.firstBottomNavigationView.setSelectedItemId(R.id.navigation1_train);
                break;
            }
            case "ultra": {
                Log.i(myTag, "handelDeeplink Initially PATH_RACE_OPEN_RACE_WITH_ULTRA");
                redirectToRaceTypeFragment("ultra", "Ultra 50K, 60 Obstacles");
                break;
            }
            case "spartan-plus": {
                Log.i(myTag, "handelDeeplink Initially  PATH_SUBSCRIPTION");
                // show subscription only if the user is not subscribed
                if (spartanUser != null && SpartanApplication.getSpartanUser().isSubscribed()) {
                    Log.i(myTag, "handelDeeplink user already have subscription");
                    SpartanHomeFragment spartanHomeFragment = new SpartanHomeFragment();
                    createFragment(spartanHomeFragment);
                } else {
                    UiUtils.openSubscriptionScreen(FirstTabActivity.this, "Home - Deeplink - Subscription", false);
                    finish();
                }

                break;
            }
            case "self-guided": {
                // Opens ModularInfoActivity with isFromDeeplink set and finishes the whole task,
                // so back does not return here.
                Intent intentNext = new Intent(this, ModularInfoActivity.class);
                intentNext.putExtra("isFromDeeplink", true);
                startActivity(intentNext);
                finishAffinity();
                break;
            }
            case "workout": {
                Log.i(myTag, "handelDeeplink Initially PATH_RACE_OPEN_TRAIN");
                TrainFragment trainFragment = new TrainFragment(TrainFragment.TRAIN_WORKOUT_INDEX);
                createFragment(trainFragment);
                binding.firstBottomNavigationView.setSelectedItemId(R.id.navigation1_train);
                break;
            }
            default:
                getDetailsByPermalink(uri);
                break;
        }
    }

    /**
     * Opens the detail screen matching the permalink type found in the uri,
     * else opens the uri in the browser.
     *
     * @param uri
     */
    private void getDetailsByPermalink(Uri uri) {
        // Checks the full uri text for type markers in a fixed order, so a uri containing both
        // /workout/ and /video/ opens the workout screen. Training types pass the path from the
        // type segment onward, built by findPermalink. Post detail and event detail use the last
        // segment as the id, and post detail opens only for subscribers. Anything else opens in a
        // browser and finishes the task.
        String permalinkUrl = uri.toString();
        List<String> pathSegments = uri.getPathSegments();
        if (permalinkUrl.contains("/workout/")) {
            Log.i(myTag, "Initially program with Permalink");

            ModularWorkoutFragment workoutDetailFragment = new ModularWorkoutFragment(findPermalink(pathSegments,
                    "workout"));
            createFragment(workoutDetailFragment);
        } else if (permalinkUrl.contains("/video/")) {
            Log.i(myTag, "Initially program with Permalink /video/");
            binding.firstBottomNavigationView.setSelectedItemId(R.id.navigation1_train);
            WorkOutDetailFragment workoutDetailFragment = WorkOutDetailFragment.newInstance(true, findPermalink(pathSegments,
                    "video"));
            createFragment(workoutDetailFragment);
        } else if (permalinkUrl.contains("/race-prep/")) {
            Log.i(myTag, "Initially program with Permalink");
            binding.firstBottomNavigationView.setSelectedItemId(R.id.navigation1_train);
            WorkOutDetailFragment workoutDetailFragment = WorkOutDetailFragment.newInstance(true, findPermalink(pathSegments,
                    "race-prep"));
            createFragment(workoutDetailFragment);
        } else if (permalinkUrl.contains("/mobility/")) {
            Log.i(myTag, "Initially program with Permalink");
            binding.firstBottomNavigationView.setSelectedItemId(R.id.navigation1_train);
            WorkOutDetailFragment workoutDetailFragment = WorkOutDetailFragment.newInstance(true, findPermalink(pathSegments,
                    "mobility"));
            createFragment(workoutDetailFragment);
        } else if (permalinkUrl.contains("/obstacle/")) {
            Log.i(myTag, "Initially program with Permalink");
            binding.firstBottomNavigationView.setSelectedItemId(R.id.navigation1_train);
            ObstacleDetailFragment obstacleDetailFragment = ObstacleDetailFragment.newInstance(true, findPermalink(pathSegments, "obstacle"));
            createFragment(obstacleDetailFragment);

        } else if (permalinkUrl.contains("/program/")) {
            Log.i(myTag, "Initially program with Permalink");

            binding.firstBottomNavigationView.setSelectedItemId(R.id.navigation1_train);
            TrainProgramDetailFragment trainProgramDetailFragment = TrainProgramDetailFragment.
                    newInstance(true, findPermalink(pathSegments, "program"));


            createFragment(trainProgramDetailFragment);
        } else if (permalinkUrl.contains("/post-detail/")) {
            if (spartanUser != null && SpartanApplication.getSpartanUser().isSubscribed()) {

                Log.i(myTag, "Initially program with Permalink");
                binding.firstBottomNavigationView.setSelectedItemId(R.id.navigation1_community);

                PostDetailFragment postDetailFragment = new PostDetailFragment(pathSegments.get(pathSegments.size() - 1));
                createFragment(postDetailFragment);
            } else {
                UiUtils.openSubscriptionScreen(FirstTabActivity.this, "Home - Deeplink - Post Detail", false);
                finish();
            }

        } else if (permalinkUrl.contains("/events/")) {
            Log.i(myTag, "Initially program with Permalink events detail: " + pathSegments.get(pathSegments.size() - 1));

            String eventId = "";
            try {
                eventId = pathSegments.get(pathSegments.size() - 1);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            EventDetailFragment eventDetailFragment = new EventDetailFragment(eventId, true);
            createFragment(eventDetailFragment);

        } else {
            UiUtils.openBrowser(uri, FirstTabActivity.this);
            finishAffinity();
        }
    }

    /**
     * this method will find permalink id for above considered type
     *
     * @param pathSegments final segment of permalink
     * @param permalink    type of permalink
     * @return the path from the permalink type segment to the end, starting with "/"
     */
    String findPermalink(List<String> pathSegments, String permalink) {
        // Starts with / and, from a segment equal to the type, appends that segment and all after
        // it, joined by /. Example: [train, program, plan-a] with program gives /program/plan-a.
        // With no matching segment the result is just /.
        StringBuilder permalinkId = new StringBuilder("/");
        for (int i = 0; i < pathSegments.size(); i++) {
            if (permalink.equals(pathSegments.get(i))) {
                for (int k = i; k < pathSegments.size(); k++) {
                    permalinkId.append(pathSegments.get(k));
                    if (k != pathSegments.size() - 1) {
                        permalinkId.append("/");
                    }
                }

            }
        }
        Log.d("Permlink", "deepLink Permlink:" + permalinkId.toString());
        return permalinkId.toString();
    }

    /**
     * Replaces the container with home using commitNow and no back-stack entry, so home becomes
     * the bottom screen and exists as soon as this returns. The destroyed check covers the call
     * posted from the back-stack listener, which can run after the fragment manager is gone.
     */
    private void loadHomeScreenLanding() {
        if (!getSupportFragmentManager().isDestroyed()) {
            SpartanHomeFragment spartanHomeFragment = new SpartanHomeFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, spartanHomeFragment).commitNow();
        }
    }

    /**
     * Asks for the notification permission on Android 13 and above.
     */
    private void getNotificationPermission() {
        Log.e(myTag, " getNotificationPermission ");
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {

                ActivityCompat.requestPermissions(FirstTabActivity.this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 201);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Selects the home tab, then rebuilds the toolbar container with the title layout. Subscribers
     * get the full logo, border width 6 and no upgrade label; others get the free logo and an
     * upgrade label that opens the subscription screen. The avatar loads through Glide when
     * present; otherwise initials appear over the placeholder. Tapping the profile opens the
     * drawer. Called from onCreate, the tab listener is not set yet, so the selection only marks
     * the tab.
     */
    public void spartanToolbar(String toolbarTitle) {
        binding.firstBottomNavigationView.setSelectedItemId(R.id.navigation1_home);

        FrameLayout parentView = findViewById(R.id.toolbar_container);
        parentView.removeAllViewsInLayout();
        parentView.setVisibility(View.VISIBLE);
        LayoutInflater inflater = this.getLayoutInflater();
        inflater.inflate(R.layout.toolbar_spartan, parentView, true);
        ImageView imgToolbarLogo = findViewById(R.id.imgLogo);

        TextView txtTitle = findViewById(R.id.txtToolbarTitle);

        View layoutProfileImageView = findViewById(R.id.layoutProfileImageView);
        CircleImageView imgProfile = findViewById(R.id.imgToolbarProfile);
        TextView textViewProfileInitialNameImage = findViewById(R.id.imgToolbarProfileInitialName);
        ImageView imgMessageIcon = findViewById(R.id.imgMessageIcon);
        TextView txtSpartanPlus = findViewById(R.id.txtSpartanPlus);

        imgToolbarLogo.setVisibility(View.VISIBLE);
        txtTitle.setText(toolbarTitle);

        int borderWidth = 0;
        if (spartanUser != null && spartanUser.isSubscribed()) {
            imgToolbarLogo.setImageResource(R.drawable.spar_full_logo);
            borderWidth = 6;
            imgProfile.setBorderWidth(borderWidth);
            txtSpartanPlus.setVisibility(View.GONE);
        } else {
            imgToolbarLogo.setImageResource(R.drawable.img_spartan_logo_free);
            imgProfile.setBorderWidth(borderWidth);
            txtSpartanPlus.setVisibility(View.VISIBLE);
        }

        if (spartanUser != null && spartanUser.getAvatar() != null && spartanUser.getAvatar().getLarge() != null) {
            UiUtils.setProfileImageWithPlaceHolder(
                    Glide.with(this),
                    imgProfile,
                    spartanUser.getAvatar().getLarge().toString(),
                    getResources().getDrawable(R.drawable.placeholder_image_1_1));
            imgProfile.setVisibility(View.VISIBLE);
            textViewProfileInitialNameImage.setVisibility(View.GONE);
        } else if (spartanUser != null && spartanUser.getFirstName().length() > 0) {
            // Show initial name image
            imgProfile.setImageResource(R.drawable.placeholder_image_1_1);
            UiUtils.setMarginToTextview(textViewProfileInitialNameImage, borderWidth, spartanUser.getFirstName());
            imgProfile.setVisibility(View.VISIBLE);
            textViewProfileInitialNameImage.setVisibility(View.VISIBLE);
        }

        txtSpartanPlus.setOnClickListener(v -> {
            UiUtils.openSubscriptionScreen(FirstTabActivity.this, "Home", true);
        });
        layoutProfileImageView.setOnClickListener(v -> {
            openDrawer();
        });
    }

    private void showCustomDialog() {
        if (this.isFinishing()) {
            return;
        }
        GenericCustomDialog.GenericDialogClickListener genericDialogClickListener = new GenericCustomDialog.GenericDialogClickListener() {
            @Override
            public void okButtonClicked() {
                SpartanDownloadFragment spartanDownloadFragment = new SpartanDownloadFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, spartanDownloadFragment).commit();
            }

            @Override
            public void cancelButtonClicked() {

            }
        };


        GenericCustomDialog genericCustomDialog = new GenericCustomDialog.Builder(genericDialogClickListener)
                .setTitle("No Internet Connection Available")
                .setBody("You can View your downloaded videos")
                .setOkButtonText("Go To Downloads")
                .setCancelButtonText("Cancel")
                .setDismissible(false)
                .build();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        genericCustomDialog.show(ft, "dialog");
    }

    /**
     * Connects SendBird as the saved user's id. It then updates the chat profile when an avatar
     * exists, fetches the Firebase messaging token and registers it for push.
     * sendBirdInit.initiated is called only from the registration callback, whatever status that
     * callback reports; if the connect or the token fetch fails, it is never called. Without a
     * saved user, nothing happens.
     */
    public static void InitSendBird(SendBirdInit sendBirdInit) {
        if (SpartanApplication.getSpartanUser() == null) {
            return;
        }
        SendBird.connect(SpartanApplication.getSpartanUser().getUser_id() + "", new SendBird.ConnectHandler() {
            @Override
            public void onConnected(User user, SendBirdException e) {
                if (user != null) {

                    if (SpartanApplication.getSpartanUser().getAvatar() != null) {
                        updateSendBirdCurrentUserInfo(SpartanApplication.getSpartanUser().firstName, SpartanApplication.getSpartanUser().getAvatar().getLarge());
                    }

                    FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new OnSuccessListener<String>() {
                        @Override
                        public void onSuccess(final String token) {
                            // Register FCM token to receive push notifications.
                            SendBird.registerPushTokenForCurrentUser(token, new SendBird.RegisterPushTokenWithStatusHandler() {
                                @Override
                                public void onRegistered(SendBird.PushTokenRegistrationStatus status, SendBirdException e) {
                                    sendBirdInit.initiated();
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    /**
     * The display name adds the saved user's last name when that is not empty: name X and last
     * name Y give X Y, and an empty last name leaves X. Only after a successful update is the
     * channel invitation preference set to true. Errors from either call are logged and dropped.
     */
    public static void updateSendBirdCurrentUserInfo(String name, String profileImageURL) {
        SendBird.updateCurrentUserInfo(SpartanApplication.getSpartanUser() != null && !SpartanApplication.getSpartanUser().lastName.isEmpty() ? name + " " + SpartanApplication.getSpartanUser().lastName : name, profileImageURL, new SendBird.UserInfoUpdateHandler() {
            @Override
            public void onUpdated(SendBirdException e) {
                if (e != null) {
                    // Error.
                    Log.d("SENDBIRD_ERROR", e.getMessage());
                    return;
                }

                // Set the invitation status to the user.
                SendBird.setChannelInvitationPreference(true, new SendBird.SetChannelInvitationPreferenceHandler() {
                    @Override
                    public void onResult(SendBirdException e) {
                        if (e != null) {
                            // Error.
                            Log.d("SENDBIRD_ERROR", e.getMessage());
                        }
                    }
                });
            }
        });
    }


    /**
     * Publishes the state to the shared LiveData, stores it in the field, then runs the offline
     * handling or the online recovery. setValue must run on the main thread, which
     * notifyUserOfNetworkChange arranges.
     */
    public void toggleNetworkStateToaster(boolean isOnline, boolean restartOnOnline) {
        if (binding == null) {
            return;
        }
        try {
            sharedDataViewModel.getIsAppConnectedToInternet().setValue(isOnline);
            isAppConnectedToInternet = isOnline;
            if (!isAppConnectedToInternet) {
                showIsOfflineToaster();
            } else {
                showIsOnlineToaster(restartOnOnline);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Acts only on the first online notice after being offline. With restartOnOnline, the launch
     * intent starts again and the task finishes. The download service start and drawer unlock
     * below still run during this call.
     */
    private void showIsOnlineToaster(boolean restartOnOnline) {
        if (wasOffline) {
            wasOffline = false;
            if (restartOnOnline) {
                startActivity(getIntent());
                finishAffinity();
            }
            startDownloadService();
            lockUnlockNavigationDrawerHideBottomNav(false, true);

        }
    }

    /**
     * Shows the red offline banner for 2000 ms and swaps the container to downloaded videos
     * without a back-stack entry. It also locks the drawer and hides the bar, so no other tab can
     * be reached until the network returns.
     */
    private void showIsOfflineToaster() {
        wasOffline = true;
        binding.networkChangeToastIncluder.setVisibility(View.VISIBLE);
        binding.networkChangeToastIncluder.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.red));
        binding.networkStatus.setText(getString(R.string.offline_msg));
        networkStateUiHandler.postDelayed(hideNetworkStateToaster, 2000);
        SpartanDownloadFragment spartanDownloadFragment = new SpartanDownloadFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, spartanDownloadFragment).commit();

        lockUnlockNavigationDrawerHideBottomNav(true, false);
    }

    /**
     * Unregisters from the application context, which is where detectAndManageNetworkChanges
     * registers the receiver.
     */
    void unregisterReceiver() {
        if (receiver != null) {
            getApplicationContext().unregisterReceiver(receiver);
        }
    }

    /**
     * Runs on every onStart. Any old receiver is removed before a new one is registered for
     * connectivity broadcasts at high priority. Both callback forms turn the network info into a
     * NetworkStatus, and the Network form always asks for a restart on coming back online. The
     * final check catches a device that is already offline at start, with restart enabled, so the
     * app reloads once connectivity returns.
     */
    public void detectAndManageNetworkChanges() {
        Context appContext = getApplicationContext();

        ConnectivityManager connMgr = (ConnectivityManager)
                appContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkChangeCallback networkChangeCallback = new NetworkChangeCallback() {
            @Override
            public void networkChangeWasDetected(Network network) {
                NetworkInfo activeNetwork = connMgr.getNetworkInfo(network);
                NetworkStatus networkStatus = UiUtils.getNetworkStatus(activeNetwork);
                notifyUserOfNetworkChange(networkStatus, true);
            }

            @Override
            public void networkChangeWasDetected(NetworkInfo lastNetworkInfo, boolean restartAppOnOnline) {
                NetworkStatus networkStatus = UiUtils.getNetworkStatus(lastNetworkInfo);
                notifyUserOfNetworkChange(networkStatus, restartAppOnOnline);
            }
        };

        IntentFilter networkUpdateIntentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        networkUpdateIntentFilter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);

        // Register the network receiver as not exported where the flag is supported
        unregisterReceiver();
        receiver = new NetworkReceiver(networkChangeCallback);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getApplicationContext().registerReceiver(receiver, networkUpdateIntentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getApplicationContext().registerReceiver(receiver, networkUpdateIntentFilter);
        }

        /*
          Force a network state check and toast it to ensure it gets set correctly.
         */
        NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();
        boolean isOffline = activeNetwork == null || !activeNetwork.isConnected();
        if (isOffline) {
            toggleNetworkStateToaster(false, true);
        }
    }

    /**
     * A null status is ignored. The toggle is posted to the UI thread, so its LiveData and view
     * changes run there whichever thread delivers the callback.
     */
    public void notifyUserOfNetworkChange(NetworkStatus networkStatus, boolean restartAppOnOnline) {
        if (networkStatus == null) {
            return;
        }
        runOnUiThread(() -> toggleNetworkStateToaster(networkStatus.isConnectedToInternet(), restartAppOnOnline));

    }

    @Override
    protected void onStart() {
        super.onStart();

        detectAndManageNetworkChanges();
    }


    // Locks or unlocks the drawer; the bottom nav is shown only while unlocked
    public void lockUnlockNavigationDrawerHideBottomNav(boolean lockNavigationDrawer) {
        if (lockNavigationDrawer) {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            showHideBottomNav(false);
        } else {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            showHideBottomNav(true);
        }
    }

    /**
     * Called on an Unauthorized user error. It clears each SDK session through the login view
     * model and returns to login, finishing the task, without calling the logout API.
     */
    public void logoutFromApp() {
        spartanLoginViewModel.logoutUserFromEachSdksAndApp(FirstTabActivity.this);
        final Intent loginIntent = new Intent(FirstTabActivity.this, SpartanLoginStep1Activity.class);
        loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(loginIntent);
        finishAffinity();
    }

    /**
     * Starts VideoDownloadService only when it is not already running. From O it uses the
     * foreground start, since services cannot be started in the background there.
     */
    void startDownloadService() {
        try {
            if (!UiUtils.isMyServiceRunning(FirstTabActivity.this, VideoDownloadService.class)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    DownloadService.startForeground(FirstTabActivity.this, VideoDownloadService.class);
                } else {

                    DownloadService.start(FirstTabActivity.this, VideoDownloadService.class);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void clearBackStack(Fragment fragment) {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            List<Fragment> allFragments = fragmentManager.getFragments();
            Log.e(myTag, "clearBackStack called: Count: " + getSupportFragmentManager().getBackStackEntryCount() + " Total Fragments Size: " + allFragments.size() + " isScreenMaximized:" +
                    HomeCheckoutFragment.isScreenMaximized + " isContinueReviewOrderClicked:" + HomeCheckoutFragment.isContinueReviewOrderClicked + " BAckStackEntry:" +
                    fragmentManager.getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1));

            for (Fragment currentFrag : allFragments) {
                Log.i(myTag, "addOnBackStackChangedListener currentFrag: " + currentFrag);

            }

            if (allFragments.size() > 0) {
                // Pop the back stack only when some fragments are there
                fragmentManager.popBackStackImmediate();
            }

            Log.e(myTag, "AFTER UPDATE clearBackStack called: Count: " + getSupportFragmentManager().getBackStackEntryCount() + " Total Fragments Size: " + allFragments.size() + " isScreenMaximized:" +
                    HomeCheckoutFragment.isScreenMaximized + " isContinueReviewOrderClicked:" + HomeCheckoutFragment.isContinueReviewOrderClicked + " BAckStackEntry:" +
                    fragmentManager.getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each pause tries the analytics identify, which the static apiCalled latch limits to once per
     * process.
     */
    @Override
    protected void onPause() {
        super.onPause();
        raceInfoSegmentUpdate();

    }

    /**
     * Needs a saved user. It fetches the segment update and sets the latch, then sends the same
     * eleven traits to Segment, only when analytics are enabled, and to RudderStack, with empty
     * text for each null field. The RudderStack identify uses the subscription user id, or empty
     * text when there is none.
     */
    private void raceInfoSegmentUpdate() {

        if (!apiCalled) {
            if (spartanUser != null) {
                homeViewModel.fetchSegmentUpdate();

                apiCalled = true;

                Traits traits = new Traits();

                traits.put("Account Created Date", spartanUser.createdAt != null ? spartanUser.createdAt : "");
                traits.put("Avatar", spartanUser.avatar != null ? spartanUser.avatar : "");
                traits.put("Birth Date", spartanUser.birthDate != null ? spartanUser.birthDate : "");
                traits.put("Gender", spartanUser.gender != null ? spartanUser.gender : "");
                traits.put("Mobile", spartanUser.mobilePhone != null ? spartanUser.mobilePhone : "");
                traits.put("State", spartanUser.state != null ? spartanUser.state : "");
                traits.put("Zip", spartanUser.zip != null ? spartanUser.zip : "");
                traits.put("email", spartanUser.email != null ? spartanUser.email : "");
                traits.put("first_name", spartanUser.firstName != null ? spartanUser.firstName : "");
                traits.put("last_name", spartanUser.lastName != null ? spartanUser.lastName : "");
                traits.put("userId", spartanUser.subscriptionUserId != null ? spartanUser.subscriptionUserId : "");

                if (SpartanApplication.enableAnalytics) {
                    Analytics.with(getApplicationContext()).identify(traits);
                }

                RudderTraits rudderTraits = new RudderTraits();
                rudderTraits.put("Account Created Date", spartanUser.createdAt != null ? spartanUser.createdAt : "");
                rudderTraits.put("Avatar", spartanUser.avatar != null ? spartanUser.avatar : "");
                rudderTraits.put("Birth Date", spartanUser.birthDate != null ? spartanUser.birthDate : "");
                rudderTraits.put("Gender", spartanUser.gender != null ? spartanUser.gender : "");
                rudderTraits.put("Mobile", spartanUser.mobilePhone != null ? spartanUser.mobilePhone : "");
                rudderTraits.put("State", spartanUser.state != null ? spartanUser.state : "");
                rudderTraits.put("Zip", spartanUser.zip != null ? spartanUser.zip : "");
                rudderTraits.put("email", spartanUser.email != null ? spartanUser.email : "");
                rudderTraits.put("first_name", spartanUser.firstName != null ? spartanUser.firstName : "");
                rudderTraits.put("last_name", spartanUser.lastName != null ? spartanUser.lastName : "");
                rudderTraits.put("userId", spartanUser.subscriptionUserId != null ? spartanUser.subscriptionUserId : "");

                SpartanApplication.rudderClient.identify(spartanUser.subscriptionUserId != null ? spartanUser.subscriptionUserId : "", rudderTraits, null);
            }
        }

    }


}
