/*
 * Robolectric tests that drive the app through AppDriver and check which activity ends up in front
 * and which texts are visible. They cover three cases: a launch with nobody signed in, a sign-in
 * with a fresh account from AppDriver.newAccount, and the same sign-in with a wrong password.
 */
package com.talvevik.plus.views;

import com.talvevik.plus.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * In paused looper mode, queued UI work runs only when the driver waits or pumps, so each check
 * follows a wait or a driver call.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SignInTest {
    private final AppDriver app = new AppDriver();

    @Test
    public void launcherShowsSignInWhenNobodyIsSignedIn() {
        AppDriver.backend();
        app.launch();
        // The result of waitFor is not asserted here; the class and text checks below fail on
        // their own if the screen never arrived.
        app.waitFor("username", 10000);
        assertEquals(SpartanLoginStep1Activity.class, app.current().getClass());
        assertTrue(app.visibleTexts().contains("Continue with Google"));
    }

    @Test
    public void signInWithKnownAccountOpensHome() {
        String email = AppDriver.newAccount();
        app.signIn(email, "Secret123!");
        assertEquals(FirstTabActivity.class, app.current().getClass());
        assertTrue(app.waitFor("Upcoming Races", 5000));
        assertTrue(app.visibleTexts().contains("Home"));
    }

    @Test
    public void wrongPasswordShowsTheAppsError() {
        String email = AppDriver.newAccount();
        app.signIn(email, "not-the-password");
        // A wrong password leaves the user on the second email step, with the app's error text
        // visible, instead of moving on to FirstTabActivity.
        assertEquals(SpartanLoginWithEmailStep2Activity.class, app.current().getClass());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().toString().contains("Password entered is incorrect"));
    }
}
