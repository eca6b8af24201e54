/*
 * Shows a row of filter buttons, one per OptionsItem, drawing each as selected, unselected or
 * disabled. Tapping a button flips the selected flag on the OptionsItem itself and reports the
 * change to the ItemClickListener, along with the id, category and type given to the constructor.
 * The OptionsItem objects are shared with the caller, so they hold the selection state that each
 * bind reads. When the category matches "WORKOUT FORMAT", picking a format clears the last
 * selected one, and the only selected format cannot be cleared. setIsEnableDisable turns off
 * clicks for every button on later binds.
 */
package com.talvevik.plus.adapters.modular_v2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;
import com.talvevik.plus.databinding.ItemFilterButtonBinding;
import com.talvevik.plus.models.modular_v2.OptionsItem;

import java.util.ArrayList;

public class FilterButtonAdapter extends RecyclerView.Adapter<FilterButtonAdapter.FilterViewHolder> {

    /**
     * Shared with the caller; the selected flags of these items are the only selection state, read
     * by onBind and changed by clicks.
     */
    private ArrayList<OptionsItem> options;
    private Activity context;
    /**
     * Passed back unchanged with every callback; category also decides whether the single-format
     * rule applies.
     */
    String category, type, id;
    private ItemClickListener itemClickListener;
    /**
     * When true, onBind draws every button disabled and leaves it without a click listener.
     */
    private boolean isDisableSelection = false;

    public FilterButtonAdapter(Activity context, ArrayList<OptionsItem> options, String id, String category, String type, ItemClickListener itemClickListener) {
        this.context = context;
        this.options = options;
        this.category = category;
        this.type = type;
        this.id = id;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFilterButtonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_filter_button, parent, false);
        return new FilterViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
        holder.onBind(position);
        // The holder is not returned to the recycled pool, so a bound view is not handed to
        // another position.
        holder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    /**
     * Read only in onBind, so the change shows on buttons bound after this call.
     */
    public void setIsEnableDisable(boolean isDisableSelection) {
        this.isDisableSelection = isDisableSelection;
    }

    /**
     * Empties the list held so far, which is the caller's own list object, then holds data by
     * reference and rebinds every row.
     */
    public void updateData(ArrayList<OptionsItem> data) {
        options.clear();
        options = data;
        notifyDataSetChanged();
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {
        ItemFilterButtonBinding itemFilterButtonBinding;

        public FilterViewHolder(@NonNull ItemFilterButtonBinding binding) {
            super(binding.getRoot());
            this.itemFilterButtonBinding = binding;
        }

        private void onBind(final int position) {
            final OptionsItem item = options.get(position);
            // Sets the normal colors first; the disabled branches below paint over them.
            changeColor(item.isSelected());
            itemFilterButtonBinding.title.setText(item.getTitle());
            if (!isDisableSelection) {
                // Clears any listener left by an earlier bind of this view, so a disabled option
                // stays unclickable.
                itemFilterButtonBinding.getRoot().setOnClickListener(null);
                if (item.isDisabled()) {
                    setDisableColor();
                    if (item.isSelected()) {    //if Disabled button Preselected DeSelected the button
                        item.setSelected(false);
                        // The listener is called during binding, so it can receive callbacks from
                        // inside onBindViewHolder.
                        itemClickListener.onItemSelected(item, id, category, type, position);
                    }
                } else {
                    itemFilterButtonBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // This is a substring test on the fixed text, so category "WORKOUT
                            // FORMAT" or "FORMAT" takes the single-choice path.
                            if ("WORKOUT FORMAT".contains(category)) {
                                int selectedTab = 0;
                                int selectedIndex = -1;
                                // Counts the selected formats and remembers the last selected
                                // index, the one cleared below when another format is picked.
                                for (int i = 0; i < options.size(); i++) {
                                    if (options.get(i).isSelected()) {
                                        selectedTab++;
                                        selectedIndex = i;
                                    }
                                }
                                // Example: only option 2 is selected and option 2 is tapped, so
                                // selectedTab is 1 and the tap is ignored.
                                if (item.isSelected() && selectedTab == 1) {
                                    // the only selected format cannot be deselected
                                } else {
                                    // Moves the selection: when this format is picked, the
                                    // previous one is deselected, redrawn and reported first.
                                    if (!item.isSelected() && selectedIndex != -1 && selectedIndex != position) {
                                        options.get(selectedIndex).setSelected(false);
                                        // Only the tapped row is recolored directly through
                                        // changeColor, so the old row needs a rebind to show that
                                        // it was cleared.
                                        notifyItemChanged(selectedIndex);
                                        itemClickListener.onItemSelected(options.get(selectedIndex), id, category, type, selectedIndex);
                                    }
                                    item.setSelected(!item.isSelected());
                                    // Repaints this row at once, without notifying the adapter.
                                    changeColor(item.isSelected());
                                    itemClickListener.onItemSelected(item, id, category, type, position);
                                }
                            } else {
                                // Other categories toggle each button on its own, so any number
                                // can be selected, including none.
                                item.setSelected(!item.isSelected());
                                changeColor(item.isSelected());
                                itemClickListener.onItemSelected(item, id, category, type, position);
                            }
                        }
                    });
                }
            } else {
                itemFilterButtonBinding.getRoot().setOnClickListener(null);

                setDisableColor();

            }
        }

        /**
         * Selected buttons get the white gradient with dark text, and unselected ones the gray
         * background with white text.
         */
        private void changeColor(boolean status) {
            if (status) {
                itemFilterButtonBinding.filterLayout.
                    setBackground(ContextCompat.getDrawable(context, R.drawable.button_linear_gradient_white));
                  itemFilterButtonBinding.title.setTextColor(ContextCompat.getColor(context, R.color.colorBlackLight));
            } else {
                itemFilterButtonBinding.filterLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.button_gray));
                itemFilterButtonBinding.title.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            }
        }

        /**
         * Disabled styling applied after changeColor overrides the selected or unselected look.
         */
        private void setDisableColor() {
            itemFilterButtonBinding.filterLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.button_linear_gradient_disable));
            itemFilterButtonBinding.title.setTextColor(ContextCompat.getColor(context, R.color.filterdisableTxt));
        }
    }

    /**
     * Called with the changed item and its position each time a selection flag changes, whether
     * from a tap or from clearing a disabled option.
     */
    public interface ItemClickListener {
        void onItemSelected(OptionsItem filterItem, String id, String category, String type, int position);
    }
}
