/*
 * Shows the course rating screen for one race category. onCreate reads JSON strings from the
 * intent's "bundle" extra and turns them through Converters into rating, category, info and
 * about-rating models. setUpRatingLayout then lights up to three indicator icons for each of four
 * rating dimensions and flags races rated at the top level in two or more of them. onCreate fills
 * in the titles and descriptions and merges event info with race-day info into one list for the
 * RecyclerView. It also wires a bottom sheet that explains the rating and a toggle that collapses
 * that explanation.
 */
package com.talvevik.plus.views;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talvevik.plus.R;
import com.talvevik.plus.adapters.RaceInfoItemAdapter;
import com.talvevik.plus.databinding.CourseRatingLayoutBinding;
import com.talvevik.plus.models.RaceDetails;
import com.talvevik.plus.utils.Converters;
import com.talvevik.plus.utils.SegmentTracking;

import java.util.ArrayList;

public class CourseRatingActivity extends AppCompatActivity {

    private RaceDetails.AboutCourseRating aboutRating;
    private ArrayList<RaceDetails.Info> eventInfo;
    private ArrayList<RaceDetails.RaceDayInfo> raceDayInfo;
    private RaceDetails.Ratings ratings;
    private String title;
    CourseRatingLayoutBinding binding;
    ArrayList<RaceDetails.CombinedInfoItem> combinedInfo = new ArrayList<>();
    RaceDetails.Category category;
    String from = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and then set as the content view, so the binding's root becomes
        // the whole screen.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.course_rating_layout, null, false);
        setContentView(binding.getRoot());
        SegmentTracking.screenSegment(getApplicationContext(), "Ratings");


        // The "bundle" extra must be present, because bundle.getString would throw on a null
        // bundle.
        if (getIntent() != null) {
            Bundle bundle = getIntent().getBundleExtra("bundle");
            from = bundle.getString("from");
            title = bundle.getString("title");
            // Only the two info lists get an empty-string default; the other keys are passed to
            // Converters as they are.
            eventInfo = Converters.toRaceDetailsInfoList(bundle.getString("event_info", ""));
            ratings = Converters.toRating(bundle.getString("rating_data"));
            category = Converters.toRaceDetailsCategory(bundle.getString("event_category"));
            aboutRating = Converters.toAboutCourseRating(bundle.getString("about_rating"));
            raceDayInfo = Converters.toRaceDayInfoList(bundle.getString("race_day_info", ""));
            Log.e("Course", "From: Course Rating - "+ from + " - "+ title);
            SegmentTracking.screenSegment(CourseRatingActivity.this, "Course Rating - "+ from + " - "+ title);
        }
        // Must run after ratings is parsed above, since it reads every rating dimension.
        setUpRatingLayout();

        // Event info items go into the list first and race-day items after them, so the list shows
        // them in that order.
        for (RaceDetails.Info item : eventInfo) {
            combinedInfo.add(new RaceDetails.CombinedInfoItem(item.getTitle(), item.getDescription()));
        }

        for (RaceDetails.RaceDayInfo item : raceDayInfo) {
            combinedInfo.add(new RaceDetails.CombinedInfoItem(item.getTitle(), item.getDescription()));
        }

        binding.categoryName.setText(title);
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse, so
        // the category colour must be a valid colour.
        binding.headerView.setBackgroundColor(Color.parseColor(category.getColor()));
        // The whole rating section hinges on altitude: with altitude missing or at level 0, the
        // divider and rating layout are hidden even if terrain, say, is at level 3.
        if (ratings.getAltitude() != null && ratings.getAltitude().getLevel() != 0) {
            binding.altitude.setText(ratings.getAltitude().getTitle());
            // A missing description hides only its value view; the title is still set whenever the
            // rating object exists.
            if (ratings.getAltitude().getDescription() != null) {
                binding.altitudeValue.setText(String.valueOf(ratings.getAltitude().getDescription()));
            } else {
                binding.altitudeValue.setVisibility(View.GONE);
            }
            if (ratings.getElevation() != null) {
                binding.elevation.setText(ratings.getElevation().getTitle());
            }
            if (ratings.getElevation() != null && ratings.getElevation().getDescription() != null) {
                binding.elevationValue.setText(String.valueOf(ratings.getElevation().getDescription()));
            } else {
                binding.elevationValue.setVisibility(View.GONE);
            }
            if (ratings.getTerrain() != null) {
                binding.terrain.setText(ratings.getTerrain().getTitle());
            }
            if (ratings.getTerrain() != null && ratings.getTerrain().getDescription() != null) {
                binding.terrainValue.setText(String.valueOf(ratings.getTerrain().getDescription()));
            } else {
                binding.terrainValue.setVisibility(View.GONE);
            }
            if (ratings.getWeather() != null) {
                binding.weather.setText(ratings.getWeather().getTitle());
            }
            if (ratings.getWeather() != null && ratings.getWeather().getDescription() != null) {
                binding.weatherValue.setText(String.valueOf(ratings.getWeather().getDescription()));
            } else {
                binding.weatherValue.setVisibility(View.GONE);
            }
        } else {
            binding.dividerView.setVisibility(View.GONE);
            binding.ratingLayout.setVisibility(View.GONE);
        }


