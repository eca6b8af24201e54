/*
 * Robolectric tests that drive the messaging screens end to end through AppDriver: each one signs
 * in an account and opens the message icon from the community tab. It then taps, types, swipes or
 * presses back, and checks the texts on screen or the fragment in the container. A subscriber's
 * chats are seeded by connecting to SendBird as a seed member, who opens a group with the
 * subscriber and writes in it before the subscriber signs in; a free account meets the paywall
 * instead. With the looper paused, work posted to the main thread runs only when app.pump or
 * app.waitFor advances it, so those calls follow most steps.
 */
package com.talvevik.plus.views.fragments.usermessages;

import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.revenuecat.purchases.SubscribedCustomerInfo;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelParams;
import com.sendbird.android.SendBird;
import com.talvevik.plus.AppDriver;
import com.talvevik.plus.views.SubscriptionActivity;
import com.talvevik.plus.views.fragments.CommunityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h1200dp", shadows = SubscribedCustomerInfo.class)
public class MessagingTest {
    private static final String PAYWALL = "Become a Plus member to message your friends.";
    private static final String EMPTY_INBOX = "Your personalized messages from Spartan will appear here.";
    private final AppDriver app = new AppDriver();

    /**
     * Throws ClassCastException if the current activity is not a FragmentActivity, and gives null
     * when the container holds no fragment.
     */
    private Fragment shown() {
        return ((FragmentActivity) app.current()).getSupportFragmentManager().findFragmentById(com.talvevik.plus.R.id.fragment_container);
    }

    /** The message icon opens the FRIENDS tab; for a free user it turns to the SPARTAN tab with the paywall over it. */
    private void openMessages() {
        app.signIn(AppDriver.newAccount(), "Secret123!");
        app.tap("navigation1_community");
        app.tap("imgMessageIcon");
        app.pump(1000);
    }

    /** A new subscriber whose chats already hold a group a seed member opened from their phone: returns my chat user id. */
    private String subscriberWithGroupFrom(String memberId, String text, String... others) {
        String me = AppDriver.newSubscriber(), myId = CommunityTest.userId(CommunityTest.token(me));
        // The invitees are the other seed members, then me.
        List<String> ids = new ArrayList<>(Arrays.asList(others));
        ids.add(myId);
        // Operators also include the connecting member, so everyone in the group, its creator
        // included, is an operator.
        List<String> operators = new ArrayList<>(ids);
        operators.add(memberId);
        // the app on that member's phone: connects as them, opens the group and writes
        SendBird.connect(memberId, (user, e) -> GroupChannel.createChannel(new GroupChannelParams().setDistinct(true).addUserIds(ids)
                .setOperatorUserIds(operators).setName("***##Neou#*#"), (channel, e2) -> channel.sendUserMessage(text, (message, e3) -> {
        })));
        // Gives the connect, create and send callbacks time to run as that member before signIn
        // switches to the new subscriber. If the seed message never arrives, the waitFor below
        // fails after 5 seconds, with the visible texts as its message.
        app.pump(300);
        app.signIn(me, "Secret123!");
        app.tap("navigation1_community");
        app.tap("imgMessageIcon");
        assertTrue(app.visibleTexts().toString(), app.waitFor(text, 5000));
        return myId;
    }

