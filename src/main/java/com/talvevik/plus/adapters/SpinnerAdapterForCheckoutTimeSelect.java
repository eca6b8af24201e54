/*
 * Feeds a checkout spinner of WaveTime slots, drawing both the collapsed selector and the
 * drop-down rows from the same array that is handed to ArrayAdapter. initView chooses its layout
 * path by whether a view is passed in. A null view inflates the collapsed selector and styles it
 * from the slot's selected flag and isShowError. A supplied view is filled as a drop-down row,
 * which getDropDownView always inflates first. Position 0 acts as a header row that cannot be
 * picked, and updateErrorView only changes the flag read on the next collapsed inflation.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talvevik.plus.R;
import com.talvevik.plus.models.checkout.WaveTime;

public class SpinnerAdapterForCheckoutTimeSelect extends ArrayAdapter<WaveTime> {

    WaveTime[] itemsArray;
    Context context;

    /**
     * When true, the collapsed selector gets the red border, an error-tinted arrow and
     * error-colored label text; the flag is read only when that layout is freshly inflated.
     */
    boolean isShowError;

    public SpinnerAdapterForCheckoutTimeSelect(Context context, WaveTime[] itemsArray, boolean isShowError) {
        super(context, 0, itemsArray);
        this.itemsArray = itemsArray;
        this.context = context;
        this.isShowError = isShowError;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        return initView(position, convertView, parent, false);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        final WaveTime item = itemsArray[position];
        // A fresh drop-down row is inflated on every call and the recycled convertView is dropped,
        // so initView always takes its non-null branch from here and returns this same view.
        convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_checkout_select_time_slot_drop_down, parent, false);
        initView(position, convertView, parent, true);
        return convertView;
    }


    private View initView(final int position, View _convertView, ViewGroup parent, boolean isDropDown) {

        final WaveTime item = itemsArray[position];

        if (_convertView == null) {

            _convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_checkout_select_time_slot_normal, parent, false);

            final View root = _convertView.findViewById(R.id.root);

            TextView tvStartTime = (TextView) _convertView.findViewById(R.id.txtStartTime);
            TextView tvPreferredTime = (TextView) _convertView.findViewById(R.id.txtSelectPreferredTime);

            ImageView imgArrow = (ImageView) _convertView.findViewById(R.id.imgArrowTimeSlot);

            // A selected slot shows its description next to the preferred-start label; when it is
            // not selected, the time is blank and the label asks for a required choice.
            if (item.isSelected()) {
                tvStartTime.setText(item.getDescription());
                tvPreferredTime.setText(context.getResources().getString(R.string.preferred_start_time));
            } else {
                tvStartTime.setText("");
                tvPreferredTime.setText(context.getResources().getString(R.string.select_preferred_time_with_required));
            }

            if (isShowError) {
                root.setBackgroundResource(R.drawable.bg_white_rounded_with_red_border);
                imgArrow.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorError)));
                tvPreferredTime.setTextColor(context.getResources().getColor(R.color.colorError));
            } else {
                root.setBackgroundResource(R.drawable.bg_white_rounded_with_gray_border_spinner_item);
                imgArrow.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorPrimary)));
                tvPreferredTime.setTextColor(context.getResources().getColor(R.color.colorBlackLight));
            }

        } else {
            final View root = _convertView.findViewById(R.id.root);
            TextView tvPreferredTime = (TextView) _convertView.findViewById(R.id.txtSelectPreferredTime);
            TextView tvStartTime = (TextView) _convertView.findViewById(R.id.txtStartTime);
            TextView tvNumberOfSpaces = (TextView) _convertView.findViewById(R.id.txtNumberOfSpots);
            ImageView imgSelected = (ImageView) _convertView.findViewById(R.id.imgSelected);

            root.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));


            // The header row is recognised only when all three conditions hold: position 0, sold
            // quantity -1 and id "-1". It shows just its description, and the time, spots and
            // check icon are removed with GONE.
            if (position == 0 && item.getSoldQuantity() == -1 && item.getWaveTimeId().equals("-1")) {
                tvPreferredTime.setText(item.getDescription());
                tvPreferredTime.setVisibility(View.VISIBLE);
                tvStartTime.setVisibility(View.GONE);
                tvNumberOfSpaces.setVisibility(View.GONE);
                imgSelected.setVisibility(View.GONE);
            } else {
                tvPreferredTime.setVisibility(View.GONE);
                tvStartTime.setVisibility(View.VISIBLE);
                tvNumberOfSpaces.setVisibility(View.VISIBLE);
                imgSelected.setVisibility(View.VISIBLE);

                tvStartTime.setText(item.getDescription());

                // Zero or negative remaining spots mark the slot sold out and fade it. For
                // example, remaining 0 gives "Sold Out" at 30% and 40% alpha, while remaining 5
                // passes "5" into the number_of_spots string at full opacity.
                if (item.getRemainingQuantity() <= 0) {
                    tvNumberOfSpaces.setText("Sold Out");
                    tvStartTime.setAlpha(0.30f);
                    tvNumberOfSpaces.setAlpha(0.40f);
                } else {
                    tvNumberOfSpaces.setText(context.getResources().getString(R.string.number_of_spots, "" + item.getRemainingQuantity()));
                    tvStartTime.setAlpha(1f);
                    tvNumberOfSpaces.setAlpha(1f);
                }


                // Selected rows get the off-white background and the check icon. Other rows use
                // INVISIBLE rather than GONE, so the icon's space is kept.
                if (item.isSelected()) {
                    root.setBackgroundColor(context.getResources().getColor(R.color.textColorOffWhite));
                    imgSelected.setVisibility(View.VISIBLE);
                } else {
                    root.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
                    imgSelected.setVisibility(View.INVISIBLE);
                }
            }


        }
        return _convertView;
    }

    /**
     * Only stores the flag and redraws nothing, so the new styling appears the next time the
     * collapsed layout is inflated.
     */
    public void updateErrorView(boolean isShowError) {
        this.isShowError = isShowError;
    }


    /**
     * Position 0 is the header row and cannot be picked; every later slot stays enabled, whether
     * sold out or not.
     */
    @Override
    public boolean isEnabled(int position) {
        return position > 0;
    }

}
