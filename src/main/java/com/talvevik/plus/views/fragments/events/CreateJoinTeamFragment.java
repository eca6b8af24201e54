/*
 * Lets the user pick a team to join for an event, switching between their own teams and a
 * server-side team search, and sends the join request with the barcode ids it was given. Typing
 * three or more characters switches to search mode, and a 500 ms debounce then fires the search.
 * Fewer characters fall back to the user's own teams list. Scrolling to the bottom of the scroll
 * view requests the next page of whichever list is active, using page counters kept in
 * TeamsViewModel. A team can be joined by tapping it, or by creating one in CreateTeamFragment,
 * whose callback stores the new team in the view model so that onResume joins it when this screen
 * returns. On a 204 join response the listener gets the team name and this fragment pops itself
 * off the back stack.
 */
package com.talvevik.plus.views.fragments.events;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talvevik.plus.R;
import com.talvevik.plus.adapters.CreateYourTeamsAdapter;
import com.talvevik.plus.databinding.FragmentCreateJoinTeamBinding;
import com.talvevik.plus.interfacelistners.CreateTeamApiListener;
import com.talvevik.plus.interfacelistners.TeamJoinApiListener;
import com.talvevik.plus.models.checkout.CommonResponse;
import com.talvevik.plus.models.events.EventTeam;
import com.talvevik.plus.models.events.team.MyTeamsResponse;
import com.talvevik.plus.models.events.team.SearchTeamResponse;
import com.talvevik.plus.utils.AdaptiveSpacingItemDecoration;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.viewmodels.ViewModelFactory;
import com.talvevik.plus.viewmodels.events.TeamsViewModel;
import com.talvevik.plus.views.FirstTabActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Receives join taps from the list adapters and the created-team callback from CreateTeamFragment.
 */
public class CreateJoinTeamFragment extends Fragment implements CreateYourTeamsAdapter.YourTeamJoinListener, CreateTeamApiListener {
    private static final String myTag = "CreateJoinTeamFragment";
    FragmentCreateJoinTeamBinding binding;
    /**
     * Search results and the user's teams are kept in separate lists, so switching modes shows the
     * other list again without a new request.
     */
    private ArrayList<EventTeam> searchTeamsList = new ArrayList<>();
    private ArrayList<EventTeam> myTeamsList = new ArrayList<>();
    TeamsViewModel teamsViewModel;
    CreateYourTeamsAdapter myTeamsAdapter;
    CreateYourTeamsAdapter searchTeamsAdapter;
    /**
     * True while the trimmed search text has at least 3 characters. It selects which list is shown
     * and which page counter the scroll listener advances, and it gates whether search responses
     * are applied.
     */
    boolean isSearchTeamEnabled = false;
    private Handler handler;
    private Runnable apiRunnable;
    private static final long DELAY = 500;
    /**
     * Set when a page request goes out and cleared at the start of each list observer, so the
     * scroll listener does not fire repeated requests while the view stays at the bottom.
     */
    boolean isLoadMoreApiLoading;
    /**
     * Sent under the "ticket_ids" key in every join request, whether the team was tapped or just
     * created.
     */
    ArrayList<String> barcodeIdsReceived;
    TeamJoinApiListener teamJoinApiListener;
    /**
     * Name of the team being joined. It is set before each join request and passed to the listener
     * when the response code is 204.
     */
    String teamJoinedName = null;
    /**
     * Page size for search requests only; callMyTeamsApi asks for 10 per page.
     */
    private final int PER_PAGE_LIMIT = 50;

    public CreateJoinTeamFragment(ArrayList<String> barcodeIdsReceived, TeamJoinApiListener teamJoinApiListener) {
        this.barcodeIdsReceived = barcodeIdsReceived;
        this.teamJoinApiListener = teamJoinApiListener;
    }

    /**
     * With this constructor the barcode ids and listener stay null, so a successful join only
     * hides the progress view and does not pop the fragment.
     */
    public CreateJoinTeamFragment(){}

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCreateJoinTeamBinding.inflate(getLayoutInflater(), null, false);

