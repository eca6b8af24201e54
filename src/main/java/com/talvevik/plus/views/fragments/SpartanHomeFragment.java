/*
 * Builds the home screen as a vertical stack of child fragments, one for each component in the
 * home-details response, and keeps the shared toolbar and subscription state current. onCreateView
 * starts a subscription check, asks the activity-owned HomeViewModel to fetch home details, and
 * observes the result; each result is dispatched by its component type to an initializer. Each
 * initializer adds a FrameLayout with a generated id to perenthome and replaces it with a child
 * fragment tagged with a prefix plus the component order. Child fragments are cleared before every
 * rebuild, in onCreate and in onDestroyView, so that generated container ids never outlive their
 * views. onResume redraws the toolbar, sends screen analytics and rechecks the subscription.
 */
package com.talvevik.plus.views.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.segment.analytics.Properties;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.databinding.FragmentSpartanHomeBinding;
import com.talvevik.plus.datasource.Result;
import com.talvevik.plus.interfacelistners.AssignTicketCallBack;
import com.talvevik.plus.interfacelistners.CustomDialogListener;
import com.talvevik.plus.models.CheckUserSubscribedResponse;
import com.talvevik.plus.models.CustomError;
import com.talvevik.plus.models.SpartanHome;
import com.talvevik.plus.models.SpartanUser;
import com.talvevik.plus.provider.models.GenericModels;
import com.talvevik.plus.utils.Constants;
import com.talvevik.plus.utils.CustomDynamicDialogFragment;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.SharePreferenceUtil;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.viewmodels.HomeViewModel;
import com.talvevik.plus.viewmodels.SpartanSubscriptionViewModel;
import com.talvevik.plus.viewmodels.ViewModelFactory;
import com.talvevik.plus.views.FirstTabActivity;
import com.talvevik.plus.views.SpartanCommunityFragmentWithViewPager;
import com.talvevik.plus.views.fragments.events.EventDetailFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Implements AssignTicketCallBack so the race-status child can ask for a full reload, and
 * CustomDialogListener so the unassigned-ticket dialog can report its OK button back here.
 */
