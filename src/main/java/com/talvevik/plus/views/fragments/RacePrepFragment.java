/*
 * Lists race-prep videos with paged loading driven by scrolling. Each onResume resets the paging
 * state, clears the shared list and requests the first page from TrainViewModel. The LiveData
 * observer set in onCreateView appends every returned page to racePrepList, builds the recycler
 * for the first page and refreshes it for later ones. The scroll listeners request the next page,
 * using the current list size as offset, once the last item is visible and fewer than TotalCount
 * items are loaded. A 401 response logs out through the hosting FirstTabActivity, and tapping an
 * item opens its workout detail.
 */
package com.talvevik.plus.views.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.segment.analytics.Properties;
import com.talvevik.plus.R;
import com.talvevik.plus.adapters.RacePrepAdapter;
import com.talvevik.plus.databinding.FragmentRacePrepBinding;
import com.talvevik.plus.models.RacePrepList;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.viewmodels.TrainViewModel;
import com.talvevik.plus.views.FirstTabActivity;

import java.util.ArrayList;

public class RacePrepFragment extends Fragment implements RacePrepAdapter.RacePrepItemClickListener {
    private RacePrepAdapter adapter;
    private FragmentRacePrepBinding binding;
    TrainViewModel viewModel;
    /**
     * Start index of the page last requested. A value of 0 tells the observer to build the
     * recycler rather than just notify it.
     */
    int offset = 0;
    /**
     * Total item count reported by the server, refreshed from each result. Paging stops once the
     * list reaches it.
     */
    int TotalCount;
    /**
     * Blocks duplicate page requests while one is in flight. It is cleared when a result
     * arrives.
     */
    boolean isFeedsFetchInProgress = false;
    /**
     * Page size, reset to 10 in both onResume and onDetach.
     */
    int limit = 10;
    /**
     * Shared by reference with the adapter, so appending here and notifying the adapter is how new
     * rows appear.
     */
    ArrayList<RacePrepList.Result> racePrepList = new ArrayList<>();

