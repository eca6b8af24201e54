/*
 * Binds a plain string array to a quantity spinner, putting each string into txtSpinnerTextValue
 * in both the collapsed view and the drop-down rows, which use separate layouts.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.talvevik.plus.R;

public class SpinnerAdapterForQuantity extends ArrayAdapter<String> {

    String[] itemsArray;
    Context mContext;

    public SpinnerAdapterForQuantity(Context context, String[] itemsArray) {
        super(context, 0, itemsArray);
        this.mContext = context;
        this.itemsArray = itemsArray;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        // Drop-down rows always come from a newly inflated dropdown layout, so initView skips its
        // inflation step and only sets the text.
        convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_dropdown_item_quantity, parent, false);

        initView(position, convertView, parent);

        return convertView;
    }


    private View initView(final int position, View _convertView, ViewGroup parent) {

        // Only the collapsed view is inflated here; a recycled view is reused as it is and just
        // gets new text.
        if (_convertView == null) {
            _convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_selected_item_quantity, parent, false);
        }

        TextView tvName = (TextView) _convertView.findViewById(R.id.txtSpinnerTextValue);
        tvName.setText(this.getItem(position));

        return _convertView;
    }
}
