/*
 * Shows the detail screen for one race category. onCreateView builds a "<language>-<country>"
 * locale, asks RaceViewModel for the category's detail and shows a progress layer until
 * raceTypeDetailLiveData delivers a result. The observer then fills the title, colour, obstacle
 * texts, image, description, button label and optional ratings list, and picks a layout from the
 * selected_configuration string: on a non-tablet configuration checkContentViewAndImageHeight
 * resizes the banner guideline and obstacle text after layout, and on a tablet the kids category
 * gets full-width content. onResume installs this screen's toolbar and hides the checkout view,
 * and onDetach clears two static filter fields and restores navigation. The host activity must be
 * a FirstTabActivity, since it is cast to one in several places.
 */
package com.talvevik.plus.views.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.adapters.RaceTypeRatingAdapter;
import com.talvevik.plus.databinding.FragmentRaceTypeDetailBinding;
import com.talvevik.plus.models.RaceTypeDetailResponse;
import com.talvevik.plus.models.SpartanUser;
import com.talvevik.plus.utils.AdaptiveSpacingItemDecoration;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.viewmodels.RaceViewModel;
import com.talvevik.plus.viewmodels.ViewModelFactory;
import com.talvevik.plus.views.FilterActivity;
import com.talvevik.plus.views.FirstTabActivity;

public class RaceTypeDetailFragment extends Fragment {
  String myTag = "RaceTypeDetailFragment";
  FragmentRaceTypeDetailBinding binding;
  SpartanUser spartanUser;
  RaceViewModel raceViewModel;
  /**
   * Country part of the locale, used as is when the user has no country code.
   */
  String langCountry = "US";
  /**
   * Set in onCreateView when the category name is "kids" in any letter case; it switches both the
   * tablet layout and the banner and text sizing.
   */
  boolean isRaceTypeKids = false;

  /**
   * Leaves the three category strings null, but onCreateView calls raceCategoryName.toLowerCase(),
   * so the fragment must be built with the three-argument constructor.
   */
  public RaceTypeDetailFragment() {}

  String raceCategoryName;
  String raceFilterCategory;
  String isFrom;

