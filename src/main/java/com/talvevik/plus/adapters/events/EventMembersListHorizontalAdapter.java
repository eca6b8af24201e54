/*
 * Shows team members as a horizontal row of profile bubbles, capped at a count given by the
 * caller. Each bubble is either the member's photo, loaded through the supplied Glide
 * RequestManager, or an uppercase initial on a white background. The first bubble is laid out with
 * wrap-content params and zero margins. Every other bubble gets back the layout params it had when
 * inflated, which matters once holders are recycled between positions.
 */
package com.talvevik.plus.adapters.events;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.databinding.ParticipantListItemBinding;
import com.talvevik.plus.models.events.TeamsMember;
import com.talvevik.plus.utils.UiUtils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class EventMembersListHorizontalAdapter extends RecyclerView.Adapter<EventMembersListHorizontalAdapter.ParticipantViewHolder> {
    ArrayList<TeamsMember> participantsLists;
    RequestManager glide;
    /**
     * Upper limit on the number of bubbles; getItemCount never returns more than this.
     */
    int bubblCount;

    public EventMembersListHorizontalAdapter(ArrayList<TeamsMember> participantsLists, RequestManager glide, int bubblCount) {
        this.participantsLists = participantsLists;
        this.glide = glide;
        this.bubblCount = bubblCount;
    }

    public class ParticipantViewHolder extends RecyclerView.ViewHolder {
        private ParticipantListItemBinding binding;
        /**
         * These are the params from inflation. A holder that was bound at position 0 and then
         * reused elsewhere gets its original margins back from here.
         */
        private ViewGroup.LayoutParams inflatedParams;

        public ParticipantViewHolder(ParticipantListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.inflatedParams = binding.itemLayout.getLayoutParams();
        }
    }

    @NonNull
    @Override
    public EventMembersListHorizontalAdapter.ParticipantViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        ParticipantListItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.participant_list_item, parent, false);
        return new EventMembersListHorizontalAdapter.ParticipantViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ParticipantViewHolder holder, int position) {
        int itemCount = participantsLists.size();
        // Position 0 always gets fresh zero-margin params. Other positions compare references and
        // reset only when the params were replaced, which happens after a position-0 bind.
        if (position == 0) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);
            holder.binding.itemLayout.setLayoutParams(params);
        } else if (holder.binding.itemLayout.getLayoutParams() != holder.inflatedParams) {
            holder.binding.itemLayout.setLayoutParams(holder.inflatedParams);
        }

        String imageUrl = "";
        String profileImage = "";
        // A null photo leaves imageUrl empty, and the row then falls through to the initial badge.
        if (participantsLists.get(position).getPhoto() != null) {
            profileImage = participantsLists.get(position).getPhoto();
            imageUrl = profileImage;
        }

        String name = "";
        String profileName = "";
        // A null or empty name gives profileName "Anonymous", so the badge shows "A". For example,
        // "maria" shows "M".
        if (participantsLists.get(position).getName() != null && !TextUtils.isEmpty(participantsLists.get(position).getName())) {
            name = participantsLists.get(position).getName();
            profileName = name;
        } else {
            profileName = "Anonymous";
        }

        // Both branches set visibility and border width so a recycled bubble never keeps the other
        // mode's settings.
        if (!TextUtils.isEmpty(imageUrl)) {
            holder.binding.profileImageInitial.setVisibility(View.GONE);
            holder.binding.image.setVisibility(View.VISIBLE);
            holder.binding.image.setBorderWidth(0);
            UiUtils.setImageWithPlaceHolder(glide, holder.binding.image, imageUrl, SpartanApplication.context.getResources().getDrawable(R.drawable.placeholder_image_16_9));
        } else {
            holder.binding.profileImageInitial.setVisibility(View.VISIBLE);
            holder.binding.image.setVisibility(View.GONE);
            holder.binding.image.setBorderWidth(2);

            holder.binding.profileImageInitial.setText(profileName.substring(0, 1).toUpperCase());
            Drawable drawable = changeColor(holder.binding.profileImageInitial.getBackground());
            holder.binding.profileImageInitial.setBackground(drawable);
        }

    }

    @Override
    public int getItemCount() {
        // Shows at most bubblCount members. For example, 8 members with a cap of 5 gives 5
        // bubbles, and a cap of 0 or less gives none.
        return Math.min(participantsLists.size(),bubblCount);
    }

    /**
     * Sets the color of a gradient background to white.
     */
    public Drawable changeColor(Drawable backgroundDrawable) {
        // Only a GradientDrawable is recolored, to white, in place. Any other drawable type, or
        // null, is returned unchanged.
        GradientDrawable gradientDrawable = null;
        if (backgroundDrawable instanceof GradientDrawable) {
            // cast to 'GradientDrawable'
            gradientDrawable = (GradientDrawable) backgroundDrawable;
            gradientDrawable.setColor(Color.parseColor("#ffffff"));
        }
        if (gradientDrawable != null) {
            return gradientDrawable;
        }
        return backgroundDrawable;
    }

}
