/*
 * Lists the user's past events in pages of ten inside a NestedScrollView, together with an
 * optional informational text line. onViewCreated shows a full-screen progress overlay. It then
 * requests the first page unless events are already held, and requests the static text. Scrolling
 * to the exact bottom asks for the next page while currentPage and TOTAL_PAGES allow it. The list
 * observer merges each new page into pastEventList, advances the page counters, and toggles the
 * empty-state view. The fragment's fields outlive its view, so the list and counters persist when
 * the view is recreated. Tapping an event opens its detail screen.
 */
package com.talvevik.plus.views.fragments.events;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvevik.plus.R;
import com.talvevik.plus.adapters.events.EventsPastListAdapter;
import com.talvevik.plus.databinding.FragmentEventUpcomingListBinding;
import com.talvevik.plus.models.events.EventsListTextResponse;
import com.talvevik.plus.models.events.PastEventsResponse;
import com.talvevik.plus.utils.AdaptiveSpacingItemDecoration;
import com.talvevik.plus.viewmodels.ViewModelFactory;
import com.talvevik.plus.viewmodels.events.EventsViewModel;
import com.talvevik.plus.views.FirstTabActivity;

import java.util.ArrayList;

public class EventPastListFragment extends Fragment implements EventsPastListAdapter.EventItemClickListener {
    private FragmentEventUpcomingListBinding binding;
    EventsViewModel eventsViewModel;
    EventsPastListAdapter eventsPastListAdapter;

    //Pagination
    int currentPage = 1;
    /**
     * Stays 0 until the first response, so the load-more guard (currentPage 1 against 0 + 1)
     * blocks scroll-triggered requests until a pagination block has arrived.
     */
    int TOTAL_PAGES = 0;
    /**
     * Set when a scroll-triggered request starts and cleared on every emission of the list stream.
     * This stops repeated bottom-of-scroll events from firing duplicate page requests.
     */
    boolean isLoadMoreApiLoading = false;

    ArrayList<PastEventsResponse.Result> pastEventList = new ArrayList<>();
    /**
     * Remembers the last response object applied, so that a replayed emission is not appended a
     * second time.
     */
    PastEventsResponse lastPastEventsResponse;

    public EventPastListFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_upcoming_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        eventsViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(EventsViewModel.class);

        // The scroll content stays hidden until the first list response arrives, and the observer
        // then reveals it.
        binding.layoutProgressView.setVisibility(View.VISIBLE);
        binding.layoutMainUiAndScrollView.setVisibility(View.GONE);

        //setting the adapter for list;
        binding.rvEventList.addItemDecoration(new AdaptiveSpacingItemDecoration((int) getResources().getDimension(R.dimen.paddingItemDecorationEdge), true, false));
        binding.rvEventList.setHasFixedSize(true);
        binding.rvEventList.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter holds the same pastEventList instance that the observer fills.
        eventsPastListAdapter = new EventsPastListAdapter(requireActivity(), pastEventList, this);
        binding.rvEventList.setAdapter(eventsPastListAdapter);

