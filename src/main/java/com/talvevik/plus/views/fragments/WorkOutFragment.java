/*
 * Shows a paged list of workouts filtered by two toggle buttons, self-guided and trainer-led,
 * whose states live in static flags and are copied into ModularFilterFragment. Each onResume
 * resets paging, restyles the buttons, registers the LiveData observer in initData and then calls
 * fetchWorkoutList. That method picks one of three view-model requests from the two flags. The
 * observer appends each page to mixedWorkoutList, rebuilding the RecyclerView when offset is 0. A
 * scroll listener on the list raises offset and fetches the next page until the server's total
 * count is reached, with isFeedsFetchInProgress blocking overlapping requests.
 */
package com.talvevik.plus.views.fragments;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.talvevik.plus.databinding.FragmentWorkOutBinding;
import com.talvevik.plus.models.MixedMobilityWorkoutResponse;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.viewmodels.TrainViewModel;
import com.talvevik.plus.viewmodels.ViewModelFactory;
import com.talvevik.plus.views.FirstTabActivity;
import com.talvevik.plus.views.ModularWorkoutFragment;
import com.talvevik.plus.views.modular_v2.ModularFilterFragment;

import java.util.ArrayList;

public class WorkOutFragment extends Fragment implements MixedMobilityWorkoutAdapter.WorkOutItemClick {

    private FragmentWorkOutBinding binding;
    String myTag = "WorkOutFragment";
    /**
     * Static, so both toggle states are shared by every instance and outlive a single fragment;
     * onResume restyles the buttons from them for that reason.
     */
    public static boolean isSelfGuidedWorkout = true, isTrainerLedWorkout = true;
    TrainViewModel viewModel;
    private MixedMobilityWorkoutAdapter mixedMobilityWorkoutAdapter;
    /**
     * offset is the index of the first item asked for and limit is the page size;
     * mobilityTotalCount comes from each response and decides whether more pages may be loaded.
     */
    int offset = 0, limit = 10, mobilityTotalCount = 0;
    /**
     * Backing list handed to the adapter, so it is cleared and appended in place and the adapter
     * is then notified.
     */
    ArrayList<MixedMobilityWorkoutResponse.Result> mixedWorkoutList = new ArrayList<>();


