/*
 * Lists training programs and any started programs, each in child fragments, with data from a
 * fragment-scoped TrainViewModel. onResume triggers the fetches: the program list once per view,
 * guarded by the view model's data-loaded flag, and started programs on every resume. The
 * observers in onCreateView turn each program result into a ProgramListFragment in its own
 * generated-id frame, handle a 401 by logging out through the host activity, and show or hide the
 * started-program area. onDestroyView clears the cached program response and the flag and removes
 * the list fragments, so a recreated view fetches and builds them again.
 */
package com.talvevik.plus.views.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.segment.analytics.Properties;
import com.talvevik.plus.R;
import com.talvevik.plus.databinding.FragmentProgramBinding;
import com.talvevik.plus.models.TrainProgram;
import com.talvevik.plus.models.TrainStartedProgram;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.viewmodels.TrainViewModel;
import com.talvevik.plus.views.FirstTabActivity;
import com.talvevik.plus.views.TrainStartedProgramFragment;

import java.util.ArrayList;

public class ProgramFragment extends Fragment{
    private FragmentProgramBinding programBinding;
    /**
     * Scoped to this fragment, so it survives view recreation for as long as the fragment lives.
     */
    TrainViewModel viewModel;


     ArrayList<TrainProgram.Result> trainProgram = new ArrayList<>();
     boolean isFeedsFetchInProgress = false;



    /**
     * The arguments Bundle is empty because the fragment takes no parameters.
     */
    public static ProgramFragment newInstance(){
        ProgramFragment fragment = new ProgramFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        programBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.fragment_program, container, false);
        viewModel = new ViewModelProvider(this).get(TrainViewModel.class);
        // The loader stays visible until a non-null program result arrives.
        programBinding.progressLoader.setVisibility(View.VISIBLE);
        viewModel.getTrainDetails().observe(getViewLifecycleOwner(), response -> {
            Log.e("ProgramFragment", "----------------getTrainDetails observer ----------------response:"+response);
            // Null is the value onDestroyView sets, so an observer attaching to that cached value
            // does nothing.
            if(response == null) return;
            // A 401 ends the session through FirstTabActivity; the cast requires that activity to
            // host this fragment.
            if(response.getResponseCode() == 401){
                Log.e("ProgramFragment", "getTrainDetails Returned Error: " + response.getResponseCode() + " " +response.getMessage());
                if (getActivity() == null) return;
                ((FirstTabActivity) requireActivity()).logoutFromApp();
                return;
            }

            if (response.getResult() != null) {
                isProgressBar(false);
                isFeedsFetchInProgress = false;
                ArrayList<TrainProgram.Result> results = response.getResult();
               programBinding.progressLoader.setVisibility(View.GONE);
                // Adds one frame and child fragment per result, appended in response order below
                // any earlier ones.
                for (TrainProgram.Result result:results) {
                    initializeProgram(result, result.title);
                }
            }
        });

        viewModel.getTrainStartedProgramLiveData().observe(getViewLifecycleOwner(), trainResponse -> {
            if(trainResponse == null || getActivity() == null || programBinding == null) return;
            Log.e("ProgramFragment", "getTrainStartedProgramLiveData called: " + trainResponse.getResult());
            if(trainResponse.getResult() != null){
                // An empty or missing list hides the started-program area; otherwise the area
                // shows a fresh fragment built from the new list.
                if(trainResponse.getResult().isEmpty()){
                    programBinding.startedProgramLayout.setVisibility(View.GONE);
                }else{
                    programBinding.startedProgramLayout.setVisibility(View.VISIBLE);
                    createStartedProgram(trainResponse.getResult());
                }
            }else{
                programBinding.startedProgramLayout.setVisibility(View.GONE);
            }
        });

        return programBinding.getRoot();
    }

    public void isProgressBar(boolean load){
        if (load){
            programBinding.loadProcess.setVisibility(View.VISIBLE);
        }else{
            programBinding.loadProcess.setVisibility(View.GONE);
        }
    }

    private void createStartedProgram(ArrayList<TrainStartedProgram.Result> trainStartedProgram){
        // replace swaps out any earlier started-program fragment, so repeated fetches do not stack
        // them.
        getChildFragmentManager().beginTransaction().replace(R.id.startedProgramLayout,
                new TrainStartedProgramFragment(trainStartedProgram)).commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        SegmentTracking.screenSegment(requireContext(),"Programs");
        Properties properties = new Properties();
        properties.putValue("name", "Programs");
        properties.putValue("referrer", "Train");
        properties.putValue("path", "Menu(Train)/Programs");
        properties.putValue("title","Train");
        SegmentTracking.page(requireContext(), properties);
        //Clear training/mobility selection at start
        UiUtils.clearMobilitySelection();
        UiUtils.clearWorkoutSelection();
        // The flag stops the program lists from being fetched and rebuilt on every resume;
        // onDestroyView resets it.
        if(!viewModel.isDataLoaded()){
            programBinding.progressLoader.setVisibility(View.VISIBLE);
            viewModel.fetchTrainProgram();
            viewModel.setDataLoaded(true);
        }
        // Started programs are fetched again on every resume, unlike the program list.
        viewModel.fetchStartedProgram();
    }

    private void initializeProgram(TrainProgram.Result trainProgram, String title){
        if(trainProgram == null) return;
        // The frame is added to the layout before the transaction, so its generated id exists in
        // the view hierarchy when the replace runs.
        FrameLayout frameLayout = new FrameLayout(getContext());
        frameLayout.setId(View.generateViewId());
        ViewGroup.LayoutParams layoutParamsFrame = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        programBinding.programListLayout.addView(frameLayout, layoutParamsFrame);
        ProgramListFragment programListFragment = new ProgramListFragment(title, trainProgram.getData());
        if (getActivity() == null) return;
        getChildFragmentManager().beginTransaction().replace(frameLayout.getId(),programListFragment).commit();
    }

    @Override
    public void onDestroyView() {
        // Clearing the cached response stops the next view's observer from rebuilding lists from
        // old data before the fetch that the reset flag triggers.
        if(viewModel.getTrainDetails() != null) viewModel.getTrainDetails().setValue(null);
        viewModel.setDataLoaded(false);
        // Program lists sit in generated-id frames that go with this view, so drop them here.
        androidx.fragment.app.FragmentTransaction removeLists = getChildFragmentManager().beginTransaction();
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof ProgramListFragment) removeLists.remove(child);
        }
        // Runs the removal at once, even after state is saved, so no list fragment outlives the
        // frames it was placed in.
        removeLists.commitNowAllowingStateLoss();
        super.onDestroyView();
    }
}
