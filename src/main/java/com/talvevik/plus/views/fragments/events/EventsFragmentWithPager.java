/*
 * Hosts the upcoming and past event lists in a tabbed pager and rebuilds the shared activity
 * toolbar on each resume. On view creation it requests user details and observes a list of event
 * ids with unassigned tickets; a non-empty list shows a dialog, and the dialog's OK button opens
 * the detail screen of the first id. The static fields are shared by every instance: the
 * one-argument constructor writes pagePosition, which picks the starting tab, and isEventClick,
 * once true, stops any further dialog.
 */
package com.talvevik.plus.views.fragments.events;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.talvevik.plus.R;
import com.talvevik.plus.adapters.SpartanClassViewPagerAdapter;
import com.talvevik.plus.databinding.FragmentEventWithViewPagerBinding;
import com.talvevik.plus.interfacelistners.CustomDialogListener;
import com.talvevik.plus.utils.CustomDynamicDialogFragment;
import com.talvevik.plus.viewmodels.ViewModelFactory;
import com.talvevik.plus.viewmodels.events.EventsViewModel;
import com.talvevik.plus.views.FirstTabActivity;

import java.util.ArrayList;

public class EventsFragmentWithPager extends Fragment implements CustomDialogListener {

    FragmentEventWithViewPagerBinding binding;
    EventsViewModel eventsViewModel;
    /**
     * Static, so an instance built with the no-argument constructor opens on the last position any
     * instance set.
     */
    public static int pagePosition = 0;
    /**
     * Written in showErrorDialog and read later by onDialogOkButtonClick, so the OK button opens
     * the event the dialog was shown for.
     */
    int eventId;
    private SpartanClassViewPagerAdapter viewPagerAdapter;
    /**
     * In this file it is only ever set to true, after a dialog is shown; from then on
     * showErrorDialog returns early in every instance.
     */
    public static boolean isEventClick;

    public EventsFragmentWithPager() {
    }


    public EventsFragmentWithPager(int position) {
     pagePosition=position;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_with_view_pager, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        eventsViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(EventsViewModel.class);

        // Uses the child fragment manager so the two page fragments belong to this fragment.
        viewPagerAdapter = new SpartanClassViewPagerAdapter(getChildFragmentManager());

        // Order fixes the tab indexes: 0 is UPCOMING and 1 is PAST, so new
        // EventsFragmentWithPager(1) opens on PAST.
        viewPagerAdapter.add(new EventUpcomingListFragment(), "UPCOMING");
        viewPagerAdapter.add(new EventPastListFragment(), "PAST");

        binding.pagerEvents.setOffscreenPageLimit(0);
        binding.pagerEvents.setAdapter(viewPagerAdapter);
        // Called after setAdapter so the index refers to pages that already exist.
        binding.pagerEvents.setCurrentItem(pagePosition);

        // Links the tabs to the pager so tapping a tab and swiping select the same page.
        binding.tabEvents.setupWithViewPager(binding.pagerEvents);
        // Requested once per view; the observer below is attached to the view lifecycle owner and
        // ignores null values.
        eventsViewModel.callSpartanUserDetailApi();
        observer();
    }

    private void observer() {
        eventsViewModel.getUnassignedTicketsEvents().observe(getViewLifecycleOwner(), new Observer<ArrayList<Integer>>() {
            @Override
            public void onChanged(ArrayList<Integer> eventIdUnassignedTickets) {
                if (eventIdUnassignedTickets == null) return;
                showErrorDialog(eventIdUnassignedTickets);
            }
        });
    }

    private void titleToolbar() {
        // Returns without touching the toolbar when the fragment is detached.
        if (getActivity() == null) return;
        FirstTabActivity firstTabActivity = (FirstTabActivity) getActivity();
        firstTabActivity.showHideTitleBar(true);
        firstTabActivity.lockUnlockNavigationDrawerHideBottomNav(true, true);
        firstTabActivity.showHideCheckoutView(false);
        firstTabActivity.hideAndCollapseSheet();

        // The toolbar container is shared with other screens, for example SendToSomeOneFragment,
        // so its contents are cleared and re-inflated on each resume to restore this title.
        FrameLayout containerFrameLayout = firstTabActivity.findViewById(R.id.toolbar_container);
        containerFrameLayout.removeAllViewsInLayout();

        //Select toolbar layout
        getLayoutInflater().inflate(R.layout.toolbar_share_normal_font, containerFrameLayout);
        TextView title = containerFrameLayout.findViewById(R.id.toolbar_title);
        title.setText("Events");

        //Hide share image
        View share = containerFrameLayout.findViewById(R.id.share_img);
        share.setVisibility(View.INVISIBLE);

        View backIcon = containerFrameLayout.findViewById(R.id.back_icon);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() == null) return;
                // Pops the top back-stack entry, returning to whatever screen opened the events.
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        titleToolbar();
        hideCheckoutView();
    }

    private void hideCheckoutView() {
        FirstTabActivity firstTabActivity = (FirstTabActivity) requireActivity();
        if (firstTabActivity != null) {
            firstTabActivity.showHideCheckoutView(false);
            firstTabActivity.lockUnlockNavigationDrawerHideBottomNav(true, true);
        }
    }

    private void showErrorDialog(ArrayList<Integer> eventIdUnassignedTickets) {
        // Return if there are no events or if the click event flag is true
        if (eventIdUnassignedTickets == null || eventIdUnassignedTickets.isEmpty() || isEventClick) {
            return;
        }

        // Only the first id is used; for [42, 57] the dialog leads to event 42.
        eventId = eventIdUnassignedTickets.get(0);

        // Create and show the dialog
        if (isAdded() && !isRemoving()) {
            // Passing this as the listener routes the dialog's OK button to onDialogOkButtonClick.
            CustomDynamicDialogFragment customDialogFragment = new CustomDynamicDialogFragment(R.layout.dialog_unassign_tickets, this);
            customDialogFragment.show(getParentFragmentManager(), "CustomDialog");
            // Set only when the dialog was actually shown, so a fragment that was not added can
            // still show it for a later value.
            isEventClick = true; // Set the click event flag to true
        }
    }

    @Override
    public void onDialogOkButtonClick() {

        // Relies on eventId having been stored when the dialog was shown.
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new EventDetailFragment(eventId))
                .addToBackStack("EventDetailFragment")
                .commit();
    }
}
