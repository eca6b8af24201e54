/*
 * Renders one title button per FAQ entry and reports a tap as that entry's index to
 * PassesFaqClickListener. The list is held by reference as passed to the constructor. The listener
 * may be null, in which case taps do nothing.
 */
package com.talvevik.plus.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;
import com.talvevik.plus.databinding.PassFaqButtonLayoutBinding;
import com.talvevik.plus.models.PassesList;

import java.util.ArrayList;

public class PassesFaqButtonAdapter extends RecyclerView.Adapter<PassesFaqButtonAdapter.RaceViewHolder> {

    /**
     * The constructor always replaces this initial empty list with the list passed in.
     */
    ArrayList<PassesList.FaqButton> faqButtonsList = new ArrayList<>();
    PassesFaqClickListener passesFaqClickListener;

    public PassesFaqButtonAdapter(ArrayList<PassesList.FaqButton> faqButtonsList, PassesFaqClickListener passesFaqClickListener) {
        this.faqButtonsList = faqButtonsList;
        this.passesFaqClickListener = passesFaqClickListener;
    }

    @NonNull
    @Override
    public RaceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PassFaqButtonLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.pass_faq_button_layout, parent, false);
        return new RaceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RaceViewHolder holder, int position) {

        holder.binding.title.setText(faqButtonsList.get(position).getTitle());

        holder.binding.layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index sent is the position this holder was bound with, captured by the click
                // listener when it was created.
                if (passesFaqClickListener != null) {
                    passesFaqClickListener.onFaqItemClicked(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // One button per FAQ entry.
        return faqButtonsList.size();
    }


    public class RaceViewHolder extends RecyclerView.ViewHolder {

        PassFaqButtonLayoutBinding binding;

        public RaceViewHolder(PassFaqButtonLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        /**
         * Exposes setIsRecyclable so callers can stop this holder from being reused.
         */
        public void setRecyclable(boolean recyclable) {
            super.setIsRecyclable(recyclable);
        }
    }

    /**
     * Receives the list index of the tapped FAQ button.
     */
    public interface PassesFaqClickListener {

        void onFaqItemClicked(int pos);
    }

}