  /**
   * raceCategoryName is both the shown title and, lower-cased, the key for the detail request;
   * raceFilterCategory is passed on when the Find Race button is tapped.
   */
  public RaceTypeDetailFragment(String raceCategoryName, String raceFilterCategory, String isFrom) {
    this.raceCategoryName = raceCategoryName;
    this.raceFilterCategory = raceFilterCategory;
    this.isFrom = isFrom;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding =
        DataBindingUtil.inflate(
            inflater, R.layout.fragment_race_type_detail, container, false);

    SegmentTracking.screenSegment(requireContext(), "Race Type - " + raceCategoryName);

    spartanUser = SpartanApplication.getSpartanUser();
    if (spartanUser != null && spartanUser.getSpartanCountryCode() != null)
      langCountry = spartanUser.getSpartanCountryCode();

    // Builds the locale as "<language>-<country>". The country falls back to "US" when the user or
    // its country code is null, e.g. language "en" with no code gives "en-US"; with no user the
    // locale stays "US".
    if (spartanUser != null)
      langCountry = spartanUser.getLanguage() + "-" + langCountry;

    // Lower-casing first makes "Kids" and "KIDS" match as well.
    if (raceCategoryName.toLowerCase().equals("kids"))
      isRaceTypeKids = true;

    raceViewModel =
        new ViewModelProvider(this, new ViewModelFactory()).get(RaceViewModel.class);
    // The request starts before the observer is attached; LiveData hands the latest value to an
    // observer once it becomes active, so a fast reply is still shown.
    raceViewModel.getRaceTypeDetail(raceCategoryName.toLowerCase(), langCountry);

    LinearLayoutManager layoutManager =
        new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
    binding.recyclerRating.setLayoutManager(layoutManager);
    // The cast binds before the division, so the spacing is integer pixels, e.g. a 30.0 px
    // dimension gives 30 / 4 = 7.
    binding.recyclerRating.addItemDecoration(new AdaptiveSpacingItemDecoration((int) getResources().getDimension(R.dimen.paddingItemDecorationEdge) / 4, true, false));
    // Bound to the view lifecycle, so callbacks stop when the view is destroyed and resume with
    // the latest value if it is recreated.
    raceViewModel.raceTypeDetailLiveData.observe(
        getViewLifecycleOwner(),
        new Observer<RaceTypeDetailResponse>() {
          @Override
          public void onChanged(RaceTypeDetailResponse result) {
            Log.e(
                myTag,
                "------------raceTypeDetailLiveData observer called----------------"
                    + result);
            // Skips updates once the fragment is no longer attached, since the Toast and Glide
            // calls below need the activity.
            if (getActivity() == null) {
              return;
            }

            if (binding == null) {
              return;
            }

            // Reached for every delivered value, including null and error results, so the spinner
            // never stays up after a response.
            binding.layoutProgress.setVisibility(View.GONE);
            if (result == null)
              return;

            // The error toast appears only when there is no result; if both are present, the
            // result is shown and the error is ignored.
            if (result.getApiError() != null && result.getResult() == null) {
              Log.e(myTag, "raceTypeDetailLiveData Api Error:" +
                  result.getApiError());
              Toast.makeText(
                  getActivity(), result.getApiError(), Toast.LENGTH_SHORT).show();
              return;
            }

            if (result.getResult() != null) {
              binding.scrollview.setVisibility(View.VISIBLE);
              binding.layoutProgress.setVisibility(View.GONE);
              binding.txtRaceTypeTitle.setText(raceCategoryName);
              // Color.parseColor throws IllegalArgumentException if the colour string cannot be
              // parsed.
              binding.txtRaceTypeTitle.setBackgroundColor(
                  Color.parseColor(result.getResult().getColor()));

              // One text shows only the obstacle count and hides the type line; two or more use
              // the first two entries; an empty list leaves both views with their layout text.
              if (result.getResult().getText().size() == 1) {
                binding.txtNumberOfObstacle.setText(
                    result.getResult().getText().get(0));
                binding.txtObstacleType.setVisibility(View.GONE);
              } else if (result.getResult().getText().size() > 1) {
                binding.txtNumberOfObstacle.setText(
                    result.getResult().getText().get(0));
                binding.txtObstacleType.setText(result.getResult().getText().get(1));
              }

              String imageURL;
              // Any value other than "tablet" takes the default branch, wherever it is written in
              // the switch.
              switch (requireContext()
                          .getString(R.string.selected_configuration)) {
                default:
                  imageURL = result.getResult().getImage();
                  // Only the non-tablet path schedules the after-layout resizing of the banner and
                  // obstacle text.
                  checkContentViewAndImageHeight();
                  break;
                case "tablet":
                  imageURL = result.getResult().getTabletImage();
                  // For kids on a tablet, the guideline at 1.0 gives the content the full width,
                  // and tying both sides of btnFindRace to the parent centres the button.
                  if (isRaceTypeKids) {
                    binding.guideRaceTypeContentWidth.setGuidelinePercent(
                        1.0f);
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(binding.raceTypeDetailScrollChild);
                    constraintSet.connect(R.id.btnFindRace, ConstraintSet.START,
                        ConstraintSet.PARENT_ID, ConstraintSet.START);
                    constraintSet.connect(R.id.btnFindRace, ConstraintSet.END,
                        ConstraintSet.PARENT_ID, ConstraintSet.END);
                    constraintSet.applyTo(binding.raceTypeDetailScrollChild);
                  }
                  break;
              }

              // A null URL gets the bundled placeholder instead of a Glide load.
              if (imageURL == null)
                binding.imgRaceType.setImageResource(R.drawable.placeholder_image_9_16);
              else
                UiUtils.setImage(Glide.with(requireActivity()),
                    binding.imgRaceType, imageURL);
              binding.txtRaceTypeDesc.setText(result.getResult().getDescription());
              binding.btnFindRace.setText(result.getResult().getButtonText());

              // A new adapter is set on each delivered result, so the list always matches the
              // latest ratings.
              if (result.getResult().isShowRating()) {
                RaceTypeRatingAdapter adapter =
                    new RaceTypeRatingAdapter(
                        requireActivity(),
                        result.getResult().getRatings());
                binding.recyclerRating.setAdapter(adapter);
                binding.recyclerRating.setVisibility(View.VISIBLE);
              } else {
                binding.recyclerRating.setVisibility(View.GONE);
              }
            }
          }
        });
    // This starting state is set before the observer can run, because LiveData only delivers once
    // the view lifecycle is started, which is after onCreateView returns.
    binding.scrollview.setVisibility(View.GONE);
    binding.layoutProgress.setVisibility(View.VISIBLE);

    // this click is to avoid click on bottom views
    binding.layoutProgress.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {}
        });

    // Switches the host to the races tab filtered by this category's filter value.
    binding.btnFindRace.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            ((FirstTabActivity) getActivity())
                .selectRaceTabWithRaceType(raceFilterCategory);
          }
        });
    return binding.getRoot();
  }

  /**
   * The toolbar and checkout state are reapplied on every resume, because the shared toolbar
   * container is refilled by whichever screen is in front.
   */
  @Override
  public void onResume() {
    super.onResume();
    title_toolbar();
    hideCheckoutView();
  }

  private void title_toolbar() {
    // The container is emptied first so this screen's toolbar does not stack on top of the
    // previous one.
    FrameLayout header = getActivity().findViewById(R.id.toolbar_container);
    header.removeAllViewsInLayout();
    getLayoutInflater().inflate(R.layout.toolbar_icon_title, header);
    // setTextSize(float) takes sp, so the pixel dimension is divided by scaledDensity, e.g. 30 px
    // at scaledDensity 2.0 gives 15.
    final float fontSize = getResources().getDimension(R.dimen.normal_text_size_15)
        / getResources().getDisplayMetrics().scaledDensity;
    ((TextView) header.findViewById(R.id.toolbar_title)).setText(raceCategoryName);
    ((TextView) header.findViewById(R.id.toolbar_title)).setTextSize(fontSize);

    header.findViewById(R.id.left_icon).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (getActivity() == null)
          return;

        // Returns to the fragment that added this one to the back stack.
        requireActivity().getSupportFragmentManager().popBackStack();
      }
    });
  }

  /**
   * The flags passed here (true, false) are the reverse of those passed in onDetach.
   */
  private void hideCheckoutView() {
    FirstTabActivity activity = (FirstTabActivity) requireActivity();
    if (activity != null) {
      activity.showHideCheckoutView(false);
      activity.lockUnlockNavigationDrawerHideBottomNav(true, false);
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Clears static filter state held by FilterActivity and RacesListFragment when this screen
    // leaves its activity.
    FilterActivity.raceFilterViewModel = null;
    RacesListFragment.raceFilterKeyNameReceived = null;

    FirstTabActivity activity = (FirstTabActivity) requireActivity();
    if (activity != null) {
      activity.lockUnlockNavigationDrawerHideBottomNav(false, true);
    }
  }

  /**
   * Runs once after the first layout pass, when screen positions and the image height are known,
   * and sets the banner guideline and obstacle text size from the measured gap.
   */
  private void checkContentViewAndImageHeight() {
    binding
        .layoutRaceTypeContent
        .getViewTreeObserver()
        .addOnGlobalLayoutListener(
          new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself at once, so later layout passes do not resize again.
                binding.layoutRaceTypeContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int[] titleXYLocation = new int[2];
                binding.txtRaceTypeTitle.getLocationOnScreen(titleXYLocation);

                int[] contentXYLocation = new int[2];
                binding.layoutRaceTypeContent.getLocationOnScreen(contentXYLocation);

                // Vertical distance in pixels from the top of the title to the top of the content
                // block.
                int gap = contentXYLocation[1] - titleXYLocation[1];
                Log.e(myTag, "raceTypeXYLocation X: " + titleXYLocation[0] + " Y:" + titleXYLocation[1] +
                    "  contentXYLocation X: " + contentXYLocation[0] + " Y:" + contentXYLocation[1] +
                    "  gap:" + gap);

                float guideRatio;
                TypedValue typedValue = new TypedValue();

                // Kids always uses its own banner percentage, whatever the gap is.
                if (isRaceTypeKids) {
                  getResources().getValue(
                      R.dimen.race_type_banner_guide_for_kids_percentage,
                      typedValue, true);
                  // With resolve set to true, getValue reads the dimension resource as a raw float
                  // fraction for the guideline.
                  guideRatio = typedValue.getFloat();
                }
                else if (gap >= 200 && !(gap > 200 && gap < 290)) {
                  int imgHeight = binding.imgRaceType.getHeight();
                  int addImage = imgHeight/3;

                  Log.e(myTag, "imgHeight: " + imgHeight + " addImage:" + addImage);

                  getResources().getValue(
                      R.dimen.race_type_banner_guide_percentage_large_screen,
                      typedValue, true);
                  guideRatio = typedValue.getFloat();
                }
                else {
                  int imgHeight = binding.imgRaceType.getHeight();
                  int addImage = imgHeight/3;

                  Log.e(myTag, "imgHeight: " + imgHeight + " addImage:" + addImage);

                  getResources().getValue(
                      R.dimen.race_type_banner_guide_percentage,
                      typedValue, true);
                  guideRatio = typedValue.getFloat();
                }

                Log.e(myTag, "guideRatio: " + guideRatio);
                ConstraintLayout.LayoutParams guideLayoutParams =
                    (ConstraintLayout.LayoutParams) binding.guidelineBannerImage.getLayoutParams();
                // The new percentage only takes effect through setLayoutParams, which also
                // requests a new layout.
                guideLayoutParams.guidePercent = guideRatio;
                binding.guidelineBannerImage.setLayoutParams(guideLayoutParams);

                // Changing the Text size
                final float normalObstacleFontSize =
                    getResources().getDimension(R.dimen.race_type_obstacle_text_size)
                        / getResources().getDisplayMetrics().scaledDensity;

                // Adds 5 × scaledDensity to an sp value, e.g. 30 px at scaledDensity 2.0 gives
                // normal 15 and large 15 + 10 = 25.
                final float largeObstacleFontSize =
                    normalObstacleFontSize + 5*getResources().getDisplayMetrics().scaledDensity;

                Log.e(
                    myTag,
                    "Current Text size: " + binding.txtNumberOfObstacle.getTextSize() +
                        " normalObstacleFontSize: " + normalObstacleFontSize +
                        " largeObstacleFontSize: " + largeObstacleFontSize +
                        " scaledDensity: " + getResources().getDisplayMetrics().scaledDensity);

                // Kids gets the large size at any gap; otherwise above 600 px gets mega, 401 to
                // 600 gets large, and 400 or less keeps the size from the layout.
                if (isRaceTypeKids) {
                  binding.txtNumberOfObstacle.setTextSize(largeObstacleFontSize);
                  binding.txtObstacleType.setTextSize(largeObstacleFontSize);

                  Log.e(
                      myTag,
                      "Current Text size with KIDS: " + binding.txtNumberOfObstacle.getTextSize());
                }
                else if (gap > 600) {
                  // At scaledDensity 2.0 with normal 15, this gives 15 + 16 = 31.
                  final float megaObstacleFontSize = normalObstacleFontSize +
                      (getResources().getDisplayMetrics().scaledDensity*8);

                  binding.txtNumberOfObstacle.setTextSize(megaObstacleFontSize);
                  binding.txtObstacleType.setTextSize(megaObstacleFontSize);

                  Log.e(
                      myTag,
                      "Current Text size at 42ssp: " + binding.txtNumberOfObstacle.getTextSize());
                }
                else if (gap > 400) {
                  binding.txtNumberOfObstacle.setTextSize(largeObstacleFontSize);
                  binding.txtObstacleType.setTextSize(largeObstacleFontSize);

                  Log.e(
                      myTag,
                      "Current Text size at 40ssp: " + binding.txtNumberOfObstacle.getTextSize());
              }
            }
          });
  }
}
