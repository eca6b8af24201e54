/*
 * Lists every search result for one category, page by page, and sends item taps to the matching
 * detail screen. Each onResume clears the list, reads the current filters from
 * UiUtils.getFilterData and asks ModularFilterViewModel for the first page. The LiveData observers
 * set up in onViewCreated append each returned page to dataItems. They build the recycler when
 * offset is 0 and only notify inserted rows after that. A scroll listener requests the next page
 * at offset dataItems.size() once the end is reached and fewer than TotalCount items are loaded,
 * with isFetchInProgress blocking overlapping requests. The title "programs" selects the program
 * adapter and other titles the category adapter; getFilterResult turns the filters and the
 * category name into the request map.
 */
package com.talvevik.plus.views.modular_v2;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;
import com.talvevik.plus.adapters.modular_v2.SearchResultCategoryAdapter;
import com.talvevik.plus.adapters.modular_v2.SearchResultForProgramAdapter;
import com.talvevik.plus.databinding.FragmentViewAllResultBinding;
import com.talvevik.plus.models.modular_v2.DataItem;
import com.talvevik.plus.models.modular_v2.Duration;
import com.talvevik.plus.models.modular_v2.FilterData;
import com.talvevik.plus.models.modular_v2.OptionsItem;
import com.talvevik.plus.models.modular_v2.ViewAllResp;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.viewmodels.ViewModelFactory;
import com.talvevik.plus.viewmodels.modular_v2.ModularFilterViewModel;
import com.talvevik.plus.views.FirstTabActivity;
import com.talvevik.plus.views.ModularWorkoutFragment;
import com.talvevik.plus.views.fragments.TrainProgramDetailFragment;
import com.talvevik.plus.views.fragments.WorkOutDetailFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The program adapter reports taps through onProgramItemClicked and the category adapter through
 * onItemClicked.
 */
public class ViewAllResultFragment extends Fragment implements SearchResultForProgramAdapter.ProgramItemClickListener, SearchResultCategoryAdapter.ItemClickListener {

    private FragmentViewAllResultBinding binding;
    private ModularFilterViewModel modularViewModel;
    private String searchKey = "";
    /**
     * offset is the index of the first item being requested and limit is the page size. With pages
     * of 10, offsets go 0, 10, 20 and so on.
     */
    int offset = 0;
    int limit = 10;
    ArrayList<DataItem> dataItems = new ArrayList<>();
    SearchResultCategoryAdapter.ItemClickListener itemClickListener;
    /**
     * Set to true by a scroll listener when it requests a page, and cleared by the observer when a
     * page with results arrives.
     */
    boolean isFetchInProgress = false;
    /**
     * Replaced from UiUtils on every resume and read by getFilterResult for every page request.
     */
    Map<String, FilterData> filterData = new HashMap<>();
    SearchResultCategoryAdapter adapter;
    SearchResultForProgramAdapter searchResultForProgramAdapter;
    /**
     * Total reported with the latest page. The scroll listeners stop requesting pages once
     * dataItems reaches this number.
     */
    int TotalCount;
    public int positions;
    private String title;

    public ViewAllResultFragment() {
    }

    /**
     * The title also decides which adapter is built and is sent as "categoryName" in every
     * request.
     */
    public ViewAllResultFragment(String titles, String keywords) {
        title = titles;
        searchKey = keywords;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentViewAllResultBinding.inflate(inflater, container, false);
        // Kept in a field so initializeClassRecycler can hand this fragment to the category
        // adapter as its listener.
        itemClickListener = this;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the same instance and its LiveData persist while the
        // fragment exists, even if its view is recreated.
        modularViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(ModularFilterViewModel.class);
        // Must run here, after the view exists, because the observers are bound to
        // getViewLifecycleOwner. onResume relies on modularViewModel having been set at this
        // point.
        observer();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts from page one with freshly read filters, so returning from a detail
        // screen reloads the list. The shown adapter is built over dataItems, so it is told the
        // list was emptied. filterData must be set before getFilterResult() builds the request.
        dataItems.clear();
        if (binding.searchResultRecycler.getAdapter() != null)
            binding.searchResultRecycler.getAdapter().notifyDataSetChanged();
        offset = 0;
        filterData = UiUtils.getFilterData();
        // The isLoading observer shows layoutProgress. The results observer hides it once a
        // response with a result arrives.
        modularViewModel.getIsLoading().setValue(true);
        // Requesting with offset 0 is what makes the observer rebuild the adapter rather than
        // append to it.
        modularViewModel.getViewAllSearchResult(searchKey, offset, limit, getFilterResult());
        title_toolbar();
    }

