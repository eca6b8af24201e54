/*
 * Lists mobility workouts with two toggle filters (self-guided and trainer-led) and loads them
 * page by page as the user scrolls. onResume resets paging, calls initData to re-attach the
 * response observer and click handlers, and then calls fetchWorkoutList, which picks one of three
 * view-model requests from the filter pair. The observer appends each returned page to
 * mixedWorkoutList and rebuilds the RecyclerView and its scroll listener when the first page
 * arrives. The filter flags are static and are copied into ModularFilterFragment's static fields,
 * so the selection outlives this instance and is shared with the filter screen.
 * isFeedsFetchInProgress stops the scroll listener from requesting another page while one is
 * pending.
 */
package com.talvevik.plus.views.fragments;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.segment.analytics.Properties;
import com.talvevik.plus.R;
import com.talvevik.plus.adapters.MixedMobilityWorkoutAdapter;
import com.talvevik.plus.databinding.FragmentMobilityBinding;
import com.talvevik.plus.models.MixedMobilityWorkoutResponse;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.viewmodels.TrainViewModel;
import com.talvevik.plus.views.FirstTabActivity;
import com.talvevik.plus.views.ModularWorkoutFragment;
import com.talvevik.plus.views.modular_v2.ModularFilterFragment;

import java.util.ArrayList;

public class MobilityFragment extends Fragment implements MixedMobilityWorkoutAdapter.WorkOutItemClick {
    private FragmentMobilityBinding binding;
    TrainViewModel viewModel;
    private MixedMobilityWorkoutAdapter mixedMobilityWorkoutAdapter;
    /**
     * Static, so the filter choice survives new instances; the click guards in initData never turn
     * off whichever flag is the only one still on.
     */
    public static boolean isSelfGuidedMob = true; //filter param for get workout list api
    public static boolean
            isTrainerLedMob = true; //filter param for get workout list api
    String myTag = "MobilityFragment";
    /**
     * offset is the index of the first item in the next request, limit is the page size, and
     * mobilityTotalCount is the total from the latest response, used to stop paging.
     */
    int offset = 0, limit = 10, mobilityTotalCount;
    ArrayList<MixedMobilityWorkoutResponse.Result> mixedWorkoutList = new ArrayList<>();
    /**
     * Set by the scroll listener when it asks for a page; cleared when a response arrives or a
     * filter chip is tapped.
     */
    boolean isFeedsFetchInProgress = false;

