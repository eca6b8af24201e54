/*
 * Shows the account's workout history grouped by completion date. onCreateView gets a
 * TrainViewModel, registers an observer on its watch-history LiveData and then asks it to fetch.
 * Each delivered history is split into one group per distinct completion date and sorted newest
 * first. The groups go to a SpartanHistoryWithTimeTitleAdapter, or an empty-state view is shown
 * when there are no results. The grouped list is kept in historyWithDateFiltersList, which
 * onHistoryItemClicked indexes with the adapter's group and item positions to open either a video
 * or a modular workout. onResume rebuilds the activity toolbar and logs a Segment page view each
 * time the fragment comes back.
 */
package com.talvevik.plus.views.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.segment.analytics.Properties;
import com.talvevik.plus.R;
import com.talvevik.plus.adapters.SpartanHistoryWithTimeTitleAdapter;
import com.talvevik.plus.databinding.FragmentSpartanHistoryBinding;
import com.talvevik.plus.models.AccountWatchHistory;
import com.talvevik.plus.utils.LogHelper;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.viewmodels.TrainViewModel;
import com.talvevik.plus.views.ModularWorkoutFragment;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;

public class SpartanHistoryFragment extends Fragment implements SpartanHistoryWithTimeTitleAdapter.HistoryItemClickListener {

