/*
 * Screen for finding other users and acting on friend requests, backed by an activity-scoped
 * FriendRequestViewModel. onCreate fetches that ViewModel, so it must run before onCreateView,
 * which requests the invite texts and suggested friends and wires up search. A search runs from
 * the keyboard's enter key or the search icon once at least three characters are typed. Its
 * observer either fills the result list or switches to a no-match state. Row actions arrive in
 * onFriendClick, which picks a ViewModel call by case type and afterwards refreshes either the
 * search results or the suggestions.
 */
package com.talvevik.plus.views.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.BulletSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvevik.plus.R;
import com.talvevik.plus.adapters.FriendListAdapter;
import com.talvevik.plus.databinding.FragmentFindFriendsBinding;
import com.talvevik.plus.provider.models.FriendRequest;
import com.talvevik.plus.provider.models.Friends;
import com.talvevik.plus.provider.models.InviteFrdTxt;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.viewmodels.FriendRequestViewModel;

import java.util.ArrayList;
import java.util.HashMap;

public class FindFriendsFragment extends Fragment implements FriendListAdapter.FriendClick {
    /**
     * Set in onCreateView; every method that touches views goes through it, so they only work once
     * the view is created.
     */
    FragmentFindFriendsBinding fragmentFindFriendsBinding;
    /**
     * Shared with other fragments of the same activity, because the provider is keyed on the
     * activity rather than on this fragment.
     */
    FriendRequestViewModel viewModel;
    FriendListAdapter friendListAdapter;
    FriendListAdapter.FriendClick friendClick;
    /**
     * Kept in step with the search box by the TextWatcher and cleared by the toolbar back icon;
     * starts empty, so a search is refused until three characters are typed.
     */
    String searchText = "";
    /**
     * Filled from the invite-text response, but the share button assigns its own fixed text before
     * sending.
     */
    String inviteText = "";
    /**
     * Rebuilt on each search so that it holds only the current text under the key "user".
     */
    HashMap<String, Object> params = new HashMap<>();
    /**
     * Latest non-empty search result; onFriendClick scans it by user id.
     */
    ArrayList<Friends.Response.FriendsDetail> friendsSearchedList = new ArrayList<>();
    /**
     * Index of the clicked user in the search results; it keeps its previous value when the id is
     * not found there.
     */
    int positionForUSer = -1;


