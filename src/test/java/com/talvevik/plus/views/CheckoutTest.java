/*
 * Drives the checkout flow end to end under Robolectric. Each test signs in a fresh account
 * through AppDriver, taps through the race, review and payment screens by visible text or view id
 * name, and checks two things: the totals on screen, and the cart or events the local backend
 * reports over HTTP. The @Before step clears static checkout state held by CheckoutCartViewModel,
 * RaceDetailFragment and HomeCheckoutFragment. The @After step finishes the open activities so the
 * app's own tear-down runs. The looper is paused, so the tests advance time explicitly with
 * app.pump and app.waitFor. The private helpers pick one of several equal views, choose a spinner
 * entry, and read the backend as the signed-in user.
 */
package com.talvevik.plus.views;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.talvevik.plus.AppDriver;
import com.talvevik.plus.viewmodels.CheckoutCartViewModel;
import com.talvevik.plus.views.fragments.HomeCheckoutFragment;
import com.talvevik.plus.views.fragments.HomeTest;
import com.talvevik.plus.views.fragments.RaceDetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Paused looper mode runs posted tasks only when the test advances the clock. The w360dp-h1400dp
 * qualifier gives every test in the class a 360 by 1400 dp window.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h1400dp")
public class CheckoutTest {
    /**
     * One driver per test, since JUnit builds a new instance of the class for each test method.
     */
    private final AppDriver app = new AppDriver();
    /**
     * Set by each test or by openRockyRidgeTickets before server() is called, because server()
     * signs in as this account with the shared password.
     */
    private String email;

    /** Each test is a new process: no checkout state is left from an earlier test class. */
    @Before
    public void newProcess() {
        HomeTest.freshProcessState();
        // Static fields outlive an activity in the same JVM. The cart view model, the cart data
        // set on RaceDetailFragment, the checkout fragment instance and its maximized flag are
        // cleared here, or a cart or expanded sheet from an earlier test would show at the start
        // of this one.
        CheckoutCartViewModel.releaseViewModelMemory();
        RaceDetailFragment.setCartDataFromCheckoutReview(null);
        HomeCheckoutFragment.destroyInstance();
        HomeCheckoutFragment.isScreenMaximized = false;
    }

    /** Leaves the app as a user does, so its own clean-up (FirstTabActivity.onDestroy) runs; the next test is a new process. */
    @After
    public void closeApp() {
        // Finishes the top activity and pumps 50 ms so its onDestroy runs. It repeats until
        // app.current() returns null, so the screens on the back stack close one by one.
        for (Activity a = app.current(); a != null; a = app.current()) {
            a.finish();
            app.pump(50);
        }
        // Cleared once more after all screens are gone, so the next test starts with no cart data
        // on RaceDetailFragment, whatever the closing screens left there.
        RaceDetailFragment.setCartDataFromCheckoutReview(null);
    }

    /**
     * Checks that the totals are recomputed both ways: adding the add-on raises the total, and
     * removing it brings the total back to the single ticket's.
     */
    @Test
    public void addTicketAndAddOnShowsComputedTotalsThenRemoveAddOn() {
        email = AppDriver.newAccount();
        app.signIn(email, "Secret123!");
        // a look at another race first
        assertTrue(app.waitFor("Miami, FL", 5000));
        app.tap("Miami, FL");
        assertTrue(app.waitFor("Everglades Sprint", 5000));
        app.back();
        registerAtRockyRidge();
        app.tap("$139.00");
        assertTrue(app.waitFor("Continue to review order", 5000));
        app.tap("Parking Pass");
        app.tap("$20.00");
        assertTrue(app.waitFor("$166.95", 5000));
        String shown = app.visibleTexts().toString();
        // 139 + 20 = 159; service fee 5% = 7.95
        assertTrue(shown, shown.contains("Parking Pass $20.00 x 1, $20.00"));
        assertTrue(shown, shown.contains("Subtotal, $159.00, Service Fee, $7.95"));
        // The backend's cart must hold the add-on too, so the figure on screen is not only local
        // arithmetic.
        assertTrue(server("GET", "/cart").contains("\"sp_ticket_type_name\":\"Parking Pass\""));

        // Index 1 picks the second Remove shown, in view-tree order. The expected total afterwards
        // shows that the parking pass is what goes.
        tapNth("Remove", 1);
        app.tap("Yes, remove");
        // 145.95 is the ticket alone: 139.00 plus a 5% fee of 6.95.
        assertTrue(app.waitFor("$145.95", 5000));
        assertFalse(server("GET", "/cart").contains("Parking Pass"));
    }

