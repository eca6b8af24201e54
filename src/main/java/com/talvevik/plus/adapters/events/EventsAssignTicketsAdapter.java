/*
 * Lists the ticket actions offered for one ticket. Each row shows the option's title and either an
 * action icon or, for assign_to_myself, the signed-in user's avatar or initials. The caller
 * supplies the option list, a barcode string and a listener at construction, and the list is kept
 * by reference, not copied. onCreateViewHolder inflates item_event_options through data binding,
 * and onBindViewHolder picks the row's visuals from the option's type string. A tap hands the row
 * position, its option and the same barcode back to the listener.
 */
package com.talvevik.plus.adapters.events;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.databinding.ItemEventOptionsBinding;
import com.talvevik.plus.models.events.EventButtonMoreIconOptions;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

public class EventsAssignTicketsAdapter extends RecyclerView.Adapter<EventsAssignTicketsAdapter.TicketOptionsViewHolder> {
    private Context context;

    private ArrayList<EventButtonMoreIconOptions> eventButtonMoreIconOptionsArrayList;
    /**
     * Not read by the adapter itself; it is passed unchanged to the listener on every click.
     */
    String barcode;
    private EventTicketAssignItemClickListener listener;

    public EventsAssignTicketsAdapter(Context context, ArrayList<EventButtonMoreIconOptions> eventButtonMoreIconOptionsArrayList, String barcode, EventTicketAssignItemClickListener listener) {
        this.eventButtonMoreIconOptionsArrayList = eventButtonMoreIconOptionsArrayList;
        this.barcode = barcode;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself; the view type
     * is ignored, so every row uses the same layout.
     */
    @Override
    public TicketOptionsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        ItemEventOptionsBinding listItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_event_options, viewGroup, false);
        return new TicketOptionsViewHolder(listItemBinding);
    }

    @Override
    public void onBindViewHolder(TicketOptionsViewHolder holder, int position) {
        EventButtonMoreIconOptions buttonMoreIconOptions = eventButtonMoreIconOptionsArrayList.get(position);
        holder.binding.txtOptionsText.setText(buttonMoreIconOptions.getTitle());
        // Hide the avatar block first, so a recycled row that last showed assign_to_myself does
        // not keep it when bound to another option.
        holder.binding.layoutProfileImageView.setVisibility(View.GONE);
        // Types are compared as exact, case-sensitive strings; assign_to_myself is the only type
        // that shows the user's picture instead of an icon.
        if (buttonMoreIconOptions.getType().equals("assign_to_myself")) {
            holder.binding.layoutProfileImageView.setVisibility(View.VISIBLE);
            holder.binding.imgOptionsIcon.setVisibility(View.GONE);
            String imgUrl;
            // imgUrl falls back to an empty string when there is no current user or no avatar,
            // which sends control to the initials or placeholder branch below.
            if (SpartanApplication.getSpartanUser() != null && SpartanApplication.getSpartanUser().getAvatar() != null) {
                imgUrl = UiUtils.getProfileAvatarUrl(SpartanApplication.getSpartanUser().getAvatar());
            } else {
                imgUrl = "";
            }
            // Three-way fallback: the URL image with a placeholder, else the initials view fed the
            // first name, else the static placeholder drawable. Each branch sets the visibility of
            // both imgProfile and imgProfileInitialName, so exactly one of them shows on a
            // recycled row.
            if (!imgUrl.isEmpty()) {
                UiUtils.setImageWithPlaceHolder(Glide.with(context), holder.binding.imgProfile, imgUrl, context.getResources().getDrawable(R.drawable.placeholder_image_instructor));
                holder.binding.imgProfile.setVisibility(View.VISIBLE);
                holder.binding.imgProfileInitialName.setVisibility(View.GONE);
            } else {
                if (SpartanApplication.getSpartanUser() != null && SpartanApplication.getSpartanUser().getFirstName() != null && !SpartanApplication.getSpartanUser().getFirstName().isEmpty()) {
                    // The first name and a margin of 0 go to UiUtils.setMarginToTextview; only in
                    // this branch does the text view replace the image.
                    UiUtils.setMarginToTextview(holder.binding.imgProfileInitialName, 0, SpartanApplication.getSpartanUser().getFirstName());
                    holder.binding.imgProfile.setVisibility(View.GONE);
                    holder.binding.imgProfileInitialName.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.imgProfile.setImageResource(R.drawable.placeholder_image_instructor);
                    holder.binding.imgProfile.setVisibility(View.VISIBLE);
                    holder.binding.imgProfileInitialName.setVisibility(View.GONE);
                }
            }
        } else {
            // A type that matches none of the cases below leaves imgOptionsIcon with whatever
            // drawable it already had.
            holder.binding.imgOptionsIcon.setVisibility(View.VISIBLE);
            // assign_to_someone and assign_to_kid share the same icon.
            if (buttonMoreIconOptions.getType().equals("assign_to_someone") || buttonMoreIconOptions.getType().equals("assign_to_kid")) {
                holder.binding.imgOptionsIcon.setImageResource(R.drawable.ic_ticket_add_assign_ticket);
            } else if (buttonMoreIconOptions.getType().equals("send_to_someone")) {
                holder.binding.imgOptionsIcon.setImageResource(R.drawable.ic_ticket_send);
            } else if (buttonMoreIconOptions.getType().equals("change_information")) {
                holder.binding.imgOptionsIcon.setImageResource(R.drawable.ic_ticket_change_info);
            } else if (buttonMoreIconOptions.getType().equals("upgrade_ticket")) {
                holder.binding.imgOptionsIcon.setImageResource(R.drawable.ic_ticket_upgrade);
            } else if (buttonMoreIconOptions.getType().equals("switch_different_event")) {
                holder.binding.imgOptionsIcon.setImageResource(R.drawable.ic_ticket_switch_event);
            } else if (buttonMoreIconOptions.getType().equals("transfer_ticket")) {
                holder.binding.imgOptionsIcon.setImageResource(R.drawable.ic_ticket_transfer);
            }
        }

        // Every bind sets a new listener; the click reports the index this row had when it was
        // bound.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onEventAssignTicketPopupItemClicked(position, buttonMoreIconOptions, barcode);
            }
        });

    }

    @Override
    public int getItemCount() {
        return eventButtonMoreIconOptionsArrayList.size();
    }

    /**
     * Keeps the binding so that onBindViewHolder can reach the child views directly.
     */
    class TicketOptionsViewHolder extends RecyclerView.ViewHolder {
        ItemEventOptionsBinding binding;

        public TicketOptionsViewHolder(ItemEventOptionsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the tapped row's index, its option and the barcode given to the constructor.
     */
    public interface EventTicketAssignItemClickListener {
        void onEventAssignTicketPopupItemClicked(int position, EventButtonMoreIconOptions buttonMoreIconOptions, String barcode);
    }
}
