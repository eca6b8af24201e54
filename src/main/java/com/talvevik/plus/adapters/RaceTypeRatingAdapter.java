/*
 * Shows a list of titled ratings, one row per Rating, writing each title and any positive value
 * into the row's rating view.
 */
package com.talvevik.plus.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;
import com.talvevik.plus.databinding.ItemRaceTypeRatingBinding;
import com.talvevik.plus.models.events.Rating;
import com.talvevik.plus.provider.models.RaceCategoryWrapperData;

import java.util.ArrayList;

public class RaceTypeRatingAdapter extends RecyclerView.Adapter<RaceTypeRatingAdapter.RacesTypeViewHolder>
{
    Activity mActivity;
    ArrayList<Rating> ratingsList;

    public RaceTypeRatingAdapter(Activity activity, ArrayList<Rating> ratings) {
        this.mActivity=activity;
        this.ratingsList=ratings;
    }
    @Override
    public RacesTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Inflated with attachToRoot false, because RecyclerView attaches row views itself.
        return new RacesTypeViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_race_type_rating, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RacesTypeViewHolder holder, int position)
    {
        // Holders are marked non-recyclable, so a row whose value is 0 or less keeps the rating
        // view's inflated default instead of a value bound for another row. A value of 3, for
        // example, sets the rating to 3.
        holder.setIsRecyclable(false);
        final Rating ratingData = ratingsList.get(position);
        holder.binding.txtRatingTitle.setText(ratingData.getTitle());
        if(ratingData.getValue()>0)
        {
            holder.binding.rating.setRating(ratingData.getValue());
        }
    }


    @Override
    public int getItemCount() {
        return ratingsList.size();
    }




    public interface RacesTypeClickListener
    {
        void onRaceClicked(int Position, RaceCategoryWrapperData.Result raceDataToBeSelected);
    }
    public class RacesTypeViewHolder extends RecyclerView.ViewHolder
    {

        /**
         * Kept on the holder so onBindViewHolder can reach the row's views directly, without a
         * binding lookup.
         */
        private ItemRaceTypeRatingBinding binding;
        public RacesTypeViewHolder(ItemRaceTypeRatingBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
