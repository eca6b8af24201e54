package com.talvevik.plus.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;
import com.talvevik.plus.databinding.ItemCheckoutCartReviewAddOnSelectionBinding;
import com.talvevik.plus.models.checkout.AddOn;
import com.talvevik.plus.models.checkout.CartReviewWrapperResponse;
import com.talvevik.plus.utils.SpinnerInteractionListener;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.viewmodels.CheckoutCartViewModel;

import java.util.ArrayList;

/**
 * The add-ons of one cart item on the review screen, each with a quantity spinner and a remove
 * link. Quantity changes are written into the AddOn itself before the listener is told, so the
 * caller's cart list already holds the new value.
 */
public class CartReviewAddOnSelectionAdapter extends RecyclerView.Adapter<CartReviewAddOnSelectionAdapter.AddOnSelectionViewHolder> {

    private Context context;
    private int parentEventPosition;
    private ArrayList<AddOn> addOnList;
    private AddOnListUpdateListener listener;

    public CartReviewAddOnSelectionAdapter(Context context, int parentEventPosition, ArrayList<AddOn> addOnList, AddOnListUpdateListener listener) {
        this.context = context;
        this.parentEventPosition = parentEventPosition;
        this.addOnList = addOnList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public AddOnSelectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCheckoutCartReviewAddOnSelectionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_checkout_cart_review_add_on_selection, parent, false);
        return new AddOnSelectionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AddOnSelectionViewHolder holder, int position) {
        AddOn addOn = addOnList.get(position);
        ItemCheckoutCartReviewAddOnSelectionBinding binding = holder.binding;

        binding.txtAddOnName.setText(addOn.getTitle());
        if (addOn.getIconResourceID() != 0) {
            binding.imgAddOnIcon.setImageResource(addOn.getIconResourceID());
        } else {
            binding.imgAddOnIcon.setImageResource(R.drawable.ic_addon_people);
        }

        // Entries run from 1 to the add-on's max quantity, so index i stands for quantity i + 1.
        // A stored quantity above the max still gets its own entry. Removing goes through the
        // remove link, not a 0 entry.
        int maxQuantity = Math.max(addOn.getMaxQuantity(), Math.max(addOn.getQuantity(), 1));
        String[] quantityItems = new String[maxQuantity];
        for (int i = 0; i < maxQuantity; i++) {
            quantityItems[i] = "" + (i + 1);
        }
        SpinnerAdapterForCheckoutCartQuantity spinnerAdapter = new SpinnerAdapterForCheckoutCartQuantity(context, quantityItems);
        binding.spnAddOnQuantity.setAdapter(spinnerAdapter);
        binding.spnAddOnQuantity.setSelection(Math.max(addOn.getQuantity(), 1) - 1, false);

        SpinnerInteractionListener spinnerInteractionListener = new SpinnerInteractionListener(new SpinnerInteractionListener.onSpinnerItemHasBeenSelected() {
            @Override
            public void onQuantityUpdatedFromSpinner(View spinner, int qty, long id) {
                int newQuantity = qty + 1;
                if (newQuantity == addOn.getQuantity()) {
                    return;
                }
                Log.e("CartReviewAddOnSelection", "Add-on quantity changed: " + newQuantity + " Position: " + position);
                addOn.setQuantity(newQuantity);
                if (listener != null) {
                    listener.onAddOnQuantityChanged(parentEventPosition, indexInCartItem(addOn));
                }
            }
        });
        binding.spnAddOnQuantity.setOnTouchListener(spinnerInteractionListener);
        binding.spnAddOnQuantity.setOnItemSelectedListener(spinnerInteractionListener);

        binding.txtRemoveAddOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UiUtils.isDoubleClicked()) {
                    return;
                }
                if (listener != null) {
                    listener.onAddOnRemoveClicked(parentEventPosition, indexInCartItem(addOn));
                }
            }
        });
    }

    /**
     * The add-on's index among all add-ons of its cart item, as the listener reads it: this list
     * holds only those with a quantity, the review screen's cart (the view model's) holds them all.
     */
    private int indexInCartItem(AddOn addOn) {
        CartReviewWrapperResponse review = CheckoutCartViewModel.getInstance((ViewModelStoreOwner) context).getCartReviewCheckoutDetailWrapperMutableLiveData().getValue();
        return review.getResult().getCartItems().get(parentEventPosition).getAddOns().indexOf(addOn);
    }

    @Override
    public int getItemCount() {
        return addOnList.size();
    }

    public interface AddOnListUpdateListener {
        void onAddOnRemoveClicked(int parentEventPosition, int childAddOnPosition);

        void onAddOnQuantityChanged(int parentEventPosition, int childAddOnPosition);
    }

    public class AddOnSelectionViewHolder extends RecyclerView.ViewHolder {
        ItemCheckoutCartReviewAddOnSelectionBinding binding;

        public AddOnSelectionViewHolder(ItemCheckoutCartReviewAddOnSelectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
