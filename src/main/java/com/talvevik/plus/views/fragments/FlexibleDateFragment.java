/*
 * Shows a horizontally paged grid of twelve month entries that the user can toggle, and reports a
 * short text summary of the current selection to a listener. Months come from UiUtils for offsets
 * 0 to 11, and any entry whose month matches one in the list passed to the constructor starts out
 * selected. onCreateView sets up the RecyclerView and calls resetWhenDateFilterData, which
 * rebuilds the list, attaches a new adapter and notifies the listener. Each tap comes back through
 * onMonthSelected, which flips one entry and notifies again. After layout, onResume writes this
 * view's height into static state on FilterActivity.
 */
package com.talvevik.plus.views.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.google.gson.Gson;
import com.talvevik.plus.R;
import com.talvevik.plus.adapters.FilterDateWhenAdapter;
import com.talvevik.plus.databinding.FragmentFlexibleDateBinding;
import com.talvevik.plus.models.FilterWhenRaceDate;
import com.talvevik.plus.utils.AdaptiveSpacingItemDecoration;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.views.FilterActivity;

import java.util.ArrayList;

public class FlexibleDateFragment extends Fragment implements FilterDateWhenAdapter.DateClickListener {

    FragmentFlexibleDateBinding fragmentFlexibleDateBinding;
    FilterDateWhenAdapter whenDateAdapter;
    private ArrayList<FilterWhenRaceDate> whenSelectedListReceived = new ArrayList<>();
    private ArrayList<FilterWhenRaceDate> whenRaceDateList;
    /**
     * Cap on how many selected months are written out by name; any further selected months are
     * only counted in a "+N more" suffix.
     */
    int MINIMUM_SHOW_FILTER_FOR_MONTH = 3;
    FlexibleDateSelectionListener flexibleDateSelectionListener;

    public interface FlexibleDateSelectionListener{
        void onFlexibleMonthSelected(String selectedMonths);
    }
    public FlexibleDateFragment() {
    }

    /**
     * A null list keeps the empty default, so initItems pre-selects nothing.
     */
    public FlexibleDateFragment(ArrayList<FilterWhenRaceDate> whenSelectedListReceived,FlexibleDateSelectionListener flexibleDateSelectionListener) {
        this.flexibleDateSelectionListener = flexibleDateSelectionListener;
        if(whenSelectedListReceived==null)
            return;
        this.whenSelectedListReceived =whenSelectedListReceived;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentFlexibleDateBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_flexible_date, container, false);
        // Makes flings settle on a snap position instead of coasting freely.
        new PagerSnapHelper().attachToRecyclerView(fragmentFlexibleDateBinding.monthRv);

