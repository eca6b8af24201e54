/*
 * Shows a list of titled ratings, one row per Rating, each with its title text and a rating bar.
 * The caller's list is held by reference and read for both the count and each bind. Each holder is
 * marked non-recyclable when it is bound.
 */
package com.talvevik.plus.adapters.events;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;
import com.talvevik.plus.databinding.ItemEventRatingBinding;
import com.talvevik.plus.models.events.Rating;

import java.util.ArrayList;

public class EventRatingAdapter extends RecyclerView.Adapter<EventRatingAdapter.EventRatingViewHolder> {

    Activity mActivity;
    ArrayList<Rating> ratingsList;

    public EventRatingAdapter(Activity mActivity, ArrayList<Rating> ratingsList) {
        this.mActivity = mActivity;
        this.ratingsList = ratingsList;
    }

    @NonNull
    @Override
    public EventRatingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemEventRatingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_event_rating, parent, false);
        return new EventRatingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final EventRatingViewHolder holder, final int position) {
        // A non-recyclable holder is never reused for another row. This matters because a value of
        // zero or less leaves the bar untouched instead of resetting it.
        holder.setIsRecyclable(false);

        Rating rating = ratingsList.get(position);

        holder.binding.txtRatingTitle.setText(rating.getTitle());
        // Only positive values are applied. Zero or negative values keep the bar at its inflated
        // state.
        if (rating.getValue() > 0) {
            holder.binding.rating.setRating(rating.getValue());
        }
    }

    @Override
    public int getItemCount() {
        return ratingsList.size();
    }

    public class EventRatingViewHolder extends RecyclerView.ViewHolder {
        private ItemEventRatingBinding binding;

        public EventRatingViewHolder(ItemEventRatingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
