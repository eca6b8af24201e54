/*
 * Lets the user pick race types ("what"), regions ("where") and months or a date range ("when"),
 * then stores those picks in a view model held in a static field so the next opening of the screen
 * can show them again. Two API calls fill the what and where lists through LiveData observers.
 * Each init method ticks items that match the view model's stored picks and rebuilds its adapter.
 * Tapping the first where entry starts a chain: permission request, GPS check, then a foreground
 * location service whose broadcast puts the current location into the view model. Apply checks the
 * date range and near-me location, and saveAllDate publishes the picks, sends an analytics event
 * and finishes.
 */
package com.talvevik.plus.views;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.segment.analytics.Properties;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.adapters.FilterWhatAdapter;
import com.talvevik.plus.adapters.SpartanClassViewPagerAdapter;
import com.talvevik.plus.adapters.WhereFilterAdapter;
import com.talvevik.plus.databinding.FilterActivityBinding;
import com.talvevik.plus.location.ForegroundService;
import com.talvevik.plus.location.LocationUtils;
import com.talvevik.plus.location.MyGpsEnabled;
import com.talvevik.plus.models.FilterRaceTypeForWhat;
import com.talvevik.plus.models.FilterWhenRaceDate;
import com.talvevik.plus.models.RaceFilterOptionsResponse;
import com.talvevik.plus.utils.AdaptiveSpacingItemDecoration;
import com.talvevik.plus.utils.Constants;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.viewmodels.RaceFilterViewModel;
import com.talvevik.plus.views.fragments.FlexibleDateFragment;
import com.talvevik.plus.views.fragments.SpecificDateFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves as the callback target for both list adapters and both date fragments, so item taps and
 * date changes come back here and refresh the summary text views under each section.
 */
public class FilterActivity extends AppCompatActivity implements FilterWhatAdapter.whatItemListener , WhereFilterAdapter.whereItemListener, FlexibleDateFragment.FlexibleDateSelectionListener, SpecificDateFragment.SpecificDateSelectionListener {