    /**
     * Walks one ticket through review and payment. The required start time blocks the review step
     * until chosen, a bad and a good promo code change the total, and placing the order with the
     * typed card ends in a decline message.
     */
    @Test
    public void reviewNeedsAStartTimeThenPromoCodeLowersTotalAndTheCardIsDeclined() {
        openRockyRidgeTickets();
        app.tap("$139.00");
        assertTrue(app.waitFor("Continue to review order", 5000));
        app.tap("Continue to review order");
        assertTrue(app.waitFor("Select preferred start time*", 5000));
        assertEquals(CheckoutReviewActivity.class, app.current().getClass());
        // Gives posted work on the review screen a second to run before its button is tapped.
        app.pump(1000);
        app.tap("Continue to payment");
        // Without a start time the screen stays on review and shows the required-items message.
        assertTrue(app.visibleTexts().contains("Please complete the items marked with *"));
        assertEquals(CheckoutReviewActivity.class, app.current().getClass());

        // The start time is set through the spinner's popup list with choose, not by typing.
        choose("spnSelectPreferredTime", "07:30");
        app.pump(1000);
        app.tap("Continue to payment");
        assertTrue(app.waitFor("Place order", 5000));
        assertEquals(CheckoutPaymentActivity.class, app.current().getClass());
        // Before any promo, the payment total equals the review total: 139.00 plus the 6.95 fee.
        assertTrue(app.visibleTexts().contains("$145.95"));

        app.tap("btnAddPromo");
        app.type("edtPromoCode", "NOPE");
        app.tap("btnApply");
        // An unknown code is refused with a message.
        assertTrue(app.waitFor("Invalid code", 5000));

        app.type("edtPromoCode", "FIVEOFF");
        app.tap("btnApply");
        assertTrue(app.waitFor("Promo code FIVEOFF applied", 5000));
        String shown = app.visibleTexts().toString();
        assertTrue(shown, shown.contains("Promo code (FIVEOFF), - $5.00"));
        // 145.95 minus the 5.00 discount gives 140.95.
        assertTrue(shown, shown.contains("$140.95"));
        // Removing the code must restore the full 145.95 and drop the discounted total.
        app.tap("txtRemovePromoCode");
        assertTrue(app.waitFor("$145.95", 5000));
        assertFalse(app.visibleTexts().contains("$140.95"));

        typeNewCard();
        app.tap("Place order");
        // The order is not placed while the terms box is unticked; the toast names what is
        // missing.
        assertEquals("Please select the Terms of Purchase and Privacy Policy", ShadowToast.getTextOfLatestToast());
        app.tap("chkPlaceOrderTerms");
        app.tap("Place order");
        assertTrue(app.waitFor("Failed: Your card was declined.", 5000));
        // turning the device re-creates the screen and its popup
        app.current().recreate();
        assertTrue(app.waitFor("Failed: Your card was declined.", 5000));
        assertEquals(CheckoutPaymentActivity.class, app.current().getClass());
        // A declined payment registers the user for no event, and the cart keeps its Age Group
        // ticket for another try.
        assertTrue(server("GET", "/mobile_app/events").contains("\"events\":[]"));
        assertTrue(server("GET", "/cart").contains("Age Group"));
    }

