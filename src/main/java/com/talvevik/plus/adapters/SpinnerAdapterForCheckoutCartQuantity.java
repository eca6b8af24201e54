/*
 * Adapts an array of quantity strings to a spinner, using one layout for the selected item and
 * another for the dropdown rows. Both paths fill the same text view id, so each layout must
 * contain txtSpinnerTextValue.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvevik.plus.R;

public class SpinnerAdapterForCheckoutCartQuantity extends ArrayAdapter<String> {

    Context mContext;
    String[] itemsArray = null;

    public SpinnerAdapterForCheckoutCartQuantity(@NonNull Context context, String[] itemsArray) {
        super(context, 0, itemsArray);
        this.mContext = context;
        this.itemsArray = itemsArray;
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // The closed spinner reuses convertView when given one, so the selected-item layout is
        // inflated only once per view.
        return initView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, ViewGroup parent) {
        // The dropdown ignores any recycled view and inflates a fresh dropdown row, so initView
        // finds a non-null view and does not inflate the selected-item layout.
        convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_dropdown_item_quantity, parent, false);
        initView(position, convertView, parent);
        return convertView;
    }

    private View initView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_selected_item_quantity, parent, false);
        }

        TextView txtSpinnerTextValue = convertView.findViewById(R.id.txtSpinnerTextValue);

        // getItem reads from the array handed to the ArrayAdapter constructor, so the shown text
        // matches itemsArray at that index.
        String data = getItem(position);

        txtSpinnerTextValue.setText(data);


        return convertView;
    }
}
