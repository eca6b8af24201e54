/*
 * Renders the registration choices of one race entry as rows. Each row shows a title, an optional
 * time, a price and either an add button or a quantity spinner. The two outer indices given at
 * construction identify this adapter's place in a wider nested list. They are returned unchanged
 * with every quantity change. The first tap on add sets the quantity to 1 and selects that spinner
 * index. Each spinner selection writes the index back into the shared choice object as the
 * quantity and notifies the ItemQuantityUpdateListener. Choices added from an add-on skip the
 * availability checks and the discount-based quantity list.
 */
package com.talvevik.plus.adapters.events;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;
import com.talvevik.plus.adapters.SpinnerAdapterForQuantity;
import com.talvevik.plus.databinding.EventItemBinding;
import com.talvevik.plus.models.RaceDetails;
import com.talvevik.plus.models.checkout.DiscountLevel;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

public class EventItemAdapter extends RecyclerView.Adapter<EventItemAdapter.EventItemViewHolder> {

    /**
     * Passed back unchanged in every onQuantityUpdated call, together with
     * registrationChoiceEventPosition, so the listener can find the outer item.
     */
    int rootRaceCategoryPosition;
    int registrationChoiceEventPosition;
    String currencySymbol;
    private Context context;
    /**
     * Never null after construction, so the size check in onBindViewHolder is safe to call.
     */
    ArrayList<DiscountLevel> discountLevelsReceived;

    String myTag = "EventItemAdapter";
    private ItemQuantityUpdateListener quantityUpdateListener;
    /**
     * Held by reference: the quantity listener writes each selection into these same
     * RegistrationChoice objects.
     */
    private ArrayList<RaceDetails.RegistrationChoice> choiceData = new ArrayList<>();

    public EventItemAdapter(int rootRaceCategoryPosition,
                            int registrationChoiceEventPosition,
                            String currencySymbol,
                            ArrayList<RaceDetails.RegistrationChoice> choiceData,
                            ArrayList<DiscountLevel> discountLevelsReceived,
                            Context context,
                            ItemQuantityUpdateListener quantityUpdateListener) {

        this.rootRaceCategoryPosition = rootRaceCategoryPosition;
        this.registrationChoiceEventPosition = registrationChoiceEventPosition;
        this.currencySymbol = currencySymbol;
        this.quantityUpdateListener = quantityUpdateListener;
        this.choiceData = choiceData;
        this.discountLevelsReceived = discountLevelsReceived;
        if (this.discountLevelsReceived == null) {
            this.discountLevelsReceived = new ArrayList<>();
        }
        this.context = context;
    }