        // The view model is scoped to this fragment, not to its view. Page counters and the
        // created-team flags therefore survive while CreateTeamFragment replaces this one on the
        // back stack.
        teamsViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(TeamsViewModel.class);
        handler = new Handler();
        initializeListeners();
        // Observers use getViewLifecycleOwner, so they are registered here, after the binding
        // exists, and are removed with the view.
        observeSearchTeam();
        return binding.getRoot();
    }

    private void initializeListeners() {
        binding.rvYourTeams.addItemDecoration(
                new AdaptiveSpacingItemDecoration((int)getResources().getDimension(R.dimen.paddingItemDecorationEdge), false, false));
        binding.rvYourTeams.setHasFixedSize(true);
        binding.rvYourTeams.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));

        binding.layoutMainUiAndScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Bottom is reached when scrollY equals content height minus viewport height. For
                // example, with 2400 px of content and a 1600 px viewport, it fires at scrollY
                // 800.
                int scrollViewHeight = v.getChildAt(0).getMeasuredHeight();
                int scrollViewVisibleHeight = v.getMeasuredHeight();

                if (scrollY == (scrollViewHeight - scrollViewVisibleHeight)) {
                    // The empty-state view means there is nothing to page through, so no request
                    // is made.
                    if(binding.viewNoTeams.getVisibility() == View.VISIBLE){
                        Log.e(myTag,"Scrollview reached bottom with no data view isSearchTeamEnabled:"+isSearchTeamEnabled);
                    }
                    else{
                        if(isSearchTeamEnabled){
                            Log.e(myTag,"Scrolling Search Team " +
                                    "current page: "+teamsViewModel.getCurrentPageForSearchTeams()+
                                    " Total pages: "+teamsViewModel.getTotalPagesForSearchTeams()+
                                    " isLoading:"+isLoadMoreApiLoading);
                            // The counter holds the next page to request. With 3 total pages,
                            // pages 2 and 3 are requested; after page 3 the observer moves the
                            // counter to 4, and 4 < 4 stops paging.
                            if((teamsViewModel.getCurrentPageForSearchTeams()) < teamsViewModel.getTotalPagesForSearchTeams() + 1 && ! isLoadMoreApiLoading){
                                isLoadMoreApiLoading = true;
                                try {
                                    Log.e(myTag, "Scrollview reached search teams bottom");
                                    binding.prgLoadMore.setVisibility(View.VISIBLE);
                                    // The next page uses the current trimmed text, so editing the
                                    // query between pages mixes queries unless the debounced
                                    // search resets to page 1 first.
                                    teamsViewModel.callSearchTeamWrapperApi(binding.edtSearchTeam.getText().toString().trim(),teamsViewModel.getCurrentPageForSearchTeams(), PER_PAGE_LIMIT);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }else{
                            Log.e(myTag,"Scrolling My Team " +
                                    "current page: "+ teamsViewModel.getCurrentPageForMyTeam()+
                                    " Total pages: "+ teamsViewModel.getTotalPagesForMyTeams()+
                                    " isLoading:"+isLoadMoreApiLoading);
                            if((teamsViewModel.getCurrentPageForMyTeam()) < teamsViewModel.getTotalPagesForMyTeams() + 1 && ! isLoadMoreApiLoading){
                                isLoadMoreApiLoading = true;
                                try {
                                    Log.e(myTag, "Scrollview reached my teams bottom");
                                    binding.prgLoadMore.setVisibility(View.VISIBLE);
                                    callMyTeamsApi(teamsViewModel.getCurrentPageForMyTeam());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        });

        binding.edtSearchTeam.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Tests the action id bitwise against IME_ACTION_SEARCH and searches immediately,
                // without waiting for the debounce.
                if ((actionId & EditorInfo.IME_ACTION_SEARCH) != 0) {
                    callSearchTeamApi();
                    return true;
                }
                return false;
            }
        });

        // Debounced search posted by the text watcher; it is cancelled on each keystroke and in
        // onDestroyView.
        apiRunnable = new Runnable() {
            @Override
            public void run() {
                callSearchTeamApi();
            }
        };

        binding.edtSearchTeam.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The italic typeface marks the empty field (the hint), and normal is used once
                // text is entered.
                String searchText=binding.edtSearchTeam.getText().toString().trim();
                if(searchText.length() ==0){
                    binding.edtSearchTeam.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
                }
                else{
                    binding.edtSearchTeam.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                // Cancelling the pending search on every change means only the last edit within
                // 500 ms triggers a call. Typing "abcd" quickly yields one search, 500 ms after
                // the "d".
                handler.removeCallbacks(apiRunnable);
                // Entering search mode shows the previous search list until the new response
                // arrives. Dropping below 3 characters shows the cached my-teams list without
                // refetching.
                if(searchText.length() >= 3){
                    isSearchTeamEnabled = true;
                    showSearchTeamsUI(true);
                }else{
                    isSearchTeamEnabled = false;
                    showMyTeamsUi(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged runs after onTextChanged, so the flag already reflects the new
                // text here.
                if(isSearchTeamEnabled) {
                    handler.postDelayed(apiRunnable, DELAY); // 500 milliseconds delay before triggering the API call
                }
            }
        });

        binding.layoutCreateNewTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this fragment as CreateTeamFragment's listener so the created team comes
                // back through teamHasBeenCreated.
                if(isAdded() && getActivity() != null){
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container, new CreateTeamFragment(CreateJoinTeamFragment.this))
                            .addToBackStack(myTag).commit();
                }
            }
        });
    }

    private void observeSearchTeam() {
        teamsViewModel.getSearchTeamsWrapperLiveData().observe(getViewLifecycleOwner(), new Observer<SearchTeamResponse>() {
            @Override
            public void onChanged(SearchTeamResponse searchTeamResponse) {
                // Both progress indicators and the load flag are reset before the null checks, so
                // even a null response unlocks further paging.
                binding.layoutProgressView.setVisibility(View.GONE);
                binding.prgLoadMore.setVisibility(View.GONE);
                isLoadMoreApiLoading = false;
                Log.d(myTag,"getSearchTeamsLiveData observer called");
                if(searchTeamResponse == null) return;
                if(getActivity() == null) return;

                // A response that arrives after the text dropped below 3 characters is ignored, so
                // the my-teams list stays shown.
                if(!isSearchTeamEnabled) return;

                // An error on a new search (page 1) drops the old results and shows the empty
                // state. A failed later page keeps the list already shown.
                if(searchTeamResponse.getApiError() != null && !searchTeamResponse.getApiError().isEmpty()){
                    // The counter is 1 right after callSearchTeamApi, so an error on a fresh
                    // search empties the list, while a failed later page keeps what is already
                    // shown.
                    if(teamsViewModel.getCurrentPageForSearchTeams() == 1){
                        searchTeamsList.clear();
                    }
                    showSearchTeamsUI(!searchTeamsList.isEmpty());
                }
                else{
                    if(searchTeamResponse.getPagination() != null){
                        // A page-1 response replaces the results, and later pages append.
                        if(searchTeamResponse.getPagination().getPage() == 1){
                            searchTeamsList.clear();
                        }

                        teamsViewModel.setTotalPagesForSearchTeams(searchTeamResponse.getPagination().getTotalPages());
                    }
                    // Advances the counter only while it does not exceed the total. With a total
                    // of 2: 1 becomes 2, then 2 becomes 3, after which the scroll check 3 < 3
                    // stops paging.
                    if(teamsViewModel.getTotalPagesForSearchTeams() >= teamsViewModel.getCurrentPageForSearchTeams())
                    teamsViewModel.setCurrentPageForSearchTeams(teamsViewModel.getCurrentPageForSearchTeams() + 1);

                    if(searchTeamResponse.getTeams() != null && !searchTeamResponse.getTeams().isEmpty()) {
                        Log.e(myTag, "TeamSize: " + searchTeamResponse.getTeams().size());
                        searchTeamsList.addAll(searchTeamResponse.getTeams());
                    }

                    // An empty result after a successful call shows the "no teams found" state.
                    if(searchTeamsList.isEmpty()){
                        showSearchTeamsUI(false);
                    }else{
                        showSearchTeamsUI(true);
                    }
                }
            }
        });

        teamsViewModel.getMyTeamsLiveData().observe(getViewLifecycleOwner(), new Observer<MyTeamsResponse>() {
            @Override
            public void onChanged(MyTeamsResponse myTeamResponse) {
                binding.layoutProgressView.setVisibility(View.GONE);
                binding.prgLoadMore.setVisibility(View.GONE);
                isLoadMoreApiLoading = false;
                Log.d(myTag,"getMyTeamsLiveData observer called");
                if(myTeamResponse == null) return;
                if(getActivity() == null) return;

                if(myTeamResponse.getApiError() != null && !myTeamResponse.getApiError().isEmpty()){
                    showMyTeamsUi(false);
                }else{
                    // Page 1 replaces the user's teams, and later pages append. This branch reads
                    // the pagination without a null check.
                    if(myTeamResponse.getPagination().getPage() == 1){
                        myTeamsList.clear();
                    }
                    teamsViewModel.setTotalPagesForMyTeams(myTeamResponse.getPagination().getTotalPages());
                    // Same advance rule as the search counter, applied to the my-teams counter.
                    if(teamsViewModel.getTotalPagesForMyTeams() >= teamsViewModel.getCurrentPageForMyTeam())
                    teamsViewModel.setCurrentPageForMyTeam(teamsViewModel.getCurrentPageForMyTeam() + 1);

                    myTeamsList.addAll(myTeamResponse.getResult());
                    if(myTeamsList.isEmpty()){
                        showMyTeamsUi(false);
                    }else{
                        showMyTeamsUi(true);
                    }
                }

            }
        });

        teamsViewModel.getJoinTeamLiveData().observe(getViewLifecycleOwner(), new Observer<CommonResponse>() {
            @Override
            public void onChanged(CommonResponse commonResponse) {
                Log.e(myTag,"----------getJoinTeamLiveData observer----------");
                // A null join response only hides the progress view.
                if(commonResponse == null) {
                    binding.layoutProgressView.setVisibility(View.GONE);
                    return;
                }
                Log.e(myTag,"----------getJoinTeamLiveData observer----------teamJoinApiListener:"+teamJoinApiListener+" teamJoinedName:"+teamJoinedName);
                // Only 204 counts as a joined team. The listener is called first, then the
                // fragment removes itself if it is still attached.
                if(commonResponse.getResponseCode() == 204){
                    binding.layoutProgressView.setVisibility(View.GONE);
                    if(teamJoinApiListener != null) {
                        if(teamJoinedName != null){
                            teamJoinApiListener.teamHasBeenJoined(teamJoinedName);
                            if(getActivity() == null) return;
                            requireActivity().getSupportFragmentManager().popBackStack();
                        }
                    }
                }else{
                    // Any other code just hides the progress view and leaves the screen as it is.
                    binding.layoutProgressView.setVisibility(View.GONE);

                }
            }
        });
    }

    /**
     * Shows the list only when the caller reports data and the list is non-empty. A new adapter is
     * built over the shared list on every call instead of notifying the old one.
     */
    private void showMyTeamsUi(boolean haveData){
        if(haveData && !myTeamsList.isEmpty()){
            binding.layoutYourTeams.setVisibility(View.VISIBLE);
            binding.titleViewYourTeams.setVisibility(View.VISIBLE);
            binding.viewNoTeams.setVisibility(View.GONE);
            myTeamsAdapter = new CreateYourTeamsAdapter(requireActivity(),myTeamsList,this);
            binding.rvYourTeams.setAdapter(myTeamsAdapter);
        }else{
            binding.layoutYourTeams.setVisibility(View.GONE);
            binding.titleViewYourTeams.setVisibility(View.GONE);
            binding.viewNoTeams.setVisibility(View.VISIBLE);
            binding.imgEvent.setVisibility(View.VISIBLE);
            // The my-teams empty state shows the event image and its own message, unlike the
            // search empty state.
            binding.txtNoTeam.setText(getResources().getString(R.string.your_spartan_team_will_appear_here));

        }
    }

    /**
     * Search mode hides the "your teams" title and, when empty, the event image, and it shows the
     * no-results message.
     */
    private void showSearchTeamsUI(boolean haveData){
        if(haveData){
            binding.layoutYourTeams.setVisibility(View.VISIBLE);
            binding.titleViewYourTeams.setVisibility(View.GONE);
            binding.viewNoTeams.setVisibility(View.GONE);
            searchTeamsAdapter = new CreateYourTeamsAdapter(requireActivity(),searchTeamsList,this);
            binding.rvYourTeams.setAdapter(searchTeamsAdapter);
        }else{
            binding.layoutYourTeams.setVisibility(View.GONE);
            binding.titleViewYourTeams.setVisibility(View.GONE);
            binding.viewNoTeams.setVisibility(View.VISIBLE);
            binding.imgEvent.setVisibility(View.GONE);
            binding.txtNoTeam.setText(getResources().getString(R.string.search_no_teams_found));
        }
    }

    /**
     * Whitespace-only text shows a toast and makes no request. Otherwise the search page resets to
     * 1, so the observer clears the old results when page 1 arrives.
     */
    private void callSearchTeamApi(){
        String teamName = binding.edtSearchTeam.getText().toString();
        if(teamName.trim().isEmpty()){
            Toast.makeText(requireActivity(),"Team name can not be blank",Toast.LENGTH_SHORT).show();
        }else if(teamName != null && !teamName.trim().isEmpty()){
            UiUtils.hideKeyboard(requireActivity(),binding.edtSearchTeam);
            binding.layoutProgressView.setVisibility(View.VISIBLE);
            teamsViewModel.setCurrentPageForSearchTeams(1);
            teamsViewModel.callSearchTeamWrapperApi(binding.edtSearchTeam.getText().toString().trim(),teamsViewModel.getCurrentPageForSearchTeams(), PER_PAGE_LIMIT);
        }
    }

    /**
     * Sets the load flag itself so onResume's first-page call also blocks scroll paging. The
     * full-screen progress is shown only for page 1; later pages rely on prgLoadMore set by the
     * scroll listener.
     */
    private void callMyTeamsApi(int page){
        isLoadMoreApiLoading = true;
        if(page == 1)
        binding.layoutProgressView.setVisibility(View.VISIBLE);
        teamsViewModel.callMyTeamsApi(page, 10);
    }

    @Override
    public void onTeamJoinClicked(int position, EventTeam team) {
        Log.e(myTag,"TeamID: "+team.getId() +
                " barcodeIDs:"+new Gson().toJson(barcodeIdsReceived));
        teamJoinedName = team.getName();
        HashMap<String, Object> map = new HashMap<>();
        map.put("ticket_ids", barcodeIdsReceived);
        map.put("team_id", team.getId());
        binding.layoutProgressView.setVisibility(View.VISIBLE);
        teamsViewModel.callJoinTeamApi(map);
    }

    @Override
    public void teamHasBeenCreated(String teamId,String teamJoinedName) {
        Log.e(myTag,"teamHasBeenCreated Team has been joined name:"+teamJoinedName+ " teamID:"+teamId
        +" teamhasbeenjoined:"+teamsViewModel.getTeamNameCreated());
        this.teamJoinedName = teamJoinedName;
        teamsViewModel.setIsTeamHasBeenCreated(true);
        teamsViewModel.setTeamCreatedID(teamId);
        teamsViewModel.setTeamNameCreated(teamJoinedName);
    }

    @Override
    public void onResume() {
        super.onResume();
        titleToolbar();
        hideCheckoutView();
        Log.e(myTag, "onResume--->>> Team Joined:" + teamsViewModel.getIsTeamHasBeenCreated() + " Name:" + teamsViewModel.getTeamNameCreated());

        if(teamsViewModel.getIsTeamHasBeenCreated() != null){
            Log.e(myTag, "onResume--->>> Team Joined:" + teamsViewModel.getIsTeamHasBeenCreated() + " TeamName:" + teamsViewModel.getTeamNameCreated());
            if (teamsViewModel.getIsTeamHasBeenCreated() && teamsViewModel.getTeamNameCreated() != null) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("ticket_ids", barcodeIdsReceived);
                map.put("team_id", teamsViewModel.getTeamCreatedID());
                binding.layoutProgressView.setVisibility(View.VISIBLE);
                teamsViewModel.callJoinTeamApi(map);
                teamsViewModel.setIsTeamHasBeenCreated(false);
            }
        }else{
            // Reloads the user's teams from page 1 on each resume while no created-team flag has
            // been set and the screen is not in search mode.
            if(!isSearchTeamEnabled) {
                teamsViewModel.setCurrentPageForMyTeam(1);
                callMyTeamsApi(1);
            }
        }
    }
    @Override
    public void onDestroyView() {
        // Removes a pending debounced search so it cannot run against the destroyed binding.
        handler.removeCallbacks(apiRunnable);
        super.onDestroyView();
    }

    /**
     * Replaces the host toolbar contents on each resume with a title, a hidden share icon and a
     * back button that pops the back stack.
     */
    private void titleToolbar() {
        FrameLayout toolbarContainer = getActivity().findViewById(R.id.toolbar_container);
        toolbarContainer.removeAllViewsInLayout();
        View childView = getLayoutInflater().inflate(R.layout.toolbar_share_normal_font, toolbarContainer);
        TextView title = childView.findViewById(R.id.toolbar_title);
        title.setText("Create or Join Team");
        (childView.findViewById(R.id.share_img)).setVisibility(View.INVISIBLE);
        (childView.findViewById(R.id.back_icon)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getActivity() == null) return;
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });
    }

    /**
     * The cast requires the host activity to be FirstTabActivity. It hides the checkout view and
     * sets the drawer and bottom-navigation state for this screen.
     */
    private void hideCheckoutView() {
        FirstTabActivity activity = (FirstTabActivity) requireActivity();
        if (activity != null) {
            activity.showHideCheckoutView(false);
            activity.lockUnlockNavigationDrawerHideBottomNav(true, false);
        }
    }
}
