/*
 * Shows one search-result section for a single category: its title, the total count in
 * parentheses, only the first matching item in a horizontal list, and a view-all button when the
 * total is two or more. The constructor supplies the items, the category title and the total.
 * onCreateView inflates the binding before calling initializeClassRecycler, which needs it. An
 * item tap arrives in onProgramItemClicked and opens a program or obstacle detail screen. The
 * view-all button opens ViewAllResultFragment with the title and ModularFilterFragment.searchKey.
 * Both navigations are added to the back stack.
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
import com.talvevik.plus.adapters.modular_v2.SearchResultForProgramAdapter;
import com.talvevik.plus.databinding.FragmentSearchResultProgramBinding;
import com.talvevik.plus.models.modular_v2.DataItem;
import com.talvevik.plus.views.FirstTabActivity;
import com.talvevik.plus.views.fragments.ObstacleDetailFragment;
import com.talvevik.plus.views.fragments.TrainProgramDetailFragment;

import java.util.ArrayList;

/**
 * Acts as the adapter's click listener, so taps on the single visible item come back to
 * onProgramItemClicked.
 */
public class SearchResultProgramFragment extends Fragment implements SearchResultForProgramAdapter.ProgramItemClickListener {
    ArrayList<DataItem> programsItems;
    private FragmentSearchResultProgramBinding fragmentSearchResultProgramBinding;
    String titles;
    int total;

    /**
     * total drives the shown count and the view-all button on its own, independent of how many
     * items the list holds.
     */
    public SearchResultProgramFragment(ArrayList<DataItem> programsItems, String value, int total) {
        this.programsItems = programsItems;
        this.titles = value;
        this.total = total;
    }


    public SearchResultProgramFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        fragmentSearchResultProgramBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_result_program, container, false);
        this.initializeClassRecycler();
        return fragmentSearchResultProgramBinding.getRoot();
    }


    private void initializeClassRecycler() {
        // Only the first item is shown here; the rest is reachable through "view all"
        ArrayList<DataItem> visibleItems = new ArrayList<>();

        // An empty input list leaves visibleItems empty, so the recycler is shown with no rows.
        if (!programsItems.isEmpty()) {
            visibleItems.add(programsItems.get(0));
        }


        fragmentSearchResultProgramBinding.title.setText(titles);
        // For example, a total of 7 is shown as "(7)".
        fragmentSearchResultProgramBinding.numberOfRecord.setText("(" + total + ")");

        // Visibility is only ever set to VISIBLE here, so a total of 0 or 1 keeps whatever the
        // layout declares.
        if (total >= 2) fragmentSearchResultProgramBinding.btnViewAll.setVisibility(View.VISIBLE);

        fragmentSearchResultProgramBinding.btnViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replacing the content of fragment_container and adding to the back stack lets
                // Back return to these results.
                requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new ViewAllResultFragment(titles, ModularFilterFragment.searchKey)).addToBackStack(null).commit();
            }
        });

        // The adapter is built over visibleItems, not programsItems, which is what limits the list
        // to one row. It receives the category title and calls onProgramItemClicked with an id and
        // a title.
        SearchResultForProgramAdapter adapter = new SearchResultForProgramAdapter(requireActivity(), visibleItems, titles, this::onProgramItemClicked);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        fragmentSearchResultProgramBinding.searchResultRecycler.setLayoutManager(layoutManager);
        fragmentSearchResultProgramBinding.searchResultRecycler.setAdapter(adapter);
        fragmentSearchResultProgramBinding.searchResultRecycler.setVisibility(View.VISIBLE);
    }

    private void hideCheckoutView() {
        FirstTabActivity activity = (FirstTabActivity) requireActivity();
        if (activity != null) {
            activity.showHideCheckoutView(false);
        }
    }


    @Override
    public void onProgramItemClicked(String id, String titles) {
        // Only the exact string "programs" opens the program detail. Any other title, including
        // one that differs only in case, opens the obstacle detail.
        if (titles.equals("programs")) {
            requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new TrainProgramDetailFragment(id)).addToBackStack(null).commit();
        } else {
            requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new ObstacleDetailFragment(id)).addToBackStack(null).commit();
        }

    }
}
