/*
 * Robolectric tests of the community feed, posts, comments, friends and privacy screens, run
 * against the backend replacement whose port AppDriver.backend() gives. Setup that would be slow
 * through the UI goes straight to the backend over HTTP with call. That includes making friends,
 * friend requests, and posts or comments by others; token signs in and userId resolves ids. The UI
 * is then driven through AppDriver, and results are checked on screen and again by reading the
 * backend. Free accounts must meet the PAYWALL text when liking, posting, opening comments,
 * searching friends or opening a profile, while subscribers from AppDriver.newSubscriber carry
 * those actions through.
 */
package com.talvevik.plus.views.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import com.revenuecat.purchases.SubscribedCustomerInfo;
import com.talvevik.plus.AppDriver;
import com.talvevik.plus.R;
import com.talvevik.plus.views.FirstTabActivity;
import com.talvevik.plus.views.SubscriptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 1200dp-tall screen lets several feed rows lay out at once, which the checks on visible texts
 * rely on.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h1200dp", shadows = SubscribedCustomerInfo.class)
public class CommunityTest {
    /**
     * The text that every paywall view shows; assertPaywall waits up to 3 s for it and prints the
     * visible texts on failure.
     */
    private static final String PAYWALL = "Join the Community";
    private final AppDriver app = new AppDriver();

    /**
     * Signs in a fresh free account, opens the community tab and waits up to 5 s for a seed post,
     * so each caller starts with the feed loaded.
     */
    private void openCommunity() {
        app.signIn(AppDriver.newAccount(), "Secret123!");
        app.tap("navigation1_community");
        assertTrue(app.visibleTexts().toString(), app.waitFor("First Super finished, legs are jelly.", 5000));
    }

    private void assertPaywall() {
        assertTrue(app.visibleTexts().toString(), app.waitFor(PAYWALL, 3000));
    }

