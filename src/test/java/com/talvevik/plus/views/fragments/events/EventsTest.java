/*
 * Robolectric UI tests for the events screens that run the app against a local backend and check
 * both what the screen shows and what the server then holds. Each test first builds a new account
 * with tickets through direct HTTP calls (accountWithKidsTickets), then signs in through the
 * shared AppDriver and opens the events list from the drawer. From there the test taps and types,
 * and asserts on visible texts or views. Server state is read back through call, ticket and token,
 * which open a new sign-in for each read. The account must exist before openEvents or
 * openEventDetail runs, since both sign in with it.
 */
package com.talvevik.plus.views.fragments.events;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.android.material.textfield.TextInputLayout;
import com.talvevik.plus.AppDriver;
import com.talvevik.plus.R;
import com.talvevik.plus.views.fragments.HomeTest;
import com.talvevik.plus.views.fragments.RacesListFragmentWithViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * In paused looper mode, work posted to the main looper does not run on its own, so the tests let
 * time pass through the driver's pump and waitFor before asserting on results that depend on it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class EventsTest {
    /**
     * JUnit 4 creates a new test instance for each test method, so each test gets its own driver.
     */
    private final AppDriver app = new AppDriver();

    @Before
    public void freshProcess() {
        // Runs before every test, so each one starts from whatever state HomeTest's
        // freshProcessState sets up.
        HomeTest.freshProcessState();
    }

    @Test
    public void eventsListShowsUpcomingAndPastTabs() {
        // One free ticket that nobody holds yet, which is why the list shows the singular "1
        // unassigned ticket".
        openEvents(accountWithKidsTickets(1));
        assertTrue(app.visibleTexts().contains("Rocky Ridge Sprint"));
        assertTrue(app.visibleTexts().contains("1 unassigned ticket"));
        app.tap("PAST");
        assertTrue(app.visibleTexts().contains("You have no past events."));
        app.tap("Find a race");
        // Tapping "Find a race" must swap the fragment in fragment_container for the races list
        // pager.
        assertTrue(((FragmentActivity) app.current()).getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof RacesListFragmentWithViewPager);
    }

    @Test
    public void pastEventOfARaceResultOpensItsDetail() {
        // Signs in with a fixed account and its own password instead of a new one, so the past
        // "Autumn Mud Sprint" entry comes from what the backend holds for that account.
        openEvents("demo@example.com", "Spartan123!");
        app.tap("PAST");
        assertTrue(app.waitFor("Autumn Mud Sprint", 5000));
        app.tap("Autumn Mud Sprint");
        assertTrue(app.waitFor("Oct 10, 2026", 5000));
        assertTrue(app.visibleTexts().contains("100 Ridge Rd, Denver, CO"));
    }

    @Test
    public void eventDetailShowsTicketsVenueAndMap() {
        // Two tickets on the order give the plural "2 tickets" line.
        openEventDetail(accountWithKidsTickets(2));
        assertTrue(app.visibleTexts().contains("2 tickets"));
        assertTrue(app.visibleTexts().contains("100 Ridge Rd, Denver, CO"));
        assertTrue(app.visibleTexts().contains("Feb 20, 2027"));
        assertTrue(app.visibleTexts().contains("Sprint, Kids"));
        assertTrue(app.visibleTexts().contains("Distance"));
        // The map counts as drawn once any window holds a view described as "Map marker".
        assertNotNull(marker());
        // the ticket's labels above its type and start time, and its icon
        assertTrue(app.visibleTexts().contains("Type"));
        assertTrue(app.visibleTexts().contains("Start time"));
        assertNotNull(((ImageView) app.find("imgTicketIcon")).getDrawable());
        // tickets on no team show no team row
        assertNull(app.find("teamsDivider"));
        assertNull(app.find("imgTeamsProfile"));
    }

    @Test
    public void anEventFaqOpensOnTheFirstTap() {
        openEventDetail(accountWithKidsTickets(1));
        // The answer stays collapsed until its question is tapped.
        assertFalse(app.visibleTexts().contains("Come an hour before your start time to pick up your bib and timing chip."));
        app.tap("When should I arrive?");
        assertTrue(app.visibleTexts().contains("Come an hour before your start time to pick up your bib and timing chip."));
    }

    @Test
    public void assignTicketToMyself() {
        String email = accountWithKidsTickets(1);
        openEventDetail(email);
        app.tap("btnAssignTicket");
        app.tap("Assign to myself");
        assertTrue(app.waitFor("Athlete Details", 5000));
        app.tap("btnSave");
        // Gives the save request time to reach the server before the ticket is read back.
        app.pump(2000);
        JsonObject t = ticket(email);
        assertEquals("assigned", t.get("status").getAsString());
        assertTrue(t.get("is_mine").getAsBoolean());
    }

    @Test
    public void assignTicketToAKidOnceTheRequiredFieldsAreFilled() {
        String email = accountWithKidsTickets(2);
        openEventDetail(email);
        app.tap("btnAssignTicket");
        app.tap("Assign to a kid");
        assertTrue(app.waitFor("Athlete Details", 5000));
        app.tap("btnSave");
        app.pump(1000);
        // With every field empty, saving only marks the required fields and sends nothing.
        assertTrue(app.visibleTexts().contains("This field is required"));
        // the optional phone and address left empty are not marked
        assertNull(((TextInputLayout) app.find("phonenumber")).getError());
        assertNull(((TextInputLayout) app.find("address")).getError());
        // The refused save left the server copy of the ticket untouched.
        assertEquals("unassigned", ticket(email).get("status").getAsString());

        app.type("first_name", "Mia");
        app.type("last_name", "Racer");
        app.type("email", email);
        app.type("birth_date", "May 01, 2016");
        // the date field opens its picker, which lies over the form: closing it keeps the date
        app.back();
        app.type("gender", "F");
        app.type("emergency_contact_name", "Sam Racer");
        app.type("phonenumber", "3035550123");
        app.type("address", "1 Main St");
        app.type("emergency_contact_phonenumber", "3035550124");
        app.tap("btnSave");
        app.pump(2000);
        assertTrue(app.waitFor("Mia Racer", 3000));
        assertEquals("assigned", ticket(email).get("status").getAsString());
        // on the next ticket, the saved athlete fills both phones back
        app.tap("btnAssignTicket");
        app.tap("Assign to a kid");
        assertTrue(app.waitFor("Athlete Details", 5000));
        // the saved athlete's initial is a dark letter on its white bubble
        assertEquals(app.current().getColor(R.color.colorBlackLight), ((TextView) app.find("profile_image_initial")).getCurrentTextColor());
        app.tap("Mia Racer");
        app.pump(1000);
        // The numbers typed for the first kid, 3035550123 and 3035550124, must come back unchanged
        // from the saved athlete.
        assertEquals("3035550123", ((TextInputLayout) app.find("phonenumber")).getEditText().getText().toString());
        assertEquals("3035550124", ((TextInputLayout) app.find("emergency_contact_phonenumber")).getEditText().getText().toString());
        assertFalse(app.visibleTexts().contains("Please enter a valid phone number"));
    }

    @Test
    public void sendTicketToSomeone() {
        String email = accountWithKidsTickets(1);
        // A second account that will receive the ticket.
        String friend = AppDriver.newAccount();
        openEventDetail(email);
        app.tap("btnAssignTicket");
        app.tap("Send to someone");
        assertTrue(app.waitFor("Send Ticket", 3000));
        app.type("edtEmail", friend);
        app.tap("btnSend");
        assertTrue(app.waitFor("Your tickets have been assigned.", 3000));
        // The friend's first ticket for the race is still unassigned, and the server flags it as
        // bought by the sender.
        assertEquals("unassigned", ticket(friend).get("status").getAsString());
        assertTrue(ticket(friend).get("is_purchased_by_me").getAsBoolean());
    }

    @Test
    public void sendingToAnInvalidEmailIsRefused() {
        String email = accountWithKidsTickets(1);
        openEventDetail(email);
        app.tap("btnAssignTicket");
        app.tap("Send to someone");
        app.type("edtEmail", "not-an-email");
        app.tap("btnSend");
        app.pump(1000);
        assertTrue(app.visibleTexts().contains("Invalid email address"));
        // Client-side validation stops the send, so the owner's ticket stays unassigned.
        assertEquals("unassigned", ticket(email).get("status").getAsString());
    }

    @Test
    public void aSendTheServerRefusesShowsAnError() throws Exception {
        String email = accountWithKidsTickets(1);
        openEventDetail(email);
        app.tap("btnAssignTicket");
        app.tap("Send to someone");
        assertTrue(app.waitFor("Send Ticket", 3000));
        // Meanwhile the ticket is sent away from another device, so the server refuses this send.
        String barcode = ticket(email).get("barcode").getAsString();
        // Uses java.net.http because HttpURLConnection rejects PATCH as a request method. This
        // changes the recipient before the app's own send, and the response body is discarded.
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + AppDriver.backend().port() + "/mobile_app/tickets/" + barcode + "/change_recipient"))
                .header("Authorization", "Bearer " + token(email)).header("Content-Type", "application/json")
                .method("PATCH", HttpRequest.BodyPublishers.ofString("{\"email\":\"pal@example.com\"}")).build(), HttpResponse.BodyHandlers.discarding());
        app.type("edtEmail", "pal@example.com");
        app.tap("btnSend");
        assertTrue(app.waitFor("Something went wrong. Please try again.", 3000));
        // After the failure the form's email field is enabled again, so the user can retry.
        assertTrue(app.find("email").isEnabled());
    }

    @Test
    public void joinATeamWithMyTicket() {
        String email = accountWithKidsTickets(1);
        openEventDetail(email);
        // the team's buttons show once the user chooses to run as a team
        assertFalse(app.visibleTexts().contains("Create or join team"));
        app.tap("Run as a team");
        app.tap("Create or join team");
        // leaving within half a second of typing a search
        app.type("edtSearchTeam", "Mile");
        // Leaves right after typing, before the search runs, to check that the screen can be
        // reopened and searched again afterwards.
        app.back();
        app.pump(1000);
        app.tap("Run as a team");
        app.tap("Create or join team");
        app.type("edtSearchTeam", "Mile");
        assertTrue(app.waitFor("Mile High Mudders", 3000));
        app.tap("btnJoin");
        assertTrue(app.waitFor("You joined Mile High Mudders.", 3000));
        assertTrue(app.visibleTexts().contains("Mile High Mudders"));
        // The server now lists exactly one team for this user on event 101.
        assertEquals(1, call("GET", "/spartan/v4/events/get-event-screen-details?id=101", token(email), null)
                .getAsJsonObject("result").getAsJsonArray("your_teams").size());
    }

    @Test
    public void createATeamJoinsItWithMyTicket() {
        String email = accountWithKidsTickets(1);
        String name = "Mud Lovers " + email.substring(6, 12);
        openEventDetail(email);
        app.tap("Run as a team");
        app.tap("Create or join team");
        app.tap("Create a new team");
        app.type("edtTeamName", name);
        app.tap("btnCreateAndJoin");
        app.pump(2000);
        assertTrue(app.waitFor(name, 3000));
        // The newly created team must be the first of the user's teams on the server.
        assertEquals(name, call("GET", "/spartan/v4/teams/my-teams", token(email), null).getAsJsonArray("result").get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void inviteToMyTeamCopiesTheMessage() {
        String email = accountWithKidsTickets(1);
        // Puts the ticket on a team through the API before the screen opens, so the detail starts
        // out with a team row.
        joinMudders(email);
        openEventDetail(email);
        app.tap("btnInvite");
        app.pump(1000);
        app.tap("Copy link");
        ClipboardManager cm = (ClipboardManager) app.current().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(app.visibleTexts().contains("Copied"));
        // The copied text must begin with the invite message that names the team.
        assertTrue(cm.getPrimaryClip().getItemAt(0).getText().toString().startsWith("Join my team Mile High Mudders"));
    }

    @Test
    public void leaveMyTeam() {
        String email = accountWithKidsTickets(1);
        joinMudders(email);
        openEventDetail(email);
        // the ticket's team row: its picture and a leave icon as small as the ticket's own icon
        assertNotNull(app.find("imgTeamsProfile"));
        // The leave icon must be drawn at the same height as the ticket icon.
        assertEquals(app.find("imgTicketIcon").getHeight(), app.find("imgLeaveTeam").getHeight());
        app.tap("imgLeaveTeam");
        app.pump(500);
        assertTrue(app.visibleTexts().contains("Are you sure you want to leave Mile High Mudders?"));
        app.tap("okButton");
        app.pump(2000);
        // After confirming, the server lists no teams for this user on the event.
        assertEquals(0, call("GET", "/spartan/v4/events/get-event-screen-details?id=101", token(email), null)
                .getAsJsonObject("result").getAsJsonArray("your_teams").size());
    }

    @Test
    public void viewTicketsForTheWallet() {
        openEventDetail(accountWithKidsTickets(1));
        app.tap("btnViewTickets");
        app.pump(2000);
        assertTrue(app.visibleTexts().contains("Kids 1 km"));
        assertTrue(app.visibleTexts().contains("View in events"));
        // The wallet button is absent when Google Wallet is not available on the device.
        assertNull("no Google Wallet on this device", app.find("btnAddToGoogleWallet"));
    }

    private static void joinMudders(String email) {
        String barcode = ticket(email).get("barcode").getAsString();
        // Assigns the user's first ticket to team 1, which the callers then expect to see shown as
        // Mile High Mudders.
        call("POST", "/mobile_app/tickets/assign_team", token(email), "{\"team_id\":1,\"ticket_ids\":[\"" + barcode + "\"]}");
    }

    /**
     * Returns the first match across all window roots, or null if there is none. findViewsWithText
     * matches content descriptions case-insensitively and by substring, so any description
     * containing "map marker" counts.
     */
    private View marker() {
        for (View root : app.roots()) {
            ArrayList<View> out = new ArrayList<>();
            root.findViewsWithText(out, "Map marker", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            if (!out.isEmpty()) {
                return out.get(0);
            }
        }
        return null;
    }

    private void openEventDetail(String email) {
        openEvents(email);
        app.tap("Rocky Ridge Sprint");
        // The ticket row text shows that the event detail has finished loading.
        assertTrue(app.waitFor("Kids - Kids 1 km", 5000));
    }

    /**
     * Every account made by accountWithKidsTickets uses this password.
     */
    private void openEvents(String email) {
        openEvents(email, "Secret123!");
    }

    private void openEvents(String email, String password) {
        app.signIn(email, password);
        // A sign-in may bring up an unassigned-tickets prompt, which is dismissed only when it
        // appears so the drawer can be reached.
        if (app.waitFor("Unassigned tickets", 3000)) {
            app.tap("Cancel");
        }
        app.tap("imgToolbarProfile");
        // The drawer has to be drawn open before its "Events" entry can be tapped.
        frames();
        app.tap("txtEvents");
        frames();
        assertTrue(app.waitFor("UPCOMING", 5000));
        // A dialog may show over the events list; it is closed if it appears within two seconds.
        if (app.waitFor("btn_cancel_dialog", 2000)) {
            app.tap("btn_cancel_dialog");
        }
    }

    /** Draws a few frames: the drawer slides only while frames are drawn. */
    private void frames() {
        // Ten rounds of 40 ms each, about 400 ms of drawn frames in all.
        for (int i = 0; i < 10; i++) {
            View root = app.current().getWindow().getDecorView();
            // Bitmap.createBitmap throws on a zero width or height, so the size is at least 1 by 1
            // before layout.
            root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)));
            app.pump(40);
        }
    }

    /** The user's first ticket for the Rocky Ridge race as the server holds it. */
    private static JsonObject ticket(String email) {
        // Uses event 101 and the first entry of its ticket list. If the user holds no ticket for
        // the event, get(0) fails.
        return call("GET", "/spartan/v4/events-details?eventId=101", token(email), null).getAsJsonObject("result").getAsJsonArray("tickets").get(0).getAsJsonObject();
    }

    /** A new account holding n free Kids race tickets, from a zero-total order on the server. */
    static String accountWithKidsTickets(int n) {
        // Eight random characters from a UUID keep each test's email unique on the shared backend.
        String email = "racer" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        // call copies the response's Authorization header into a "token" property, and that
        // property is read here.
        String token = call("POST", "/auth/athlete_users", null, "{\"athlete_user\":{\"email\":\"" + email + "\",\"password\":\"Secret123!\","
                + "\"first_name\":\"Test\",\"last_name\":\"Racer\",\"birth_date\":\"1990-05-01\",\"gender\":\"F\","
                + "\"emergency_contact_name\":\"Sam Racer\",\"emergency_contact_phone\":\"15551234567\",\"mobile_phone\":\"15557654321\",\"address1\":\"1 Main St\"}}").get("token").getAsString();
        StringBuilder tickets = new StringBuilder();
        for (int i = 0; i < n; i++) {
            // Adds a comma before every entry but the first. For n = 2 this gives {...},{...}, two
            // tickets of the same type and wave.
            tickets.append(i == 0 ? "" : ",").append("{\"ticketTypeId\":\"7013\",\"waveTimeId\":\"7013-0\"}");
        }
        // The order has to be created and then completed before the tickets belong to the account.
        String order = call("POST", "/mobile_app/checkout/orders", token, "{\"tickets\":[" + tickets + "]}").getAsJsonObject("order").get("id").getAsString();
        call("POST", "/mobile_app/checkout/orders/" + order + "/complete", token, "{}");
        return email;
    }

    static String token(String email) {
        // Signs in again on every call with the shared password, so it works only for accounts
        // created with "Secret123!".
        return call("POST", "/auth/athlete_users/sign_in", null, "{\"athlete_user\":{\"email\":\"" + email + "\",\"password\":\"Secret123!\"}}").get("token").getAsString();
    }

    /**
     * Sends one JSON request to the local backend and returns the parsed JSON object. A null token
     * skips the Authorization header, and a null body sends no body.
     */
    static JsonObject call(String method, String path, String token, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + AppDriver.backend().port() + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Content-Type", "application/json");
            if (token != null) {
                c.setRequestProperty("Authorization", "Bearer " + token);
            }
            if (body != null) {
                // Output must be enabled before the body can be written, and writing it before
                // reading the response code is what sends the request.
                c.setDoOutput(true);
                c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            }
            // Any status of 300 or more fails the test, with the path as the message.
            assertTrue(path, c.getResponseCode() < 300);
            if (c.getResponseCode() == 204) {
                // A 204 response has no body to parse, so an empty object is returned instead.
                return new JsonObject();
            }
            // The body must be a JSON object; getAsJsonObject throws for an array or a primitive.
            try (InputStream in = c.getInputStream()) {
                JsonObject o = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                String auth = c.getHeaderField("Authorization");
                if (auth != null) {
                    // Removes the "Bearer " prefix so callers get the raw token under "token".
                    o.addProperty("token", auth.replace("Bearer ", ""));
                }
                return o;
            }
        } catch (IOException e) {
            // Wraps the IOException unchecked, so a connection failure ends the test with an error
            // instead of forcing a throws clause on every helper.
            throw new IllegalStateException(e);
        }
    }
}
