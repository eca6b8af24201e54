/*
 * Binds each RaceData to a race row and reports taps to a RaceItemClickListener with the row's
 * current position and race. Images go through the caller's RequestManager and are cleared when a
 * race has none. The date is split by UiUtils into month, day and year. The address line joins
 * city and state and is hidden when both are missing. Every field is set or cleared on each bind
 * because rows are reused.
 */
package com.talvevik.plus.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.talvevik.plus.R;
import com.talvevik.plus.databinding.RowItemRacesBinding;
import com.talvevik.plus.provider.models.RacesResponse;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

/**
 * Race rows of the races list, the map pop-up and the nearby races of a race detail: image, date
 * split into month, day and year, event name and a city/state line.
 */
public class RaceListAdapter extends RecyclerView.Adapter<RaceListAdapter.RaceListViewHolder> {
    private static final String TAG = "RaceListAdapter";
    private RaceItemClickListener clickListener;
    private ArrayList<RacesResponse.RaceData> raceItems;
    /**
     * Supplied by the caller. Every image load and clear in this adapter goes through it.
     */
    private final RequestManager glide;

    public RaceListAdapter(ArrayList<RacesResponse.RaceData> items, RequestManager glide, RaceItemClickListener clickListener) {
        this.raceItems = items;
        this.glide = glide;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public RaceListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowItemRacesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item_races, parent, false);
        return new RaceListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RaceListViewHolder holder, int position) {
        RowItemRacesBinding binding = holder.binding;
        RacesResponse.RaceData raceData = raceItems.get(position);

        // Clearing the view stops a reused row from showing the previous race's image.
        if (raceData.getFull_image_url() != null) {
            UiUtils.setImageWithOutCrop(glide, binding.imgRace, raceData.getFull_image_url().trim());
        } else {
            glide.clear(binding.imgRace);
        }
        // All three date parts come from the same start date; with no date they are blanked, not
        // left from an earlier row.
        if (raceData.getStart_date() != null) {
            binding.textMonthName.setText(UiUtils.getMonthFromDate(raceData.getStart_date()));
            binding.textDate.setText(UiUtils.getDayFromDate(raceData.getStart_date()));
            binding.textYear.setText(UiUtils.getYearFromDate(raceData.getStart_date()));
        } else {
            binding.textMonthName.setText("");
            binding.textDate.setText("");
            binding.textYear.setText("");
        }
        binding.textRaceTitle.setText(raceData.getEvent_name());
        // The tags line is hidden on every row.
        binding.textRaceTags.setVisibility(View.GONE);

        String city = "";
        String state = "";
        // Null and the literal text "null" both count as missing, as in the upcoming races row.
        if (raceData.getVenue() != null) {
            if (raceData.getVenue().getCity() != null && !raceData.getVenue().getCity().equals("null")) {
                city = raceData.getVenue().getCity();
            }
            if (raceData.getVenue().getState() != null && !raceData.getVenue().getState().equals("null")) {
                state = raceData.getVenue().getState();
            }
        }
        // Examples: city "Austin", state "TX" gives "Austin, TX"; only city "Austin" gives
        // "Austin"; neither gives "" and the line is hidden.
        String address = city.isEmpty() || state.isEmpty() ? city + state : city + ", " + state;
        if (address.isEmpty()) {
            binding.textRaceAddressAndPrice.setVisibility(View.GONE);
        } else {
            binding.textRaceAddressAndPrice.setVisibility(View.VISIBLE);
            binding.textRaceAddressAndPrice.setText(address);
        }

        // The listener is set again on each bind, but it reads the position when tapped, not when
        // bound.
        binding.row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time so that inserts or removals after the bind
                // still report the right race. NO_POSITION means the row is being removed or its
                // position isn't known yet, so the tap is ignored.
                int adapterPosition = holder.getBindingAdapterPosition();
                if (clickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    clickListener.onRaceItemClicked(adapterPosition, raceItems.get(adapterPosition));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return raceItems == null ? 0 : raceItems.size();
    }

    public void printAdapterSize() {
        // Debug aid only; it logs the current row count.
        Log.i(TAG, "Adapter item size: " + getItemCount());
    }

    public interface RaceItemClickListener {
        /**
         * Receives the adapter position and the race at that position in the adapter's list.
         */
        void onRaceItemClicked(int position, RacesResponse.RaceData raceData);
    }

    public class RaceListViewHolder extends RecyclerView.ViewHolder {
        RowItemRacesBinding binding;

        public RaceListViewHolder(RowItemRacesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