    /**
     * The arguments Bundle is empty, so the fragment takes no input from it.
     */
    public static WorkOutFragment newInstance() {
        WorkOutFragment fragment = new WorkOutFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_work_out, container, false);
        // The view model is scoped to this fragment, so its LiveData survives view recreation but
        // not the fragment itself.
        viewModel = new ViewModelProvider(WorkOutFragment.this, new ViewModelFactory()).get(TrainViewModel.class);
        return binding.getRoot();
    }

    /**
     * Inverts the flag for the tapped view and restyles it; any view other than txtSelfGuided is
     * treated as the trainer-led button. Selected buttons get colorDialogBg text on a white tint,
     * deselected ones get white text on a colorDialogBg tint. The new flags are mirrored into
     * ModularFilterFragment, the full-screen progress is shown and the first page is fetched
     * again, because the click listeners reset offset to 0 first.
     */
    private void buttonSelect(TextView tv) {
        Log.i(myTag, "buttonSelect isSelfGuidedWorkout:" + isSelfGuidedWorkout + " isSelfGuidedWorkout:" + isTrainerLedWorkout);
        if (tv.getId() == R.id.txtSelfGuided) {
            if (isSelfGuidedWorkout) {
                isSelfGuidedWorkout = false;
                binding.txtSelfGuided.setTextColor(getResources().getColor(R.color.colorWhite));
                binding.txtSelfGuided.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorDialogBg)));
            } else {
                isSelfGuidedWorkout = true;
                binding.txtSelfGuided.setTextColor(getResources().getColor(R.color.colorDialogBg));
                binding.txtSelfGuided.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorWhite)));
            }
        } else {
            if (isTrainerLedWorkout) {
                isTrainerLedWorkout = false;
                binding.txtTrainerLed.setTextColor(getResources().getColor(R.color.colorWhite));
                binding.txtTrainerLed.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorDialogBg)));
            } else {
                isTrainerLedWorkout = true;
                binding.txtTrainerLed.setTextColor(getResources().getColor(R.color.colorDialogBg));
                binding.txtTrainerLed.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorWhite)));
            }
        }

        ModularFilterFragment.isSelfGuidedSelected = isSelfGuidedWorkout;
        ModularFilterFragment.isTrainerLedSelected = isTrainerLedWorkout;
        binding.layoutProgress.setVisibility(View.VISIBLE);
        fetchWorkoutList();
    }

    private void fetchWorkoutList() {
        Log.i(myTag, "fetchWorkoutList isSelfGuidedWorkout:" + isSelfGuidedWorkout + " isSelfGuidedWorkout:" + isTrainerLedWorkout + " mobilityTotalCount:" + mobilityTotalCount + " offset:" + offset);
        // Both on loads the combined feed, only self-guided loads the plain workout list and only
        // trainer-led loads follow-along workouts. With offset 0 the old items are dropped before
        // the request so the list never shows results from the previous filter.
        if (isSelfGuidedWorkout && isTrainerLedWorkout) {
            if (offset == 0) {
                mixedWorkoutList.clear();
                if (mixedMobilityWorkoutAdapter != null)
                    mixedMobilityWorkoutAdapter.notifyDataSetChanged();
            }
            viewModel.fetchAllMixedMobilityWorkout("workout", limit, offset);
        } else if (isSelfGuidedWorkout && !isTrainerLedWorkout) {
            if (offset == 0) {
                mixedWorkoutList.clear();
                if (mixedMobilityWorkoutAdapter != null)
                    mixedMobilityWorkoutAdapter.notifyDataSetChanged();
            }
            viewModel.fetchWorkOutList(limit, offset);
        } else if (!isSelfGuidedWorkout && isTrainerLedWorkout) {
            if (offset == 0) {
                mixedWorkoutList.clear();
                if (mixedMobilityWorkoutAdapter != null)
                    mixedMobilityWorkoutAdapter.notifyDataSetChanged();
            }
            viewModel.fetchFollowAlongWorkOut(limit, offset);
        }
    }

    /**
     * Called only from the observer when a first page arrives, so the adapter, layout manager and
     * scroll listener are rebuilt once per fresh result set. Clearing the scroll listeners first
     * keeps repeated calls from stacking several paging listeners on the same list.
     */
    private void initializeMixedWorkoutRecycler() {
        binding.workOutList.clearOnScrollListeners();
        // The string resource chooses the layout: "tablet" gets a two-column grid, and any other
        // value gets a single vertical list.
        switch (getString(R.string.selected_configuration)) {
            case "tablet":
                mixedMobilityWorkoutAdapter = new MixedMobilityWorkoutAdapter(requireContext(), mixedWorkoutList, this);
                GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
                binding.workOutList.setLayoutManager(layoutManager);
                binding.workOutList.setAdapter(mixedMobilityWorkoutAdapter);
                binding.workOutList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        // Stops one scroll gesture from firing several requests for the same page.
                        // The flag is cleared when the response arrives.
                        if (isFeedsFetchInProgress)
                            return;
                        if (mixedWorkoutList.size() <= mobilityTotalCount) {
                            int visibleItemCount = layoutManager.getChildCount();
                            int totalItemCount = layoutManager.getItemCount();
                            int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                            // True once the last child on screen reaches the end of the adapter.
                            // Example: 10 items loaded, 4 visible and first visible at 6 gives 10
                            // >= 10, and with a total of 25 the next request uses offset 10, then
                            // 20, then stops when the list holds 25.
                            if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                                if (mixedWorkoutList.size() < mobilityTotalCount) {
                                    isFeedsFetchInProgress = true;
                                    // The next page starts after the items already held, so the
                                    // offset follows the real list size rather than a page
                                    // counter.
                                    offset = mixedWorkoutList.size();
                                    showHideBottomLoadMoreProgressBar(true);
                                    fetchWorkoutList();
                                }
                            }
                        }
                    }
                });
                break;
            default:
                mixedMobilityWorkoutAdapter = new MixedMobilityWorkoutAdapter(requireContext(), mixedWorkoutList, this);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                binding.workOutList.setLayoutManager(linearLayoutManager);
                binding.workOutList.setAdapter(mixedMobilityWorkoutAdapter);
                binding.workOutList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        if (isFeedsFetchInProgress)
                            return;
                        // Same paging rule as the tablet branch, driven by the linear layout
                        // manager.
                        if (mixedWorkoutList.size() <= mobilityTotalCount) {
                            int visibleItemCount = linearLayoutManager.getChildCount();
                            int totalItemCount = linearLayoutManager.getItemCount();
                            int pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();

                            if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                                if (mixedWorkoutList.size() < mobilityTotalCount) {
                                    isFeedsFetchInProgress = true;
                                    offset = mixedWorkoutList.size();
                                    showHideBottomLoadMoreProgressBar(true);
                                    fetchWorkoutList();
                                }
                            }
                        }
                    }
                });
        }
    }

    /**
     * Restyles both buttons from the static flags without changing them, so the view matches state
     * kept from an earlier visit.
     */
    void isSelectedButton() {
        if (!isSelfGuidedWorkout) {
            binding.txtSelfGuided.setTextColor(getResources().getColor(R.color.colorWhite));
            binding.txtSelfGuided.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorDialogBg)));
        } else {
            binding.txtSelfGuided.setTextColor(getResources().getColor(R.color.colorDialogBg));
            binding.txtSelfGuided.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorWhite)));
        }
        if (!isTrainerLedWorkout) {
            binding.txtTrainerLed.setTextColor(getResources().getColor(R.color.colorWhite));
            binding.txtTrainerLed.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorDialogBg)));
        } else {
            binding.txtTrainerLed.setTextColor(getResources().getColor(R.color.colorDialogBg));
            binding.txtTrainerLed.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorWhite)));
        }
    }

    /**
     * Set when a scroll triggers a page request and cleared by the observer on any response that
     * carries a result field, or by a filter click.
     */
    boolean isFeedsFetchInProgress = false;

    /**
     * Runs on every resume, so it first detaches old observers to avoid delivering each response
     * twice. Setting the value to null before observing makes the immediate replay a null, which
     * the observer ignores, instead of a stale page from an earlier filter.
     */
    private void initData() {
        ModularFilterFragment.isFromWorkout = true;
        if (isSelfGuidedWorkout) {
            binding.txtSelfGuided.setTextColor(getResources().getColor(R.color.colorDialogBg));
            binding.txtSelfGuided.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorWhite)));
        }
        if (isTrainerLedWorkout) {
            binding.txtTrainerLed.setTextColor(getResources().getColor(R.color.colorDialogBg));
            binding.txtTrainerLed.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorWhite)));
        }

        viewModel.getMixedWorkoutResponseData().removeObservers(getViewLifecycleOwner());
        viewModel.getMixedWorkoutResponseData().setValue(null);
        viewModel.getMixedWorkoutResponseData().observe(getViewLifecycleOwner(), mixedMobilityWorkoutResponse -> {
            Log.e(myTag, "getMixedMobilityWorkoutResponseData called:" + new Gson().toJson(mixedMobilityWorkoutResponse));

            if (mixedMobilityWorkoutResponse == null)
                return;
            else if (mixedMobilityWorkoutResponse.getResponseCode() == 401) {
                Log.e(myTag, "getMixedMobilityWorkoutResponseData Returned Error: " + mixedMobilityWorkoutResponse.getResponseCode() + " " + mixedMobilityWorkoutResponse.getMessage());
                if (getActivity() == null)
                    return;
                ((FirstTabActivity) requireActivity()).logoutFromApp();
                return;
            }

            // A response without a result only ends the loading state; the list and total count
            // stay as they were.
            if (mixedMobilityWorkoutResponse.getResult() == null) {
                isFeedsFetchInProgress = false;
                showHideBottomLoadMoreProgressBar(false);
                return;
            }
            isFeedsFetchInProgress = false;
            binding.layoutProgress.setVisibility(View.GONE);
            showHideBottomLoadMoreProgressBar(false);
            mobilityTotalCount = mixedMobilityWorkoutResponse.totalCount;
            // A first page replaces the list and rebuilds the recycler; later pages are appended
            // to what is already shown.
            if (offset == 0) {
                mixedWorkoutList.clear();
                initializeMixedWorkoutRecycler();
            }
            mixedWorkoutList.addAll(mixedMobilityWorkoutResponse.result);
            mixedMobilityWorkoutAdapter.notifyDataSetChanged();

        });

        binding.txtSelfGuided.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a tap that would turn off the only selected filter, so at least one of
                // the two stays on.
                if (isSelfGuidedWorkout && !isTrainerLedWorkout) {
                    return;
                }
                // Any filter change restarts paging from the first page and drops a pending
                // in-flight guard so the new request is not blocked.
                offset = 0;
                isFeedsFetchInProgress = false;
                buttonSelect(binding.txtSelfGuided);
            }
        });

        binding.txtTrainerLed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule for trainer-led: when it is the only selected filter the tap is
                // ignored.
                if (!isSelfGuidedWorkout && isTrainerLedWorkout) {
                    return;
                }
                offset = 0;
                isFeedsFetchInProgress = false;
                buttonSelect(binding.txtTrainerLed);
            }
        });

        // Opens the filter screen with an empty search key, passing the current toggle states both
        // as arguments and through the static fields.
        binding.layoutSearchFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ModularFilterFragment.searchKey = "";
                Bundle bundle = new Bundle();
                ModularFilterFragment.isSelfGuidedSelected = isSelfGuidedWorkout;
                ModularFilterFragment.isTrainerLedSelected = isTrainerLedWorkout;
                bundle.putBoolean("isSelfGuidedWorkout", isSelfGuidedWorkout);
                bundle.putBoolean("isTrainerLedWorkout", isTrainerLedWorkout);
                Fragment fragment = new ModularFilterFragment();
                fragment.setArguments(bundle);
                requireActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, fragment).addToBackStack(null).commit();

            }
        });
    }

    /**
     * Always hides the full-screen progress layout and toggles only the bottom load-more
     * indicator.
     */
    public void showHideBottomLoadMoreProgressBar(boolean isVisible) {
        binding.layoutProgress.setVisibility(View.GONE);
        if (isVisible)
            binding.loadProcess.setVisibility(View.VISIBLE);
        else
            binding.loadProcess.setVisibility(View.GONE);
    }

    @Override
    public void onMixWorkOutItemClicked(MixedMobilityWorkoutResponse.Result workOut) {
        // Clearing the list, offset and LiveData means that coming back to this screen starts from
        // a fresh first page rather than replaying the old response.
        mixedWorkoutList.clear();
        offset = 0;
        viewModel.getMixedWorkoutResponseData().setValue(null);
        // Items of type "video" open the video detail screen; every other type opens the modular
        // workout screen, both on the back stack.
        if (workOut.getType().equals("video")) {
            requireActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new WorkOutDetailFragment("Workout - VOD", workOut.getId(), false, "", "", false, "")).addToBackStack(null).commit();
        } else {
            requireActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new ModularWorkoutFragment("Workout - Modular", workOut.getId(), false, "", "")).addToBackStack(null).commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SegmentTracking.screenSegment(requireContext(), "Workout");
        Properties properties = new Properties();
        properties.putValue("name", "Workout");
        properties.putValue("referrer", "Train");
        properties.putValue("path", "Train (Menu)/Workout");
        properties.putValue("title", "Train");
        SegmentTracking.page(requireContext(), properties);

        // Resetting offset to 0 and limit to 10 here means every return to the screen reloads from
        // the first page, and the observer then rebuilds the recycler.
        UiUtils.clearMobilitySelection();
        offset = 0;
        limit = 10;
        binding.layoutProgress.setVisibility(View.VISIBLE);
        isSelectedButton();
        initData();
        fetchWorkoutList();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        offset = 0;
        limit = 10;
        if (viewModel != null && viewModel.getMixedWorkoutResponseData() != null)
            viewModel.getMixedWorkoutResponseData().setValue(null);
    }
}