    @Override
    public EventItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EventItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.event_item, parent, false);
        return new EventItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(EventItemViewHolder holder, final int position) {

        RaceDetails.RegistrationChoice registrationChoice = choiceData.get(position);
        holder.binding.name.setText(registrationChoice.getTitle());

        // getTime() must not be null here. An empty time hides the time view.
        if (registrationChoice.getTime().equals("")) {
            holder.binding.time.setVisibility(View.GONE);
        } else {
            holder.binding.time.setText(registrationChoice.getTime());
            holder.binding.time.setVisibility(View.VISIBLE);
        }


        // The price is narrowed to float before UiUtils formats it, and the currency symbol is
        // prefixed as-is.
        float price = (float) registrationChoice.getPrice();
        holder.binding.addCart.setText(currencySymbol + UiUtils.getAmount(price));

        String[] quantityArray = context.getResources().getStringArray(R.array.select_quantity_for_race_detail);
        // This is the length of the default array, taken before any discount replacement. The
        // clamp below uses it to pick a valid non-add-on selection.
        int maxQuantityItemInList = quantityArray.length;
        /**
         *   Discount-based quantities apply only to choices not added from an add-on
         */
        if (!registrationChoice.isAddedFromAddOn() && discountLevelsReceived.size() > 0) {
            // For non-add-on choices with at least one discount level, the options come from
            // UiUtils using the default length and those levels.
            quantityArray = UiUtils.getQuantity(maxQuantityItemInList, discountLevelsReceived);
        }

        // A new spinner adapter is built on every bind, so the options follow the current choice's
        // add-on and discount state.
        SpinnerAdapterForQuantity spinnerAdapterForQuantity = new SpinnerAdapterForQuantity(
                holder.binding.getRoot().getContext(),
                quantityArray);

        holder.binding.spnTickets.setAdapter(spinnerAdapterForQuantity);

        // Add-on choices hide the remaining count and keep the add button enabled at full
        // opacity.
        if(registrationChoice.isAddedFromAddOn()){
            holder.binding.remaining.setVisibility(View.GONE);
            holder.binding.addCart.setEnabled(true);
            holder.binding.addCart.setAlpha(1.0f);
        }else {
            holder.binding.remaining.setVisibility(View.VISIBLE);
            // An available count of zero means sold out. The add button is then disabled and
            // dimmed to 30% opacity.
            if (registrationChoice.getAvailable() != 0) {
                holder.binding.remaining.setText(context.getResources().getString(R.string.left_at_this_price, String.valueOf(registrationChoice.getAvailable())));

                holder.binding.addCart.setEnabled(true);
                holder.binding.addCart.setAlpha(1.0f);
            } else {
                holder.binding.remaining.setText("SOLD OUT");
                holder.binding.addCart.setEnabled(false);
                holder.binding.addCart.setAlpha(0.3f);
            }
        }
        // Any stored quantity replaces the add button with the quantity spinner. Spinner index and
        // quantity match, so the quantity is used as the index.
        if (registrationChoice.getSelectedQuantity() > 0) {

            Log.e(myTag, "Selected Qty: " + registrationChoice.getSelectedQuantity() + " Max Qty: " + quantityArray.length);
            holder.binding.addCart.setVisibility(View.GONE);
            holder.binding.layoutQuantity.setVisibility(View.VISIBLE);

            if (registrationChoice.isAddedFromAddOn()) {
                // Add-on choices use the stored quantity as the index without clamping.
                holder.binding.spnTickets.setSelection(registrationChoice.getSelectedQuantity(), true);
            } else {
                // A stored quantity at or above the default option count selects the last default index.
                // For example, with 11 options and quantity 15, index 10 is selected.
                if (registrationChoice.getSelectedQuantity() >= maxQuantityItemInList) {
                    holder.binding.spnTickets.setSelection(maxQuantityItemInList - 1, true);
                } else {
                    holder.binding.spnTickets.setSelection(registrationChoice.getSelectedQuantity(), true);
                }
            }

        } else {
            // These are the same views the binding exposes, reached here by id.
            holder.itemView.findViewById(R.id.add_cart).setVisibility(View.VISIBLE);
            holder.itemView.findViewById(R.id.layoutQuantity).setVisibility(View.GONE);
        }
        holder.binding.addCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.e(myTag, "addCart CLICK rootRaceCategoryPosition:" + rootRaceCategoryPosition +
                        " registrationChoiceEventPosition:" + registrationChoiceEventPosition + " position:" + position);

                View mView = holder.itemView;
                Button addCartButton = (Button) mView.findViewById(R.id.add_cart);
                View layoutQuantityView = mView.findViewById(R.id.layoutQuantity);
                Spinner spinnerView = (Spinner) mView.findViewById(R.id.spnTickets);
                addCartButton.setVisibility(View.GONE);
                layoutQuantityView.setVisibility(View.VISIBLE);

                // A first tap with no quantity stores 1, so the spinner moves to index 1 rather
                // than index 0, which would bring the add button back.
                if (registrationChoice.getSelectedQuantity() == 0) {
                    registrationChoice.setSelectedQuantity(1);
                }
                Log.e(myTag, "---------QUANTITY SELECTION ENABLED----- quantity:" + registrationChoice.getSelectedQuantity());
                // The quantity index is applied with animation. Each selection the spinner reports
                // is saved and sent to the listener by onItemSelected below.
                spinnerView.setSelection(registrationChoice.getSelectedQuantity(), true);


            }
        });

        holder.binding.spnTickets.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int spinnerIndex, long id) {
                Log.d(myTag, "onItemSelected ---------QUANTITY CHANGED----- spinnerIndex:" + spinnerIndex + " rootRaceCategoryPosition:" + rootRaceCategoryPosition +
                        " registrationChoiceEventPosition:" + registrationChoiceEventPosition + " position:" + position);

                View mView = holder.itemView;
                Button addCartButton = (Button) mView.findViewById(R.id.add_cart);
                View layoutQuantityView = mView.findViewById(R.id.layoutQuantity);

                // Index 0 means no quantity, so the row switches back to the add button.
                if (spinnerIndex == 0) {
                    addCartButton.setVisibility(View.VISIBLE);
                    layoutQuantityView.setVisibility(View.GONE);
                }
                // The spinner index is stored as the quantity. For example, index 3 stores 3 and
                // reports 3, along with both outer indices, this position and the updated choice.
                choiceData.get(position).setSelectedQuantity(spinnerIndex); // Index & Quantity is same
                quantityUpdateListener.onQuantityUpdated(rootRaceCategoryPosition,
                        registrationChoiceEventPosition,
                        position,
                        spinnerIndex,
                        choiceData.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return choiceData.size();
    }

    class EventItemViewHolder extends RecyclerView.ViewHolder {

        EventItemBinding binding;

        public EventItemViewHolder(@NonNull EventItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    /**
     * Implemented by the caller to receive every quantity change, including a drop to zero.
     */
    public interface ItemQuantityUpdateListener {
        void onQuantityUpdated(int rootRaceCategoryPosition, int registrationChoiceEventPosition, int position, int quantity, RaceDetails.RegistrationChoice registrationChoice);
    }

}
