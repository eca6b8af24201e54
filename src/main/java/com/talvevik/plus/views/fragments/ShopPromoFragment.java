/*
 * Shows promo items in an auto-advancing ViewPager carousel. newInstance stores the list and title
 * in the arguments, and onCreateView reads the list back, binds an adapter and the dots indicator,
 * and starts a Timer. The timer thread posts a runnable to a Handler, which moves the pager
 * forward and wraps back to the first page. onDestroyView cancels the timer and nulls the binding,
 * which the runnable checks before it touches the pager.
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

import com.talvevik.plus.R;
import com.talvevik.plus.adapters.SpartanShopPromoAdapter;
import com.talvevik.plus.databinding.FragmentCarouselBinding;
import com.talvevik.plus.models.ShopDetails;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class ShopPromoFragment extends Fragment {


    private FragmentCarouselBinding carouselBinding;
    private ArrayList<ShopDetails.ShopData> classList;
    private Timer timer;

    // AUTO SWIPE IMPLEMENTATIONS PROPERTIES
    final long DELAY_MS = 500; // Delay in milliseconds before task is to be executed
    final long PERIOD_MS = 4000; // Time in milliseconds between successive task executions.
    /**
     * Index of the next page to show. As a field it carries over when the view is recreated.
     */
    private int currentPage = 0;

    /**
     * Argument key for the component title. No title is stored when it is null.
     */
    private static final String SHOP_PROMO="shop list";


    public ShopPromoFragment() {

    }

    public static ShopPromoFragment newInstance(ArrayList<ShopDetails.ShopData> promolist, String componentTitle) {
        ShopPromoFragment fragment = new ShopPromoFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("classList", promolist);
        if(componentTitle!=null)
            args.putString(SHOP_PROMO, componentTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        carouselBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_carousel, container, false);

        if(getArguments() != null) {
            if (getArguments().getParcelableArrayList("classList") != null) {
                classList = getArguments().getParcelableArrayList("classList");
            }
        }

        // creating adapter object
        SpartanShopPromoAdapter shopPromoAdapter = new SpartanShopPromoAdapter(requireContext(), classList);
        carouselBinding.viewPager.setAdapter(shopPromoAdapter);
        carouselBinding.dotsIndicator.setViewPager(carouselBinding.viewPager);

        //call auto swipe of view pages
        autoSwipeViewPager();

        // Hides the dots when there are one or no items.
        if(classList.size() <= 1){
            carouselBinding.dotsIndicator.setVisibility(View.GONE);
        }

        return carouselBinding.getRoot();
    }


    // Auto swiping timer functionality
    private void autoSwipeViewPager() {

        // A Handler created without a Looper binds to the current thread's looper, here the main
        // thread, so the pager is changed on the UI thread rather than on the Timer's thread.
        final Handler handler = new Handler();
        final Runnable swipeSlider = new Runnable() {
            @Override
            public void run() {
                // A post that is already queued can run after onDestroyView has nulled the
                // binding, so the binding is checked first.
                if(carouselBinding != null && carouselBinding.viewPager != null){
                    // With three pages, the pages shown are 0, 1 and 2. Then currentPage equals 3
                    // and is reset to 0.
                    if (currentPage == carouselBinding.viewPager.getAdapter().getCount()) {
                        currentPage = 0;
                    }

                    // Post-increment shows currentPage and then points to the following page.
                    carouselBinding.viewPager.setCurrentItem(currentPage++, true);
                }
            }
        };

         timer = new Timer(); // This will create a new Thread
        // Fixed-delay repeat: the first swipe comes after DELAY_MS (500 ms) and then one roughly
        // every PERIOD_MS (4000 ms).
        timer.schedule(new TimerTask() { // task to be scheduled

            @Override
            public void run() {
                handler.post(swipeSlider);
            }
        }, DELAY_MS, PERIOD_MS);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("DESTROY","Carousel shop Fragment");

        if(timer != null) timer.cancel(); //Stop the timer so it does not outlive the view
        carouselBinding = null;
    }
}
