/*
 * Shows the tickets of one event and lets each one be saved to Google Wallet. onCreateView first
 * attaches an observer to the view model's event detail, then, when an event ID is set, gets the
 * wallet client and asks whether the Pay API is available. Only the answer to that check starts
 * the event detail request, so the availability flag is settled before the observer builds the
 * adapter with it. The adapter calls back into this fragment to save a ticket and to open the
 * event page, whose address the observer stores from the response.
 */
package com.talvevik.plus.views.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.gms.pay.Pay;
import com.google.android.gms.pay.PayClient;
import com.talvevik.plus.R;
import com.talvevik.plus.adapters.AddTicketToWalletAdapter;
import com.talvevik.plus.databinding.FragmentAddToWalletBinding;
import com.talvevik.plus.models.EventDetailResponse;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.viewmodels.RaceViewModel;
import com.talvevik.plus.viewmodels.ViewModelFactory;

/**
 * The tickets of one event inside the main screen, each of which can be saved to Google Wallet.
 * The wallet's answer comes back to FirstTabActivity.onActivityResult under request code 999.
 */
public class AddToWalletFragment extends Fragment implements AddTicketToWalletAdapter.AddToWalletClickListener {

    private static final int ADD_TO_GOOGLE_WALLET_REQUEST_CODE = 999;
    private static final String myTag = "AddToWalletFragment";

    FragmentAddToWalletBinding binding;
    RaceViewModel raceViewModel;
    private PayClient walletClient = null;
    String eventId;
    boolean isPrimaryHolder;
    boolean isClaimed;
    /**
     * Written by the availability callbacks before fetchEventDetail runs, and read once when the
     * adapter is created.
     */
    boolean isWalletApiAvailableOnDevice;
    /**
     * The event page from the loaded response; null until tickets load.
     */
    String URL;

    /**
     * This constructor leaves eventId null, so onCreateView shows the empty message and sends no
     * request.
     */
    public AddToWalletFragment() {
    }

    /**
     * A primary ticket holder's request carries the claimed filter; anyone else gets the event's
     * tickets unfiltered.
     */
    public AddToWalletFragment(String eventId, boolean isPrimaryHolder, boolean isClaimed) {
        this.eventId = eventId;
        this.isPrimaryHolder = isPrimaryHolder;
        this.isClaimed = isClaimed;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_to_wallet, container, false);
        raceViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(RaceViewModel.class);
        binding.rvTickets.setLayoutManager(new LinearLayoutManager(requireContext()));

        // A null response, an API error, a missing result or an empty ticket list all end in the
        // empty message; the progress layout is hidden in every case.
        raceViewModel.getEventDetailLiveData().observe(getViewLifecycleOwner(), eventDetailResponse -> {
            binding.layoutProgress.setVisibility(View.GONE);
            if (eventDetailResponse == null) {
                binding.txtNoTickets.setVisibility(View.VISIBLE);
            } else if (eventDetailResponse.getApiError() != null) {
                binding.txtNoTickets.setVisibility(View.VISIBLE);
                Log.e(myTag, "getEventDetail Api Error:" + eventDetailResponse.getApiError());
            } else if (eventDetailResponse.getResult() == null || eventDetailResponse.getResult().getTickets() == null
                    || eventDetailResponse.getResult().getTickets().isEmpty()) {
                binding.txtNoTickets.setVisibility(View.VISIBLE);
            } else {
                binding.txtNoTickets.setVisibility(View.GONE);
                EventDetailResponse.Result result = eventDetailResponse.getResult();
                // Ticket view tracking is sent each time a non-empty list arrives.
                SegmentTracking.addSegmentForTicketViewed(requireContext(), String.valueOf(result.getRaceId()), eventId);
                URL = result.getUrl();
                AddTicketToWalletAdapter ticketAdapter = new AddTicketToWalletAdapter(requireContext(), isWalletApiAvailableOnDevice,
                        result.getName(), result.getImageBig(), result.getStartDate(), result.getTickets(), Glide.with(this), this);
                binding.rvTickets.setAdapter(ticketAdapter);
            }
        });

        // walletClient is created only on this path, and the adapter, and so any save click,
        // exists only after it.
        if (eventId == null) {
            binding.txtNoTickets.setVisibility(View.VISIBLE);
        } else {
            binding.layoutProgress.setVisibility(View.VISIBLE);
            binding.txtNoTickets.setVisibility(View.GONE);
            walletClient = Pay.getClient(requireActivity());
            fetchCanAddPassesToGoogleWallet();
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        titleToolbar();
        SegmentTracking.screenSegment(requireContext(), "View Tickets");
    }

    private void titleToolbar() {
        if (getActivity() == null) return;
        FrameLayout toolbarContainer = getActivity().findViewById(R.id.toolbar_container);
        if (toolbarContainer == null) return;
        // The shared toolbar container is emptied first so the previous screen's toolbar does not
        // stay above this one.
        toolbarContainer.removeAllViewsInLayout();
        toolbarContainer.setVisibility(View.VISIBLE);
        getLayoutInflater().inflate(R.layout.toolbar_share, toolbarContainer);
        // Back pops this fragment off the activity's back stack.
        toolbarContainer.findViewById(R.id.back_icon).setOnClickListener(v -> {
            if (getActivity() != null) getActivity().getSupportFragmentManager().popBackStack();
        });
        toolbarContainer.findViewById(R.id.share_img).setVisibility(View.GONE);
        TextView toolbarTitle = toolbarContainer.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(getResources().getString(R.string.tickets));
    }

    /**
     * The tickets load whether or not the wallet is available; a failed check counts as not
     * available.
     */
    private void fetchCanAddPassesToGoogleWallet() {
        walletClient
                .getPayApiAvailabilityStatus(2)
                .addOnSuccessListener(status -> {
                    // 0 means the Pay API is available on this device
                    isWalletApiAvailableOnDevice = status == 0;
                    fetchEventDetail();
                })
                .addOnFailureListener(e -> {
                    isWalletApiAvailableOnDevice = false;
                    fetchEventDetail();
                });
    }

    private void fetchEventDetail() {
        // Only a primary holder's request passes isClaimed; anyone else goes through the
        // one-argument call.
        if (isPrimaryHolder) {
            raceViewModel.getEventDetail(eventId, isClaimed);
        } else {
            raceViewModel.getEventDetail(eventId);
        }
    }

    @Override
    public void onSaveTicketToGoogleWalletClicked(int position, EventDetailResponse.Ticket walletTicket) {
        // Logs only whether a token exists, never the token itself.
        Log.e(myTag, "Google JWT Token present: " + (walletTicket.getGoogleWalletToken() != null));
        // A ticket without a token, or a click while the fragment is detached, does nothing.
        if (walletTicket.getGoogleWalletToken() != null && getActivity() != null) {
            SegmentTracking.addSegmentForTicketToWallet(requireContext());
            // The activity receives the result, see FirstTabActivity.onActivityResult.
            walletClient.savePassesJwt(walletTicket.getGoogleWalletToken(), requireActivity(), ADD_TO_GOOGLE_WALLET_REQUEST_CODE);
        }
    }

    @Override
    public void onNavigateToEvents() {
        // Before the event details load there is no address, so the click is ignored.
        if (URL == null) return;
        // The flag on RaceStatusSingleItemFragment is set before the browser opens.
        RaceStatusSingleItemFragment.isAssignTicketsUpdate = true;
        UiUtils.openExternalWebBrowser(requireActivity(), "Events", URL, "View Tickets");
    }
}
