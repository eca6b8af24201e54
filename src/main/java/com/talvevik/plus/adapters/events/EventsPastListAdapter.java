/*
 * Renders past events as rows showing the event image, start month and day, and name. When the
 * event has teams, the row also shows the first team's name, member avatars in a nested horizontal
 * list and a "+N" overflow count. The constructor takes the list and an EventPastListFragment that
 * serves as click listener. A tap reports the row index and its event. The unassigned-tickets
 * label in the shared row layout is hidden on every bound row.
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
import com.talvevik.plus.models.events.PastEventsResponse;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.views.fragments.events.EventPastListFragment;

import java.util.ArrayList;

public class EventsPastListAdapter extends RecyclerView.Adapter<EventsPastListAdapter.EventViewHolder> {

    /**
     * The initial empty list is overwritten by the constructor; the caller's list is kept by
     * reference.
     */
    ArrayList<PastEventsResponse.Result> eventsListData = new ArrayList<>();
    Activity activity;
    EventItemClickListener itemClickListener;

    /**
     * The parameter is typed as the fragment, not the interface, so only an EventPastListFragment
     * can be passed; it is stored as an EventItemClickListener.
     */
    public EventsPastListAdapter(Activity activity, ArrayList<PastEventsResponse.Result> eventsListData, EventPastListFragment itemClickListener) {
        this.activity = activity;
        this.eventsListData = eventsListData;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public EventViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        RowItemEventsBinding listItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_item_events, viewGroup, false);
        return new EventViewHolder(listItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull EventViewHolder holder, int position) {
        // Nothing is bound when the list is empty.
        if (eventsListData.size() > 0) {
            PastEventsResponse.Result event = eventsListData.get(position);


            // Month and day labels are both derived from the start value by UiUtils; the image
            // falls back to the promo placeholder.
            UiUtils.setImageWithPlaceHolder(Glide.with(activity), holder.binding.imgEvent, event.getImageSmall(), activity.getResources().getDrawable(R.drawable.placeholder_image_promo));
            holder.binding.txtMonthName.setText(UiUtils.getMonthFromDate(event.getStarts()));
            holder.binding.txtDate.setText(UiUtils.getDayFromDate(event.getStarts()));
            holder.binding.txtEventName.setText(event.getName());
            holder.binding.txtUnassignedTickets.setVisibility(View.GONE);

            // Only the first team is shown, and its getMembers() must not be null.
            if (event.getTeams()!=null && event.getTeams().size()>0) {
                holder.binding.teamLayout.setVisibility(View.VISIBLE);
                holder.binding.txtTeamName.setText(event.getTeams().get(0).getName());
                // For example, 5 members give "+2", the count beyond the first three; with 3 or
                // fewer members the label is hidden.
                if (event.getTeams().get(0).getMembers().size()>3){
                    holder.binding.txtTotalMembers.setVisibility(View.VISIBLE);
                    holder.binding.txtTotalMembers.setText("+"+(event.getTeams().get(0).getMembers().size()-3));
                }else {
                    holder.binding.txtTotalMembers.setVisibility(View.GONE);
                }

                // A new nested adapter and layout manager are created on every bind, replacing
                // those of the recycled row; 3 matches the threshold used for the "+N" label.
                EventMembersListHorizontalAdapter adapter = new EventMembersListHorizontalAdapter(event.getTeams().get(0).getMembers(),Glide.with(activity),3);
                holder.binding.rvTeamMemberProfile.setHasFixedSize(true);
                holder.binding.rvTeamMemberProfile.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
                holder.binding.rvTeamMemberProfile.setAdapter(adapter);
            }else {
                // Hidden so that a row recycled from a team event shows no leftover team details.
                holder.binding.teamLayout.setVisibility(View.GONE);
            }

            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the index the row had at bind time, together with the event object
                    // captured then.
                    itemClickListener.onEventItemClicked(position,event);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return eventsListData.size();
    }

    public class EventViewHolder extends RecyclerView.ViewHolder {
        RowItemEventsBinding binding;

        public EventViewHolder(RowItemEventsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface EventItemClickListener {
       void onEventItemClicked(int position, PastEventsResponse.Result event);
    }
}