    /**
     * Sets up the host activity's shared toolbar for this screen. The cast means the host must be
     * a FirstTabActivity.
     */
    private void title_toolbar() {
        if (getActivity() == null) return;
        FirstTabActivity firstTabActivity = (FirstTabActivity) getActivity();
        firstTabActivity.showHideTitleBar(true);
        firstTabActivity.lockUnlockNavigationDrawerHideBottomNav(true, false);
        firstTabActivity.showHideCheckoutView(false);
        firstTabActivity.hideAndCollapseSheet();
        FrameLayout toolbarContainer = firstTabActivity.findViewById(R.id.toolbar_container);
        // Clears the previous toolbar content before inflating, so repeated resumes do not stack
        // toolbars inside the container.
        toolbarContainer.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_share_normal_font, toolbarContainer);
        TextView titleTextView = toolbarContainer.findViewById(R.id.toolbar_title);
        titleTextView.setText(title);
        toolbarContainer.findViewById(R.id.share_img).setVisibility(View.GONE);
        ImageView closeImg = toolbarContainer.findViewById(R.id.close_img);
        closeImg.setVisibility(View.VISIBLE);
        // Close pops three back-stack entries in a row, going further back than the back icon,
        // which pops one.
        closeImg.setOnClickListener(v -> {
            requireActivity().getSupportFragmentManager().popBackStack();
            requireActivity().getSupportFragmentManager().popBackStack();
            requireActivity().getSupportFragmentManager().popBackStack();
        });
        toolbarContainer.findViewById(R.id.back_icon).setOnClickListener(v -> {
            if (getActivity() == null) return;
            requireActivity().getSupportFragmentManager().popBackStack();
        });
    }

    private void observer() {
        modularViewModel.getIsLoading().observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading) {
                binding.layoutProgress.setVisibility(View.VISIBLE);
            } else {
                binding.layoutProgress.setVisibility(View.GONE);
            }
        });
        modularViewModel.getViewAllresult().observe(getViewLifecycleOwner(), new Observer<ViewAllResp>() {
            @Override
            public void onChanged(ViewAllResp viewAllResp) {
                // A response with a null result is ignored, and the progress view stays as it was.
                if (viewAllResp.getResult() == null) return;
                binding.layoutProgress.setVisibility(View.GONE);
                // An empty page adds no rows and changes neither TotalCount nor the recycler.
                if (!viewAllResp.getResult().isEmpty()) {
                    // Equality is case-sensitive, so only "programs" uses the program adapter.
                    if (title.equals("programs")) {
                        TotalCount = viewAllResp.getTotal();
                        isFetchInProgress = false;
                        isProgressBar(false);
                        dataItems.addAll(viewAllResp.getResult());
                        // offset 0 marks the first page, so the adapter and scroll listener are
                        // built only once. Later pages are appended to dataItems, the list the
                        // adapter was built over, and the adapter is told of the new rows.
                        if (offset == 0)
                            initializeProgramRecycler();
                        else
                            searchResultForProgramAdapter.notifyItemRangeInserted(dataItems.size() - viewAllResp.getResult().size(), viewAllResp.getResult().size());
                    } else {
                        // Same handling as the programs branch, but over the category adapter
                        // built in initializeClassRecycler.
                        TotalCount = viewAllResp.getTotal();
                        isFetchInProgress = false;
                        isProgressBar(false);
                        // For example, with 10 rows loaded and a page of 4 arriving, the size
                        // becomes 14. The insert notice then starts at 14 − 4 = 10 with a count of
                        // 4.
                        dataItems.addAll(viewAllResp.getResult());
                        if (offset == 0)
                            initializeClassRecycler();
                        else
                            adapter.notifyItemRangeInserted(dataItems.size() - viewAllResp.getResult().size(), viewAllResp.getResult().size());
                    }
                }
            }
        });
    }


    /**
     * The category adapter gets dataItems itself, not a copy, so rows appended by the observer
     * appear once the adapter is notified.
     */
    private void initializeClassRecycler() {
        adapter = new SearchResultCategoryAdapter(getViewLifecycleOwner(), requireActivity(), dataItems, title, itemClickListener, getChildFragmentManager(), true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.searchResultRecycler.setLayoutManager(layoutManager);
        binding.searchResultRecycler.setAdapter(adapter);
        binding.searchResultRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // If a fetch request is already in progress, return
                if (isFetchInProgress) return;

                // The end-of-list check below also requires fewer loaded items than TotalCount, so
                // no request is made once every item is in.
                if (dataItems.size() <= TotalCount) {
                    // Calculate the max item position currently visible on screen
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                    // If the user has reached the end of the list
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && dataItems.size() < TotalCount) {
                        // Example: 5 visible children starting at position 15 with 20 items gives
                        // 5 + 15 ≥ 20. With 20 of 35 loaded, the next request uses offset 20. The
                        // flag is set before the request, so later scroll events return early
                        // until the page arrives.
                        isFetchInProgress = true;

                        // Calculate the new offset for the next set of data
                        offset = dataItems.size();

                        // Show the progress bar to indicate data loading
                        isProgressBar(true);
                        // The filters are rebuilt from filterData for each page, so every page
                        // uses the filters read on the latest resume.
                        modularViewModel.getViewAllSearchResult(searchKey, offset, limit, getFilterResult());
                    }
                }
            }
        });
    }

    private void initializeProgramRecycler() {
        int marginInDp = 15;
        // Converts 15 dp to pixels with the screen density, truncated by the cast. For example, a
        // density of 2.0 gives a top margin of 30 px.
        int marginInPx = (int) (marginInDp * getResources().getDisplayMetrics().density);

        // The cast requires the recycler's parent to supply MarginLayoutParams.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.searchResultRecycler.getLayoutParams();
        layoutParams.setMargins(0, marginInPx, 0, 0);
        binding.searchResultRecycler.setLayoutParams(layoutParams);
        // Built over the shared dataItems list, like the category adapter, so the observer's
        // appends and range notices apply to it.
        searchResultForProgramAdapter = new SearchResultForProgramAdapter(requireActivity(), dataItems, title, this::onProgramItemClicked);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.searchResultRecycler.setLayoutManager(layoutManager);
        binding.searchResultRecycler.setAdapter(searchResultForProgramAdapter);
        binding.searchResultRecycler.setVisibility(View.VISIBLE);

        // Paging works exactly as in initializeClassRecycler, using this recycler's own layout
        // manager.
        binding.searchResultRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // If a fetch request is already in progress, return
                if (isFetchInProgress) return;

                if (dataItems.size() <= TotalCount) {
                    // Calculate the max item position currently visible on screen
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                    // If the user has reached the end of the list
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && dataItems.size() < TotalCount) {
                        isFetchInProgress = true;

                        // Calculate the new offset for the next set of data
                        offset = dataItems.size();

                        // Show the progress bar to indicate data loading
                        isProgressBar(true);
                        modularViewModel.getViewAllSearchResult(searchKey, offset, limit, getFilterResult());

                    }
                }
            }
        });
    }

    @Override
    public void onItemClicked(DataItem item, String title) {
        // The category title picks the destination. A title that matches no case leads nowhere.
        switch (title) {
            case "workouts":
                // A type of "modular workout", in any case, opens the modular workout screen. A
                // null, empty or other type opens the video detail screen.
                if (item.getType() != null && !item.getType().isEmpty() && item.getType().equalsIgnoreCase("modular workout")) {
                    requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new ModularWorkoutFragment("Workout - Modular", item.getId(), false, "", "")).addToBackStack(null).commit();
                } else {
                    requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new WorkOutDetailFragment("Workout - VOD", item.getId(), false, "", "", false, "")).addToBackStack(null).commit();
                }
                break;

            case "mobility":
                if (item.getType() != null && !item.getType().isEmpty() && item.getType().equalsIgnoreCase("modular workout")) {
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new ModularWorkoutFragment("Mobility - Modular", item.getId(), false, "", "")).addToBackStack(null).commit();
                } else {
                    requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new WorkOutDetailFragment("Mobility - VOD", item.getId(), false, "", "", false, "")).addToBackStack(null).commit();
                }
                break;

            // Obstacles and race prep always open the video detail screen and differ only in the
            // label passed.
            case "obstacles":
                requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new WorkOutDetailFragment("Obstacles - VOD", item.getId(), false, "", "", false, "")).addToBackStack(null).commit();
                break;

            case "race-prep":
                requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new WorkOutDetailFragment("Race Prep - VOD", item.getId(), false, "", "", false, "")).addToBackStack(null).commit();
                break;
        }
    }

    @Override
    public void onProgramItemClicked(String id, String title) {
        // Always opens the program detail, whatever title the adapter reports.
        requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new TrainProgramDetailFragment(id)).addToBackStack(null).commit();
    }

    /**
     * Drives loadProcess, the indicator for page fetches, which is separate from layoutProgress,
     * the one tied to isLoading.
     */
    public void isProgressBar(boolean isTrue) {
        if (isTrue) {
            binding.loadProcess.setVisibility(View.VISIBLE);
        } else {
            binding.loadProcess.setVisibility(View.GONE);
        }
    }

    /**
     * Returns a map that always holds "categoryName" and holds "filter" only when at least one
     * entry produced a value. Entries with a null value are skipped.
     */
    Map<String, Object> getFilterResult() {
        Map<String, Object> filterResult = new HashMap<>();
        Map<String, Object> selectedFilterData = new HashMap<>();

        // Loop through each filter item in the filterData
        for (String key : filterData.keySet()) {
            FilterData data = filterData.get(key);
            if (data == null) continue;
            // Logging each key-value pair for verification
            Log.d("FilterData", "Key: " + key + " -> Value: " + data.toString());
            // The test matches any key that is a substring of "workoutType", including the full
            // word. Such entries, when enabled, send their option id list, but only if they have
            // options.
            if ("workoutType".contains(key) && !data.isDisable()) {
                if (data.getOptionsList() != null && !data.getOptionsList().isEmpty())
                    selectedFilterData.put(key, getValueIdFromOption(data.getOptionsList()));
            } else if (data.isDisable() && data.getType().equalsIgnoreCase("checkbox")) {
                // A disabled checkbox entry is sent as its key mapped to true.
                selectedFilterData.put(key, data.isDisable());
            } else {
                // Handling sliderValues
                if (data.getSliderValues() != null && !data.getSliderValues().isEmpty()) {
                    // Slider entries take precedence over options and send the first and last
                    // values truncated to int, with 0 raised to 1. For example, [0.0, 45.7] gives
                    // min 1 and max 45.
                    List<Float> list = data.getSliderValues();
                    Duration duration = new Duration();
                    int min = (list.get(0).intValue() == 0) ? 1 : list.get(0).intValue();
                    int max = (list.get(list.size() - 1).intValue() == 0) ? 1 : list.get(list.size() - 1).intValue();
                    duration.setMin(min);
                    duration.setMax(max);
                    selectedFilterData.put(key, duration);
                }
                // Handling OptionsList
                else if (data.getOptionsList() != null && !data.getOptionsList().isEmpty() && !data.isDisable()) {
                    selectedFilterData.put(key, getValueIdFromOption(data.getOptionsList()));
                } else if (data.getType().equalsIgnoreCase("buttons") && data.isDisable()) {
                    // A disabled "buttons" entry is sent under its sub id rather than its own key,
                    // with the value true.
                    selectedFilterData.put(data.getSubIdForDisable(), true);
                }
            }
        }
        // Add the category name
        filterResult.put("categoryName", title);

        // Add the filter data if the map is not empty
        if (!selectedFilterData.isEmpty()) {
            // With no entry producing a value, the request carries only the category name.
            filterResult.put("filter", selectedFilterData);
        }

        return filterResult;
    }

    /**
     * Collects each option's id in list order. An empty list yields an empty result.
     */
    ArrayList<String> getValueIdFromOption(ArrayList<OptionsItem> option) {
        ArrayList<String> arrayList = new ArrayList<>();
        for (OptionsItem items : option) {
            arrayList.add(items.getId());
        }
        return arrayList;
    }
}
