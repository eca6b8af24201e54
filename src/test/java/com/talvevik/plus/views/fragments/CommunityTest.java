package com.talvevik.plus.views.fragments;

import android.widget.RadioButton;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.talvevik.plus.AppDriver;
import com.talvevik.plus.views.SubscriptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h1200dp")
public class CommunityTest {
    private static final String PAYWALL = "Join the Community";
    private final AppDriver app = new AppDriver();

    private void openCommunity() {
        app.signIn(AppDriver.newAccount(), "Secret123!");
        app.tap("navigation1_community");
        assertTrue(app.visibleTexts().toString(), app.waitFor("First Super finished, legs are jelly.", 5000));
    }

    private void assertPaywall() {
        assertTrue(app.visibleTexts().toString(), app.waitFor(PAYWALL, 3000));
    }

    /** Calls the backend replacement as another client would; returns the reply body, or the token for a sign-in. */
    private static String call(String method, String path, String token, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + AppDriver.backend().port() + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Content-Type", "application/json");
            if (token != null) c.setRequestProperty("Authorization", token);
            if (body != null) {
                c.setDoOutput(true);
                c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            }
            String auth = c.getHeaderField("Authorization");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                in.transferTo(out);
            }
            return token == null && auth != null ? auth : out.toString(StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String token(String email) {
        return call("POST", "/auth/athlete_users/sign_in", null, "{\"athlete_user\":{\"email\":\"" + email + "\",\"password\":\"Secret123!\"}}");
    }

    private static String userId(String token) {
        return call("GET", "/auth/athlete_users", token, null).replaceAll("(?s).*\"user_id\":\\s*\"(\\d+)\".*", "$1");
    }

    /** Makes the two accounts friends through the backend; returns the first one's token. */
    private static String befriend(String a, String b) {
        String aToken = token(a), bToken = token(b);
        call("POST", "/spartan/v1/send-friend-request?friendId=" + userId(bToken), aToken, "{}");
        call("POST", "/spartan/v1/accept-friend-request?friendId=" + userId(aToken), bToken, "{}");
        return aToken;
    }

    @Test
    public void feedShowsMembersPostsToFreeUsers() {
        openCommunity();
        assertTrue(app.visibleTexts().contains("Hill repeats done. Rocky Ridge, here I come."));
        assertTrue(app.visibleTexts().contains("All Members"));
        assertFalse(app.visibleTexts().contains(PAYWALL));
    }

    @Test
    public void likingAPostShowsThePaywall() {
        openCommunity();
        app.tap("userEventframeLayoutForStrongCount");
        assertPaywall();
    }

    @Test
    public void creatingAPostShowsThePaywallAndItsButtonOpensSubscription() {
        openCommunity();
        app.tap("What's on your mind?");
        assertPaywall();
        app.tap("btnSubscribePromotion");
        assertEquals(SubscriptionActivity.class, app.current().getClass());
    }

    @Test
    public void openingAPostsCommentsShowsThePaywall() {
        openCommunity();
        app.tap("First Super finished, legs are jelly.");
        assertPaywall();
    }

    @Test
    public void findingFriendsShowsThePaywall() {
        openCommunity();
        assertFalse(app.visibleTexts().contains("Search friends"));
        app.tap("floatingActionButton");
        app.tap("Search friends");
        assertPaywall();
    }

    @Test
    public void friendsTabOpensSubscription() {
        openCommunity();
        app.tap("FRIENDS");
        app.pump(1000);
        assertEquals(SubscriptionActivity.class, app.current().getClass());
    }

    @Test
    public void aMembersProfileShowsThePaywall() {
        openCommunity();
        app.tap("user_event_profile_layout");
        assertPaywall();
    }

    @Test
    public void privacyChoiceIsSavedAndShownAgain() {
        String email = AppDriver.newAccount();
        app.signIn(email, "Secret123!");
        app.tap("navigation1_more");
        app.tap("Privacy");
        assertTrue(app.waitFor("PRIVACY", 3000));
        app.tap("activityFriendsOnlyRadioBtn");
        app.tap("left_icon");
        String privacy = call("GET", "/spartan/v1/user/get-user-privacy", token(email), null);
        assertTrue(privacy, privacy.replace(" ", "").contains("\"activityFeed\":\"friends\""));
        app.tap("Privacy");
        app.pump(1500);
        assertTrue(((RadioButton) app.find("activityFriendsOnlyRadioBtn")).isChecked());
    }

    @Test
    public void freeUsersSeeThreePostsThenThePaywallRow() {
        String friend = AppDriver.newAccount(), me = AppDriver.newAccount();
        String friendToken = befriend(friend, me);
        for (String text : new String[]{"Trail run at dawn.", "Burpees forever."}) {
            call("POST", "/spartan/v1/create-post", friendToken, "{\"description\":\"" + text + "\",\"isFriendsOnly\":true}");
        }
        app.signIn(me, "Secret123!");
        app.tap("navigation1_community");
        assertTrue(app.visibleTexts().toString(), app.waitFor("Burpees forever.", 5000));
        assertTrue(app.visibleTexts().contains("First Super finished, legs are jelly."));
        assertFalse(app.visibleTexts().contains("Hill repeats done. Rocky Ridge, here I come."));
        app.tap("btnSubscribePromotion");
        assertEquals(SubscriptionActivity.class, app.current().getClass());
    }

    @Test
    public void optingOutOfCommunityTurnsEverySettingOff() {
        app.signIn(AppDriver.newAccount(), "Secret123!");
        app.tap("navigation1_more");
        app.tap("Privacy");
        app.pump(1000);
        app.tap("optOutOfCommunityCheckBox");
        for (String id : new String[]{"activityOffRadioBtn", "FriendsOffRadioBtn", "messageOffRadioBtn"}) {
            RadioButton b = (RadioButton) app.find(id);
            assertTrue(id, b.isChecked());
            assertFalse(id, b.isEnabled());
        }
    }

    @Test
    public void feedShowsTwoCommentsInlineAndTheRestBehindThePaywall() {
        String friend = AppDriver.newAccount(), me = AppDriver.newAccount();
        String friendToken = befriend(friend, me);
        String post = call("POST", "/spartan/v1/create-post", friendToken, "{\"description\":\"Who is in for Saturday?\",\"isFriendsOnly\":true}")
                .replaceAll("(?s).*\"postId\":\\s*\"(\\w+)\".*", "$1");
        for (String text : new String[]{"Me!", "Count me in.", "Maybe next time."}) {
            call("POST", "/spartan/v1/add-comment", friendToken, "{\"postId\":\"" + post + "\",\"comment\":\"" + text + "\"}");
        }
        app.signIn(me, "Secret123!");
        app.tap("navigation1_community");
        assertTrue(app.visibleTexts().toString(), app.waitFor("View all 3 comments", 5000));
        assertTrue(app.visibleTexts().contains("Test Count me in."));
        assertFalse(app.visibleTexts().contains("Test Maybe next time."));
        app.tap("View all 3 comments");
        assertPaywall();
    }
}
