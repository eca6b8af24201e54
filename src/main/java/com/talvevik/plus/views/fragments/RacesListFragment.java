/*
 * Shows a paged list of races, reloading it when the sort choice, the location state or the
 * filters in FilterActivity's static RaceFilterViewModel change. Every load goes through
 * callRaceApi, which builds a map payload from the page counter, country, categories, location,
 * date ranges and sort option. The getUpcomingRaces observer appends each returned page, advances
 * the counter and rebinds the adapter. Paging state sits in the fragment-scoped RaceViewModel, so
 * a new view can show stored pages without a request, and static flags carry sort, GPS, permission
 * and filter state across instances. onResume re-reads any filter session, rebuilds the tag row
 * and reloads from page one.
 */
package com.talvevik.plus.views.fragments;

import android.content.Intent;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import co.lujun.androidtagview.TagView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.segment.analytics.Properties;
import com.sendbird.android.GroupChannel;
import com.skydoves.powermenu.CustomPowerMenu;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.adapters.GroupChannelListAdapter;
import com.talvevik.plus.adapters.RaceListAdapter;
import com.talvevik.plus.databinding.FragmentRacesScheduleListBinding;
import com.talvevik.plus.models.FilterRaceTypeForWhat;
import com.talvevik.plus.models.FilterWhenRaceDate;
import com.talvevik.plus.models.RaceFilterOptionsResponse;
import com.talvevik.plus.models.RequestFilterDate;
import com.talvevik.plus.provider.models.RacesResponse;
import com.talvevik.plus.provider.models.RacesResponse.RaceData;
import com.talvevik.plus.utils.AdaptiveSpacingItemDecoration;
import com.talvevik.plus.utils.Constants;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.viewmodels.RaceFilterViewModel;
import com.talvevik.plus.viewmodels.RaceViewModel;
import com.talvevik.plus.viewmodels.SharedDataViewModel;
import com.talvevik.plus.viewmodels.ViewModelFactory;
import com.talvevik.plus.views.FilterActivity;
import com.talvevik.plus.views.FirstTabActivity;
import com.talvevik.plus.views.fragments.usermessages.GroupChatFragment;

import java.util.ArrayList;
import java.util.HashMap;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Handles two click callbacks itself, group channel taps and race item taps. Each replaces
 * fragment_container with a new fragment and adds the change to the back stack.
 */
public class RacesListFragment extends Fragment implements GroupChannelListAdapter.onClick, RaceListAdapter.RaceItemClickListener {

    FragmentRacesScheduleListBinding fragmentRacesListBinding;
    /**
     * Scoped to this fragment, so its page counter, total pages, stored list, total count and sort
     * option outlive the view and are read back in onCreateView.
     */
    RaceViewModel viewModel;
    /**
     * Supplies the GPS and location-permission LiveData watched in observeDataFromApi.
     */
    SharedDataViewModel sharedDataViewModel;
    /**
     * Replaced with a new instance each time the list is reset or a page arrives, always wrapping
     * the current raceDataArrayList.
     */
    RaceListAdapter raceListAdapter;
    String myTag = "RacesListFragment";
    /**
     * Public static and assigned the same object as raceDataArrayList, not a copy, so later clears
     * and additions to that list show here until setUpRecyclerView swaps raceDataArrayList for a
     * new list.
     */
    public static ArrayList<RaceData> RACE_LIST_FOR_MAP = new ArrayList<>();
    /**
     * Static category name. When it is non-null at onCreateView it is turned into a one-item
     * category filter, and both the category observer and clearFilterParams set it back to null.
     */
    public static String raceFilterKeyNameReceived = null;
    /**
     * Accumulates the races of every page loaded since the last reset, in arrival order.
     */
    ArrayList<RaceData> raceDataArrayList = new ArrayList<>();
    /**
     * Page the counter returns to on any reset load.
     */
    private int START_PAGE_NUMBER = 1;
    /**
     * Total page count from the latest non-empty response, or from the view model when restoring;
     * it bounds load-more.
     */
    private int TOTAL_PAGES = 0;
    /**
     * Set when a scroll at the bottom starts a load and cleared by the races observer on any
     * response, so repeated bottom events do not start a second request meanwhile.
     */
    private boolean isLoadMoreApiLoading = false;
    FirstTabActivity firstTabActivity;
    /**
     * Overwritten by the first single-coordinate location in callRaceApi and left at that value
     * until clearFilterParams restores the default.
     */
    int radius = Constants.DEFAULT_LOCATION_RADIUS;
    /**
     * Number of filter tags shown, not counting the clear-all tag.
     */
    int totalFiltersSelected = 0;
    /**
     * These four flags are static, so they are shared by all instances and keep their values when
     * the fragment is recreated.
     */
    private static boolean isSortByDistanceSelected = false;
    private static boolean isGpsSettingEnabled = false;
    private static boolean isLocationPermissionGiven = false;
    private static boolean isFiltersApplied = false;
    /**
     * Local copies of the filter selections, refilled by the observers in
     * fetchRaceFilterDataObservers and read by callRaceApi.
     */
    ArrayList<String> categories = new ArrayList<>();
    ArrayList<RaceFilterOptionsResponse.Result> whereList = new ArrayList<>();
    ArrayList<FilterWhenRaceDate> whenList = new ArrayList<>();
    /**
     * Last non-null location from the application-wide LiveData; used only for distance sorting
     * when no location filter is set.
     */
    Location currentLocation = null;
    /**
     * Sort drop-down; null until the sort row is first tapped and rebuilt on each tap.
     */
    private CustomPowerMenu powerMenu;
    /**
     * Sent as the analytics referrer and as the path prefix in onResume.
     */
    String isFrom;

    /**
     * Leaves isFrom null, so onResume sends a null referrer and a path beginning with "null/".
     */
    public RacesListFragment() {// Required empty public constructor
    }

    /**
     * isFrom is held only in this field, not in fragment arguments.
     */
    public RacesListFragment(String isFrom) {
        this.isFrom = isFrom;
    }

