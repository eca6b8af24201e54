/*
 * Shows a short list of upcoming races, either near the device's location or for the user's
 * country, and opens a race detail screen when one is tapped. onCreateView picks the country, then
 * either pushes a known location into the view model's location LiveData or requests the country
 * list directly. Observers registered there turn each location into a nearby-races request and
 * each response into the recycler. A location-based request that returns no races triggers one
 * country-wide request, tracked by isRaceApiCalledFromLocation. Other code can push new locations
 * through the static locationChangeCallback, which points at the most recently created view until
 * that view is destroyed.
 */
package com.talvevik.plus.views.fragments;

import android.location.Location;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.segment.analytics.Properties;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.adapters.UpcomingRacesAdapter;
import com.talvevik.plus.databinding.FragmentRaceTypesBinding;
import com.talvevik.plus.interfacelistners.LocationChangeCallback;
import com.talvevik.plus.provider.models.RacesResponse;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.viewmodels.RaceViewModel;
import com.talvevik.plus.viewmodels.ViewModelFactory;
import com.talvevik.plus.views.FirstTabActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class UpcomingRacesFragment extends Fragment implements UpcomingRacesAdapter.UpcomingRacesClickListener, LocationChangeCallback{
    private FragmentRaceTypesBinding fragmentRaceTypesBinding;
    String titles;
    String subTitle;
    RaceViewModel viewModel;
    /**
     * Used in every request and replaced in onCreateView when the signed-in user has a country
     * code.
     */
    String country = "US";
    /**
     * True while the latest request was the location-based one, so an empty result from it can be
     * answered with a country-wide request instead of an empty list.
     */
    boolean isRaceApiCalledFromLocation = false;
    /**
     * Static so other screens can report location changes without holding the fragment;
     * onDestroyView clears it.
     */
    public static LocationChangeCallback locationChangeCallback;

    /**
     * The argument keys "title" and "SubTitle" must match the keys read back in onCreateView.
     */
    public static UpcomingRacesFragment newInstance(String title, String subTitle) {
        UpcomingRacesFragment fragment = new UpcomingRacesFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("SubTitle", subTitle);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Asks for the first page of three races in the chosen country, sorted by date, with no
     * coordinates or radius.
     */
    private void callUpcomingRaceWithoutLocation() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("new_api", "yes");
        params.put("page", 1);
        params.put("per_page", 3);
        params.put("country", country);
        params.put("sortBy", "date");
        viewModel.callApiForUpcomingRacesForHome(params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Registered before the view model exists, so locationChangeWasDetected checks viewModel
        // for null.
        locationChangeCallback = this;
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(RaceViewModel.class);

        fragmentRaceTypesBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_race_types, container, false);

        if (SpartanApplication.getSpartanUser() != null && SpartanApplication.getSpartanUser().getSpartanCountryCode() != null) {
            country = SpartanApplication.getSpartanUser().getSpartanCountryCode();
        }

        // Any exception from the location lookup or the request is printed and the view is still
        // returned.
        try {
            if (FirstTabActivity.location != null) {
                // The LiveData keeps this value, so the observer registered below still receives
                // it once the view lifecycle is started, and that observer makes the request.
                viewModel.getCurrentLocationLiveData().setValue(FirstTabActivity.location);
            } else {
                callUpcomingRaceWithoutLocation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The observers are registered only when arguments were supplied; without them requests
        // can still be sent but no response reaches the recycler.
        if (getArguments() != null) {
            titles = getArguments().getString("title");
            subTitle = getArguments().getString("SubTitle");

            viewModel.getCurrentLocationLiveData().observe(getViewLifecycleOwner(), new Observer<Location>() {
                @Override
                public void onChanged(Location location) {
                    // A null location sends no request; the country list is requested elsewhere in
                    // that case.
                    if (null == location) return;
                    Log.e("UpcomingRacesFragment", "------------------getCurrentLocationLiveData------------------called" + "  Longitude:" + location.getLongitude() + " Latitude: " + location.getLatitude());
                    isRaceApiCalledFromLocation = true;
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("new_api", "yes");
                    params.put("page", 1);
                    params.put("per_page", 3);
                    params.put("country", country);
                    params.put("units", "miles");
                    // The radius is sent together with units set to miles, and the search is
                    // centred on the latitude and longitude below.
                    params.put("radius", 750);
                    params.put("latitude", location.getLatitude());
                    params.put("longitude", location.getLongitude());
                    params.put("sortBy", "date");
                    viewModel.callApiForUpcomingRacesForHome(params);
                }
            });

            viewModel.getUpcomingRacesHomeLiveData().observe(getViewLifecycleOwner(), response -> {
                if (null == response) return;
                // Example: a location request returns 0 races, so the flag is cleared and the
                // country list is requested; when that response arrives the flag is false, so it
                // is shown even if it is also empty, and the fallback cannot repeat.
                if (isRaceApiCalledFromLocation && response.getUpcoming().size() == 0) {
                    // fall back to the country-wide list only once
                    isRaceApiCalledFromLocation = false;
                    callUpcomingRaceWithoutLocation();
                } else {
                    intializeClassRecycler(response.getUpcoming());
                }
            });

        }
        return fragmentRaceTypesBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A newer instance may already have replaced the static callback, so it is cleared only if
        // it still points at this fragment.
        if (locationChangeCallback == this) {
            locationChangeCallback = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentRaceTypesBinding.componentTitle.setText(titles);

        // The subtitle is parsed as HTML and made visible only when it has text.
        if(subTitle!=null && !subTitle.isEmpty()){
        fragmentRaceTypesBinding.componentTabsubTitle.setText(Html.fromHtml(subTitle));
        fragmentRaceTypesBinding.componentTabsubTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * populate upcoming races on recycler view, horizontally on tablets
     *
     * @param workouts races to show
     */
    private void intializeClassRecycler(ArrayList<RacesResponse.RaceData> workouts) {
        fragmentRaceTypesBinding.upcomingRecycler.setVisibility(View.VISIBLE);
        // The configuration string picks the orientation: "tablet" gets a horizontal list and any
        // other value a vertical one, with the same adapter and click listener.
        switch (getString(R.string.selected_configuration)) {
            case "tablet": {
                UpcomingRacesAdapter adapter = new UpcomingRacesAdapter(workouts, Glide.with(this), this);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                fragmentRaceTypesBinding.upcomingRecycler.setLayoutManager(mLayoutManager);
                fragmentRaceTypesBinding.upcomingRecycler.setAdapter(adapter);
                break;
            }
            default: {
                UpcomingRacesAdapter adapter = new UpcomingRacesAdapter(workouts, Glide.with(this), this);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                fragmentRaceTypesBinding.upcomingRecycler.setLayoutManager(mLayoutManager);
                fragmentRaceTypesBinding.upcomingRecycler.setAdapter(adapter);
                break;
            }
        }
    }

    /**
     * Logs a tracking event with the race name, then replaces the fragment container with the race
     * details and adds the transaction to the back stack so Back returns here.
     */
    @Override
    public void onRaceItemClicked(int position, RacesResponse.RaceData data) {
        //Tracking event
        Properties homePropertiesURL = new Properties();
        homePropertiesURL.putValue("element_destination", "race details");
        homePropertiesURL.putValue("element_name", data.getEvent_name());
        homePropertiesURL.putValue("module_name", "race list");
        SegmentTracking.homePageModuleClick(requireContext(), homePropertiesURL);
        // The detail screen takes the race id as a string together with this list's title.
        String eventId = String.valueOf(data.getId());
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new RaceDetailFragment(eventId, titles))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void locationChangeWasDetected(Location location) {
        // Calls that arrive before onCreateView has created the view model are ignored; a null
        // location falls back to the country-wide request.
        if (viewModel != null) {
            if (null != location) {
                viewModel.getCurrentLocationLiveData().setValue(location);
            } else {
                callUpcomingRaceWithoutLocation();
            }
        }
    }
}
