/*
 * Lists the user's teams for an event. Each row shows the team avatar with a fallback drawable,
 * the team's name, and a line that joins the location (when present) to the member count. Each row
 * also has an invite button whose taps go to an optional listener with the row index and team
 * entry. All team fields are read through getTeam() on each YourTeam entry.
 */
package com.talvevik.plus.adapters.events;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvevik.plus.R;
import com.talvevik.plus.databinding.ItemEventYourTeamsBinding;
import com.talvevik.plus.models.events.RaceEventDetailResponse;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

public class EventsTeamsAdapter extends RecyclerView.Adapter<EventsTeamsAdapter.YourTeamsViewHolder> {
    Context context;
    /**
     * The initial empty list is overwritten by the constructor; the caller's list is kept by
     * reference.
     */
    ArrayList<RaceEventDetailResponse.YourTeam> yourTeamsList = new ArrayList<>();
    YourTeamsListener listener;
    public EventsTeamsAdapter(Context context, ArrayList<RaceEventDetailResponse.YourTeam> yourTeamsList, YourTeamsListener listener) {
        this.context = context;
        this.yourTeamsList = yourTeamsList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public YourTeamsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemEventYourTeamsBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_event_your_teams, parent, false);
        return new YourTeamsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull YourTeamsViewHolder holder, @SuppressLint("RecyclerView") int position) {
        RaceEventDetailResponse.YourTeam yourTeam = yourTeamsList.get(position);

        // Falls back to ic_teams_place_holder_web while loading or when no avatar is available.
        UiUtils.setImageWithPlaceHolder(
                Glide.with(context),
                holder.binding.imgTeamsProfile,
                yourTeam.getTeam().getAvatar(),
                context.getResources().getDrawable(R.drawable.ic_teams_place_holder_web));
        holder.binding.txtTeamsName.setText(yourTeam.getTeam().getName());
        // With location "Riverside" and 12 members, the text is Riverside, then the separator
        // string resource, then "12 members". A null or empty location gives just "12 members".
        if (yourTeam.getTeam().getLocation()!=null&&!yourTeam.getTeam().getLocation().isEmpty()){
            holder.binding.txtAddressTeamSize.setText(yourTeam.getTeam().getLocation() + context.getResources().getString(R.string.your_teams_location_full_point) + yourTeam.getTeam().getMembersCount() + " members");
        }else {
            holder.binding.txtAddressTeamSize.setText(yourTeam.getTeam().getMembersCount() + " members");
        }
        holder.binding.btnInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener may be null, in which case the invite button does nothing.
                if (listener!=null){
                    listener.onTeamInviteClicked(position,yourTeam);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return yourTeamsList.size();
    }

    public class YourTeamsViewHolder extends RecyclerView.ViewHolder {
        ItemEventYourTeamsBinding binding;
        public YourTeamsViewHolder(ItemEventYourTeamsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Forwards to setIsRecyclable; RecyclerView counts these calls, so a false must be matched
         * by a later true.
         */
        public void setRecyclable(boolean isRecyclable) {
            setIsRecyclable(isRecyclable);
        }
    }

    /**
     * Receives the index of the row whose invite button was tapped and its YourTeam entry.
     */
    public interface YourTeamsListener {
        void onTeamInviteClicked(int position,RaceEventDetailResponse.YourTeam yourTeam);
    }

}
