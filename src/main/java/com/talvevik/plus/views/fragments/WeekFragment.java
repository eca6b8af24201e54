/*
 * Shows the days of one week in a horizontal strip and forwards day taps to the parent fragment.
 * The parent must implement WeekFragmentListener. onAttach enforces this, and onCreateView builds
 * the DayAdapter from the week number and selected day passed to newInstance, then gives the
 * recycler to the parent through setDaysRecycler. The parent can later move the selection with
 * updateDaySelection, and other code can reach the latest built instance through
 * getWeekFragmentInstance.
 */
package com.talvevik.plus.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;
import com.talvevik.plus.adapters.DayAdapter;
import com.talvevik.plus.databinding.FragmentWeekBinding;

/**
 * Week fragment, shows the days of one week in a horizontal recycler
 */
public class WeekFragment extends Fragment implements DayAdapter.DayListener {

    private FragmentWeekBinding fragmentWeekBinding;
    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    private WeekFragmentListener weekFragmentListener;
    /**
     * Holds the instance most recently built by newInstance until that instance is destroyed,
     * which is not necessarily the one attached or on screen.
     */
    private static WeekFragment weekFragmentInstance;
    /**
     * Created in onCreateView; updateDaySelection must be called only after that.
     */
    DayAdapter adapter;

    public static WeekFragment getWeekFragmentInstance() {
        return weekFragmentInstance;
    }

    /**
     * Each call replaces the static instance with the new fragment.
     */
    public static WeekFragment newInstance(int weekNumber, int daySelectedPosition) {
        weekFragmentInstance = new WeekFragment();

        Bundle args = new Bundle();
        args.putInt("weekNumber", weekNumber);
        args.putInt("daySelectedPosition", daySelectedPosition);
        weekFragmentInstance.setArguments(args);
        return weekFragmentInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        fragmentWeekBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_week, container, false);

        // Without arguments no adapter is created and the recycler stays empty.
        if (getArguments() != null) {
            addDaysRecycler(getArguments().getInt("weekNumber"), getArguments().getInt("daySelectedPosition"));
        }
        return fragmentWeekBinding.getRoot();
    }

    private void addDaysRecycler(int weekNumber,int daySelectedPosition) {
        adapter=new DayAdapter(getContext(), this, weekNumber, daySelectedPosition);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false){
            // Runs on every layout params check, so item width follows the current recycler width:
            // at 1000 px each day is 116 px and seven days fill about 81% of the strip.
            @Override
            public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                // each day takes a fixed fraction of the recycler width
                lp.width = (int) (getWidth() * 0.116);
                return super.checkLayoutParams(lp);
            }
        };
        fragmentWeekBinding.daysRecycler.setLayoutManager(mLayoutManager);
        fragmentWeekBinding.daysRecycler.setAdapter(adapter);
        // onAttach runs before onCreateView, so the listener is already set here.
        weekFragmentListener.setDaysRecycler(fragmentWeekBinding.daysRecycler);
    }

    protected void updateDaySelection(int daySelectedPosition){
        adapter.setSelectedPosition(daySelectedPosition);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The fragment must be nested inside a parent fragment that implements the listener;
        // hosting it directly in an activity throws.
        if (getParentFragment() instanceof WeekFragmentListener) {
            weekFragmentListener = (WeekFragmentListener) getParentFragment();
        } else {
            throw new RuntimeException("WeekFragmentListener must be implemented by parent fragment");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        weekFragmentListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A later newInstance call may have replaced the static reference, so it is cleared only
        // if it still points at this fragment.
        if (weekFragmentInstance == this) {
            weekFragmentInstance = null;
        }
    }

    /**
     * Passes the tapped day straight to the parent listener.
     */
    @Override
    public void onDayClick(int day) {
        if(String.valueOf(day)!=null){
            weekFragmentListener.onDayClick(day);
        }
    }

    /**
     * Interface definition for a callback to be invoked from weekfragment..
     */
    public interface WeekFragmentListener {
        void onDayClick(int day);
        void setDaysRecycler(RecyclerView daysRecycler);
    }
}
