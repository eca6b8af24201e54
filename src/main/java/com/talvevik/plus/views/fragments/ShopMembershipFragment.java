/*
 * Shows a membership offer card using the image and title of the first entry, and opens the
 * subscription screen with source "Shop" when the join button or any other part of the card is
 * tapped. The data and title are held only in fields set by the constructor, so an instance made
 * through the empty constructor shows the layout without the image or offer text.
 */
package com.talvevik.plus.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.talvevik.plus.R;
import com.talvevik.plus.databinding.FragmentShopMembershipBinding;
import com.talvevik.plus.models.ShopDetails;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

public class ShopMembershipFragment extends Fragment {

    FragmentShopMembershipBinding binding;
    private ArrayList<ShopDetails.ShopData> membershipData;
    String componenttype;

    public ShopMembershipFragment() {

    }

    public ShopMembershipFragment(ArrayList<ShopDetails.ShopData> membership, String componentTitle) {
        this.membershipData = membership;
        this.componenttype=componentTitle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_membership, container, false);

        // Only the first entry is used. A null or empty list leaves the layout's default image and
        // text.
        if(membershipData != null && !membershipData.isEmpty()){
            UiUtils.setImageWithDiskCacheStrategy(Glide.with(this), binding.discountImg, membershipData.get(0).getImageUrl());
            binding.offerText.setText(membershipData.get(0).getTitle());

        }


        binding.joinSpartan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiUtils.openSubscriptionScreen(requireActivity(),"Shop", true);
            }
        });

       // Taps on the whole card lead to the same subscription screen as the join button.
       binding.getRoot().setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               UiUtils.openSubscriptionScreen(requireActivity(),"Shop", true);

           }
       });

        return binding.getRoot();

    }

}