    public static MobilityFragment newInstance() {
        MobilityFragment fragment = new MobilityFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mobility, container, false);
        viewModel = new ViewModelProvider(this).get(TrainViewModel.class);
        return binding.getRoot();
    }

    /**
     * Flips the tapped chip's flag and repaints it: off is white text on the dialog colour, on is
     * dialog-coloured text on white. It then copies both flags to ModularFilterFragment, shows the
     * full-screen progress, and refetches using the offset the click handler set to 0.
     */
    private void buttonSelect(TextView textView) {
        Log.i(myTag, "buttonSelect isSelfGuidedSelected:" + ModularFilterFragment.isSelfGuidedSelected + " isSelfGuidedSelected:" + ModularFilterFragment.isTrainerLedSelected);
        if (textView.getId() == R.id.txtSelfGuided) {
            if (isSelfGuidedMob) {
                isSelfGuidedMob = false;
                binding.txtSelfGuided.setTextColor(getResources().getColor(R.color.colorWhite));
                binding.txtSelfGuided.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorDialogBg)));
            } else {
                isSelfGuidedMob = true;
                binding.txtSelfGuided.setTextColor(getResources().getColor(R.color.colorDialogBg));
                binding.txtSelfGuided.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorWhite)));
            }
        } else {
            if (isTrainerLedMob) {
                isTrainerLedMob = false;
                binding.txtTrainerLed.setTextColor(getResources().getColor(R.color.colorWhite));
                binding.txtTrainerLed.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorDialogBg)));
            } else {
                isTrainerLedMob = true;
                binding.txtTrainerLed.setTextColor(getResources().getColor(R.color.colorDialogBg));
                binding.txtTrainerLed.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorWhite)));
            }
        }
        ModularFilterFragment.isSelfGuidedSelected = isSelfGuidedMob;
        ModularFilterFragment.isTrainerLedSelected = isTrainerLedMob;
        binding.layoutProgress.setVisibility(View.VISIBLE);
        fetchWorkoutList();
    }

    private void fetchWorkoutList() {
        Log.i(myTag, "fetchWorkoutList isSelfGuidedMob:" + isSelfGuidedMob + " isSelfGuidedMob:" + isTrainerLedMob + " mobilityTotalCount:" + mobilityTotalCount + " offset:" + offset);
        // For example, self-guided on and trainer-led off sends fetchMobilityList(10, 0) on the
        // first page. If both are off, no branch runs and no request is made.
        if (isSelfGuidedMob && isTrainerLedMob) {
            if (offset == 0) {
                mixedWorkoutList.clear();
            }
            viewModel.fetchAllMixedMobilityWorkout("mobility", limit, offset);
        } else if (isSelfGuidedMob && !isTrainerLedMob) {
            if (offset == 0) {
                mixedWorkoutList.clear();
            }
            viewModel.fetchMobilityList(limit, offset);
        } else if (!isSelfGuidedMob && isTrainerLedMob) {
            if (offset == 0) {
                mixedWorkoutList.clear();
            }
            viewModel.fetchFollowAlongMobility(limit, offset);
        }
        // On a first-page load the list has just been cleared, so this notify empties the visible
        // list before the response arrives.
        if (offset == 0 && mixedMobilityWorkoutAdapter != null)
            mixedMobilityWorkoutAdapter.notifyDataSetChanged();
    }

    private void initializeMixedWorkoutRecycler() {
        // Runs on every first-page response, so the old listener is cleared first; otherwise each
        // rebuild would add another pager.
        binding.mobilityList.clearOnScrollListeners();


        // The configuration string picks the layout: "tablet" gets a two-column grid and anything
        // else a single column, with the same paging rule in both.
        switch (getString(R.string.selected_configuration)) {
            case "tablet":
                mixedMobilityWorkoutAdapter = new MixedMobilityWorkoutAdapter(requireContext(), mixedWorkoutList, this);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
                binding.mobilityList.setLayoutManager(gridLayoutManager);
                binding.mobilityList.setAdapter(mixedMobilityWorkoutAdapter);
                binding.mobilityList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        if (isFeedsFetchInProgress)
                            return;

                        if (mixedWorkoutList.size() <= mobilityTotalCount) {
                            int visibleItemCount = gridLayoutManager.getChildCount();
                            int totalItemCount = gridLayoutManager.getItemCount();
                            int pastVisibleItems = gridLayoutManager.findFirstVisibleItemPosition();
                            // Example: 10 items loaded, the first visible is at 6 and 4 rows are
                            // shown, so 6 + 4 ≥ 10; with a total of 25 the next request starts at
                            // offset 10.
                            if (visibleItemCount + pastVisibleItems >= totalItemCount && mixedWorkoutList.size() < mobilityTotalCount) {
                                isFeedsFetchInProgress = true;
                                offset = mixedWorkoutList.size();
                                showHideBottomLoadMoreProgressBar(true);
                                fetchWorkoutList();
                            }
                        }
                    }
                });
                break;
            default:
                mixedMobilityWorkoutAdapter = new MixedMobilityWorkoutAdapter(requireContext(), mixedWorkoutList, this);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                binding.mobilityList.setLayoutManager(layoutManager);
                binding.mobilityList.setAdapter(mixedMobilityWorkoutAdapter);
                binding.mobilityList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        if (isFeedsFetchInProgress)
                            return;

                        if (mixedWorkoutList.size() <= mobilityTotalCount) {
                            int visibleItemCount = layoutManager.getChildCount();
                            int totalItemCount = layoutManager.getItemCount();
                            int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                            if (visibleItemCount + pastVisibleItems >= totalItemCount && mixedWorkoutList.size() < mobilityTotalCount) {
                                isFeedsFetchInProgress = true;
                                offset = mixedWorkoutList.size();
                                showHideBottomLoadMoreProgressBar(true);
                                fetchWorkoutList();
                            }
                        }
                    }
                });
                break;
        }
    }

    /**
     * Always hides the full-screen progress; isShow only controls the bottom load-more spinner.
     */
    public void showHideBottomLoadMoreProgressBar(boolean isShow) {
        binding.layoutProgress.setVisibility(View.GONE);
        if (isShow)
            binding.loadProcess.setVisibility(View.VISIBLE);
        else
            binding.loadProcess.setVisibility(View.GONE);
    }

    @Override
    public void onMixWorkOutItemClicked(MixedMobilityWorkoutResponse.Result result) {
        // Resets paging and nulls the stored response, so the observer ignores the old value when
        // this screen comes back instead of appending a stale page.
        mixedWorkoutList.clear();
        offset = 0;
        viewModel.getMixedWorkoutResponseData().setValue(null);
        // Items of type "video" open the video detail screen; every other type opens the modular
        // workout screen.
        if (result.getType().equals("video")) {
            requireActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new WorkOutDetailFragment("Workout - VOD", result.getId(), false, "", "", false, ""))
                    .addToBackStack(null).commit();

        } else {
            Fragment newFragment;
            newFragment = new ModularWorkoutFragment("Workout - Modular", result.getId(), false, "", "");
            requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, newFragment).addToBackStack(null).commit();
        }
    }

    /**
     * Repaints both chips from the static flags, covering the off state that initData does not
     * paint.
     */
    void isSelectedButton() {
        if (!isSelfGuidedMob) {
            binding.txtSelfGuided.setTextColor(getResources().getColor(R.color.colorWhite));
            binding.txtSelfGuided.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorDialogBg)));
        } else {
            binding.txtSelfGuided.setTextColor(getResources().getColor(R.color.colorDialogBg));
            binding.txtSelfGuided.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorWhite)));
        }

        if (!isTrainerLedMob) {
            binding.txtTrainerLed.setTextColor(getResources().getColor(R.color.colorWhite));
            binding.txtTrainerLed.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorDialogBg)));
        } else {
            binding.txtTrainerLed.setTextColor(getResources().getColor(R.color.colorDialogBg));
            binding.txtTrainerLed.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorWhite)));
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        SegmentTracking.screenSegment(requireContext(), "Mobility");
        // Reports a page view with a fixed name, referrer, path and title in addition to the
        // screen event.
        Properties properties = new Properties();
        properties.putValue("name", "Mobility");
        properties.putValue("referrer", "Train");
        properties.putValue("path", "Train (Menu)/Mobility");
        properties.putValue("title", "Train");
        SegmentTracking.page(requireContext(), properties);

        UiUtils.clearWorkoutSelection();
        // Every resume restarts from the first page of 10 with an empty list and the full-screen
        // progress shown.
        offset = 0;
        limit = 10;
        mixedWorkoutList.clear();
        binding.layoutProgress.setVisibility(View.VISIBLE);
        // initData nulls the stored response and attaches the observer before fetchWorkoutList
        // issues the first request.
        initData();

        isSelectedButton();
        fetchWorkoutList();
    }

    private void initData() {
        // Marks the filter screen as opened from the workout flow.
        ModularFilterFragment.isFromWorkout = true;
        if (isSelfGuidedMob) {
            binding.txtSelfGuided.setTextColor(getResources().getColor(R.color.colorDialogBg));
            binding.txtSelfGuided.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorWhite)));
        }

        if (isTrainerLedMob) {
            binding.txtTrainerLed.setTextColor(getResources().getColor(R.color.colorDialogBg));
            binding.txtTrainerLed.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorWhite)));
        }

        // Dropping earlier observers first keeps one observer across repeated resumes; the null
        // value set next is skipped by the observer's null check.
        viewModel.getMixedWorkoutResponseData().removeObservers(getViewLifecycleOwner());
        viewModel.getMixedWorkoutResponseData().setValue(null);
        viewModel.getMixedWorkoutResponseData().observe(getViewLifecycleOwner(), mixedWorkoutResponse -> {
            Log.e(myTag, "getMixedMobilityWorkoutResponseData called:" + new Gson().toJson(mixedWorkoutResponse));
            if (mixedWorkoutResponse == null)
                return;
            // A 401 response logs the user out through the host activity, which is cast to
            // FirstTabActivity.
            if (mixedWorkoutResponse.getResponseCode() == 401) {
                Log.e(myTag, "getMixedMobilityWorkoutResponseData Returned Error: " + mixedWorkoutResponse.getResponseCode() + " " + mixedWorkoutResponse.getMessage());
                if (getActivity() == null) {
                    return;
                }

                ((FirstTabActivity) requireActivity()).logoutFromApp();
                return;
            }
            // Without a result, the progress indicators are hidden and the in-progress flag is
            // cleared.
            if (mixedWorkoutResponse.getResult() == null) {
                isFeedsFetchInProgress = false;
                showHideBottomLoadMoreProgressBar(false);
                return;
            }
            isFeedsFetchInProgress = false;
            binding.layoutProgress.setVisibility(View.GONE);
            showHideBottomLoadMoreProgressBar(false);
            // A first-page response rebuilds the adapter and scroll listener before the page is
            // appended; later pages are only appended and the adapter notified.
            mobilityTotalCount = mixedWorkoutResponse.totalCount;
            if (offset == 0) {
                mixedWorkoutList.clear();
                initializeMixedWorkoutRecycler();
            }
            mixedWorkoutList.addAll(mixedWorkoutResponse.result);
            mixedMobilityWorkoutAdapter.notifyDataSetChanged();
        });

        binding.txtSelfGuided.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores the tap when self-guided is the only filter still on, so at least one
                // filter stays on.
                if (isSelfGuidedMob && !isTrainerLedMob)
                    return;
                offset = 0;
                isFeedsFetchInProgress = false;
                buttonSelect(binding.txtSelfGuided);
            }
        });

        binding.txtTrainerLed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isSelfGuidedMob && isTrainerLedMob)
                    return;
                // Resetting offset and the in-progress flag makes the filter change load page one
                // even while a load-more request is pending.
                offset = 0;
                isFeedsFetchInProgress = false;
                buttonSelect(binding.txtTrainerLed);
            }
        });

        binding.layoutSearchFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the filter screen with an empty search key, passing the current flags
                // through both the static fields and the argument Bundle.
                ModularFilterFragment.searchKey = "";
                ModularFilterFragment.isSelfGuidedSelected = isSelfGuidedMob;
                ModularFilterFragment.isTrainerLedSelected = isTrainerLedMob;
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSelfGuidedMob", isSelfGuidedMob);
                bundle.putBoolean("isTrainerLedMob", isTrainerLedMob);
                ModularFilterFragment modularFilterFragment = new ModularFilterFragment();
                modularFilterFragment.setArguments(bundle);
                requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, modularFilterFragment).addToBackStack(null).commit();
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        offset = 0;
        limit = 10;

        if (viewModel != null) {
            if (viewModel.getMixedWorkoutResponseData() != null)
                viewModel.getMixedWorkoutResponseData().setValue(null);
        }
    }
}
