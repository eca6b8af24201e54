/*
 * Shows one category of search results: a header with the title and total count, an optional "view
 * all" button, and a vertical list of items. The adapter reports taps back through this fragment's
 * click callback. Each tap or "view all" press replaces the content of fragment_container with
 * another screen and adds it to the back stack, so Back returns to these results.
 */
package com.talvevik.plus.views.modular_v2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvevik.plus.R;
import com.talvevik.plus.adapters.modular_v2.SearchResultCategoryAdapter;
import com.talvevik.plus.databinding.FragmentSearchResultProgramBinding;
import com.talvevik.plus.models.modular_v2.DataItem;
import com.talvevik.plus.views.ModularWorkoutFragment;
import com.talvevik.plus.views.fragments.WorkOutDetailFragment;

import java.util.ArrayList;

/**
 * Implements the adapter's click interface so that taps on list rows come back to onItemClicked.
 */
public class SearchResultCategoryFragment extends Fragment implements SearchResultCategoryAdapter.ItemClickListener {
    private FragmentSearchResultProgramBinding fragmentSearchResultProgramBinding;
    /**
     * The constructor replaces this empty list with the caller's list, which is then handed to the
     * adapter.
     */
    ArrayList<DataItem> items = new ArrayList<>();
    SearchResultCategoryAdapter.ItemClickListener itemClickListener;
    String titles;
    /**
     * Appears in parentheses beside the title and decides whether the "view all" button is shown.
     */
    int total;
    public int positions;

    public SearchResultCategoryFragment(ArrayList<DataItem> dataItems, String title, int total) {
        this.items = dataItems;
        this.titles = title;
        this.total = total;
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        fragmentSearchResultProgramBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_result_program, container, false);
        // Must be set before initializeClassRecycler runs, because the adapter receives this
        // listener when it is built.
        itemClickListener = this;
        initializeClassRecycler();
        return fragmentSearchResultProgramBinding.getRoot();
    }

    private void initializeClassRecycler() {
        fragmentSearchResultProgramBinding.title.setText(titles);
        fragmentSearchResultProgramBinding.numberOfRecord.setText("(" + total + ")");
        // With total 3 the button keeps whatever visibility the layout gives it; with total 4 or
        // more it is made visible. Nothing here ever hides it.
        if (total >= 4) {
            fragmentSearchResultProgramBinding.btnViewAll.setVisibility(View.VISIBLE);
        }

        fragmentSearchResultProgramBinding.btnViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search key is read from ModularFilterFragment at click time, not when this
                // fragment was created.
                requireActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, new ViewAllResultFragment(titles, ModularFilterFragment.searchKey))
                        .addToBackStack(null)
                        .commit();
            }
        });

        // Gets the view lifecycle owner and child fragment manager, so it must be built inside
        // onCreateView after the binding exists.
        SearchResultCategoryAdapter adapter = new SearchResultCategoryAdapter(getViewLifecycleOwner(), requireActivity(), items, titles, itemClickListener, getChildFragmentManager(), false);
        // Vertical list, not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        fragmentSearchResultProgramBinding.searchResultRecycler.setLayoutManager(layoutManager);
        fragmentSearchResultProgramBinding.searchResultRecycler.setAdapter(adapter);
        fragmentSearchResultProgramBinding.searchResultRecycler.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClicked(DataItem dataItem, String category) {
        // An unmatched category does nothing. A null category throws NullPointerException, because
        // switching on a null String fails.
        switch (category) {
            case "workouts":
                // The type match ignores case, so "Modular Workout" opens the modular screen. A
                // null, empty or any other type falls through to the VOD detail screen.
                if (dataItem.getType() != null && !dataItem.getType().isEmpty() && dataItem.getType().equalsIgnoreCase("modular workout")) {
                    requireActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fragment_container, new ModularWorkoutFragment("Workout - Modular", dataItem.getId(), false, "", ""))
                            .addToBackStack(null)
                            .commit();
                } else {
                    requireActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fragment_container, new WorkOutDetailFragment("Workout - VOD", dataItem.getId(), false, "", "", false, ""))
                            .addToBackStack(null)
                            .commit();
                }
                break;
            case "mobility":
                // Uses the same type test as workouts and differs only in the screen label passed
                // on.
                if (dataItem.getType() != null && !dataItem.getType().isEmpty() && dataItem.getType().equalsIgnoreCase("modular workout")) {
                    getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fragment_container, new ModularWorkoutFragment("Mobility - Modular", dataItem.getId(), false, "", ""))
                            .addToBackStack(null)
                            .commit();
                } else {
                    requireActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fragment_container, new WorkOutDetailFragment("Mobility - VOD", dataItem.getId(), false, "", "", false, ""))
                            .addToBackStack(null)
                            .commit();
                }
                break;
            // Race-prep items always open the VOD detail screen, whatever their type.
            case "race-prep":
                requireActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, new WorkOutDetailFragment("Race Prep - VOD", dataItem.getId(), false, "", "", false, ""))
                        .addToBackStack(null)
                        .commit();
                break;
            // Obstacles items also always open the VOD detail screen, with their own label.
            case "obstacles":
                requireActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, new WorkOutDetailFragment("Obstacles - VOD", dataItem.getId(), false, "", "", false, ""))
                        .addToBackStack(null)
                        .commit();
                break;
        }

    }
}
