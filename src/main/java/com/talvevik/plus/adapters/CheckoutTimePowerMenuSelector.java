package com.talvevik.plus.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.skydoves.powermenu.MenuBaseAdapter;
import com.talvevik.plus.R;
import com.talvevik.plus.models.EventTimeSlots;

/**
 * Power-menu adapter for the start time slots of a cart item. Each row shows the time and its
 * remaining spots; sold-out slots are dimmed and the selected one is highlighted with a check.
 */
public class CheckoutTimePowerMenuSelector extends MenuBaseAdapter<EventTimeSlots> {

    public CheckoutTimePowerMenuSelector() {
        super();
    }

    @Override
    public View getView(int index, View view, ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.item_checkout_select_time_slot_drop_down, viewGroup, false);
        }
        EventTimeSlots item = (EventTimeSlots) getItem(index);
        View root = view.findViewById(R.id.root);
        TextView txtPreferredTime = (TextView) view.findViewById(R.id.txtSelectPreferredTime);
        TextView txtStartTime = (TextView) view.findViewById(R.id.txtStartTime);
        TextView txtNumberOfSpots = (TextView) view.findViewById(R.id.txtNumberOfSpots);
        ImageView imgSelected = (ImageView) view.findViewById(R.id.imgSelected);

        txtPreferredTime.setVisibility(View.GONE);
        txtStartTime.setVisibility(View.VISIBLE);
        txtNumberOfSpots.setVisibility(View.VISIBLE);
        txtStartTime.setText(item.getTime());
        txtNumberOfSpots.setText(item.getSpots());

        if (item.isSold()) {
            txtStartTime.setAlpha(0.30f);
            txtNumberOfSpots.setAlpha(0.40f);
        } else {
            txtStartTime.setAlpha(1f);
            txtNumberOfSpots.setAlpha(1f);
        }

        // The menu's own selected position wins over the flag the slot was built with.
        boolean isSelected = getSelectedPosition() > -1 ? getSelectedPosition() == index : item.isSelected();
        if (isSelected) {
            root.setBackgroundColor(context.getResources().getColor(R.color.textColorOffWhite));
            imgSelected.setVisibility(View.VISIBLE);
        } else {
            root.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
            // INVISIBLE keeps every row's width the same.
            imgSelected.setVisibility(View.INVISIBLE);
        }
        return super.getView(index, view, viewGroup);
    }
}
