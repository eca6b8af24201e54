/*
 * Shows a list of OptionsItem as drop-down rows and maps between row positions, stored values and
 * labels for the form that owns it. getCount, getItem and getView read the optionsItems field, not
 * the ArrayAdapter base's storage. setSelectedPosition marks one row for highlighting and redraws
 * the list. Each lookup returns -1, "" or null when nothing matches or the position is outside the
 * list. The filter from getFilter always returns the whole list.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.talvevik.plus.R;
import com.talvevik.plus.databinding.SimpleDropdownItemBinding;
import com.talvevik.plus.models.events.assignform.OptionsItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down list for the assign-ticket form fields. Rows show each option's label, and the
 * selected one is highlighted. The list is never filtered by the field's text: the fields are
 * pick-only, and address suggestions arrive already matched.
 */
public class CutomDropDownAdapter extends ArrayAdapter<OptionsItem> {

    private Context context;
    private List<OptionsItem> optionsItems;
    /**
     * -1 matches no row, so no row is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    /**
     * Resource 0 is passed because getView inflates its own layout. A null list becomes an empty
     * one, so getCount returns 0 and no row is built.
     */
    public CutomDropDownAdapter(@NonNull Context context, List<OptionsItem> optionsItems) {
        super(context, 0, optionsItems != null ? optionsItems : new ArrayList<>());
        this.context = context;
        this.optionsItems = optionsItems != null ? optionsItems : new ArrayList<>();
    }

    @Override
    public int getCount() {
        return optionsItems.size();
    }

    @Nullable
    @Override
    public OptionsItem getItem(int position) {
        // ArrayList.get throws IndexOutOfBoundsException for a position outside 0..size-1.
        return optionsItems.get(position);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        SimpleDropdownItemBinding binding;
        // A recycled row keeps its views and gets its binding back, so it is not inflated again.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.simple_dropdown_item, parent, false);
            convertView = binding.getRoot();
        } else {
            // getBinding finds the binding of a view made by DataBindingUtil.inflate. bind()
            // covers a view that has no binding attached.
            binding = DataBindingUtil.getBinding(convertView);
            if (binding == null) {
                binding = SimpleDropdownItemBinding.bind(convertView);
            }
        }
        OptionsItem item = optionsItems.get(position);
        binding.txtTitle.setText(item.getLabel());
        // Both branches set a colour because rows are reused; otherwise a recycled row would keep
        // an old highlight.
        if (position == selectedPosition) {
            binding.txtTitle.setBackgroundColor(context.getResources().getColor(R.color.textColorOffWhite));
        } else {
            binding.txtTitle.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
        }
        return convertView;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Drop-down rows use the same layout and the same highlight as getView.
        return getView(position, convertView, parent);
    }

    /**
     * Any int is accepted. A position outside the list highlights nothing, and
     * notifyDataSetChanged redraws every row so the old highlight clears.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public int findItemPositionByValue(String value) {
        if (value == null) {
            return -1;
        }
        // Exact, case-sensitive match; with duplicate values the first position wins.
        for (int i = 0; i < optionsItems.size(); i++) {
            if (value.equals(optionsItems.get(i).getValue())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Labels are matched ignoring case and surrounding spaces.
     */
    public int findItemPositionByLabel(String label) {
        if (label == null) {
            return -1;
        }
        for (int i = 0; i < optionsItems.size(); i++) {
            String itemLabel = optionsItems.get(i).getLabel();
            // Example: a row labelled "Texas " matches the input " texas" because both are trimmed
            // and case is ignored. Rows whose label is null are skipped.
            if (itemLabel != null && itemLabel.trim().equalsIgnoreCase(label.trim())) {
                return i;
            }
        }
        return -1;
    }

    public String findLabelFromPosition(int position) {
        // Out-of-range positions, such as -1 from a failed lookup, give "" instead of throwing.
        if (position < 0 || position >= optionsItems.size()) {
            return "";
        }
        return optionsItems.get(position).getLabel();
    }

    public String findValueFromPosition(int position) {
        if (position < 0 || position >= optionsItems.size()) {
            return "";
        }
        return optionsItems.get(position).getValue();
    }

    public String findCountryCodeFromPosition(int position) {
        if (position < 0 || position >= optionsItems.size()) {
            return "";
        }
        return optionsItems.get(position).getCountryCode();
    }

    /**
     * Returns null, not an empty list, when the position is outside the list; getState may also
     * return null.
     */
    public ArrayList<OptionsItem> findStateFromPosition(int position) {
        if (position < 0 || position >= optionsItems.size()) {
            return null;
        }
        return optionsItems.get(position).getState();
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // The constraint is ignored, so every keystroke gives the full, unchanged list.
                FilterResults results = new FilterResults();
                results.values = optionsItems;
                results.count = optionsItems.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Only redraws; the list itself is never replaced.
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // When a row is picked, the field shows its label rather than the item's
                // toString().
                if (resultValue instanceof OptionsItem) {
                    return ((OptionsItem) resultValue).getLabel();
                }
                return super.convertResultToString(resultValue);
            }
        };
    }
}
