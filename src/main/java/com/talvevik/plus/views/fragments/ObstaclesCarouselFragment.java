/*
 * Shows a swipeable carousel of obstacles inside a parent screen and turns its pages
 * automatically. The view model's carousel data is observed. A non-empty result, with a listener
 * present, tells the listener to show the carousel, binds a pager adapter and dot indicator, and
 * starts a timer: first swipe after 500 ms, then one every 2500 ms. The timer and the view binding
 * are shared by the timer callback and onDestroyView, which cancels the timer and clears the
 * binding. Tapping an item opens its detail screen in the activity's main container.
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
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.talvevik.plus.R;
import com.talvevik.plus.adapters.ObstaclesCarouselAdapter;
import com.talvevik.plus.databinding.FragmentObstaclesCarouselBinding;
import com.talvevik.plus.models.ObstacleCarousel;
import com.talvevik.plus.viewmodels.TrainViewModel;
import com.talvevik.plus.viewmodels.ViewModelFactory;

import java.util.Timer;
import java.util.TimerTask;

public class ObstaclesCarouselFragment extends Fragment implements ObstaclesCarouselAdapter.ObstacleCarousalListener {
    private FragmentObstaclesCarouselBinding binding;
    /**
     * Set only by the one-argument constructor. Through the no-argument constructor or newInstance
     * it stays null, and the observer below never fills the pager.
     */
    ObstacleCarouselListener obstacleCarouselListener;
    private TrainViewModel viewModel;
    final long DELAY_MS = 500;
    final long PERIOD_MS = 2500;
    /**
     * Index of the next page the timer will show; it wraps to 0 once it reaches the adapter count.
     */
    private int currentPage = 0;
    private Timer timer;

    /**
     * Lets the hosting screen show or hide the carousel area depending on whether there is
     * anything to display.
     */
    interface ObstacleCarouselListener {
        void showObstacleCarousel(boolean showCarousel);
    }

    public ObstaclesCarouselFragment() {
    }

    public ObstaclesCarouselFragment(ObstacleCarouselListener obstacleCarouselListener) {
        this.obstacleCarouselListener = obstacleCarouselListener;
    }

    public static ObstaclesCarouselFragment newInstance() {
        ObstaclesCarouselFragment fragment = new ObstaclesCarouselFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (FragmentObstaclesCarouselBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_obstacles_carousel, container, false);
        // The view model is scoped to this fragment, so each new instance gets its own and
        // triggers its own fetch.
        TrainViewModel trainViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(TrainViewModel.class);
        this.viewModel = trainViewModel;
        trainViewModel.fetchCarousel();
        this.viewModel.getObstacleCarouselDetails().observe(getViewLifecycleOwner(), obstacleCarousel -> {
            // All three conditions must hold. On a null or empty result the pager gets no adapter
            // and the listener is not called.
            if (this.obstacleCarouselListener != null && obstacleCarousel.getResult() != null && obstacleCarousel.getResult().size() > 0) {
                this.obstacleCarouselListener.showObstacleCarousel(true);
                ObstaclesCarouselAdapter adapter = new ObstaclesCarouselAdapter(requireContext(), obstacleCarousel.getResult(), this);
                this.binding.viewPager.setAdapter(adapter);
                this.binding.dotsIndicator.setViewPager(this.binding.viewPager);
                // Runs on every new emission, so a later value rebinds the adapter and restarts
                // the timer.
                autoSwipeViewPager();
            }
        });
        return this.binding.getRoot();
    }

    private void autoSwipeViewPager() {
        // Created on the main thread by the observer, so posts land where the pager may be
        // touched; the timer itself fires on a background thread.
        final Handler handler = new Handler();
        final Runnable swipeSlider = new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                // A post still queued after the view was destroyed finds the binding null and does
                // nothing.
                if (ObstaclesCarouselFragment.this.binding == null || ObstaclesCarouselFragment.this.binding.viewPager == null) {
                    return;
                }
                // With 3 pages, currentPage goes 0, 1, 2, then reaches 3 here and is reset, so the
                // fourth tick shows page 0 again.
                if (ObstaclesCarouselFragment.this.currentPage == ObstaclesCarouselFragment.this.binding.viewPager.getAdapter().getCount()) {
                    ObstaclesCarouselFragment.this.currentPage = 0;
                }
                ObstaclesCarouselFragment.this.binding.viewPager.setCurrentItem(ObstaclesCarouselFragment.this.currentPage++, true);
            }
        };
        // Cancels any earlier timer so repeated emissions do not leave several timers swiping at
        // once.
        if (this.timer != null) {
            this.timer.cancel();
        }
        Timer timer = new Timer();
        this.timer = timer;
        timer.schedule(new TimerTask() {
            @Override // java.util.TimerTask, java.lang.Runnable
            public void run() {
                handler.post(swipeSlider);
            }
        }, this.DELAY_MS, this.PERIOD_MS);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("DESTROY", "Carousel Fragment");
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        this.binding = null;
    }

    @Override // com.talvevik.plus.adapters.ObstaclesCarouselAdapter.ObstacleCarousalListener
    public void onObstacleCarousalItemClicked(int pos, ObstacleCarousel.Result result) {
        if (requireActivity() == null) {
            return;
        }
        // Opens the tapped obstacle's detail in the activity's fragment_container and adds it to
        // the back stack, so Back returns here.
        ObstacleDetailFragment obstacleDetailFragment = new ObstacleDetailFragment(result.getObstacleId());
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.fragment_container, obstacleDetailFragment).addToBackStack(null).commit();
    }
}