        binding.aboutRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpBottomSheet();
            }
        });

        // The icon's rotation stores the toggle state: 0 means expanded, so a tap turns it to 180
        // and hides the explanation, and the next tap reverses both.
        binding.imgShowHideRateList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.imgShowHideRateList.getRotation() == 0){
                    binding.imgShowHideRateList.setRotation(180);
                    binding.aboutRatingLayout.setVisibility(View.GONE);
                }else {
                    binding.imgShowHideRateList.setRotation(0);
                    binding.aboutRatingLayout.setVisibility(View.VISIBLE);
                }
            }
        });



        // The adapter is attached only when raceDayInfo is not null, yet it holds the combined
        // list with the event info items too.
        if (raceDayInfo != null) {
            binding.raceInfo.setHasFixedSize(true);
            binding.raceInfo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            binding.raceInfo.setAdapter(new RaceInfoItemAdapter(combinedInfo, this));
        }

        binding.closeClickableIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * A new dialog and view are built on each tap; aboutRating must have been parsed to a non-null
     * value.
     */
    private void setUpBottomSheet() {
        View view = LayoutInflater.from(this).inflate(R.layout.race_detail_bottom_sheet, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(this);

        TextView short_description = view.findViewById(R.id.short_description);
        TextView description = view.findViewById(R.id.description);
        Button btn = view.findViewById(R.id.close_btn);

        short_description.setText(aboutRating.getShort_description());
        // The single-argument Html.fromHtml renders the description's markup as styled text.
        description.setText(Html.fromHtml(aboutRating.getDescription()));

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        dialog.setContentView(view);
        dialog.show();
    }


    /**
     * For each dimension present, level 3 lights all three icons, level 2 the first two and level
     * 1 the first one; any other level leaves the layout's default images. Each level-3 dimension
     * adds one to the count, and the max-race marker shows when the count reaches 2. Example:
     * altitude 3, elevation 2, terrain 3 and weather 1 give a count of 2, so the marker is
     * visible.
     */
    private void setUpRatingLayout() {

        // Counts how many ratings are at the maximum level
        int maxLevelCount = 0;
        if (ratings.getAltitude() != null) {
            if (ratings.getAltitude().getLevel() == 3) {
                binding.altitude1.setImageResource(R.drawable.rating_on);
                binding.altitude2.setImageResource(R.drawable.rating_on);
                binding.altitude3.setImageResource(R.drawable.rating_on);
            } else if (ratings.getAltitude().getLevel() == 2) {
                binding.altitude1.setImageResource(R.drawable.rating_on);
                binding.altitude2.setImageResource(R.drawable.rating_on);
            } else if (ratings.getAltitude().getLevel() == 1) {
                binding.altitude1.setImageResource(R.drawable.rating_on);
            }
            // Plain assignment rather than += because altitude is the first dimension counted; if
            // altitude is missing the count stays at its initial 0.
            maxLevelCount = ratings.getAltitude().getLevel() == 3 ? 1 : 0;
        }


        if (ratings.getElevation() != null) {
            if (ratings.getElevation().getLevel() == 3) {
                binding.elevation1.setImageResource(R.drawable.rating_on);
                binding.elevation2.setImageResource(R.drawable.rating_on);
                binding.elevation3.setImageResource(R.drawable.rating_on);
            } else if (ratings.getElevation().getLevel() == 2) {
                binding.elevation1.setImageResource(R.drawable.rating_on);
                binding.elevation2.setImageResource(R.drawable.rating_on);
            } else if (ratings.getElevation().getLevel() == 1) {
                binding.elevation1.setImageResource(R.drawable.rating_on);
            }
            maxLevelCount += ratings.getElevation().getLevel() == 3 ? 1 : 0;
        }

        if (ratings.getTerrain() != null) {
            if (ratings.getTerrain().getLevel() == 3) {
                binding.terrain1.setImageResource(R.drawable.rating_on);
                binding.terrain2.setImageResource(R.drawable.rating_on);
                binding.terrain3.setImageResource(R.drawable.rating_on);
            } else if (ratings.getTerrain().getLevel() == 2) {
                binding.terrain1.setImageResource(R.drawable.rating_on);
                binding.terrain2.setImageResource(R.drawable.rating_on);
            } else if (ratings.getTerrain().getLevel() == 1) {
                binding.terrain1.setImageResource(R.drawable.rating_on);
            }
            maxLevelCount += ratings.getTerrain().getLevel() == 3 ? 1 : 0;
        }


        if (ratings.getWeather() != null) {
            if (ratings.getWeather().getLevel() == 3) {
                binding.weather1.setImageResource(R.drawable.rating_on);
                binding.weather2.setImageResource(R.drawable.rating_on);
                binding.weather3.setImageResource(R.drawable.rating_on);
            } else if (ratings.getWeather().getLevel() == 2) {
                binding.weather1.setImageResource(R.drawable.rating_on);
                binding.weather2.setImageResource(R.drawable.rating_on);
            } else if (ratings.getWeather().getLevel() == 1) {
                binding.weather1.setImageResource(R.drawable.rating_on);
            }
            maxLevelCount += ratings.getWeather().getLevel() == 3 ? 1 : 0;
        }
        // A single level-3 dimension is not enough: at a count of 1 the marker is hidden.
        if (maxLevelCount >= 2) {
            binding.maxRace.setVisibility(View.VISIBLE);
        } else {
            binding.maxRace.setVisibility(View.GONE);
        }
    }
}
