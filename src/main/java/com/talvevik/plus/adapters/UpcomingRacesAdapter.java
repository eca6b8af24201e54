/*
 * Binds upcoming races to rows showing the race image, the start date split into month, day and
 * year, and a city and state line. A tap passes the position and race to the listener. Each holder
 * is made non-recyclable when bound, so every row starts from a freshly inflated layout.
 */
package com.talvevik.plus.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.talvevik.plus.R;
import com.talvevik.plus.databinding.UpcomingRacesBinding;
import com.talvevik.plus.provider.models.RacesResponse;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

public class UpcomingRacesAdapter extends RecyclerView.Adapter<UpcomingRacesAdapter.UpcomingRacesViewHolder> {
    private UpcomingRacesClickListener clickListener;
    /**
     * Holds only the most recently inflated binding. onBindViewHolder shadows it with the holder's
     * own binding.
     */
    private UpcomingRacesBinding upcomingRaceBinding;
    private ArrayList<RacesResponse.RaceData> productItems;
    private final RequestManager glide;

    public UpcomingRacesAdapter(ArrayList<RacesResponse.RaceData> items, RequestManager glide, UpcomingRacesClickListener clickListener) {
        this.productItems = items;
        this.clickListener = clickListener;
        this.glide = glide;
    }

    @Override
    public UpcomingRacesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        upcomingRaceBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.upcoming_races, parent, false);
        return new UpcomingRacesViewHolder(upcomingRaceBinding);
    }

    @Override
    public void onBindViewHolder(final UpcomingRacesViewHolder holder, final int position) {
        // Keeping the holder out of the pool means no view state has to be reset for another race.
        holder.setIsRecyclable(false);
        // Bind into this holder's own views, not the most recently inflated ones
        UpcomingRacesBinding upcomingRaceBinding = holder.binding;
        RacesResponse.RaceData racedata = productItems.get(position);
        // The URL is trimmed of surrounding whitespace before it is loaded without cropping.
        UiUtils.setImageWithOutCrop(glide, upcomingRaceBinding.imgRace, racedata.getFull_image_url().trim());
        // The same start date is passed to three UiUtils helpers, one for each of month, day and
        // year.
        upcomingRaceBinding.month.setText(UiUtils.getMonthFromDate(racedata.getStart_date()));
        upcomingRaceBinding.date.setText(UiUtils.getDayFromDate(racedata.getStart_date()));
        upcomingRaceBinding.year.setText(UiUtils.getYearFromDate(racedata.getStart_date()));

        // A missing value and the literal text "null" are treated alike. A city gets a ", "
        // suffix, so "Austin" and "TX" give "Austin, TX".
        String city = "";
        String state = "";

        if (racedata.getVenue().getCity() != null) {
            if (!racedata.getVenue().getCity().equals("null")) {
                city = racedata.getVenue().getCity() + ", ";
            }
        }

        if (racedata.getVenue().getState() != null) {
            if (!racedata.getVenue().getState().equals("null")) {
                state = racedata.getVenue().getState();
            }
        }
        // The line is hidden only when both parts are empty. It is never made visible again here,
        // which relies on holders not being recycled.
        if (city.equals("") && state.equals("")) {
            upcomingRaceBinding.textRaceAddressAndPrice.setVisibility(View.GONE);
        }
        upcomingRaceBinding.textRaceAddressAndPrice.setText(city + state);
        upcomingRaceBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onRaceItemClicked(position, racedata);
            }
        });
    }


    @Override
    public int getItemCount() {
        return productItems.size();
    }


    public interface UpcomingRacesClickListener {
        void onRaceItemClicked(int position, RacesResponse.RaceData raceData);

    }

    /**
     * Keeps the row's binding so each bind writes into its own views.
     */
    public class UpcomingRacesViewHolder extends RecyclerView.ViewHolder {
        UpcomingRacesBinding binding;

        public UpcomingRacesViewHolder(UpcomingRacesBinding upcomingRacesBinding) {
            super(upcomingRacesBinding.getRoot());
            this.binding = upcomingRacesBinding;
        }


    }

}