    /**
     * Static so the view model and its stored filters outlive this activity instance; onCreate
     * only fetches one from ViewModelProvider when the field is null, and onBackPressed sets it
     * back to null when no filter has been stored.
     */
    public static RaceFilterViewModel raceFilterViewModel;
    /**
     * Rebuilt by every setupWhenPagerScreens call; applyFilter and saveAllDate read the fragments
     * back from it at index 0 (flexible) and 1 (specific).
     */
    private SpartanClassViewPagerAdapter viewPagerAdapter;
    /**
     * Measurements used when sizing the when pager; the page listener multiplies this value by 7
     * for the flexible page and by 3 for the specific page, falling back to
     * TOTAL_OCCUPIED_HEIGHT_OF_SINGLE_ITEM while it is zero.
     */
    public  static int ADAPTER_SINGLE_HEIGHT = 0;
    public  static int TOTAL_OCCUPIED_HEIGHT_OF_SINGLE_ITEM = 0;
    public  static int TOTAL_HEIGHT_OF_SECOND_VIEW = 0;
    /**
     * Static so the static updateViewpagerHeight can reach the pager of the current screen.
     */
    static FilterActivityBinding binding;
    /**
     * Appended after each name in the summary text; the trailing one is handed to
     * UiUtils.getFiltersWithRemovedCommaInLast together with this separator.
     */
    public static String FILTER_SEPARATOR = ", ";
    FilterWhatAdapter whatAdapter;
    WhereFilterAdapter whereAdapter;
    /**
     * Holds the same item objects the adapters display, so flipping an item's selected flag and
     * notifying the adapter is enough to redraw its checkbox.
     */
    private ArrayList<FilterRaceTypeForWhat.Result> whatRaceTypeList = new ArrayList<>();
    private ArrayList<RaceFilterOptionsResponse.Result> whereRaceLocationList = new ArrayList<>();
    /**
     * Replaced on each startLocationService call after the previous one is unregistered, and
     * unregistered again in onDestroy.
     */
    BroadcastReceiver locationUpdateReceiver = null;
    /**
     * Non-null only between starting the location service and receiving the first location, after
     * which the receiver stops the service and clears it.
     */
    Intent intentForeGroundService;
    /**
     * True while the specific-dates page is active; it decides which date callback may update the
     * when summary and which date data saveAllDate stores.
     */
    boolean isSpecificDateOptionSelected = false;
    /**
     * Set by Clear and reset by Apply; while true, the init methods and setupWhenPagerScreens
     * ignore the view model's stored picks, so a cleared screen is not re-ticked from the old
     * filters.
     */
    boolean isClickedOnClearFilter = false;
    /**
     * Number of names shown in a summary before the rest collapse into "+N more".
     */
    int MINIMUM_SHOW_FILTER = 2;
    public static final int GPS_REQUEST_CODE = 200;
    private static final int ALL_PERMISSIONS_RESULT = 201;
    /**
     * Builds the screen, starts both option API calls and wires every observer and click listener;
     * the lists stay hidden until their API responses arrive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.filter_activity, null, false);
        setContentView(binding.getRoot());
        SegmentTracking.screenSegment(this,"Race Filter");

        //Initially all heights of adapter is zero
        ADAPTER_SINGLE_HEIGHT = 0;
        // The height fields are static and may still hold a previous instance's measurements.
        TOTAL_OCCUPIED_HEIGHT_OF_SINGLE_ITEM = 0;
        TOTAL_HEIGHT_OF_SECOND_VIEW = 0;
        // Reusing an existing view model is how earlier applied filters reach a new instance of
        // this screen.
        if ( raceFilterViewModel == null) {
            Log.e("FilterActivity","CREATED NEW FILTER VIEW MODEL");
           raceFilterViewModel = new ViewModelProvider(this).get(RaceFilterViewModel.class);
        }

        // Each container is shown again by its own observer on a usable response, and the when
        // container by setupWhenPagerScreens.
        binding.containerWhat.setVisibility(View.GONE);
        binding.containerWhere.setVisibility(View.GONE);
        binding.containerWhen.setVisibility(View.GONE);

        int spacing = (int) getResources().getDimension(R.dimen.paddingItemDecorationEdge);

        // Tablets show the lists in two columns, every other configuration in one
        AdaptiveSpacingItemDecoration itemDecoration = null;
        // Both branches build the same spacing decoration; only the layout manager differs, and
        // any unexpected configuration value falls through to the phone layout.
        switch (getString(R.string.selected_configuration)) {

            case "tablet":
                itemDecoration = new AdaptiveSpacingItemDecoration(spacing, true, true);
                binding.rvWhatList.setLayoutManager(new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false));
                binding.rvWhereList.setLayoutManager(new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false));
                break;

            default:
            case "phone":
                itemDecoration = new AdaptiveSpacingItemDecoration(spacing, true, true);
                binding.rvWhatList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                binding.rvWhereList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                break;
        }

        // One decoration instance is shared by both lists.
        binding.rvWhatList.setHasFixedSize(true);
        binding.rvWhatList.addItemDecoration(itemDecoration);
        binding.rvWhereList.setHasFixedSize(true);
        binding.rvWhereList.addItemDecoration(itemDecoration);

        // Builds a language-country tag for the where API: language "fr" with country "CA" gives
        // "fr-CA", while a null language and null country give "en-US".
        String strLanguageFromServer = SpartanApplication.getSpartanUser().getLanguage();
        if (strLanguageFromServer == null) {
            strLanguageFromServer = "en-";
        } else {
            strLanguageFromServer = strLanguageFromServer + "-";
        }
        if (SpartanApplication.getSpartanUser().getSpartanCountryCode() != null) {
            strLanguageFromServer += SpartanApplication.getSpartanUser().getSpartanCountryCode();
        } else {
            strLanguageFromServer += "US";
        }


        // Hidden by whichever of the two option observers fires first, including on a null or
        // error response.
        binding.layoutProgress.setVisibility(View.VISIBLE);

        // Both requests run independently; their results arrive only through the LiveData observed
        // below.
        raceFilterViewModel.callWhatFilterOptionsApi();
        raceFilterViewModel.callWhereFilterOptionsApi(strLanguageFromServer);

        // The when pager does not depend on any API call, so it is built right away from the
        // stored view model values.
        setupWhenPagerScreens();

        // Copies each non-null app-wide location into the view model so applyFilter and
        // saveAllDate can use it; the observer is bound to this activity's lifecycle.
        if (SpartanApplication.getCommonCurrentLocation() != null) {
            SpartanApplication.getCommonCurrentLocation().observe(FilterActivity.this, new Observer<Location>() {
                @Override
                public void onChanged(Location location) {
                    if (location != null) {
                        Log.e("FilterActivity","------------------Location update received------------------ currentLat:" + location.getLongitude() + " currentLng: " + location.getLatitude() + " intentForeGroundService:" +  intentForeGroundService);
                        //Update location value in view model to get it on filter activity
                        raceFilterViewModel.getCurrentLocationLiveData().setValue(SpartanApplication.getCommonCurrentLocation().getValue());

                    }

                }
            });
        }
        // Race type options from the API
        raceFilterViewModel.getRaceFilterWhatOptionResponse().observe(this, filterRaceTypeForWhat -> {

                    binding.layoutProgress.setVisibility(View.GONE);

                    // A null response hides the section; an error without a result hides it and
                    // shows the error text. Anything else shows the section, even if the list
                    // turns out to be null.
                    if (filterRaceTypeForWhat == null) {
                        binding.containerWhat.setVisibility(View.GONE);

                    } else if (filterRaceTypeForWhat.getApiError() != null && filterRaceTypeForWhat.getResult() == null) {
                        binding.containerWhat.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(), filterRaceTypeForWhat.getApiError(), Toast.LENGTH_SHORT).show();

                    } else {

                        binding.containerWhat.setVisibility(View.VISIBLE);
                        // The list reference is replaced by the API's list; initWhatOption runs
                        // only when it is non-null, because it iterates the list.
                        whatRaceTypeList = filterRaceTypeForWhat.getResult();
                        if(whatRaceTypeList!=null)
                            initWhatOption();

                    }
                });
        // Fills the where section and makes sure a "Near me" entry exists, inserting a default one
        // at index 0 when the response has none.
        raceFilterViewModel.getRaceFilterOptionsResponseMutableLiveData().observe(this, raceFilterOptionsResponse -> {

            binding.layoutProgress.setVisibility(View.GONE);
            if(raceFilterOptionsResponse == null) {
                binding.containerWhere.setVisibility(View.GONE);

            } else  if(raceFilterOptionsResponse.getApiError() != null && raceFilterOptionsResponse.getResult() == null) {
                binding.containerWhere.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), raceFilterOptionsResponse.getApiError(), Toast.LENGTH_SHORT).show();

            } else {

                binding.containerWhere.setVisibility(View.VISIBLE);
                // Default "Near me" entry, used when the API response doesn't contain one
                RaceFilterOptionsResponse.Result defaultNearMeLocation = new RaceFilterOptionsResponse.Result();
                // Coordinates start at zero; when this entry is flagged as near me, saveAllDate
                // overwrites them with the current location before recording them.
                defaultNearMeLocation.setRegion("Near me");
                defaultNearMeLocation.setRadius(Constants.DEFAULT_LOCATION_RADIUS);
                defaultNearMeLocation.setLatitude(0.0);
                defaultNearMeLocation.setLongitude(0.0);
                defaultNearMeLocation.setMultipleCoords(false);
                defaultNearMeLocation.setCount(-1);

                // Check near me already in list
                boolean nearMeAddedFromApi = false;
                // Stops at the first region equal to "Near me" ignoring case. For ["North","near
                // me"] the flag ends true. For ["North","South"] it ends false, so the default
                // entry is inserted at index 0.
                for (RaceFilterOptionsResponse.Result location : raceFilterOptionsResponse.getResult()) {
                    nearMeAddedFromApi = location.getRegion().equalsIgnoreCase("Near me");
                    if (nearMeAddedFromApi) {
                        break;
                    }
                }

                // Both branches insert the missing default at index 0, so an empty result becomes
                // a one-entry list holding only "Near me".
                if (raceFilterOptionsResponse.getResult().size()>0) {
                    if (!nearMeAddedFromApi)
                        raceFilterOptionsResponse.getResult().add(0, defaultNearMeLocation);
                } else {
                    whereRaceLocationList = new ArrayList<>();
                    if (!nearMeAddedFromApi)
                        raceFilterOptionsResponse.getResult().add(0, defaultNearMeLocation);
                }
                // Add response to model list for processing
                whereRaceLocationList = raceFilterOptionsResponse.getResult();

                initWhereOptionsFromApi();
            }
        });
        // Leaves without storing anything; the view model keeps whatever was applied before.
        binding.closeClickableIcon.setOnClickListener(v -> finish());
        // Rotation 0 means the list is expanded. A tap at 0 turns the arrow to 180 and hides the
        // list, and any other rotation restores both. The where and when toggles below follow the
        // same rule.
        binding.whatFilter.setOnClickListener(v -> {

            if(binding.imgShowHideWhatList.getRotation() == 0) {
                binding.imgShowHideWhatList.setRotation(180);
                binding.rvWhatList.setVisibility(View.GONE);

            } else {
                binding.imgShowHideWhatList.setRotation(0);
                binding.rvWhatList.setVisibility(View.VISIBLE);

            }
        });
        binding.whereFilter.setOnClickListener(v -> {

            if(binding.imgShowHideWhereList.getRotation() == 0) {
                binding.imgShowHideWhereList.setRotation(180);
                binding.rvWhereList.setVisibility(View.GONE);

            } else {
                binding.imgShowHideWhereList.setRotation(0);
                binding.rvWhereList.setVisibility(View.VISIBLE);
            }
        });
        binding.whenFilter.setOnClickListener(v -> {

            if(binding.imgShowHideWhenList.getRotation() == 0) {
                binding.imgShowHideWhenList.setRotation(180);
                binding.whenRvLayout.setVisibility(View.GONE);

            } else {
                binding.imgShowHideWhenList.setRotation(0);
                binding.whenRvLayout.setVisibility(View.VISIBLE);
            }
        });


        // Unticks everything on screen and rebuilds the sections, but the view model keeps its old
        // values until Apply calls resetAllValues, so closing or going back after Clear keeps the
        // earlier filters.
        binding.btnClear.setOnClickListener(v -> {

            isClickedOnClearFilter = true;

            // Reset what values

            if (whatRaceTypeList != null) {
                for (int index = 0; index<whatRaceTypeList.size();index++)
                    whatRaceTypeList.get(index).setSelected(false);
                initWhatOption();
            }
            // Reset where values
            if (whereRaceLocationList != null) {
                for (int index = 0; index<whereRaceLocationList.size();index++)
                    whereRaceLocationList.get(index).setIsSelected(false);
                initWhereOptionsFromApi();
            }

            //Reset all when option values
            ADAPTER_SINGLE_HEIGHT = 0;
            // Zeroing the heights and rebuilding the pager with the clear flag set gives both date
            // fragments null selections.
            TOTAL_OCCUPIED_HEIGHT_OF_SINGLE_ITEM = 0;
            TOTAL_HEIGHT_OF_SECOND_VIEW = 0;
            isSpecificDateOptionSelected = false;
            setupWhenPagerScreens();

        });

        binding.btnApplyFilters.setOnClickListener(v ->{

            // The flag is reset and the stored values cleared before applyFilter runs, so
            // saveAllDate writes the fresh picks and later rebuilds read the view model again.
            if (isClickedOnClearFilter) {
                isClickedOnClearFilter = false;
                raceFilterViewModel.resetAllValues(); // Clear the previously applied filter values
            }

            applyFilter();
        });

    }

    /**
     * When clearing, every item is unticked and the stored list stays empty; otherwise the view
     * model's stored list is used, and may be null. Items are matched by S1_name: stored [Sprint]
     * against [Sprint, Super] ticks only Sprint, and unmatched items keep their current flag.
     */
    private void initWhatOption() {
        ArrayList<FilterRaceTypeForWhat.Result> selectedOptions = new ArrayList<>();
        if (isClickedOnClearFilter) {
            for (FilterRaceTypeForWhat.Result currentItem: whatRaceTypeList) {
                currentItem.setSelected(false);
            }

        } else {
            if (raceFilterViewModel.getWhatRaceTypeMutableLiveData()!=null)
                selectedOptions = raceFilterViewModel.getWhatRaceTypeMutableLiveData().getValue();
        }

        if (selectedOptions!= null && !selectedOptions.isEmpty()) {

            if (whatRaceTypeList!=null) {
                for (FilterRaceTypeForWhat.Result currentItem:whatRaceTypeList) {
                    for (FilterRaceTypeForWhat.Result selectedOption:selectedOptions){
                        if (selectedOption.getS1_name().equals(currentItem.getS1_name())) {
                            currentItem.setSelected(true);
                            break;
                        }
                    }
                }
            }
        }
        // A new adapter is set on every call rather than notifying the old one, so the adapter
        // always points at the current list object.
        whatAdapter = new FilterWhatAdapter(this,whatRaceTypeList,this);
        binding.rvWhatList.setAdapter(whatAdapter);
        binding.txtSelectedWhatFilters.setText(GetSelectedWhat());

    }

