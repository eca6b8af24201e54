/*
 * Shows the tickets of one event and lets the user save each ticket to Google Wallet. onCreate
 * reads the event id from the intent and starts a Pay API availability check. Only once that check
 * finishes, with success or failure, does it ask RaceViewModel for the event details, filtered by
 * claim state when the intent carries one. The LiveData observer hides the progress view and shows
 * either the "no tickets" text or an adapter built with the availability flag. Adapter clicks come
 * back to onSaveTicketToGoogleWalletClicked, which starts the Pay save flow; its outcome returns
 * through onActivityResult under the same request code.
 */
package com.talvevik.plus.views;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.android.gms.pay.Pay;
import com.google.android.gms.pay.PayClient;
import com.talvevik.plus.R;
import com.talvevik.plus.adapters.AddTicketToWalletAdapter;
import com.talvevik.plus.databinding.ActivityAddTicketToWalletBinding;
import com.talvevik.plus.models.EventDetailResponse;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.viewmodels.RaceViewModel;
import com.talvevik.plus.viewmodels.ViewModelFactory;
import com.talvevik.plus.views.fragments.RaceStatusSingleItemFragment;

import java.util.ArrayList;

public class AddTicketToWalletActivity extends AppCompatActivity implements AddTicketToWalletAdapter.AddToWalletClickListener{

