/*
 * Feeds a RecyclerView with benefit cards, one per entry of the list given to the constructor,
 * each showing a title and an image resource. The constructor stores the context, the list and the
 * Glide manager. onCreateViewHolder inflates a data-bound card, and onBindViewHolder fills it from
 * the list by position. A click on any card opens SubscriptionActivity.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.talvevik.plus.R;
import com.talvevik.plus.databinding.BenefitsItemBinding;
import com.talvevik.plus.models.PremiumTrainingDummyData;
import com.talvevik.plus.views.SubscriptionActivity;

import java.util.ArrayList;

public class MembershipBenefitAdapter extends RecyclerView.Adapter<MembershipBenefitAdapter.MembershipBenefitsViewHolder> {
    private ArrayList<PremiumTrainingDummyData> productItems;
    /**
     * Reassigned on every onCreateViewHolder, so it refers only to the most recently inflated
     * card; binding reads each holder's own binding instead.
     */
    private BenefitsItemBinding benefitsItemBinding;
    private final RequestManager glide;
    private Context context;

    public MembershipBenefitAdapter(Context context, ArrayList<PremiumTrainingDummyData> productItems, RequestManager glide) {
        this.context = context;
        this.productItems = productItems;
        this.glide = glide;

    }

    @Override
    public MembershipBenefitsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        benefitsItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.benefits_item, parent, false);
        MembershipBenefitsViewHolder membershipBenefitsViewHolder = new MembershipBenefitsViewHolder(benefitsItemBinding);
        return membershipBenefitsViewHolder;
    }

    @Override
    public void onBindViewHolder(MembershipBenefitsViewHolder holder, int position) {
        // Binding writes through the holder's own binding. With recycling off, holders are not
        // reused for new positions.
        holder.setIsRecyclable(false);
        // Gets the binding that DataBindingUtil attached to this holder's root view when it was
        // inflated, so the card's title, image and layout can be set.
        BenefitsItemBinding benefitsItemBinding = DataBindingUtil.getBinding(holder.itemView);
            final PremiumTrainingDummyData productItem = productItems.get(position);
            benefitsItemBinding.title.setText(productItem.getTitle());
            benefitsItemBinding.benefitsImg.setImageResource(productItem.getImage());
            // The listener uses the adapter's context, not the clicked view's, to start the
            // screen, passing a true AlertDialog flag and Home as the opening screen name.
            benefitsItemBinding.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, SubscriptionActivity.class);
                    i.putExtra("AlertDialog", true);
                    i.putExtra("subscription_opened_from_screen_name", "Home");
                    context.startActivity(i);
                }
            });
    }

    @Override
    public int getItemCount() {
        // Reads the stored list's current size; an empty list shows no cards.
        return productItems.size();
    }

    public class MembershipBenefitsViewHolder extends RecyclerView.ViewHolder {
        public MembershipBenefitsViewHolder(BenefitsItemBinding benefitsItemBinding) {
            super(benefitsItemBinding.getRoot());
        }
    }

    public interface UpcomingRacesClickListener {
        void onClickListener(String productID, String productName, int position);
    }
}