        fragmentFlexibleDateBinding.monthRv.setHasFixedSize(true);
        // With six spans in HORIZONTAL orientation the grid has six rows and fills column by
        // column, so the twelve months form two columns.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 6, GridLayoutManager.HORIZONTAL, false);
        fragmentFlexibleDateBinding.monthRv.setLayoutManager(layoutManager);
        fragmentFlexibleDateBinding.monthRv.addItemDecoration(new AdaptiveSpacingItemDecoration((int) getResources().getDimension(R.dimen.paddingItemDecorationEdge), true, true));
        resetWhenDateFilterData();
        return fragmentFlexibleDateBinding.getRoot();
    }

    /**
     * Matching compares only getMonth(), so a received entry marks every generated entry with an
     * equal month value. The break stops the inner loop at the first match, so duplicates in the
     * received list have no extra effect.
     */
    private ArrayList<FilterWhenRaceDate> initItems() {

        ArrayList<FilterWhenRaceDate> whenDateList = new ArrayList<>();
        for (int iterationNumber = 0; iterationNumber < 12; iterationNumber++) {
            whenDateList.add(UiUtils.getMonthWithYearForRaceFilter(iterationNumber));
        }
        if (whenSelectedListReceived != null) {
            for (FilterWhenRaceDate whenDateObj : whenDateList) {
                for (FilterWhenRaceDate whenSelectedDateObj : whenSelectedListReceived) {
                    if (whenSelectedDateObj.getMonth().equals(whenDateObj.getMonth())) {
                        whenDateObj.setSelected(true);
                        break;
                    }
                }
            }
        }
        return whenDateList;
    }

    /**
     * Precondition: onCreateView has already run, because the binding and whenRaceDateList are
     * assigned only there or here. Calling this rebuilds the entries from the received list, so
     * toggles made since then are lost. The listener is told even when nothing changed, which
     * gives it the initial summary on creation.
     */
    public void resetWhenDateFilterData() {
        whenRaceDateList = initItems();
        whenDateAdapter = new FilterDateWhenAdapter(getActivity(), whenRaceDateList, this);
        fragmentFlexibleDateBinding.monthRv.setAdapter(whenDateAdapter);
        Log.i("FlexibleDateFragment", "resetWhenDateFilterData selectedMonths: " + new Gson().toJson(GetSelectedWhenDate()));
        if(flexibleDateSelectionListener!=null){
            flexibleDateSelectionListener.onFlexibleMonthSelected(GetSelectedWhenDate());
        }
    }

    /**
     * The position is an index into whenRaceDateList, because the adapter was built on that same
     * list. notifyItemChanged redraws only the toggled row.
     */
    @Override
    public void onMonthSelected(int position) {
        boolean isMenuItemSelected = whenRaceDateList.get(position).getSelected();
        whenRaceDateList.get(position).setSelected(!isMenuItemSelected);
        whenDateAdapter.notifyItemChanged(position);
        Log.i("FlexibleDateFragment", "onMonthSelected selectedMonths: " + new Gson().toJson(GetSelectedWhenDate()));
        if(flexibleDateSelectionListener!=null){
            flexibleDateSelectionListener.onFlexibleMonthSelected(GetSelectedWhenDate());
        }
    }

    /**
     * Example with entries A, B, C, D and E selected and separator S. A gives "AS". B and C are
     * appended as counts 2 and 3. D and E are counted but skipped. The suffix then gives "ASBSCS+2
     * more", which goes through UiUtils.getFiltersWithRemovedCommaInLast. With nothing selected,
     * "" is returned without calling the helper.
     */
    private String GetSelectedWhenDate() {
        String selectedWhenDate = "";
        int selectedItemCount = 0;
        for (int i = 0; i < whenRaceDateList.size(); i++) {
            FilterWhenRaceDate filterWhenRaceDate = whenRaceDateList.get(i);
            if (filterWhenRaceDate.getSelected()) {
                selectedItemCount++;
                if (selectedWhenDate.isEmpty()) {
                    selectedWhenDate = filterWhenRaceDate.getMonth() + FilterActivity.FILTER_SEPARATOR;
                } else {
                    if (selectedItemCount <= MINIMUM_SHOW_FILTER_FOR_MONTH) {
                        selectedWhenDate += filterWhenRaceDate.getMonth() + FilterActivity.FILTER_SEPARATOR;
                    }
                }
            }
        }
        if (selectedItemCount > MINIMUM_SHOW_FILTER_FOR_MONTH) {
            selectedWhenDate += "+" + (selectedItemCount - MINIMUM_SHOW_FILTER_FOR_MONTH) + " more";
        }
        if (selectedWhenDate.isEmpty()) {
            return "";
        } else {
            return UiUtils.getFiltersWithRemovedCommaInLast(selectedWhenDate, FilterActivity.FILTER_SEPARATOR);
        }
    }

    /**
     * Returns the list's own FilterWhenRaceDate objects in month order. Precondition: onCreateView
     * has run.
     */
    public ArrayList<FilterWhenRaceDate> getSelectedWhenDateList() {
        ArrayList<FilterWhenRaceDate> selectedWhenList = new ArrayList<>();
        for (FilterWhenRaceDate date : whenRaceDateList) {
            if (date.getSelected()) selectedWhenList.add(date);
        }
        return selectedWhenList;
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewTreeObserver treeObserver = fragmentFlexibleDateBinding.getRoot().getViewTreeObserver();
        if (treeObserver.isAlive()) {
            // The listener removes itself on its first call, so it runs once per onResume. Each
            // resume registers a fresh one.
            treeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    fragmentFlexibleDateBinding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Writes this fragment's root height into static fields on FilterActivity,
                    // shared with whatever else reads them there.
                    FilterActivity.TOTAL_OCCUPIED_HEIGHT_OF_SINGLE_ITEM = fragmentFlexibleDateBinding.getRoot().getHeight();
                    FilterActivity.updateViewpagerHeight(FilterActivity.TOTAL_OCCUPIED_HEIGHT_OF_SINGLE_ITEM);
                    // Rebinds every row after the pager height has been changed.
                    whenDateAdapter.notifyDataSetChanged();
                }
            });
        }
    }
}