public class SpartanHomeFragment extends Fragment implements AssignTicketCallBack, CustomDialogListener {
    /**
     * Set to this in onCreate when nothing else supplied it, and handed to
     * RaceStatusCarouselFragment so that child can trigger assignTicketCallBackDetected.
     */
    AssignTicketCallBack assignTicketCallBack;
    FragmentSpartanHomeBinding binding;
    private HomeViewModel homeViewModel;
    FirstTabActivity firstTabActivity;
    String myTag = "SpartanHomeFragment";
    /**
     * Left margin for most component containers. It is read from a dimension resource in
     * initializeLayoutCollection and stays 0 until the first response is rendered.
     */
    int startPadding = 0;
    /**
     * Holder for the promo-banner carousel. A new one is created for every response, and a
     * race-event component hides it.
     */
    LinearLayout layoutCarousal;
    /**
     * Last promo-banner result. initializeCarousal reads this field rather than taking a
     * parameter, so it must be assigned first.
     */
    SpartanHome.Result carouselListData = null;
    SpartanUser spartanUser = null;
    private SpartanSubscriptionViewModel subscriptionViewModel;
    CustomDialogListener listener;
    /**
     * Id of the first event with unassigned tickets. showErrorDialog stores it and
     * onDialogOkButtonClick reads it when the user accepts.
     */
    int eventId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Child fragments restored by the system are removed before any view exists, because their
        // containers had ids from View.generateViewId that the new view will not contain.
        super.onCreate(savedInstanceState);
        if (assignTicketCallBack == null) {
            assignTicketCallBack = this;
        }
        // Restored component fragments point at generated container ids that no longer exist.
        removeComponentFragments();
    }

    /**
     * Removes every child fragment whose container id is nonzero, meaning each one placed into a
     * view container; a fragment added without a container has id 0 and is kept. The commit is
     * synchronous and allowed after state is saved, so the manager is already empty when the next
     * replace transactions run. It is called from onCreate, before each rebuild, and from
     * onDestroyView.
     */
    private void removeComponentFragments() {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction tx = fm.beginTransaction();
        for (Fragment f : fm.getFragments()) {
            if (f.getId() != 0) tx.remove(f);
        }
        tx.commitNowAllowingStateLoss();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout gives perenthome, the vertical container every component is appended to, plus
        // the progress views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_spartan_home, container, false);

        Log.d(myTag, "onCreateView called");
        spartanUser = SpartanApplication.getSpartanUser();
        // The host must be a FirstTabActivity, or this cast throws. The HomeViewModel comes from
        // the activity, so its LiveData outlives this fragment's view.
        firstTabActivity = (FirstTabActivity) getActivity();
        listener = this;

        homeViewModel = firstTabActivity.getHomeViewModel();
        // The subscription ViewModel is scoped to this fragment, unlike the home ViewModel.
        subscriptionViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(SpartanSubscriptionViewModel.class);

        // Registers the subscription observer before the home request, and any exception it throws
        // is only printed so the home screen still loads.
        try {
            callSubscriptionApiAndObserverForSubscription();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Clears old components and shows the loader until a response with results arrives.
        binding.perenthome.removeAllViews();
        binding.progressLoader.setVisibility(View.VISIBLE);
        binding.layoutProgress.setVisibility(View.VISIBLE);

        // The fetch is started before observing; LiveData also delivers any value it already
        // holds, and onDestroyView sets that value to null so a stale layout is not rebuilt.
        homeViewModel.fetchSpartanHomeDetails();
        homeViewModel.getSpartanHomeDetails().observe(getViewLifecycleOwner(), (response) -> {
            Log.e(myTag, "----------------getSpartanHomeDetails observer ----------------response:" + response);
            // Null arrives after onDestroyView resets the LiveData and is ignored.
            if (response == null) return;
            // A 401 logs the user out and renders nothing, so the loader stays visible.
            if (response.getResponseCode() == 401) {
                Log.e(myTag, "getSpartanHomeDetails Returned Error: " + response.getResponseCode() + " " + response.getMessage());
                if ((getActivity() != null) && (firstTabActivity != null)) {
                    firstTabActivity.logoutFromApp();
                }
                return;
            }

            // With no result list, the loader also stays visible. Otherwise the old children and
            // views are removed and the carousel holder and padding are recreated before the loop,
            // because the initializers depend on both.
            if (response.getResult() != null) {
                removeComponentFragments();
                binding.perenthome.removeAllViews();
                initializeLayoutCollection();
                // The order of the response list is the top-to-bottom order on screen, because
                // each initializer appends to perenthome.
                for (SpartanHome.Result result : response.getResult()) {
                    // If the fragment detaches mid-loop, rendering stops and the loader is left
                    // visible.
                    if (getActivity() == null ){
                        return;
                    }
                    searchComponentBaseOnType(result);
                }

                binding.progressLoader.setVisibility(View.GONE);
                binding.layoutProgress.setVisibility(View.GONE);
            }
        });

        return binding.getRoot();
    }

    /**
     * Types not listed fall through and add nothing. A null component type makes the string switch
     * throw NullPointerException.
     */
    void searchComponentBaseOnType(SpartanHome.Result result) {
        switch (result.getComponentType()){
            case "promo banner":
                // Stored in the field because initializeCarousal takes no argument.
                carouselListData = result;
                initializeCarousal();
                break;
            case "race type":
                initializeSearchRaceType(result.getComponentTitle(), result.description, result.componentOrder);
                break;
            case "workout":
                // The content is saved through UiUtils under the component title before the child
                // is built; the child factories receive only the title, description, type and
                // order.
                UiUtils.saveHomecarousel(result.getContent(), result.getComponentTitle());
                initializeTrainingForRaces(result.getComponentTitle(), result.description, result.getComponentType(), result.componentOrder);
                break;
            case "promoTray":
                UiUtils.saveHomecarousel(result.getContent(), result.getComponentTitle());
                initializePromoCard(result);
                break;
            case "shop list":
                UiUtils.saveHomecarousel(result.getContent(),result.getComponentTitle());
                initializeGearUp(result.getComponentTitle(),result.description,result.componentType,result.componentOrder);
                break;
            case "race event":
                // The container is added first so the race status appears in list order, then the
                // content is saved under the fixed key "race event", and finally unassigned-ticket
                // event ids may open a dialog.
                initializeRaceCountDownInfo(result.componentOrder);
                UiUtils.saveHomecarousel(result.getContent(), "race event");
                showErrorDialog(result.getContent().getUnassignedTicketsEvents());
                break;
            case "race list":
                initializeUpcomingRaces(result.getComponentTitle(), result.description, result.componentOrder);
                break;
            case "membership":
                initializeSpartanMembership(result.getComponentTitle(), result.description, result.componentOrder);
                break;
        }

    }

    /**
     * Must run before any component initializer in a rebuild, because it resets startPadding and
     * replaces layoutCarousal with a new empty holder.
     */
    void initializeLayoutCollection() {
        startPadding = (int) getResources().getDimension(R.dimen.normal_margin_10);
        layoutCarousal = new LinearLayout(getContext());
    }

    /**
     * Inflates single_component_layout into a new LinearLayout, wraps it in layoutCarousal,
     * appends it to perenthome, builds one gallery entry for each datum, and finally replaces the
     * inner frame with a SpartanCarouselFragment.
     */
    private void initializeCarousal() {
        Log.e(myTag, "------->>>carouselListData carouselListData: " + carouselListData);
        if (carouselListData == null) return;

        LinearLayout singleParentlayoutView = new LinearLayout(getContext());
        getLayoutInflater().inflate(R.layout.single_component_layout, singleParentlayoutView);


        LinearLayout titleParentLayout = singleParentlayoutView.findViewById(R.id.title_linear_layout);
        ConstraintLayout layoutTitleViewWithBorder = singleParentlayoutView.findViewById(R.id.layoutTitleViewWithBorder);
        TextView txtTitle = singleParentlayoutView.findViewById(R.id.component_title);

        FrameLayout frameLayout = singleParentlayoutView.findViewById(R.id.component_frame);

        layoutCarousal.setOrientation(LinearLayout.VERTICAL); // Set the orientation of the LinearLayout to vertical
        // This LayoutParams instance belongs to the frame and is also given to layoutCarousal and
        // to titleParentLayout below, so the top margin of 0 applies to all three through the one
        // object.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) frameLayout.getLayoutParams();
        layoutParams.topMargin = 0;
        layoutCarousal.setPadding(0, 0, 0, 0);
        layoutCarousal.setLayoutParams(layoutParams);
        layoutCarousal.addView(singleParentlayoutView);

        // A fresh id is generated after inflation so each carousel frame has a unique target for
        // replace, even when the same layout is inflated again on a reload.
        frameLayout.setId(View.generateViewId());

        binding.perenthome.addView(layoutCarousal);

        LinearLayout.LayoutParams titlelayoutParams = (LinearLayout.LayoutParams) frameLayout.getLayoutParams();
        titlelayoutParams.topMargin = 0;
        titleParentLayout.setPadding(0, 0, 0, 0);
        titleParentLayout.setLayoutParams(titlelayoutParams);
        // The bordered title view is hidden, so the title text set below only shows if the layout
        // displays it elsewhere.
        layoutTitleViewWithBorder.setVisibility(View.GONE);

        ArrayList<GenericModels.Gallery> galleryList = new ArrayList<>();

        txtTitle.setText(carouselListData.getComponentTitle());
        for (SpartanHome.Datum datum : carouselListData.getContent().getData()) {
            GenericModels.Gallery gallery = new GenericModels.Gallery();
            // The selected_configuration string resource decides the image source. On "tablet" the
            // tablet URL is preferred, then the mobile URL, then a fixed literal; any other value
            // uses the mobile URL or a different literal. Each datum adds one entry, so a tablet
            // with three data, where the second has only a mobile URL, yields tablet, mobile,
            // tablet.
            switch (getString(R.string.selected_configuration)) {
                case "tablet": {

                    if (datum.getTabletImageUrl() != null) {
                        gallery.setUrl(datum.getTabletImageUrl());
                    } else if (datum.getMobileImageUrl() != null) {
                        gallery.setUrl(datum.getMobileImageUrl());
                    } else {
                        gallery.setUrl("123");
                    }

                    galleryList.add(gallery);
                }
                break;
                default: {
                    if (datum.getMobileImageUrl() != null) {
                        gallery.setUrl(datum.getMobileImageUrl());
                    } else {
                        gallery.setUrl("456");
                    }
                    galleryList.add(gallery);
                }

                break;
            }
        }

        Fragment bannerFragment;

        // The same resource chooses the boolean passed to the carousel: true for "tablet", false
        // otherwise.
        switch (getString(R.string.selected_configuration)) {
            case "tablet":
                bannerFragment = new SpartanCarouselFragment(galleryList, true, carouselListData.getContent().getData(), carouselListData.getComponentType());
                break;
            default:
                bannerFragment = new SpartanCarouselFragment(galleryList, false, carouselListData.getContent().getData(), carouselListData.getComponentType());
                break;
        }

        // Replace the fragment using getChildFragmentManager()
        if (getActivity() == null) return;
        // The commit is asynchronous, so the carousel child attaches after this method returns.
        getChildFragmentManager().beginTransaction()
                .replace(frameLayout.getId(), bannerFragment)
                .commit();
    }

    /**
     * Hides the carousel holder whenever a race-event component appears, whatever the list order.
     * The container has no margin and the tag is "race_Count" plus the order, for example
     * "race_Count2".
     */
    private void initializeRaceCountDownInfo(int componentOrder) {
        layoutCarousal.setVisibility(View.GONE);
        String raceCountFragmentTag = "race_Count" + componentOrder;
        // Create the frame layout
        FrameLayout frameLayout = new FrameLayout(requireContext());
        frameLayout.setId(View.generateViewId());
        frameLayout.setTag(raceCountFragmentTag);
        // Set layout parameters for the frame layout
        LinearLayout.LayoutParams frameLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        frameLayoutParams.setMargins(0, 0, 0, 0);
        // Add the frame layout to the root layout
        binding.perenthome.addView(frameLayout, frameLayoutParams);

        // Any failure creating or committing the child is printed, leaving an empty container in
        // the stack.
        try {
            // Create an instance of the fragment
            RaceStatusCarouselFragment fragment = new RaceStatusCarouselFragment(assignTicketCallBack);

            // Add the fragment to the frame layout
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(frameLayout.getId(), fragment, raceCountFragmentTag)
                    .commit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Uses the same pattern as the other initializers: a tag made of a prefix plus the order
     * (order 3 gives "searchRace3"), a container with a generated id and startPadding on the left,
     * and a replace with that tag.
     */
    private void initializeSearchRaceType(String componentTitle, String raceTypes, int componentOrder) {
        String replacefragmenTag = "searchRace" + componentOrder;
        // Create the frame layout
        FrameLayout frameLayout = new FrameLayout(requireContext());
        int frameLayoutId = View.generateViewId();
        frameLayout.setId(frameLayoutId);
        frameLayout.setTag(replacefragmenTag);
        // Set layout parameters for the frame layout
        LinearLayout.LayoutParams frameLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        frameLayoutParams.setMargins(startPadding, 0, 0, 0);
        // Add the frame layout to the root layout
        binding.perenthome.addView(frameLayout, frameLayoutParams);

        // Create an instance of the fragment
        RaceTypesFragment fragment = RaceTypesFragment.newInstance(componentTitle, raceTypes);

        // Add the fragment to the frame layout
        getChildFragmentManager()
                .beginTransaction()
                .replace(frameLayoutId, fragment, replacefragmenTag)
                .commit();
    }

    /**
     * Gear-up container indented by startPadding, tagged "gearUp" plus the order; the factory also
     * receives the component type.
     */
    private void initializeGearUp(String componentTitle, String description,String type, int componentOrder) {
        String replacefragmenTag = "gearUp" + componentOrder;
        // Create the frame layout
        FrameLayout frameLayout = new FrameLayout(requireContext());
        int frameLayoutId = View.generateViewId();
        frameLayout.setId(frameLayoutId);
        frameLayout.setTag(replacefragmenTag);
        // Set layout parameters for the frame layout
        LinearLayout.LayoutParams frameLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        frameLayoutParams.setMargins(startPadding, 0, 0, 0);
        // Add the frame layout to the root layout
        binding.perenthome.addView(frameLayout, frameLayoutParams);

        // Create an instance of the fragment
        GearUpFragment fragment = GearUpFragment.newInstance(componentTitle, description,type);

        // Add the fragment to the frame layout
        getChildFragmentManager()
                .beginTransaction()
                .replace(frameLayoutId, fragment, replacefragmenTag)
                .commit();
    }

    /**
     * Upcoming-races container tagged "RaceUpcoming" plus the order; the description arrives as
     * raceTypes.
     */
    private void initializeUpcomingRaces(String componentTitle, String raceTypes, int componentOrder) {
        String replacefragmenTag = "RaceUpcoming" + componentOrder;
        // Create the frame layout
        FrameLayout frameLayout = new FrameLayout(requireContext());
        int frameLayoutId = View.generateViewId();
        frameLayout.setId(frameLayoutId);
        frameLayout.setTag(replacefragmenTag);
        // Set layout parameters for the frame layout
        LinearLayout.LayoutParams frameLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        frameLayoutParams.setMargins(startPadding, 0, 0, 0);
        // Add the frame layout to the root layout
        binding.perenthome.addView(frameLayout, frameLayoutParams);

        // Create an instance of the fragment
        UpcomingRacesFragment fragment = UpcomingRacesFragment.newInstance(componentTitle, raceTypes);

        // Add the fragment to the frame layout
        getChildFragmentManager()
                .beginTransaction()
                .replace(frameLayoutId, fragment, replacefragmenTag)
                .commit();
    }

    /**
     * Workout tray container tagged "trainingRaces" plus the order; the type string is forwarded
     * so the child knows which component it serves.
     */
    private void initializeTrainingForRaces(String componentTitle, String raceTypes, String type, int componentOrder) {
        String replacefragmenTag = "trainingRaces" + componentOrder;
        // Create the frame layout
        FrameLayout frameLayout = new FrameLayout(requireContext());
        int frameLayoutId = View.generateViewId();
        frameLayout.setId(frameLayoutId);
        frameLayout.setTag(replacefragmenTag);
        // Set layout parameters for the frame layout
        LinearLayout.LayoutParams frameLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        frameLayoutParams.setMargins(startPadding, 0, 0, 0);
        // Add the frame layout to the root layout
        binding.perenthome.addView(frameLayout, frameLayoutParams);

        // Create an instance of the fragment
        TrainingTrayFragment fragment = TrainingTrayFragment.newInstance(componentTitle, raceTypes, type);

        // Add the fragment to the frame layout
        getChildFragmentManager()
                .beginTransaction()
                .replace(frameLayoutId, fragment, replacefragmenTag)
                .commit();
    }

    /**
     * Promo cards fill the full width with zero margins, and the child gets only the title; the
     * content was saved through UiUtils under that title before this call.
     */
    private void initializePromoCard(SpartanHome.Result result) {
        String replacefragmenTag = "promoCard" + result.componentOrder;
        // Create the frame layout
        FrameLayout frameLayout = new FrameLayout(requireContext());
        int frameLayoutId = View.generateViewId();
        frameLayout.setId(frameLayoutId);
        frameLayout.setTag(replacefragmenTag);
        // Set layout parameters for the frame layout
        LinearLayout.LayoutParams frameLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        frameLayoutParams.setMargins(0, 0, 0, 0);
        // Add the frame layout to the root layout
        binding.perenthome.addView(frameLayout, frameLayoutParams);

        // Create an instance of the fragment
        PromoCardsTabletFragment fragment = new PromoCardsTabletFragment(result.getComponentTitle());

        // Add the fragment to the frame layout
        getChildFragmentManager()
                .beginTransaction()
                .replace(frameLayoutId, fragment, replacefragmenTag)
                .commit();
    }

    /**
     * Membership container tagged "membership" plus the order and indented by startPadding.
     */
    private void initializeSpartanMembership(String componentTitle, String raceTypes, int componentOrder) {
        String replacefragmenTag = "membership" + componentOrder;
        // Create the frame layout
        FrameLayout frameLayout = new FrameLayout(requireContext());
        int frameLayoutId = View.generateViewId();
        frameLayout.setId(frameLayoutId);
        frameLayout.setTag(replacefragmenTag);
        // Set layout parameters for the frame layout
        LinearLayout.LayoutParams frameLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        frameLayoutParams.setMargins(startPadding, 0, 0, 0);
        // Add the frame layout to the root layout
        binding.perenthome.addView(frameLayout, frameLayoutParams);

        // Create an instance of the fragment
        MembershipBenefitFragment fragment = MembershipBenefitFragment.newInstance(componentTitle, raceTypes);

        // Add the fragment to the frame layout
        getChildFragmentManager()
                .beginTransaction()
                .replace(frameLayoutId, fragment, replacefragmenTag)
                .commit();
    }

    /**
     * Called from onResume and from the subscription observer on whichever fragment is showing. It
     * rereads the stored user, selects the home navigation item, swaps in a freshly inflated
     * toolbar_spartan, then styles it by subscription and avatar.
     */
    public void spartanToolbar(String title) {
        spartanUser = SpartanApplication.getSpartanUser();
        if (getActivity() != null) {
            if (firstTabActivity != null) {
                firstTabActivity.getBottomNavigationView().setSelectedItemId(R.id.navigation1_home);

                FrameLayout toolbarContainer = firstTabActivity.findViewById(R.id.toolbar_container);

                // Clears the container first so repeated calls leave exactly one toolbar inside
                // it.
                toolbarContainer.removeAllViewsInLayout();
                toolbarContainer.setVisibility(View.VISIBLE);
                // Inflate the view from the external layout file
                getLayoutInflater().inflate(R.layout.toolbar_spartan, toolbarContainer, true);

                // Views are looked up through the activity because the toolbar lives in the
                // activity's container, not in this fragment's view.
                ImageView imgLogo = firstTabActivity.findViewById(R.id.imgLogo);
                TextView txtToolbarTitle = firstTabActivity.findViewById(R.id.txtToolbarTitle);
                View layoutProfileImageView = firstTabActivity.findViewById(R.id.layoutProfileImageView);
                CircleImageView imgToolbarProfile = firstTabActivity.findViewById(R.id.imgToolbarProfile);
                TextView imgToolbarProfileInitialName = firstTabActivity.findViewById(R.id.imgToolbarProfileInitialName);
                ImageView imgMessageIcon = firstTabActivity.findViewById(R.id.imgMessageIcon);
                TextView txtSpartanPlus = firstTabActivity.findViewById(R.id.txtSpartanPlus);

                imgLogo.setVisibility(View.VISIBLE);
                txtToolbarTitle.setText(title);
                int marginLeft = 0;
                // A subscribed user gets the full logo, a profile border, a left margin of 6 for
                // the initials and a hidden upgrade label; everyone else gets the free logo, no
                // border and the visible label.
                if ((spartanUser != null) && spartanUser.isSubscribed()) {
                    imgLogo.setImageResource(R.drawable.spar_full_logo);
                    imgToolbarProfile.setBorderWidth(Constants.PROFILE_IMAGE_BORDER);
                    marginLeft = 6;
                    txtSpartanPlus.setVisibility(View.GONE);
                } else {
                    imgLogo.setImageResource(R.drawable.img_spartan_logo_free);
                    imgToolbarProfile.setBorderWidth(0);
                    txtSpartanPlus.setVisibility(View.VISIBLE);
                }

                // An avatar URL is loaded through Glide with a placeholder. Otherwise a non-empty
                // first name shows initials over the placeholder. With neither, the image views
                // stay as inflated.
                if ((spartanUser != null) && (spartanUser.getAvatar() != null) && (spartanUser.getAvatar().getLarge() != null)) {
                    RequestManager glide = Glide.with(this);
                    Drawable placeHolder = getResources().getDrawable(R.drawable.placeholder_image_1_1);
                    UiUtils.setProfileImageWithPlaceHolder(glide, imgToolbarProfile, spartanUser.getAvatar().getLarge(), placeHolder);
                    imgToolbarProfile.setVisibility(View.VISIBLE);
                    imgToolbarProfileInitialName.setVisibility(View.GONE);
                } else if ((spartanUser != null) && (spartanUser.getFirstName().length() > 0)) {
                    imgToolbarProfile.setImageResource(R.drawable.placeholder_image_1_1);
                    UiUtils.setMarginToTextview(imgToolbarProfileInitialName, marginLeft, spartanUser.getFirstName());
                    imgToolbarProfile.setVisibility(View.VISIBLE);
                    imgToolbarProfileInitialName.setVisibility(View.VISIBLE);

                }

                // The upgrade label opens the subscription screen with source "Home", and the
                // profile area opens the activity's drawer.
                txtSpartanPlus.setOnClickListener(view -> UiUtils.openSubscriptionScreen(requireActivity(), "Home", true));

                layoutProfileImageView.setOnClickListener(view -> {
                    firstTabActivity.openDrawer();
                });
            }
        }
    }

    /**
     * Requests a check only when a user is stored, but always registers the observer on the view
     * lifecycle, so later checks from onResume are also handled here.
     */
    private void callSubscriptionApiAndObserverForSubscription() {
        if (spartanUser != null) {
            subscriptionViewModel.checkIsUserSubscribed(spartanUser.getBearerToken());
        }

        subscriptionViewModel.getCheckUserSubscribedLiveData().observe(getViewLifecycleOwner(), new Observer<Result>() {
            @Override
            public void onChanged(Result result) {
                if (result instanceof Result.Success) {

                    CheckUserSubscribedResponse response = (CheckUserSubscribedResponse) ((Result.Success) result).getData();
                    try {
                        // Continues only when the response has a non-null, non-empty user id;
                        // otherwise a success changes nothing.
                        if (!((response.getUserId() == null) || (response.getUserId().length() <= 0))) {
                            // Subscription flag, subscription user id and avatar are copied into
                            // the stored user, saved, and read back so this fragment's field
                            // matches storage.
                            SpartanUser spartanUser = SpartanApplication.getSpartanUser();
                            spartanUser.setSubscribed(response.isSubscribed());
                            spartanUser.setSubscriptionUserId(response.getUserId());
                            spartanUser.setAvatar(response.getAvatar());
                            SpartanApplication.saveSpartanUser(spartanUser);
                            SpartanHomeFragment.this.spartanUser = SpartanApplication.getSpartanUser();

                            if (getActivity() == null) {
                                return;
                            }
                            if (firstTabActivity == null) {
                                return;
                            }
                            firstTabActivity.loadNavigationData();

                            try {
                                // The fragment currently in fragment_container decides which
                                // toolbar is redrawn and with which title, so the toolbar reflects
                                // the new status even when home is not showing.
                                Fragment currentFragment = firstTabActivity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                                Log.d("SpartanHomeFragment", "SpartanHomeFragment Fragment: " + currentFragment);
                                if (currentFragment instanceof SpartanHomeFragment) {
                                    SpartanHomeFragment fragment = (SpartanHomeFragment) currentFragment;
                                    fragment.spartanToolbar("");
                                } else if(currentFragment instanceof RacesListFragmentWithViewPager) {
                                    RacesListFragmentWithViewPager fragment = (RacesListFragmentWithViewPager) currentFragment;
                                    fragment.spartanToolbar(getString(R.string.races));
                                } else if(currentFragment instanceof TrainFragment) {
                                    TrainFragment fragment = (TrainFragment) currentFragment;
                                    fragment.spartanToolbar(getString(R.string.train));
                                } else if(currentFragment instanceof TrainTabFragmentWithViewPager) {
                                    TrainTabFragmentWithViewPager fragment = (TrainTabFragmentWithViewPager) currentFragment;
                                    fragment.spartanToolbar(getString(R.string.train));
                                } else if(currentFragment instanceof SpartanCommunityFragmentWithViewPager) {
                                    SpartanCommunityFragmentWithViewPager fragment = (SpartanCommunityFragmentWithViewPager) currentFragment;
                                    fragment.spartanToolbar("Community");
                                } else if(currentFragment instanceof MoreFragment) {
                                    MoreFragment fragment = (MoreFragment) currentFragment;
                                    fragment.spartanToolbar(getString(R.string.more));
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                            // The subscription user id is persisted in the "loginPref" preferences
                            // and used to initialise the purchases SDK.
                            SharePreferenceUtil.getInstance("loginPref").write("spartanUserID", response.getUserId());
                            SpartanApplication.initializeRevenueCatSdk(response.getUserId());
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                } else {
                    // Any result that is not a Success is cast to Error, so another subtype would
                    // throw ClassCastException here.
                    Result.Error failure = ((Result.Error) result);

                    String errorMessage = null;
                    if (failure.getCustomError() != null) {
                        CustomError error = failure.getCustomError();
                        // A custom error produces text such as "Invalid token (401)", which is the
                        // message followed by its code in parentheses.
                        errorMessage = error.getError() + " (" + error.getResponseCode() + ")";
                        Log.e(myTag, "Subscription fail custom Error:" + errorMessage);
                    } else if (failure.getError() != null) {
                        errorMessage = failure.getError().getMessage();
                        Log.e(myTag, "Subscription fail Api Error:" + errorMessage);
                    }

                    // An "Unauthorized user" message logs out. Messages containing "Failure:" are
                    // silent, and any other non-null message is shown as a short toast.
                    if ((errorMessage != null) && errorMessage.contains("Unauthorized user")) {
                        firstTabActivity.logoutFromApp();
                    } else if ((errorMessage != null) && !errorMessage.contains("Failure:")) {
                        Toast.makeText(requireActivity(), errorMessage, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    /**
     * Runs only once a subscription user id is known. It asks the purchases SDK for customer info
     * and stores the subscribed flag, then reloads navigation; it does not update this fragment's
     * field or redraw the toolbar.
     */
    public void updateSubscriptionStatus() {
        if ((spartanUser != null) && (spartanUser.getSubscriptionUserId() != null)) {
            try {
                Purchases.getSharedInstance().getCustomerInfo(new ReceiveCustomerInfoCallback() {
                    @Override
                    public void onReceived(CustomerInfo customerInfo) {
                        // Only a non-null, empty active-entitlement map counts as not subscribed;
                        // a null map or any active entitlement takes the subscribed branch.
                        if ((customerInfo.getEntitlements() != null) && (customerInfo.getEntitlements().getActive() != null) && (customerInfo.getEntitlements().getActive().isEmpty())) {
                            Log.d(myTag, "onReceived USER NOT SUBSCRIBED");
                            SpartanUser spartanUser = SpartanApplication.getSpartanUser();
                            if (spartanUser != null) {
                                spartanUser.setSubscribed(false);
                                SpartanApplication.saveSpartanUser(spartanUser);
                            }

                        } else {
                            Log.d(myTag, "onReceived USER SUBSCRIBED");
                            SpartanUser spartanUser = SpartanApplication.getSpartanUser();
                            if (spartanUser != null) {
                                spartanUser.setSubscribed(true);
                                SpartanApplication.saveSpartanUser(spartanUser);
                            }
                        }

                        // The callback can arrive after the fragment has detached, so navigation
                        // is reloaded only while it is still attached.
                        if (getActivity() == null) {
                            return;
                        }
                        if (firstTabActivity == null) {
                            return;
                        }

                        firstTabActivity.loadNavigationData();
                    }

                    @Override
                    public void onError(@NonNull PurchasesError purchasesError) {
                        // SDK errors are logged only, and the stored flag keeps its previous
                        // value.
                        Log.e(myTag, "Purchases.getSharedInstance() onError called but api called");
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is rebuilt on every resume, because other screens replace the shared toolbar
        // container.
        spartanToolbar("");

        // Sends a screen event and a page event named "Home" through the Segment helper.
        SegmentTracking.screenSegment(requireContext(), "Home");
        Properties properties = new Properties();
        properties.putValue("name", "Home");
        properties.putValue("title", "Spartan +");
        SegmentTracking.page(requireContext(), properties);

        try {
            // Rechecks the subscription through both the backend and the purchases SDK on each
            // resume; both update the stored user independently.
            if ((subscriptionViewModel != null) && (spartanUser != null)) {
                subscriptionViewModel.checkIsUserSubscribed(spartanUser.getBearerToken());
                updateSubscriptionStatus();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        Log.e(myTag, "SpartanHomeFragment onDestroy()");
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Resets the activity-scoped LiveData so the next view's observer skips the old response
        // and waits for the new fetch. It runs on the main thread, as setValue requires.
        homeViewModel.getSpartanHomeDetails().setValue(null);
        // Child fragments are removed together with the views that hold their generated container
        // ids.
        removeComponentFragments();
        Log.e(myTag, "SpartanHomeFragment onDestroyView()");
        super.onDestroyView();
    }

    @Override
    public void assignTicketCallBackDetected(boolean isAssignTicket) {
        if ((homeViewModel != null) && (isAssignTicket)) {
            Log.d(myTag, "isAssignTicket call fetchSpartanHomeDetails");

            binding.perenthome.removeAllViews();
            binding.progressLoader.setVisibility(View.VISIBLE);
            binding.layoutProgress.setVisibility(View.VISIBLE);

            homeViewModel.fetchSpartanHomeDetails();

            // The shared flag on RaceStatusSingleItemFragment is reset after the reload is
            // requested.
            RaceStatusSingleItemFragment.isAssignTicketsUpdate=false;
        }
    }

    /**
     * Shows at most one dialog: it returns on a null or empty list, or while the shared static
     * flag says one is already open.
     */
    private void showErrorDialog(ArrayList<Integer> eventIds) {
        if (eventIds == null || eventIds.isEmpty() || RaceStatusSingleItemFragment.isUnAssignDialogOpen) {
           return;
        }

        // Only the first event id is kept, so a list such as 12, 40 leads to event 12.
        eventId = eventIds.get(0);

        // The flag is set before showing so another rebuild cannot open a second dialog; nothing
        // in this class clears it.
        if (isAdded() && !isRemoving()) {

            RaceStatusSingleItemFragment.isUnAssignDialogOpen = true;
            new CustomDynamicDialogFragment(R.layout.dialog_unassign_tickets, this)
                    .show(getParentFragmentManager(), "CustomDialog");
        }
    }

    @Override
    public void onDialogOkButtonClick() {
        // Opens the event stored in eventId in the activity's main container and adds it to the
        // back stack, so back returns here.
        EventDetailFragment fragment = new EventDetailFragment(eventId);
        requireActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .addToBackStack("EventDetailFragment")
                .commit();
    }

}