    /**
     * Decides on each new view whether to show stored pages, wait for an observer or request the
     * first page, then registers observers and listeners. The branches below are checked in order,
     * and only the last two start work here. A category name from outside seeds the filter view
     * model. An empty list with nothing to wait for calls the API without resetting the page.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e("RacesListFragment", "RacesListFragment onCreateView()");
        fragmentRacesListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_races_schedule_list, container, false);
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(RaceViewModel.class);
        sharedDataViewModel = SharedDataViewModel.getInstance(this);

        // A live filter view model means a filter session exists, and the request will come from
        // fetchRaceFilterDataObservers in onResume.
        if (FilterActivity.raceFilterViewModel != null) {
            isFiltersApplied = true;
        }

        Log.e("RacesListFragment", "onCreateView raceDataArrayList Size:" + raceDataArrayList.size() + " raceFilterKeyNameReceived:" + raceFilterKeyNameReceived + " isFiltersApplied:" + isFiltersApplied + " isSortByDistanceSelected:" + isSortByDistanceSelected + " isGpsSettingEnabled:" + isGpsSettingEnabled + " Stored location:" + SpartanApplication.getCommonCurrentLocation() + " currentLocation:" + currentLocation);

        // Throws ClassCastException if the host activity is not a FirstTabActivity.
        firstTabActivity = (FirstTabActivity) requireActivity();
        // Stays hidden until the restore path below or the races observer shows it.
        fragmentRacesListBinding.layoutSearchFilter.setVisibility(View.GONE);

        // Restores distance sorting from the static flag after the view is recreated.
        if (isSortByDistanceSelected) {
            viewModel.setSortingOptionSelected("distance");
        }

        fragmentRacesListBinding.txtSortingSelected.setText(viewModel.getSortingOptionSelected());
        // The binding is freshly inflated here, so this decoration is added once per RecyclerView.
        fragmentRacesListBinding.recyclerRaceList.addItemDecoration(new AdaptiveSpacingItemDecoration(((int) getResources().getDimension(R.dimen.paddingItemDecorationDefault)), true, false));

        //first clear if any old data available then add
        raceDataArrayList.clear();
        // The clear above empties the old list object, which RACE_LIST_FOR_MAP may still point to;
        // setUpRecyclerView then binds a new empty list.
        setUpRecyclerView();

        // maintain data of old API call if available
        if (viewModel.ALL_RACES_STORED_LIST != null) {
            Log.e("RacesListFragment", "Old Races List Size:" + viewModel.getUpcomingRaces().getValue() + " CURRENT PAGE:" + viewModel.getCurrentPageForRacesList());
            // Restore path: copies the stored pages into the new list and restores totals and
            // visibility without a request. The adapter built in setUpRecyclerView wraps this same
            // list.
            if (!viewModel.ALL_RACES_STORED_LIST.isEmpty()) {
                Log.e("RacesListFragment", "ALL_RACES_STORED_LIST Size:" + viewModel.ALL_RACES_STORED_LIST.size());
                raceDataArrayList.addAll(viewModel.ALL_RACES_STORED_LIST);

                //add data in Map race list array
                RACE_LIST_FOR_MAP = raceDataArrayList;

                // Total pages
                TOTAL_PAGES = viewModel.getTotalPages();

                //set total
                fragmentRacesListBinding.txtTotalRaces.setText(viewModel.TOTAL_RACES_COUNT + " RACES");

                //set visibility for filter and sort layout
                fragmentRacesListBinding.layoutSearchFilter.setVisibility(View.VISIBLE);
            }
        }

        Log.e("RacesListFragment", "raceDataArrayList Size:" + raceDataArrayList.size() + " raceFilterKeyNameReceived:" + raceFilterKeyNameReceived + " isFiltersApplied:" + isFiltersApplied + " isSortByDistanceSelected:" + isSortByDistanceSelected + " isGpsSettingEnabled:" + isGpsSettingEnabled + " Stored location:" + SpartanApplication.getCommonCurrentLocation() + " currentLocation:" + currentLocation);

        // Example: with no filter session, no distance sort and no category name, a restored
        // non-empty list makes every branch false, so no request is made and the stored pages stay
        // on screen.
        if (isFiltersApplied && raceFilterKeyNameReceived == null) {
            // The category observer registered in onResume clears raceFilterKeyNameReceived, and
            // fetchRaceFilterDataObservers then makes the request.
            Log.e("RacesListFragment", " Please wait for observer to get applied filters");
        } else if (isSortByDistanceSelected && SpartanApplication.getCommonCurrentLocation() != null && raceFilterKeyNameReceived == null) {
            // The location observer below makes the distance-sorted request once a location
            // arrives.
            Log.e("RacesListFragment", " Please wait for observer to get it executed for distance based api");
        } else if (raceFilterKeyNameReceived != null) {
            Log.e("RacesListFragment", "FILTER SELECTED FROM RACE CATEGORY FROM HOME");

            // Get filter race category from home object here
            FilterActivity.raceFilterViewModel = new ViewModelProvider(requireActivity()).get(RaceFilterViewModel.class);
            // Builds a single selected category with id 1 whose name and description are both the
            // received key name.
            ArrayList<FilterRaceTypeForWhat.Result> filterRaceTypeForWhatList = new ArrayList<>();
            FilterRaceTypeForWhat.Result filterRaceTypeForWhat = new FilterRaceTypeForWhat.Result();
            filterRaceTypeForWhat.setId(1);
            filterRaceTypeForWhat.setS1_name(raceFilterKeyNameReceived);
            filterRaceTypeForWhat.setS1_desc(raceFilterKeyNameReceived);
            filterRaceTypeForWhat.setSelected(true);
            filterRaceTypeForWhatList.add(filterRaceTypeForWhat);

            // The other filter lists are emptied in place and the specific date is set to null, so
            // the received category becomes the only filter.
            if (FilterActivity.raceFilterViewModel.getWhatRaceTypeMutableLiveData().getValue() != null) {
                FilterActivity.raceFilterViewModel.getWhatRaceTypeMutableLiveData().getValue().clear();
            }
            if (FilterActivity.raceFilterViewModel.getWhereRaceLocationLiveData().getValue() != null) {
                FilterActivity.raceFilterViewModel.getWhereRaceLocationLiveData().getValue().clear();
            }
            if (FilterActivity.raceFilterViewModel.getWhenRaceDateMutableLiveData().getValue() != null) {
                FilterActivity.raceFilterViewModel.getWhenRaceDateMutableLiveData().getValue().clear();
            }
            if (FilterActivity.raceFilterViewModel.getWhenWithSpecificDateMutableLiveData().getValue() != null) {
                FilterActivity.raceFilterViewModel.getWhenWithSpecificDateMutableLiveData().setValue(null);
            }
            // The category observer registered in onResume reads this value to fill categories
            // before the filtered request.
            FilterActivity.raceFilterViewModel.getWhatRaceTypeMutableLiveData().setValue(filterRaceTypeForWhatList);

        } else if (raceDataArrayList.isEmpty()) {
            // for first time
            Log.e("RacesListFragment", "FIRST TIME ARRAY IS BLANK, SO CALLING API");
            hideUI();
            // Passes false so the page counter kept in the view model is used as is.
            callRaceApi(false);
        }
        // Registered after the branches above, so any value these LiveData already hold is
        // delivered once the view lifecycle starts.
        observeDataFromApi();
        initListeners();
        return fragmentRacesListBinding.getRoot();
    }

    /**
     * Both filter buttons open FilterActivity; the scroll listener pages in more races when the
     * scroll view reaches its exact bottom.
     */
    private void initListeners() {
        fragmentRacesListBinding.layoutSort.setOnClickListener(view -> showSortingDropDown());
        fragmentRacesListBinding.filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), FilterActivity.class);
                startActivity(intent);
            }
        });
        fragmentRacesListBinding.filterBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), FilterActivity.class);
                startActivity(intent);
            }
        });

        // LOAD MORE
        fragmentRacesListBinding.layoutMainUiAndScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Bottom means scrollY equals content height minus viewport height; for example,
                // 3000 px of content in a 1200 px viewport gives 1800.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) fragmentRacesListBinding.recyclerRaceList.getLayoutManager());
                    int totalItemCount = linearLayoutManager.getItemCount();
                    Log.e(myTag, "Scrolling current page: " + viewModel.getCurrentPageForRacesList() + " Total pages: " + TOTAL_PAGES + " isLoading:" + isLoadMoreApiLoading);
                    // The counter holds the next page to fetch, so requests are allowed while it
                    // is at most TOTAL_PAGES. With TOTAL_PAGES 3, loading page 3 moves the counter
                    // to 4, and 4 < 4 stops further calls.
                    if (viewModel.getCurrentPageForRacesList() < (TOTAL_PAGES + 1) && !isLoadMoreApiLoading) {
                        // Set before the request so further bottom events are ignored until the
                        // races observer clears it.
                        isLoadMoreApiLoading = true;
                        try {
                            Log.e(myTag, "Scrollview reached bottom");
                            hideUI();
                            // false keeps the loaded list and appends the next page.
                            callRaceApi(false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Registers up to four observers on the view lifecycle: GPS state, location permission,
     * current location and the races response. The first three only decide whether to restart from
     * page one with distance sorting. The last merges the result into the list and refreshes
     * paging, counts and visibility.
     */
    private void observeDataFromApi() {
        //GPS setting observer
        sharedDataViewModel.getIsGpsEnabled().observe(getViewLifecycleOwner(), isGpsEnabled -> {
            Log.e(myTag, "------------------Race List GPS update received------------------ isGpsEnabled:" + isGpsEnabled + " isLocationPermissionGiven: " + isLocationPermissionGiven + " isSortByDistanceSelected: " + isSortByDistanceSelected);
            // A null value is ignored and leaves the static flag unchanged.
            if (isGpsEnabled == null) return;
            isGpsSettingEnabled = isGpsEnabled;
            // Re-applies the distance choice to the menu and label only while distance sorting is
            // on.
            if (isSortByDistanceSelected) {
                if (powerMenu != null) powerMenu.setSelectedPosition(0);
                viewModel.setSortingOptionSelected("distance");
                fragmentRacesListBinding.txtSortingSelected.setText(viewModel.getSortingOptionSelected());
                // With permission and GPS on, the loader stays up until the location observer
                // makes the request. With permission but no GPS, the request goes out now and
                // carries coordinates only if currentLocation is already set.
                if (isLocationPermissionGiven && isGpsSettingEnabled) {
                    //show loader for location
                    fragmentRacesListBinding.layoutProgressView.setVisibility(View.VISIBLE);
                } else if (isLocationPermissionGiven && !isGpsSettingEnabled) {
                    //hide loader for location
                    fragmentRacesListBinding.layoutProgressView.setVisibility(View.GONE);
                    hideUI();
                    callRaceApi(true);
                }
            }
        });

        //location permission observer
        sharedDataViewModel.getIsLocationPermissionGranted().observe(getViewLifecycleOwner(), isPermissionGranted -> {
            Log.e(myTag, "------------------Race List Location Permission update received------------------ isPermissionGranted:" + isPermissionGranted + " isGpsSettingEnabled:" + isGpsSettingEnabled + " isSortByDistanceSelected: " + isSortByDistanceSelected);
            if (isPermissionGranted == null) return;
            isLocationPermissionGiven = isPermissionGranted;

            // Reloads only when distance sorting is on and both permission and GPS are off;
            // callRaceApi then adds no coordinates because isLocationPermissionGiven is false.
            if (isSortByDistanceSelected && !isLocationPermissionGiven && !isGpsSettingEnabled) {
                fragmentRacesListBinding.layoutProgressView.setVisibility(View.VISIBLE);
                if (powerMenu != null) powerMenu.setSelectedPosition(0);
                viewModel.setSortingOptionSelected("distance");
                fragmentRacesListBinding.txtSortingSelected.setText(viewModel.getSortingOptionSelected());
                hideUI();
                callRaceApi(true);
            }
        });

        // When the application holds no location LiveData, currentLocation is never set, so
        // distance-sorted requests carry no coordinates.
        if (SpartanApplication.getCommonCurrentLocation() != null) {
            //current location observers for sorting by distance
            SpartanApplication.getCommonCurrentLocation().observe(getViewLifecycleOwner(), location -> {
                Log.e(myTag, "Current location updated from APPLICATION CLASS location: " + location + " isSortByDistanceSelected:" + isSortByDistanceSelected);
                if (location != null) {
                    Log.e(myTag, "------------------Race List Location update received------------------ currentLat:" + location.getLatitude() + " currentLng: " + location.getLongitude());
                    // Stored on every non-null update, even when no request follows, so a later
                    // sort choice can use it at once.
                    currentLocation = location;
                    // With a filter session the filter path makes the requests, so location
                    // changes reload only when there is no session.
                    if (FilterActivity.raceFilterViewModel == null && isSortByDistanceSelected) {
                        hideUI();
                        callRaceApi(true);
                        // callRaceApi just replaced raceDataArrayList through setUpRecyclerView,
                        // and this adapter wraps that new list.
                        raceListAdapter = new RaceListAdapter(raceDataArrayList, Glide.with(requireActivity()), RacesListFragment.this);
                        fragmentRacesListBinding.recyclerRaceList.setAdapter(raceListAdapter);
                    }
                }
            });
        }

        // get upcoming Races list
        viewModel.getUpcomingRaces().observe(getViewLifecycleOwner(), new Observer<RacesResponse>() {
            @Override
            public void onChanged(RacesResponse response) {
                Log.e(myTag, "----------------getUpcomingRaces Observer called---------------- ");
                // Any response ends the load-more wait, errors included.
                isLoadMoreApiLoading = false;

                // Only a response with no races list and an error text takes the error path. Any
                // other response goes to the else branch, which treats a missing races list as empty.
                if (response.getUpcoming() == null && response.getApiError() != null) {
                    Log.e(myTag, "getUpcomingRaces Returned Error: " + response.getApiError());
                    fragmentRacesListBinding.layoutProgressView.setVisibility(View.GONE);
                    fragmentRacesListBinding.txtNoRaces.setVisibility(View.VISIBLE);
                    fragmentRacesListBinding.layoutSearchFilter.setVisibility(View.GONE);

                    // An unauthorized error logs the user out through the host activity; the null
                    // check skips this when the fragment is detached.
                    if (response.getApiError().contains("Unauthorized user")) {
                        Log.e(myTag, "getUpcomingRaces Returned Error: " + response.getApiError());
                        if (getActivity() == null) return;
                        firstTabActivity.logoutFromApp();
                    } else {
                        // "No result found" shows the app's own message; any other error text is
                        // shown as received.
                        if (response.getApiError().contains("No result found")) {
                            fragmentRacesListBinding.txtNoRaces.setText(getResources().getString(R.string.no_races_message));
                        } else {
                            fragmentRacesListBinding.txtNoRaces.setText(response.getApiError());
                        }
                    }
                } else {
                    showUI();
                    Log.e("RacesListFragment", "observeDataFromApi Size: " + (response.getUpcoming() != null ? response.getUpcoming().size() : 0) + " upcomingArrayList Size:" + raceDataArrayList.size() + " Current Page: " + viewModel.getCurrentPageForRacesList());
                    raceListAdapter.printAdapterSize();

                    // An empty or missing list leaves the page counter, totals and adapter
                    // unchanged and drops through to the visibility check below.
                    if (response.getUpcoming() != null && !response.getUpcoming().isEmpty()) {
                        // clear arraylist for go to FIRST PAGE in PAGINATION without getting added
                        if (response.getPagination().getPage() == 1) {
                            // A response for page 1 replaces whatever the list held instead of
                            // appending to it.
                            raceDataArrayList.clear();
                        }

                        // Also saved in the view model so onCreateView can restore it for a new
                        // view.
                        TOTAL_PAGES = response.getPagination().getTotalPages();
                        viewModel.setTotalPages(response.getPagination().getTotalPages());

                        // Increase page while total pages are not below the current page
                        if (TOTAL_PAGES >= viewModel.getCurrentPageForRacesList()) {
                            // Example: with 2 total pages the counter goes from 1 to 2 after page
                            // 1 and from 2 to 3 after page 2; the scroll check then stops at 3.
                            viewModel.setCurrentPageForRacesList(viewModel.getCurrentPageForRacesList() + 1);
                        }
                        Log.i("RacesListFragment", "observeDataFromApi AFTER ADD Current Page: " + viewModel.getCurrentPageForRacesList());

                        // Appended after any earlier pages, so the adapter shows them at the end.
                        raceDataArrayList.addAll(response.getUpcoming());
                        // Points the static map list at the same object again, since
                        // raceDataArrayList may have been replaced since the last assignment.
                        RACE_LIST_FOR_MAP = raceDataArrayList;
                        Log.i("RacesListFragment", "AFTER ADDING observeDataFromApi Size: " + response.getUpcoming().size() + " upcomingArrayList Size:" + raceDataArrayList.size());
                        Log.i("RacesListFragment", "AFTER ADDING ADAPTER ITEM Size: " + raceListAdapter.getItemCount());

                        // Kept in the view model for the restore path in onCreateView.
                        viewModel.TOTAL_RACES_COUNT = response.getPagination().getTotal();
                        fragmentRacesListBinding.txtTotalRaces.setText(viewModel.TOTAL_RACES_COUNT + " RACES");

                        //pass proper list here to adapter class as next page needs to be populated
                        // at last position to show after data as we have not filtered list here
                        raceListAdapter = new RaceListAdapter(raceDataArrayList, Glide.with(getActivity()), RacesListFragment.this);
                        fragmentRacesListBinding.recyclerRaceList.setAdapter(raceListAdapter);

                        //reset Upcoming races list in viewmodel after setting data the local list here
                        viewModel.resetUpcomingRacesForListScreen();
                    }

                    // Uses the adapter count, so an empty response after earlier pages still shows
                    // the list; with nothing loaded it shows the no-races text.
                    if (raceListAdapter.getItemCount() == 0) {
                        fragmentRacesListBinding.layoutSearchFilter.setVisibility(View.INVISIBLE);
                        fragmentRacesListBinding.txtNoRaces.setVisibility(View.VISIBLE);
                    } else {
                        fragmentRacesListBinding.layoutSearchFilter.setVisibility(View.VISIBLE);
                        fragmentRacesListBinding.txtNoRaces.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Replaces raceDataArrayList with a new list instead of clearing it, so RACE_LIST_FOR_MAP
     * keeps pointing at the old object until the next page is assigned to it.
     */
    private void setUpRecyclerView() {
        raceDataArrayList = new ArrayList<>();
        raceListAdapter = new RaceListAdapter(raceDataArrayList, Glide.with(requireActivity()), this);
        fragmentRacesListBinding.recyclerRaceList.setAdapter(raceListAdapter);
    }

    /**
     * The two labels become the sort values "distance" and "date" after lowercasing.
     */
    private void showSortingDropDown() {
        ArrayList<String> stringList = new ArrayList<>();
        stringList.add("Distance");
        stringList.add("Date");

        powerMenu = UiUtils.buildPopUpForFilters(requireContext(), stringList, new OnMenuItemClickListener<String>() {
            @Override
            public void onItemClick(int position, String item) {

                // Distance is handled as distance sorting only when no location filter applies,
                // meaning either no filter session or an empty whereList. Otherwise, even for
                // Distance, the else branch stores the label as the sort value with the distance
                // flag off.
                if ((item.equalsIgnoreCase("distance") && ((FilterActivity.raceFilterViewModel != null && whereList.isEmpty()) || FilterActivity.raceFilterViewModel == null)) && item.equalsIgnoreCase("distance")) {
                    isSortByDistanceSelected = true;
                    Log.i("RaceListFragment", "FILTER NOT SELECTED AND SORTING BY DISTANCE CHOSEN");
                    // With a location already known, the list restarts from page one at once.
                    // Otherwise only the flag is set and a permission request starts, leaving the
                    // distance request to the location, GPS and permission observers.
                    if (currentLocation != null) {
                        Log.i("RaceListFragment", "LOCATION ALREADY AVAILABLE:" + viewModel.getCurrentLocationLiveData().getValue());
                        powerMenu.setSelectedPosition(position);
                        viewModel.setSortingOptionSelected(item.toLowerCase());
                        fragmentRacesListBinding.txtSortingSelected.setText(viewModel.getSortingOptionSelected());
                        hideUI();
                        callRaceApi(true);

                        //pass proper list here to adapter class
                        raceListAdapter = new RaceListAdapter(raceDataArrayList, Glide.with(requireActivity()), RacesListFragment.this);
                        // Rebinds to the list that callRaceApi recreated on reset.
                        fragmentRacesListBinding.recyclerRaceList.setAdapter(raceListAdapter);

                    } else {
                        //request permission here
                        firstTabActivity.requestLocationPermissionAndStartServiceWithoutPostNotificationPermission();
                    }

                } else {
                    // Clears the static GPS flag as well as distance sorting, so the GPS observer
                    // must deliver again before GPS counts as on.
                    isGpsSettingEnabled = false;
                    isSortByDistanceSelected = false;
                    powerMenu.setSelectedPosition(position);
                    viewModel.setSortingOptionSelected(item.toLowerCase());
                    fragmentRacesListBinding.txtSortingSelected.setText(viewModel.getSortingOptionSelected());
                    hideUI();
                    callRaceApi(true);

                    //pass proper list here to adapter class
                    raceListAdapter = new RaceListAdapter(raceDataArrayList, Glide.with(requireActivity()), RacesListFragment.this);
                    fragmentRacesListBinding.recyclerRaceList.setAdapter(raceListAdapter);
                }
                // Closes the menu after either branch, including the permission path, where the
                // label and selection stay unchanged.
                powerMenu.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second listener only closes the menu.
                powerMenu.dismiss();
            }
        }, viewModel.getSortingOptionSelected());
        // Anchored under the current sort label.
        powerMenu.showAsDropDown(fragmentRacesListBinding.txtSortingSelected);
    }

    /**
     * While the sort menu is open, a tap only closes it. Otherwise the chat screen for the
     * channel's URL replaces fragment_container and can be popped back.
     */
    @Override
    public void onItemClick(GroupChannel channel) {
        if (powerMenu != null && powerMenu.isShowing()) {
            powerMenu.dismiss();
        } else {
            requireActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, GroupChatFragment.newInstance(channel.getUrl()))
                    .addToBackStack(null)
                    .commit();
        }
    }

    /**
     * Shows the progress layout and keeps the main scroll view visible, so already loaded rows
     * stay on screen during a request.
     */
    private void hideUI() {
        fragmentRacesListBinding.layoutProgressView.setVisibility(View.VISIBLE);
        fragmentRacesListBinding.layoutMainUiAndScrollView.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the progress layout once a successful response arrives.
     */
    private void showUI() {
        Log.d("showUI", "showUIHidden");

        fragmentRacesListBinding.layoutProgressView.setVisibility(View.GONE);
        fragmentRacesListBinding.layoutMainUiAndScrollView.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the screen and page analytics events with isFrom as referrer and path prefix, then
     * re-reads the filters. That step reloads from page one whenever a filter session exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e("RacesListFragment", "RacesListFragment onResume()");
        SegmentTracking.screenSegment(requireContext(), "Find a Race");
        Properties properties = new Properties();
        properties.putValue("name", "Find a Race");
        properties.putValue("referrer", isFrom);
        properties.putValue("path", isFrom + "/"+"LIST");
        properties.putValue("title", "LIST");
        SegmentTracking.page(requireContext(), properties);
        fetchRaceFilterDataObservers();
    }

    /**
     * Closes the sort popup when the fragment stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (powerMenu != null) {
            powerMenu.dismiss();
        }
    }

    /**
     * Mirrors the filter view model into categories, whereList and whenList, rebuilds the tag row
     * and reloads from page one. The lists are read right after the observers are registered. This
     * relies on LiveData delivering current values during observe on an owner that is already
     * started, as it is when onResume calls this method. Without a filter session it only clears
     * the applied flag.
     */
    private void fetchRaceFilterDataObservers() {
        // Reset here and recounted from the tags below.
        totalFiltersSelected = 0;

        if (FilterActivity.raceFilterViewModel == null) {
            isFiltersApplied = false;
            return;
        }
        Log.e("RacesListFragment", "fetchRaceFilterDataObservers fetchRaceFilterDataObservers() " + FilterActivity.raceFilterViewModel);

        //observer for filter category
        FilterActivity.raceFilterViewModel.getWhatRaceTypeMutableLiveData().observe(getViewLifecycleOwner(), filterRaceTypeForWhats -> {

            if (filterRaceTypeForWhats == null) return;
            // Clearing the key name keeps onCreateView from reseeding the same category on the
            // next view.
            raceFilterKeyNameReceived = null;
            // Cleared before refilling so repeated deliveries do not duplicate entries.
            categories.clear();
            Log.i("RacesListFragment", "fetchRaceFilterDataObservers Selected category filterRaceTypeForWhats size: " + filterRaceTypeForWhats.size());

            for (FilterRaceTypeForWhat.Result filterRaceTypeForWhat : filterRaceTypeForWhats) {
                try {
                    categories.add(filterRaceTypeForWhat.getS1_name());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        FilterActivity.raceFilterViewModel.getWhereRaceLocationLiveData().observe(getViewLifecycleOwner(), filterWhereRaceLocations -> {
            if (filterWhereRaceLocations == null) return;
            whereList.clear();
            Log.i("RacesListFragment", "fetchRaceFilterDataObservers Selected where filterWhereRaceLocations size: " + filterWhereRaceLocations.size());
            for (RaceFilterOptionsResponse.Result filterWhereRaceLocation : filterWhereRaceLocations) {
                whereList.add(filterWhereRaceLocation);
            }
        });

        FilterActivity.raceFilterViewModel.getWhenRaceDateMutableLiveData().observe(getViewLifecycleOwner(), filterWhenRaceDates -> {
            if (filterWhenRaceDates == null) return;
            whenList.clear();
            Log.i("RacesListFragment", "fetchRaceFilterDataObservers Selected when filterWhenRaceDates size: " + filterWhenRaceDates.size());
            for (FilterWhenRaceDate filterWhenRaceDate : filterWhenRaceDates) {
                whenList.add(filterWhenRaceDate);
            }
        });

        FilterActivity.raceFilterViewModel.getWhenWithSpecificDateMutableLiveData().observe(getViewLifecycleOwner(), filterWhenRaceDate -> {
            if (filterWhenRaceDate == null) return;
            // A specific-date value with neither end set is ignored.
            if (filterWhenRaceDate.getFromDate() == null && filterWhenRaceDate.getToDate() == null)
                return;
            // Removes an entry equal to it first, so a repeated delivery does not add it twice.
            whenList.remove(filterWhenRaceDate);
            whenList.add(filterWhenRaceDate);

            Log.i("RacesListFragment", "fetchRaceFilterDataObservers Race List Fragment getWhenWithSpecificDateMutableLiveData-->filterWhenRaceDate: " + new Gson().toJson(filterWhenRaceDate));
        });

        // The tag row is rebuilt from scratch on every call.
        fragmentRacesListBinding.tagContainer.removeAllTags();
        Log.i("RacesListFragment", "fetchRaceFilterDataObservers categories size: " + categories.size() + " whereList size: " + whereList.size() + " whenList size: " + whenList.size());

        // With no selections left, the session is ended, which also nulls the static view model,
        // and the list reloads unfiltered from page one.
        if (categories.isEmpty() && whereList.isEmpty() && whenList.isEmpty()) {
            isFiltersApplied = false;
            Log.i("RacesListFragment", "fetchRaceFilterDataObservers GONE IN CLEAR FILTER");
            clearFilterParams();
            hideUI();
            callRaceApi(true);
            return;
        } else {

            // A failed font lookup is only logged, and the tags keep the default typeface.
            try {
                // font of tags
                Typeface typeface = ResourcesCompat.getFont(requireActivity(), R.font.font_medium);
                fragmentRacesListBinding.tagContainer.setTagTypeface(typeface);
            } catch (Exception e) {
                e.printStackTrace();
            }

            for (String category : categories) {
                // A category tag shows only the text before its first comma, e.g. "Trail, 10K"
                // shows "Trail"; onTagCrossClick therefore matches categories by substring.
                String[] split = category.split(",");
                fragmentRacesListBinding.tagContainer.addTag(split[0].trim());
            }
            for (RaceFilterOptionsResponse.Result location : whereList) {
                fragmentRacesListBinding.tagContainer.addTag(location.getRegion());
            }

            // Adding when region List
            for (FilterWhenRaceDate when : whenList) {
                // A specific-date entry shows "from - to" in its stored format; other entries show
                // their month label.
                if (when.getMonth().equals(getResources().getString(R.string.specific_date))) {
                    fragmentRacesListBinding.tagContainer.addTag(when.getFromDate() + " - " + when.getToDate());
                } else {
                    fragmentRacesListBinding.tagContainer.addTag(when.getMonth());
                }
            }

            //Adding clear filter
            fragmentRacesListBinding.tagContainer.addTag(getResources().getString(R.string.clear_all_filters));
            // The count excludes the clear-all tag added last. For example, two categories and one
            // region give four tags and a count of 3.
            if (fragmentRacesListBinding.tagContainer.getTags() == null || fragmentRacesListBinding.tagContainer.getTags().isEmpty()) {
                totalFiltersSelected = 0;
            } else {
                // -1 for clear filters
                totalFiltersSelected = fragmentRacesListBinding.tagContainer.getTags().size() - 1;
                //Disable cut icon of clear filter
                TagView tagView = fragmentRacesListBinding.tagContainer.getTagView(fragmentRacesListBinding.tagContainer.getTags().size() - 1);
                // The clear-all tag, at the last index, gets no cross and stays clickable, so
                // onTagClick handles it instead of onTagCrossClick.
                tagView.setEnableCross(false);
                tagView.setClickable(true);
            }

            fragmentRacesListBinding.txtFilterSelected.setText("(" + totalFiltersSelected + ")");

            // With no counted tags, the filter state is cleared before the request.
            if (totalFiltersSelected == 0) {
                Log.i("RacesListFragment", "fetchRaceFilterDataObservers totalFiltersSelected==0 reached categories size: " + categories.size());
                clearFilterParams();
            }

            Log.i("RacesListFragment", "fetchRaceFilterDataObservers API CALL MADE AT LAST LINE HERE");
            hideUI();
            // Each onResume with a filter session therefore restarts the list from page one.
            callRaceApi(true);
        }


        // Only the clear-all tag reacts to a plain click; a cross click removes one filter and
        // reloads.
        fragmentRacesListBinding.tagContainer.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {

                // If clear all selected
                if (text.equals(getResources().getString(R.string.clear_all_filters))) {
                    // Ends the session and reloads unfiltered from page one.
                    clearFilterParams();
                    hideUI();
                    callRaceApi(true);
                }
            }

            @Override
            public void onTagLongClick(int position, String text) {
            }

            @Override
            public void onSelectedTagDrag(int position, String text) {
            }

            // Removes the filter behind the tapped tag from the first group that matches, checking
            // categories, then locations, then dates; isRemoved stops later groups from being
            // searched. Each match is removed from both the local list and the filter view model's
            // list. The tag is then removed and the list reloaded from page one.
            @Override
            public void onTagCrossClick(int position) {
                String text = fragmentRacesListBinding.tagContainer.getTagText(position);
                //check if anyone has been removed
                boolean isRemoved = false;
                Log.i("RacesListFragment", "fetchRaceFilterDataObservers onTagCrossClick categories size: " + categories.size() + " whereList size: " + whereList.size() + " whenList size: " + whenList.size());

                try {
                    Log.e("RaceListFragment", "fetchRaceFilterDataObservers onTagCrossClick Tag: " + text + " TagSize:" + fragmentRacesListBinding.tagContainer.getTags().size());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Remove from local list and view model removed filter list

                // Remove WHAT filter category
                if (!categories.isEmpty()) {
                    // Each removal loop breaks right after remove, so the for-each iterator never
                    // advances past the change and no ConcurrentModificationException occurs.
                    for (String category : categories) {
                        if (text != null) {
                            if (category.contains(text)) {
                                categories.remove(category);
                                isRemoved = true;
                                Log.e("RacesListFragment", "What Tag " + text + " has been removed from local list");
                                break;
                            }
                        }
                    }

                    // Remove from filter viewmodel list too
                    for (FilterRaceTypeForWhat.Result result : FilterActivity.raceFilterViewModel.getWhatRaceTypeMutableLiveData().getValue()) {
                        // The view model list is changed in place without setValue, so its
                        // observers are not notified. The next onResume still reads the shortened
                        // list, so the filter does not come back.
                        if (text != null) {
                            if (result.getS1_name().contains(text)) {
                                FilterActivity.raceFilterViewModel.getWhatRaceTypeMutableLiveData().getValue().remove(result);
                                Log.e("RacesListFragment", "What Tag " + text + " has been removed from filter viewmodel list");
                                break;
                            }
                        }
                    }

                    for (FilterRaceTypeForWhat.Result result : FilterActivity.raceFilterViewModel.getWhatRaceTypeMutableLiveData().getValue()) {
                        Log.d("RaceListFragment", "AFTER Remove categories what: " + new Gson().toJson(result));
                    }

                }

                // Remove WHERE filter location
                if (!isRemoved && !(whereList.isEmpty())) {
                    for (RaceFilterOptionsResponse.Result location : whereList) {
                        if (text != null) {
                            // Locations match when the tag text equals their region exactly.
                            if (location.getRegion().equals(text)) {
                                whereList.remove(location);
                                Log.e("RacesListFragment", "Where Tag " + text + " has been removed from local list");
                                isRemoved = true;
                                break;
                            }
                        }
                    }

                    // Remove from filter viewmodel list too
                    for (RaceFilterOptionsResponse.Result result : FilterActivity.raceFilterViewModel.getWhereRaceLocationLiveData().getValue()) {
                        if (text != null) {
                            if (result.getRegion().equals(text)) {
                                FilterActivity.raceFilterViewModel.getWhereRaceLocationLiveData().getValue().remove(result);
                                Log.e("RacesListFragment", "Where Tag " + text + " has been removed from filter viewmodel list");
                                break;
                            }
                        }
                    }

                    for (RaceFilterOptionsResponse.Result result : FilterActivity.raceFilterViewModel.getWhereRaceLocationLiveData().getValue()) {
                        Log.d("RaceListFragment", "AFTER Remove where: " + new Gson().toJson(result));
                    }
                }

                // Remove WHEN filter date
                if (!isRemoved && !(whenList.isEmpty())) {
                    // Month entries match by exact label. Reaching a specific-date entry removes
                    // it at once and sets the specific-date LiveData to null.
                    for (FilterWhenRaceDate when : whenList) {
                        if (!when.getMonth().equals(getResources().getString(R.string.specific_date))) {
                            if (when.getMonth().equals(text)) {
                                whenList.remove(when);
                                isRemoved = true;
                                Log.e("RacesListFragment", "When Tag " + text + " has been removed from local list");
                                // Remove from filter viewmodel list too
                                for (FilterWhenRaceDate when1 : FilterActivity.raceFilterViewModel.getWhenRaceDateMutableLiveData().getValue()) {
                                    if (text != null) {
                                        if (when1.getMonth().equals(text)) {
                                            FilterActivity.raceFilterViewModel.getWhenRaceDateMutableLiveData().getValue().remove(when1);
                                            Log.e("RacesListFragment", "When Tag " + text + " has been removed from filter viewmodel list");
                                            break;
                                        }
                                    }
                                }
                                break;
                            }
                        } else {// if specific date filter removed
                            whenList.remove(when);
                            isRemoved = true;
                            Log.e("RacesListFragment", "When specific Tag " + text + " has been removed from local list");
                            // setValue(null) notifies observers, and the specific-date observer
                            // ignores null.
                            FilterActivity.raceFilterViewModel.getWhenWithSpecificDateMutableLiveData().setValue(null);
                            Log.e("RacesListFragment", "When specific Tag " + text + " has been removed from filter viewmodel list");
                            break;
                        }
                    }

                    for (FilterWhenRaceDate when1 : FilterActivity.raceFilterViewModel.getWhenRaceDateMutableLiveData().getValue()) {
                        Log.d("RaceListFragment", "AFTER Remove when: " + new Gson().toJson(when1));
                    }
                }

                fragmentRacesListBinding.tagContainer.removeTag(position);
                // Recounted from the remaining tags, again minus clear-all.
                totalFiltersSelected = fragmentRacesListBinding.tagContainer.getTags().size() - 1;
                fragmentRacesListBinding.txtFilterSelected.setText("(" + totalFiltersSelected + ")");

                // At zero, only the clear-all tag should remain, at index 0; the text check
                // confirms that before the session is ended.
                if (totalFiltersSelected == 0) {
                    Log.i("RacesListFragment", "fetchRaceFilterDataObservers ALL FILTERS CLEARED: " + fragmentRacesListBinding.tagContainer.getTags().size());

                    // check for clear all button
                    String lastTagText = fragmentRacesListBinding.tagContainer.getTagText(totalFiltersSelected);
                    if (lastTagText.equals(getResources().getString(R.string.clear_all_filters))) {
                        Log.i("RacesListFragment", "fetchRaceFilterDataObservers ALL FILTERS CLEARED SO CLEARING FILTER PARAMS");
                        clearFilterParams();
                    }
                }

                hideUI();
                // Reloads from page one with whatever filters remain.
                callRaceApi(true);
            }
        });
    }

    /**
     * Resets every filter field, empties the tag row, restores the default radius, resets the
     * filter view model and nulls its static reference, ending the filter session.
     * FilterActivity.raceFilterViewModel must be non-null on entry, since resetAllValues is called
     * on it.
     */
    private void clearFilterParams() {
        Log.i(myTag, "clearFilter Params called");
        isFiltersApplied = false;
        raceFilterKeyNameReceived = null;
        totalFiltersSelected = 0;
        fragmentRacesListBinding.txtFilterSelected.setText("");
        fragmentRacesListBinding.tagContainer.removeAllTags();
        categories.clear();
        whereList.clear();
        whenList.clear();
        radius = Constants.DEFAULT_LOCATION_RADIUS;

        FilterActivity.raceFilterViewModel.resetAllValues();
        // With the reference null, onResume and the location observer treat the screen as
        // unfiltered.
        FilterActivity.raceFilterViewModel = null;

    }

    /**
     * Builds the request map from the current filters and sort and hands it to the view model;
     * this fragment reads the outcome through the getUpcomingRaces observer. With isResetData
     * true, the list, stored pages and page counter are reset first, so page 1 is fetched into a
     * new adapter. With false, the stored counter is used and the next page is appended.
     */
    private void callRaceApi(boolean isResetData) {
        Log.i("RaceListFragment", "callRaceApi when size: " + whenList.size() + " where size:" + whereList.size() + " whatCategory size:" + categories.size() + " isResetData:" + isResetData);
        // Hidden for the duration of the request; the races observer shows it again.
        fragmentRacesListBinding.layoutSearchFilter.setVisibility(View.GONE);

        if (isResetData) {
            // clear list and reinitialise the adapter
            raceDataArrayList.clear();
            // reset stored races list in viewmodel
            viewModel.ALL_RACES_STORED_LIST.clear();
            // reset current page from viewmodel
            viewModel.setCurrentPageForRacesList(START_PAGE_NUMBER);
            // Binds a new empty list and adapter after the old list was emptied.
            setUpRecyclerView();
        }

        // Date ranges for the request, specific dates converted to yyyy-MM-dd
        ArrayList<RequestFilterDate> requestFilterDates = new ArrayList<>();
        // Specific dates are parsed as month/day/year and sent as ISO year-month-day; a string in
        // another format makes LocalDate.parse throw DateTimeParseException. Month entries pass
        // their stored from and to values unchanged.
        for (FilterWhenRaceDate when : whenList) {
            if (when.getMonth().equals(getResources().getString(R.string.specific_date))) {
                String fromDate = when.getFromDate();
                String toDate = when.getToDate();
                DateTimeFormatter originalFormat = DateTimeFormatter.ofPattern("MM/dd/yyyy");
                DateTimeFormatter targetFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd");
                String afterFrmsDateChange = fromDate == null ? null : LocalDate.parse(fromDate, originalFormat).format(targetFormat);
                String afterToDateChange = toDate == null ? null : LocalDate.parse(toDate, originalFormat).format(targetFormat);
                requestFilterDates.add(new RequestFilterDate(afterFrmsDateChange, afterToDateChange));
            } else {
                requestFilterDates.add(new RequestFilterDate(when.getFromDate(), when.getToDate()));
            }
        }

        // Take radius and coordinates of the first location with a single coordinate
        double latitude = -1;
        // Stay -1 unless a single-coordinate location is found.
        double longitude = -1;
        boolean multipleCoordsFound = false;

        // The first single-coordinate location supplies radius and coordinates and ends the loop;
        // multi-coordinate entries before it set multipleCoordsFound. Example: [multi, single]
        // sets the flag and also takes the single entry's values, while [single, multi] stops at
        // the first entry with the flag still false.
        for (RaceFilterOptionsResponse.Result filterWhereRaceLocation : whereList) {
            if (!filterWhereRaceLocation.isMultipleCoords()) {
                radius = filterWhereRaceLocation.getRadius();
                latitude = filterWhereRaceLocation.getLatitude();
                longitude = filterWhereRaceLocation.getLongitude();
                break;
            } else {
                multipleCoordsFound = true;
            }
        }

        // CREATING FINAL MAP PAYLOAD
        HashMap<String, Object> allFilters = new HashMap<>();

        //add page key
        allFilters.put("page", viewModel.getCurrentPageForRacesList());

        //add number of records to be fetched
        allFilters.put("per_page", 10);

        //add country of the user
        if (SpartanApplication.getSpartanUser() != null && SpartanApplication.getSpartanUser().getSpartanCountryCode() != null) {
            allFilters.put("country", SpartanApplication.getSpartanUser().getSpartanCountryCode());
        } else {
            // Falls back to "US" when no user or country code is stored.
            allFilters.put("country", "US");
        }

        //add categories
        if (!categories.isEmpty()) {
            allFilters.put("categories", categories);
        }

        // If any multi-coordinate location came before a single one, the coords of the first where
        // entry are sent. Otherwise the single location's radius and coordinates are sent, in
        // miles.
        if (!whereList.isEmpty() && multipleCoordsFound) {
            allFilters.put("units", "miles");
            allFilters.put("multipleCoords", true);
            allFilters.put("coords", whereList.get(0).getCoords());
        } else if (!whereList.isEmpty()) {
            //add where with user chosen lat long and radius
            allFilters.put("units", "miles");
            allFilters.put("radius", radius);
            allFilters.put("latitude", latitude);
            allFilters.put("longitude", longitude);
        } else {
            Log.e(myTag, "NO WHERE FILTER SO CHECKING CURRENT LOCATION BY DISTANCE isSortByDistanceSelected:" + isSortByDistanceSelected + " isLocationPermissionGiven:" + isLocationPermissionGiven + " isGpsSettingEnabled:" + isGpsSettingEnabled + " currentLocation: " + currentLocation);

            //add by current location if sort by distance is selected with current location
            if (isSortByDistanceSelected && isLocationPermissionGiven && currentLocation != null) {
                // Without a location filter, distance sorting with permission and a known location
                // searches 750 miles around the current position.
                allFilters.put("units", "miles");
                allFilters.put("radius", 750);
                allFilters.put("latitude", currentLocation.getLatitude());
                allFilters.put("longitude", currentLocation.getLongitude());
            }
        }

        if (!whereList.isEmpty()) {
            // Tells the request whether a location filter is set, whichever coordinate keys were
            // added above.
            allFilters.put("isWhereFilter", true);
        } else {
            allFilters.put("isWhereFilter", false);
        }

        //add dates
        if (!requestFilterDates.isEmpty()) {
            allFilters.put("date_ranges", requestFilterDates);
        }

        //add sort selection type
        allFilters.put("sortBy", viewModel.getSortingOptionSelected());

        Log.e(myTag, "Request payload for Races: " + new Gson().toJson(allFilters));

        viewModel.callRacesListWrapperApiWithAllFilter(allFilters);
    }


    /**
     * Opens RaceDetailFragment for the tapped race's id, passed as a string with "Find a Race" as
     * its source. The fragment replaces fragment_container and the change goes on the back stack.
     */
    @Override
    public void onRaceItemClicked(int adapterPosition, RaceData race) {
        String raceId = String.valueOf(race.getId());
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new RaceDetailFragment(raceId, "Find a Race"))
                .addToBackStack(null) // this argument can be a name you want to give to the fragment transaction or simply a null
                .commit();
    }
}
