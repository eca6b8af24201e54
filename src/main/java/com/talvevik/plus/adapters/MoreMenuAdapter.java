/*
 * Lists MoreItems as tappable rows of the more_menu_item layout in a RecyclerView, each with an
 * optional icon and a title. Every tap reports the tapped item itself to the MoreMenuClickListener
 * passed to the constructor.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;
import com.talvevik.plus.databinding.MoreMenuItemBinding;
import com.talvevik.plus.models.MoreItems;

import java.util.ArrayList;

public class MoreMenuAdapter extends RecyclerView.Adapter<MoreMenuAdapter.MoreMenuViewHolder> {

    /**
     * Set to the binding of the most recently created row; each holder keeps its own binding, and
     * binds use only that one.
     */
    MoreMenuItemBinding moreMenuItemBinding;
    private ArrayList<MoreItems> moreItems;
    private Context context;
    private MoreMenuClickListener listener;

    public MoreMenuAdapter(ArrayList<MoreItems> moreItems, Context context, MoreMenuClickListener listener) {
        this.moreItems = moreItems;
        this.context = context;
        this.listener = listener;

    }

    @NonNull
    @Override
    public MoreMenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        moreMenuItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.more_menu_item, parent, false);

        return new MoreMenuViewHolder(moreMenuItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MoreMenuViewHolder holder, int position) {

        MoreItems menuItem = moreItems.get(position);

        // A resource id of 0 means no icon, and the icon view is then hidden so a reused row does
        // not show a previous item's icon.
        if (menuItem.getIcon() != 0) {
            holder.binding.icon.setVisibility(View.VISIBLE);
            holder.binding.icon.setImageResource(menuItem.getIcon());
        } else {
            holder.binding.icon.setVisibility(View.GONE);
        }
        holder.binding.title.setText(menuItem.getTitle());

        // The listener sits on the row layout and captures this bind's MoreItems object, so it
        // reports the item rather than a position.
        holder.binding.llMenuItemRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onMoreMenuItemClick(menuItem);
            }
        });

    }


    @Override
    public int getItemCount() {
        return moreItems.size();
    }

    /**
     * Implemented by the screen hosting the menu to act on the chosen entry.
     */
    public interface MoreMenuClickListener {
        void onMoreMenuItemClick(MoreItems moreItem);
    }

    class MoreMenuViewHolder extends RecyclerView.ViewHolder {

        MoreMenuItemBinding binding;

        public MoreMenuViewHolder(MoreMenuItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
