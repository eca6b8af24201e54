/*
 * Builds each row of a PowerMenu popup from an IconPowerMenuItem, putting the item's icon and
 * title into a row inflated from the delete_post layout.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.skydoves.powermenu.MenuBaseAdapter;
import com.talvevik.plus.R;
import com.talvevik.plus.models.IconPowerMenuItem;

public class IconMenuAdapter extends MenuBaseAdapter<IconPowerMenuItem> {
    @Override
    public View getView(int index, View view, ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        // A row view is inflated only when the list passes none to reuse; a reused view keeps its
        // layout and just gets new icon and title values below.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.delete_post, viewGroup, false);
        }

        IconPowerMenuItem item = (IconPowerMenuItem) getItem(index);

        ImageView iconPowerMenuItem = view.findViewById(R.id.deleteImgpostItem);
        iconPowerMenuItem.setImageDrawable(item.getIcon());

        TextView title = view.findViewById(R.id.createAPostitem);
        title.setText(item.getTitle());

        return super.getView(index, view, viewGroup);
    }
}
