/*
 * Lists team option labels as a stack of rows whose backgrounds depend on both selection and place
 * in the list, so the block reads as one rounded card. The first row uses a top-rounded shape, the
 * last row a bottom-rounded one, and middle rows a flat color. A list of one row gets a fully
 * rounded selected shape. Selection is read from each YourTeamOption, and a tap only reports the
 * index to the listener, which may be null.
 */
package com.talvevik.plus.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;
import com.talvevik.plus.databinding.ItemInviteCategoryListBinding;
import com.talvevik.plus.models.events.YourTeamOption;

import java.util.ArrayList;

public class EventInviteCategoryAdapter extends RecyclerView.Adapter<EventInviteCategoryAdapter.EventInviteViewHolder> {


    Activity activity;
    ArrayList<YourTeamOption> teamsOptionsList;
    onCategorySelectionListener listener;

    public EventInviteCategoryAdapter(Activity activity, ArrayList<YourTeamOption> teamsOptionsList,onCategorySelectionListener listener) {
        this.activity = activity;
        this.teamsOptionsList = teamsOptionsList;
        this.listener = listener;

    }

    @NonNull
    @Override
    public EventInviteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemInviteCategoryListBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_invite_category_list, parent, false);
        return new EventInviteViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final EventInviteViewHolder holder, final int position) {

        holder.binding.txtTitle.setText(teamsOptionsList.get(position).getLabel());

        // The divider is hidden under the last row only. Every other row sets it visible
        // explicitly, because a recycled view may have been bound to the last position before.
        if (position == teamsOptionsList.size() - 1){
            holder.binding.lineBottom.setVisibility(View.GONE);
        }else {
            holder.binding.lineBottom.setVisibility(View.VISIBLE);
        }
        // A single option is always drawn as selected with the check mark, whatever its isSelected
        // flag holds.
        if (teamsOptionsList.size() == 1) {

            holder.binding.imgSelected.setVisibility(View.VISIBLE);
            holder.binding.root.setBackground(activity.getDrawable(R.drawable.bg_gray_dialog_round_selected));

        } else {
            if (teamsOptionsList.get(position).isSelected()) {

                holder.binding.imgSelected.setVisibility(View.VISIBLE);
                // With three options and the last one selected, position 2 equals size - 1 and
                // gets the bottom-rounded selected drawable.
                if (position == 0) {

                    holder.binding.root.setBackground(activity.getDrawable(R.drawable.bg_gray_dialog_top_round_selected));
                }else if (position ==  teamsOptionsList.size() - 1){

                    holder.binding.root.setBackground(activity.getDrawable(R.drawable.bg_gray_dialog_bottom_round_selected));
                }else {
                    holder.binding.root.setBackgroundColor(activity.getResources().getColor(R.color.colorDialogBg));
                }

            } else {

                holder.binding.imgSelected.setVisibility(View.GONE);
                if (position == 0) {
                    holder.binding.root.setBackground(activity.getDrawable(R.drawable.bg_gray_dialog_top_round_not_selected));
                }else if (position ==  teamsOptionsList.size() - 1){

                    holder.binding.root.setBackground(activity.getDrawable(R.drawable.bg_gray_dialog_bottom_round_not_selected));
                } else {
                    holder.binding.root.setBackgroundColor(activity.getResources().getColor(R.color.colorDialogBorder));
                }
            }

        }

        // The click handler captures the position from bind time, so it reports the index the row
        // had when it was last bound.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null listener, taps on a row do nothing.
                if (listener != null){
                    listener.onCategorySelected(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return teamsOptionsList.size();
    }

    public class EventInviteViewHolder extends RecyclerView.ViewHolder {

        ItemInviteCategoryListBinding binding;

        public EventInviteViewHolder(ItemInviteCategoryListBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    /**
     * Callback for taps on a row. It receives the row's index in teamsOptionsList.
     */
    public interface onCategorySelectionListener{

        void onCategorySelected(int position);
    }
}