    private FragmentSpartanHistoryBinding binding;
    /**
     * Rebuilt on each initializeRecycler call; it reads the same list instance that is stored in
     * historyWithDateFiltersList.
     */
    private SpartanHistoryWithTimeTitleAdapter adapter;
    TrainViewModel viewModel;
    /**
     * Replaced with a new list on each delivery. Click positions from the adapter are resolved
     * against whatever list is held here at that moment.
     */
    ArrayList<AccountWatchHistory.HistoryWithDateFilter> historyWithDateFiltersList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_spartan_history, container, false);
        // Scoped to this fragment, so the same ViewModel and LiveData are reused for as long as
        // the fragment's ViewModel store lives, across view re-creation.
        viewModel = new ViewModelProvider(this).get(TrainViewModel.class);
        SegmentTracking.screenSegment(requireContext(),"History");

        // Tied to the view lifecycle, so the observer is removed in onDestroyView. A null
        // result leaves the views as they are.
        viewModel.getAccountWatchHistoryLiveData().observe(getViewLifecycleOwner(), accountWatchHistory -> {
            if (accountWatchHistory == null) {
                return;
            }
            // A null result list leaves the loader showing. Only a non-null list reaches either
            // the recycler or the empty state.
            if (accountWatchHistory.getResult() != null) {

                // Collect the distinct completion dates
                HashMap<String, String> datesMap = new HashMap<>();
                for (int i = 0; i < accountWatchHistory.getResult().size(); i++) {
                    AccountWatchHistory.Result result = accountWatchHistory.getResult().get(i);
                    // Entries with an empty completion date are left out of every group. The map
                    // serves only as a set of the distinct date strings.
                    if (!result.getCompletedParsedDate().isEmpty() && !datesMap.containsKey(result.getCompletedParsedDate())) {
                        datesMap.put(result.getCompletedParsedDate(), result.getCompletedParsedDate());
                    }
                }
                Log.e("SpartanHistoryFragment", " Dates: " + datesMap);
                ArrayList<AccountWatchHistory.Result> listByDate;
                historyWithDateFiltersList = new ArrayList<>();
                // HashMap key order is arbitrary, so groups are built in any order and only put in
                // order by the sort below.
                for (String keyName : datesMap.keySet()) {
                    listByDate = new ArrayList<>();
                    Log.i("SpartanHistoryFragment", "--->> Dates keyName =" + keyName);
                    // Each date scans the full result list, so grouping costs dates times results.
                    // The match ignores case, though the keys come from these same strings.
                    for (AccountWatchHistory.Result res : accountWatchHistory.getResult()) {
                        if (!res.getCompletedParsedDate().isEmpty() && keyName.equalsIgnoreCase(res.getCompletedParsedDate())) {
                            listByDate.add(res);
                        }
                    }
                    AccountWatchHistory.HistoryWithDateFilter historyWithDateFilter = new AccountWatchHistory.HistoryWithDateFilter();
                    historyWithDateFilter.setDate(keyName);
                    historyWithDateFilter.setListOfWorkout(listByDate);
                    historyWithDateFiltersList.add(historyWithDateFilter);
                }
                // Newest date first
                Collections.sort(historyWithDateFiltersList, new Comparator<AccountWatchHistory.HistoryWithDateFilter>() {
                    // The sort expects each group date to parse with this month-day-year pattern
                    // in the device locale. A string it cannot parse makes the comparator throw a
                    // RuntimeException out of the sort.
                    DateFormat f = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());

                    @Override
                    public int compare(AccountWatchHistory.HistoryWithDateFilter o1, AccountWatchHistory.HistoryWithDateFilter o2) {
                        try {
                            // The comparison is ascending by parsed date and is turned into
                            // descending by reversed(). A group for a later day therefore comes
                            // first.
                            return f.parse(o1.date).compareTo(f.parse(o2.date));
                        } catch (ParseException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }.reversed());
                LogHelper.i("SpartanHistoryFragment", "--->> historyWithDateFiltersList: " + new Gson().toJson(historyWithDateFiltersList));
                // The emptiness test is on the raw results, not the groups. If every result lacks
                // a completion date, the recycler is still shown, with no groups.
                if (!accountWatchHistory.getResult().isEmpty())
                    initializeRecycler(historyWithDateFiltersList);
                else {
                    // Empty state: hide the list and the loader and show the message, whose button
                    // leads to training.
                    binding.spartanHistoryListRv.setVisibility(View.GONE);
                    binding.emptyList.setVisibility(View.VISIBLE);
                    binding.progressLoader.setVisibility(View.GONE);
                }
            }
        });
        binding.emptyListBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the training screen in the shared container and keeps this screen on the
                // back stack.
                requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new TrainFragment()).addToBackStack(null).commit();
            }
        });

        // Called after the observer is registered, so the fetched value reaches the observer
        // above.
        viewModel.fetchAccountWatchHistory();
        return binding.getRoot();
    }

    private void initializeRecycler(ArrayList<AccountWatchHistory.HistoryWithDateFilter> historyWithDateFiltersList) {
        // The loader is hidden here because this is the path that has results to show.
        binding.progressLoader.setVisibility(View.GONE);
        // The selected_configuration resource picks the layout: "tablet" gets a two-column grid,
        // and any other value gets a single vertical list. Both use the same adapter.
        switch (getString(R.string.selected_configuration)) {
            case "tablet":
                adapter = new SpartanHistoryWithTimeTitleAdapter(requireContext(), historyWithDateFiltersList, this);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false);
                binding.spartanHistoryListRv.setLayoutManager(gridLayoutManager);
                binding.spartanHistoryListRv.setAdapter(adapter);
                break;
            default:
                adapter = new SpartanHistoryWithTimeTitleAdapter(requireContext(), historyWithDateFiltersList, this);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                binding.spartanHistoryListRv.setLayoutManager(linearLayoutManager);
                binding.spartanHistoryListRv.setAdapter(adapter);
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        title_toolbar();
        // Sent on every resume, including a return from a workout via Back, so each return counts
        // as a page view.
        Properties properties = new Properties();
        properties.putValue("name", "Workout History");
        properties.putValue("referrer", "More (Menu)");
        properties.putValue("title", "History");
        SegmentTracking.page(requireContext(), properties);

    }

    private void title_toolbar() {
        // The toolbar container belongs to the activity, so its old contents are removed before
        // this screen's toolbar is inflated into it.
        FrameLayout toolbar = getActivity().findViewById(R.id.toolbar_container);
        toolbar.removeAllViewsInLayout();
        toolbar.setVisibility(View.VISIBLE);
        getLayoutInflater().inflate(R.layout.toolbar_post, toolbar);
        View back = toolbar.findViewById(R.id.left_icon_post);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click can arrive after the fragment has detached, when requireActivity would
                // throw, so it returns early.
                if (getActivity() == null) return;
                requireActivity().getSupportFragmentManager().popBackStack(); // return to previous fragment
            }
        });

        TextView title = toolbar.findViewById(R.id.toolbar_title);
        title.setText("History");

        // The post toolbar layout includes a filter button that this screen does not use, so it is
        // hidden.
        View filterBtn = toolbar.findViewById(R.id.imageView6);
        filterBtn.setVisibility(View.GONE);
    }


    @Override
    public void onHistoryItemClicked(int parentPosition, int childPos) {
        // parentPosition picks the date group and childPos the workout inside it. Type "video"
        // opens the video detail and any other type opens the modular workout, both by the workout
        // id and on the back stack.
        if (historyWithDateFiltersList.get(parentPosition).getListOfWorkout().get(childPos).type.equals("video"))
            requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new WorkOutDetailFragment("Workout - VOD", historyWithDateFiltersList.get(parentPosition).getListOfWorkout().get(childPos).id, false, "", "",false, "")).addToBackStack(null).commit();
        else
            requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new ModularWorkoutFragment("Workout - Modular", historyWithDateFiltersList.get(parentPosition).getListOfWorkout().get(childPos).id, false, "", "")).addToBackStack(null).commit();
    }
}
