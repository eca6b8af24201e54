/*
 * Lists checkout add-ons in a RecyclerView, each row with an add icon that opens a quantity
 * spinner whose selection is written back into the AddOn model. When a spartan tab attendee
 * question is given, an extra header row at position 0 shows it and every add-on row shifts down
 * by one. getItemViewType, getItemCount and bindAddonView all depend on that offset. The header's
 * quantity is capped by the ticket maximum passed in, each add-on's by its own max quantity.
 * Spinner index equals the chosen quantity, and index 0 means removed.
 */
package com.talvevik.plus.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;
import com.talvevik.plus.databinding.ItemAddOnBinding;
import com.talvevik.plus.databinding.ItemAddOnSparanTabBinding;
import com.talvevik.plus.models.checkout.AddOn;
import com.talvevik.plus.models.checkout.AttendeeQuestion;

import java.util.ArrayList;

public class CartAddOnsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    Activity activity;
    private ArrayList<AddOn> addOnsList;
    /**
     * Fixed at construction from the list size plus the header, so later changes to addOnsList do
     * not change the row count.
     */
    int totalNumberOFAddOns = 0;
    AttendeeQuestion spartanTabAttendeeQues;
    int maxQuantityOfTickets = 0;

    public CartAddOnsAdapter(Activity activity, ArrayList<AddOn> addOnsList, AttendeeQuestion spartanTabAttendeeQuestion
            , int maxQuantityOfTickets) {
        this.activity = activity;
        this.addOnsList = addOnsList;
        this.spartanTabAttendeeQues = spartanTabAttendeeQuestion;
        if (spartanTabAttendeeQuestion != null) {
            totalNumberOFAddOns = addOnsList.size() + 1; // extra header row for the spartan tab question
        } else {
            totalNumberOFAddOns = addOnsList.size();
        }

        this.maxQuantityOfTickets = maxQuantityOfTickets;

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAddOnBinding addOnBinding;
        ItemAddOnSparanTabBinding spartanTabBinding;
        if (viewType == TYPE_HEADER) {
            spartanTabBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_add_on_sparan_tab, parent, false);
            return new AddOnSpartanTabViewHolder(spartanTabBinding);
        } else {
            addOnBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_add_on, parent, false);
            AddOnViewHolder viewHolder = new CartAddOnsAdapter.AddOnViewHolder(addOnBinding);
            return viewHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        holder.setIsRecyclable(true);
        // Only the header row uses AddOnSpartanTabViewHolder, as decided by getItemViewType.
        if (holder instanceof AddOnViewHolder) {
            bindAddonView(((AddOnViewHolder) holder), position);
        } else {
            bindAddOnSpartanTabView((AddOnSpartanTabViewHolder) holder, position);
        }
    }

    /**
     * Binds the single header row from spartanTabAttendeeQues. Its state lives in that object's
     * selected quantity and selected-from-dialog flag, which the spinner listener keeps in step.
     */
    private void bindAddOnSpartanTabView(AddOnSpartanTabViewHolder spartanTabViewHolder, int position) {
        Context context = spartanTabViewHolder.spartanTabBinding.getRoot().getContext();
        // The label is the question name followed by the amount of its first answer, so the
        // question needs at least one answer.
        spartanTabViewHolder.spartanTabBinding.txtAddOnNameWithPrice.setText(spartanTabAttendeeQues.getQuestionName() + " "+spartanTabAttendeeQues.getQuestionAnswers().get(0).getAmount());

        // Handling Addon
        ImageView imgAddAddonParent = spartanTabViewHolder.spartanTabBinding.imgAddAddon;
        Spinner spnSpartanQuantity = spartanTabViewHolder.spartanTabBinding.spnSpartanQuantity;
        View layoutQuantityParent = spartanTabViewHolder.spartanTabBinding.layoutQuantity;
        // Fills the spinner before the listeners are attached, restoring a stored quantity or
        // preselecting 1.
        fillMaxQuantityInSpartanTab(spnSpartanQuantity, maxQuantityOfTickets);

        // showing add on quantity if it was filled before
        if (spartanTabAttendeeQues.isSelectedFromAddOnDialog()) {
            imgAddAddonParent.setVisibility(View.INVISIBLE);
            layoutQuantityParent.setVisibility(View.VISIBLE);
        }


        // Tapping add reveals the spinner and rebuilds it, which again restores any stored
        // quantity or defaults to 1.
        imgAddAddonParent.setOnClickListener(v -> {
            imgAddAddonParent.setVisibility(View.INVISIBLE);
            layoutQuantityParent.setVisibility(View.VISIBLE);
            fillMaxQuantityInSpartanTab(spnSpartanQuantity, maxQuantityOfTickets);
        });


        spnSpartanQuantity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                if (pos == 0) { //User Hide again WHen user remove Item from Spinner
                    imgAddAddonParent.setVisibility(View.VISIBLE);
                    layoutQuantityParent.setVisibility(View.INVISIBLE);
                    // Quantity -1 together with a false flag marks the question as not chosen;
                    // fillMaxQuantityInSpartanTab treats any value of 0 or less as none.
                    spartanTabAttendeeQues.setSelectedQuantity(-1);
                    spartanTabAttendeeQues.setSelectedFromAddOnDialog(false);

                } else {
                    //Store Quantity to add on
                    spartanTabAttendeeQues.setSelectedQuantity(pos);
                    spartanTabAttendeeQues.setSelectedFromAddOnDialog(true);

                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Binds one add-on row. The chosen quantity is stored straight into the AddOn model, so the
     * caller reads quantities from the same list it passed in.
     */
    private void bindAddonView(AddOnViewHolder viewHolder, int pos) {
        Context context = viewHolder.binding.getRoot().getContext();
        AddOn model;
        if (spartanTabAttendeeQues == null) {
            model = addOnsList.get(pos);
        } else {
            // With the header present, row 1 maps to addOnsList index 0, row 2 to index 1, and so
            // on.
            model = addOnsList.get(pos - 1);
        }
        viewHolder.binding.txtAddOnName.setText(model.getTitle());
        viewHolder.binding.txtAddOnPrice.setText(String.valueOf(model.getPrice()));
        viewHolder.binding.imgIconType.setImageResource(model.getIconResourceID());
        // Handling ADD On
        ImageView imgAddAddonParent = viewHolder.binding.imgAddAddon;
        Spinner spnAddOnQuantity = viewHolder.binding.spnAddOnQuantity;
        View layoutQuantityParent = viewHolder.binding.layoutQuantity;
        // Generate quantity options from the add-on's max quantity
        String[] quantityItems = new String[model.getMaxQuantity() + 1];
        // For a max quantity of 3 this yields " 0 ", " 1 ", " 2 ", " 3 ", so spinner index 2 means
        // quantity 2.
        for (int i = 0; i < quantityItems.length; i++) {
            quantityItems[i] = " " + i + " ";
        }
        SpinnerAdapterForCheckoutCartQuantity quantityAdapter = new SpinnerAdapterForCheckoutCartQuantity(context, quantityItems);
        spnAddOnQuantity.setAdapter(quantityAdapter);

// For Settign Value When User Again Open Activty
        if (model.getQuantity() > 0 && model.getQuantity() <= quantityItems.length) {
            imgAddAddonParent.setVisibility(View.INVISIBLE);
            layoutQuantityParent.setVisibility(View.VISIBLE);
            spnAddOnQuantity.setSelected(false);
            // Index equals quantity, so a stored quantity of 2 selects " 2 ".
            spnAddOnQuantity.setSelection(model.getQuantity(), true);
        }


        // Showing Quantity View with Addon
        imgAddAddonParent.setOnClickListener(v -> {
            imgAddAddonParent.setVisibility(View.INVISIBLE);
            layoutQuantityParent.setVisibility(View.VISIBLE);
            spnAddOnQuantity.setSelected(false);
            // Index 1 is quantity 1, the default when the user first adds an item, which the
            // selection listener records in the model.
            spnAddOnQuantity.setSelection(1, true);

        });


        spnAddOnQuantity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // Choosing 0 hides the spinner again, shows the add icon and clears the model's
                // quantity.
                if (pos == 0) {
                    imgAddAddonParent.setVisibility(View.VISIBLE);
                    layoutQuantityParent.setVisibility(View.INVISIBLE);
                    model.setQuantity(0);
                } else {
                    model.setQuantity(pos);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void fillMaxQuantityInSpartanTab(Spinner spartanQuantitySpinner, int maxQuantityOfTickets) {
        // Entries run from 0 to maxQuantityOfTickets without padding. For example, a maximum of 2
        // gives "0", "1", "2", so the array is one longer than the maximum.
        String[] quantityItems = new String[maxQuantityOfTickets + 1];
        for (int i = 0; i <= maxQuantityOfTickets; i++) {
            quantityItems[i] = i + "";
        }
        SpinnerAdapterForCheckoutCartQuantity quantityAdapter = new SpinnerAdapterForCheckoutCartQuantity(spartanQuantitySpinner.getContext(), quantityItems);
        spartanQuantitySpinner.setAdapter(quantityAdapter);
        spartanQuantitySpinner.setSelected(false);
        // A stored quantity above 0 is restored by index; otherwise index 1 is preselected.
        if (spartanTabAttendeeQues.getSelectedQuantity() > 0) {
            spartanQuantitySpinner.setSelection(spartanTabAttendeeQues.getSelectedQuantity(), true);
        } else {
            spartanQuantitySpinner.setSelection(1, true);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header only when the question exists; every other position is an
        // add-on row.
        if (position == 0 && spartanTabAttendeeQues != null) {
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return totalNumberOFAddOns;
    }

    /**
     * Keeps the binding so bindAddonView can reach the row's views without lookups.
     */
    public static class AddOnViewHolder extends RecyclerView.ViewHolder {
        ItemAddOnBinding binding;

        public AddOnViewHolder(@NonNull ItemAddOnBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class AddOnSpartanTabViewHolder extends RecyclerView.ViewHolder {
        ItemAddOnSparanTabBinding spartanTabBinding;

        public AddOnSpartanTabViewHolder(@NonNull ItemAddOnSparanTabBinding spartanTabBinding) {
            super(spartanTabBinding.getRoot());
            this.spartanTabBinding = spartanTabBinding;
        }
    }


}