    /**
     * Mirrors initWhatOption for regions, matching stored picks to list items by exact region
     * text. A matched "Near me" also sets the item's near-me flag and turns on the view model's
     * near-me flag, so a restored near-me pick still triggers the location checks in applyFilter.
     */
    private void initWhereOptionsFromApi() {

        ArrayList<RaceFilterOptionsResponse.Result> selectedOptions = new ArrayList<>();
        if (isClickedOnClearFilter) {
            for (RaceFilterOptionsResponse.Result currentItem: whereRaceLocationList) {
                currentItem.setIsSelected(false);
            }
        } else {
            if (raceFilterViewModel!=null && raceFilterViewModel.getWhereRaceLocationLiveData()!= null)
                selectedOptions = raceFilterViewModel.getWhereRaceLocationLiveData().getValue();
        }

        if (selectedOptions!= null) {

            for (RaceFilterOptionsResponse.Result selectedItem:selectedOptions) {
                if (whereRaceLocationList!=null) {

                    for (RaceFilterOptionsResponse.Result currentItem:whereRaceLocationList){
                        if (selectedItem.getRegion().equals(currentItem.getRegion()) ){

                            if (selectedItem.getRegion().equalsIgnoreCase("Near me")) {
                                currentItem.setIsNearMe(true);
                                raceFilterViewModel.getIsNearMeFilterEnabled().setValue(true);
                            }
                            currentItem.setIsSelected(true);
                            break;
                        }
                    }
                }
            }
        }
        // The new adapter must be stored in the field because onWhereItemClick notifies it
        // directly.
        whereAdapter = new WhereFilterAdapter(this,whereRaceLocationList, this);
        binding.rvWhereList.setAdapter(whereAdapter);
        binding.txtSelectedWhereFilters.setText(GetSelectedWhere());
    }