    /** Drags the view to the left across most of its width, as a finger would. */
    private void swipeLeft(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The drag starts at three quarters of the width and half the height, in window
        // coordinates: for a 400px-wide row at x 0, that is x 300.
        float y = at[1] + v.getHeight() / 2f, x = at[0] + v.getWidth() * 0.75f;
        View root = v.getRootView();
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 7% of the width each, 10 ms apart in event time, with a pump between them
        // so the list sees a gradual drag. For 400px, the last move reaches 300 - 280 = 20.
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, x - i * v.getWidth() * 0.07f, y, 0));
            app.pump(20);
        }
        // The up lands where the last move did, 70% of the width left of the start, 120 ms after
        // the down.
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, x - v.getWidth() * 0.7f, y, 0));
        app.pump(1000);
    }

    @Test
    public void chatListMarksAllAsReadAndLeavesAGroup() {
        subscriberWithGroupFrom("2", "Hill repeats tonight?", "3");
        // New marks the group from the seed member as unread.
        assertTrue(app.visibleTexts().contains("New"));
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("Alex Stone, Maria Ridge + 1"));
        // Marking all as read clears the New mark; swiping the row left then takes the group off
        // the list.
        app.tap("Mark All As Read");
        app.pump(500);
        assertFalse(app.visibleTexts().contains("New"));
        swipeLeft(app.find("Hill repeats tonight?"));
        assertFalse(app.visibleTexts().toString(), app.visibleTexts().contains("Hill repeats tonight?"));
    }

    @Test
    public void newChatWithTwoFriendsPicksThemByName() {
        String me = AppDriver.newSubscriber(), token = CommunityTest.token(me);
        // Both seed accounts become friends of the new subscriber, so the new-chat picker lists
        // them.
        CommunityTest.befriendSeed(token, "alex@example.com");
        CommunityTest.befriendSeed(token, "maria@example.com");
        app.signIn(me, "Secret123!");
        app.tap("navigation1_community");
        app.tap("imgMessageIcon");
        app.tap("message_plus_icon");
        assertTrue(app.visibleTexts().toString(), app.waitFor("Maria Ridge", 3000));
        // A filter that matches neither friend hides Alex Stone; the filter Alex then leaves only
        // his row to add.
        app.type("search_text", "Zed");
        assertFalse(app.visibleTexts().contains("Alex Stone"));
        app.type("search_text", "Alex");
        app.tap("Add");
        // the search stays applied after a pick
        assertFalse(app.visibleTexts().toString(), app.visibleTexts().contains("Maria Ridge"));
        // With the filter cleared, this second Add picks the other friend, Maria Ridge. Send then
        // opens a group titled with both names and no messages yet.
        app.type("search_text", "");
        app.tap("Add");
        app.tap("send_btn");
        assertTrue(app.visibleTexts().toString(), app.waitFor("Alex Stone, Maria Ridge", 3000));
        assertTrue(app.visibleTexts().contains("No messages yet. Say hello!"));
    }

    @Test
    public void conversationShowsTheFriendsMessageAndSendsTwo() {
        subscriberWithGroupFrom("2", "See you at the start line?");
        app.tap("See you at the start line?");
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(Arrays.asList("Alex Stone", "See you at the start line?")));
        app.tap("Send");
        for (String text : new String[]{"Yes, wave 3.", "Bring the chalk."}) {
            app.type("edittext_group_chat_message", text);
            app.tap("Send");
        }
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(Arrays.asList("Yes, wave 3.", "Bring the chalk.")));
        // Back in the inbox, the group's row shows the last message sent.
        app.back();
        assertTrue(app.visibleTexts().toString(), app.waitFor("Bring the chalk.", 3000));
    }

    @Test
    public void groupDetailRenamesInvitesAndLeaves() {
        subscriberWithGroupFrom("2", "Team for the Beast?", "3");
        app.tap("Team for the Beast?");
        // Tapping the conversation title opens the group detail, which is recognised by its
        // Members heading.
        app.tap("tv_title");
        assertTrue(app.visibleTexts().toString(), app.waitFor("Members", 3000));
        app.type("groupname", "Beast crew");
        app.tap("update");
        assertEquals("Beast crew", ((TextView) app.find("tv_title")).getText().toString());
        app.type("search_text", "Kenji");
        assertTrue(app.waitFor("Kenji Hill", 3000));
        app.tap("Add");
        List<String> texts = app.visibleTexts();
        // indexOf finds first occurrences. Kenji Hill must come after the Members heading and
        // before the search text Kenji, so he is listed as a member and not only as a search
        // result.
        assertTrue(texts.toString(), texts.indexOf("Kenji Hill") > texts.indexOf("Members") && texts.indexOf("Kenji Hill") < texts.indexOf("Kenji"));
        // another screen over the app, then back: the members are still marked as added
        app.current().startActivity(new Intent(app.current(), SubscriptionActivity.class));
        app.pump(500);
        app.current().finish();
        app.pump(500);
        app.type("search_text", "Maria");
        app.pump(1000);
        texts = app.visibleTexts();
        // Maria Ridge appears twice, since her first index is below her last: once in the member
        // list and once in the results. No Add anywhere shows that the results still mark members
        // as added after the activity round trip.
        assertTrue(texts.toString(), texts.indexOf("Maria Ridge") < texts.lastIndexOf("Maria Ridge") && !texts.contains("Add"));
        app.tap("removeBtn");
        // back on the inbox's FRIENDS page, without the group
        assertTrue(app.visibleTexts().toString(), app.waitFor("FRIENDS", 3000));
        assertTrue(shown() instanceof MessageFragmentWithViewPager);
        assertFalse(app.visibleTexts().contains("Beast crew"));
    }

    @Test
    public void friendChatsShowThePaywallOverTheInbox() {
        openMessages();
        assertTrue(app.visibleTexts().toString(), app.waitFor(PAYWALL, 3000));
        // The paywall lies over the inbox, which stays the fragment shown with its Messages
        // heading; subscribing opens SubscriptionActivity.
        assertTrue(shown() instanceof MessageFragmentWithViewPager);
        assertTrue(app.visibleTexts().contains("Messages"));
        app.tap("btnSubscribePromotion");
        assertEquals(SubscriptionActivity.class, app.current().getClass());
    }

    @Test
    public void inboxWithoutMessagesShowsItsEmptyStateAndLeadsToTraining() {
        openMessages();
        // The newest root view is the paywall's window. A back key down and up on it closes the
        // paywall and uncovers the empty inbox.
        View prompt = app.roots().get(app.roots().size() - 1);
        prompt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        prompt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        app.pump(500);
        assertFalse(app.visibleTexts().contains(PAYWALL));
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains(EMPTY_INBOX));
        // The empty state's button replaces the inbox fragment in the container; the test checks
        // only that change.
        app.tap("button2");
        app.pump(1000);
        assertTrue(String.valueOf(shown()), !(shown() instanceof MessageFragmentWithViewPager));
    }
}
