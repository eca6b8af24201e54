/*
 * Robolectric tests of race discovery: the Races tab list and its sort by date and by distance,
 * the filter screen, the map markers, race type pages and links, and the drawer's results and
 * account pages. RaceViewModel's paging and filtering are also called directly. Besides
 * HomeTest.freshProcessState, each test clears the static filter view model and the list
 * fragment's static flags, because both outlive a test. Helpers find views by content description,
 * open the drawer frame by frame and reduce the visible texts to the known race names so their
 * order can be asserted.
 */
package com.talvevik.plus.views.fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.AppDriver;
import com.talvevik.plus.R;
import com.talvevik.plus.location.ForegroundService;
import com.talvevik.plus.models.FilterWhenRaceDate;
import com.talvevik.plus.provider.models.RacesResponse;
import com.talvevik.plus.viewmodels.RaceViewModel;
import com.talvevik.plus.views.FilterActivity;
import com.talvevik.plus.views.FirstTabActivity;
import com.talvevik.plus.views.InternalBrowserActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RacesTest {
    private final AppDriver app = new AppDriver();

    @Before
    public void freshProcess() throws ReflectiveOperationException {
        HomeTest.freshProcessState();
        // FilterActivity keeps its view model in a static field that filtersByWhatWhereAndWhen
        // reads; clearing it keeps one test's filters out of the next.
        FilterActivity.raceFilterViewModel = null;
        // Each flag is a static boolean on RacesListFragment reached by name; a renamed flag makes
        // getDeclaredField throw, so the test fails at setup.
        for (String flag : new String[]{"isSortByDistanceSelected", "isGpsSettingEnabled", "isLocationPermissionGiven", "isFiltersApplied"}) {
            Field f = RacesListFragment.class.getDeclaredField(flag);
            f.setAccessible(true);
            // The null target works only because these fields are static.
            f.set(null, false);
        }
    }

    /**
     * The fragment now in the current activity's fragment_container; the cast fails if the current
     * activity is not a FragmentActivity.
     */
    private Fragment shown() {
        return ((FragmentActivity) app.current()).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Signs in, requires FirstTabActivity, opens the Races tab and takes its first race as the
     * sign that the list has loaded.
     */
    private void racesTab(String email, String password) {
        assertEquals(FirstTabActivity.class, app.signIn(email, password).getClass());
        app.tap("Races");
        assertTrue(app.waitFor("Everglades Sprint", 8000));
    }

    /**
     * Depth-first search for the first view, in child order, whose content description equals
     * description, returning null when none does. A missing description is compared as empty, so
     * contentEquals never gets null.
     */
    private static View described(View v, String description) {
        if (description.contentEquals(v.getContentDescription() == null ? "" : v.getContentDescription())) {
            return v;
        }
        // The condition fails at once for a view that is not a ViewGroup, so leaves are never
        // walked into.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = described(((ViewGroup) v).getChildAt(i), description);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the toolbar avatar and lets the drawer slide in (its animation advances when the window is drawn). */
    private void openDrawer() {
        app.tap("imgToolbarProfile");
        View root = app.current().getWindow().getDecorView();
        // One bitmap is reused for every frame; only the drawing matters, not what lands in it.
        Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Ten rounds of a 60 pump and a draw give the drawer's animation frames to run through.
        for (int i = 0; i < 10; i++) {
            app.pump(60);
            root.draw(new Canvas(frame));
        }
    }

    /**
     * Keeps only the six known race names, in the order the visible texts list them, so the list
     * order can be compared; other texts drop out.
     */
    private List<String> raceNames() {
        List<String> names = new ArrayList<>(app.visibleTexts());
        names.retainAll(Arrays.asList("Everglades Sprint", "Rocky Ridge Sprint", "Lone Star Super", "Gulf Coast Sprint", "Cascade Beast", "Front Range Super"));
        return names;
    }

    /**
     * A new account sees all six upcoming races in date order. After Date is picked from the sort
     * choices, Cascade Beast opens its detail.
     */
    @Test
    public void raceListShowsUpcomingRacesByDateAndOpensOne() {
        racesTab(AppDriver.newAccount(), "Secret123!");
        assertTrue(app.visibleTexts().contains("6 RACES"));
        assertEquals(Arrays.asList("Everglades Sprint", "Rocky Ridge Sprint", "Lone Star Super", "Gulf Coast Sprint", "Cascade Beast", "Front Range Super"), raceNames());
        app.tap("layoutSort");
        app.tap("Date");
        assertTrue(app.waitFor("6 RACES", 5000));
        app.tap("Cascade Beast");
        assertTrue(shown() instanceof RaceDetailFragment);
        // The pump lets the detail load before its texts are read; the address line is matched by
        // a fragment of its text.
        app.pump(2000);
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().stream().anyMatch(t -> t.contains("Pass Hwy")));
    }

    /**
     * Permissions, an enabled GPS provider and a first location near Boulder are all in place
     * before sign-in, so the app finds them when Distance is chosen.
     */
    @Test
    public void sortByDistanceUsesTheDevicesLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.FOREGROUND_SERVICE_LOCATION);
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location boulder = new Location(LocationManager.GPS_PROVIDER);
        boulder.setLatitude(40.01);
        boulder.setLongitude(-105.27);
        boulder.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(boulder);
        racesTab(AppDriver.newAccount(), "Secret123!");
        app.tap("layoutSort");
        app.tap("Distance");
        // the system runs the location service the app asked for
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ForegroundService.class.getName(), service.getComponent().getClassName());
        // Robolectric only records started services, so the recorded intent is used to create and
        // start ForegroundService by hand, with flags 0 and start id 1.
        Robolectric.buildService(ForegroundService.class, service).create().startCommand(0, 1);
        // The location is sent again once the service is running, so a listener it registered can
        // receive it.
        shadowOf(locationManager).simulateLocation(boulder);
        app.pump(2000);
        // From that location two races remain, listed as Front Range Super and then Rocky Ridge
        // Sprint.
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("2 RACES"));
        assertEquals(Arrays.asList("Front Range Super", "Rocky Ridge Sprint"), raceNames());
    }

    @Test
    public void filtersByWhatWhereAndWhen() {
        racesTab(AppDriver.newAccount(), "Secret123!");
        app.tap("Filter");
        assertEquals(FilterActivity.class, app.current().getClass());
        assertTrue(app.waitFor("Northwest", 5000));
        // a month with no race first
        app.tap("Nov 2027");
        app.tap("Apply");
        assertTrue(app.waitFor("No races match your filters.", 5000));
        // Clear All on the list resets the filters, so each step starts again from all six races.
        app.tap("Clear All");
        assertTrue(app.waitFor("6 RACES", 5000));
        app.tap("Filter");
        // Beast alone leaves the two Beast races.
        app.tap("Beast");
        app.tap("Apply");
        assertTrue(app.waitFor("2 RACES", 5000));
        assertEquals(Arrays.asList("Cascade Beast", "Front Range Super"), raceNames());

        app.tap("Clear All");
        assertTrue(app.waitFor("6 RACES", 5000));
        app.tap("Filter");
        app.tap("South");
        // a second tap on the chosen region (its row, below the summary) unchecks it
        app.tap("South#2");
        // Unchecking the only chosen region leaves its summary empty.
        assertEquals("", ((TextView) app.find("txtSelectedWhereFilters")).getText().toString());
        // South together with Mar 2027 narrows the list to one race, and the count label reads 1
        // RACES as written.
        app.tap("South");
        app.tap("Mar 2027");
        app.tap("Apply");
        assertTrue(app.waitFor("1 RACES", 5000));
        assertEquals(Arrays.asList("Lone Star Super"), raceNames());

        // a specific range with only its start set is an open range
        app.tap("Clear All");
        assertTrue(app.waitFor("6 RACES", 5000));
        app.tap("Filter");
        // The start date is set through the view model's LiveData rather than the picker, leaving
        // the end unset; the static view model is only read after Filter has opened the activity,
        // since @Before clears it.
        FilterWhenRaceDate from = new FilterWhenRaceDate(RuntimeEnvironment.getApplication().getString(R.string.specific_date));
        from.setFromDate("04/01/2027");
        FilterActivity.raceFilterViewModel.getWhenWithSpecificDateMutableLiveData().setValue(from);
        // Leaving with back, without Apply, is expected to apply the range; from that start with
        // no end, three races remain.
        app.back();
        assertTrue(app.waitFor("3 RACES", 5000));
        assertEquals(Arrays.asList("Gulf Coast Sprint", "Cascade Beast", "Front Range Super"), raceNames());
    }

    @Test
    public void mapMarkerShowsTheRaceAndOpensIt() {
        racesTab(AppDriver.newAccount(), "Secret123!");
        app.tap("MAP");
        View marker = null;
        // Markers appear only after the map lays out, so the window is searched after each of up
        // to 30 pumps of 100; marker stays null if none appears.
        for (int i = 0; i < 30 && marker == null; i++) {
            app.pump(100);
            marker = described(app.current().getWindow().getDecorView(), "Map marker 4");
        }
        assertNotNull("six markers, the fifth is Cascade Beast", marker);
        // the LIST page's rows are off screen: the race shows in the pop-up only once its marker is tapped
        assertFalse(app.visibleTexts().contains("Seattle, WA"));
        // Clicking the marker view opens the pop-up with the race's city, and tapping its name
        // there opens the race detail.
        marker.performClick();
        app.pump(500);
        assertTrue(app.visibleTexts().contains("Seattle, WA"));
        app.tap("Cascade Beast");
        assertTrue(shown() instanceof RaceDetailFragment);
    }

    /**
     * The Sprint tile on home opens RaceTypeDetailFragment, and Find a Sprint lists the four races
     * that have a sprint.
     */
    @Test
    public void raceTypeDetailFindsRacesOfThatType() {
        assertEquals(FirstTabActivity.class, app.signIn(AppDriver.newAccount(), "Secret123!").getClass());
        assertTrue(app.waitFor("Find Your Race", 8000));
        app.tap("Sprint");
        assertTrue(app.waitFor("A fast 5 km course with 20 obstacles, the place to start.", 5000));
        assertTrue(shown() instanceof RaceTypeDetailFragment);
        app.tap("Find a Sprint");
        assertTrue(app.waitFor("4 RACES", 5000));
        assertTrue(shown() instanceof RacesListFragmentWithViewPager);
        assertEquals(Arrays.asList("Everglades Sprint", "Rocky Ridge Sprint", "Lone Star Super", "Gulf Coast Sprint"), raceNames());
    }

    /**
     * A race type web link handled through app.link opens the Beast page, and Find a Beast lists
     * the two Beast races.
     */
    @Test
    public void raceTypeLinkFindsRacesOfThatType() {
        assertEquals(FirstTabActivity.class, app.signIn(AppDriver.newAccount(), "Secret123!").getClass());
        app.link("https://mainsite.example/beast");
        assertTrue(app.waitFor("A half marathon over rough ground with 30 obstacles.", 5000));
        app.tap("Find a Beast");
        assertTrue(app.waitFor("2 RACES", 5000));
        assertEquals(Arrays.asList("Cascade Beast", "Front Range Super"), raceNames());
    }

    @Test
    public void resultsListDetailAndShare() {
        assertEquals(FirstTabActivity.class, app.signIn("demo@example.com", "Spartan123!").getClass());
        // The results screen is reached through the drawer, which openDrawer lets slide in before
        // txtResults is tapped.
        openDrawer();
        app.tap("txtResults");
        assertTrue(app.waitFor("Autumn Mud Sprint", 5000));
        assertTrue(shown() instanceof RaceResultFragment);
        ((RecyclerView) app.find("racesResultrecycler")).scrollToPosition(1);
        assertTrue(app.waitFor("Lakeshore Super", 5000));
        app.tap("Lakeshore Super");
        assertTrue(app.waitFor("02:05:48", 5000));
        assertTrue(shown() instanceof RaceResultDetailFragment);
        // each row shows its label and its values side by side
        for (String value : new String[]{"txtpercentile", "txtrankGender", "txtcountGender", "txtrankAgeGroup", "txtrankCategory", "txtobstaclesPassed"}) {
            View v = app.find(value);
            // A value passes when it has width, starts right of its row's left edge, leaving room
            // for its label, and ends within the row's width.
            assertTrue(value, v.getWidth() > 0 && v.getLeft() > 0 && v.getRight() <= ((View) v.getParent()).getWidth());
        }
        app.find("btnShareResult").performClick();
        Intent shared = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(shared);
        Intent inner = shared.getParcelableExtra(Intent.EXTRA_INTENT);
        // The share may be started wrapped in a chooser or directly, so the inner intent is
        // checked when present and the started one otherwise.
        assertEquals(Intent.ACTION_SEND, (inner != null ? inner : shared).getAction());
    }

    /**
     * A new account has no results, so the nodata view shows and the other account's result name
     * does not.
     */
    @Test
    public void newAccountHasNoResults() {
        assertEquals(FirstTabActivity.class, app.signIn(AppDriver.newAccount(), "Secret123!").getClass());
        openDrawer();
        app.tap("txtResults");
        app.pump(1500);
        assertTrue(app.find("nodata").isShown());
        assertFalse(app.visibleTexts().contains("Autumn Mud Sprint"));
    }

    @Test
    public void drawerOpensAccountWebPages() {
        assertEquals(FirstTabActivity.class, app.signIn(AppDriver.newAccount(), "Secret123!").getClass());
        openDrawer();
        app.tap("txtTeams");
        assertEquals(InternalBrowserActivity.class, app.current().getClass());
        assertEquals("https://account.talvevik.com/teams", app.current().getIntent().getStringExtra(InternalBrowserActivity.EXTRA_WEB_URL));
        app.back();
        openDrawer();
        app.tap("txtPhotos");
        assertEquals(InternalBrowserActivity.class, app.current().getClass());
        // The photos page is only checked to start with the same account site as the teams page.
        assertTrue(app.current().getIntent().getStringExtra(InternalBrowserActivity.EXTRA_WEB_URL).startsWith("https://account.talvevik.com/"));
    }

    /** The list screen's filter and paging rule, through the app's RaceViewModel and RaceDataSource against the server. */
    @Test
    public void raceViewModelFiltersAndPagesTheList() {
        AppDriver.backend();
        RaceViewModel vm = new RaceViewModel();
        List<RacesResponse> replies = new ArrayList<>();
        // observeForever needs no lifecycle owner and records every value the upcoming-races
        // LiveData emits, so a new entry marks a finished request.
        vm.getUpcomingRaces().observeForever(replies::add);

        HashMap<String, Object> params = new HashMap<>();
        params.put("new_api", "yes");
        params.put("country", "US");
        params.put("categories", new ArrayList<>(Arrays.asList("sprint")));
        // With 3 per page and four sprint races, the server reports 2 pages: page 1 holds 3 races
        // and page 2 the last 1.
        params.put("per_page", 3);
        params.put("sortBy", "date");
        // Pages 1, 2 and 1 again: the stored list grows from 3 to 4 when page 2 is appended, then
        // is back to 3 after page 1 is fetched again, so asking for page 1 starts the list over.
        for (int page : new int[]{1, 2, 1}) {
            params.put("page", page);
            int before = replies.size();
            vm.callRacesListWrapperApiWithAllFilter(params);
            // Waits up to 100 pumps of 50 for a new reply before reading the latest one.
            for (int i = 0; i < 100 && replies.size() == before; i++) {
                app.pump(50);
            }
            RacesResponse r = replies.get(replies.size() - 1);
            assertEquals(2, r.getPagination().getTotalPages());
            assertEquals(page == 1 ? 3 : 1, r.getUpcoming().size());
            assertEquals(page == 2 ? 4 : 3, vm.ALL_RACES_STORED_LIST.size());
        }
        // TOTAL_RACES_COUNT carries the server's total of four, not the size of one page.
        assertEquals(4, vm.TOTAL_RACES_COUNT);
        assertEquals("Everglades Sprint", vm.ALL_RACES_STORED_LIST.get(0).getEvent_name());

        // near Seattle within 100 miles: only the Cascade Beast
        params.remove("categories");
        // Page 1 again, so the stored list starts over with the nearby results; per_page, sortBy
        // and the other entries carry over from above.
        params.put("page", 1);
        params.put("latitude", 47.6);
        params.put("longitude", -122.3);
        params.put("radius", 100);
        params.put("units", "miles");
        int before = replies.size();
        vm.callRacesListWrapperApiWithAllFilter(params);
        for (int i = 0; i < 100 && replies.size() == before; i++) {
            app.pump(50);
        }
        assertEquals(1, vm.ALL_RACES_STORED_LIST.size());
        assertEquals("Cascade Beast", vm.ALL_RACES_STORED_LIST.get(0).getEvent_name());
    }
}