        binding.btnFindRace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((FirstTabActivity) getActivity()).selectRaceTab();
            }
        });

        //Pagination Load More
        binding.layoutMainUiAndScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The request fires only when the scroll offset equals the child height minus the
                // viewport height, which is the exact bottom. For example, a 3000 px child in a
                // 1000 px viewport triggers only at scrollY 2000.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    Log.e("RacesListFragment", "Scrolling current page: " + currentPage + " Total pages: " + TOTAL_PAGES + " isLoading:" + isLoadMoreApiLoading);

                    //Api call for load more
                    if (currentPage < (TOTAL_PAGES + 1) && !isLoadMoreApiLoading) {
                        // The request is reached only while currentPage <= TOTAL_PAGES and no
                        // request is in flight. It asks for currentPage with a page size of 10.
                        binding.progressLoadMore.setVisibility(View.VISIBLE);
                        isLoadMoreApiLoading = true;


                        try {
                            Log.e("RacesListFragment", "Scrollview reached bottom");
                            eventsViewModel.callPastEventsListApi(currentPage, 10);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
        });


        //Call Past Event List
        if (pastEventList.isEmpty()) {
            // A recreated view keeps the earlier pastEventList and counters, so page 1 is
            // requested only when nothing has been loaded yet.
            eventsViewModel.callPastEventsListApi(currentPage, 10);
        }

        //Call Static text Api
        eventsViewModel.callEventsListTextApi();

        //Observe Past Event List
        observePastEventsAndText();
    }

    private void observePastEventsAndText() {
        //Observe PastEventsList
        eventsViewModel.getPastEventsListMutableLiveData().observe(getViewLifecycleOwner(), new Observer<PastEventsResponse>() {
            @Override
            public void onChanged(PastEventsResponse pastEventsResponse) {
                binding.layoutProgressView.setVisibility(View.GONE);
                binding.progressLoadMore.setVisibility(View.GONE);
                binding.layoutMainUiAndScrollView.setVisibility(View.VISIBLE);
                // The flag is cleared before the null check, so even a null emission re-enables
                // load-more.
                isLoadMoreApiLoading = false;

                if (pastEventsResponse == null) return;

                //Getting Result
                Log.e("RacesListFragment", "BEFORE getPastEventsListMutableLiveData current page: " + currentPage + " Total pages: " + TOTAL_PAGES + " isLoading:" + isLoadMoreApiLoading + " pastEventList:" + pastEventList.size());
                if (pastEventsResponse.getResult() != null) {
                    // A response already handled (replayed when the view is recreated) is shown again without being re-applied.
                    boolean isNewResponse = pastEventsResponse != lastPastEventsResponse;
                    lastPastEventsResponse = pastEventsResponse;
                    if (isNewResponse && pastEventsResponse.getPagination() != null) {
                        TOTAL_PAGES = pastEventsResponse.getPagination().getTotalPages();

                        //Pagination
                        if (TOTAL_PAGES >= currentPage) {
                            // currentPage always points at the next page to request. With 3 total
                            // pages, loading page 1 moves it to 2, and loading page 3 moves it to
                            // 4. At 4 the guard (4 < 3 + 1) stops further requests.
                            currentPage += 1;
                        }

                        // A page-1 response replaces the list instead of extending it, so a fresh
                        // first load does not duplicate earlier rows.
                        if (pastEventsResponse.getPagination().getPage() == 1) {
                            pastEventList.clear();
                        }
                    }

                    if (isNewResponse) {
                        pastEventList.addAll(pastEventsResponse.getResult());
                    }
                    // A new adapter is built over the same list on every emission, replacing the
                    // previous adapter on the RecyclerView.
                    eventsPastListAdapter = new EventsPastListAdapter(requireActivity(), pastEventList, EventPastListFragment.this);
                    binding.rvEventList.setAdapter(eventsPastListAdapter);

                    Log.e("RacesListFragment", "AFTER getPastEventsListMutableLiveData current page: " + currentPage + " Total pages: " + TOTAL_PAGES + " isLoading:" + isLoadMoreApiLoading + " pastEventList:" + pastEventList.size());
                }

                //Show/Hide NoEventMessage
                if (pastEventList.isEmpty()) {
                    // The empty state depends on the accumulated list, not on the current
                    // response. A null result therefore keeps earlier rows and still shows the
                    // message when the list is empty.
                    binding.viewNoEvents.setVisibility(View.VISIBLE);
                    binding.txtNoEvents.setText(getResources().getString(R.string.no_past_events_msg));
                } else {
                    binding.viewNoEvents.setVisibility(View.GONE);
                }

            }
        });

        //Observe OtherStaticText Data
        eventsViewModel.getEventsListTextResponseMutableLiveData().observe(getViewLifecycleOwner(), new Observer<EventsListTextResponse>() {
            @Override
            public void onChanged(EventsListTextResponse eventsListTextResponse) {
                // The informational text is shown only for a non-null response with code 200; any
                // other case hides the line.
                if (eventsListTextResponse != null && eventsListTextResponse.getResponseCode() == 200) {
                    binding.txtInternationalEventsMsg.setText(eventsListTextResponse.getText());
                    binding.txtInternationalEventsMsg.setVisibility(View.VISIBLE);
                } else {
                    binding.txtInternationalEventsMsg.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    public void onEventItemClicked(int currentPos, PastEventsResponse.Result selectedEventDetail) {
        if (getActivity() == null) return;

        // The detail screen replaces this one in fragment_container and is added to the back
        // stack, so Back returns to this list with its loaded pages.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new EventDetailFragment(selectedEventDetail.getId()))
                .addToBackStack(null).commit();
    }
}
