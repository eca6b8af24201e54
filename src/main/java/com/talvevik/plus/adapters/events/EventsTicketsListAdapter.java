/*
 * Binds a list of event tickets to rows. Each row's colours and controls follow the ticket's
 * state: transferred or cancelled, claimed, highlighted, or on a team. Taps on the options icon,
 * the assign button, the leave-team icon and the selection checkbox go to an EventTicketListener
 * along with the row position and the ticket. The adapter writes back into the ticket list it was
 * given: both onBindViewHolder and showJoinTeamOption set each ticket's join-team checkbox flag,
 * which the checkbox later reads as its checked state. The isShowJoinTeamUi flag, switched by
 * showJoinTeamOption, swaps the ticket icon for a checkbox in every row and hides the leave-team
 * icon. findPositionByBarcode, setOrDisplayLoading and addItemAndRefresh let the caller find and
 * update rows in place.
 */
package com.talvevik.plus.adapters.events;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvevik.plus.R;
import com.talvevik.plus.databinding.ItemEventTicketsBinding;
import com.talvevik.plus.models.events.EventTicket;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

public class EventsTicketsListAdapter extends RecyclerView.Adapter<EventsTicketsListAdapter.EventsTicketsViewHolder> {

    private Context context;
    /**
     * The caller's list itself is stored. Checkbox flags, loading state and appended items set
     * here are therefore visible to the caller, and the caller's changes show up on the next bind.
     */
    private ArrayList<EventTicket> eventTickets;
    private EventTicketListener listener;
    /**
     * When true, every row shows the selection checkbox in place of the ticket icon; it is changed
     * through showJoinTeamOption.
     */
    boolean isShowJoinTeamUi=false;


