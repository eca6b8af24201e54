/*
 * Shows one race event and lets the user act on its tickets and teams. onResume shows the progress
 * view and asks EventsViewModel for the event detail. When a ticket assignment was just flagged,
 * it shows a message first and makes that request five seconds later. The detail observer fills
 * the header, map marker, tickets, teams, ratings and FAQ lists and stores the result in
 * eventData, which the click handlers read afterwards. Adapters, bottom sheets and the leave-team
 * dialog call back into this class, which either replaces fragment_container with another screen
 * or calls the view model; the map marker is drawn by whichever of onMapReady and the first detail
 * response comes last.
 */
package com.talvevik.plus.views.fragments.events;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.talvevik.plus.R;
import com.talvevik.plus.adapters.events.EventRatingAdapter;
import com.talvevik.plus.adapters.events.EventsAssignTicketsAdapter;
import com.talvevik.plus.adapters.events.EventsFaqAdapter;
import com.talvevik.plus.adapters.events.EventsTeamsAdapter;
import com.talvevik.plus.adapters.events.EventsTicketsListAdapter;
import com.talvevik.plus.databinding.FragmentEventDetailBinding;
import com.talvevik.plus.interfacelistners.TeamJoinApiListener;
import com.talvevik.plus.models.checkout.CommonResponse;
import com.talvevik.plus.models.events.EventButtonMoreIconOptions;
import com.talvevik.plus.models.events.EventTicket;
import com.talvevik.plus.models.events.RaceEventDetailResponse;
import com.talvevik.plus.utils.AdaptiveSpacingItemDecoration;
import com.talvevik.plus.utils.BottomDialogAssignTicket;
import com.talvevik.plus.utils.DialogLeaveTeam;
import com.talvevik.plus.utils.GenericCustomDialog;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.utils.WorkaroundMapFragment;
import com.talvevik.plus.viewmodels.ViewModelFactory;
import com.talvevik.plus.viewmodels.events.EventsViewModel;
import com.talvevik.plus.views.FirstTabActivity;
import com.talvevik.plus.views.InternalBrowserActivity;
import com.talvevik.plus.views.fragments.AddToWalletFragment;

import java.util.ArrayList;

/**
 * Implements every callback its child views use (ticket rows, assign options, map readiness, team
 * rows, team join and team leave), so those adapters and dialogs receive this fragment as their
 * listener.
 */
