/*
 * Shows a swipeable gallery of race images with a dot indicator and a "current/total" counter.
 * onCreateView binds the gallery list given at construction to the pager, hides the dots when
 * there is at most one image, and updates the counter text on each page selection. onDestroyView
 * cancels any running timer and drops the binding, so later callbacks see null.
 */
package com.talvevik.plus.views.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.talvevik.plus.R;
import com.talvevik.plus.adapters.RaceDetailViewPagerAdapter;
import com.talvevik.plus.databinding.FragmentRaceDetailCarouselBinding;
import com.talvevik.plus.models.RaceDetails;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class RaceDetailCarousel extends Fragment {

    private FragmentRaceDetailCarouselBinding carouselBinding;

    /**
     * Passed unchanged to the pager adapter together with the gallery list.
     */
    private boolean is32x9;

    private ArrayList<RaceDetails.Gallery> carouselData;

    /**
     * Leaves the gallery null, so no adapter is set and the dots and counter stay as the layout
     * defines them.
     */
    public RaceDetailCarousel() {
    }

    private Timer timer;
    final long DELAY_MS = 500;//delay in milliseconds before task is to be executed
    final long PERIOD_MS = 4000; // time in milliseconds between successive task executions.

    private int currentPage = 0;

    public RaceDetailCarousel(boolean is32x9, ArrayList<RaceDetails.Gallery> data) {
        this.is32x9 = is32x9;
        this.carouselData = data;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        carouselBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_race_detail_carousel, container, false);
        if (carouselData != null) {
            // An empty list is treated like a null one: the pager gets no adapter.
            if (!carouselData.isEmpty()) {
                RaceDetailViewPagerAdapter adapter = new RaceDetailViewPagerAdapter(requireContext(), carouselData, is32x9);
                carouselBinding.viewPager.setAdapter(adapter);
                carouselBinding.dotsIndicator.setViewPager(carouselBinding.viewPager);
                // With a single image there is nothing to page through, so the dots are hidden
                // while the counter stays visible.
                if (carouselData.size() <= 1) {
                    carouselBinding.dotsIndicator.setVisibility(View.GONE);
                }
            }
        }
        // The listener is attached even without an adapter. It only fires once pages exist.
        carouselBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Converts the zero-based position to one-based text. For example, position 2 of 5
                // images gives "3/5".
                String pageText = String.format("%d/%d", position + 1, carouselData.size());
                carouselBinding.btnImageCount.setText(pageText);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        return carouselBinding.getRoot();
    }

    private void autoSwipeViewPager() {

        //Auto start of viewpager
        final Handler handler = new Handler();
        final Runnable swipeSlider = new Runnable() {
            public void run() {
                if (carouselBinding == null) {//Safe check
                    return;
                }
                if (carouselBinding.viewPager.getAdapter() != null)
                    if (currentPage == carouselBinding.viewPager.getAdapter().getCount()) {
                        currentPage = 0;
                    }
                carouselBinding.viewPager.setCurrentItem(currentPage++, true);
            }
        };
        timer = new Timer();
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                handler.post(swipeSlider);
            }
        }, DELAY_MS, PERIOD_MS);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("DESTROY", "Carousel Fragment");
        // The timer only exists once auto-swipe has been started, hence the null check. Cancelling
        // it stops further posts to the handler.
        if (timer != null) {
            timer.cancel();
        }
        // Releasing the binding lets the destroyed view hierarchy be collected while the fragment
        // instance may live on.
        carouselBinding = null;
    }
}