    /**
     * Multi-select toggle: flips the tapped item's flag, redraws only that row and refreshes the
     * summary; a position past the end of the list is ignored.
     */
    @Override
    public void onWhatItemClick(int position) {

        if (position<whatRaceTypeList.size()) {
            boolean itemChecked = whatRaceTypeList.get(position).isSelected();
            whatRaceTypeList.get(position).setSelected(!itemChecked);
            whatAdapter.notifyItemChanged(position);
            binding.txtSelectedWhatFilters.setText(GetSelectedWhat());
        }

    }
    /**
     * Single select: the old state is read first, every item is unticked, then the tapped item
     * gets the opposite of its old state. With North ticked, tapping South leaves only South;
     * tapping South again leaves nothing selected.
     */
    @Override
    public void onWhereItemClick(int position) {
        boolean oldItemSelectedValue = whereRaceLocationList.get(position).getIsSelected();

        // Reset all values
        for (RaceFilterOptionsResponse.Result currItem:whereRaceLocationList) {
            currItem.setIsSelected(false);
        }

        // Near me filter selected
        if (position == 0) {
            // Only switching near me on needs a location, so only that direction starts the
            // permission and service chain.
            if (!oldItemSelectedValue) {
                //check location permission before setting location and changing checkbox selection
                requestLocationPermissionAndStartService();

            }
            whereRaceLocationList.get(0).setIsNearMe(!oldItemSelectedValue);
            whereRaceLocationList.get(0).setIsSelected(!oldItemSelectedValue);
            raceFilterViewModel.getIsNearMeFilterEnabled().setValue(!oldItemSelectedValue);
            whereAdapter.notifyDataSetChanged();
        }  else {
            // Picking any other region always drops the near-me flags on entry 0, since the list
            // allows a single selection.
            whereRaceLocationList.get(0).setIsNearMe(false);
            whereRaceLocationList.get(0).setIsSelected(false);
            whereRaceLocationList.get(position).setIsSelected(!oldItemSelectedValue);
            whereAdapter.notifyDataSetChanged();
        }
        binding.txtSelectedWhereFilters.setText(GetSelectedWhere());
    }


    /**
     * Every name goes through UiUtils.getRaceCategorySplitted. The first selected name is always
     * added and later ones while the count is at most MINIMUM_SHOW_FILTER. With A, B, C, D
     * selected the text becomes "A, B, +2 more"; with none it returns an empty string.
     */
    private String GetSelectedWhat () {

        String displayText = "";
        int selectedCount = 0;
        for (int index = 0; index<whatRaceTypeList.size(); index++) {
            FilterRaceTypeForWhat.Result currentItem = whatRaceTypeList.get(index);
            String raceName = UiUtils.getRaceCategorySplitted(currentItem.getS1_name());
            if (currentItem.isSelected()) {
                selectedCount++;
                if (displayText.isEmpty()) {
                    displayText += raceName + FILTER_SEPARATOR;

                } else if (selectedCount<=MINIMUM_SHOW_FILTER) {
                    displayText += raceName+ FILTER_SEPARATOR;
                }
            }
        }
        if (selectedCount>MINIMUM_SHOW_FILTER) {
            int moreItemsCount = selectedCount - MINIMUM_SHOW_FILTER;
            displayText += "+"+ moreItemsCount + " more";
        }
        if (displayText.isEmpty()) {
            // assign default value

            return "";
        } else {
            return UiUtils.getFiltersWithRemovedCommaInLast(displayText,FILTER_SEPARATOR);
        }
    }

    /**
     * Same summary rule as GetSelectedWhat, using the raw region text: North and South give
     * "North, South, " before the trailing separator is handled, and three regions give "North,
     * South, +1 more".
     */
    private String GetSelectedWhere () {

        String displayText = "";
        int selectedCount = 0;

        for (int index = 0; index<whereRaceLocationList.size(); index++) {

            RaceFilterOptionsResponse.Result currentItem = whereRaceLocationList.get(index);
            if (currentItem.getIsSelected()) {
                selectedCount++;
                if (displayText.isEmpty()) {
                    displayText += currentItem.getRegion() + FILTER_SEPARATOR;
                } else if (selectedCount<=MINIMUM_SHOW_FILTER) {
                    displayText += currentItem.getRegion()+ FILTER_SEPARATOR;
                }
            }
        }
        if (selectedCount>MINIMUM_SHOW_FILTER) {
            int moreItemsCount = selectedCount - MINIMUM_SHOW_FILTER;
            displayText += "+"+ moreItemsCount + " more";
        }
        if (displayText.isEmpty()) {

            return "";
        } else {
            return UiUtils.getFiltersWithRemovedCommaInLast(displayText,FILTER_SEPARATOR);
        }
    }

