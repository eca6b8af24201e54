/*
 * Lists the user's race results and opens a `RaceResultDetailFragment` when one is tapped. The
 * view model is created in `onCreateView`, and `onResume` then rebuilds the toolbar, requests the
 * result list and attaches observers, so the view must exist before resume. A non-empty list fills
 * the RecyclerView through `RaceResultsAdapter`, with this fragment as the click listener. A null
 * or empty list is routed into the view model's error LiveData, so the same no-data text view
 * shows both real errors and the empty state.
 */
package com.talvevik.plus.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.segment.analytics.Properties;
import com.talvevik.plus.R;
import com.talvevik.plus.adapters.RaceResultsAdapter;
import com.talvevik.plus.databinding.FragmentRaceResultBinding;
import com.talvevik.plus.models.raceResult.RaceResults;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.viewmodels.RaceViewModel;
import com.talvevik.plus.viewmodels.ViewModelFactory;
import com.talvevik.plus.views.FirstTabActivity;

import java.util.ArrayList;

public class RaceResultFragment extends Fragment implements RaceResultsAdapter.RaceResultItemClickListener {
    FragmentRaceResultBinding binding;
    RaceViewModel viewModel;
    /**
     * Sent as the analytics "referrer", so it names the screen this list was opened from. It stays
     * null when the empty constructor is used.
     */
    String isFrom;

    public RaceResultFragment() {
    }
    public RaceResultFragment(String isFrom) {
        this.isFrom=isFrom;
    }
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_race_result, container, false);
        // The screen and page events are sent from `onCreateView`, so they fire once per view
        // creation, not on each resume.
        SegmentTracking.screenSegment(requireContext(),"Account - Results");
        Properties properties=new Properties();
        properties.putValue("name","Results");
        properties.putValue("referrer",isFrom);
        properties.putValue("title","Race Results");
        SegmentTracking.page(requireContext(),properties);
        ViewModelFactory viewModelFactory = new ViewModelFactory();
        // The view model is created here, not in `onCreate`. The `onResume` calls depend on
        // `onCreateView` having run first.
        viewModel = new ViewModelProvider(this,viewModelFactory).get(RaceViewModel.class);
        // Only a `FirstTabActivity` host has its checkout view hidden; other hosts are left
        // unchanged.
        if(getActivity() instanceof FirstTabActivity) {
            ((FirstTabActivity) getActivity()).showHideCheckoutView(false);
        }
        return binding.getRoot();
    }
    private void initializeClassRecycler(ArrayList<RaceResults.Results> results) {
        // A new adapter is built each time results arrive, so the list is replaced, not merged.
        RaceResultsAdapter mNewRenewAdapter = new RaceResultsAdapter(requireContext(), results,this);
        LinearLayoutManager mRenewLinearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.racesResultrecycler.setLayoutManager(mRenewLinearLayoutManager);
        binding.racesResultrecycler.setAdapter(mNewRenewAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        title_toolbar();
        // The results are fetched again on every resume, including when coming back from the
        // detail screen.
        viewModel.raceResultsApi();
        observers();
    }

    private void observers() {
        // Old observers are removed first because `onResume` runs repeatedly for the same view.
        // Otherwise each resume would stack another pair of observers.
        viewModel.getError().removeObservers(getViewLifecycleOwner());
        viewModel.getRaceResultResponse().removeObservers(getViewLifecycleOwner());
        viewModel.getError().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if(s==null) {
                    return;
                }
                if(s.isEmpty()){
                    s= "Your completed official Spartan event results will appear here.";
                }
                // Any non-null error hides the list and progress view and shows the message. An
                // empty message is replaced with the default results text.
                binding.racesResultrecycler.setVisibility(View.GONE);
                binding.layoutProgress.setVisibility(View.GONE);
                binding.nodata.setVisibility(View.VISIBLE);
                binding.nodata.setText(s);
            }
        });
        viewModel.getRaceResultResponse().observe(getViewLifecycleOwner(), new Observer<RaceResults>() {
            @Override
            public void onChanged(RaceResults raceResults) {
                if(raceResults==null){
                    return;
                }
                binding.racesResultrecycler.setVisibility(View.VISIBLE);
                binding.layoutProgress.setVisibility(View.GONE);
                binding.nodata.setVisibility(View.GONE);
                // An empty or missing list is not shown directly. Instead, it is posted as an
                // error, which sends the text through the error observer above into the no-data
                // view. `setValue` is allowed here because observer callbacks run on the main
                // thread.
                if(raceResults.getResults()!=null && !raceResults.getResults().isEmpty()) {
                    initializeClassRecycler(raceResults.getResults());
                }
                else{
                    viewModel.getError().setValue("Complete your first Spartan Race and your results will appear here!");
                }
            }
        });

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
    @Override
    public void onRaceResultsItemClicked(int pos, RaceResults.Results raceResultsDetails) {
        if(raceResultsDetails!=null) {
            // The detail screen replaces this one in `fragment_container` and is added to the back
            // stack, so back returns to this list.
            requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new RaceResultDetailFragment(raceResultsDetails.getResult_id()))
                    .addToBackStack(null).commit();
        }
    }
    private void title_toolbar() {
        FrameLayout toolbar = (FrameLayout) getActivity().findViewById(R.id.toolbar_container);
        // The shared toolbar container is cleared and made visible, since other screens may have
        // hidden it.
        toolbar.removeAllViewsInLayout();
        toolbar.setVisibility(View.VISIBLE);
        getLayoutInflater().inflate(R.layout.toolbar_share, toolbar);
        toolbar.findViewById(R.id.back_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(getActivity()==null){
                    return;
                }
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });
        TextView title = toolbar.findViewById(R.id.toolbar_title);
        title.setText("Race Results");
        toolbar.findViewById(R.id.share_img).setVisibility(View.GONE);

       // `setOnClickListener` replaces the listener set above, so back ends up calling the
       // activity's `onBackPressed`, not popping the back stack directly.
       toolbar.findViewById(R.id.back_icon).setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               if(getActivity()==null){
                   return;
               }
               getActivity().onBackPressed();
           }
       });

    }
}
