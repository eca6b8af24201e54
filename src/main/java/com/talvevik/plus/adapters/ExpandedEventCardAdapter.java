/*
 * Renders one expanded card per RegistrationDatum, each showing its date, a nested list of
 * registration choices and, when present, a nested list of add-ons. Both nested adapters are
 * rebuilt on every bind and call back into this adapter, which passes their events on to
 * ExpandedItemEventListeners. Each event carries rootRaceCategoryPosition, the registration
 * datum's index and the child's index, so the receiver can locate the item in its own nested data.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;
import com.talvevik.plus.adapters.events.EventItemAdapter;
import com.talvevik.plus.databinding.ItemExpandedEventCardBinding;
import com.talvevik.plus.models.RaceDetails.AddOn;
import com.talvevik.plus.models.RaceDetails.RegistrationChoice;
import com.talvevik.plus.models.RaceDetails.RegistrationDatum;
import com.talvevik.plus.models.checkout.DiscountLevel;

import java.util.ArrayList;

/**
 * Serves as the listener for both nested adapter types created while binding a card.
 */
public class ExpandedEventCardAdapter extends RecyclerView.Adapter<ExpandedEventCardAdapter.ExpandedViewHolder> implements EventItemAdapter.ItemQuantityUpdateListener, RaceAddOnAdapter.AddAddOnInRegistrationChoiceListListener {

    private Context context;
    private ArrayList<RegistrationDatum> registrationDatumArrayList;

    String currencySymbol;
    /**
     * Index of the race category that owns these cards. It is passed unchanged into every nested
     * adapter and every forwarded event.
     */
    int rootRaceCategoryPosition;

    ExpandedItemEventListeners expandedItemEventListeners;
    /**
     * Discount levels handed to each nested EventItemAdapter. This adapter only passes them along.
     */
    ArrayList<DiscountLevel> discountLevelsReceived;

    public ExpandedEventCardAdapter(Context context, int rootRaceCategoryPosition, String currencySymbol, ArrayList<RegistrationDatum> registrationDatumArrayList, ArrayList<DiscountLevel> discountLevelsReceived, ExpandedItemEventListeners expandedItemEventListeners) {
        this.context = context;
        this.registrationDatumArrayList = registrationDatumArrayList;
        this.discountLevelsReceived = discountLevelsReceived;
        this.rootRaceCategoryPosition = rootRaceCategoryPosition;
        this.currencySymbol = currencySymbol;
        this.expandedItemEventListeners = expandedItemEventListeners;
    }

    public interface ExpandedItemEventListeners{

        /**
         * Called instead of onQuantityChangeHasMade when a choice's quantity drops to zero.
         */
        void onEventTypeRemoved(int rootRaceCategoryPosition, int registrationChoiceEventPosition, int childPosition, int quantity, RegistrationChoice registrationChoice);
        void onQuantityChangeHasMade(int rootRaceCategoryPosition, int registrationChoiceEventPosition, int childPosition, int quantity, RegistrationChoice registrationChoice);
        void onAddOnAddedInList(int rootRaceCategoryPosition, int registrationChoiceEventPosition, int childAddOnPosition, AddOn addOn);

    }

    @NonNull
    @Override
    public ExpandedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemExpandedEventCardBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_expanded_event_card, parent, false);
        return new ExpandedViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ExpandedViewHolder holder, int position) {

        RegistrationDatum registrationDatumItem = registrationDatumArrayList.get(position);

        // The date string is shown exactly as the model returns it, without formatting.
        holder.binding.eventDate.setText(registrationDatumItem.getDate());

        //region Event Sub Category add in adapter

        EventItemAdapter eventItemAdapter = new EventItemAdapter(rootRaceCategoryPosition,position, currencySymbol,registrationDatumItem.getRegistration_choices(),discountLevelsReceived, context,this);
        // A new EventItemAdapter is built on each bind from this datum's registration choices, so
        // no nested adapter state survives a rebind except what lives in the model lists.
        holder.binding.eventItem.setAdapter(eventItemAdapter);
        eventItemAdapter.notifyDataSetChanged();

        //endregion

        setAddonListAdapter(holder,holder.getBindingAdapterPosition());

        holder.binding.rvAddOns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddOn addOnClicked = new AddOn();
            }
        });

    }

    private void setAddonListAdapter(ExpandedViewHolder holder, int eventPosition){

        final RegistrationDatum registrationDatum = registrationDatumArrayList.get(eventPosition);

        // Expects getAdd_ons() to return a list, which may be empty. An empty list hides the whole
        // add-on section.
        if (registrationDatum.getAdd_ons().size() > 0) {

            holder.binding.layoutAddOnView.setVisibility(View.VISIBLE);

            // Any previous add-on adapter is detached before the new one for this datum is
            // attached.
            if (holder.binding.rvAddOns.getAdapter() != null){
                holder.binding.rvAddOns.setAdapter(null);
            }

            // eventPosition is passed in so that add-on callbacks can name the registration datum
            // they came from.
            RaceAddOnAdapter raceAddOnAdapter = new RaceAddOnAdapter(context, rootRaceCategoryPosition, eventPosition, registrationDatum.getAdd_ons(),this);
            holder.binding.rvAddOns.setAdapter(raceAddOnAdapter);

            raceAddOnAdapter.notifyDataSetChanged();
        } else {

            holder.binding.layoutAddOnView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // One card per registration datum. The sizes of the nested lists do not affect this count.
        return registrationDatumArrayList.size();
    }

    /**
     * Holds the card's binding. onBindViewHolder and setAddonListAdapter reach every view through
     * it.
     */
    class ExpandedViewHolder extends RecyclerView.ViewHolder {

        ItemExpandedEventCardBinding binding;

        public ExpandedViewHolder(ItemExpandedEventCardBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }


    //region Sub Event Quantity Change Listener

    @Override
    public void onQuantityUpdated(int rootRaceCategoryPosition, int registrationChoiceEventPosition, int childPosition, int quantity,  RegistrationChoice registrationChoice) {

        Log.d("ExpandedEventCardAdapter","onQuantityUpdated ---------QUANTITY CHANGED----- registrationChoice ID:"+ registrationChoice.getId() + " ts ID:"+ registrationChoice.getTs_id());
        // A quantity of zero is reported as a removal. Any other value, for example 2, is reported
        // as a quantity change.
        if (quantity == 0) {
            expandedItemEventListeners.onEventTypeRemoved(rootRaceCategoryPosition, registrationChoiceEventPosition, childPosition, quantity, registrationChoice);
        } else {
            expandedItemEventListeners.onQuantityChangeHasMade(rootRaceCategoryPosition, registrationChoiceEventPosition, childPosition, quantity, registrationChoice);
        }
    }

    //endregion

    //region Sub Event AddOn Listener

    @Override
    public void onAddOnAddClicked(int rootRaceCategoryPosition, int registrationChoiceEventPosition, int childAddOnPosition, AddOn addOn) {

        Log.d("ExpandedEventCardAdapter","onAddOnAddClicked ----->> addOn ID:"+ addOn.getId() + " ts ID:"+ addOn.getTs_id() + "  rootRaceCategoryPosition:"+ rootRaceCategoryPosition + " registrationChoiceEventPosition:"+ registrationChoiceEventPosition + " childAddOnPosition:"+ childAddOnPosition);
        // Forwards the add-on with all three indices unchanged and no filtering.
        expandedItemEventListeners.onAddOnAddedInList(rootRaceCategoryPosition, registrationChoiceEventPosition, childAddOnPosition, addOn);

    }

    //endregion

}
