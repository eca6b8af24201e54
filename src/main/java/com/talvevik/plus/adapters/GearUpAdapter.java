/*
 * Shows a tray of SpartanHome.Datum items, each as an image with an underlined title. A tapped
 * item and its position are reported to onGearUpTrayItemClickListener.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.talvevik.plus.R;
import com.talvevik.plus.databinding.GearupTypeItemBinding;
import com.talvevik.plus.models.SpartanHome;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

public class GearUpAdapter extends RecyclerView.Adapter<GearUpAdapter.GearUpTrayViewHolder> {


    private Context context;
    private final RequestManager glide;
    onGearUpTrayItemClickListener onTrainingTrayItemClickListener;
    private GearupTypeItemBinding gearupTypeItemBinding;
    private ArrayList<SpartanHome.Datum> classList;

    public GearUpAdapter(Context context, RequestManager glide, ArrayList<SpartanHome.Datum> classList, onGearUpTrayItemClickListener onTrainingTrayItemClickListener) {
        this.context = context;
        this.glide = glide;
        this.classList = classList;
        this.onTrainingTrayItemClickListener = onTrainingTrayItemClickListener;
    }


    @Override
    public GearUpTrayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        gearupTypeItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.gearup_type_item, parent, false);
        return new GearUpTrayViewHolder(gearupTypeItemBinding);
    }

    @Override
    public void onBindViewHolder(GearUpTrayViewHolder holder, int position) {

        // The holder is not recyclable, so the position captured by the click listener below stays
        // with this view.
        holder.setIsRecyclable(false);
        GearupTypeItemBinding gearupTypeItemBinding = DataBindingUtil.getBinding(holder.itemView);
        SpartanHome.Datum datum = classList.get(position);

        // A null URL shows the placeholder_image_9_16 drawable. Any other value, even an empty
        // one, goes to UiUtils.setImage with the shared RequestManager.
        if (datum.imageUrl == null) {
            gearupTypeItemBinding.raceType.setImageResource(R.drawable.placeholder_image_9_16);
        } else {
            UiUtils.setImage(glide, gearupTypeItemBinding.raceType, datum.imageUrl);
        }

        // Wrapping the title in <u> tags and parsing it with Html.fromHtml underlines it. Any HTML
        // already in the title is parsed too, and a null title shows the text "null".
        gearupTypeItemBinding.title.setText(Html.fromHtml("<u>" + datum.title + "</u>"));

        gearupTypeItemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is read from classList when the tap happens, so the listener gets
                // whatever sits at that index at that moment.
                onTrainingTrayItemClickListener.onGearUpTrayItemClicked(position, classList.get(position));

            }
        });

    }

    @Override
    public int getItemCount() {
        return classList.size();
    }

    public class GearUpTrayViewHolder extends RecyclerView.ViewHolder {
        public GearUpTrayViewHolder(GearupTypeItemBinding itemView) {
            super(itemView.getRoot());
        }
    }


    public interface onGearUpTrayItemClickListener {
        void onGearUpTrayItemClicked(int pos, SpartanHome.Datum classList);
    }
}
