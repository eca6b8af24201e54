/*
 * Adapts a string array of question categories for a spinner whose first entry is a placeholder.
 * That entry cannot be selected and is drawn in a hint color, in the collapsed view and in the
 * drop-down alike.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.talvevik.plus.R;

public class SpinnerAdapterForQuestionsCategory extends ArrayAdapter<String> {

    String[] itemsArray;
    Context mContext;

    public SpinnerAdapterForQuestionsCategory(Context context, String[] itemsArray) {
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

        // Every drop-down row is inflated fresh from its own layout, then filled by the same
        // initView used for the collapsed view.
        convertView = LayoutInflater.from(getContext()).inflate(R.layout.spinner_dropdown_item_questions_category, parent, false);

        initView(position, convertView, parent);

        return convertView;
    }


    private View initView(final int position, View _convertView, ViewGroup parent) {

        if (_convertView == null) {
            _convertView = LayoutInflater.from(getContext()).inflate(R.layout.spinner_selected_item_questions_category, parent, false);
        }

        TextView tvName = (TextView) _convertView.findViewById(R.id.txtSpinnerTextValue);

        // getItem reads from the array given to the ArrayAdapter constructor, so index 0 is the
        // placeholder text.
        tvName.setText(this.getItem(position));

        // The disabled first entry is shown in the hint color
        if (!isEnabled(position)) {
            tvName.setTextColor(mContext.getResources().getColor(R.color.text_color));
        }

        return _convertView;
    }

    /**
     * Disables index 0 only; this both blocks picking it in the drop-down and drives the hint
     * color in initView.
     */
    @Override
    public boolean isEnabled(int position) {
        return position > 0;
    }

}
