package com.talvevik.plus.views.fragments.usermessages;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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
public class MessagingTest {
    private static final String PAYWALL = "Become a Plus member to message your friends.";
    private static final String EMPTY_INBOX = "Your personalized messages from Spartan will appear here.";
    private final AppDriver app = new AppDriver();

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

    @Test
    public void friendChatsShowThePaywallOverTheInbox() {
        openMessages();
        assertTrue(app.visibleTexts().toString(), app.waitFor(PAYWALL, 3000));
        assertTrue(shown() instanceof MessageFragmentWithViewPager);
        assertTrue(app.visibleTexts().contains("Messages"));
        app.tap("btnSubscribePromotion");
        assertEquals(SubscriptionActivity.class, app.current().getClass());
    }

    @Test
    public void inboxWithoutMessagesShowsItsEmptyStateAndLeadsToTraining() {
        openMessages();
        View prompt = app.roots().get(app.roots().size() - 1);
        prompt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        prompt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        app.pump(500);
        assertFalse(app.visibleTexts().contains(PAYWALL));
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains(EMPTY_INBOX));
        app.tap("button2");
        app.pump(1000);
        assertTrue(String.valueOf(shown()), !(shown() instanceof MessageFragmentWithViewPager));
    }
}
