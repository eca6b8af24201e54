/*
 * Shows a horizontal list of race categories with a title and optional subtitle. onCreateView
 * reads the strings stored by newInstance, starts getRacesTypeWrapperApi on the activity's
 * HomeViewModel and observes getRacesCategoryDetails; each non-null value rebuilds the header and
 * the list. Tapping a category sends a Segment event, replaces fragment_container with a
 * RaceTypeDetailFragment on the back stack and hides the checkout view. The host must be a
 * FirstTabActivity.
 */
package com.talvevik.plus.views.fragments;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.segment.analytics.Properties;
import com.talvevik.plus.R;
import com.talvevik.plus.adapters.RaceTypesAdapter;
import com.talvevik.plus.databinding.FragmentRaceTypesBinding;
import com.talvevik.plus.provider.models.RaceCategoryWrapperData;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.viewmodels.HomeViewModel;
import com.talvevik.plus.views.FirstTabActivity;

import java.util.ArrayList;

public class RaceTypesFragment extends Fragment implements RaceTypesAdapter.RacesTypeClickListener {
  String titles, subTitle;
  private FragmentRaceTypesBinding fragmentRaceTypesBinding;
  private HomeViewModel homeViewModel;

  public RaceTypesFragment() {}

  /**
   * The keys "title" and "SubTitle" must match, letter case included, those read in onCreateView;
   * without these arguments the title and subtitle stay null.
   */
  public static RaceTypesFragment newInstance(String title, String subtitle) {
    RaceTypesFragment fragment = new RaceTypesFragment();
    Bundle args = new Bundle();
    args.putString("title", title);
    args.putString("SubTitle", subtitle);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    fragmentRaceTypesBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_race_types, container, false);

    // The view model comes from the host activity rather than being created for this fragment, so
    // it lives beyond this fragment's view.
    homeViewModel = ((FirstTabActivity) requireActivity()).getHomeViewModel();
    homeViewModel.getRacesTypeWrapperApi();

    if (getArguments() != null) {
      titles = getArguments().getString("title");
      subTitle = getArguments().getString("SubTitle");
    }
    homeViewModel
        .getRacesCategoryDetails()
        .observe(
            getViewLifecycleOwner(),
            (races) -> {
              // Null values are ignored, so the list already shown stays in place.
              if (races != null) initializeClassRecycler(races.getResult());
            });

    return fragmentRaceTypesBinding.getRoot();
  }

  private void initializeClassRecycler(ArrayList<RaceCategoryWrapperData.Result> featuredRaces) {

    fragmentRaceTypesBinding.componentTitle.setText(titles);
    // The subtitle view is shown only when there is text; "<br>" tags are removed before the HTML
    // is formatted.
    if (subTitle != null && !subTitle.isEmpty()) {
      SpannableStringBuilder formData =
          UiUtils.displayHtmlFormData(
              requireActivity(), subTitle.replace("<br>", ""), "race type");
      fragmentRaceTypesBinding.componentTabsubTitle.setText(formData);
      fragmentRaceTypesBinding.componentTabsubTitle.setVisibility(View.VISIBLE);
    }

    // A new adapter is built on each value, with this fragment receiving the item clicks through
    // onRaceClicked.
    RaceTypesAdapter raceTypesAdapter =
        new RaceTypesAdapter(featuredRaces, Glide.with(this), RaceTypesFragment.this);
    LinearLayoutManager langLayoutManager =
        new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
    fragmentRaceTypesBinding.racesRecycler.setLayoutManager(langLayoutManager);
    fragmentRaceTypesBinding.racesRecycler.setAdapter(raceTypesAdapter);
    fragmentRaceTypesBinding.racesRecycler.setVisibility(View.VISIBLE);
  }

  @Override
  public void onRaceClicked(int position, RaceCategoryWrapperData.Result modelItem) {
    Properties properties = new Properties();
    properties.putValue("element_destination", "Find a Race");
    properties.putValue("element_name", modelItem.getName());
    properties.putValue("module_name", "race type");
    SegmentTracking.homePageModuleClick(requireContext(), properties);

    // The name becomes the detail screen's title and request key, the filter value feeds its Find
    // Race button, and addToBackStack lets that screen's back icon return here.
    getActivity()
        .getSupportFragmentManager()
        .beginTransaction()
        .replace(
            R.id.fragment_container,
            new RaceTypeDetailFragment(
                modelItem.getName(), modelItem.getFilterValue(), "race type"))
        .addToBackStack(null)
        .commit();
    hideCheckoutView();
  }

  /**
   * Only hides the checkout view; the drawer and bottom navigation are left to
   * RaceTypeDetailFragment.
   */
  private void hideCheckoutView() {
    FirstTabActivity activity = (FirstTabActivity) requireActivity();
    if (activity != null) {
      activity.showHideCheckoutView(false);
    }
  }
}