    public RacePrepFragment() {
        // Required empty public constructor
    }

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static RacePrepFragment newInstance() {
        RacePrepFragment fragment = new RacePrepFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_race_prep, container, false);
        // Scoped to this fragment, so the LiveData and its last value outlive a recreated view
        // while the fragment lives.
        viewModel = new ViewModelProvider(this).get(TrainViewModel.class);
        // Observing with the view lifecycle owner stops delivery when the view is destroyed, so
        // observers do not stack up on recreation.
        viewModel.getRacePrepListDetails().observe(getViewLifecycleOwner(), result -> {
            Log.e("RacePrepFragment", "----------------getRacePrepListDetails observer ----------------");
            if (result == null) {
                return;
            }
            // On an unauthorized response, the cast below assumes the hosting activity is
            // FirstTabActivity.
            if (result.getResponseCode() == 401) {
                Log.e("RacePrepFragment", "getRacePrepListDetails Returned Error: " + result.getResponseCode() + " " + result.getMessage());
                if (requireActivity() == null)
                    return;
                FirstTabActivity activity = (FirstTabActivity) requireActivity();
                activity.logoutFromApp();
            } else if (result.getResult() != null) {
                // Hides the full-screen loader shown in onResume. loadProcess, toggled by
                // isProgressBar, is the indicator for later pages.
                binding.layoutProgress.setVisibility(View.GONE);
                TotalCount = result.totalCount;
                isFeedsFetchInProgress = false;
                isProgressBar(false);
                racePrepList.addAll(result.result);
                // The recycler is built only for the first page. Later pages append to the
                // shared list and notify the adapter.
                if (offset == 0)
                    initializeRecycler(result);
                else if (adapter != null)
                    adapter.notifyDataSetChanged();
            } else {
                // A response with no result list still clears the in-flight flag, so scrolling can
                // request again.
                isFeedsFetchInProgress = false;
                isProgressBar(false);
            }

        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {

        super.onResume();
        SegmentTracking.screenSegment(requireContext(), "Race Prep");
        Properties properties = new Properties();
        properties.putValue("name", "Race Prep");
        properties.putValue("referrer", "Train");
        properties.putValue("path", "Train (Menu)/Race Prep");
        properties.putValue("title", "Train");
        SegmentTracking.page(requireContext(), properties);

        UiUtils.clearMobilitySelection();
        UiUtils.clearWorkoutSelection();
        // Resetting offset to 0 before the fetch makes the observer rebuild the recycler for the
        // fresh first page.
        offset = 0;
        limit = 10;
        // Clearing first stops the new first page from being appended after items from a previous
        // visit.
        racePrepList.clear();
        if (adapter != null)
            adapter.notifyDataSetChanged();
        binding.layoutProgress.setVisibility(View.VISIBLE);
        viewModel.fetchRacePrepList(limit, offset);
    }


    private void initializeRecycler(RacePrepList result) {
        // The layout is chosen by the selected_configuration string resource: "tablet" gets a
        // two-column grid and any other value a single vertical list.
        switch (getString(R.string.selected_configuration)) {
            case "tablet":
                adapter = new RacePrepAdapter(requireContext(), racePrepList, this);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
                binding.racePrepList.setLayoutManager(gridLayoutManager);
                binding.racePrepList.setAdapter(adapter);
                binding.racePrepList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        if (isFeedsFetchInProgress) {
                            return;
                        }

                        if (racePrepList.size() <= TotalCount) {
                            int totalItemCount = gridLayoutManager.getItemCount();
                            int visibleItemCount = gridLayoutManager.getChildCount();
                            int firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();

                            // Fires when the last item is on screen. For example, with 10 of 25
                            // items loaded, first visible 6 and 4 visible, 6 + 4 >= 10, so the
                            // next page starts at offset 10.
                            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && racePrepList.size() < TotalCount) {
                                isFeedsFetchInProgress = true;
                                // Using the current size as offset keeps pages contiguous even
                                // when a page returns fewer than limit items.
                                offset = racePrepList.size();
                                isProgressBar(true);
                                viewModel.fetchRacePrepList(limit, offset);
                                // Halts the ongoing scroll once the next page has been requested.
                                binding.racePrepList.stopScroll();

                            }
                        }
                    }
                });
                break;
            default:
                adapter = new RacePrepAdapter(requireContext(), racePrepList, this);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                binding.racePrepList.setLayoutManager(layoutManager);
                binding.racePrepList.setAdapter(adapter);
                binding.racePrepList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        if (isFeedsFetchInProgress) {
                            return;
                        }

                        if (racePrepList.size() <= TotalCount) {
                            int totalItemCount = layoutManager.getItemCount();
                            int visibleItemCount = layoutManager.getChildCount();
                            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && racePrepList.size() < TotalCount) {
                                isFeedsFetchInProgress = true;
                                offset = racePrepList.size();
                                isProgressBar(true);
                                viewModel.fetchRacePrepList(limit, offset);

                            }
                        }
                    }
                });
                break;
        }
    }

    /**
     * Shows or hides the loader used while a further page is loading.
     */
    public void isProgressBar(boolean progress) {
        if (progress) {
            binding.loadProcess.setVisibility(View.VISIBLE);
        } else {
            binding.loadProcess.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRacePrepItemClicked(String content_Id) {
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new WorkOutDetailFragment("Race Prep - VOD", content_Id, false, "", "", false,""))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onDetach() {
        offset = 0;
        limit = 10;
        // Setting the LiveData to null means any observer that receives it returns early, because
        // the observer ignores null.
        if (viewModel != null) {
            if (viewModel.getRacePrepListDetails() != null)
                viewModel.getRacePrepListDetails().setValue(null);
        }
        // Empties the list that the adapter shares, together with the paging reset above.
        racePrepList.clear();
        super.onDetach();
    }

}
