/*
 * Feeds a quantity spinner on the checkout review screen. Its collapsed view shows the selected
 * index, while the drop-down rows show the array's strings, each path using its own layout and
 * fill method.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.talvevik.plus.R;

public class SpinnerAdapterForQuantityForCheckoutReview extends ArrayAdapter<String> {

    String[] itemsArray;
    Context mContext;

    public SpinnerAdapterForQuantityForCheckoutReview(Context context, String[] itemsArray) {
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

        // A new dropdown row is inflated on each call, so the null check in initViewDropdown never
        // fires from here.
        convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_dropdown_item_quantity, parent, false);

        initViewDropdown(position, convertView, parent);

        return convertView;
    }


    private View initView(final int position, View _convertView, ViewGroup parent) {
        if (_convertView == null) {
            _convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_selected_item_quantity, parent, false);
        }
        TextView tvName = (TextView) _convertView.findViewById(R.id.txtSpinnerTextValue);
        // The collapsed text is the position itself, not the array entry. Selecting index 3 shows
        // "3" whatever string sits at that index, so the two only match when entry i reads as i.
        tvName.setText(position + "");

        return _convertView;
    }

    private View initViewDropdown(final int position, View _convertView, ViewGroup parent) {
        if (_convertView == null) {
            _convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_dropdown_item_quantity, parent, false);
        }
        TextView tvName = (TextView) _convertView.findViewById(R.id.txtSpinnerTextValue);
        // getItem reads from the array passed to the ArrayAdapter constructor, so the drop-down
        // shows the real entry text.
        tvName.setText(this.getItem(position));

        return _convertView;
    }
}
