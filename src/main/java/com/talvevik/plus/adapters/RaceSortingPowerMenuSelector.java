/*
 * Draws the rows of a PowerMenu list of sort-option strings. The option at the index given at
 * construction is highlighted with white text, a different background and a visible check image.
 * All other rows get the normal colours and an invisible image.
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

public class RaceSortingPowerMenuSelector extends MenuBaseAdapter<String> {

    /**
     * Fixed when the selector is built; nothing here changes it later.
     */
    int selectedAtIndex;

    public RaceSortingPowerMenuSelector(int selectedAtIndex) {
        this.selectedAtIndex = selectedAtIndex;
    }

    @Override
    public View getView(int index, View view, ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        // A new row is inflated only when there is no row view to reuse; otherwise the passed-in
        // view is filled again.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.item_race_sort_power_menu, viewGroup, false);
        }
        String title = ((String) getItem(index));
        // Rows are matched by title text, not by index, so any row whose title equals the selected
        // one is highlighted too.
        String selectedTitle = ((String) getItem(selectedAtIndex));
        View root = view.findViewById(R.id.root);
        TextView txtTitle = (TextView) view.findViewById(R.id.txtTitle);
        ImageView imgSelected = (ImageView) view.findViewById(R.id.imgSelected);
        txtTitle.setText(title);
        if (title.equals(selectedTitle)) {
            txtTitle.setTextColor(context.getResources().getColor(R.color.colorWhite));
            root.setBackgroundColor(context.getResources().getColor(R.color.nav_bar_text_disabled));
            imgSelected.setVisibility(View.VISIBLE);
        } else {
            txtTitle.setTextColor(context.getResources().getColor(R.color.text_color));
            root.setBackgroundColor(context.getResources().getColor(R.color.colorRoundedButton));
            imgSelected.setVisibility(View.INVISIBLE);
        }
        // The filled view goes to MenuBaseAdapter's getView, and that call's result is what this
        // method returns.
        return super.getView(index, view, viewGroup);
    }
}