    public EventsTicketsListAdapter(Context context,ArrayList<EventTicket> eventTickets,EventTicketListener listener){
        this.context=context;
        this.eventTickets=eventTickets;
        this.listener=listener;
    }
    private long lastTouchDown = 0;
    private int CLICK_ACTION_THRESHHOLD = 200;
    @NonNull
    @Override
    public EventsTicketsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemEventTicketsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_event_tickets, parent, false);
        return new EventsTicketsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull EventsTicketsViewHolder holder, int position) {

        // The click listeners below capture this bind-time position and ticket, so each callback
        // reports the values from the latest bind of this row.
        EventTicket eventTicket=eventTickets.get(position);
        // A null or empty order number counts as missing. In that case the ticket status is shown
        // in the order field, and the separate status text and divider are hidden.
        if(eventTicket.getOrderNumber()!=null && !eventTicket.getOrderNumber().isEmpty()){
            holder.binding.txtOrderID.setText(eventTicket.getOrderNumber());
            holder.binding.txtTicketClaimStatus.setText(UiUtils.capitalize(eventTicket.getTicketStatus()));
            holder.binding.txtTicketClaimStatus.setVisibility(View.VISIBLE);
            holder.binding.dividerOrderStatus.setVisibility(View.VISIBLE);
        }
        else {
            holder.binding.txtOrderID.setText(eventTicket.getTicketStatus());
            holder.binding.txtTicketClaimStatus.setVisibility(View.GONE);
            holder.binding.dividerOrderStatus.setVisibility(View.GONE);
        }


        // Transferred or cancelled tickets are greyed out and lose the options icon, assign
        // button, team group and leave icon. Clearing the checkbox flag also keeps them out of
        // join-team selection.
        if(eventTicket.isTransferred()||eventTicket.isCancelled()){
            eventTicket.setShowJoinTeamCheckBox(false);
            holder.binding.txtAthleteName.setTextColor(context.getResources().getColor(R.color.result_disabled_gray));
            holder.binding.imgTicketOptions.setVisibility(View.GONE);
            holder.binding.btnAssignTicket.setVisibility(View.GONE);
            holder.binding.groupTeamsView.setVisibility(View.GONE);
            holder.binding.imgLeaveTeam.setVisibility(View.GONE);
            holder.binding.imgTicketIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.result_disabled_gray)));
        }
        else {
            // Each branch sets visibility both ways because view holders are recycled; a row bound
            // earlier with the icon shown would otherwise keep it.
            if(eventTicket.isShowMoreIcon()){
                holder.binding.imgTicketOptions.setVisibility(View.VISIBLE);
                holder.binding.imgTicketOptions.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onEventOptionsClicked(position,eventTicket);
                    }
                });
            }
            else {
                holder.binding.imgTicketOptions.setVisibility(View.GONE);
            }

            // getButton() is read only when isShowButton() is true, so its title is needed only
            // for tickets that show the button.
            if(eventTicket.isShowButton()){
                holder.binding.btnAssignTicket.setVisibility(View.VISIBLE);
                holder.binding.btnAssignTicket.setText(eventTicket.getButton().getTitle());
                holder.binding.btnAssignTicket.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onEventAssignTicketClicked(position,eventTicket);
                    }
                });
            }
            else {
                holder.binding.btnAssignTicket.setVisibility(View.GONE);
            }

            // Highlighting turns both the name and the ticket icon tint white; otherwise both get
            // the same grey used for disabled tickets.
            if(eventTicket.isHighlightAthleteName()){
                holder.binding.txtAthleteName.setTextColor(context.getResources().getColor(R.color.colorWhite));
                holder.binding.imgTicketIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorWhite)));
            }
            else {
                holder.binding.txtAthleteName.setTextColor(context.getResources().getColor(R.color.result_disabled_gray));
                holder.binding.imgTicketIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.result_disabled_gray)));
            }
            // A ticket already on a team is never offered for joining. A ticket with no team gets
            // its checkbox flag set while join-team mode is off, so the mode starts with it checked.
            if(eventTicket.getTeam()!=null){
                eventTicket.setShowJoinTeamCheckBox(false);
                holder.binding.groupTeamsView.setVisibility(View.VISIBLE);
                UiUtils.setImageWithPlaceHolder(Glide.with(context), holder.binding.imgTeamsProfile, eventTicket.getTeam().getAvatar(), context.getResources().getDrawable(R.drawable.ic_teams_place_holder_web));
                holder.binding.txtTeamsName.setText(eventTicket.getTeam().getName());
                // The leave-team icon appears only outside join-team mode, and only when the
                // ticket asks for it.
                if(eventTicket.isShowLeaveTeamIcon()&&!isShowJoinTeamUi){
                    holder.binding.imgLeaveTeam.setVisibility(View.VISIBLE);
                }
                else {
                    holder.binding.imgLeaveTeam.setVisibility(View.GONE);
                }

            }
            else {
                // In join-team mode the flag is left as set by showJoinTeamOption or by checkbox
                // changes, so rebinding a scrolled row keeps the user's selection.
                if(!isShowJoinTeamUi){
                    eventTicket.setShowJoinTeamCheckBox(true);
                }
                holder.binding.groupTeamsView.setVisibility(View.GONE);
                holder.binding.imgLeaveTeam.setVisibility(View.GONE);
            }
        }

        if(isShowJoinTeamUi){
            holder.binding.imgTicketIcon.setVisibility(View.GONE);
            holder.binding.chkTicket.setVisibility(View.VISIBLE);
            // The old listener is removed before setChecked. This stops the restored state of a
            // recycled row from firing onTeamJoinSelectionChanged with a previous row's position
            // and ticket.
            holder.binding.chkTicket.setOnCheckedChangeListener(null);
            holder.binding.chkTicket.setChecked(eventTicket.isShowJoinTeamCheckBox());
            // Tickets on a team, transferred or cancelled get a disabled checkbox, and their flag
            // was cleared above, so it always shows unchecked.
            if(eventTicket.getTeam()!=null||eventTicket.isTransferred()||eventTicket.isCancelled()){
                holder.binding.chkTicket.setEnabled(false);
            }
            else {
                holder.binding.chkTicket.setEnabled(true);
                holder.binding.chkTicket.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        // The selection is stored on the ticket itself, so the listener can read
                        // it from the ticket it receives and a later rebind restores it.
                        eventTicket.setShowJoinTeamCheckBox(isChecked);
                        listener.onTeamJoinSelectionChanged(position,eventTicket);
                    }
                });
            }

        }
        else {
            holder.binding.imgTicketIcon.setVisibility(View.VISIBLE);
            holder.binding.chkTicket.setVisibility(View.GONE);
        }
        // This runs after the layout branches and colours the status, order, type and time texts;
        // the athlete name's colour is set above.
        updateTextColor(holder.binding,eventTicket);
        holder.binding.txtAthleteName.setText(eventTicket.getAthleteName());
        holder.binding.txtEventType.setText(eventTicket.getCategoryType());
        holder.binding.txtStartTime.setText(eventTicket.getStartTime());


        // These listeners are attached on every bind whatever the view's visibility. The assign
        // listener replaces the one set above, and both call the same method.
        holder.binding.btnAssignTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onEventAssignTicketClicked(position,eventTicket);
            }
        });
        holder.binding.imgLeaveTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onTeamLeave(position,eventTicket);
            }
        });

    }

    /**
     * Transferred or cancelled tickets get all four texts grey. Claimed tickets get green status
     * and order with white type and time. Any other ticket gets status and order in the error
     * colour with white type and time.
     */
    private void updateTextColor(ItemEventTicketsBinding binding,EventTicket eventTicket){
        if(eventTicket.isTransferred()||eventTicket.isCancelled()){
            binding.txtTicketClaimStatus.setTextColor(context.getResources().getColor(R.color.result_disabled_gray));
            binding.txtOrderID.setTextColor(context.getResources().getColor(R.color.result_disabled_gray));
            binding.txtEventType.setTextColor(context.getResources().getColor(R.color.result_disabled_gray));
            binding.txtStartTime.setTextColor(context.getResources().getColor(R.color.result_disabled_gray));
        }
        else {
            if(eventTicket.isClaimed()){
                binding.txtTicketClaimStatus.setTextColor(context.getResources().getColor(R.color.text_green));
                binding.txtOrderID.setTextColor(context.getResources().getColor(R.color.text_green));
                binding.txtEventType.setTextColor(context.getResources().getColor(R.color.colorWhite));
                binding.txtStartTime.setTextColor(context.getResources().getColor(R.color.colorWhite));
            }
            else {
                binding.txtTicketClaimStatus.setTextColor(context.getResources().getColor(R.color.colorError));
                binding.txtOrderID.setTextColor(context.getResources().getColor(R.color.colorError));
                binding.txtEventType.setTextColor(context.getResources().getColor(R.color.colorWhite));
                binding.txtStartTime.setTextColor(context.getResources().getColor(R.color.colorWhite));
            }
        }
    }

    /**
     * Scans the list in order, comparing each ticket's barcode without regard to case, and returns
     * the first matching index. It returns -1 when nothing matches or the list is empty. Example:
     * barcodes "AB1", "ab1" searched for "Ab1" gives 0.
     */
    public int findPositionByBarcode(String barcode){
        int index=-1;
        for(int i=0;i<eventTickets.size();i++){
            if(eventTickets.get(i).getBarcode().equalsIgnoreCase(barcode)){
                return i;
            }
        }
        return index;
    }

    /**
     * Sets the loading flag on the ticket and asks for that row to be rebound; position must be
     * inside the list or get throws IndexOutOfBoundsException.
     */
    public void setOrDisplayLoading(boolean isLoading, int position){
        eventTickets.get(position).setLoading(isLoading);
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return eventTickets.size();
    }

    /**
     * Holds the data binding of one inflated item_event_tickets row so onBindViewHolder can reach
     * its views.
     */
    class EventsTicketsViewHolder extends RecyclerView.ViewHolder {
        ItemEventTicketsBinding binding;

        public EventsTicketsViewHolder(ItemEventTicketsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Every callback receives the position captured at bind time and the ticket object held in the
     * list.
     */
    public interface EventTicketListener {
        void onEventOptionsClicked(int position,EventTicket eventTicket);
        void onEventAssignTicketClicked(int position,EventTicket eventTicket);
        void onTeamLeave(int position,EventTicket eventTicket);
        void onTeamJoinSelectionChanged(int position,EventTicket eventTicket);
    }

    /**
     * Sets the mode, then recomputes every ticket's flag and notifies each row so icons and
     * checkboxes swap. The flag becomes true only for tickets that are not transferred, not
     * cancelled and have no team, so entering the mode starts those checked. Example: one
     * cancelled, one on a team and one free ticket leaves only the free one checked.
     */
    public void showJoinTeamOption(boolean isShowRequest) {
        isShowJoinTeamUi=isShowRequest;
        for(int i=0;i<eventTickets.size();i++){
            if(!eventTickets.get(i).isTransferred()&&!eventTickets.get(i).isCancelled()&&eventTickets.get(i).getTeam()==null){
                eventTickets.get(i).setShowJoinTeamCheckBox(true);
            }
            else {
                eventTickets.get(i).setShowJoinTeamCheckBox(false);
            }
            notifyItemChanged(i);
        }
    }

    /**
     * The ticket is always appended at the end of the list; position is used only for the insert
     * notification.
     */
    public void addItemAndRefresh(int position,EventTicket eventTicket) {
        eventTickets.add(eventTicket);
        notifyItemInserted(position);
    }
}
