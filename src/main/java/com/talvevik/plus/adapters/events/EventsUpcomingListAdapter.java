/*
 * Shows upcoming events as rows with an image, the month and day of the start, the name and an
 * unassigned-ticket count. When the event has a team, the row also shows the first team's name,
 * its members in a nested list and a "+N" count of members beyond three. The event list is the
 * caller's and is read by position in onBindViewHolder. A tap on a row passes its position and
 * event to the EventItemClickListener. The nested horizontal RecyclerView gets a new
 * EventMembersListHorizontalAdapter on each bind.
 */
package com.talvevik.plus.adapters.events;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvevik.plus.R;
import com.talvevik.plus.databinding.RowItemEventsBinding;
import com.talvevik.plus.models.events.EventsResponse;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

public class EventsUpcomingListAdapter extends RecyclerView.Adapter<EventsUpcomingListAdapter.EventViewHolder> {
    /**
     * The empty initial list is replaced by the constructor argument, so the adapter reads the
     * caller's list directly.
     */
    ArrayList<EventsResponse.Event> eventsListData = new ArrayList<>();

    Activity activity;
    EventItemClickListener itemClickListener;

    public EventsUpcomingListAdapter(Activity activity, ArrayList<EventsResponse.Event> eventsListData, EventItemClickListener itemClickListener) {
        this.activity = activity;
        this.eventsListData = eventsListData;
        this.itemClickListener=itemClickListener;
    }

    @NonNull
    @Override
    public EventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowItemEventsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item_events, parent, false);
        return new EventViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull EventViewHolder holder, int position) {
        if(eventsListData.size()>0){
            EventsResponse.Event event=eventsListData.get(position);
            UiUtils.setImageWithPlaceHolder(Glide.with(activity),holder.binding.imgEvent,event.getImageSmall(),activity.getResources().getDrawable(R.drawable.placeholder_image_promo));
            // Both the month name and the day come from the same start value, parsed by UiUtils.
            String monthName=UiUtils.getMonthFromDate(event.getStarts());
            String day=UiUtils.getDayFromDate(event.getStarts());
            holder.binding.txtMonthName.setText(monthName);
            holder.binding.txtDate.setText(day);
            holder.binding.txtEventName.setText(event.getName());
            // Made visible first so a recycled row hidden for an earlier zero-count event shows
            // again. A count of zero hides it, any other count below two (such as 1) uses the
            // singular string, and two or more use the plural, each formatted with the count.
            holder.binding.txtUnassignedTickets.setVisibility(View.VISIBLE);
            if(event.getUnassignedTicketsCount()==0){
                holder.binding.txtUnassignedTickets.setVisibility(View.GONE);
            }
            else if(event.getUnassignedTicketsCount()<2){
                holder.binding.txtUnassignedTickets.setText(activity.getResources().getString(R.string.unassigned_single_ticket,event.getUnassignedTicketsCount()));
            }
            else {
                holder.binding.txtUnassignedTickets.setText(activity.getResources().getString(R.string.unassigned_multiple_tickets,event.getUnassignedTicketsCount()));
            }
            // Only the first team is shown; a null or empty team list hides the whole team layout.
            if(event.getTeams()!=null && event.getTeams().size()>0){
                holder.binding.teamLayout.setVisibility(View.VISIBLE);
                holder.binding.txtTeamName.setText(event.getTeams().get(0).getName());
                // Example: 5 members shows "+2", while 3 or fewer hides the overflow text.
                if(event.getTeams().get(0).getMembers().size()>3){
                    holder.binding.txtTotalMembers.setVisibility(View.VISIBLE);
                    holder.binding.txtTotalMembers.setText("+" + (event.getTeams().get(0).getMembers().size()-3));
                }
                else {
                    holder.binding.txtTotalMembers.setVisibility(View.GONE);
                }
               // A new adapter and layout manager are set on every bind, replacing whatever a
               // recycled row held. The 3 passed here is the same threshold used for the "+N"
               // count above.
               EventMembersListHorizontalAdapter adapter = new EventMembersListHorizontalAdapter(event.getTeams().get(0).getMembers(),Glide.with(activity),3);
                holder.binding.rvTeamMemberProfile.setHasFixedSize(true);
                holder.binding.rvTeamMemberProfile.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                holder.binding.rvTeamMemberProfile.setAdapter(adapter);
            }
            else {
                holder.binding.teamLayout.setVisibility(View.GONE);
            }
            // The listener captures the bind-time position and event, so a tap reports the values
            // from this row's latest bind.
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onEventItemClicked(position,event);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return eventsListData.size();
    }

    /**
     * Holds the data binding of one inflated row_item_events row for onBindViewHolder.
     */
    public class EventViewHolder extends RecyclerView.ViewHolder {
        RowItemEventsBinding binding;

        public EventViewHolder(RowItemEventsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface EventItemClickListener {
        void onEventItemClicked(int position, EventsResponse.Event event);
    }
}
