/*
 * Shows cart tickets in a RecyclerView, one row per CartTicketData with event name, ticket type,
 * unit price times count, and total. Each holder registers itself as the remove button's click
 * handler. It reports a removal through OnCartRemoveListener with the row position and the item's
 * ticket type ID. Holders are marked non-recyclable when bound.
 */
package com.talvevik.plus.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;
import com.talvevik.plus.databinding.ItemCheckoutCartBinding;
import com.talvevik.plus.interfacelistners.OnCartRemoveListener;
import com.talvevik.plus.models.CartTicketData;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

public class CartItemAdapter extends RecyclerView.Adapter<CartItemAdapter.CartItemViewHolder> {

    /**
     * Overwritten by every onCreateViewHolder, so onBindViewHolder fetches the row's own binding
     * from its item view instead.
     */
    private ItemCheckoutCartBinding binding;
    private ArrayList<CartTicketData> cartDataArrayList;
    private OnCartRemoveListener cartRemoveListener;


    public CartItemAdapter(ArrayList<CartTicketData> cartDataArrayList, OnCartRemoveListener cartRemoveListener) {
        this.cartDataArrayList = cartDataArrayList;
        this.cartRemoveListener = cartRemoveListener;
    }

    @NonNull
    @Override
    public CartItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_checkout_cart, parent, false);
        return new CartItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CartItemViewHolder holder, int position) {

        // Fallback if formatting the amount or count throws, leaving just " $" after the ticket
        // type name.
        String amountTag = " $";
        holder.onBind(position);
        holder.setIsRecyclable(false);
        CartTicketData model = cartDataArrayList.get(position);
        ItemCheckoutCartBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.txtRaceEventName.setText(model.getEventName());

        try {
            // For two tickets this gives " $" plus the formatted amount plus " x 2", appended to
            // the ticket type name.
            amountTag = " $" + UiUtils.getAmount(model.getAmount()) + " x " + model.getCount();
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.txtTicketTypeNameWithQuantity.setText(model.getRegistrationChoiceNameTicketTypeName() + amountTag);
        binding.txtTotalAmount.setText("$" + UiUtils.getAmount(model.getTotalAmount()));
        binding.txtDate.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        return cartDataArrayList.size();
    }

    public class CartItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Set by onBind on each bind and passed to the remove callback as the row index.
         */
        int position;

        public CartItemViewHolder(ItemCheckoutCartBinding itemCheckoutCartBinding) {
            super(itemCheckoutCartBinding.getRoot());
            itemCheckoutCartBinding.txtRemove.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            try {
                // The ticket type ID comes from the item at the holder's current adapter position.
                // Any exception is caught and printed, so the click then does nothing more.
                cartRemoveListener.onItemRemoved(position, "" + cartDataArrayList.get(getBindingAdapterPosition()).getTicketTypeId());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void onBind(int position) {
            this.position = position;
        }
    }
}
