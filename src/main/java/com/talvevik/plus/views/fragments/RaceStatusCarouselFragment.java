/*
 * Shows the cached "race event" home data as a swipeable carousel, with one
 * `RaceStatusSingleItemFragment` page per item and a dots indicator. On view creation, it reads
 * the cache entry from `UiUtils`, keeps the list in this fragment and deletes the cache entry.
 * Later view creations rebuild the pages from the list this fragment already holds. The pages are
 * child fragments, so they live in this fragment's child `FragmentManager`.
 */
package com.talvevik.plus.views.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.talvevik.plus.R;
import com.talvevik.plus.adapters.SpartanClassViewPagerAdapter;
import com.talvevik.plus.databinding.FragmentRaceStatusCarouselBinding;
import com.talvevik.plus.interfacelistners.AssignTicketCallBack;
import com.talvevik.plus.models.SpartanHome;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

public class RaceStatusCarouselFragment extends Fragment {

    /**
     * The callback this carousel was built with. Its pages, children of this fragment, reach it
     * through their parent fragment.
     */
    public AssignTicketCallBack assignTicketCallBack;

    // Defining View:
    private FragmentRaceStatusCarouselBinding binding;

    // Defining Variables:
    private SpartanClassViewPagerAdapter viewPagerAdapter;
    /**
     * Starts empty, so with no cache entry on the first view creation the pager is left without an
     * adapter.
     */
    private ArrayList<SpartanHome.Datum> carouselRaceData = new ArrayList<>();

    public RaceStatusCarouselFragment (){}

    // Constructor:
    public RaceStatusCarouselFragment(AssignTicketCallBack assignTicketCallBack) {
        this.assignTicketCallBack = assignTicketCallBack;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_race_status_carousel, container, false);
        // The pages are built when either a cache entry exists or earlier data is held. Fresh
        // cache data takes priority over the held list.
        if(UiUtils.getHomecarousel("race event")!=null || !carouselRaceData.isEmpty()){
            try{
                if(UiUtils.getHomecarousel("race event") != null){
                    carouselRaceData = UiUtils.getHomecarousel("race event").getData();
                    // The cached entry is deleted after it is read. A later view creation reuses
                    // the data already held by this fragment.
                    UiUtils.deleteHomecarousel("race event");
                }
                Log.d("HOME_","list"+carouselRaceData.size());
                SpartanClassViewPagerAdapter adapter=new SpartanClassViewPagerAdapter(getChildFragmentManager());
                int key=0;
                for(SpartanHome.Datum races:carouselRaceData){
                    // Each page gets its own item, the full list and its index. The index is also
                    // used as the page title, so the third item becomes page "2".
                    adapter.add(new RaceStatusSingleItemFragment(races, carouselRaceData,key), String.valueOf(key));
                    key++;
                }
                binding.viewPagerRaceStatus.setAdapter(adapter);
                binding.viewPagerRaceStatus.setOffscreenPageLimit(-1);
                binding.dotsIndicator.setViewPager(binding.viewPagerRaceStatus);
                // The indicator is hidden for zero or one item, since there is nothing to swipe
                // between.
                if(carouselRaceData.size()<=1){
                    binding.layoutIndicator.setVisibility(View.GONE);
                }
            }catch (Exception e){
                // A failure while building the pages is only printed, and the layout is returned
                // in whatever state it reached.
                e.printStackTrace();
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("DESTROY","Carousel Fragment");
        // Dropping the binding releases the view hierarchy. The fragment, and with it
        // `carouselRaceData`, can outlive its view.
        binding =null;
    }

}