    public FindFriendsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentFindFriendsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_find_friends, container, false);
        customize_toolbar();
        viewModel.GetInviteFrdTxt();
        viewModel.GetInviteDisplyTxt();
        // The fragment itself is the lifecycle owner, so its observers outlive the view; clearing
        // them first keeps a single observer when the view is created again.
        viewModel.getInvitetxt().removeObservers(this);
        viewModel.getInvitetxt().observe(this, new Observer<InviteFrdTxt.Response>() {
            @Override
            public void onChanged(InviteFrdTxt.Response response) {
                if (response != null) {
                    // Any code other than 200 is ignored and inviteText keeps its previous value.
                    if (response.getResponseCode() != 200) {
                    } else {
                        inviteText = response.getResult();
                    }
                }
            }
        });
        viewModel.getInviteDisplaytxt().removeObservers(this);
        viewModel.getInviteDisplaytxt().observe(this, new Observer<InviteFrdTxt.Response>() {
            @Override
            public void onChanged(InviteFrdTxt.Response response) {
                if (response != null) {
                    if (response.getResponseCode() != 200) {
                    } else if (fragmentFindFriendsBinding != null) {
                        if (response.getResult() != null) {
                            // Html.fromHtml renders the server's markup as styled text.
                            fragmentFindFriendsBinding.explainBrieflyHow.setText(Html.fromHtml(response.getResult()));
                        }
                    }
                }
            }
        });

        // Fetches suggestions right away; the progress loader is hidden only when that list comes
        // back non-empty.
        DefaultFriendsApi();

        fragmentFindFriendsBinding.searchText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of enter or D-pad center counts, so one press starts at
                // most one search.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER) || (keyCode == KeyEvent.KEYCODE_ENTER))) {
                    // Example: "ab" shows the toast, and "abc" shows the loader and searches.
                    if (searchText.length() >= 3) {
                        fragmentFindFriendsBinding.progressLoader.setVisibility(View.VISIBLE);
                        SearchApi();
                    } else {
                        Toast.makeText(getActivity(), "Please Enter Minimum 3 Characters", Toast.LENGTH_LONG).show();
                    }
                    // Returning true consumes the key, so the text field does not handle enter
                    // itself.
                    return true;
                }
                return false;
            }
        });

        // Starts with the invite section shown; hideView then hides the result list and the
        // no-match text until a search finishes.
        fragmentFindFriendsBinding.inviteLayout.setVisibility(View.VISIBLE);
        fragmentFindFriendsBinding.explainBrieflyHow.setVisibility(View.VISIBLE);
        fragmentFindFriendsBinding.sendInviteBtn.setVisibility(View.VISIBLE);
        fragmentFindFriendsBinding.invitefriends.setVisibility(View.VISIBLE);
        fragmentFindFriendsBinding.sendInviteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share URL");
                    // The share text is the fixed string assigned here, replacing whatever the
                    // invite observer stored.
                    inviteText = "Join me on SPARTAN!. Sign up on https://invite.example/community?index=1";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, inviteText);
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception e) {

                }
            }
        });
        hideView();

        fragmentFindFriendsBinding.searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchText.length() >= 3) {
                    fragmentFindFriendsBinding.progressLoader.setVisibility(View.VISIBLE);
                    SearchApi();
                } else {
                    Toast.makeText(getActivity(), "Please Enter Minimum 3 Characters", Toast.LENGTH_LONG).show();
                }
            }
        });

        fragmentFindFriendsBinding.searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchText = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        return fragmentFindFriendsBinding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before onCreateView, which calls the ViewModel straight away.
        viewModel = new ViewModelProvider(requireActivity()).get(FriendRequestViewModel.class);
        // Kept so that the anonymous observers can pass this fragment to the adapters as their
        // click handler.
        friendClick = this;
    }

    private void DefaultFriendsApi() {
        // Starts the request before the observer is attached; whatever the ViewModel delivers to
        // getDefaultFriends then reaches the new observer.
        viewModel.DefaultFriendsApi();
        viewModel.getDefaultFriends().removeObservers(this);
        viewModel.getDefaultFriends().observe(this, new Observer<Friends.Response>() {
            @Override
            public void onChanged(Friends.Response response) {
                // A null or empty result changes nothing, so the previous list and the loader stay
                // as they are.
                if (response != null && !response.getResult().isEmpty()) {
                    fragmentFindFriendsBinding.progressLoader.setVisibility(View.GONE);
                    // The "defaultfriend" mode goes to the suggestions list, and the
                    // "searchfriend" mode in SearchApi goes to the results list.
                    FriendListAdapter friendListAdapter = new FriendListAdapter(getActivity(), response.getResult(), "defaultfriend", friendClick);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    fragmentFindFriendsBinding.suggestedRecycle.setLayoutManager(linearLayoutManager);
                    fragmentFindFriendsBinding.suggestedRecycle.setAdapter(friendListAdapter);
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reads the friends_search privacy value as a String; "Off" in any letter case opens the
        // privacy sheet.
        if (((String) UiUtils.getPrivacy().get("friends_search")).equalsIgnoreCase("Off")) {
            PrivacyAlertModal bottomSheetFragment = new PrivacyAlertModal().build(true);
            FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
            // Any fragment already tagged "dialog" is removed in the same transaction, so resuming
            // again does not stack a second sheet.
            Fragment prev = requireActivity().getSupportFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                ft.remove(prev);
            }
            bottomSheetFragment.show(ft, "dialog");
        }

        String hintStr = "Search for a Spartan with both first name and last name!\n\nClick on an avatar from a post on the Community feed";

        // The double newline gives three pieces: the first sentence, an empty string and the
        // second sentence.
        String[] sentences = hintStr.split("\n");

        SpannableStringBuilder ssBuilder = new SpannableStringBuilder();
        for (int i = 0; i < sentences.length; i++) {

            String value = sentences[i];

            //add a bulleted span
            SpannableString spannableString = new SpannableString(value);
            // The bullet gap is 5 dp in pixels, for example 10 px at a density of 2.0.
            BulletSpan bulletSpan = new BulletSpan((int) dp(5));
            spannableString.setSpan(bulletSpan, 0, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssBuilder.append(spannableString);

            //add a new line
            if (i < sentences.length - 1) {
                ssBuilder.append("\n");
            }
        }
        fragmentFindFriendsBinding.noMatchSpanTxt.setText(ssBuilder);
    }

    /**
     * Each call sends a new query and re-attaches the result observer; friend actions call it
     * again to refresh the list after they succeed.
     */
    private void SearchApi() {
        // requireActivity throws if the fragment is detached, so this must run while it is
        // attached.
        hideKeyboard(requireActivity());
        params.clear();
        params.put("user", searchText);
        viewModel.SearchFriends(searchText);
        viewModel.getSearchResult().removeObservers(this);
        viewModel.getSearchResult().observe(this, new Observer<Friends.Response>() {
            @Override
            public void onChanged(Friends.Response response) {
                // The loader is hidden on every response, including null or empty ones.
                fragmentFindFriendsBinding.progressLoader.setVisibility(View.GONE);
                if (response != null && !response.getResult().isEmpty()) {
                    unHideView();
                    // Stored so that onFriendClick can find the clicked user's index.
                    friendsSearchedList = response.getResult();
                    friendListAdapter = new FriendListAdapter(getActivity(), friendsSearchedList, "searchfriend", friendClick);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    fragmentFindFriendsBinding.friendsRecycle.setLayoutManager(linearLayoutManager);
                    fragmentFindFriendsBinding.friendsRecycle.setAdapter(friendListAdapter);
                } else {
                    // No-match state: the result list and header are hidden and the explanation
                    // stays, but the invite button and its label are hidden.
                    hideView();
                    fragmentFindFriendsBinding.noMatch.setVisibility(View.VISIBLE);
                    fragmentFindFriendsBinding.explainBrieflyHow.setVisibility(View.VISIBLE);
                    fragmentFindFriendsBinding.sendInviteBtn.setVisibility(View.GONE);
                    fragmentFindFriendsBinding.invitefriends.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onFriendClick(String caseType, String userId, String name, String userImage) {
        FriendRequest.Request request = new FriendRequest.Request(userId);
        // The loader is shown before the switch; an unknown caseType makes no request, so the
        // loader stays visible.
        fragmentFindFriendsBinding.progressLoader.setVisibility(View.VISIBLE);
        int i = 0;
        // Linear scan by case-insensitive id; the break keeps the first match.
        for (Friends.Response.FriendsDetail value : friendsSearchedList) {
            if (value.getId().equalsIgnoreCase(userId)) {
                positionForUSer = i;
                break;
            }
            i++;
        }

        switch (caseType) {
            // Both send cases make the same request; they differ only in what is refreshed when
            // the response arrives.
            case "suggestedsendreq":
            case "sendreq":
                viewModel.SendFriendRequest(userId);
                viewModel.getsendFriendReq().removeObservers(this);
                viewModel.getsendFriendReq().observe(this, new Observer<FriendRequest>() {
                    @Override
                    public void onChanged(FriendRequest friendRequestResponse) {
                        // A suggested-row request reloads the suggestions on success, while a
                        // search-row request goes through sendRejectFrd, which re-runs the search.
                        if (caseType.equalsIgnoreCase("suggestedsendreq")) {
                            if (friendRequestResponse != null) {
                                if (friendRequestResponse.getResponseCode() == 200) {
                                    SegmentTracking.FriendsEvent(getActivity(), userId, name, userImage, "Friend Request");
                                    DefaultFriendsApi();
                                } else if (friendRequestResponse != null && friendRequestResponse.getError() != null) {
                                    fragmentFindFriendsBinding.progressLoader.setVisibility(View.GONE);
                                    Toast.makeText(getActivity(), friendRequestResponse.getError(), Toast.LENGTH_LONG).show();
                                }
                            }
                        } else {
                            sendRejectFrd(friendRequestResponse, userId, name, userImage, "Friend Request");
                        }
                    }
                });
                break;
            // A removal from the search results re-runs the search on success; the suggested
            // variant below reloads the suggestions instead.
            case "removeFriend":
                viewModel.RemoveFriend(userId);
                viewModel.getRemoveFriend().observe(this, new Observer<FriendRequest>() {
                    @Override
                    public void onChanged(FriendRequest friendRequestResponse) {
                        if (friendRequestResponse != null && friendRequestResponse.getResponseCode() == 200) {
                            SegmentTracking.FriendsEvent(requireActivity(), userId, name, userImage, "Friend Remove");
                            SearchApi();
                        } else if (friendRequestResponse != null && friendRequestResponse.getError() != null) {
                            fragmentFindFriendsBinding.progressLoader.setVisibility(View.GONE);
                            Toast.makeText(getActivity(), friendRequestResponse.getError(), Toast.LENGTH_LONG).show();
                        } else if (friendRequestResponse != null && friendRequestResponse.getError() != null) {
                            fragmentFindFriendsBinding.progressLoader.setVisibility(View.GONE);
                            Toast.makeText(getActivity(), friendRequestResponse.getError(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
                break;
            case "suggestedremoveFriend":
                viewModel.RemoveFriend(userId);
                viewModel.getRemoveFriend().observe(this, new Observer<FriendRequest>() {
                    @Override
                    public void onChanged(FriendRequest friendRequestResponse) {
                        if (friendRequestResponse != null && friendRequestResponse.getResponseCode() == 200) {
                            SegmentTracking.FriendsEvent(getActivity(), userId, name, userImage, "Friend Remove");
                            DefaultFriendsApi();
                        } else if (friendRequestResponse != null && friendRequestResponse.getError() != null) {
                            fragmentFindFriendsBinding.progressLoader.setVisibility(View.GONE);
                            Toast.makeText(getActivity(), friendRequestResponse.getError(), Toast.LENGTH_LONG).show();
                        } else if (friendRequestResponse != null && friendRequestResponse.getError() != null) {
                            fragmentFindFriendsBinding.progressLoader.setVisibility(View.GONE);
                            Toast.makeText(getActivity(), friendRequestResponse.getError(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
                break;
            // Revoke is judged by message equal to "Success" rather than by response code; see
            // revokeSendRejectFrd.
            case "revokereq":
                viewModel.RevokeFriendRequest(userId);
                viewModel.getRevokeFriendRequest().observe(this, new Observer<FriendRequest>() {
                    @Override
                    public void onChanged(FriendRequest friendRequestResponse) {
                        revokeSendRejectFrd(friendRequestResponse, userId, name, userImage, "Friend Request Cancel");
                    }
                });
                break;
            // Accept and reject share sendRejectFrd and differ only in the request and the event
            // name passed on.
            case "acceptreq":
                viewModel.AcceptFriendRequest(userId);
                viewModel.getAcceptFriendRequest().observe(this, new Observer<FriendRequest>() {
                    @Override
                    public void onChanged(FriendRequest friendRequestResponse) {
                        sendRejectFrd(friendRequestResponse, userId, name, userImage, "Friend Request Accept");

                    }
                });
                break;
            case "rejectreq":
                viewModel.RejectFriendRequest(userId);
                viewModel.getRejectFriendRequest().observe(this, new Observer<FriendRequest>() {
                    @Override
                    public void onChanged(FriendRequest friendRequestResponse) {
                        sendRejectFrd(friendRequestResponse, userId, name, userImage, "Friend Request Dismissed");

                    }
                });
                break;

        }
    }


    /**
     * Hides only the result list and the no-match text and leaves the invite views as they are;
     * unHideView shows the result list together with the whole invite section.
     */
    public void hideView() {
        fragmentFindFriendsBinding.noMatch.setVisibility(View.GONE);
        fragmentFindFriendsBinding.friendsRecycle.setVisibility(View.GONE);
    }

    public void unHideView() {
        fragmentFindFriendsBinding.noMatch.setVisibility(View.GONE);
        fragmentFindFriendsBinding.friendsRecycle.setVisibility(View.VISIBLE);
        fragmentFindFriendsBinding.inviteLayout.setVisibility(View.VISIBLE);
        fragmentFindFriendsBinding.explainBrieflyHow.setVisibility(View.VISIBLE);
        fragmentFindFriendsBinding.sendInviteBtn.setVisibility(View.VISIBLE);
        fragmentFindFriendsBinding.invitefriends.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces whatever the activity's toolbar_container holds with the icon-and-title toolbar, so
     * the activity layout must contain that container.
     */
    private void customize_toolbar() {
        FrameLayout frameLayout_toolbar = getActivity().findViewById(R.id.toolbar_container);
        frameLayout_toolbar.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_icon_title, frameLayout_toolbar);
        frameLayout_toolbar.findViewById(R.id.left_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the query before popping the back stack means a re-created view starts
                // with no search text held.
                searchText = "";
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });
        TextView text_title = frameLayout_toolbar.findViewById(R.id.toolbar_title);
        text_title.setText("Add Friends");
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        // A flag value of 0 requests no special hiding behaviour.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Converts density-independent units to pixels with the current display density.
     */
    private float dp(int dp) {
        return getResources().getDisplayMetrics().density * dp;
    }


    /**
     * Hides the loader first, whatever the outcome. Success here means message equal to "Success",
     * which sends the tracking event and re-runs the search. Otherwise a non-null error is shown
     * as a toast, and a null response only hides the loader.
     */
    private void revokeSendRejectFrd(FriendRequest friendRequestResponse, String userId, String userName, String userImage, String type) {
        fragmentFindFriendsBinding.progressLoader.setVisibility(View.GONE);
        if (friendRequestResponse != null && "Success".equals(friendRequestResponse.message)) {
            SegmentTracking.FriendsEvent(getActivity(), userId, userName, userImage, type);
            SearchApi();
        } else if (friendRequestResponse != null && friendRequestResponse.getError() != null) {
            Toast.makeText(getActivity(), friendRequestResponse.getError(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Success needs response code 200 and a non-null message. The message is then shown as a
     * toast, the event is tracked and the search is re-run so the row shows its new state.
     * Otherwise only a non-null error is shown.
     */
    private void sendRejectFrd(FriendRequest friendRequestResponse, String userId, String userName, String userImage, String type) {
        fragmentFindFriendsBinding.progressLoader.setVisibility(View.GONE);
        if (friendRequestResponse != null && friendRequestResponse.getResponseCode() == 200 && friendRequestResponse.message != null) {
            SegmentTracking.FriendsEvent(getActivity(), userId, userName, userImage, type);
            Toast.makeText(getActivity(), friendRequestResponse.message, Toast.LENGTH_LONG).show();
            SearchApi();
        } else if (friendRequestResponse != null && friendRequestResponse.getError() != null) {
            Toast.makeText(getActivity(), friendRequestResponse.getError(), Toast.LENGTH_LONG).show();
        }
    }

}
