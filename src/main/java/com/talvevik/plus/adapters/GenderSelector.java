/*
 * Fills each row of a PowerMenu drop-down with one String item, inflating
 * item_gender_spinner_drop_down when no view is passed in to reuse, then returns what
 * MenuBaseAdapter.getView makes of that view.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.skydoves.powermenu.MenuBaseAdapter;
import com.talvevik.plus.R;

public class GenderSelector extends MenuBaseAdapter<String> {

    @Override
    public View getView(int index, View view, ViewGroup viewGroup) {
        // This line of code is important. MenuBaseAdapter must run
        // the implemented getView() codes before it calls.
        Context context = viewGroup.getContext();

        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.item_gender_spinner_drop_down, viewGroup, false);
        }

        // txtValue is the only view set here; toString() on a String item is the string itself.
        TextView txtValue = view.findViewById(R.id.txtValue);
        txtValue.setText(getItem(index).toString());
        return super.getView(index, view, viewGroup);
    }
}
