/*
 * Shows the details of one race result and lets the user share a profile link built from
 * `SpartanApplication.getSpartanUser().getId()`. The `RaceViewModel` is created in `onCreate`.
 * Every `onResume` then rebuilds the activity's toolbar, logs the page view, asks the view model
 * to load the result for `resultId`, and attaches the observers. The observers hide the progress
 * view and then either fill the detail layout or show a toast with the error message.
 * `getNormalized` turns raw heat codes into display labels and is public and static, so other code
 * can call it.
 */
package com.talvevik.plus.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.segment.analytics.Properties;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.databinding.FragmentRaceResultDetailBinding;
import com.talvevik.plus.models.raceResult.ReceResultDetails;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.viewmodels.RaceViewModel;
import com.talvevik.plus.viewmodels.ViewModelFactory;

public class RaceResultDetailFragment extends Fragment {
    FragmentRaceResultDetailBinding binding;
    RaceViewModel viewModel;
    /**
     * Result to load. It is set only by the one-argument constructor, so a fragment built through
     * the empty constructor asks for id 0.
     */
    int resultId;

    public RaceResultDetailFragment() {
    }
    public RaceResultDetailFragment(int resultId) {
        this.resultId=resultId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ViewModelFactory viewModelFactory = new ViewModelFactory();
        // The view model is scoped to this fragment, so it survives view re-creation while the
        // fragment lives.
        viewModel = new ViewModelProvider(this,viewModelFactory).get(RaceViewModel.class);
    }
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_race_result_detail, container, false);
        // The share button and the toolbar share icon send the same profile link; only the text
        // before the link differs.
        binding.btnShareResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String profileurl="https://racing-profiles.example/en/race/profile/" + SpartanApplication.getSpartanUser().getId();
                UiUtils.createParamLinkAndOpenShareIntent(requireActivity(),"Explore my achievements through my profile link and see my results!" + profileurl);
            }
        });
        return binding.getRoot();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Toolbar setup and loading run on every resume, so returning to this screen refetches the
        // result.
        title_toolbar();
        SegmentTracking.screenSegment(requireContext(),"Race Result Details");
        Properties properties=new Properties();
        properties.putValue("name","Race Result Details");
        properties.putValue("referrer","Race Results");
        properties.putValue("title","Race Results");
        SegmentTracking.page(requireContext(),properties);
            viewModel.raceResultsDetailsApi(resultId);
            // Observers are attached after the fetch call. LiveData delivers the latest held value
            // on attach, so a value that arrives early is still shown.
            observers();
    }

    private void observers() {
        // `onResume` can run many times for one view, so the old observers are removed before new
        // ones are added. Without this, each resume would add another observer and repeat the
        // toast.
        viewModel.getError().removeObservers(getViewLifecycleOwner());
        viewModel.getRaceResultDetailsResponse().removeObservers(getViewLifecycleOwner());
        viewModel.getError().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A null error is ignored, so clearing the error value never shows a toast.
                if(s==null) {
                    return;
                }
                if(s.isEmpty()){
                    s= "Somethings wrong, Please try again after some time.";
                }
                UiUtils.showToast(requireContext(),s);
                // On error, both the detail layout and the progress view are hidden, which leaves
                // the content area empty apart from the toast.
                binding.detailLayout.setVisibility(View.GONE);
                binding.layoutProgress.setVisibility(View.GONE);
            }
        });
        viewModel.getRaceResultDetailsResponse().observe(getViewLifecycleOwner(), new Observer<ReceResultDetails>() {
            @Override
            public void onChanged(ReceResultDetails raceResultsDetails) {
                // A null response or one without a result object changes nothing, so the progress
                // view stays visible.
                if(raceResultsDetails==null){
                    return;
                }
                if(raceResultsDetails.getMResult()!=null) {
                    try {
                        binding.detailLayout.setVisibility(View.VISIBLE);
                        binding.layoutProgress.setVisibility(View.GONE);
                        // The heat is normalized twice. For "age_group", the inner call gives "Age
                        // Group", then " heat" is appended, and the outer call finds no match for
                        // "Age Group heat" and returns it unchanged, so the label reads " - Age
                        // Group heat".
                        binding.yourresult.setText(" - "+getNormalized(getNormalized(raceResultsDetails.getMResult().getMNormalizedHeat())+" heat"));
                        binding.txtEventDate.setText(UiUtils.convertDataMMDDYY(raceResultsDetails.getMResult().getMEventDate()));
                        binding.txtEventName.setText(raceResultsDetails.getMResult().getMEventName());
                        binding.txtcompletionTime.setText(raceResultsDetails.getMResult().getMCompletionTime());
                        binding.txtDistance.setText(raceResultsDetails.getMResult().getMEventDistanceKm() + " KM");
                        // Prefixing with "" turns the numeric rank into a String, so the
                        // `setText(CharSequence)` overload is used rather than one that would
                        // treat an int as a resource id.
                        binding.txtrankCategory.setText(""+raceResultsDetails.getMResult().getMRankOverall());
                        binding.txtcountCategory.setText("/"+raceResultsDetails.getMResult().getMCountOverall());
                        binding.txtrankAgeGroup.setText(""+raceResultsDetails.getMResult().getMRankAgeGroup());
                        binding.txtcountageGroup.setText("/" + raceResultsDetails.getMResult().getMCountAgeGroup());
                        binding.txtobstaclesOverall.setText("/" + raceResultsDetails.getMResult().getMObstaclesOverall());
                        binding.txtobstaclesPassed.setText("" + raceResultsDetails.getMResult().getMObstaclesPassed());
                        binding.ageGroup.setText("Age "+raceResultsDetails.getMResult().getMAgeGroup());
                        binding.txtrankGender.setText(""+raceResultsDetails.getMResult().getMRankGender());
                        binding.txtcountGender.setText("/" + raceResultsDetails.getMResult().getMCountGender());
                    double percentile = ((double)raceResultsDetails.getMResult().getMRankOverall() /(double) raceResultsDetails.getMResult().getMCountOverall()) * 100;
                    binding.txtpercentile.setText((int)percentile + "%");

                    binding.detailLayout.setVisibility(View.VISIBLE);
                    binding.layoutProgress.setVisibility(View.GONE);
                }
                catch (Exception e){
                    // Any exception while filling the views is only printed. Fields set before the
                    // failure keep their new text, and the rest keep their old text.
                    e.printStackTrace();
                }
                }
            }
        });

    }
    private void title_toolbar() {
        // This needs the host activity to contain a `FrameLayout` with id `toolbar_container`.
        // Each screen replaces that layout's children with its own toolbar.
        FrameLayout toolbar = (FrameLayout) getActivity().findViewById(R.id.toolbar_container);
        toolbar.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_share, toolbar);
        toolbar.findViewById(R.id.back_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(getActivity()==null){
                    return;
                }
                // Back pops the fragment back stack, returning to the screen that added this
                // fragment.
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });
        TextView title = toolbar.findViewById(R.id.toolbar_title);
        title.setText("Race Results");
        toolbar.findViewById(R.id.share_img).setVisibility(View.VISIBLE);
        ImageView share_img = toolbar.findViewById(R.id.share_img);
        // The share icon ends up hidden, since this call runs after the one that shows it. The
        // click listener stays attached but cannot be reached while the icon is gone.
        share_img.setVisibility(View.GONE);
        share_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String profileurl="https://racing-profiles.example/en/race/profile/" + SpartanApplication.getSpartanUser().getId();
                UiUtils.createParamLinkAndOpenShareIntent(requireActivity(),"Explore my achievements through my profile link and see my results!. "+profileurl);
            }
        });
    }
    /**
     * Maps known heat codes to labels, for example "kids_open" to "Kids Open". Any other string is
     * returned unchanged. A null argument throws `NullPointerException` at the string switch.
     */
    public static String getNormalized(String normalizedHeat) {
        String nHeat=normalizedHeat;
        switch (normalizedHeat){
            case "age_group":
                nHeat="Age Group";
                break;
            case "kids_open":
                nHeat="Kids Open";
                break;
            case "kids_competitive":
                nHeat="Kids Competitive";
                break;
            case "early_morning":
                nHeat="Early Morning";
                break;
        }
        return nHeat;
    }
}
