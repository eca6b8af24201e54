/*
 * Shows a titled benefits module: a title, an optional HTML-formatted subtitle, and a horizontal
 * list of seven fixed benefit tiles loaded through Glide. Title and subtitle come in as arguments
 * and are read in onCreateView before intializeClassRecycler, which needs them. Tapping the
 * subtitle sends a Segment click event carrying the title and then opens the subscription screen.
 */
package com.talvevik.plus.views.fragments;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.segment.analytics.Properties;
import com.talvevik.plus.R;
import com.talvevik.plus.adapters.MembershipBenefitAdapter;
import com.talvevik.plus.databinding.FragmentRaceTypesBinding;
import com.talvevik.plus.models.PremiumTrainingDummyData;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

public class MembershipBenefitFragment extends Fragment {

    private ArrayList<PremiumTrainingDummyData> premiumTrainingItems;
    private FragmentRaceTypesBinding fragmentRaceTypesBinding;
    /**
     * Filled from the arguments in onCreateView; both stay null when no arguments were set.
     */
    String  titles, subTitle;


    public MembershipBenefitFragment() {
    }


    /**
     * Creates a new instance of the membership benefit fragment.
     *
     * @return A new instance of MembershipBenefitFragment.
     */
    public static MembershipBenefitFragment newInstance(String title, String SubTitle) {
        MembershipBenefitFragment fragment = new MembershipBenefitFragment();
        Bundle args = new Bundle();
        // The keys "title" and "SubTitle" are case-sensitive and must match the reads in
        // onCreateView.
        args.putString("title", title);
        args.putString("SubTitle", SubTitle);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        fragmentRaceTypesBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_race_types,container,false);
        // Arguments are read here rather than in onCreate, before intializeClassRecycler uses them
        // to fill the header.
        if (getArguments() != null) {
            titles = getArguments().getString("title");
            subTitle = getArguments().getString("SubTitle");
        }
        intializeClassRecycler();
        // The click handler reads titles when tapped, so the event carries the title from the
        // arguments; requireContext and requireActivity throw if the fragment is no longer
        // attached.
        fragmentRaceTypesBinding.componentTabsubTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Properties properties = new Properties();
                properties.putValue("element_destination", "Spartan Plus Membership");
                properties.putValue("element_name", titles);
                properties.putValue("module_name", "membership");
                SegmentTracking.homePageModuleClick(requireContext(), properties);
                UiUtils.openSubscriptionScreen(requireActivity(), "Home", true);
            }
        });
        return fragmentRaceTypesBinding.getRoot();
    }


    private void intializeClassRecycler() {
        fragmentRaceTypesBinding.componentTitle.setText(titles);

        // The subtitle is converted from HTML and shown only when it is non-empty; otherwise the
        // view keeps the visibility set in the layout.
        if (subTitle != null && !subTitle.isEmpty()){
             SpannableStringBuilder  htmlData= UiUtils.displayHtmlFormData(requireActivity(), subTitle, "membership");
             fragmentRaceTypesBinding.componentTabsubTitle.setText(htmlData);
            fragmentRaceTypesBinding.componentTabsubTitle.setVisibility(View.VISIBLE);
        }

        // The list is rebuilt on every view creation; the order of these seven adds is the order
        // of the tiles on screen.
        premiumTrainingItems = new ArrayList<>();
        premiumTrainingItems.add(new PremiumTrainingDummyData("Race Training & Tips", R.drawable.img_premium_training_programs_obstacles));
        premiumTrainingItems.add(new PremiumTrainingDummyData("Spartan Social Network", R.drawable.img_premium_training_social_network_messaging));
        premiumTrainingItems.add(new PremiumTrainingDummyData("Member Zone", R.drawable.img_premium_training_member_zone_recovery_service));
        premiumTrainingItems.add(new PremiumTrainingDummyData("HD Photo Credit", R.drawable.img_premium_training_yearly_photo_credit));
        premiumTrainingItems.add(new PremiumTrainingDummyData("Guaranteed Start Time", R.drawable.img_premium_garanteed_start_time));
        premiumTrainingItems.add(new PremiumTrainingDummyData("20% Off Gear & Free Shipping", R.drawable.img_premium_training_20_pec_discount_free_shipping));
        premiumTrainingItems.add(new PremiumTrainingDummyData("100% Ticket Protection", R.drawable.img_premium_training_ticket_protection));


        fragmentRaceTypesBinding.membershipRecycler.setVisibility(View.VISIBLE);
        // Glide.with(this) ties image loading to this fragment's lifecycle, so pending loads stop
        // when the fragment stops.
        MembershipBenefitAdapter membershipBenefitAdapter = new MembershipBenefitAdapter(getContext(), premiumTrainingItems, Glide.with(this));
        LinearLayoutManager mlLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        fragmentRaceTypesBinding.membershipRecycler.setLayoutManager(mlLayoutManager);
        fragmentRaceTypesBinding.membershipRecycler.setAdapter(membershipBenefitAdapter);
        fragmentRaceTypesBinding.membershipRecycler.setVisibility(View.VISIBLE);
    }
}