    /**
     * Passed to savePassesJwt and matched in onActivityResult, so results carrying any other
     * request code are ignored by the wallet branch.
     */
    private static final int ADD_TO_GOOGLE_WALLET_REQUEST_CODE = 999;
    ActivityAddTicketToWalletBinding binding;
    String myTag = AddTicketToWalletActivity.class.getSimpleName();
    RaceViewModel raceViewModel;
    private PayClient walletClient = null;
    String eventIDReceived = null;
    /**
     * Set only in the availability callbacks, which run before getEventDetail is called, so the
     * adapter built from the response reads a settled value.
     */
    boolean isWalletApiAvailableOnDevice;
    boolean isMenuAvailble;
    boolean isClaimed;
    /**
     * True only when the intent has an "isClaimed" key, so a missing key means no filter while an
     * explicit false means a filter for unclaimed tickets.
     */
    boolean isHasFilter;
    /**
     * Stays null until a response with at least one ticket arrives; onNavigateToEvents passes it
     * on unchanged.
     */
    String URL;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_ticket_to_wallet);
        setContentView(binding.getRoot());

        raceViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(RaceViewModel.class);

        // finish() does not return from onCreate, so the observer below is still registered when
        // the id is missing.
        if (getIntent().hasExtra("event_id")){
            eventIDReceived = getIntent().getStringExtra("event_id");
            isMenuAvailble = getIntent().getBooleanExtra("isMenuAvailable", false);
            if (getIntent().hasExtra("isClaimed")){
                isHasFilter = true;
                isClaimed = getIntent().getBooleanExtra("isClaimed", false);
            }
            // Stays visible until the observer's first callback hides it, whatever the response
            // holds.
            binding.layoutProgress.setVisibility(View.VISIBLE);

            // The client is created before the availability check because that check and the later
            // save call both go through it.
            walletClient = Pay.getClient(getApplicationContext());
            // Event details are requested once the wallet availability is known
            fetchCanAddPassesToGoogleWallet();
        }else {
            Toast.makeText(getApplicationContext(), "Event id can not be extracted.", Toast.LENGTH_SHORT).show();
            finish();
        }

        raceViewModel.getEventDetailLiveData().observe(this, new Observer<EventDetailResponse>() {
            @Override
            public void onChanged(EventDetailResponse eventDetailResponse) {
                Log.e(myTag, "eventDetailResponse....");
                binding.layoutProgress.setVisibility(View.GONE);
                // A null response, an API error and an empty ticket list all end in the same "no
                // tickets" view.
                if (eventDetailResponse == null) {
                    binding.txtNoTickets.setVisibility(View.VISIBLE);

                } else if (eventDetailResponse.getApiError() != null) {
                    binding.txtNoTickets.setVisibility(View.VISIBLE);
                    Log.e(myTag, "getCartListSpartanResponseData Api Error:" + eventDetailResponse.getApiError());

                } else {
                    if (eventDetailResponse.getResult().getTickets().isEmpty()) {
                        binding.txtNoTickets.setVisibility(View.VISIBLE);

                    } else {
                        // The race id is turned into text so it can be tracked together with the
                        // event id.
                        String value =  String.valueOf(eventDetailResponse.getResult().getRaceId());
                        SegmentTracking.addSegmentForTicketViewed(AddTicketToWalletActivity.this, value, eventIDReceived);
                        ArrayList<EventDetailResponse.Ticket> arrayList = new ArrayList<>();
                        arrayList = eventDetailResponse.getResult().getTickets();
                        URL = eventDetailResponse.getResult().getUrl();
                        // The wallet flag is captured when the adapter is built, so a later change
                        // to the field would not reach it.
                        AddTicketToWalletAdapter ticketAdapter = new AddTicketToWalletAdapter(getApplicationContext(),
                                isWalletApiAvailableOnDevice, eventDetailResponse.getResult().getName(), eventDetailResponse.getResult().getImageBig(), eventDetailResponse.getResult().getStartDate(), arrayList, Glide.with(getApplicationContext()), AddTicketToWalletActivity.this);
                        binding.rvTickets.setAdapter(ticketAdapter);
                    }
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The toolbar is rebuilt on every resume, not only on create.
        title_toolbar();
        SegmentTracking.screenSegment(getApplicationContext(), "View Tickets");
    }

    private void title_toolbar() {
        //Tool bar
        FrameLayout toolbar_container = binding.toolbarContainer;
        // Clears the earlier inflation so that repeated onResume calls do not stack a second
        // toolbar inside the container.
        toolbar_container.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_share, toolbar_container);
        View backClickable = toolbar_container.findViewById(R.id.back_icon);
        backClickable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        View share_img = toolbar_container.findViewById(R.id.share_img);
        share_img.setVisibility(View.GONE);
        TextView toolbar_title = toolbar_container.findViewById(R.id.toolbar_title);
        toolbar_title.setText(getResources().getString(R.string.tickets));
    }

    private void fetchCanAddPassesToGoogleWallet() {
        // Both listeners end by requesting event details with the same filter choice, so the
        // ticket list loads whether or not the check succeeds; a failed check just counts as the
        // API being unavailable.
        walletClient
                .getPayApiAvailabilityStatus(2)
                .addOnSuccessListener(
                        status -> {
                            // 0 means the Pay API is available on this device
                            if (status == 0) {
                                isWalletApiAvailableOnDevice = true;
                            } else {
                                isWalletApiAvailableOnDevice = false;
                            }
                            if (isHasFilter){
                                raceViewModel.getEventDetail(eventIDReceived, isClaimed);
                            }else {
                                raceViewModel.getEventDetail(eventIDReceived);
                            }
                        })
                .addOnFailureListener(
                        e -> {
                            isWalletApiAvailableOnDevice = false;
                            if (isHasFilter){
                                raceViewModel.getEventDetail(eventIDReceived, isClaimed);
                            }else {
                                raceViewModel.getEventDetail(eventIDReceived);
                            }
                        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADD_TO_GOOGLE_WALLET_REQUEST_CODE) {
            // Result codes other than the three handled here fall through and do nothing.
            switch (resultCode) {
                case RESULT_OK:
                    // Save to Google Wallet action was successful.
                    Toast.makeText(getApplicationContext(),"Ticket has been saved to Google Wallet successfully!", Toast.LENGTH_SHORT).show();
                    break;
                case RESULT_CANCELED:
                    // Save to Google Wallet flow was canceled; no action needed.
                    break;
                case 2:
                    // Save error reported by the Pay API
                    if (data != null) {
                        String apiErrorMessage = data.getStringExtra("extra_api_error_message");
                        Log.e("AddTicketToWalletActivity", "Error: "+apiErrorMessage);
                        Toast.makeText(getApplicationContext(), "Error: "+apiErrorMessage, Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    }

    @Override
    public void onSaveTicketToGoogleWalletClicked(int position, EventDetailResponse.Ticket walletTicket) {
        String TAG = "AddTicketToWallet";
        // Logs only whether a token exists, never the token itself.
        Log.e(TAG, "Google JWT Token present: "+(walletTicket.getGoogleWalletToken() != null));
        // A ticket without a token makes the click do nothing, with no message to the user.
        if (walletTicket.getGoogleWalletToken() != null) {
            SegmentTracking.addSegmentForTicketToWallet(this);
            walletClient.savePassesJwt(
                    walletTicket.getGoogleWalletToken(),
                    this,
                    ADD_TO_GOOGLE_WALLET_REQUEST_CODE);
        }
    }

    @Override
    public void onNavigateToEvents() {
        // The static flag is set only when the menu is not available; it is cleared nowhere in
        // this class.
        if (!isMenuAvailble) {
            // ❇️ Set the static flag to true
            RaceStatusSingleItemFragment.isAssignTicketsUpdate = true;
        }
        // Before a response with tickets arrives, URL is still null when handed to the browser
        // helper.
        UiUtils.openExternalWebBrowser(AddTicketToWalletActivity.this, "Events", URL, "View Tickets");
    }

}
