/*
 * Lists the add-ons of one registration choice inside a race category, showing each add-on's name
 * and reporting taps to the owner. Each adapter instance is built for a fixed pair of indices, the
 * race category position and the registration choice position. It passes that pair unchanged,
 * along with the tapped add-on's position and object, to AddAddOnInRegistrationChoiceListListener.
 * With these three indices the listener can find the add-on in its nested race data without
 * searching. An exception thrown while logging or inside the listener is caught and printed
 * instead of being propagated.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;
import com.talvevik.plus.databinding.AddOnItemsBinding;
import com.talvevik.plus.models.RaceDetails;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class RaceAddOnAdapter extends RecyclerView.Adapter<RaceAddOnAdapter.RaceInfoViewHolder> {
    private Context context;
    private ArrayList<RaceDetails.AddOn> eventsAddOnData;
    private String myTag = "RaceAddOnAdapter";
    /**
     * Both indices are fixed for the life of the adapter. If the outer lists change order, a new
     * adapter must be built, or taps will report the old slots.
     */
    int rootRaceCategoryPosition; //Race category position
    int registrationChoiceEventPosition; //Registration choice position
    AddAddOnInRegistrationChoiceListListener addAddOnInRegistrationChoiceListListener;

    public RaceAddOnAdapter(Context context, int rootRaceCategoryPosition, int registrationChoiceEventPosition,
                            ArrayList<RaceDetails.AddOn> eventsAddOnData, AddAddOnInRegistrationChoiceListListener addAddOnInRegistrationChoiceListListener) {
        this.context = context;
        this.rootRaceCategoryPosition = rootRaceCategoryPosition;
        this.registrationChoiceEventPosition = registrationChoiceEventPosition;
        this.eventsAddOnData = eventsAddOnData;
        this.addAddOnInRegistrationChoiceListListener = addAddOnInRegistrationChoiceListListener;
    }

    @NotNull
    @Override
    public RaceInfoViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        AddOnItemsBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.add_on_items, parent, false);
        return new RaceInfoViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NotNull RaceInfoViewHolder holder, int position) {
        // The click handler looks the add-on up again by index instead of using data. A tap
        // therefore reports whatever object is at that index when it is tapped.
        RaceDetails.AddOn data = eventsAddOnData.get(position);
        holder.binding.title.setText(data.getName());
        holder.binding.layoutAddOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Log.e(myTag, "layoutAddOn CLICK rootRaceCategoryPosition:" + rootRaceCategoryPosition
                            + " registrationChoiceEventPosition:" + registrationChoiceEventPosition + " Add-On position:" + position);
                    Log.e(myTag, "layoutAddOn CLICK AddonID:" + eventsAddOnData.get(position).getId() + " TSID:" + eventsAddOnData.get(position).getTs_id());
                    // The add-on's own position arrives at the listener as the choicePosition
                    // argument.
                    addAddOnInRegistrationChoiceListListener.onAddOnAddClicked(rootRaceCategoryPosition, registrationChoiceEventPosition, position, eventsAddOnData.get(position));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return eventsAddOnData.size();
    }

    /**
     * Implemented by the owner of the nested race lists. The arguments run from the outermost
     * index to the innermost, followed by the add-on itself.
     */
    public interface AddAddOnInRegistrationChoiceListListener {
        void onAddOnAddClicked(int rootRaceCategoryPosition, int registrationChoiceEventPosition, int choicePosition,
                               RaceDetails.AddOn choice);
    }

    class RaceInfoViewHolder extends RecyclerView.ViewHolder {
        AddOnItemsBinding binding;

        public RaceInfoViewHolder(@NotNull AddOnItemsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