    /**
     * Builds a fresh two-page adapter whose fragments are seeded from the view model, or with
     * nulls right after Clear. Both fragments and this activity as listener are passed in, so date
     * changes come back through the selection callbacks.
     */
    private void setupWhenPagerScreens() {
        ArrayList<FilterWhenRaceDate> selectedWhenDates;
        FilterWhenRaceDate specificDateSelected;
        if (isClickedOnClearFilter) {
            selectedWhenDates = null;
            specificDateSelected = null;
        } else {

            selectedWhenDates = raceFilterViewModel.getWhenRaceDateMutableLiveData().getValue();
            specificDateSelected = raceFilterViewModel.getWhenWithSpecificDateMutableLiveData().getValue();

        }
        viewPagerAdapter = new SpartanClassViewPagerAdapter(getSupportFragmentManager());

        FlexibleDateFragment flexibleDateFragment = new FlexibleDateFragment(selectedWhenDates, this);
        viewPagerAdapter.add(flexibleDateFragment, "FLEXIBLE DATES");
        SpecificDateFragment specificDateFragment = new SpecificDateFragment(specificDateSelected, this);
        viewPagerAdapter.add(specificDateFragment, "SPECIFIC DATES");
        // A limit of 2 keeps both date pages attached while the other one is shown.
        binding.viewpagerForWhen.setOffscreenPageLimit(2);
        binding.viewpagerForWhen.setAdapter(viewPagerAdapter);
        binding.tabLayoutForWhen.setupWithViewPager(binding.viewpagerForWhen);
        binding.viewpagerForWhen.invalidate();
        binding.containerWhen.setVisibility(View.VISIBLE);
        // A stored specific range reopens the specific page and switches to specific mode;
        // otherwise the mode flag is left as the caller set it.
        if (specificDateSelected!=null) {
            isSpecificDateOptionSelected = true;
            binding.viewpagerForWhen.setCurrentItem(1);
            Log.e("FilterActivity","setupWhenPagerScreens Selected specificDateSelected: " + new Gson().toJson(specificDateSelected));
        }

        binding.viewpagerForWhen.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("FilterAcitivty","onPageSelected  position :" +position);
                Fragment visibleFragment = viewPagerAdapter.getItem(position);
                // Page 0 resets the flexible fragment's data and sizes the pager to seven single
                // heights; page 1 reloads the range captured when this listener was built and uses
                // three. With a single height of 120 that is 840 and 360.
                switch (position) {

                    case 0 :
                        isSpecificDateOptionSelected = false;
                        if (visibleFragment instanceof  FlexibleDateFragment) {
                            ((FlexibleDateFragment) visibleFragment).resetWhenDateFilterData();
                        }
                        if (ADAPTER_SINGLE_HEIGHT>0) {
                            updateViewpagerHeight(ADAPTER_SINGLE_HEIGHT * 7);
                        } else {
                            updateViewpagerHeight(TOTAL_OCCUPIED_HEIGHT_OF_SINGLE_ITEM);
                        }

                        break;

                    case 1:
                        isSpecificDateOptionSelected = true;
                        if (visibleFragment instanceof SpecificDateFragment) {
                            Log.e("FilterActivity","addOnPageChangeListener Selected specificDateSelected: " + new Gson().toJson(specificDateSelected));
                            ((SpecificDateFragment) visibleFragment).resetFromToDateData(specificDateSelected);
                        }
                        if (ADAPTER_SINGLE_HEIGHT>0) {
                            updateViewpagerHeight(ADAPTER_SINGLE_HEIGHT * 3);
                        } else {
                            updateViewpagerHeight(TOTAL_OCCUPIED_HEIGHT_OF_SINGLE_ITEM);
                        }
                        break;

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    // This will update height of viewpager to show month calendar
    public static void updateViewpagerHeight(int newHeight) {

        //New wrap-content params for the view pager
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        //set new value
        params.height = newHeight;

        //Apply new height to main pager
        binding.viewpagerForWhen.setLayoutParams(params);

    }

    @Override
    public void onFlexibleMonthSelected(String selectedDates) {

        Log.e("FilterActivity","onFlexibleMonthSelected selectedDates: " + selectedDates + " isSpecificDateOptionSelected:" + isSpecificDateOptionSelected);
        if (!isSpecificDateOptionSelected)
            binding.txtSelectedWhenFilters.setText(selectedDates);

    }

    @Override
    public void onSpecificDateSelected(String fromDate, String toDate) {

        Log.e("FilterActivity","onSpecificDateSelected fromDate: " + fromDate + " toDate: "+ toDate + " isSpecificDateOptionSelected:" + isSpecificDateOptionSelected);
        if (isSpecificDateOptionSelected) {
            if (fromDate == null && toDate == null) {
                binding.txtSelectedWhenFilters.setText("");
                return;
            }
            binding.txtSelectedWhenFilters.setText(fromDate + " - " + toDate);
        }

    }

    /**
     * Unticks every region, rebuilds the where section from the stored picks, then calls
     * resetNearMe. That call comes after the rebuild, which may have set the view model's near-me
     * flag to true.
     */
    private void resetNearMeLocationValue() {
        for (RaceFilterOptionsResponse.Result currItem:whereRaceLocationList)
            currItem.setIsSelected(false);

        initWhereOptionsFromApi();
        raceFilterViewModel.resetNearMe();
    }

    /**
     * Handles the answer to the GPS resolution dialog started in checkIfGpsEnabled: OK starts the
     * location service, and any other result undoes the near-me pick. Other request codes are
     * ignored here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        System.out.println("the code is catch");
        if (GPS_REQUEST_CODE == requestCode) {
            Log.e("FilterActivity","onActivityResult called with GPS enabled, now start service to fetch location");
            if (RESULT_OK == resultCode) {
                // Resume the workflow again
                Log.e("FilterActivity","onActivityResult GPS service started");

                startLocationService();
            } else {
                Log.e("FilterActivity","onActivityResult GPS is not enabled!");
                resetNearMeLocationValue();
            }
        }

    }

    /**
     * Checks each requested permission again through LocationUtils. If all are held, the GPS check
     * runs. If the platform asks for a rationale, a retry dialog is shown. Otherwise near me is
     * undone and a settings dialog offered. Below API 23 a rejection takes no action, and other
     * request codes undo near me.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        Log.e("FilterActivity", "onRequestPermissionsResult called permissions: " + permissions.length);

        if (requestCode == ALL_PERMISSIONS_RESULT) {
            ArrayList<String> permissionsRejected = new ArrayList<>();
            for (String perm : permissions) {
                if (!LocationUtils.hasPermission(this, perm)) {
                    permissionsRejected.add(perm);
                }
            }
            Log.e("FilterActivity", "onRequestPermissionsResult  permissionsRejected size: " + permissionsRejected.size());

            if (permissionsRejected.size() > 0) {
                //Need Rationale
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Log.e("FilterActivity", "onRequestPermissionsResult Permission: " + permissionsRejected.get(0) + " Is permanantly denied " + shouldShowRequestPermissionRationale(permissionsRejected.get(0)));
                    if (shouldShowRequestPermissionRationale(permissionsRejected.get(0))) {
                        showMessageOKCancel(new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    Log.e("FilterActivity","onRequestPermissionsResult  Request again clicked");
                                                    // Asks again only for the rejected permissions under
                                                    // the same code, so the answer comes back into this
                                                    // method.
                                                    requestPermissions(permissionsRejected.toArray(
                                                            new String[permissionsRejected.size()]), ALL_PERMISSIONS_RESULT);
                                                }
                                            },
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Log.e("FilterActivity","onRequestPermissionsResult  canceled permission");
                                        resetNearMeLocationValue();
                                    }
                                });
                    } else {
                        //Permission already denied, need to give manually please show settings option
                        Log.e("FilterActivity","onRequestPermissionsResult  can not give permission, open settings and give manually");
                        resetNearMeLocationValue();
                        showPermissionSettingsDialog(permissionsRejected, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // setAction replaces the constructor's action, so the intent opens
                                // this app's details page in system settings through a package
                                // URI.
                                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }
                        });

                    }
                }
            } else {
                checkIfGpsEnabled();
            }

        } else {

            resetNearMeLocationValue();
        }
    }

    /**
     * The cancel button only dismisses the dialog, because the caller has already undone the
     * near-me pick before showing it.
     */
    private void showPermissionSettingsDialog(ArrayList<String> permissionsRejected, DialogInterface.OnClickListener onClickListener) {
        String title = getResources().getString(R.string.enable_permission_title);
        String msg = getResources().getString(R.string.enable_permission_message);

        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
        // Setting Dialog Title
        dialogBuilder.setTitle(title);
        // Setting Dialog Message
        dialogBuilder.setMessage(msg);
        // Setting Positive Button
        dialogBuilder.setPositiveButton("Open Settings", onClickListener);
        // Setting Negative Button
        dialogBuilder.setNegativeButton("Cancel", null);
        // Showing Alert Message
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
    }

    /**
     * On API 23 and above, runtime permission is needed before the GPS check; the request's answer
     * arrives in onRequestPermissionsResult under ALL_PERMISSIONS_RESULT.
     */
    private void requestLocationPermissionAndStartService () {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (LocationUtils.isLocationPermissionGranted(this)) {
                // Already permission is granted Check if GPS is enabled.
                checkIfGpsEnabled();
            } else {
                // Request permission. It's possible this can be auto answered if device policy sets the permission in a certain state.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                }, ALL_PERMISSIONS_RESULT);
            }
        } else {
            // Go straight to GPS
            checkIfGpsEnabled();
        }
    }

    /**
     * MyGpsEnabled reports through callbacks. A resolvable failure opens the system dialog, whose
     * answer returns to onActivityResult under GPS_REQUEST_CODE. Success starts the location
     * service unless it is already running.
     */
    private void checkIfGpsEnabled() {

        new MyGpsEnabled(this, new MyGpsEnabled.MyGpsListener() {
            @Override
            public void resolutionListenerForActivityResult(Exception exception) {

                Log.e("FilterActivity", "resolutionListenerForActivityResult GPS not enabled");
                Toast.makeText(getApplicationContext(), "Please enable GPS", Toast.LENGTH_SHORT).show();
                // The cast and the dialog start sit in one try, so a non-resolvable exception is
                // printed and the flow ends with near me still ticked.
                try {
                    // Show the dialog by calling startResolutionForResult(),
                    ResolvableApiException resolvableApiException = (ResolvableApiException) exception;
                    resolvableApiException.startResolutionForResult(FilterActivity.this,
                            GPS_REQUEST_CODE);

                } catch (Exception sendEx) {
                    sendEx.printStackTrace();
                }
            }

            @Override
            public void startAccessingLocation() {

                //Start service
                Log.e("FilterActivity", "MyGpsEnabled startAccessingLocation called");
                Log.e("FilterActivity", "MyGpsEnabled startAccessingLocation called isLocServiceRunning: " + ForegroundService.isMyServiceRunning(getApplicationContext(), ForegroundService.class));
                if (!ForegroundService.isMyServiceRunning(getApplicationContext(), ForegroundService.class))
                    startLocationService();
            }

            @Override
            public void allPermissionsNotGranted() {

            }
        });

    }

    /**
     * Starts the service only with permission, but always registers a new broadcast receiver,
     * first dropping any earlier one so a single receiver is active.
     */
    public void startLocationService() {
            Log.e("FilterActivity", "========service has started========");

        if (LocationUtils.isLocationPermissionGranted(this)) {
            intentForeGroundService = new Intent(getApplicationContext(), ForegroundService.class);
            startService(intentForeGroundService);
        } else {
            Toast.makeText(this, "Location permission is missing.", Toast.LENGTH_SHORT).show();
        }

        // Only broadcasts with this action reach the receiver. The location is read from the extra
        // named com.talvevik.plus.location.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.talvevik.plus.broadcast");

        if (locationUpdateReceiver != null) {
            try {
                unregisterReceiver(locationUpdateReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // On a location it updates FirstTabActivity and the view model, then stops the service, so
        // each start fetches one location.
        locationUpdateReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                Log.e("FilterActivity", "Location update receiver called");
                if (intent != null) {
                    Location location = intent.getParcelableExtra("com.talvevik.plus.location");
                    if (location != null) {
                        //Share the latest location with FirstTabActivity
                        FirstTabActivity.location = location;
                        Log.e("FilterActivity","------------------Location update received------------------ currentLat:" + location.getLongitude() + " currentLng: " + location.getLatitude() + " intentForeGroundService:" +  intentForeGroundService);

                        //Update location value in view model to get it on filter activity
                        if ( raceFilterViewModel.getCurrentLocationLiveData() != null )
                            raceFilterViewModel.getCurrentLocationLiveData().setValue(location);

                        // The null check makes later broadcasts skip stopService, since the intent
                        // was cleared after the first one.
                        if (intentForeGroundService != null) {
                            stopService(intentForeGroundService);
                            intentForeGroundService  = null;
                        }

                    }

                } else {
                    Log.e("FilterActivity","Location update receiver not got any data");
                }
            }
        };
        // On API 33 and above the receiver is registered as not exported, so other apps cannot
        // deliver broadcasts to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(locationUpdateReceiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(locationUpdateReceiver, filter);
        }
    }

    /**
     * Retry dialog for a rejected permission: the positive button repeats the request and the
     * negative button undoes near me.
     */
    private void showMessageOKCancel(DialogInterface.OnClickListener onClickListener, DialogInterface.OnClickListener onCancelListener) {
        new androidx.appcompat.app.AlertDialog.Builder(FilterActivity.this)
                .setTitle("Location Permission Needed")
                .setMessage("This app needs the Location permission, please accept to use location functionality")
                .setPositiveButton("Request again", onClickListener)
                .setNegativeButton("Cancel", onCancelListener)
                .create().show();

    }

    /**
     * Runs the checks before saving. On the specific page, a range with exactly one end set shows
     * a toast and returns without saving; both ends null counts as no date, and the flexible page
     * skips this check.
     */
    private void applyFilter() {


        Log.e("FilterActivity","applyFilter isNearBy:" + String.valueOf(raceFilterViewModel.getIsNearMeFilterEnabled().getValue()) + " Location:" + String.valueOf(raceFilterViewModel.getCurrentLocationLiveData().getValue()) + " viewPagerAdapter: " + viewPagerAdapter + " isSpecificDateOptionSelected:" + isSpecificDateOptionSelected);
        if (viewPagerAdapter!=null) {
            Fragment visibleFragment = viewPagerAdapter.getItem(1);
            FilterWhenRaceDate specificDateSelected = null;
            if (visibleFragment instanceof  SpecificDateFragment) {
                specificDateSelected = ((SpecificDateFragment) visibleFragment).getSelectedSpecificDate();
            }
            if (isSpecificDateOptionSelected && specificDateSelected!=null) {
                String fromDate = specificDateSelected.getFromDate();
                String toDate = specificDateSelected.getToDate();
                Log.e("FilterActivity","applyFilter Specific date check from: " + fromDate + " to:" + toDate);
                if (fromDate!=null || toDate!=null) {
                    if (fromDate == null) {
                        Toast.makeText(getApplicationContext(), "Please select from date", Toast.LENGTH_SHORT).show();
                         return;
                    } else if (toDate == null) {
                        Toast.makeText(getApplicationContext(), "Please select to date", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    Log.e("FilterActivity","applyFilter Specific date is not selected by user");
                }
            }
        }

        // A null near-me flag means near me was never toggled, so the filters save at once. With
        // near me on and no location yet, nothing is saved: the service is started, or a wait
        // message shown, and the user must press Apply again.
        if (raceFilterViewModel.getIsNearMeFilterEnabled().getValue() != null) {

            if (raceFilterViewModel.getIsNearMeFilterEnabled().getValue() && raceFilterViewModel.getCurrentLocationLiveData().getValue() == null) {

                Log.e("FilterActivity","applyFilter isServiceRunning:" + ForegroundService.isMyServiceRunning(this,ForegroundService.class));
                if (!ForegroundService.isMyServiceRunning(this,ForegroundService.class)) {
                    startLocationService();
                    Toast.makeText(getApplicationContext(), "Location is not set, please wait", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Current Location is not updated", Toast.LENGTH_SHORT).show();
                }

            } else {
                Location currentLocation = raceFilterViewModel.getCurrentLocationLiveData().getValue();
                if (currentLocation != null) {
                    Log.e("FilterActivity","applyFilter with location: currentLat:" + currentLocation.getLongitude() + " currentLng: " + currentLocation.getLatitude() + " intentForeGroundService:" +  intentForeGroundService);
                }
                saveAllDate();
            }
        } else {
            Log.e("FilterActivity","applyFilter without location");
            saveAllDate();
        }

    }

    /**
     * Collects the ticked items from each section, writes them to the view model and sends a
     * product-search event built from analytics Properties, then finishes the activity.
     */
    private void saveAllDate() {

        Properties properties = new Properties();
        Map<String, Object> valuesMap = new HashMap<>();
        Gson gson = new Gson();
        Type typeObject = new TypeToken<HashMap>() {}.getType();

        // What
        ArrayList<FilterRaceTypeForWhat.Result> selectedWhat = new ArrayList<>();

        if(whatRaceTypeList!=null){
            for (FilterRaceTypeForWhat.Result what:whatRaceTypeList){
                if (what.isSelected()){
                    selectedWhat.add(what);
                    // Each selected type writes the same property key, so only the last selected
                    // name is sent.
                    properties.putValue("race_type",what.getS1_name());
                }
            }
        }

        // Where
        ArrayList<RaceFilterOptionsResponse.Result> selectedWhere = new ArrayList<>();

        if(whereRaceLocationList!=null){
            for (RaceFilterOptionsResponse.Result where: whereRaceLocationList){

                // The near-me item gets the current coordinates before the selection check below,
                // so a selected near-me entry records real coordinates.
                if (where.getIsNearMe()) {
                    if (raceFilterViewModel.getCurrentLocationLiveData().getValue() != null) {
                        where.setLatitude(raceFilterViewModel.getCurrentLocationLiveData().getValue().getLatitude());
                        where.setLongitude(raceFilterViewModel.getCurrentLocationLiveData().getValue().getLongitude());
                        valuesMap.put("Latitude",where.getLatitude());
                        valuesMap.put("Longitude",where.getLongitude());
                        properties.putValue("location_geo",valuesMap);
                        valuesMap.clear();
                    }
                }
                if (where.getIsSelected()){
                    selectedWhere.add(where);
                    valuesMap.put("Latitude",where.getLatitude());
                    valuesMap.put("Longitude",where.getLongitude());
                    // toString takes a snapshot of the coordinates before the shared map is
                    // cleared for reuse.
                    properties.putValue("location_geo",valuesMap.toString());
                    valuesMap.clear();
                    properties.putValue("location",where.getRegion());
                }
            }
        }

        // When
        ArrayList<FilterWhenRaceDate> selectedWhenDateList = new ArrayList<>();
        // Stays null in flexible mode, while the flexible list stays empty in specific mode, so
        // only one kind of when value is stored non-empty.
        FilterWhenRaceDate selectedSpecificDate = null;
        if (viewPagerAdapter!=null) {
            Fragment visibleFragment = viewPagerAdapter.getItem(0);
            if(!isSpecificDateOptionSelected){
                if (visibleFragment instanceof  FlexibleDateFragment) {
                    selectedWhenDateList = ((FlexibleDateFragment) visibleFragment).getSelectedWhenDateList();
                    for (FilterWhenRaceDate date:selectedWhenDateList){
                        valuesMap.put("Flexible Dates",date.getMonth());
                    }
                    properties.put("When", gson.toJson(valuesMap,typeObject));
                    valuesMap.clear();
                }
            } else {
                Fragment visibleSpecificFragment = viewPagerAdapter.getItem(1);
                if (visibleSpecificFragment instanceof  SpecificDateFragment) {
                    selectedSpecificDate = ((SpecificDateFragment) visibleSpecificFragment).getSelectedSpecificDate();
                    valuesMap.put("Specific", selectedSpecificDate.getFromDate()+"-"+selectedSpecificDate.getToDate());
                    properties.put("When", gson.toJson(valuesMap,typeObject));
                    valuesMap.clear();
                }
            }
        }

        Log.e("FilterActivity","saveAllDate Applied filters are selectedWhat " + selectedWhat.size() + " selectedWhere: " + selectedWhere.size() + " selectedWhenDateList:" + selectedWhenDateList.size());
        // These four values are what the init methods and setupWhenPagerScreens read the next time
        // the screen opens.
        raceFilterViewModel.getWhatRaceTypeMutableLiveData().setValue(selectedWhat);
        raceFilterViewModel.getWhereRaceLocationLiveData().setValue(selectedWhere);
        raceFilterViewModel.getWhenRaceDateMutableLiveData().setValue(selectedWhenDateList);
        raceFilterViewModel.getWhenWithSpecificDateMutableLiveData().setValue(selectedSpecificDate);
        SegmentTracking.addProductSearch(this,properties);
        finish();
    }

    /**
     * Back never saves on-screen changes. When the view model holds no stored filter at all, the
     * static reference is dropped so the next onCreate obtains a new view model.
     */
    @Override
    public void onBackPressed() {
        ArrayList<FilterRaceTypeForWhat.Result> selectedWhat = new ArrayList<>();
        ArrayList<RaceFilterOptionsResponse.Result> selectedWhere = new ArrayList<>();
        ArrayList<FilterWhenRaceDate> selectedWhenDateList = new ArrayList<>();

        if (raceFilterViewModel.getWhatRaceTypeMutableLiveData().getValue() != null) {
            selectedWhat = raceFilterViewModel.getWhatRaceTypeMutableLiveData().getValue();
        }
        if (raceFilterViewModel.getWhereRaceLocationLiveData().getValue() != null) {
            selectedWhere = raceFilterViewModel.getWhereRaceLocationLiveData().getValue();
        }
        if (raceFilterViewModel.getWhenRaceDateMutableLiveData().getValue() != null) {
            selectedWhenDateList = raceFilterViewModel.getWhenRaceDateMutableLiveData().getValue();
        }

        FilterWhenRaceDate specificDateSelected = raceFilterViewModel.getWhenWithSpecificDateMutableLiveData().getValue();

        Log.e("FilterActivity","onBackPressed Applied filters are selectedWhat " + selectedWhat.size() + " selectedWhere: " + selectedWhere.size() + " selectedWhenDateList:" + selectedWhenDateList.size());
        if (selectedWhat.size() ==0 && selectedWhere.size() == 0 && selectedWhenDateList.size() ==0 && specificDateSelected == null) {

            //If previous Filters are empty then destroy view models on back
            raceFilterViewModel = null;
        }

        super.onBackPressed();

    }

    /**
     * Unregisters the location receiver if one was registered; any exception is printed and
     * ignored.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
       try {
           if (locationUpdateReceiver != null)
               unregisterReceiver(locationUpdateReceiver);
       } catch (Exception e) {
           e.printStackTrace();
       }
    }
}
