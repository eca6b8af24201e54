/*
 * Every card shares the event name, image and start date passed in once; only the ticket fields
 * change with position. Taps go back through AddToWalletClickListener, either as a save carrying
 * the holder's current position and the ticket, or as a request to open the events site. Which of
 * the two buttons shows is fixed by the isWalletApiAvailable flag given at construction, together
 * with each ticket's wallet token.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.talvevik.plus.R;
import com.talvevik.plus.databinding.ItemAddTicketToWalletBinding;
import com.talvevik.plus.models.EventDetailResponse;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

/**
 * One card per event ticket: the event's image, name and date, the attendee and ticket type, and
 * either a save-to-Google-Wallet button or, when the wallet can't take it, a link to the events
 * site.
 */
public class AddTicketToWalletAdapter extends RecyclerView.Adapter<AddTicketToWalletAdapter.TicketViewHolder> {

    private Context context;
    /**
     * Given at construction and never changed here, so the button choice for every card follows
     * this one value.
     */
    private boolean isWalletApiAvailable;
    private String eventName;
    private String eventImage;
    private String eventStartDate;
    private ArrayList<EventDetailResponse.Ticket> tickets;
    /**
     * Used to load both the event image and each ticket's barcode.
     */
    private final RequestManager glide;
    private AddToWalletClickListener listener;

    public AddTicketToWalletAdapter(Context context, boolean isWalletApiAvailable, String eventName, String eventImage, String eventStartDate,
                                    ArrayList<EventDetailResponse.Ticket> tickets, RequestManager glide, AddToWalletClickListener listener) {
        this.context = context;
        this.isWalletApiAvailable = isWalletApiAvailable;
        this.eventName = eventName;
        this.eventImage = eventImage;
        this.eventStartDate = eventStartDate;
        this.tickets = tickets;
        this.glide = glide;
        this.listener = listener;
    }

    @NonNull
    @Override
    public TicketViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAddTicketToWalletBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_add_ticket_to_wallet, parent, false);
        return new TicketViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TicketViewHolder holder, int position) {
        EventDetailResponse.Ticket ticket = tickets.get(position);
        ItemAddTicketToWalletBinding binding = holder.binding;

        // The event image URL, like the barcode URL, is trimmed before loading. With no URL the
        // image view is left untouched.
        if (eventImage != null && !eventImage.isEmpty()) {
            UiUtils.setImageWithOutCrop(glide, binding.imgEvent, eventImage.trim());
        }
        binding.txtEventName.setText(eventName);
        // The date reads as month, day, year, built from three UiUtils parts. A missing date sets
        // empty text so that a recycled card does not show an old date.
        if (eventStartDate != null && !eventStartDate.isEmpty()) {
            binding.txtEventDate.setText(UiUtils.getMonthFromDate(eventStartDate) + " " + UiUtils.getDayFromDate(eventStartDate) + ", " + UiUtils.getYearFromDate(eventStartDate));
        } else {
            binding.txtEventDate.setText("");
        }

        String athleteName = "";
        if (ticket.getAttendee() != null) {
            // A missing first or last name becomes empty, and the trim below removes the leftover
            // space, so a first name alone shows without a trailing blank.
            athleteName = (ticket.getAttendee().getFirstName() != null ? ticket.getAttendee().getFirstName() : "")
                    + " " + (ticket.getAttendee().getLastName() != null ? ticket.getAttendee().getLastName() : "");
        }
        binding.txtAthleteName.setText(athleteName.trim());
        binding.txtTicketType.setText(ticket.getRegChoiceName());
        // The start time, order number and barcode each become GONE when null or empty, so the
        // card shrinks instead of leaving gaps. Each field is set in both branches, so recycled
        // cards reset.
        if (ticket.getStartTime() != null && !ticket.getStartTime().isEmpty()) {
            binding.txtStartTime.setVisibility(View.VISIBLE);
            binding.txtStartTime.setText(ticket.getStartTime());
        } else {
            binding.txtStartTime.setVisibility(View.GONE);
        }
        if (ticket.getOrderNumber() != null && !ticket.getOrderNumber().isEmpty()) {
            binding.txtOrderNumber.setVisibility(View.VISIBLE);
            binding.txtOrderNumber.setText(ticket.getOrderNumber());
        } else {
            binding.txtOrderNumber.setVisibility(View.GONE);
        }
        if (ticket.getBarcodeURL() != null && !ticket.getBarcodeURL().isEmpty()) {
            binding.imgBarcode.setVisibility(View.VISIBLE);
            UiUtils.setImageWithOutCrop(glide, binding.imgBarcode, ticket.getBarcodeURL().trim());
        } else {
            binding.imgBarcode.setVisibility(View.GONE);
        }

        // The wallet button needs both a device that supports the Pay API and a token for this
        // ticket. Otherwise the ticket can only be viewed on the events site.
        if (isWalletApiAvailable && ticket.getGoogleWalletToken() != null) {
            // Only a null token hides the wallet button; an empty token still shows it.
            binding.btnAddToGoogleWallet.setVisibility(View.VISIBLE);
            binding.btnViewInEvents.setVisibility(View.GONE);
        } else {
            binding.btnAddToGoogleWallet.setVisibility(View.GONE);
            binding.btnViewInEvents.setVisibility(View.VISIBLE);
        }

        // Listeners are set again on each bind so they capture this position's ticket.
        binding.btnAddToGoogleWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second quick tap, as reported by UiUtils.isDoubleClicked, is dropped, so one
                // save request goes out per deliberate tap.
                if (UiUtils.isDoubleClicked()) {
                    return;
                }
                if (listener != null) {
                    // The position is read at tap time. It can be RecyclerView.NO_POSITION (-1) if
                    // the item was removed before the tap was handled.
                    listener.onSaveTicketToGoogleWalletClicked(holder.getBindingAdapterPosition(), ticket);
                }
            }
        });
        binding.btnViewInEvents.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The events-site request carries no ticket or position; the listener decides
                    // where to go.
                    listener.onNavigateToEvents();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return tickets.size();
    }

    public interface AddToWalletClickListener {
        void onSaveTicketToGoogleWalletClicked(int position, EventDetailResponse.Ticket walletTicket);

        void onNavigateToEvents();
    }

    public class TicketViewHolder extends RecyclerView.ViewHolder {
        ItemAddTicketToWalletBinding binding;

        public TicketViewHolder(ItemAddTicketToWalletBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
