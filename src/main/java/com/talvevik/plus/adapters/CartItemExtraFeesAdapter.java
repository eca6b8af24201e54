/*
 * Lists extra checkout fees, one row per Fee with its name and total. A line of unit amount times
 * count appears only when the fee's count is above zero. Binding happens in the holder's onBind,
 * which reads the fee at the given position from feesList. Holders are marked non-recyclable when
 * bound.
 */
package com.talvevik.plus.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;
import com.talvevik.plus.databinding.ItemCheckoutCartExtraChargeBinding;
import com.talvevik.plus.models.checkout.Fee;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

public class CartItemExtraFeesAdapter extends RecyclerView.Adapter<CartItemExtraFeesAdapter.FeesViewHolder> {

    /**
     * Reassigned on every inflation; each holder keeps its own binding in a final field, which
     * onBind uses.
     */
    private ItemCheckoutCartExtraChargeBinding binding;
    private ArrayList<Fee> feesList;
    boolean isHideBottomLine;


    public CartItemExtraFeesAdapter(ArrayList<Fee> feesList, boolean isHideBottomLine) {
        this.feesList = feesList;
        this.isHideBottomLine = isHideBottomLine;

    }

    @NonNull
    @Override
    public FeesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_checkout_cart_extra_charge, parent, false);
        FeesViewHolder viewHolder = new FeesViewHolder(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull FeesViewHolder holder, int position) {
        holder.onBind(position);
        holder.setIsRecyclable(false);

    }

    @Override
    public int getItemCount() {
        return feesList.size();
    }

    public class FeesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ItemCheckoutCartExtraChargeBinding binding;

        public FeesViewHolder(ItemCheckoutCartExtraChargeBinding itemCheckoutCartExtraChargeBinding) {
            super(itemCheckoutCartExtraChargeBinding.getRoot());
            this.binding = itemCheckoutCartExtraChargeBinding;

        }

        @Override
        public void onClick(View view) {
            notifyDataSetChanged();
        }

        private void onBind(int position) {
            Fee feeItem = feesList.get(position);
            binding.txtChargeName.setText(feeItem.getName());
            // A count of 0 or less hides the quantity line entirely, so for example a flat fee
            // shows only its name and total.
            if (feeItem.getCount() > 0) {
                // Fallback shown if formatting the amount or count throws.
                String qntyAmount = "$";
                try {
                    // For a count of 2 the line reads "$" plus the formatted amount plus " x 2".
                    qntyAmount = "$" + UiUtils.getAmount(feeItem.getAmount()) + " x " + feeItem.getCount();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                binding.txtQuantityAmount.setText(qntyAmount);
                binding.txtQuantityAmount.setVisibility(View.VISIBLE);

            } else {
                // Text is cleared as well as hidden, so nothing stale remains in the row.
                binding.txtQuantityAmount.setText("");
                binding.txtQuantityAmount.setVisibility(View.GONE);


            }
            // The total is shown for every fee regardless of count.
            binding.txtTotalFees.setText("$" + UiUtils.getAmount(feeItem.getTotalAmount()));
        }


    }
}
