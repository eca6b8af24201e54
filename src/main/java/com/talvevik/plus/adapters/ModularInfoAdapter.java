/*
 * Renders ModularInfo entries as cards in a RecyclerView using the modular_info_view layout. Each
 * bind sets the title and description. The second description, the image and the two-part type
 * section are shown only when their strings are non-empty. Otherwise they are hidden, so a reused
 * holder does not keep an earlier row's content.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvevik.plus.R;
import com.talvevik.plus.databinding.ModularInfoViewBinding;
import com.talvevik.plus.models.ModularInfo;

import java.util.ArrayList;

public class ModularInfoAdapter extends RecyclerView.Adapter<ModularInfoAdapter.ModularViewHolder> {

    /**
     * Backing list held by reference; its size is the row count.
     */
    private ArrayList<ModularInfo> infoItems;
    private Context context;

    public ModularInfoAdapter(ArrayList<ModularInfo> infoItems, Context context) {
        this.infoItems = infoItems;
        this.context = context;
    }

    @NonNull
    @Override
    public ModularInfoAdapter.ModularViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ModularInfoViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.modular_info_view, parent, false);
        return new ModularInfoAdapter.ModularViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ModularInfoAdapter.ModularViewHolder holder, int position) {


        holder.binding.title.setText(infoItems.get(position).getTitle());
        holder.binding.description.setText(infoItems.get(position).getDescription());
        // The getters are tested with isEmpty directly, so they must return non-null strings; an
        // empty sub-description hides description2.
        if (infoItems.get(position).getSubDescription().isEmpty()) {
            holder.binding.description2.setVisibility(View.GONE);
        } else {
            holder.binding.description2.setVisibility(View.VISIBLE);
            holder.binding.description2.setText(infoItems.get(position).getSubDescription());
        }

        // An empty URL hides the image view; otherwise Glide loads the URL into it using the
        // context stored by the adapter.
        if (infoItems.get(position).getImageUrl().isEmpty()) {
            holder.binding.image.setVisibility(View.GONE);
        } else {
            holder.binding.image.setVisibility(View.VISIBLE);
            Glide.with(context).load(infoItems.get(position).getImageUrl()).into(holder.binding.image);

        }


        // The section is shown only when both the EMOM and the AMRAP titles are non-empty; if
        // either is empty, the whole block, including both descriptions, is hidden.
        if (!infoItems.get(position).getEmomTitle().isEmpty() && !infoItems.get(position).getAmprapTitle().isEmpty()) {
            holder.binding.modularTypeLayout.setVisibility(View.VISIBLE);
            holder.binding.amprapTitle.setText(infoItems.get(position).getAmprapTitle());
            holder.binding.amprapDescription.setText(infoItems.get(position).getAmprapDescription());
            holder.binding.emomTitle.setText(infoItems.get(position).getEmomTitle());
            holder.binding.emomDescription.setText(infoItems.get(position).getEmomDescription());
        } else {
            holder.binding.modularTypeLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return infoItems.size();
    }

    /**
     * Holds one card's data binding so binds can reach its views without lookups.
     */
    class ModularViewHolder extends RecyclerView.ViewHolder {

        ModularInfoViewBinding binding;

        public ModularViewHolder(ModularInfoViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
