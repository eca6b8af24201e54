/*
 * Lists membership benefits in a RecyclerView, each row showing the title, description and image
 * of the MembershipBenefits entry at the same index. Rows are built with data binding:
 * onCreateViewHolder inflates the binding, and onBindViewHolder recovers it from the holder's root
 * view before filling it. The row count is read live from the ArrayList passed in.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;
import com.talvevik.plus.databinding.ItemsSubscriptionMembershipBenefitsDescriptionBinding;
import com.talvevik.plus.models.MembershipBenefits;

import java.util.ArrayList;

public class SubscriptionBenefitDescriptionAdapter extends RecyclerView.Adapter<SubscriptionBenefitDescriptionAdapter.MembershipBenefitsViewHolder> {

    private Context context;
    private ArrayList<MembershipBenefits> productItems;
    /**
     * Holds the binding from the most recent onCreateViewHolder call. onBindViewHolder writes into
     * the binding attached to the holder's view, not into this one.
     */
    private ItemsSubscriptionMembershipBenefitsDescriptionBinding benefitsItemBinding;

    public SubscriptionBenefitDescriptionAdapter(Context context, ArrayList<MembershipBenefits> productItems) {
        this.context = context;
        this.productItems = productItems;
    }

    @Override
    public MembershipBenefitsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        benefitsItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.items_subscription_membership_benefits_description, parent, false);
        return new MembershipBenefitsViewHolder(benefitsItemBinding);
    }

    @Override
    public void onBindViewHolder(MembershipBenefitsViewHolder holder, int position) {
        // Marks the holder as not recyclable, so RecyclerView does not reuse this holder for other
        // positions once it scrolls off.
        holder.setIsRecyclable(false);
        MembershipBenefits membershipBenefit = productItems.get(position);
        // getBinding returns the binding attached to this root view at inflation time, so the text
        // and image land in this row even after later onCreateViewHolder calls.
        ItemsSubscriptionMembershipBenefitsDescriptionBinding benefitsItemBinding = DataBindingUtil.getBinding(holder.itemView);
        benefitsItemBinding.title.setText(membershipBenefit.getTitle());
        benefitsItemBinding.description.setText(membershipBenefit.getDescription());
        // The image value must be a drawable resource id, since it goes straight to
        // setImageResource.
        benefitsItemBinding.membershipImg.setImageResource(membershipBenefit.getImage());
    }

    @Override
    public int getItemCount() {
        return productItems.size();
    }

    /**
     * Keeps only the binding's root view; rows fetch the binding again from itemView when they are
     * bound.
     */
    public class MembershipBenefitsViewHolder extends RecyclerView.ViewHolder {
        public MembershipBenefitsViewHolder(ItemsSubscriptionMembershipBenefitsDescriptionBinding itemView) {
            super(itemView.getRoot());
        }
    }


    public interface UpcomingRacesClickListener {
        void onClickListener(String str, String obj, int position);
    }

}