    /**
     * Saves the typed card, picks it from the list, then removes it through its confirmation.
     */
    @Test
    public void aSavedCardIsListedForPickingAndRemoved() {
        openRockyRidgePayment();

        typeNewCard();
        // chkSaveCard is ticked before Add card, so the card is stored and comes back as a saved
        // entry with its last four digits and expiry.
        app.tap("chkSaveCard");
        app.tap("Add card");
        assertTrue(app.visibleTexts().toString(), app.waitFor("Visa •••• 4242", 5000));
        assertTrue(app.visibleTexts().contains("12/35"));
        // picking the saved card hides the new card's fields
        app.tap("rdoAddNewCard");
        app.tap("Visa •••• 4242");
        assertTrue(((RadioButton) app.find("rdoSelectCard")).isChecked());
        assertNull(app.find("edtCardNumber"));

        app.tap("txtRemoveCard");
        app.tap("Yes, remove card");
        // Two seconds let the removal request and its toast finish before they are checked.
        app.pump(2000);
        assertEquals("Card has been removed successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(app.visibleTexts().contains("Visa •••• 4242"));
    }

    /**
     * A promo covering the whole amount takes the total to 0.00, so the order goes through without
     * card details, followed by the confirmation, ticket assignment and a second order.
     */
    @Test
    public void freeOrderCompletesAndShowsTheConfirmation() {
        openRockyRidgePayment();
        app.tap("btnAddPromo");
        app.type("edtPromoCode", "FREERACE");
        app.tap("btnApply");
        assertTrue(app.waitFor("Promo code FREERACE applied", 5000));
        // The FREERACE discount equals the whole 145.95, leaving 0.00 due.
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().toString().contains("Promo code (FREERACE), - $145.95"));
        assertTrue(app.visibleTexts().contains("$0.00"));

        // No card is typed: with nothing due, only the terms box is needed.
        app.tap("chkPlaceOrderTerms");
        app.tap("Place order");
        assertTrue(app.waitFor("Order confirmed", 5000));
        assertEquals(FirstTabActivity.class, app.current().getClass());
        // The confirmed order shows up as an event for the user on the backend.
        assertTrue(server("GET", "/mobile_app/events").contains("Rocky Ridge Sprint"));

        app.tap("Assign tickets");
        assertTrue(app.waitFor("1 unassigned ticket", 5000));
        assertTrue(app.visibleTexts().contains("Rocky Ridge Sprint"));
        // the home's unassigned-tickets prompt may come up over the list
        if (app.waitFor("Unassigned tickets", 2000)) {
            app.tap("Cancel");
        }
        app.back();
        // not subscribed: the upsell plans show, and a plan leads to the pay wall, not a purchase
        app.tap("MONTHLY MEMBERSHIP $14.99/MO");
        assertEquals(SubscriptionActivity.class, app.current().getClass());

        // the next order starts a new cart
        app.back();
        app.tap("Home");
        // the home's unassigned-tickets prompt comes up over it
        if (app.waitFor("Unassigned tickets", 2000)) {
            app.tap("Cancel");
        }
        // The same race is registered again. A total of 145.95, rather than more, shows the
        // earlier ticket is not in the new cart.
        registerAtRockyRidge();
        app.tap("$139.00");
        assertTrue(app.waitFor("$145.95", 5000));
        assertTrue(server("GET", "/cart").contains("\"sp_ticket_type_name\":\"Age Group\""));
        // With one ticket in the cart a single Remove is enough; once it is gone, the review
        // button disappears with the empty cart.
        app.tap("Remove");
        app.tap("Yes, remove");
        app.pump(1000);
        assertFalse(app.visibleTexts().contains("Continue to review order"));
    }

    /**
     * The pass goes straight into the cart from the Passes tab, and the pass FAQ link opens the
     * in-app browser.
     */
    @Test
    public void buyASeasonPassFromThePassesTab() {
        email = AppDriver.newAccount();
        app.signIn(email, "Secret123!");
        app.tap("Races");
        app.tap("PASSES");
        assertTrue(app.waitFor("Season Pass", 5000));
        app.tap("Add to cart");
        // 399 + 5% service fee 19.95
        assertTrue(app.waitFor("$418.95", 5000));
        assertTrue(app.visibleTexts().contains("Season Pass $399.00 x 1"));
        assertTrue(server("GET", "/cart").contains("\"sp_ticket_type_name\":\"Season Pass\""));

        app.tap("FAQs");
        app.tap("Pass FAQ");
        assertEquals("InternalBrowserActivity", app.current().getClass().getSimpleName());
    }

