/*
 * Binds each combined info item to a row that always shows its title and shows its description
 * only when present. The description's HTML is turned into plain text. A null list gives zero
 * rows.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;
import com.talvevik.plus.databinding.RaceInfoItemBinding;
import com.talvevik.plus.models.RaceDetails;

import java.util.ArrayList;

/**
 * Event info and race-day info rows of the course rating screen, in the order the caller
 * combined them. Descriptions may carry HTML markup.
 */
public class RaceInfoItemAdapter extends RecyclerView.Adapter<RaceInfoItemAdapter.RaceInfoViewHolder> {

    private ArrayList<RaceDetails.CombinedInfoItem> infoItems;
    private Context context;

    public RaceInfoItemAdapter(ArrayList<RaceDetails.CombinedInfoItem> infoItems, Context context) {
        this.infoItems = infoItems;
        this.context = context;
    }

    @NonNull
    @Override
    public RaceInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RaceInfoItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.race_info_item, parent, false);
        return new RaceInfoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RaceInfoViewHolder holder, int position) {
        RaceDetails.CombinedInfoItem item = infoItems.get(position);
        // The title is never hidden; a null title shows as empty text.
        holder.binding.title.setText(item.getTitle());
        // The VISIBLE branch is needed because a reused row may have hidden its description for an
        // earlier item.
        if (item.getDescription() != null && !item.getDescription().isEmpty()) {
            holder.binding.description.setVisibility(View.VISIBLE);
            // Markup is turned into plain text, then trimmed of the line breaks block tags leave
            // at the ends.
            holder.binding.description.setText(Html.fromHtml(item.getDescription()).toString().trim());
        } else {
            holder.binding.description.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return infoItems == null ? 0 : infoItems.size();
    }

    public class RaceInfoViewHolder extends RecyclerView.ViewHolder {
        RaceInfoItemBinding binding;

        public RaceInfoViewHolder(RaceInfoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