public class EventDetailFragment extends Fragment implements EventsTicketsListAdapter.EventTicketListener,
        EventsAssignTicketsAdapter.EventTicketAssignItemClickListener, OnMapReadyCallback,
        EventsTeamsAdapter.YourTeamsListener, TeamJoinApiListener, DialogLeaveTeam.TeamLeaveListener {

    /**
     * Set in onCreateView; every view access goes through it, and the delayed toast-hiding
     * Runnable checks it for null because it may run after the view is gone.
     */
    private FragmentEventDetailBinding binding;
    private String myTag = "EventDetailFragment";
    /**
     * Starts empty; both constructors also store the id in the arguments under "eventIDReceived",
     * and onViewCreated reads it back from there, so the id survives the fragment being recreated
     * through the empty constructor.
     */
    String eventIDReceived = "";


    EventsViewModel eventsViewModel;
    GoogleMap mMap;
    /**
     * Stays null until the first detail response with a result, then is replaced by each later
     * one.
     */
    RaceEventDetailResponse.Result eventData = null;
    /**
     * Set from the first response whose Run As Team button data is non-null and never overwritten
     * after that; the leave-team observer copies it back onto eventData.
     */
    RaceEventDetailResponse.RunAsTeamButton runAsTeamButtonTempData = null;
    EventsTicketsListAdapter eventsTicketsListAdapter;
    /**
     * Team id passed from the leave dialog; -1 until a leave is confirmed, and the observer only
     * compares it when it is above 0.
     */
    int teamIDToBeRemoved = -1;
    /**
     * Adapter position of the ticket whose leave-team icon was tapped; -1 means no leave is
     * pending, and the 204 handler resets it to -1.
     */
    int ticketLastPosition = -1;
    /**
     * Barcodes of the tickets whose join-team checkbox is showing, rebuilt from scratch on each
     * change; the same list object is handed to CreateJoinTeamFragment.
     */
    private ArrayList<String> ticketBarcodeIDs = new ArrayList<>();

    /**
     * Posts hideTeamJoinedToaster 4000 ms after onResume shows the team-joined message.
     */
    private final Handler teamJoinedUiHandler = new Handler();
    private final Runnable hideTeamJoinedToaster = new Runnable() {
        @Override
        public void run() {
            if (binding != null) {
                binding.cardViewToastMessageView.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Static, so one value is shared by every instance of this class; each constructor writes it.
     */
    public static boolean isFromDeepLink = false;

    public EventDetailFragment() {
        // Required empty public constructor
    }

    public EventDetailFragment(int selectedEventID) {
        // Turns the numeric id into a String, e.g. 42 becomes "42", so both constructors store the
        // same argument type.
        eventIDReceived = selectedEventID + "";
        isFromDeepLink = false;
        Bundle args = new Bundle();
        args.putString("eventIDReceived", eventIDReceived);
        setArguments(args);
    }

    //constructor for deeplink
    public EventDetailFragment(String selectedEventID, boolean isFromDeepLink) {
        // Takes the id as a String as received and writes the static deep-link flag.
        eventIDReceived = selectedEventID;
        Bundle args = new Bundle();
        args.putString("eventIDReceived", eventIDReceived);
        setArguments(args);
        this.isFromDeepLink = isFromDeepLink;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_event_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // The default argument keeps the constructor's value if the arguments lack the key.
            eventIDReceived = getArguments().getString("eventIDReceived", eventIDReceived);
        }
        // Scoped to this fragment rather than its view, so the view model and its team-joined
        // flags remain while this fragment waits on the back stack behind CreateJoinTeamFragment.
        eventsViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(EventsViewModel.class);


        // The map is a child fragment declared in the layout; getMapAsync calls onMapReady later,
        // possibly after the detail response has already arrived.
        WorkaroundMapFragment mapFragment = (WorkaroundMapFragment)
                getChildFragmentManager().findFragmentById(R.id.mapEventLocation);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);

            // Override the `onTouch` callback
            mapFragment.setListener(new WorkaroundMapFragment.OnTouchListener() {
                @Override
                public void onTouch() {
                    // Stops the enclosing scroll view from taking over touch events while the user
                    // drags the map, so the map can pan instead of the page scrolling.
                    binding.layoutMainUiAndScrollView.requestDisallowInterceptTouchEvent(true);
                }
            });
        }

        // Both steps need binding, which onCreateView has already set by this point.
        initializeListeners();
        initializeObservers();
    }


    private void initializeListeners() {
        //configure your teams list
        binding.rvYourTeams.addItemDecoration(new AdaptiveSpacingItemDecoration((int) getResources().getDimension(R.dimen.paddingItemDecorationEdge),
                false, false));
        // The teams list only gets spacing, fixed size and a vertical layout here; its adapter is
        // set by the detail observer.
        binding.rvYourTeams.setHasFixedSize(true);
        binding.rvYourTeams.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));


        //configure events tickets
        LinearLayoutManager linearLayoutManagerTicketsList = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false);
        // Same setup for the tickets list, whose adapter is also set later by the detail observer.
        binding.rvEventTickets.addItemDecoration(new AdaptiveSpacingItemDecoration((int) getResources().getDimension(R.dimen.paddingItemDecorationEdge),
                false, false));
        binding.rvEventTickets.setHasFixedSize(true);
        binding.rvEventTickets.setLayoutManager(linearLayoutManagerTicketsList);


        // The direction banner, the directions button and the address text all open the same maps
        // intent.
        binding.btnDirectionBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                redirectToMapForDirection();
            }
        });

        binding.btnViewTickets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (getActivity() == null)
                    return;

                // Replaces the screen with the wallet view for this event's id and adds it to the
                // back stack, so Back returns here and onResume reloads the detail.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new AddToWalletFragment(eventData.getId() + "", false, false)).addToBackStack("EventDetailFragment").commit();
            }
        });


        binding.btnDirections.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                redirectToMapForDirection();
            }
        });

        binding.txtEventAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                redirectToMapForDirection();
            }
        });

        binding.btnRunAsTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e(myTag, "isShowRunAsTeam: " + eventData.isShowRunAsTeamButton() + " runAsTeam:" + eventData.getRunAsTeamButton());

                // Returns early when the button data is absent, so the getType call below never
                // runs on null.
                if (eventData.getRunAsTeamButton() == null) {
                    return;
                }

                Log.e(myTag, "isShowRunAsTeam: " + eventData.isShowRunAsTeamButton() + " Type:" + eventData.getRunAsTeamButton().getType());

                // Selection mode starts only when the server both shows the button and gives it
                // the type "run_as_team_button"; any other type does nothing.
                if (eventData.isShowRunAsTeamButton() && eventData.getRunAsTeamButton().getType().equals("run_as_team_button")) {

                    selectTicketsForTeamJoin(true);
                }

            }
        });

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves selection mode: hides the checkboxes and the create-team panel and shows
                // Run As Team again.
                selectTicketsForTeamJoin(false);
            }
        });

        binding.btnCreateOrJoinTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (getActivity() == null)
                    return;

                // Passes the shared barcode list and this fragment as the TeamJoinApiListener; the
                // new screen reports a joined team through teamHasBeenJoined.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new CreateJoinTeamFragment(ticketBarcodeIDs, EventDetailFragment.this)).addToBackStack("CreateJoinTeamFragment").commit();
            }
        });

    }

    /**
     * With show true, turns on the adapter's join checkboxes, swaps the Run As Team button for the
     * create-team panel and seeds the barcode list with tickets whose checkbox already shows; with
     * false it restores the button. With no tickets nothing changes except that the progress view
     * ends up hidden, which happens in every case.
     */
    private void selectTicketsForTeamJoin(boolean show) {

        if (eventData.getTickets() != null && !eventData.getTickets().isEmpty()) {

            eventsTicketsListAdapter.showJoinTeamOption(show);

            if (show) {
                binding.layoutProgressView.setVisibility(View.VISIBLE);
                binding.btnRunAsTeam.setVisibility(View.GONE);
                binding.layoutCreateTeam.setVisibility(View.VISIBLE);
                // Cleared first so entering selection mode again does not add the same barcodes
                // twice.
                ticketBarcodeIDs.clear();
                for (EventTicket eventTicket : eventData.getTickets()) {

                    if (eventTicket.isShowJoinTeamCheckBox()) {
                        ticketBarcodeIDs.add(eventTicket.getBarcode());
                    }

                }
            } else {
                binding.btnRunAsTeam.setVisibility(View.VISIBLE);
                binding.layoutCreateTeam.setVisibility(View.GONE);
            }
        }
        binding.layoutProgressView.setVisibility(View.GONE);
    }


    private void initializeObservers() {

        // Bound to the view lifecycle, so the observer stops when the view is destroyed and a
        // fresh one is registered in the next onViewCreated.
        eventsViewModel.getRaceEventDetailResponseMutableLiveData().observe(getViewLifecycleOwner(), new Observer<RaceEventDetailResponse>() {
            @Override
            public void onChanged(RaceEventDetailResponse raceEventDetailResponse) {

                // Hidden before any early return, so a null or failed response does not leave the
                // spinner showing.
                binding.layoutProgressView.setVisibility(View.GONE);

                if (raceEventDetailResponse == null) {
                    return;
                }

                // A non-empty apiError takes priority over any result; the alert it shows pops
                // back to the previous screen when OK is tapped.
                if (raceEventDetailResponse.getApiError() != null && !raceEventDetailResponse.getApiError().isEmpty()) {

                    showEventDetailMissingAlert();

                } else if (raceEventDetailResponse.getResult() != null) {

                    if (getActivity() == null)
                        return;

                    // A false flag means onResume already showed the team-joined message;
                    // resetting both values to null here stops it from showing again. Trace: join
                    // sets true, onResume shows the message and sets false, and this response then
                    // clears both to null.
                    if (eventsViewModel.getTeamHasBeenJoined() != null && !eventsViewModel.getTeamHasBeenJoined()) {
                        eventsViewModel.setEventTeamJoined(null);
                        eventsViewModel.setTeamHasBeenJoined(null);
                    }

                    // Replaced on every response, so later click handlers see the latest tickets
                    // and button data.
                    eventData = raceEventDetailResponse.getResult();

                    // Past events hide the View Tickets button.
                    if (eventData.isPast()) {
                        binding.btnViewTickets.setVisibility(View.GONE);
                    } else {
                        binding.btnViewTickets.setVisibility(View.VISIBLE);
                    }

                    UiUtils.setImageWithPlaceHolder(Glide.with(requireActivity()), binding.imgEvent, eventData.getImageBig(),
                            getResources().getDrawable(R.drawable.placeholder_image_promo));
                    binding.txtEventName.setText(eventData.getName());
                    binding.txtEventDate.setText(eventData.getEventDate());
                    binding.txtEventTypeWithObstacle.setText(eventData.getRaceType());
                    // The marker snippet is the address, or the event name when the address is
                    // null or empty.
                    String address = "";
                    try {
                        if (eventData.getAddress() != null && !eventData.getAddress().isEmpty()) {
                            SpannableString content = new SpannableString(eventData.getAddress());
                            // Underlines the whole address, from index 0 to its length, so it
                            // reads as a link; tapping it opens directions.
                            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                            binding.txtEventAddress.setText(content);
                            address = eventData.getAddress();
                        } else {
                            address = eventData.getName();
                        }
                        // mMap is null until onMapReady runs. If the detail arrives first,
                        // onMapReady draws the marker instead. The rest of the screen still fills in.
                        if (mMap != null) drawEventMarker(address);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }


                    // The assign-tickets section is shown only when a sub header is present,
                    // titled from that header.
                    if (eventData.getTicketSubHeader() != null) {
                        binding.viewAssignTicketsToRacers.setVisibility(View.VISIBLE);
                        binding.txtAssignTickets.setText(eventData.getTicketSubHeader().getTitle());
                    } else {
                        binding.viewAssignTicketsToRacers.setVisibility(View.GONE);
                    }

                    //keep the first received 'Run As Team' button data
                    if (runAsTeamButtonTempData == null) {
                        // Filled from the first response whose button data is non-null; later
                        // responses leave it unchanged.
                        runAsTeamButtonTempData = raceEventDetailResponse.getResult().getRunAsTeamButton();
                    }


                    //set tickets list
                    if (eventData.getTickets() != null && !eventData.getTickets().isEmpty()) {
                        binding.layoutTickets.setVisibility(View.VISIBLE);
                        binding.layoutNoTickets.setVisibility(View.GONE);

                        // A new adapter is built for each response and stored in the field, so
                        // selectTicketsForTeamJoin and the leave observer act on the list
                        // currently shown.
                        eventsTicketsListAdapter = new EventsTicketsListAdapter(requireActivity(), eventData.getTickets(),
                                EventDetailFragment.this);
                        binding.rvEventTickets.setAdapter(eventsTicketsListAdapter);


                        // When this flag is true the button title is read from getRunAsTeamButton,
                        // so that data is required to be present.
                        if (eventData.isShowRunAsTeamButton()) {
                            binding.btnRunAsTeam.setVisibility(View.VISIBLE);
                            binding.btnRunAsTeam.setText(eventData.getRunAsTeamButton().getTitle());
                        } else {
                            binding.btnRunAsTeam.setVisibility(View.GONE);
                        }

                    } else {
                        binding.layoutTickets.setVisibility(View.GONE);
                        binding.layoutNoTickets.setVisibility(View.VISIBLE);
                    }


                    //set your teams
                    if (eventData.getYourTeams() != null && !eventData.getYourTeams().isEmpty()) {

                        // The teams adapter reports invite taps to onTeamInviteClicked through
                        // this fragment.
                        EventsTeamsAdapter yourTeamsAdapter = new EventsTeamsAdapter(requireActivity(), raceEventDetailResponse.getResult().getYourTeams(), EventDetailFragment.this);
                        binding.rvYourTeams.setAdapter(yourTeamsAdapter);
                        binding.layoutYourTeams.setVisibility(View.VISIBLE);
                    } else {
                        binding.layoutYourTeams.setVisibility(View.GONE);
                    }

                    //set event ratings
                    if (eventData.getRatings() != null && !eventData.getRatings().isEmpty()) {

                        // Ratings and FAQs below follow the same rule: the section is shown only
                        // when its list is non-null and non-empty.
                        EventRatingAdapter eventRatingAdapter = new EventRatingAdapter(requireActivity(), raceEventDetailResponse.getResult().getRatings());
                        binding.recyclerRating.setAdapter(eventRatingAdapter);
                        binding.layoutRating.setVisibility(View.VISIBLE);
                    } else {
                        binding.layoutRating.setVisibility(View.GONE);
                    }

                    //setup faqs
                    if (eventData.getFaqs() != null && !eventData.getFaqs().isEmpty()) {

                        EventsFaqAdapter eventFaqAdapter = new EventsFaqAdapter(requireActivity(), raceEventDetailResponse.getResult().getFaqs());
                        binding.rvFaq.setAdapter(eventFaqAdapter);
                        binding.layoutFaq.setVisibility(View.VISIBLE);
                    } else {
                        binding.layoutFaq.setVisibility(View.GONE);
                    }

                    // The main UI becomes visible only on this success path; onResume hid it and
                    // the error path leaves it hidden behind the alert.
                    binding.layoutProgressView.setVisibility(View.GONE);
                    binding.layoutMainUiAndScrollView.setVisibility(View.VISIBLE);
                }
            }
        });

        // Handles the reply to callLeaveTeamApi, which onPopupLeaveTeamClicked starts.
        eventsViewModel.getLeaveTeamLiveData().observe(getViewLifecycleOwner(), new Observer<CommonResponse>() {
            @Override
            public void onChanged(CommonResponse commonResponse) {

                binding.layoutProgressView.setVisibility(View.GONE);

                Log.e(myTag, "Team left successfully: runAsTeamButtonTempData:" + runAsTeamButtonTempData);


                if (commonResponse == null) {
                    return;
                }

                // Only response code 204 updates the screen; any other code only hides the
                // progress view.
                if (commonResponse.getResponseCode() == 204) {

                    if (ticketLastPosition > -1) {
                        // Updates the ticket model in place and refreshes just that row rather
                        // than reloading the whole list.
                        eventData.getTickets().get(ticketLastPosition).setTeam(null);
                        eventData.getTickets().get(ticketLastPosition).setShowLeaveTeamIcon(false);

                        binding.layoutProgressView.setVisibility(View.VISIBLE);

                        eventsTicketsListAdapter.notifyItemChanged(ticketLastPosition);
                        //Item decoration will need to be invalidated after making any changes to decoration data.
                        binding.rvEventTickets.invalidateItemDecorations();

                        // Reset so a later reply is not applied to the same row without a new
                        // leave tap.
                        ticketLastPosition = -1;

                        //restore the 'Run As Team' button, or reload details if its data is missing
                        binding.layoutProgressView.setVisibility(View.GONE);
                        // Brings back the Run As Team button and hides the create-team panel after
                        // leaving.
                        binding.btnRunAsTeam.setVisibility(View.VISIBLE);
                        binding.layoutCreateTeam.setVisibility(View.GONE);
                        // Restores the cached button data onto eventData, or reloads the whole
                        // detail when nothing was cached.
                        if (runAsTeamButtonTempData != null) {
                            eventData.setShowRunAsTeamButton(true);
                            eventData.setRunAsTeamButton(runAsTeamButtonTempData);
                        } else {
                            eventsViewModel.callEventDetailApi(eventIDReceived);
                        }

                        //reload details unless a ticket still shows the removed team
                        if (teamIDToBeRemoved > 0) {
                            // Reloads the detail only when no ticket still carries the removed
                            // team. Example: leaving team 7 from its only ticket leaves no ticket
                            // with id 7, so a reload follows; if another ticket is still in team
                            // 7, there is no reload.
                            boolean isTeamStillOnTicket = false;
                            for (EventTicket eventTicket : eventData.getTickets()) {
                                Log.e(myTag, "TeamData: " + eventTicket.getTeam());

                                if (eventTicket.getTeam() != null && eventTicket.getTeam().getId() == teamIDToBeRemoved) {
                                    isTeamStillOnTicket = true;
                                    break;
                                }
                            }
                            if (!isTeamStillOnTicket) {
                                binding.layoutProgressView.setVisibility(View.VISIBLE);
                                eventsViewModel.callEventDetailApi(eventIDReceived);
                            }
                        }

                    }
                }
            }
        });

    }


    //called from ticket adapter
    @Override
    public void onTeamJoinSelectionChanged(int pos, EventTicket eventTicket) {
        // Rebuilds the barcode list from every ticket whose checkbox shows, not from pos or the
        // passed ticket, so the list matches all current selections.
        ticketBarcodeIDs.clear();

        boolean isNoneSelected = true;
        for (EventTicket ticket : eventData.getTickets()) {

            Log.e(myTag, "isShowJoinTeamCheckBox: " + ticket.isShowJoinTeamCheckBox());
            if (ticket.isShowJoinTeamCheckBox()) {
                ticketBarcodeIDs.add(ticket.getBarcode());
                isNoneSelected = false;
            }

        }

        // With nothing selected, e.g. after unchecking the last ticket, Create or Join is dimmed
        // to 0.5 alpha and disabled; any selection restores it.
        if (isNoneSelected) {
            binding.btnCreateOrJoinTeam.setAlpha(0.5f);
            binding.btnCreateOrJoinTeam.setEnabled(false);
        } else {
            binding.btnCreateOrJoinTeam.setAlpha(1f);
            binding.btnCreateOrJoinTeam.setEnabled(true);
        }
    }


    @Override
    public void onEventAssignTicketClicked(int position, EventTicket eventTicket) {

        if (getActivity() == null)
            return;

        // Opens the sheet with the ticket button's options; the field keeps it so the option
        // handler can dismiss it.
        bottomDialogAssignTicket = new BottomDialogAssignTicket(eventTicket.getButton().getOptions(), eventTicket.getBarcode(), this);
        bottomDialogAssignTicket.show(getActivity().getSupportFragmentManager(), "dialog");
    }

    /**
     * Holds the open options sheet; set to null once an option is chosen.
     */
    BottomDialogAssignTicket bottomDialogAssignTicket;

    @Override
    public void onEventOptionsClicked(int position, EventTicket eventTicket) {

        if (getActivity() == null)
            return;

        // Same sheet class built from the more-icon options; both sheets report to
        // onEventAssignTicketPopupItemClicked.
        bottomDialogAssignTicket = new BottomDialogAssignTicket(eventTicket.getButtonMoreIconOptions(), eventTicket.getBarcode(), this);
        bottomDialogAssignTicket.show(getActivity().getSupportFragmentManager(), "dialog");

    }


    //Team Leave Clicked
    @Override
    public void onTeamLeave(int position, EventTicket eventTicket) {
        // Remembered so the leave-team observer knows which row to clear when the 204 reply
        // arrives.
        ticketLastPosition = position;

        DialogLeaveTeam leaveTeamDialog = new DialogLeaveTeam(this);

        // The dialog receives the barcode and team details through arguments; the team on this
        // ticket is required to be non-null.
        Bundle bundle = new Bundle();
        bundle.putString("barcodeID", eventTicket.getBarcode());
        bundle.putInt("teamID", eventTicket.getTeam().getId());
        bundle.putString("teamName", eventTicket.getTeam().getName());
        bundle.putString("teamAvatar", eventTicket.getTeam().getAvatar());

        leaveTeamDialog.setArguments(bundle);

        FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
        // Removes any dialog already shown under this tag in the same transaction, so only one
        // leave dialog is open; show commits the transaction.
        Fragment prev = requireActivity().getSupportFragmentManager().findFragmentByTag("leaveTeamDialog");
        if (prev != null) {
            ft.remove(prev);
        }

        leaveTeamDialog.show(ft, "leaveTeamDialog");
    }


    @Override
    public void onPopupLeaveTeamClicked(String barcodeID, int teamID) {
        // Stored before the request so the observer can check whether any ticket still holds this
        // team.
        teamIDToBeRemoved = teamID;
        binding.layoutProgressView.setVisibility(View.VISIBLE);
        eventsViewModel.callLeaveTeamApi(barcodeID);
    }

    @Override
    public void onEventAssignTicketPopupItemClicked(int position, EventButtonMoreIconOptions clickedEventButtonMoreIcon, String barcode) {
        Log.e(myTag, "onEventAssignTicketPopupItemClicked clicked from: " + barcode);

        if (getActivity() == null)
            return;

        // Closes the options sheet before navigating, so it does not remain open above the next
        // screen.
        if (bottomDialogAssignTicket != null) {
            bottomDialogAssignTicket.dismiss();
            bottomDialogAssignTicket = null;
        }


        // Chooses by option type: the three assign types open AssignTicketsFragment with that
        // type, "send_to_someone" opens SendToSomeOneFragment, and any other type opens the
        // option's URL.
        switch (clickedEventButtonMoreIcon.getType()) {
            case "assign_to_kid":
            case "assign_to_myself":
            case "assign_to_someone":
                AssignTicketsFragment assignTicketsFragment = new AssignTicketsFragment(eventIDReceived, barcode, clickedEventButtonMoreIcon.getType());
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, assignTicketsFragment)
                        .addToBackStack(null)
                        .commit();
                break;

            case "send_to_someone":

                SendToSomeOneFragment sendToSomeOneFragment = new SendToSomeOneFragment(eventIDReceived, barcode);
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, sendToSomeOneFragment)
                        .addToBackStack(null)
                        .commit();
                break;

            default:

                // External options open in a browser outside the app; others open in
                // InternalBrowserActivity with the option's title and URL.
                if (clickedEventButtonMoreIcon.isExternal()) {
                    UiUtils.openExternalWebBrowser(getActivity(), clickedEventButtonMoreIcon.getTitle(), clickedEventButtonMoreIcon.getUrl(), "");
                } else {

                    Intent intent = new Intent(requireActivity(), InternalBrowserActivity.class);
                    intent.putExtra(InternalBrowserActivity.EXTRA_TITLE, clickedEventButtonMoreIcon.getTitle());
                    intent.putExtra(InternalBrowserActivity.EXTRA_WEB_URL, clickedEventButtonMoreIcon.getUrl());
                    startActivity(intent);
                }
                break;
        }
    }


    @Override
    public void onTeamInviteClicked(int position, RaceEventDetailResponse.YourTeam yourTeam) {

        if (getActivity() == null)
            return;

        // The invite screen opens only when the team has options; with none the tap does nothing.
        if (yourTeam.getOptions() != null && !yourTeam.getOptions().isEmpty()) {

            EventTeamInviteFragment eventTeamInviteFragment = new EventTeamInviteFragment(eventIDReceived, yourTeam.getOptions());

            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, eventTeamInviteFragment)
                    .addToBackStack(null)
                    .commit();
        }

    }


    //CreateTeam and join
    @Override
    public void teamHasBeenJoined(String teamName) {
        // Only records the join in the view model; the message shows on the next onResume, when
        // this fragment comes back from the back stack.
        Log.e(myTag, "teamHasBeenJoined Team has been joined name:" + teamName + " teamhasbeenjoined:" + eventsViewModel.getTeamHasBeenJoined());
        eventsViewModel.setTeamHasBeenJoined(true);
        eventsViewModel.setEventTeamJoined(teamName);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Zoom buttons are enabled because map gestures compete with the page scroll.
        mMap.getUiSettings().setZoomControlsEnabled(true);
        // If the detail arrived before the map, the marker is drawn now, with the same
        // address-or-name fallback the observer uses.
        if (eventData != null) {
            drawEventMarker((eventData.getAddress() != null && !eventData.getAddress().isEmpty())
                    ? eventData.getAddress() : eventData.getName());
        }
    }

    /**
     * Replaces the map's marker with the event's, address as its snippet.
     */
    private void drawEventMarker(String address) {
        // Clears earlier markers so repeated calls from each detail response leave only one.
        mMap.clear();
        LatLng eventLocation = new LatLng(eventData.getLatitude(), eventData.getLongitude());
        // The 0.5, 1 anchor places the icon's bottom center on the event's coordinates.
        mMap.addMarker(new MarkerOptions()
                .position(eventLocation)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker_red))
                .anchor(0.5f, 1)
                .snippet(address));
        // Moves without animation to zoom 15 centered on the event.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(eventLocation, 15f));
    }


    @Override
    public void onResume() {
        super.onResume();
        // The toolbar container belongs to the activity, so each resume rebuilds it for this
        // screen.
        titleToolbar();
        hideCheckoutView();

        Log.e(myTag, "onResume--->>> Team Joined:" + eventsViewModel.getTeamHasBeenJoined());

        // The flag has three states: null does nothing, true shows the message once and then
        // becomes false, and false waits for the detail observer to clear it.
        if (eventsViewModel.getTeamHasBeenJoined() != null) {
            Log.e(myTag, "onResume--->>> Team Joined:" + eventsViewModel.getTeamHasBeenJoined() + " Team:" + eventsViewModel.getEventTeamJoined());

            if (eventsViewModel.getTeamHasBeenJoined() && eventsViewModel.getEventTeamJoined() != null) {

                binding.cardViewToastMessageView.setVisibility(View.VISIBLE);
                binding.txtToastMessage.setText(getString(R.string.team_join_popup_message, eventsViewModel.getEventTeamJoined()));
                // The message is hidden 4000 ms later through the shared Runnable.
                teamJoinedUiHandler.postDelayed(hideTeamJoinedToaster, 4000);
                eventsViewModel.setTeamHasBeenJoined(false);
            }
        }


        Log.e(myTag, "onResume--->>> Calling event detail api");
        //while api runs
        binding.layoutProgressView.setVisibility(View.VISIBLE);
        // The main UI stays hidden until the detail observer shows it again.
        binding.layoutMainUiAndScrollView.setVisibility(View.GONE);

        // After a ticket assignment the request is delayed behind the assignment message;
        // otherwise the detail is requested at once.
        if (AssignTicketsFragment.isTicketsAssign)
            displayToastForAssignTickets();
        else
            eventsViewModel.callEventDetailApi(eventIDReceived);
    }


    private void titleToolbar() {
        if (getActivity() == null) {
            return;
        }

        FrameLayout toolbarContainer =
                getActivity().findViewById(R.id.toolbar_container);

        // Clears whatever toolbar the previous screen left in the shared container before
        // inflating this one.
        toolbarContainer.removeAllViewsInLayout();

        getLayoutInflater().inflate(R.layout.toolbar_share_normal_font,
                toolbarContainer);

        TextView toolbarTitle = toolbarContainer.findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Event Details");
        View vShare = toolbarContainer.findViewById(R.id.share_img);
        // INVISIBLE rather than GONE keeps the share icon's space, so the title stays in the same
        // place.
        vShare.setVisibility(View.INVISIBLE);

        View vBackIcon = toolbarContainer.findViewById(R.id.back_icon);

        vBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (getActivity() == null)
                    return;

                // Back pops this fragment off the activity's back stack.
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });
    }


    private void hideCheckoutView() {

        // Hides the host's checkout view and passes true, true to its drawer and bottom-navigation
        // lock method.
        FirstTabActivity firstTabActivity = (FirstTabActivity) getActivity();
        if (firstTabActivity != null) {
            firstTabActivity.showHideCheckoutView(false);
            firstTabActivity.lockUnlockNavigationDrawerHideBottomNav(true, true);
        }
    }

    //for direction
    private void redirectToMapForDirection() {


        Log.e(myTag, "Event Address: " + eventData.getAddress() + " Lat:" + eventData.getLatitude() + " Lng:" + eventData.getLongitude());
        String url = "https://maps.google.com/?q=";
        if (eventData.getAddress() != null && !eventData.getAddress().isEmpty()) {

            url += Uri.encode(eventData.getAddress());
        } else {

            url += (eventData.getLatitude() + "," + eventData.getLongitude());
        }

        Log.e(myTag, "Google map new url: " + url);

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Restricts the intent to the Google Maps app; if no installed activity can handle it, a
        // toast is shown instead.
        intent.setPackage("com.google.android.apps.maps");

        //checking to see if that app is installed on their device, before trying to run it.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        } else {
            Toast.makeText(getContext(), "Google Maps app not found", Toast.LENGTH_SHORT).show();

        }
    }

    void displayToastForAssignTickets() {
        // Shows the assignment message with the main UI hidden, then waits 5000 ms before
        // requesting the detail and hiding the message.
        if (AssignTicketsFragment.isTicketsAssign) {
            binding.cardViewToastMessageView.setVisibility(View.VISIBLE);
            binding.layoutProgressView.setVisibility(View.VISIBLE);
            binding.layoutMainUiAndScrollView.setVisibility(View.GONE);
            binding.txtToastMessage.setText(getString(R.string.assign_tickets_popup_message));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //while api runs
                    eventsViewModel.callEventDetailApi(eventIDReceived);
                    binding.layoutProgressView.setVisibility(View.VISIBLE);
                    binding.layoutMainUiAndScrollView.setVisibility(View.GONE);
                    binding.cardViewToastMessageView.setVisibility(View.GONE);
                }
            }, 5000);
            // Cleared right away so the next onResume requests the detail immediately instead of
            // repeating the message.
            AssignTicketsFragment.isTicketsAssign = false;
        }

    }



    public void showEventDetailMissingAlert() {
        // The dialog cannot be dismissed and shows no cancel button, so OK, which pops this screen
        // off the back stack, is the only way out.
        GenericCustomDialog genericCustomDialog =
                new GenericCustomDialog.Builder(new GenericCustomDialog.GenericDialogClickListener() {
                    @Override
                    public void okButtonClicked() {

                        if (getActivity() == null) {
                            return;
                        }
                        requireActivity().getSupportFragmentManager()
                                .popBackStack();
                    }

                    @Override
                    public void cancelButtonClicked() {
                    }
                })
                        .setTitle(getString(R.string.event_detail_missing_title))
                        .setBody(getString(R.string.event_detail_missing_description))
                        .setOkButtonText(getString(R.string.ok))
                        .setCancelButtonText(getString(R.string.cancel))
                        .hideCancelButton(true)
                        .setDismissible(false)
                        .updateDialogLightTheme(false)
                        .build();

        // Shown through the child fragment manager, so the dialog belongs to this fragment.
        genericCustomDialog.show(getChildFragmentManager().beginTransaction(), "dialog");
    }

}