    /** Calls the backend replacement as another client would; returns the reply body, or the token for a sign-in. */
    static String call(String method, String path, String token, String body) {
        try {
            // The port is read from AppDriver.backend() on each call, so setup calls work before
            // any screen is open.
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + AppDriver.backend().port() + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Content-Type", "application/json");
            // The token is sent as the bare Authorization value, exactly as a sign-in through call
            // returned it.
            if (token != null) c.setRequestProperty("Authorization", token);
            if (body != null) {
                c.setDoOutput(true);
                c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            }
            // Reading a header sends the request; the status and body are then read from the same
            // response.
            String auth = c.getHeaderField("Authorization");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Statuses of 400 and above are read from the error stream, so a rejected call returns
            // its body instead of throwing.
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                in.transferTo(out);
            }
            // Only a call without a token whose reply carries an Authorization header returns that
            // header, which is how sign-in yields a token; every other call returns the body
            // decoded as UTF-8.
            return token == null && auth != null ? auth : out.toString(StandardCharsets.UTF_8);
        } catch (IOException e) {
            // I/O failures are rethrown unchecked so that setup helpers and tests need no throws
            // clause.
            throw new IllegalStateException(e);
        }
    }

    public static String token(String email) {
        // Uses the password that the tests give every account they create and sign in with.
        return token(email, "Secret123!");
    }

    static String token(String email, String password) {
        // Email and password are spliced into the JSON as they are, so they must not contain
        // quotes or backslashes; the result is the Authorization header returned by call.
        return call("POST", "/auth/athlete_users/sign_in", null, "{\"athlete_user\":{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}}");
    }

    /** A seed member (password "Spartan123!") sends a friend request to the account with that token; returns the member's token. */
    private static String requestFrom(String seedEmail, String token) {
        // Seed members sign in with their own password, which differs from that of the test
        // accounts.
        String seed = token(seedEmail, "Spartan123!");
        // friendId is the user id of the receiving account, resolved from its token.
        call("POST", "/spartan/v1/send-friend-request?friendId=" + userId(token), seed, "{}");
        return seed;
    }

    /** Makes the account with that token and a seed member friends. */
    public static void befriendSeed(String token, String seedEmail) {
        // requestFrom returns the seed's token, so userId gives the seed's id, and the account
        // accepts with it as friendId.
        call("POST", "/spartan/v1/accept-friend-request?friendId=" + userId(requestFrom(seedEmail, token)), token, "{}");
    }

    /** The feed row (a list item) showing that text. */
    private View rowOf(String text) {
        // Climbs from the view showing the text until its parent is the RecyclerView, so the
        // result is the row itself. If the text is absent, v is null and the loop throws; if the
        // text is outside any RecyclerView, the cast fails once the parents run out of Views.
        View v = app.find(text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** A new subscriber signed in, on the community feed. */
    private String openCommunityAsSubscriber() {
        // Unlike openCommunity, it returns the email and does not wait for the feed; callers wait
        // for the text they need.
        String email = AppDriver.newSubscriber();
        app.signIn(email, "Secret123!");
        app.tap("navigation1_community");
        return email;
    }

    /** Taps the row showing that text in a list popup or dialog (menus, pickers). */
    private void tapItem(String text) {
        View row = app.find(text);
        while (!(row.getParent() instanceof AdapterView)) row = (View) row.getParent();
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        // performItemClick with the row's position and id reaches the list's item listener just as
        // a user tap would; the pump then lets the choice take effect.
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        app.pump(500);
    }

    /** A gallery app's part: answers ImagePickerActivity's pick with a JPEG, and hands the picker's result to the screen that asked. */
    private void pickPhoto() throws IOException {
        // The current activity is taken as the picker before anything changes which activity is in
        // front.
        Activity picker = app.current();
        File photo = File.createTempFile("finish", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40×30 bitmap written as JPEG at quality 90 gives the picker a real image file to
            // read.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Takes the gallery request that the picker started for a result and answers it with
        // RESULT_OK and the file's Uri.
        ShadowActivity.IntentForResult pick = shadowOf(picker).getNextStartedActivityForResult();
        shadowOf(picker).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        app.pump(300);
        // Hands the picker's own result to the screen now in front; the request intent names the
        // picker class, so it matches the request that screen started.
        shadowOf(app.current()).receiveResult(new Intent(app.current(), picker.getClass()), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        app.pump(1000);
    }

    public static String userId(String token) {
        // Fetches the signed-in account and keeps only the digits of its quoted user_id; if that
        // field is missing, replaceAll matches nothing and the whole body comes back.
        return call("GET", "/auth/athlete_users", token, null).replaceAll("(?s).*\"user_id\":\\s*\"(\\d+)\".*", "$1");
    }

    /** Makes the two accounts friends through the backend; returns the first one's token. */
    private static String befriend(String a, String b) {
        // a sends the request and b accepts it, each naming the other's user id; the accept
        // follows the send.
        String aToken = token(a), bToken = token(b);
        call("POST", "/spartan/v1/send-friend-request?friendId=" + userId(bToken), aToken, "{}");
        call("POST", "/spartan/v1/accept-friend-request?friendId=" + userId(aToken), bToken, "{}");
        return aToken;
    }

    @Test
    public void feedShowsMembersPostsToFreeUsers() {
        openCommunity();
        // A seed member's older post is visible to a free account, with the All Members filter
        // shown and no paywall.
        assertTrue(app.visibleTexts().contains("Hill repeats done. Rocky Ridge, here I come."));
        assertTrue(app.visibleTexts().contains("All Members"));
        assertFalse(app.visibleTexts().contains(PAYWALL));
    }

    @Test
    public void likingAPostShowsThePaywall() {
        openCommunity();
        app.tap("user_event_strong_arm_selection");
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
        // FRIENDS opens SubscriptionActivity rather than a paywall row; back must return to
        // FirstTabActivity.
        app.tap("FRIENDS");
        app.pump(1000);
        assertEquals(SubscriptionActivity.class, app.current().getClass());
        app.back();
        app.pump(500);
        assertEquals(FirstTabActivity.class, app.current().getClass());
    }

    @Test
    public void aMembersProfileShowsThePaywall() {
        openCommunity();
        app.tap("txtProfileAvatarInitialName");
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
        // The backend is read right after leaving through left_icon, so the choice must already be
        // saved by then.
        app.tap("left_icon");
        String privacy = call("GET", "/spartan/v1/user/get-user-privacy", token(email), null);
        // Spaces are stripped so the check holds whatever spacing the JSON uses.
        assertTrue(privacy, privacy.replace(" ", "").contains("\"activityFeed\":\"friends\""));
        app.tap("Privacy");
        // Reopening Privacy must show the saved choice; the 1.5 s pump lets the screen load it.
        app.pump(1500);
        assertTrue(((RadioButton) app.find("activityFriendsOnlyRadioBtn")).isChecked());
    }

    @Test
    public void feedAndSearchOffWithMessagesOnStaySoWhenPrivacyIsOpened() {
        String email = AppDriver.newAccount();
        // Stores a mix of feed and search off with messages on before sign-in; opening and leaving
        // the screen must not change messages in the backend.
        call("POST", "/spartan/v1/user/update-user", token(email), "{\"privacySettings\":{\"activityFeed\":\"off\",\"friendsSearch\":\"off\",\"messages\":\"on\"}}");
        app.signIn(email, "Secret123!");
        app.tap("navigation1_more");
        app.tap("Privacy");
        app.pump(1500);
        assertTrue(((RadioButton) app.find("messageOnRadioBtn")).isChecked());
        app.tap("left_icon");
        String privacy = call("GET", "/spartan/v1/user/get-user-privacy", token(email), null);
        assertTrue(privacy, privacy.replace(" ", "").contains("\"messages\":\"on\""));
    }

    @Test
    public void freeUsersSeeThreePostsThenThePaywallRow() {
        String friend = AppDriver.newAccount(), me = AppDriver.newAccount();
        String friendToken = befriend(friend, me);
        // Two friends-only posts by a friend, plus one seed post, fill the three free rows; the
        // next seed post must not show, and the paywall row's button opens subscription.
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
        // Opting out must both check and disable the off button of each of the three settings.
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
        // Pulls the new post's id out of the create reply's postId field with a regex over the
        // whole body.
        String post = call("POST", "/spartan/v1/create-post", friendToken, "{\"description\":\"Who is in for Saturday?\",\"isFriendsOnly\":true}")
                .replaceAll("(?s).*\"postId\":\\s*\"(\\w+)\".*", "$1");
        for (String text : new String[]{"Me!", "Count me in.", "Maybe next time."}) {
            call("POST", "/spartan/v1/add-comment", friendToken, "{\"postId\":\"" + post + "\",\"comment\":\"" + text + "\"}");
        }
        app.signIn(me, "Secret123!");
        app.tap("navigation1_community");
        assertTrue(app.visibleTexts().toString(), app.waitFor("View all 3 comments", 5000));
        // An inline comment reads as the author's name followed by its text; with three comments,
        // the third stays hidden and the count link shows 3.
        assertTrue(app.visibleTexts().contains("Test Count me in."));
        assertFalse(app.visibleTexts().contains("Test Maybe next time."));
        // the author's initial stands beside the comment's text, not under it
        View comment = app.find("Test Count me in.");
        View initial = ((View) comment.getParent()).findViewById(R.id.comment_profile_image_initial_text);
        int[] at = new int[2], initialAt = new int[2];
        comment.getLocationOnScreen(at);
        initial.getLocationOnScreen(initialAt);
        // The initial's top must lie above the comment's bottom, and its left before the comment's
        // left; for example a comment at (120, 800) with height 40 and an initial at (60, 810)
        // passes, since 810 < 840 and 60 < 120.
        assertTrue(initialAt[1] < at[1] + comment.getHeight() && initialAt[0] < at[0]);
        app.tap("View all 3 comments");
        assertPaywall();
    }

    @Test
    public void subscriberLikesAndUnlikesAFriendsPost() {
        String me = AppDriver.newSubscriber(), friend = AppDriver.newAccount();
        String friendToken = befriend(friend, me);
        String post = call("POST", "/spartan/v1/create-post", friendToken, "{\"description\":\"Sandbag carry PR.\",\"isFriendsOnly\":true}")
                .replaceAll("(?s).*\"postId\":\\s*\"(\\w+)\".*", "$1");
        app.signIn(me, "Secret123!");
        app.tap("navigation1_community");
        assertTrue(app.waitFor("Sandbag carry PR.", 5000));
        // Runs twice: the first tap likes, so the count shows "1" and the backend's likesCount is
        // 1; the second unlikes, so the count is hidden or not "1" and likesCount is 0.
        for (int likes = 1; likes >= 0; likes--) {
            app.tap("user_event_strong_arm_selection");
            app.pump(500);
            // The row is looked up again after each tap instead of being kept from the previous
            // pass.
            TextView count = rowOf("Sandbag carry PR.").findViewById(R.id.user_event_strong_count);
            assertEquals(likes == 1, count.isShown() && count.getText().toString().equals("1"));
            String detail = call("GET", "/spartan/v1/get-post-detail?postId=" + post, token(me), null).replace(" ", "");
            assertTrue(detail, detail.contains("\"likesCount\":" + likes));
        }
    }

    @Test
    public void subscriberOpensAFriendsProfileFromTheirPost() {
        String me = AppDriver.newSubscriber();
        // The account is made a seed member's friend over HTTP before sign-in, so that member's
        // post and profile open without a paywall.
        befriendSeed(token(me), "maria@example.com");
        app.signIn(me, "Secret123!");
        app.tap("navigation1_community");
        assertTrue(app.visibleTexts().toString(), app.waitFor("First Super finished, legs are jelly.", 5000));
        app.tap("txtProfileAvatarInitialName");
        assertTrue(app.visibleTexts().toString(), app.waitFor("Maria Ridge’s Friends", 3000));
    }

    @Test
    public void subscriberPostsTextAndAPhotoThenEditsAndDeletesAPost() throws IOException {
        // The photo flow's camera and media permissions are granted up front.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        String me = openCommunityAsSubscriber();
        app.tap("What's on your mind?");
        app.tap("BtPost");
        // An empty post is refused with a message, and Ok dismisses it.
        assertTrue(app.visibleTexts().contains("A post needs text or an image"));
        app.tap("Ok");
        app.type("postMsg", "Results at https://example.com/results");
        app.tap("BtPost");
        // Text containing a link is refused the same way.
        assertTrue(app.visibleTexts().contains("Posts can't contain links or e-mail addresses"));
        app.tap("Ok");
        app.type("postMsg", "Trail run at dawn.");
        app.tap("isFriendonly");
        app.tap("BtPost");
        assertTrue(app.visibleTexts().toString(), app.waitFor("Trail run at dawn.", 3000));
        app.tap("What's on your mind?");
        app.type("postMsg", "Finish line!");
        app.tap("isFriendonly");
        app.tap("addImage");
        tapItem("Choose from gallery");
        pickPhoto();
        app.tap("BtPost");
        assertTrue(app.visibleTexts().toString(), app.waitFor("Finish line!", 3000));
        String mine = call("GET", "/spartan/v1/get-community-feed?myPost=true", token(me), null);
        // The regex needs the post's description followed by an images array whose first entry is
        // an http URL under /uploads/, which shows the photo was uploaded and linked.
        assertTrue(mine, mine.matches("(?s).*\"description\":\\s*\"Finish line!\".*\"images\":\\s*\\[\\s*\"http[^\"]+/uploads/.*"));

        app.tap("Trail run at dawn.");
        app.tap("editPostTxt");
        app.type("postMsg", "Trail run at dawn, 10 km.");
        app.tap("Save Changes");
        assertTrue(app.visibleTexts().toString(), app.waitFor("Trail run at dawn, 10 km.", 3000));
        app.tap("editPostTxt");
        app.tap("Delete");
        app.tap("OK, DELETE");
        // Waiting for the remaining post confirms the feed is back before checking that the
        // deleted one is gone, on screen and in the backend.
        assertTrue(app.waitFor("Finish line!", 3000));
        assertFalse(app.visibleTexts().contains("Trail run at dawn, 10 km."));
        mine = call("GET", "/spartan/v1/get-community-feed?myPost=true", token(me), null);
        assertFalse(mine, mine.contains("Trail run"));
    }

    @Test
    public void editingAPostKeepsItsAmpersandAndAngleBrackets() {
        String me = AppDriver.newSubscriber();
        // The post is created over HTTP with a literal &, < and >, and the edit box must show them
        // as typed, not as escaped entities.
        call("POST", "/spartan/v1/create-post", token(me), "{\"description\":\"Burpees & <lunges> done\"}");
        app.signIn(me, "Secret123!");
        app.tap("navigation1_community");
        assertTrue(app.visibleTexts().toString(), app.waitFor("Burpees & <lunges> done", 5000));
        app.tap("Burpees & <lunges> done");
        app.tap("editPostTxt");
        app.pump(1000);
        assertEquals("Burpees & <lunges> done", ((TextView) app.find("postMsg")).getText().toString());
    }

    @Test
    public void subscriberSendsARequestFromAStrangersPostInAWholeDialog() {
        String me = openCommunityAsSubscriber();
        assertTrue(app.visibleTexts().toString(), app.waitFor("First Super finished, legs are jelly.", 5000));
        app.tap("txtProfileAvatarInitialName");
        // Cancel must close the request dialog without sending anything.
        app.tap("cancelButton");
        assertFalse(app.visibleTexts().contains("Cancel"));
        app.tap("txtProfileAvatarInitialName");
        // the dialog holds a name and both buttons whole, not just its 64dp bubble
        assertTrue(app.find("okButton").getRootView().getWidth() >= 280 * app.current().getResources().getDisplayMetrics().density);
        app.tap("okButton");
        app.pump(1000);
        // OK sends the request, which must then be listed among the account's sent requests.
        assertTrue(call("GET", "/spartan/v1/friend/get-sent-requests", token(me), null).contains("Maria Ridge"));
    }

    @Test
    public void subscriberLikesAndCommentsOnTheirPostEditsAndDeletesACommentAndTurnsRepliesOff() {
        String me = AppDriver.newSubscriber();
        String post = call("POST", "/spartan/v1/create-post", token(me), "{\"description\":\"Who runs the Beast?\",\"isFriendsOnly\":true}")
                .replaceAll("(?s).*\"postId\":\\s*\"(\\w+)\".*", "$1");
        app.signIn(me, "Secret123!");
        app.tap("navigation1_community");
        app.tap("Who runs the Beast?");
        app.tap("strong_arm_selection");
        app.pump(1000);
        assertEquals("1", ((TextView) app.find("strong_count")).getText().toString());
        // A reply of just "ok" must leave the send button disabled.
        app.type("postReplayLayout", "ok");
        assertFalse(app.find("postReplyBtn").isEnabled());
        for (String text : new String[]{"Me, in Dallas.", "Count me in too."}) {
            app.type("postReplayLayout", text);
            app.tap("postReplyBtn");
            app.pump(500);
        }
        // Replies read as the author's name followed by their text.
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("Test Runner Count me in too."));
        app.tap("imageButton");
        // The reply menu behind imageButton offers editing; the next send replaces the reply's
        // text.
        tapItem("Edit reply");
        app.type("postReplayLayout", "Me, in Dallas and Austin.");
        app.tap("postReplyBtn");
        assertTrue(app.visibleTexts().toString(), app.waitFor("Test Runner Me, in Dallas and Austin.", 3000));
        app.tap("imageButton");
        tapItem("Delete reply");
        app.pump(500);
        assertFalse(app.visibleTexts().contains("Test Runner Me, in Dallas and Austin."));
        // The post's menu behind delete_post_btn holds the switch for replies; turning them off
        // hides the reply box.
        app.tap("delete_post_btn");
        tapItem("Turn off replies");
        assertTrue(app.find("Replies are turned off") != null && app.find("postReplayLayout") == null);
        String detail = call("GET", "/spartan/v1/get-post-detail?postId=" + post, token(me), null).replace(" ", "");
        // With spaces stripped, the backend must show one comment left after the delete, one like,
        // replies off, and the remaining comment's text.
        assertTrue(detail, detail.contains("\"commentsCount\":1") && detail.contains("\"likesCount\":1") && detail.contains("\"turnOffReply\":true") && detail.contains("Countmeintoo."));
        app.tap("delete_post_btn");
        app.tap("delete_post_btn");
        tapItem("Turn On replies");
        assertTrue(app.find("Replies are turned off") == null && app.find("postReplayLayout") != null);
        // a reply written after an edit is added as a new reply, not sent as the edit again
        app.type("postReplayLayout", "See you at the start.");
        app.tap("postReplyBtn");
        assertTrue(app.visibleTexts().toString(), app.waitFor("Test Runner See you at the start.", 3000));
        assertTrue(app.visibleTexts().contains("Test Runner Count me in too."));
        // a member picked from the mention sheet takes the place of the typed "@Mar" and is sent as a mention
        app.type("postReplayLayout", "great @Mar");
        assertTrue(app.visibleTexts().toString(), app.waitFor("Maria Ridge", 3000));
        app.tap("Maria Ridge");
        // Picking the member replaces the typed @Mar with the full name in the box.
        assertEquals("great Maria Ridge", ((TextView) app.find("postReplayLayout")).getText().toString());
        app.tap("postReplyBtn");
        app.pump(500);
        detail = call("GET", "/spartan/v1/get-post-detail?postId=" + post, token(me), null).replace(" ", "");
        // The stored text carries the name with an @ before it, and a mention entry with that same
        // name.
        assertTrue(detail, detail.contains("great@MariaRidge") && detail.contains("\"name\":\"@MariaRidge\""));
    }

    @Test
    public void subscriberFindsAMemberSendsARequestAndInvitesOthers() {
        String me = openCommunityAsSubscriber();
        app.tap("floatingActionButton");
        app.tap("Search friends");
        app.type("search_text", "Ma");
        app.tap("search_icon");
        // A two-letter search is refused with a toast asking for at least three characters.
        assertEquals("Please Enter Minimum 3 Characters", ShadowToast.getTextOfLatestToast());
        app.type("search_text", "Maria");
        app.tap("search_icon");
        assertTrue(app.waitFor("Maria Ridge", 3000));
        app.tap("addBtn");
        // addBtn sends a request, so the row's button turns to Cancel and the backend lists the
        // request as sent.
        assertTrue(app.visibleTexts().toString(), app.waitFor("Cancel", 3000));
        assertTrue(call("GET", "/spartan/v1/friend/get-sent-requests", token(me), null).contains("Maria Ridge"));
        app.find("sendInviteBtn").performClick();
        // Sharing goes through a chooser, whose wrapped intent must be ACTION_SEND with the invite
        // text.
        Intent chooser = shadowOf(app.current()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://invite.example/community"));
    }

    @Test
    public void subscriberSeesTheirSentRequestAcceptsOneRequestAndRejectsAnother() {
        String me = AppDriver.newSubscriber(), token = token(me);
        requestFrom("kenji@example.com", token);
        requestFrom("lena@example.com", token);
        // The account also sends a request of its own, so that Sent requests has an entry.
        call("POST", "/spartan/v1/send-friend-request?friendId=3", token, "{}");
        app.signIn(me, "Secret123!");
        app.tap("navigation1_community");
        app.tap("FRIENDS");
        assertTrue(app.visibleTexts().toString(), app.waitFor("Kenji Hill", 3000));
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("Lena Brook", "Sent requests", "Maria Ridge")));
        // addBtn accepts the first received request and removeBtn rejects the next; the accepted
        // member must then list below My friends and the rejected one must disappear, both on
        // screen and in the backend.
        app.tap("addBtn");
        app.pump(1000);
        app.tap("removeBtn");
        app.pump(1000);
        List<String> texts = app.visibleTexts();
        assertTrue(texts.toString(), texts.indexOf("Kenji Hill") > texts.indexOf("My friends") && !texts.contains("Lena Brook"));
        assertTrue(call("GET", "/spartan/v1/get-friends", token, null).contains("Kenji Hill"));
        String received = call("GET", "/spartan/v1/friend/get-received-requests", token, null);
        assertFalse(received, received.contains("Lena"));
    }

    @Test
    public void subscriberOpensAFriendsProfileAndTheirFriendsThenRemovesThem() {
        String me = AppDriver.newSubscriber(), token = token(me);
        befriendSeed(token, "alex@example.com");
        app.signIn(me, "Secret123!");
        app.tap("navigation1_community");
        app.tap("FRIENDS");
        assertTrue(app.visibleTexts().toString(), app.waitFor("Alex Stone", 3000));
        // A friend's row shows neither Add nor Remove.
        assertFalse(app.visibleTexts().contains("Add") || app.visibleTexts().contains("Remove"));
        // Switching tabs four times must keep the friend listed after each reload.
        for (int i = 0; i < 4; i++) {
            app.tap("ACTIVITY");
            app.tap("FRIENDS");
            app.pump(1000);
            assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("Alex Stone"));
        }
        app.tap("Alex Stone");
        assertTrue(app.visibleTexts().toString(), app.waitFor("Alex Stone’s Friends", 3000));
        app.tap("friensFriendsLayout");
        assertTrue(app.visibleTexts().toString(), app.waitFor("Maria", 3000));
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("Dana", "Kenji")));
        // Add on Maria, then back before the reply is handled: the reply comes while Alex's profile shows
        app.tap("Maria");
        // performClick sends the request straight away, and back follows before any pump, so the
        // reply is handled while the profile shows.
        app.find("okButton").performClick();
        app.back();
        app.pump(1000);
        assertTrue(call("GET", "/spartan/v1/friend/get-sent-requests", token, null).contains("Maria Ridge"));
        // a member in the row of Alex's friends opens that member's profile
        ((RecyclerView) app.find("friendsOfFriend")).getChildAt(0).findViewById(R.id.layout).performClick();
        // The profile title uses a typographic apostrophe, U+2019.
        assertTrue(app.visibleTexts().toString(), app.waitFor("Dana Demo\u2019s Friends", 3000));
        app.back();
        assertTrue(app.visibleTexts().toString(), app.waitFor("Alex Stone\u2019s Friends", 3000));
        // Removing the friend from the profile and confirming with OK must drop them from the
        // backend's friend list.
        app.tap("Remove friend");
        app.tap("okButton");
        app.pump(1000);
        assertFalse(call("GET", "/spartan/v1/get-friends", token, null).contains("Alex Stone"));
    }
}
