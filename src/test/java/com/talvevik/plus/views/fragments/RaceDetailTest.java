/*
 * Robolectric tests of the race detail screen, reached by signing in a new account and tapping a
 * race's city on home. They cover its medals, courses, nearby races and sponsors, the map and
 * share intents, a sold-out price choice and the course rating screen. Each test first clears app
 * statics through HomeTest.freshProcessState.
 */
package com.talvevik.plus.views.fragments;

import android.content.Intent;
import android.view.View;

import com.talvevik.plus.AppDriver;
import com.talvevik.plus.views.CourseRatingActivity;
import com.talvevik.plus.views.FirstTabActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RaceDetailTest {
    private final AppDriver app = new AppDriver();

    @Before
    public void freshProcess() {
        HomeTest.freshProcessState();
    }

    @Test
    public void raceDetailShowsVenueEarningsAndNearbyRacesAndOpensTheMap() {
        app.signIn(AppDriver.newAccount(), "Secret123!");
        assertTrue(app.waitFor("Denver, CO", 5000));
        app.tap("Denver, CO");
        assertTrue(app.waitFor("Rocky Ridge Sprint", 5000));
        List<String> shown = app.visibleTexts();
        assertTrue(shown.toString(), shown.contains("Sprint Finisher Medal"));
        assertTrue(shown.toString(), shown.contains("Kids Finisher Medal"));
        assertTrue(shown.contains("Kids Race"));
        assertTrue(shown.contains("Front Range Super"));
        assertTrue(shown.contains("Feb 20, 2027"));
        assertTrue(shown.contains("Sprint, Kids courses with signature obstacles"));
        assertFalse(shown.contains("Image Count"));

        // Tapping the address starts a view intent, read back from the shadow application; its
        // data must hold the race's latitude.
        app.find("race_address").performClick();
        Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertTrue(map.getDataString(), map.getDataString().contains("39.7"));

        // The share button's intent is the last one in app.outside, a chooser whose EXTRA_INTENT
        // carries the text to share.
        app.tap("share_img");
        assertEquals("Hey, check out this Program: https://races.example/rocky-ridge-sprint",
                ((Intent) app.outside.get(app.outside.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // A nearby race opens its own detail inside the same FirstTabActivity, not in a new
        // activity.
        app.tap("Front Range Super");
        assertTrue(app.waitFor("Super Finisher Medal", 5000));
        assertTrue(app.visibleTexts().contains("Super Open"));
        assertEquals(FirstTabActivity.class, app.current().getClass());

        // back on Denver's rebuilt view, its nearby race is listed again
        app.back();
        assertTrue(app.waitFor("Sprint Finisher Medal", 5000));
        assertTrue(app.waitFor("Front Range Super", 5000));
    }

    @Test
    public void sponsorLogoOpensItsPage() {
        app.signIn(AppDriver.newAccount(), "Secret123!");
        assertTrue(app.waitFor("Denver, CO", 5000));
        app.tap("Denver, CO");
        assertTrue(app.waitFor("Rocky Ridge Sprint", 5000));
        // the sponsors' heading stands above their logos
        assertTrue(app.visibleTexts().contains("Supporting sponsors"));
        // The heading's bottom edge must not fall below the grid's top edge.
        assertTrue(app.find("Supporting sponsors").getBottom() <= app.find("sponsorGridLayout").getTop());
        // sponsor_img#2 is the logo whose page must come out as the data of the last intent in
        // app.outside.
        app.tap("sponsor_img#2");
        assertEquals("https://sponsors.example/trailfuel", app.outside.get(app.outside.size() - 1).getDataString());
    }

    @Test
    public void soldOutChoiceCannotBeAddedAndCourseRatingOpens() {
        app.signIn(AppDriver.newAccount(), "Secret123!");
        assertTrue(app.waitFor("Miami, FL", 5000));
        app.tap("Miami, FL");
        assertTrue(app.waitFor("Everglades Sprint", 5000));
        // Register opens the price choices, where the sold-out choice is still shown but its
        // $99.00 view is disabled, so it cannot be added.
        app.tap("Register");
        assertTrue(app.waitFor("SOLD OUT", 3000));
        assertTrue(app.visibleTexts().contains("60 left at this price"));
        View soldOut = app.find("$99.00");
        assertFalse(soldOut.isEnabled());

        // Course rating opens its own activity showing the rating explanation and the race's
        // course.
        app.tap("Course rating");
        assertEquals(CourseRatingActivity.class, app.current().getClass());
        assertTrue(app.visibleTexts().contains("About rating"));
        assertTrue(app.visibleTexts().contains("Sprint Open"));
    }
}
