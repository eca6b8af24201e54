/*
 * Shows a titled horizontal tray of shop items whose list is taken from a carousel cache in
 * UiUtils, keyed by the title argument. newInstance packs title, subtitle and an optional load
 * value into the arguments. onCreateView reads them, takes the list from the cache, deletes the
 * cache entry and builds the tray only if a list was found. A click logs an analytics module event
 * and opens the item's click-through URL in an external browser.
 */
package com.talvevik.plus.views.fragments;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.util.Log;
import com.segment.analytics.Properties;
import com.talvevik.plus.R;
import com.talvevik.plus.adapters.GearUpAdapter;
import com.talvevik.plus.databinding.FragmentRaceTypesBinding;
import com.talvevik.plus.models.SpartanHome;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

public class GearUpFragment extends Fragment implements GearUpAdapter.onGearUpTrayItemClickListener {
    /**
     * Serves as the bundle key for the load value, the module name in analytics and the tag passed
     * to UiUtils.
     */
    private static final String GEAR_UP = "shop list";
    private FragmentRaceTypesBinding fragmentRaceTypesBinding;
    private ArrayList<SpartanHome.Datum> classList;

    String titles,subTitle;

    public GearUpFragment() {}

    public static GearUpFragment newInstance(String title,String Subtitle,String load) {
        GearUpFragment fragment = new GearUpFragment();
        Bundle bundle = new Bundle();
        if (load!=null)bundle.putString(GEAR_UP,load);
        bundle.putString("title",title);
        bundle.putString("SubTitle",Subtitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentRaceTypesBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_race_types, container, false);
        try {
            if(getArguments() != null) {
                titles=getArguments().getString("title");
                subTitle=getArguments().getString("SubTitle");
                // The cache entry is removed right after it is read, so a second lookup with the
                // same title finds nothing and classList then keeps only what the first read gave
                // it.
                if (UiUtils.getHomecarousel(titles) != null) {
                    classList=UiUtils.getHomecarousel(titles).getData();
                    UiUtils.deleteHomecarousel(titles);
                }
                if (classList != null) initializeClassRecycler();

            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return fragmentRaceTypesBinding.getRoot();
    }
    private void initializeClassRecycler() {
        fragmentRaceTypesBinding.componentTitle.setText(titles);
        // The subtitle is rendered from HTML only when it is non-empty; otherwise its view keeps
        // the visibility set in the layout.
        if (subTitle!=null&&!subTitle.isEmpty()){
            SpannableStringBuilder htmlAsSpanned= UiUtils.displayHtmlFormData(requireActivity(), subTitle, GEAR_UP);
            fragmentRaceTypesBinding.componentTabsubTitle.setText(htmlAsSpanned);
            fragmentRaceTypesBinding.componentTabsubTitle.setVisibility(View.VISIBLE);
        }
        fragmentRaceTypesBinding.gearupRecycler.setVisibility(View.VISIBLE);
        // Glide.with(this) ties image loading to this fragment's lifecycle.
        GearUpAdapter classAdapter = new GearUpAdapter(requireActivity(), Glide.with(this), classList,this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        fragmentRaceTypesBinding.gearupRecycler.setLayoutManager(layoutManager);
        fragmentRaceTypesBinding.gearupRecycler.setAdapter(classAdapter);
    }

    @Override
    public void onGearUpTrayItemClicked(int position,SpartanHome.Datum datum) {
        Properties properties = new Properties();
        properties.putValue("element_destination", "Events");
        properties.putValue("element_name",datum.getTitle());
        properties.putValue("module_name",GEAR_UP);
        SegmentTracking.homePageModuleClick(requireContext(),properties);
        Log.d("CLICk","onclick"+datum.clickThroughUrl);
        // The title comes from classList at the clicked position and the URL from the clicked
        // item, so both describe the same item as long as the adapter's positions match the list
        // indexes.
        UiUtils.openExternalWebBrowser(requireActivity(), classList.get(position).title, datum.clickThroughUrl, GEAR_UP);
    }
}
