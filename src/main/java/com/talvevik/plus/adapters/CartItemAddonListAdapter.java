/*
 * Lists add-on fees in the checkout cart using the same row layout as cart tickets. Each row has a
 * fixed "Add-ons" heading, the fee name with its unit amount and count in parentheses, and the
 * total. The remove control is hidden, so these rows cannot be removed from here.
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
import com.talvevik.plus.models.checkout.AddonFee;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

public class CartItemAddonListAdapter extends RecyclerView.Adapter<CartItemAddonListAdapter.CartItemViewHolder> {

    ArrayList<AddonFee> addonFeeArrayList;
    private ItemCheckoutCartBinding binding;

    public CartItemAddonListAdapter(ArrayList<AddonFee> cartDataArrayList) {
        addonFeeArrayList = new ArrayList<>();
        // The list passed in replaces the empty one, so the adapter reads the caller's list
        // directly.
        this.addonFeeArrayList = cartDataArrayList;

    }


    @NonNull
    @Override
    public CartItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_checkout_cart, parent, false);
        return new CartItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CartItemViewHolder holder, int position) {

        // Starts as "($" so that, if formatting throws, the label still ends as "($)" once the
        // closing bracket is appended.
        String amountTag = "($";
        holder.setIsRecyclable(false);
        // Reads the binding stored on the item view, because the binding field holds only the most
        // recently inflated row.
        ItemCheckoutCartBinding binding = DataBindingUtil.getBinding(holder.itemView);
        AddonFee addonFee = addonFeeArrayList.get(position);

        try {
            // For a count of 3 the label becomes the name plus " ($", the formatted amount and " x
            // 3)".
            amountTag = "($" + UiUtils.getAmount(addonFee.getAmount()) + " x " + addonFee.getCount();
        } catch (Exception e) {
            e.printStackTrace();
        }
        amountTag += ")";
        binding.txtRaceEventName.setText("Add-ons");
        binding.txtDate.setVisibility(View.GONE);
        binding.txtTicketTypeNameWithQuantity.setText(addonFee.getName() + " " + amountTag   );
        binding.txtTotalAmount.setText("$" + UiUtils.getAmount(addonFee.getTotalAmount()));
        binding.txtRemove.setVisibility(View.GONE);


    }

    @Override
    public int getItemCount() {
        return addonFeeArrayList.size();
    }

    public class CartItemViewHolder extends RecyclerView.ViewHolder {

        public CartItemViewHolder(ItemCheckoutCartBinding itemCheckoutCartBinding) {

            super(itemCheckoutCartBinding.getRoot());
        }
    }
}
