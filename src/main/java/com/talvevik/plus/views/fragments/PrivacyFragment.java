/*
 * Shows privacy settings for three areas (activity feed, friend search and messages) as radio
 * groups plus an opt-out checkbox. It loads their current values through an activity-scoped
 * FriendRequestViewModel and sends the chosen values back when the fragment stops. The three
 * String fields are the state shared by the radio listeners, the settings observer, CheckboxCheck
 * and onStop. Each radio listener rewrites its field whenever its group's checked button changes,
 * whether the user or code made the change. Checking the opt-out box forces every group to "off"
 * and locks it, and unchecking forces "on" and unlocks it; the page is also reported to analytics
 * and the activity toolbar is rebuilt with a back button and a title.
 */
package com.talvevik.plus.views.fragments;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.segment.analytics.Properties;
import com.talvevik.plus.R;
import com.talvevik.plus.databinding.FragmentPrivacyBinding;
import com.talvevik.plus.provider.models.Profile;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.viewmodels.FriendRequestViewModel;

import java.util.HashMap;

@SuppressWarnings("Convert2Lambda")
public class PrivacyFragment extends Fragment {
    /**
     * Mirrors the opt-out checkbox's last state, as set by its listener.
     */
    FragmentPrivacyBinding privacyBinding;
    FriendRequestViewModel viewModel;
    boolean checkBoxState;
    /**
     * Sent as the analytics "referrer"; it stays null when the no-argument constructor is used.
     */
    String isFrom;
    /**
     * Lets the framework recreate the fragment without arguments; isFrom is null in that case.
     */
    public PrivacyFragment() {}


    public PrivacyFragment(String name){
        this.isFrom = name;
    }

