/*
 * Shows a promo carousel. onCreateView builds a SpartanCarouselAdapter over the gallery images and
 * the matching carouselData entries, links the dots indicator to the ViewPager and starts an
 * automatic swipe. A java.util.Timer ticks on its own thread and posts each swipe to a Handler, so
 * the page change runs on the thread that created the view. onDestroyView cancels the timer and
 * drops the binding, and a posted swipe checks that binding before it touches the pager. Clicks
 * come back from the adapter through onCarouselItemClicked, which logs a Segment event and then
 * opens a browser, replaces the main fragment or switches tab, depending on the clicked entry.
 */
package com.talvevik.plus.views.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.segment.analytics.Properties;
import com.talvevik.plus.R;
import com.talvevik.plus.adapters.SpartanCarouselAdapter;
import com.talvevik.plus.databinding.FragmentCarouselBinding;
import com.talvevik.plus.models.SpartanHome;
import com.talvevik.plus.provider.models.GenericModels;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.views.FirstTabActivity;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class SpartanCarouselFragment extends Fragment implements SpartanCarouselAdapter.CarouselListener {
    private FragmentCarouselBinding carouselBinding;
    private ArrayList<GenericModels.Gallery> gallery;
    private boolean is32x9;
    private String componentType;
    /**
     * Passed to the adapter together with gallery; these are the entries the adapter hands back on
     * click.
     */
    private ArrayList<SpartanHome.Datum> carouselData;
    private Timer timer;
    /**
     * Wait before the first swipe, in milliseconds. The first tick shows page 0, which is already
     * on screen.
     */
    final long DELAY_MS = 500;
    /**
     * Time between swipes, in milliseconds, so each page stays up for about four seconds.
     */
    final long PERIOD_MS = 4000;
    /**
     * Index of the page the next tick will show. It advances after each swipe and goes back to 0
     * once it equals the adapter count.
     */
    private int currentPage = 0;

    /**
     * Through this constructor gallery and carouselData stay null, so onCreateView inflates the
     * layout but sets up no adapter and no timer.
     */
    public SpartanCarouselFragment() {
    }

    public SpartanCarouselFragment(ArrayList<GenericModels.Gallery> gallery, boolean is32x9, ArrayList<SpartanHome.Datum> carouselData, String componentType) {
        this.gallery = gallery;
        this.is32x9 = is32x9;
        this.carouselData = carouselData;
        this.componentType = componentType;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        carouselBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_carousel, container, false);
        // The adapter takes the images and the entries together. Without both lists the pager
        // stays empty and no timer starts.
        if (gallery != null && carouselData != null) {
            Log.e("SpartanCarouselFragment", "Total items to add: " + gallery.size());
            SpartanCarouselAdapter spartanCarouselAdapter = new SpartanCarouselAdapter(requireContext(), gallery, carouselData, is32x9, componentType, this);
            carouselBinding.viewPager.setAdapter(spartanCarouselAdapter);
            carouselBinding.dotsIndicator.setViewPager(carouselBinding.viewPager);
            // The swipe starts even for a single item; with one page, each tick just sets page 0
            // again.
            autoSwipeViewPager();
            // A single page, or none, needs no dots, so the indicator is hidden.
            if (gallery.size() <= 1) {
                carouselBinding.dotsIndicator.setVisibility(View.GONE);
            }
        }
        return carouselBinding.getRoot();
    }

    private void autoSwipeViewPager() {
        // new Handler() binds to the looper of the calling thread, here the one running
        // onCreateView, so posted swipes run there rather than on the Timer thread.
        final Handler handler = new Handler();
        final Runnable swipeSlider = new Runnable() {
            public void run() {
                // The binding is null once onDestroyView has run, so a swipe posted just before
                // the timer was cancelled does nothing.
                if (carouselBinding != null && carouselBinding.viewPager!=null) {
                    // Wrap-around example with 3 pages: ticks show 0, 1 and 2, which leaves
                    // currentPage at 3. The next tick resets it to 0 and scrolls smoothly back to
                    // page 0.
                    if (currentPage == carouselBinding.viewPager.getAdapter().getCount()) {
                        currentPage = 0;
                    }
                    carouselBinding.viewPager.setCurrentItem(currentPage++, true);
                }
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
        // timer stays null when onCreateView had no data to show, hence the check.
        if (timer != null) {
            timer.cancel();
        }
        // Dropping the binding lets pending swipe runnables see that the view is gone.
        carouselBinding = null;
    }

    @Override
    public void onCarouselItemClicked(int position, SpartanHome.Datum referredCarouselData) {
        // Every tracked click carries module_name "promo banner"; the other keys depend on the
        // branch taken.
        Properties carouselProperties = new Properties();
        carouselProperties.putValue("module_name", "promo banner");

        // External links take priority over contentType. They are tracked with destination
        // "Events" and opened in a browser at clickThroughUrl.
        if (referredCarouselData.isExternalLink) {
            carouselProperties.putValue("element_destination", "Events");

            // element_name is added only for a non-empty title, so untitled banners send the event
            // without it.
            if (referredCarouselData.getTitle() != null && !referredCarouselData.getTitle().isEmpty()) {
                carouselProperties.putValue("element_name", referredCarouselData.getTitle());
            }

            SegmentTracking.homePageModuleClick(requireContext(), carouselProperties);


            UiUtils.openExternalWebBrowser(requireActivity(), "Events", referredCarouselData.clickThroughUrl, "race event");
        } else {
            // Each known contentType records itself as element_destination before navigating. A
            // value that matches no case sends no event and does nothing.
            switch (referredCarouselData.contentType) {
                case "race details":
                    carouselProperties.putValue("element_destination", referredCarouselData.contentType);

                    if (referredCarouselData.getTitle() != null && !referredCarouselData.getTitle().isEmpty()) {
                        carouselProperties.putValue("element_name", referredCarouselData.getTitle());
                    }

                    SegmentTracking.homePageModuleClick(requireContext(), carouselProperties);

                    // Replaces the main container and adds to the back stack, so Back returns to
                    // the screen holding the carousel. contentId selects the race, and "promo
                    // banner" is passed as the source.
                    requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new RaceDetailFragment(referredCarouselData.contentId,"promo banner")).addToBackStack(null).commit();
                    break;
                case "shop page":
                    carouselProperties.putValue("element_destination", referredCarouselData.contentType);

                    if (referredCarouselData.getTitle() != null && !referredCarouselData.getTitle().isEmpty()) {
                        carouselProperties.putValue("element_name", referredCarouselData.getTitle());
                    }

                    SegmentTracking.homePageModuleClick(requireContext(), carouselProperties);

                    requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new ShopFragment("promo banner")).addToBackStack(null).commit();
                    break;
                case "race list":
                    carouselProperties.putValue("element_destination", referredCarouselData.contentType);

                    if (referredCarouselData.getTitle() != null && !referredCarouselData.getTitle().isEmpty()) {
                        carouselProperties.putValue("element_name", referredCarouselData.getTitle());
                    }

                    // After tracking, the race list is shown by switching the host's tab instead
                    // of pushing a fragment, so this branch needs the host activity to be a
                    // FirstTabActivity.
                    SegmentTracking.homePageModuleClick(requireContext(), carouselProperties);

                    ((FirstTabActivity) getActivity()).selectRaceTab();
                    break;
            }
        }
    }
}
