/*
 * Lists obstacles in a grid loaded nine at a time, with a carousel child fragment above it. Each
 * resume resets paging to offset 0 and requests the first page. The observer appends each returned
 * page to both the local list and the adapter; on a first-page result it drops old rows and
 * rebuilds the carousel. Scrolling to the end requests the next page, using the local list size as
 * the offset and the reported total to stop. The fragment passes itself to the carousel as
 * listener so the carousel can show or hide its container, and opens detail screens on item taps.
 */
package com.talvevik.plus.views.fragments;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.segment.analytics.Properties;
import com.talvevik.plus.R;
import com.talvevik.plus.adapters.ObstaclesListAdapter;
import com.talvevik.plus.databinding.FragmentObstaclesBinding;
import com.talvevik.plus.models.ObstacleList;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.viewmodels.TrainViewModel;

import java.util.ArrayList;

public class ObstaclesFragment extends Fragment implements ObstaclesListAdapter.ObstacleItemClick, ObstaclesCarouselFragment.ObstacleCarouselListener {
    private ObstaclesListAdapter adapter;
    private FragmentObstaclesBinding binding;
    private GridLayoutManager gridLayoutManager;
    /**
     * Always this fragment once the view exists; handed to each new carousel fragment.
     */
    private ObstaclesCarouselFragment.ObstacleCarouselListener obstacleCarouselListener;
    private TrainViewModel viewModel;
    /**
     * Start index of the next page requested; 0 marks a full refresh.
     */
    private int offset = 0;
    private int limit = 9;
    /**
     * Stops the scroll listener from requesting another page while one is outstanding. Only a
     * non-null result clears it.
     */
    private boolean isFeedsFetchInProgress = false;
    /**
     * Total reported by the latest response; paging stops once the local list holds this many.
     */
    private int totalCount = 0;
    /**
     * Rows loaded so far; its size becomes the offset of the next page.
     */
    private ArrayList<ObstacleList.Result> obstacleList = new ArrayList<>();

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (FragmentObstaclesBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_obstacles, container, false);
        this.viewModel = new ViewModelProvider(this).get(TrainViewModel.class);
        this.obstacleCarouselListener = this;
        return this.binding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeRecycler();
        setupObservers();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        trackPageView();
        UiUtils.clearMobilitySelection();
        UiUtils.clearWorkoutSelection();
        // The full-screen progress stays until the first page arrives; the observer hides it.
        this.binding.layoutProgress.setVisibility(View.VISIBLE);
        refreshObstacles();
    }

    private void trackPageView() {
        SegmentTracking.screenSegment(requireContext(), "Obstacles");
        Properties pageProperties = new Properties();
        pageProperties.putValue("name", "Obstacles");
        pageProperties.putValue("referrer", "Train");
        pageProperties.putValue("path", "Train (Menu)/Obstacles");
        pageProperties.putValue("title", "Train");
        SegmentTracking.page(requireContext(), pageProperties);
    }

    private void setupObservers() {
        // All pages arrive through one LiveData, so the offset at arrival time tells a first page
        // from a further one.
        this.viewModel.getObstacleListDetails().observe(getViewLifecycleOwner(), obstacleList -> {
            // Also skips the null written in onDetach.
            if (obstacleList == null || obstacleList.getResult() == null) {
                return;
            }
            this.isFeedsFetchInProgress = false;
            this.binding.layoutProgress.setVisibility(View.GONE);
            this.binding.loadProcess.setVisibility(View.GONE);
            this.totalCount = obstacleList.totalCount;
            // A refresh replaces rows still shown from an earlier visit instead of appending to
            // them.
            if (this.offset == 0 && this.adapter.getItemCount() > 0) {
                this.obstacleList.clear();
                this.adapter.clearObstacles();
            }
            this.obstacleList.addAll(obstacleList.getResult());
            this.adapter.addObstacles(obstacleList.getResult());
            // Rebuilt on each first-page result, so every resume swaps in a fresh carousel child,
            // which does its own fetch.
            if (this.offset == 0) {
                initializeCarousel();
            }
        });
    }

    private void refreshObstacles() {
        this.offset = 0;
        this.obstacleList.clear();
        fetchObstacles();
    }

    private void fetchObstacles() {
        this.isFeedsFetchInProgress = true;
        this.viewModel.fetchObstacleList(this.limit, this.offset);
    }

    private void initializeCarousel() {
        ObstaclesCarouselFragment carouselFragment = new ObstaclesCarouselFragment(this.obstacleCarouselListener);
        FragmentManager carouselFragmentManager = getChildFragmentManager();
        carouselFragmentManager.beginTransaction().replace(R.id.obstacles_carousel, carouselFragment).commit();
    }

    private void initializeRecycler() {
        this.adapter = new ObstaclesListAdapter(requireContext(), this.obstacleList, this);
        // Each item gets this spacing on all four sides, so neighbouring cells end up 2 × spacing
        // apart.
        final int spacing = getResources().getDimensionPixelSize(R.dimen.spacing_between_grid);
        this.gridLayoutManager = new GridLayoutManager(getContext(), getGridColumnCount(), RecyclerView.VERTICAL, false);
        this.binding.obstaclesListRv.setLayoutManager(this.gridLayoutManager);
        this.binding.obstaclesListRv.setClipToPadding(false);
        this.binding.obstaclesListRv.setAdapter(this.adapter);
        this.binding.obstaclesListRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(spacing, spacing, spacing, spacing);
            }
        });
        this.binding.obstaclesListRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Runs on every scroll step; the in-progress flag keeps several steps from sending
                // duplicate requests for the same offset.
                if (!ObstaclesFragment.this.isFeedsFetchInProgress && ObstaclesFragment.this.isEndOfList()) {
                    // Example: total 20. The first page of 9 gives offset 9, the next gives 18,
                    // then a page of 2 brings the list to 20 and isEndOfList turns false.
                    ObstaclesFragment.this.offset = ObstaclesFragment.this.obstacleList.size();
                    ObstaclesFragment.this.binding.loadProcess.setVisibility(View.VISIBLE);
                    ObstaclesFragment.this.fetchObstacles();
                }
            }
        });
    }

    /**
     * Column count comes from an integer resource, so it can differ by device configuration.
     */
    private int getGridColumnCount() {
        getString(R.string.selected_configuration);
        return getResources().getInteger(R.integer.span_counts);
    }

    private boolean isEndOfList() {
        int visibleItemCount = this.gridLayoutManager.getChildCount();
        int totalItemCount = this.gridLayoutManager.getItemCount();
        int firstVisibleItemPosition = this.gridLayoutManager.findFirstVisibleItemPosition();
        // True when the last loaded item is on screen and more exist. With 6 visible children
        // starting at position 3 of 9 items, 3 + 6 >= 9, so a next page is wanted if fewer than
        // totalCount are loaded.
        return visibleItemCount + firstVisibleItemPosition >= totalItemCount && this.obstacleList.size() < this.totalCount;
    }

    @Override // com.talvevik.plus.adapters.ObstaclesListAdapter.ObstacleItemClick
    public void onRaceItemClicked(String obstacleId) {
        ObstacleDetailFragment detailFragment = new ObstacleDetailFragment(obstacleId);
        FragmentManager detailFragmentManager = requireActivity().getSupportFragmentManager();
        detailFragmentManager.beginTransaction().replace(R.id.fragment_container, detailFragment).addToBackStack(null).commit();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDetach() {
        super.onDetach();
        if (this.viewModel.getObstacleListDetails() != null) {
            // Clears the stored list; the observer's null guard skips this value if it is
            // delivered.
            this.viewModel.getObstacleListDetails().setValue(null);
        }
    }

    @Override // com.talvevik.plus.views.fragments.ObstaclesCarouselFragment.ObstacleCarouselListener
    public void showObstacleCarousel(boolean carouselIsEnabled) {
        // Called by the carousel child with true once it has items to show.
        this.binding.obstaclesCarousel.setVisibility(carouselIsEnabled ? View.VISIBLE : View.GONE);
    }
}