    /**
     * Two tickets, then an add-on chosen in the review dialog and removed again, then the refund
     * policy sheet, checked for readability and for surviving a re-creation.
     */
    @Test
    public void reviewAddsAndRemovesAnAddOnAndShowsThePolicy() {
        openRockyRidgeTickets();
        app.tap("$139.00");
        assertTrue(app.waitFor("Continue to review order", 5000));
        // a second ticket of the same heat's event: the add-ons go with one of them
        app.tap("$119.00");
        // 139.00 plus 119.00 is 258.00; 5% of it is 12.90, giving 270.90.
        assertTrue(app.waitFor("$270.90", 5000));
        app.tap("Continue to review order");
        assertTrue(app.waitFor("Add add-ons", 5000));
        assertTrue(app.visibleTexts().contains("Feb 20, 2027"));
        app.pump(1000);
        app.tap("Add add-ons");
        assertTrue(app.waitFor("Finisher Headband", 3000));
        // turning the device re-creates the screen: the dialog, whose caller is gone, closes and opens again
        app.current().recreate();
        app.pump(1000);
        // btnUpdateCart is the dialog's button, so its absence after re-creation shows the dialog
        // closed.
        assertNull(app.find("btnUpdateCart"));
        app.tap("Add add-ons");
        assertTrue(app.waitFor("Finisher Headband", 3000));
        // the second of the race's two add-ons
        tapNth("imgAddAddon", 1);
        app.tap("Update cart");
        // 139 + 119 + 15 = 273, fee 13.65
        assertTrue(app.visibleTexts().toString(), app.waitFor("$286.65", 5000));
        // The subtotal 273.00 is shown alongside the total that includes the fee.
        assertTrue(app.visibleTexts().contains("$273.00"));
        assertTrue(server("GET", "/cart").contains("Finisher Headband"));

        app.pump(1000);
        // Removal goes through a confirmation. It brings the total back to the two tickets'
        // 270.90, with the headband gone from the backend cart.
        app.tap("txtRemoveAddOn");
        app.tap("Yes, remove");
        assertTrue(app.waitFor("$270.90", 5000));
        assertFalse(server("GET", "/cart").contains("Finisher Headband"));

        app.pump(1000);
        app.tap("Refund and transfer policy");
        assertTrue(app.waitFor("Tickets can be refunded up to 30 days before race day. Transfers to another racer are free until 7 days before.", 3000));
        // the sheet's title and the policy read dark on its white sheet
        TextView policy = (TextView) app.find("txtDescription");
        // Casts the sheet's background to ColorDrawable to read its plain colour. Each text colour
        // must then reach a contrast ratio of at least 4.5 against it, the usual minimum for
        // normal-size text.
        int sheet = ((android.graphics.drawable.ColorDrawable) ((View) policy.getParent()).getBackground()).getColor();
        for (TextView text : new TextView[]{(TextView) app.find("Refund and transfer policy"), policy}) {
            assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(text.getCurrentTextColor(), sheet) >= 4.5);
        }
        // the sheet re-created by turning the device keeps the policy
        app.current().recreate();
        assertTrue(app.waitFor("Tickets can be refunded up to 30 days before race day. Transfers to another racer are free until 7 days before.", 3000));
    }

    /**
     * A pass in the cart makes racer information required at review. Once it is filled in and the
     * order is placed for free, the racer is stored as an athlete who fills the later ticket
     * assignment form.
     */
    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    public void aPassAsksForItsRacerAndTheOrderKeepsThem() {
        email = AppDriver.newAccount();
        app.signIn(email, "Secret123!");
        app.tap("Races");
        app.tap("PASSES");
        assertTrue(app.waitFor("Season Pass", 5000));
        app.tap("Add to cart");
        // and a race ticket, to be assigned after the order
        app.tap("LIST");
        registerAtRockyRidge();
        app.tap("$139.00");
        assertTrue(app.waitFor("Continue to review order", 5000));
        app.tap("Continue to review order");
        assertTrue(app.waitFor("Add racer information*", 5000));
        choose("spnSelectPreferredTime", "07:30");
        app.pump(1000);
        app.tap("Continue to payment");
        // The start time alone is not enough; the racer information is still missing.
        assertTrue(app.visibleTexts().contains("Please complete the items marked with *"));

        app.pump(1000);
        app.tap("Add racer information*");
        // turning the device re-creates the screen: the dialog, whose caller is gone, closes and opens again
        app.current().recreate();
        app.pump(1000);
        // btnSave belongs to the racer dialog, so it must be gone after re-creation.
        assertNull(app.find("btnSave"));
        app.tap("Add racer information*");
        app.tap("btnSave");
        // Saving with empty fields is refused, and the phone error is shown.
        assertTrue(app.visibleTexts().contains("Phone number can not be empty"));
        app.type("edtPhone", "3035550123");
        app.tap("edtGender");
        app.tap("Female");
        // The date field opens a picker whose tvSave accepts the date it shows, unchanged.
        app.tap("edtDateOfBirth");
        app.tap("tvSave");
        app.type("edtStreetAddress", "1 Main St");
        app.type("edtCity", "Denver");
        app.type("edtZipcode", "80202");
        app.tap("btnSave");
        // Once saved, the entry's label changes to Edit racer information.
        assertTrue(app.waitFor("Edit racer information", 3000));
        app.pump(1000);
        app.tap("Continue to payment");
        assertTrue(app.waitFor("Place order", 5000));
        app.tap("btnAddPromo");
        app.type("edtPromoCode", "FREERACE");
        app.tap("btnApply");
        assertTrue(app.waitFor("Promo code FREERACE applied", 5000));
        app.tap("chkPlaceOrderTerms");
        app.tap("Place order");
        assertTrue(app.waitFor("Order confirmed", 5000));
        // the pass is the racer's, kept as an athlete the user can pick again
        String saved = server("GET", "/spartan/v4/events/get-form-fields?type=someone");
        // The athlete saved from the pass order carries the racer's name, Test Runner.
        assertTrue(saved, saved.contains("\"first_name\":\"Test\",\"last_name\":\"Runner\""));
        // picked for the race ticket, the saved athlete fills the form with the racer's phone
        app.tap("Assign tickets");
        assertTrue(app.waitFor("1 unassigned ticket", 5000));
        if (app.waitFor("Unassigned tickets", 2000)) {
            app.tap("Cancel");
        }
        app.tap("Rocky Ridge Sprint");
        app.tap("btnAssignTicket");
        app.tap("Assign to someone else");
        assertTrue(app.waitFor("Athlete Details", 5000));
        app.tap("Test Runner");
        app.pump(1000);
        // The saved athlete fills the phone field with the number typed in the racer form,
        // 3035550123.
        assertEquals("3035550123", ((TextInputLayout) app.find("phonenumber")).getEditText().getText().toString());
    }

    /**
     * Fresh account, signed in, left on the Rocky Ridge ticket list; also sets email for server().
     */
    private void openRockyRidgeTickets() {
        email = AppDriver.newAccount();
        app.signIn(email, "Secret123!");
        registerAtRockyRidge();
    }

    /** One Rocky Ridge Sprint ticket, its start time chosen, up to the payment screen. */
    private void openRockyRidgePayment() {
        openRockyRidgeTickets();
        app.tap("$139.00");
        assertTrue(app.waitFor("Continue to review order", 5000));
        app.tap("Continue to review order");
        assertTrue(app.waitFor("Select preferred start time*", 5000));
        choose("spnSelectPreferredTime", "07:30");
        app.pump(1000);
        app.tap("Continue to payment");
        assertTrue(app.waitFor("Place order", 5000));
    }

    /**
     * Selects the new-card option, types a number, an expiry in MM/YY form and a CVC, then pumps a
     * second for the fields to settle.
     */
    private void typeNewCard() {
        app.tap("rdoAddNewCard");
        app.type("edtCardNumber", "4242424242424242");
        app.type("edtExpiryDate", "12/35");
        app.type("edtCvc", "123");
        app.pump(1000);
    }

    /**
     * Waits for each screen before tapping: the Denver entry in the race list, the race page, then
     * the ticket list headed by Age Group.
     */
    private void registerAtRockyRidge() {
        assertTrue(app.waitFor("Denver, CO", 5000));
        app.tap("Denver, CO");
        assertTrue(app.waitFor("Rocky Ridge Sprint", 5000));
        app.tap("Register");
        assertTrue(app.waitFor("Age Group", 3000));
    }

    /** Taps the n-th (0-based) shown view with that text or id name, as a user picks one of several equal rows. */
    private void tapNth(String text, int n) {
        // Collects matches from every window root in depth-first order, so n counts matches in
        // tree order. get(n) throws IndexOutOfBoundsException when fewer than n + 1 are shown.
        List<View> hits = new ArrayList<>();
        for (View root : app.roots()) {
            collect(root, text, hits);
        }
        View v = hits.get(n);
        // A matched label is often not clickable itself. Climbing to the first clickable ancestor
        // finds the row or button that takes the click, stopping when the parent is no longer a
        // View.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        // 800 ms lets the click's follow-up work and any dialog settle.
        app.pump(800);
    }

    private static void collect(View v, String text, List<View> out) {
        // A view that is not shown is skipped along with its whole subtree.
        if (!v.isShown()) {
            return;
        }
        // Matches by trimmed text or by the id's entry name. && binds tighter than ||, so the id
        // test applies to any view that has an id.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())
                || v.getId() != View.NO_ID && text.equals(idName(v))) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), text, out);
            }
        }
    }

    private static String idName(View v) {
        try {
            // getResourceEntryName throws for ids that are not resources, such as generated ones;
            // null then makes the id comparison false.
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Touches a spinner to open its list, then taps the entry with that text. */
    private void choose(String spinnerId, String entry) {
        View spinner = app.find(spinnerId);
        // A synthetic down at (5,5) and an up 50 ms later give the spinner a tap, which opens its
        // popup list.
        long t = SystemClock.uptimeMillis();
        spinner.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        spinner.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        app.pump(500);
        // The entry's text sits inside a row. Climbing until the parent is the ListView yields the
        // row itself, whose position is then passed to performItemClick as a real selection would
        // be.
        View row = app.find(entry);
        View parent = row;
        while (!(parent.getParent() instanceof ListView)) {
            parent = (View) parent.getParent();
        }
        ListView list = (ListView) parent.getParent();
        int pos = list.getPositionForView(parent);
        list.performItemClick(parent, pos, list.getItemIdAtPosition(pos));
        app.pump(1000);
    }

    /** The backend replacement's reply to the signed-in user's request, read over HTTP. */
    private String server(String method, String path) {
        try {
            String base = "http://127.0.0.1:" + AppDriver.backend().port();
            // Signs in again on each call because the token comes only from the Authorization
            // header of a sign-in response; reading that header sends the POST.
            HttpURLConnection c = (HttpURLConnection) new URL(base + "/auth/athlete_users/sign_in").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(("{\"athlete_user\":{\"email\":\"" + email + "\",\"password\":\"Secret123!\"}}").getBytes(StandardCharsets.UTF_8));
            String token = c.getHeaderField("Authorization");
            HttpURLConnection g = (HttpURLConnection) new URL(base + path).openConnection();
            g.setRequestMethod(method);
            g.setRequestProperty("Authorization", token);
            // An error status returns its body instead of throwing, so a test can inspect the
            // error text.
            try (InputStream in = g.getResponseCode() < 400 ? g.getInputStream() : g.getErrorStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            // An I/O failure fails the test as an unchecked exception.
            throw new IllegalStateException(e);
        }
    }
}