    /**
     * Values sent on stop: activityFeed holds "on", "off" or "friends", and the other two hold
     * "on" or "off". All three are null until the server response or a radio listener fills them.
     */
    String activityFeed;
    String friendsSearch;
    String messages;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        privacyBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_privacy, container, false);
        // Scoped to the host activity, so other components of that activity that request a
        // FriendRequestViewModel get the same instance.
        viewModel = new ViewModelProvider(getActivity()).get(FriendRequestViewModel.class);

        SegmentTracking.screenSegment(requireContext(), "Privacy");
        String[] lines = "Your recent classes and achievements will not be displayed in the Activity feed\nYour ranking will not appear on the Scoreboard\nYour cannot be searched for, added as a friend, or add others as friends".split("\n");
        // Bullet gap of 5 dp in pixels; at density 2.0, dp(5) gives 10.0 and the cast gives 10.
        int gap = (int) dp(5);


        Properties properties = new Properties();
        properties.putValue("name", "Privacy");
        properties.putValue("referrer", isFrom);
        properties.putValue("title","Privacy");
        SegmentTracking.page(requireContext(), properties);

        SpannableStringBuilder sb = new SpannableStringBuilder();
        // Each line becomes its own bulleted paragraph. A newline goes only between lines, so
        // three lines get two separators and no empty trailing bullet.
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            SpannableString spannableString = new SpannableString(line);
            // The span covers the whole line, and EXCLUSIVE_EXCLUSIVE keeps it from growing over
            // the newline appended after it.
            spannableString.setSpan(new BulletSpan(gap), 0, line.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.append(spannableString);
            if (i + 1 < lines.length) {
                sb.append("\n");
            }
        }

        privacyBinding.termsTxt.setText(sb);

        // Opt-out sets every group to one value and disables it recursively, so no button inside
        // can be tapped; the 0.3 alpha only dims the container. Each check() call here also fires
        // that group's own listener, which updates the matching field.
        privacyBinding.optOutOfCommunityCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                checkBoxState = b;
                if (checkBoxState){
                    privacyBinding.activityRadioGrp.check(R.id.activityOffRadioBtn);
                    privacyBinding.friendsRadioGrp.check(R.id.FriendsOffRadioBtn);
                    privacyBinding.messageRadioGrp.check(R.id.messageOffRadioBtn);
                    privacyBinding.radioBtnLayout.setAlpha(0.3f);
                    enableDisableView(privacyBinding.activityRadioGrp, false);
                    enableDisableView(privacyBinding.friendsRadioGrp, false);
                    enableDisableView(privacyBinding.messageRadioGrp,false);
                }
                else {
                    privacyBinding.activityRadioGrp.check(R.id.activityOnRadioBtn);
                    privacyBinding.friendsRadioGrp.check(R.id.FriendsOnRadioBtn);
                    privacyBinding.messageRadioGrp.check(R.id.messageOnRadioBtn);
                    privacyBinding.radioBtnLayout.setAlpha(1.0f);
                    enableDisableView(privacyBinding.activityRadioGrp, true);
                    enableDisableView(privacyBinding.friendsRadioGrp, true);
                    enableDisableView(privacyBinding.messageRadioGrp,true);
                }
            }

        });

        // Only the "off" branches of this group and the friends group re-evaluate the checkbox
        // through CheckboxCheck; the messages group never does.
        privacyBinding.activityRadioGrp.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.activityOnRadioBtn:
                    activityFeed= "on";
                    break;
                case R.id.activityOffRadioBtn:
                    activityFeed= "off";
                    CheckboxCheck();
                    break;
                case R.id.activityFriendsOnlyRadioBtn:
                    activityFeed= "friends";
                    break;
            }
        });

        privacyBinding.friendsRadioGrp.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.FriendsOnRadioBtn:
                    friendsSearch= "on";
                    break;
                case R.id.FriendsOffRadioBtn:
                    friendsSearch= "off";
                    CheckboxCheck();
                    break;
            }
        });

        // A messages selection only updates the field.
        privacyBinding.messageRadioGrp.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.messageOnRadioBtn:
                    messages= "on";
                    break;
                case R.id.messageOffRadioBtn:
                    messages= "off";
                    break;
            }
        });


        // Requests the settings and then observes the result; the observer acts only on a non-null
        // response with code 200.
        viewModel.GetPrivcy();
        viewModel.getPrivacySettings().observe(getViewLifecycleOwner(), new Observer<Profile.Response>() {
            @Override
            public void onChanged(Profile.Response response) {
                if(response!= null && response.getResponseCode() == 200){
                        activityFeed = response.getResult().getPrivacySettings().getActivityFeed();
                        friendsSearch = response.getResult().getPrivacySettings().getFriendsSearch();
                        // A missing messages value is treated as "on"; activityFeed and
                        // friendsSearch are used as returned.
                        messages = response.getResult().getPrivacySettings().getMessages()== null?"on":response.getResult().getPrivacySettings().getMessages();
                        // Any activityFeed other than "friends" or "off" selects the on button;
                        // friendsSearch and messages below fall back to on in the same way.
                        if(activityFeed.equals("friends")){
                            privacyBinding.activityRadioGrp.check(R.id.activityFriendsOnlyRadioBtn);
                        }else if(activityFeed.equals("off")){
                            privacyBinding.activityRadioGrp.check(R.id.activityOffRadioBtn);
                        }else{
                            privacyBinding.activityRadioGrp.check(R.id.activityOnRadioBtn);
                        }

                        if (friendsSearch.equals("off")){
                            privacyBinding.friendsRadioGrp.check(R.id.FriendsOffRadioBtn);
                        }else {
                            privacyBinding.friendsRadioGrp.check(R.id.FriendsOnRadioBtn);
                        }

                        if (messages.equals("off")){
                            privacyBinding.messageRadioGrp.check(R.id.messageOffRadioBtn);
                        }else {
                            privacyBinding.messageRadioGrp.check(R.id.messageOnRadioBtn);
                        }

                        // Here the box is checked only when all three are "off", as in
                        // CheckboxCheck.
                        if (friendsSearch.equals("off") && activityFeed.equals("off") && messages.equals("off")){
                            privacyBinding.optOutOfCommunityCheckBox.setChecked(true);
                        }
                }
            }
        });

        customize_toolbar();

        return privacyBinding.getRoot();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs on every stop, so the values the three fields hold at that moment go to UiUtils and
        // to the view model under the key "privacySettings". Nulls are included if the settings
        // never arrived and no button was chosen.
        Profile.Response.Result.PrivacySettings privacySettings = new Profile.Response.Result.PrivacySettings();
        HashMap<String, Object> privacyMap = new HashMap<>();

        privacySettings.setActivityFeed(activityFeed);
        privacySettings.setFriendsSearch(friendsSearch);
        privacySettings.setMessages(messages);

        privacyMap.put("privacySettings", privacySettings);

        UiUtils.setPrivacy(privacySettings);
        viewModel.setPrivcy(privacyMap);
    }

    private void customize_toolbar() {
        // Empties the activity's toolbar container before inflating this screen's icon-and-title
        // layout into it, so earlier toolbar content is replaced rather than stacked.
        FrameLayout frameLayout = this.getActivity().findViewById(R.id.toolbar_container);
        frameLayout.removeAllViewsInLayout();
        frameLayout.setVisibility(View.VISIBLE);
        getLayoutInflater().inflate(R.layout.toolbar_icon_title, frameLayout);
        frameLayout.findViewById(R.id.left_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // A click can arrive after the fragment is detached, and then there is no
                    // activity whose back stack can be popped.
                    if (getActivity() == null) return;
                    requireActivity().getSupportFragmentManager().popBackStack();
            }
        });
        TextView title = frameLayout.findViewById(R.id.toolbar_title);
        title.setText("PRIVACY");
    }

    /**
     * Works depth-first, setting the view and then recursing into every child, so buttons nested
     * inside a radio group are reached too.
     */
    public void enableDisableView(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup)view;
            for (int idx = 0; idx < group.getChildCount(); idx++) {
                enableDisableView(group.getChildAt(idx), enabled);
            }
        }
    }

    /**
     * Checks the opt-out box only when activity feed, friend search and messages are all "off",
     * and unchecks it otherwise.
     */
    public void CheckboxCheck(){
        // Uses "off".equals(...) so a field that is still null before the settings load counts as
        // not off instead of throwing.
        if ("off".equals(friendsSearch) && "off".equals(activityFeed) && "off".equals(messages)){
            privacyBinding.optOutOfCommunityCheckBox.setChecked(true);
        }else{
            privacyBinding.optOutOfCommunityCheckBox.setChecked(false);
        }
    }

    private float dp(int value) {
        // Converts density-independent pixels to pixels by multiplying by the screen density; for
        // example, 5 at density 3.0 gives 15.0.
        return value * getResources().getDisplayMetrics().density;
    }
}
