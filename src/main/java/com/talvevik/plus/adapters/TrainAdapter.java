/*
 * Shows Train entries as image tiles in a RecyclerView and reports taps back through
 * trainItemClickListener with the tapped index. Each bind logs the position and title, then loads
 * the train's image through the shared Glide RequestManager. It picks fit-center scaling when the
 * selected_configuration string resolves to "tablet", then attaches a click handler to the row
 * root.
 */
package com.talvevik.plus.adapters;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.talvevik.plus.R;
import com.talvevik.plus.databinding.TrainPageLandingItemBinding;
import com.talvevik.plus.provider.models.Train;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

public class TrainAdapter extends RecyclerView.Adapter<TrainAdapter.TrainAdapterViewHolder> {

    private ArrayList<Train> trains;
    private RequestManager glide;
    private trainItemClickListener clickListener;


    public TrainAdapter(ArrayList<Train> trains, RequestManager glide, Activity context, trainItemClickListener listener) {
        this.trains = trains;
        this.glide = glide;
        this.clickListener = listener;


    }



    @Override
    public TrainAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TrainPageLandingItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.train_page_landing_item,
                parent,
                false);
        return new TrainAdapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(TrainAdapterViewHolder holder, int position) {
        final Train train = trains.get(position);
        // Logged at error level on every bind, so scrolling writes one log line for each row
        // shown.
        Log.e("TrainAdapter", "Position:"+position + " Title:"+train.getTitle());

        // The string is read through the row's context, so its value follows the device's resource
        // configuration; any value other than exactly "tablet" takes the default path.
        String configuration = holder.binding.getRoot().getContext().getString(R.string.selected_configuration);
        // Tablets fit the image to the center instead of the default scaling
        switch (configuration){
            case "tablet":
                UiUtils.setImageFromResourceWithFitCenter(
                        glide,
                        holder.binding.raceReadyImg,
                        train.getImage()

                );
                break;
            default:
                UiUtils.setImageFromResource(
                        glide,
                        holder.binding.raceReadyImg,
                        train.getImage()

                );
        }


        // The handler captures the position passed to this bind, so a tap reports that index; the
        // listener must be non-null or the tap throws.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    clickListener.onTrainItemClicked(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return trains.size();
    }

    public class TrainAdapterViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the binding so onBindViewHolder can reach the image view and root without a
         * lookup.
         */
        private TrainPageLandingItemBinding binding;
        public TrainAdapterViewHolder(TrainPageLandingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface trainItemClickListener{
        void onTrainItemClicked(int position);
    }
}
