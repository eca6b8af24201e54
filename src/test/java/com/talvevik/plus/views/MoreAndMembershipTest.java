/*
 * Covers the More tab, the membership paywall and the subscriber views under Robolectric with a
 * paused looper; each test signs in through AppDriver before tapping by text or id. The class-wide
 * SubscribedCustomerInfo shadow is active for every test, while the unsubscribed tests check that
 * isSubscribed() stays false after purchase or restore attempts fail. user() reads backend state
 * back over HTTP. frames() draws the window so the profile drawer can slide open before its items
 * are tapped.
 */
package com.talvevik.plus.views;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.talvevik.plus.AppDriver;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.views.fragments.ConnectedDevicesFragment;
import com.talvevik.plus.views.fragments.MembershipFragment;
import com.revenuecat.purchases.SubscribedCustomerInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SubscribedCustomerInfo.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MoreAndMembershipTest {
    private final AppDriver app = new AppDriver();

    /**
     * Picking a plan ends with the store error toast; the paywall stays open and the user stays
     * unsubscribed.
     */
    @Test
    public void buyingAMembershipShowsPlansAndTheFailedPurchase() {
        openMore();
        app.tap("Join today");
        assertEquals(SubscriptionActivity.class, app.current().getClass());
        assertTrue(app.visibleTexts().contains("ANNUAL MEMBERSHIP $119.99/YR"));
        app.tap("MONTHLY MEMBERSHIP $14.99/MO");
        assertEquals("Error:The store is not available on this device", ShadowToast.getTextOfLatestToast());
        assertEquals(SubscriptionActivity.class, app.current().getClass());
        assertFalse(SpartanApplication.getSpartanUser().isSubscribed());
    }

    /**
     * Restore likewise finds no store account and leaves the user unsubscribed.
     */
    @Test
    public void restoringFindsNoPurchase() {
        openMore();
        app.tap("Join today");
        app.tap("Restore purchase");
        assertEquals("Error!No store account to restore purchases from on this device", ShadowToast.getTextOfLatestToast());
        assertFalse(SpartanApplication.getSpartanUser().isSubscribed());
    }

    @Test
    public void membershipFromTheDrawerShowsThePaywall() {
        signIn();
        app.tap("imgToolbarProfile");
        // frames() follows each drawer tap, so the drawer has slid in before its items are looked
        // up.
        frames();
        assertTrue(app.visibleTexts().contains("Membership"));
        app.tap("Upgrade");
        assertEquals(SubscriptionActivity.class, app.current().getClass());
        app.back();
        app.tap("imgToolbarProfile");
        frames();
        // The logo in the drawer is a second way to the paywall.
        app.tap("imgSpartanPlusLogo");
        assertEquals(SubscriptionActivity.class, app.current().getClass());
    }

    @Test
    public void subscribersHomeHasNoUpsellAndTheDrawerOpensTheirMembership() {
        app.signIn(AppDriver.newSubscriber(), "Secret123!");
        assertTrue(app.waitFor("Upcoming Races", 5000));
        assertTrue(SpartanApplication.getSpartanUser().isSubscribed());
        // A subscriber's home shows no upsell text.
        assertFalse(app.visibleTexts().contains("Spartan+"));
        app.tap("imgToolbarProfile");
        frames();
        // the initial lies over the picture, inside the avatar's frame and the subscriber's border
        TextView initial = (TextView) app.find("txtProfileInitialNameImage");
        View frame = (View) initial.getParent();
        assertEquals("T", initial.getText().toString());
        assertEquals(frame, app.find("imgProfile").getParent());
        // getRight and getBottom are relative to the parent, so both staying within the frame's
        // size means the initial lies inside it.
        assertTrue(initial.getRight() <= frame.getWidth() && initial.getBottom() <= frame.getHeight());
        app.tap("txtMembership");
        // The drawer's membership entry swaps the main container's fragment to MembershipFragment
        // instead of starting another activity.
        assertTrue(((FirstTabActivity) app.current()).getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MembershipFragment);
        assertTrue(app.visibleTexts().toString(), app.waitFor("Monthly Membership", 3000));
        assertTrue(app.visibleTexts().contains("Status: Active"));
        // the test-only entitlement's expiry, in the app's date form
        String billing = "Next billing date: " + DateFormat.format("MMM d, yyyy", SubscribedCustomerInfo.EXPIRES);
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains(billing));

        app.tap("Manage Your Subscription");
        assertTrue(app.waitFor("Cancel membership", 3000));
        app.tap("Cancel membership");
        // app.outside is read as a list of intents. Its last entry is the one the cancel tap
        // produced, which must open the store's subscriptions page.
        Intent store = app.outside.get(app.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/account/subscriptions", String.valueOf(store.getData()));
    }

    @Test
    public void shopShowsProductsAndTheMembershipBanner() {
        openMore();
        app.tap("Spartan Shop");
        assertTrue(app.waitFor("Race Tee", 3000));
        // back from another tab shows the shop again
        app.tap("Races");
        // Back from Races must return to the shop rather than to the More menu.
        app.back();
        assertTrue(app.waitFor("Race Tee", 3000));
        assertTrue(app.visibleTexts().contains("$29.00"));
        app.tap("Race Tee");
        assertEquals(InternalBrowserActivity.class, app.current().getClass());
        // The product tap opens the in-app browser with the product's URL in its extra.
        assertEquals("https://shop.example/products/race-tee", app.current().getIntent().getStringExtra(InternalBrowserActivity.EXTRA_WEB_URL));
        app.back();
        // The shop's membership banner leads to the paywall.
        app.tap("Join");
        assertEquals(SubscriptionActivity.class, app.current().getClass());
    }

    @Test
    public void moreMenuOffersNoPremiumItemsToNonMembersAndOpensTheFaq() {
        openMore();
        assertTrue(app.visibleTexts().contains("Help Center"));
        // Workout and download items stay hidden for a non-member.
        assertFalse(app.visibleTexts().contains("Workout List"));
        assertFalse(app.visibleTexts().contains("Downloads"));
        app.tap("FAQ");
        assertEquals(InternalBrowserActivity.class, app.current().getClass());
        assertEquals("https://helpdesk.example/hc/en-us", app.current().getIntent().getStringExtra(InternalBrowserActivity.EXTRA_WEB_URL));
    }

    @Test
    public void moreMenuOpensConnectedDevicesAndTheLeaderboard() {
        openMore();
        app.tap("Connected Devices");
        assertTrue(app.waitFor("CONNECT FITBIT", 3000));
        assertTrue(((FirstTabActivity) app.current()).getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ConnectedDevicesFragment);
        app.back();
        // Back from Connected Devices returns to the More menu, where Leaderboard is listed.
        assertTrue(app.waitFor("Leaderboard", 3000));
        app.tap("Leaderboard");
        assertEquals(InternalBrowserActivity.class, app.current().getClass());
        assertEquals("https://events.example/en/race/past-results-mobile", app.current().getIntent().getStringExtra(InternalBrowserActivity.EXTRA_WEB_URL));
    }

    @Test
    public void appSettingsSavesTheMobileNumberAndShowsItAgain() {
        String email = AppDriver.newAccount();
        app.signIn(email, "Secret123!");
        app.tap("More");
        app.tap("App Settings");
        assertTrue(app.waitFor("ACCOUNT SETTINGS", 3000));
        assertTrue(app.visibleTexts().contains(email));
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("US +1"));
        // Five digits are rejected with a validation message.
        app.type("etMobileNumber", "12345");
        assertTrue(app.waitFor("Please enter a valid phone number", 3000));
        app.type("etMobileNumber", "2125551234");
        // The save gets three seconds. The backend then holds the number with the +1 country code
        // in front: 2125551234 becomes +12125551234.
        app.pump(3000);
        assertTrue(user(email).contains("\"mobile_phone\":\"+12125551234\""));
        // Wi-Fi-only downloads stay on after a visit to another screen and back
        app.tap("swtWifi");
        app.tap("tvChangePassword");
        app.back();
        // The switch keeps its state across the trip to the change-password screen and back.
        assertTrue(((CompoundButton) app.current().findViewById(R.id.swtWifi)).isChecked());

        app.back();
        app.tap("App Settings");
        assertTrue(app.waitFor("2125551234", 3000));
        // Reopened, the screen refills the number and selects the US +1 code again.
        assertEquals("US +1", ((Spinner) app.current().findViewById(R.id.countryCodeEditTxt)).getSelectedItem().toString());
    }

    @Test
    public void helpCenterSubmitsASupportRequest() {
        openMore();
        app.tap("Help Center");
        assertTrue(app.waitFor("SUBMIT A REQUEST", 3000));
        assertTrue(app.visibleTexts().contains("Spartan+ member"));
        app.tap("edtCategory");
        app.tap("Race Results");
        app.type("edtSubject", "Lost bib");
        app.type("edtRequestDetail", "My bib number is missing from the e-mail.");
        app.tap("btnSubmit");
        assertTrue(app.waitFor("Request Submitted", 3000));
        assertTrue(app.visibleTexts().contains("Thank you. Our support team will get back to you soon."));
        // The ticket read back from the backend carries results as the type id for the Race
        // Results category.
        com.google.gson.JsonObject ticket = stubserver.SupportTickets.last(AppDriver.backend());
        assertEquals("results", ticket.get("ticketTypeId").getAsString());
        assertEquals("Lost bib", ticket.get("subject").getAsString());
        assertEquals("My bib number is missing from the e-mail.", ticket.get("description").getAsString());
    }

    @Test
    public void helpCenterNeedsTheRequestDetail() {
        openMore();
        app.tap("Help Center");
        assertTrue(app.waitFor("SUBMIT A REQUEST", 3000));
        app.tap("edtCategory");
        app.tap("Race Results");
        app.tap("btnSubmit");
        // Without details, the form shows its error instead of submitting.
        assertTrue(app.visibleTexts().contains("Please describe your request"));
    }

    /** The user as the backend replacement holds it. */
    private static String user(String email) {
        // Returns the sign-in response body, which carries the stored user fields such as
        // mobile_phone. An HTTP error status makes getInputStream throw, and that ends as
        // IllegalStateException.
        try {
            int port = AppDriver.backend().port();
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/auth/athlete_users/sign_in").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(("{\"athlete_user\":{\"email\":\"" + email + "\",\"password\":\"Secret123!\"}}").getBytes(StandardCharsets.UTF_8));
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void openMore() {
        signIn();
        app.tap("More");
        assertTrue(app.waitFor("App Settings", 3000));
    }

    private void signIn() {
        app.signIn(AppDriver.newAccount(), "Secret123!");
    }

    /** Draws a few frames: the drawer slides only while frames are drawn. */
    private void frames() {
        // Ten frames 40 ms apart. Each bitmap is at least 1 by 1, because createBitmap rejects a
        // zero width or height before the first layout.
        for (int i = 0; i < 10; i++) {
            View root = app.current().getWindow().getDecorView();
            root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)));
            app.pump(40);
        }
    }
}
