/*
 * Shows races as markers on a Google Map, and tapping a marker turns it white and shows that one
 * race in a popup list whose item opens the race detail screen. Each marker's snippet holds its
 * index in allRacesData, which is filled in onResume from RacesListFragment.RACE_LIST_FOR_MAP. The
 * map arrives asynchronously, so markers are drawn in both onMapReady and onResume, and the pass
 * that runs before the map exists fails and is caught. lastClickedMarker and
 * clickedOnMarkerPosition carry the selection across redraws, so drawMarkersOnMap can highlight
 * and centre on the selected race again.
 */
package com.talvevik.plus.views.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.segment.analytics.Properties;
import com.talvevik.plus.R;
import com.talvevik.plus.adapters.RaceListAdapter;
import com.talvevik.plus.databinding.FragmentRacesMapBinding;
import com.talvevik.plus.provider.models.RacesResponse;
import com.talvevik.plus.utils.AdaptiveSpacingItemDecoration;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

public class RacesMapFragment extends Fragment implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener,
        RaceListAdapter.RaceItemClickListener {

    private FragmentRacesMapBinding binding;
    RaceListAdapter raceListAdapter;
    /**
     * Once assigned from RACE_LIST_FOR_MAP it is the same list object, and marker snippets index
     * into it.
     */
    private ArrayList<RacesResponse.RaceData> allRacesData = new ArrayList<>();
    /**
     * Backing list of the popup adapter; it holds at most one race, the one for the selected
     * marker.
     */
    private ArrayList<RacesResponse.RaceData> raceDetailPopupList = new ArrayList<>();
    GoogleMap mMap;
    /**
     * Marker currently shown with the white icon; it is reset to red when the popup closes or
     * another marker is tapped.
     */
    Marker lastClickedMarker;
    /**
     * -1 means no selection; otherwise it is an index into allRacesData that matches the tapped
     * marker's snippet.
     */
    int clickedOnMarkerPosition = -1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_races_map, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setUpRecyclerView();

        // The map is a child fragment in this layout; onMapReady runs later, and mMap stays null
        // until it does.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        binding.imgCloseRaceList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // lastClickedMarker may be null, for example after a race item was opened; the
                // exception is caught and the popup still hides.
                try {
                    lastClickedMarker.setIcon(getIconForMarker(R.drawable.ic_map_marker_red,""));
                    lastClickedMarker = null;
                    clickedOnMarkerPosition = -1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                binding.popUpRaceLayout.setVisibility(View.GONE);
                binding.racesLayout.setVisibility(View.GONE);
            }
        });

        binding.racesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A tap on the backdrop closes anything only while the popup is showing.
                if (binding.popUpRaceLayout.getVisibility() == View.VISIBLE) {
                    binding.popUpRaceLayout.setVisibility(View.GONE);
                    binding.racesLayout.setVisibility(View.GONE);
                    try {
                        lastClickedMarker.setIcon(getIconForMarker(R.drawable.ic_map_marker_red,""));
                        lastClickedMarker = null;
                        clickedOnMarkerPosition = -1;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    private void setUpRecyclerView() {
        // The adapter keeps this list instance and onMarkerClick edits it in place, so the field
        // must not be reassigned later.
        raceDetailPopupList = new ArrayList<>();
        raceListAdapter = new RaceListAdapter(raceDetailPopupList, Glide.with(getActivity()), RacesMapFragment.this);
        binding.recyclerRaceList.setAdapter(raceListAdapter);
        binding.recyclerRaceList.addItemDecoration(new AdaptiveSpacingItemDecoration(((int) getResources()
                .getDimension(R.dimen.paddingItemDecorationDefault)), false, false));
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The style and click listener are set before the first drawing of the markers.
        mMap = googleMap;

        // Customise the styling of the base map
        UiUtils.setMapStyle(requireActivity(), mMap);

        // Set listener for marker click event.
        mMap.setOnMarkerClickListener(this);

        try {
            drawMarkersOnMap();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRaceItemClicked(int position, RacesResponse.RaceData raceData) {
        // Replaces the activity's fragment_container and adds to the back stack, so Back returns
        // here; clearing the selection makes the next redraw centre on the first race.
        String raceId = String.valueOf(raceData.getId());
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, new RaceDetailFragment(raceId, "Find a Race - Map"))
                .addToBackStack(null)
                .commit();

        lastClickedMarker = null;
        clickedOnMarkerPosition = -1;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {

        // The previous marker is returned to red before the new one is highlighted.
        try {
            if (lastClickedMarker != null) {
                lastClickedMarker.setIcon(getIconForMarker(R.drawable.ic_map_marker_red,""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // A snippet that is not a number makes parseInt throw; the outer catch then skips the
            // popup.
            lastClickedMarker = marker;

            // The snippet holds the marker's index in allRacesData
            clickedOnMarkerPosition = Integer.parseInt(marker.getSnippet());
            Log.e("RacesMapFragment", "clickedOnMarkerPosition:" + clickedOnMarkerPosition);
            BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker_white);
            marker.setIcon(icon);

            if (allRacesData != null) {
                // Clear then add keeps one race in the popup; e.g. snippet "3" shows
                // allRacesData.get(3), and an out-of-range index shows the toast instead.
                raceDetailPopupList.clear();
                try {
                    RacesResponse.RaceData currentRaceLocationAtClickedIndex = allRacesData.get(clickedOnMarkerPosition);
                    raceDetailPopupList.add(currentRaceLocationAtClickedIndex);
                    raceListAdapter.notifyDataSetChanged();

                    binding.popUpRaceLayout.setVisibility(View.VISIBLE);
                    binding.racesLayout.setVisibility(View.VISIBLE);

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(), "Can not show race data", Toast.LENGTH_SHORT).show();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returning true consumes the event, so the map's default marker behaviour, such as moving
        // the camera or opening an info window, does not run.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            Log.e("RacesMapFragment", "onResume markers TotalSize: " + allRacesData.size()
                    + " RACE_LIST_FOR_MAP size: " + RacesListFragment.RACE_LIST_FOR_MAP.size()
            );

            Properties properties = new Properties();
            properties.putValue("name", "Find a Race - Map");
            properties.putValue("referrer", "Races");
            properties.putValue("path", "Races (Menu)/MAP");
            properties.putValue("title","MAP");
            SegmentTracking.page(requireContext(),properties);

            // The list is taken from the list tab only while the local one is null or empty; if
            // the static field is later replaced by a new list, the change is not picked up.
            if (allRacesData == null) {
                if (RacesListFragment.RACE_LIST_FOR_MAP != null)
                    allRacesData = RacesListFragment.RACE_LIST_FOR_MAP;
            } else if (allRacesData.isEmpty()) {
                if (RacesListFragment.RACE_LIST_FOR_MAP != null)
                    allRacesData = RacesListFragment.RACE_LIST_FOR_MAP;
            }

            Log.e("RacesMapFragment", "onResume after change markers TotalSize: " + allRacesData.size()
                    + " RACE_LIST_FOR_MAP size: " + RacesListFragment.RACE_LIST_FOR_MAP.size());

            // Redrawing on each resume restores the selected marker through
            // clickedOnMarkerPosition.
            drawMarkersOnMap();
        } catch (Exception e) {
            e.printStackTrace();
        }

        SegmentTracking.screenSegment(requireContext(),"Find a Race - Map");
    }

    public void drawMarkersOnMap() {

        if (mMap != null) {
            // clear removes every marker, so old Marker references stop working; the loop sets
            // lastClickedMarker again when an index matches.
            mMap.clear();
        }
        int index = 0;
        Log.e("RacesmapFragment", "drawMarkersOnMap allRacesData size: " + allRacesData.size());
        // Venue coordinates are parsed from their stored values; a value that cannot be parsed, or
        // a null mMap, throws out of the loop to the caller's catch.
        for (RacesResponse.RaceData raceLocation : allRacesData) {
            Double lat = Double.valueOf(raceLocation.getVenue().getLatitude());
            Double longitude = Double.valueOf(raceLocation.getVenue().getLongitude());
            LatLng position = new LatLng(lat, longitude);

            // Anchor (0.5, 1) puts the pin's bottom centre on the venue, and the snippet records
            // the loop index for onMarkerClick.
            Marker marker = mMap.addMarker(new MarkerOptions()
                    // Set position of marker
                    .position(position)
                    .icon( getIconForMarker(R.drawable.ic_map_marker_red, ""))
                    .anchor(0.50f, 1.0f).snippet("" + index));

            if (index == clickedOnMarkerPosition) {
                lastClickedMarker = marker;
            }

            index++;

        }
try {
    // With a selection, the camera centres on that marker at zoom 7 and it turns white; otherwise
    // the camera centres on the first race.
    if (clickedOnMarkerPosition > -1) {
        mMap.moveCamera(CameraUpdateFactory.newLatLng(lastClickedMarker.getPosition()));
        mMap.animateCamera(CameraUpdateFactory.zoomTo(7f));

        BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker_white);
        lastClickedMarker.setIcon(icon);
    }
    else {
        if (allRacesData != null && !allRacesData.isEmpty()) {
            Double lat = Double.valueOf(allRacesData.get(0).getVenue().getLatitude());
            Double longitude = Double.valueOf(allRacesData.get(0).getVenue().getLongitude());
            mMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(lat, longitude)));
            mMap.animateCamera(CameraUpdateFactory.zoomTo(7f));
        }
    }
} catch (Exception e) {
    e.printStackTrace();
  }
    }

    /**
     * Callers here pass empty text, so the result is the plain pin; if drawing throws or gives
     * nothing, the red pin resource is used instead.
     */
    private BitmapDescriptor getIconForMarker(int iconId, String text) {
        BitmapDescriptor descriptor = null;

        try {
            Bitmap bitmap = writeTextOnDrawable(iconId, "" + text);
            descriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (descriptor == null) {
            descriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker_red);
        }

        return descriptor;
    }

    private Bitmap writeTextOnDrawable(int drawableId, String text) {

        // Canvas needs a mutable bitmap, hence the ARGB_8888 copy; if decoding returns null, the
        // copy throws and getIconForMarker falls back.
        Bitmap bm = BitmapFactory.decodeResource(getResources(), drawableId)
                .copy(Bitmap.Config.ARGB_8888, true);
        Typeface tf = ResourcesCompat.getFont(requireActivity(), R.font.font_bold);

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setTypeface(tf);
        paint.setTextAlign(Paint.Align.CENTER);
        // The text starts at 12dp and drops to 10dp below if its measured width comes within 4px
        // of the bitmap's width.
        paint.setTextSize(convertToPixels(requireActivity().getApplicationContext(), 12));

        Rect textRect = new Rect();
        paint.getTextBounds(text, 0, text.length(), textRect);

        Canvas canvas = new Canvas(bm);


        //If the text is bigger than the canvas , reduce the font size
        if (textRect.width() >= (canvas.getWidth() - 4))
            paint.setTextSize(convertToPixels(requireActivity(), 10));        //Scaling needs to be used for different dpi's

        //Calculate the positions
        int xPos = (canvas.getWidth() / 2) - 2;     //-2 is for regulating the x position offset

        // With CENTER alignment the text is centred on xPos, which is 2px left of the middle, and
        // its baseline sits at half the height.
        int yPos = canvas.getHeight() / 2;

        canvas.drawText(text, xPos, yPos, paint);

        return bm;
    }


    /**
     * Rounds dp to the nearest pixel; e.g. at density 2.625, 12dp gives 31.5 + 0.5 = 32.0, which
     * casts to 32px.
     */
    public static int convertToPixels(Context context, int nDP) {
        final float conversionScale = context.getResources().getDisplayMetrics().density;

        return (int) ((nDP * conversionScale) + 0.5f);
    }
}
