/*
 * Shows a swipeable pager of week pages and passes date taps, page changes and each page's
 * recycler view up to the parent fragment through DateFragmentListener. onAttach requires the
 * parent to implement that listener. onCreateView reads a day count from the arguments and builds
 * the pager from it. The pager adapter calls back into this fragment both as date listener and as
 * recycler listener. The fragment must be added as a child fragment, because the listener is
 * looked up only on the parent fragment.
 */
package com.talvevik.plus.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talvevik.plus.R;
import com.talvevik.plus.adapters.DateAdapter;
import com.talvevik.plus.adapters.WeekPagerAdapter;
import com.talvevik.plus.databinding.FragmentDateBinding;

public class DateFragment extends Fragment implements DateAdapter.DateListener, WeekPagerAdapter.WeekRecyclerListener {

    /**
     * Day count from the arguments; it stays 0 when no arguments are given and decides both the
     * adapter's content and whether the dots show.
     */
    private int days;
    private WeekPagerAdapter adapter;
    private FragmentDateBinding fragmentDateBinding;
    private RecyclerView recyclerView;
    private DateFragmentListener dateFragmentListener;
    private int lastPosition = 0;

    public static DateFragment newInstance() {
        return new DateFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (getArguments() != null) {
            days = getArguments().getInt("LiveResponse");
        }
        fragmentDateBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_date, container, false);
        initializeDatePagerAdapter();
        return fragmentDateBinding.getRoot();
    }

    private void initializeDatePagerAdapter() {
        // This fragment is passed twice, as DateListener and as WeekRecyclerListener, so date taps
        // and recycler setup both come back here.
        adapter = new WeekPagerAdapter(getContext(), this, this, days);
        fragmentDateBinding.weekViewPager.setAdapter(adapter);
        // Keeps up to ten pages on each side of the current one alive, so their views are not torn
        // down while swiping.
        fragmentDateBinding.weekViewPager.setOffscreenPageLimit(10);
        // Example: 14 days binds the dots to the pager, while 7 or fewer hides them.
        if (days > 7) {
            fragmentDateBinding.dotsIndicator.setViewPager(fragmentDateBinding.weekViewPager);
        } else {
            fragmentDateBinding.dotsIndicator.setVisibility(View.GONE);
        }
        onPageChanged();
    }

    @Override
    public void onDateClick(int position) {
        dateFragmentListener.onDateClick(position);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws when there is no parent fragment or it lacks the listener, so a wrong host fails
        // at attach time rather than on the first callback.
        if (getParentFragment() instanceof DateFragmentListener) {
            dateFragmentListener = (DateFragmentListener)
                    getParentFragment();
        } else {
            throw new RuntimeException("DateFragmentListener must be implemented by parent fragment");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        dateFragmentListener = null;
    }

    public interface DateFragmentListener {
        void onDateClick(int position);
        void setDateRecyclerView(RecyclerView dateRecyclerView, ViewPager weekViewPager);
        void onPageChanged(int position);
    }

    @Override
    public void setRecyclerView(RecyclerView view) {
        dateFragmentListener.setDateRecyclerView(view, fragmentDateBinding.weekViewPager);
        recyclerView = view;
    }

    private void onPageChanged() {
        // Replaces any page-change listener already on the pager; selection forwards the page
        // index to the parent and records it in lastPosition.
        fragmentDateBinding.weekViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (String.valueOf(position) != null) {
                    int previousPages;
                    if (lastPosition <= position) {
                        previousPages = lastPosition;
                    }
                    dateFragmentListener.onPageChanged(position);
                    lastPosition = position;

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
