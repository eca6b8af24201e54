/*
 * Binds each EventTeam's avatar, name and location-and-member-count line, and forwards join taps
 * with the team and its bind-time position through YourTeamJoinListener. The constructor's list
 * replaces the empty default and is held by reference, so the caller owns it and must call notify
 * after changes.
 */
package com.talvevik.plus.adapters;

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
import com.talvevik.plus.databinding.ItemEventCreateJoinTeamsBinding;
import com.talvevik.plus.models.events.EventTeam;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

/**
 * Teams the user can join with the chosen tickets, either the user's own teams or search
 * results, each with a join button.
 */
public class CreateYourTeamsAdapter extends RecyclerView.Adapter<CreateYourTeamsAdapter.CreateYourTeamsViewHolder> {
    Context context;
    ArrayList<EventTeam> teamsList = new ArrayList<>();
    YourTeamJoinListener listener;

    public CreateYourTeamsAdapter(Context context, ArrayList<EventTeam> teamsList, YourTeamJoinListener listener) {
        this.context = context;
        this.teamsList = teamsList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CreateYourTeamsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemEventCreateJoinTeamsBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_event_create_join_teams, parent, false);
        return new CreateYourTeamsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CreateYourTeamsViewHolder holder, @SuppressLint("RecyclerView") int position) {
        EventTeam team = teamsList.get(position);

        // The team placeholder drawable is passed to UiUtils with the avatar URL. A Glide request
        // manager is looked up from the context on every bind.
        UiUtils.setImageWithPlaceHolder(
                Glide.with(context),
                holder.binding.imgTeamsProfile,
                team.getAvatar(),
                context.getResources().getDrawable(R.drawable.ic_teams_place_holder_web));
        holder.binding.txtTeamsName.setText(team.getName());
        // Same line as the user's teams on the event screen: "location · 12 members", or only the
        // member count without a location.
        if (team.getLocation() != null && !team.getLocation().isEmpty()) {
            // The separator between location and count comes from the
            // your_teams_location_full_point string resource. An empty location is treated the
            // same as a missing one.
            holder.binding.txtAddressTeamSize.setText(team.getLocation() + context.getResources().getString(R.string.your_teams_location_full_point) + team.getMembersCount() + " members");
        } else {
            holder.binding.txtAddressTeamSize.setText(team.getMembersCount() + " members");
        }
        holder.binding.btnJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A second quick tap, as reported by UiUtils.isDoubleClicked, is dropped, so one
                // join goes out per deliberate tap.
                if (UiUtils.isDoubleClicked()) {
                    return;
                }
                if (listener != null) {
                    listener.onTeamJoinClicked(position, team);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return teamsList.size();
    }

    public class CreateYourTeamsViewHolder extends RecyclerView.ViewHolder {
        /**
         * The binding is kept so that each bind reaches the views directly.
         */
        ItemEventCreateJoinTeamsBinding binding;

        public CreateYourTeamsViewHolder(ItemEventCreateJoinTeamsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface YourTeamJoinListener {
        void onTeamJoinClicked(int position, EventTeam team);
    }

}
