/*
 * Shows race categories as cards in a RecyclerView, one card for each Result in the list handed to
 * the constructor. Each card fills its title with the category name over the category's colour and
 * shows up to two text lines. It loads the desktop or the mobile image, depending on the
 * selected_configuration string resource. A tap on a card goes to the RacesTypeClickListener with
 * its position and item.
 */
package com.talvevik.plus.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.talvevik.plus.R;
import com.talvevik.plus.databinding.RaceTypeItemBinding;
import com.talvevik.plus.provider.models.RaceCategoryWrapperData;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

public class RaceTypesAdapter extends RecyclerView.Adapter<RaceTypesAdapter.RacesTypeViewHolder> {

    /**
     * Holds the binding of the most recently created holder; onBindViewHolder reads each holder's
     * own binding from its item view instead.
     */
    private RaceTypeItemBinding raceTypeItemBinding;
    /**
     * Kept as the reference passed in, so getItemCount and binding see later changes the owner
     * makes to this list.
     */
    private ArrayList<RaceCategoryWrapperData.Result> productItems;
    private RacesTypeClickListener clickListener;
    private final RequestManager glide;

    public RaceTypesAdapter(ArrayList<RaceCategoryWrapperData.Result> productItems, RequestManager glide, RacesTypeClickListener clickListener) {
        this.productItems = productItems;
        this.clickListener = clickListener;
        this.glide = glide;
    }

    @NonNull
    @Override
    public RacesTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        raceTypeItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.race_type_item, parent,
                false);

        return new RacesTypeViewHolder(raceTypeItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RacesTypeViewHolder holder, int position) {
        // Binding below goes through the holder's own binding. Holders are kept out of the
        // recycle pool.
        holder.setIsRecyclable(false);
        RaceTypeItemBinding raceTypeItemBinding = DataBindingUtil.getBinding(holder.itemView);

        RaceCategoryWrapperData.Result item = productItems.get(position);
        String imgMobile;

        raceTypeItemBinding.title.setText(item.getName());
        // getColor must be a string Color.parseColor accepts, such as "#2B91FF", otherwise binding
        // throws.
        raceTypeItemBinding.title.setBackgroundColor(Color.parseColor(item.getColor()));

        // The first text entry fills the racer count and the second the obstacles line. Further
        // entries are ignored, and a null or empty list leaves both views as inflated.
        if (item.getText() != null && item.getText().size() > 0) {
            raceTypeItemBinding.txtNumberOfRacers.setText(item.getText().get(0));
            if (item.getText().size() > 1) {
                raceTypeItemBinding.txtObstacles.setText(item.getText().get(1));
            }

        }

        // Tablet layouts use the desktop artwork
        switch (raceTypeItemBinding.getRoot().getContext().getString(R.string.selected_configuration)){
            case "tablet":
                imgMobile = item.getImageDesktop();
                break;

            default:
                imgMobile = item.getImageMobile();
                break;

        }
        // A missing image URL for the chosen layout shows the 9:16 placeholder instead of calling
        // Glide.
        if(imgMobile == null)
        {
            raceTypeItemBinding.raceType.setImageResource(R.drawable.placeholder_image_9_16);
        }else{
            UiUtils.setImage(glide, raceTypeItemBinding.raceType, imgMobile);
        }

        // position is captured at bind time, so the listener receives that value along with the
        // item read for it.
        raceTypeItemBinding.getRoot().setOnClickListener(view -> {
            clickListener.onRaceClicked(position, item);
        });
    }

    @Override
    public int getItemCount() {
        return productItems.size();
    }

    public class RacesTypeViewHolder extends RecyclerView.ViewHolder {

        public RacesTypeViewHolder(RaceTypeItemBinding raceTypeItemBinding1) {
            super(raceTypeItemBinding1.getRoot());
        }
    }

    public interface RacesTypeClickListener {
        void onRaceClicked(int position, RaceCategoryWrapperData.Result raceCategoryWrapperData);
    }
}
