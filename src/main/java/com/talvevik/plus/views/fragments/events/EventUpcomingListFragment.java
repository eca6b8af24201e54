/*
 * Shows the upcoming events in a vertical list, with a progress layout until data arrives and a
 * no-events message when there are none. Each resume hides the content, asks the EventsViewModel
 * for the upcoming events and a separate list text, then re-attaches both observers to the view
 * lifecycle owner. The observers swap the progress layout for the content, build a new adapter for
 * a non-empty list, and show the text only on a 200 response code. Stopping clears both LiveData
 * values to null, so the next resume waits for fresh results instead of showing the old ones.
 */
package com.talvevik.plus.views.fragments.events;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;
import com.talvevik.plus.adapters.events.EventsUpcomingListAdapter;
import com.talvevik.plus.databinding.FragmentEventUpcomingListBinding;
import com.talvevik.plus.models.events.EventsListTextResponse;
import com.talvevik.plus.models.events.EventsResponse;
import com.talvevik.plus.utils.AdaptiveSpacingItemDecoration;
import com.talvevik.plus.viewmodels.ViewModelFactory;
import com.talvevik.plus.viewmodels.events.EventsViewModel;
import com.talvevik.plus.views.FirstTabActivity;

/**
 * Acts as the adapter's click listener; it is passed in as EventUpcomingListFragment.this when
 * each adapter is built.
 */
public class EventUpcomingListFragment extends Fragment implements EventsUpcomingListAdapter.EventItemClickListener {

    EventsViewModel eventsViewModel;
    private FragmentEventUpcomingListBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_upcoming_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, and created here before onResume, which relies on
        // eventsViewModel being set.
        eventsViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(EventsViewModel.class);

        // Starts in the loading state; the upcoming-events observer is what reveals the content.
        binding.layoutMainUiAndScrollView.setVisibility(View.GONE);
        binding.layoutProgressView.setVisibility(View.VISIBLE);

        binding.rvEventList.addItemDecoration(new AdaptiveSpacingItemDecoration((int)
                getResources().getDimension(R.dimen.paddingItemDecorationEdge), true, false));
        binding.rvEventList.setHasFixedSize(true);
        binding.rvEventList.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));

        // Requires the host activity to be FirstTabActivity, since the cast is unchecked.
        binding.btnFindRace.setOnClickListener(view1 -> ((FirstTabActivity) getActivity()).selectRaceTab());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resets to loading on every resume because both lists are fetched again below.
        binding.layoutMainUiAndScrollView.setVisibility(View.GONE);
        binding.layoutProgressView.setVisibility(View.VISIBLE);

        eventsViewModel.callUpcomingEventsListApi();
        eventsViewModel.callEventsListTextApi();

        observeUpcomingEventsAndText();
    }

    private void observeUpcomingEventsAndText() {
        // The view lifecycle owner stays the same across resumes, so without removing first each
        // resume would add another observer and every update would be handled several times.
        eventsViewModel.getUpcomingEventsListMutableLiveData().removeObservers(getViewLifecycleOwner());
        eventsViewModel.getEventsListTextResponseMutableLiveData().removeObservers(getViewLifecycleOwner());
        eventsViewModel.getUpcomingEventsListMutableLiveData().observe(getViewLifecycleOwner(), new Observer<EventsResponse>() {
            @Override
            public void onChanged(EventsResponse eventsResponse) {
                // Null is the value set in onStop; skipping it keeps the progress layout up until
                // the new response arrives.
                if (eventsResponse == null) return;

                binding.layoutProgressView.setVisibility(View.GONE);
                binding.layoutMainUiAndScrollView.setVisibility(View.VISIBLE);

                // A null list and an empty list both show the no-events message.
                if (eventsResponse.getEvents() != null && !eventsResponse.getEvents().isEmpty()) {
                    EventsUpcomingListAdapter eventListAdapter = new EventsUpcomingListAdapter(requireActivity(), eventsResponse.getEvents(), EventUpcomingListFragment.this);
                    binding.rvEventList.setAdapter(eventListAdapter);
                    binding.viewNoEvents.setVisibility(View.GONE);
                } else {
                    binding.viewNoEvents.setVisibility(View.VISIBLE);
                    binding.txtNoEvents.setText(getResources().getString(R.string.no_upcoming_events_msg));
                }
            }
        });

        eventsViewModel.getEventsListTextResponseMutableLiveData().observe(getViewLifecycleOwner(), new Observer<EventsListTextResponse>() {
            @Override
            public void onChanged(EventsListTextResponse eventsListTextResponse) {
                if (eventsListTextResponse == null) return;

                // Any response code other than 200 hides the text, for example a 404 leaves it
                // GONE.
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
    public void onEventItemClicked(int position, EventsResponse.Event event) {

       // The click can arrive after the fragment is detached, when there is no activity to
       // navigate with.
       if (getActivity() == null) return;
        // Added to the back stack, so pressing back returns to this list and runs onResume again.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,
                        new EventDetailFragment(event.getId()))
                .addToBackStack("EventDetailFragment")
                .commit();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cleared on stop so the null checks in the observers skip stale data when the view is
        // shown again.
        eventsViewModel.getUpcomingEventsListMutableLiveData().setValue(null);
        eventsViewModel.getEventsListTextResponseMutableLiveData().setValue(null);
    }
}
