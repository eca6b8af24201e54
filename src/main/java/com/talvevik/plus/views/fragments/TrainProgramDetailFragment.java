/*
 * Shows one training program's detail screen and drives starting, stopping and resuming it.
 * onCreateView inflates the binding and registers view-model observers, and onResume triggers the
 * fetch, by permalink for deep links and by program id otherwise. The detail observer fills the
 * carousel, progress bar, equipment chips, start button and either a flat video list or a per-week
 * day list. It then fetches the "more like" tray, whose observer fills a horizontal list. Start
 * and stop responses replace this fragment with a fresh instance for the same program. The
 * selected week and day live in static fields shared with the child WeekFragment, and the scroll
 * listener and dropdown menu both update them.
 */
package com.talvevik.plus.views.fragments;

import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou;
import com.segment.analytics.Properties;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.adapters.DayAdapter;
import com.talvevik.plus.adapters.ProgramMoreLikeAdapter;
import com.talvevik.plus.adapters.TrainProgramCarouselAdapter;
import com.talvevik.plus.adapters.TrainProgramDayAdapter;
import com.talvevik.plus.adapters.TrainProgramListAdapter;
import com.talvevik.plus.databinding.FragmentTrainProgramDetailBinding;
import com.talvevik.plus.models.ProgramMoreLikeTray;
import com.talvevik.plus.models.TrainProgramsDetial;
import com.talvevik.plus.utils.GenericCustomDialog;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.viewmodels.TrainViewModel;
import com.talvevik.plus.views.FirstTabActivity;
import com.talvevik.plus.views.ModularWorkoutFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class TrainProgramDetailFragment extends Fragment implements WeekFragment.WeekFragmentListener {

    /**
     * Set in onCreateView and nulled in onDestroyView; delayed callbacks and observers check it
     * before touching views.
     */
    private FragmentTrainProgramDetailBinding binding;
    LinearLayoutManager layoutManager;
    TrainViewModel viewModel;
    /**
     * Filled by the detail observer from the fetched result. Every reader in this class uses
     * element 0 only.
     */
    ArrayList<TrainProgramsDetial.Result> programDetaial;
    TrainProgramCarouselAdapter viewPagerAdapter;
    private String myTag = "TrainProgramDetailFragment";
    private PowerMenu powerMenu;
    private String programID;
    /**
     * False means the next start tap calls the start endpoint. True means the program is already
     * started, and the tap opens the next workout instead.
     */
    private boolean startBtnClicked;
    /**
     * The carousel timer waits this many milliseconds before its first page advance.
     */
    final long DELAY_MS = 3000;
    /**
     * After the first advance, the carousel moves one page every 2500 ms.
     */
    final long PERIOD_MS = 2500;
    /**
     * Index of the next carousel page to show. It is post-incremented on each advance and wraps to
     * 0 once it reaches the adapter's page count.
     */
    private int currentPage = 0;
    String title;
    private Timer timer;
    ProgramMoreLikeTray.Result programMoreLikeTray;
    ProgramMoreLikeAdapter programMoreLikeAdapter;
    int bookmarkPosition;
    String permaLink;
    boolean isDeeplink;
    /**
     * Maximum number of equipment chips shown while isViewAll is false.
     */
    int displayLimit = 5;
    boolean isViewAll = false;
    /**
     * When true, onResume fetches by qyeryPermaLinkReceived with the deep-link flag instead of by
     * programID.
     */
    boolean isComingFromDeepLinkReceived = false;
    private String qyeryPermaLinkReceived;
    String programTitle = "";
    /**
     * Holds "WEEK 1", "WEEK 2", and so on, one label per week. It is cleared and rebuilt on each
     * detail emission and is indexed by weekPosition for the dropdown text.
     */
    List<String> weekList = new ArrayList<>();
    /**
     * Set on every stop tap and checked by the confirmation dialog's OK handler before the stop
     * request is sent.
     */
    boolean stopProgramBoolean = false;
    /**
     * Height in pixels of the day list, recorded once after its first layout for each detail
     * emission.
     */
    int daysListHeight = 0;
    /**
     * Cleared while scrollToSpecificDay moves the scroll view, so the scroll listener does not
     * pick a day from the scroll offset during that jump.
     */
    boolean isScrollAutomatic = true;
    /**
     * Static, so the value is shared by every instance and outlives fragment replacement. Both
     * creation paths reset it to 0.
     */
    private static int weekPosition = 0;
    /**
     * Static index of the highlighted day within the selected week. It is read by addWeekFragment,
     * selectDay and scrollToSpecificDay.
     */
    private static int dayPositionSelected = 0;
    /**
     * Set once the user picks a week from the dropdown. While true, the post-layout restore skips
     * the automatic week detection.
     */
    private static boolean isManuallyWeekSelected = false;
    /**
     * Set by the week scans when every non-rest day of the inspected week has a completed video.
     */
    boolean isAllWorkoutCompleted = false;
    /**
     * Mirrors the day index chosen by the last week scan.
     */
    int totalCompletedWorkoutDays = 0;

    /**
     * Used by newInstance and by the framework when it recreates the fragment. In that case
     * onCreate restores programID from the arguments.
     */
    public TrainProgramDetailFragment() {

    }

    /**
     * The program id is kept in a field and in the arguments bundle, so a recreated instance gets
     * it back. The start and stop observers use this constructor to reload the screen, which also
     * resets the shared week and day selection.
     */
    public TrainProgramDetailFragment(String programID) {
        weekPosition = 0;
        dayPositionSelected = 0;
        isManuallyWeekSelected = false;
        this.programID = programID;
        Bundle args = new Bundle();
        args.putString("programID", programID);
        setArguments(args);
    }

    /**
     * Deep-link entry point. Only the permalink and flag go into the arguments, so programID stays
     * null until the detail observer copies it from the response.
     */
    public static TrainProgramDetailFragment newInstance(boolean isDeepLinkdata, String permaLink) {
        weekPosition = 0;
        dayPositionSelected = 0;
        isManuallyWeekSelected = false;
        TrainProgramDetailFragment fragment = new TrainProgramDetailFragment();
        Bundle args = new Bundle();
        args.putString("permaLink", permaLink);
        args.putBoolean("isDeeplink", isDeepLinkdata);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        // A fragment recreated through the no-argument constructor has a null field, so the id is
        // read back from the bundle. Bundles built by newInstance carry no id, so the field stays
        // null there.
        if (programID == null && getArguments() != null) {
            programID = getArguments().getString("programID");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_train_program_detail,
                container, false);
        // The view model is scoped to this fragment, so its LiveData values survive view
        // recreation. That is why onStop clears the detail value.
        viewModel = new ViewModelProvider(this).get(TrainViewModel.class);
        if (getArguments() != null) {
            permaLink = getArguments().getString("permaLink");
            isDeeplink = getArguments().getBoolean("isDeeplink");
        }
        // Places a WeekFragment in weekContainer, seeded with the current static day index.
        addWeekFragment(1);
        final TextView stopProgram = binding.progressLayout.findViewById(R.id.stop_text);

        // Subscribed users get a non-dismissible confirmation dialog. Other users get the
        // membership prompt instead.
        stopProgram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopProgramBoolean = true;

                if (SpartanApplication.getSpartanUser().isSubscribed()) {
                    stopProgramBoolean = true;
                    GenericCustomDialog dialog = new GenericCustomDialog.Builder(new GenericCustomDialog.GenericDialogClickListener() {
                        @Override
                        public void okButtonClicked() {
                            if (stopProgramBoolean) {
                                // The stop response arrives through getStopProgramLiveData, whose
                                // observer reloads this screen with a new instance.
                                viewModel.fetchStopProgram(programID);
                                SegmentTracking.programStoppedSegment(requireContext(), programID,
                                        programDetaial.get(0).title,programDetaial.get(0).completedClassCount,
                                        programDetaial.get(0).totalClassCount);
                            }
                        }

                        @Override
                        public void cancelButtonClicked() {

                        }
                    }).setTitle("Alert!")
                            .setBody("Are you sure you want to stop the \"" + programDetaial.get(0).title + "\"")
                            .setOkButtonText("OK")
                            .setCancelButtonText("CANCEL")
                            .setDismissible(false)
                            .build();
                    // The dialog is built before this check. If the fragment is detached, the tap
                    // ends without showing it.
                    if (getActivity() == null) {
                        return;
                    }
                    dialog.show(Objects.requireNonNull(requireActivity()).getSupportFragmentManager().beginTransaction(), "dialog");
                } else {
                    openMembershipDialog();
                }
            }
        });
        // to check if all days details shown or hidden
        binding.upAndDownArrow.setOnClickListener(view -> {
            // A rotation of 0 means the section is collapsed. Tapping rotates the arrow to 180 and
            // reveals the description plus the elevation and week badges that apply; tapping again
            // hides them all.
            if (binding.upAndDownArrow.getRotation() == 0) {
                binding.upAndDownArrow.setRotation(180);
                binding.descTxt.setVisibility(View.VISIBLE);
                // The divider appears when at least one badge row below it can be shown.
                if (programDetaial.get(0).isElevationTraining
                        || programDetaial.get(0).weeks != null
                        || programDetaial.get(0).equipments != null)
                    binding.topDivider.setVisibility(View.VISIBLE);
                if (programDetaial.get(0).isElevationTraining) {
                    binding.elevationImg.setVisibility(View.VISIBLE);
                    binding.elevationTxt.setVisibility(View.VISIBLE);
                }
                if (programDetaial.get(0).weeks != null) {
                    binding.weekImg.setVisibility(View.VISIBLE);
                    binding.weekTxt.setVisibility(View.VISIBLE);
                    // The label uses the singular form for one week, for example "1 WEEK" versus
                    // "4 WEEKS". An empty non-null list gives "0 WEEK".
                    if (programDetaial.get(0).weeks.size() > 1) {
                        binding.weekTxt.setText(programDetaial.get(0).weeks.size() + " WEEKS");
                    } else {
                        binding.weekTxt.setText(programDetaial.get(0).weeks.size() + " WEEK");
                    }
                } else {
                    binding.weekTxt.setVisibility(View.GONE);
                    binding.weekImg.setVisibility(View.GONE);
                }
            } else {
                binding.upAndDownArrow.setRotation(0);
                binding.descTxt.setVisibility(View.GONE);
                binding.weekImg.setVisibility(View.GONE);
                binding.weekTxt.setVisibility(View.GONE);
                binding.elevationImg.setVisibility(View.GONE);
                binding.elevationTxt.setVisibility(View.GONE);
                binding.topDivider.setVisibility(View.GONE);
            }
        });

        // The equipment arrow uses the same rotation test to show or hide the chip area.
        binding.equipmentArrow.setOnClickListener(view -> {
            if (binding.equipmentArrow.getRotation() == 0) {
                binding.equipmentArrow.setRotation(180);
                binding.equipLayout.setVisibility(View.VISIBLE);
            } else {
                binding.equipmentArrow.setRotation(0);
                binding.equipLayout.setVisibility(View.GONE);
            }
        });

        // Observers are attached before the view is returned. Data only arrives after onResume
        // starts a fetch.
        observerCall();

        return binding.getRoot();
    }

    /**
     * Registers four observers on the view lifecycle owner: program detail, "more like" tray,
     * start response and stop response.
     */
    private void observerCall() {
        TextView stopProgram = binding.progressLayout.findViewById(R.id.stop_text);

        viewModel.getTrainProgramsDetail().observe(getViewLifecycleOwner(), detial -> {
            if (getActivity() == null) {
                return;
            }
            // A null value also arrives when onStop clears the LiveData, and it is ignored here.
            if (binding == null || detial == null || binding == null || detial.getResult() == null) {
                return;
            }
            // The loader is hidden even for an empty result. In that case the early return below
            // leaves the program layout hidden.
            binding.pageProgressLoader.setVisibility(View.GONE);
            if (detial.getResult().isEmpty()) {
                return;
            }
            binding.programLandingLayout.setVisibility(View.VISIBLE);
            programDetaial = detial.getResult();
            // With a single gallery image there is nothing to page through, so the dots indicator
            // is hidden.
            if (programDetaial.get(0).gallery.size() == 1) {
                binding.dotsIndicator.setVisibility(View.GONE);
            }

            // A finished program hides the stop link and shows the greeting instead of the
            // progress bar. A program reporting 0 of 0 also matches this branch. The block at
            // isProgramStarted below can set startBtnClicked back to true.
            if (programDetaial.get(0).completedClassCount == programDetaial.get(0).totalClassCount) {
                stopProgram.setVisibility(View.GONE);
                startBtnClicked = false;
                binding.startButton.setText("START PROGRAM AGAIN");
                TextView greeting_text = binding.progressLayout.findViewById(R.id.greeting_text);
                greeting_text.setVisibility(View.VISIBLE);
                ProgressBar progressBar = binding.progressLayout.findViewById(R.id.progressBar);
                progressBar.setVisibility(View.GONE);
            }

            // The id is copied from the response. On the deep-link path this is the first point
            // where programID is non-null, and later requests depend on it.
            programID = programDetaial.get(0).getId();
            title = programDetaial.get(0).title;
            programTitle = programDetaial.get(0).title;
            SegmentTracking.screenSegment(requireContext(),
                    "Program - " + programDetaial.get(0).title);
            Properties properties = new Properties();
            properties.putValue("name", "Program Details");
            properties.putValue("referrer", "Program");
            // The "Program" referrer set above is overwritten with "Deep link" for permalink
            // launches.
            if (isDeeplink) {
                properties.putValue("referrer", "Deep link");
            }
            properties.putValue("path", "Program/" + title);
            properties.putValue("title", title);
            SegmentTracking.page(requireContext(), properties);
            createCarousel(programDetaial.get(0).gallery);

            if (programDetaial.get(0).isProgramStarted) {
                binding.progressLayout.setVisibility(View.VISIBLE);
                ProgressBar progressBar = binding.progressLayout.findViewById(R.id.progressBar);
                TextView classNumber = binding.progressLayout.findViewById(R.id.classes_number);
                classNumber.setText(programDetaial.get(0).completedClassCount + " of " + programDetaial.get(0).totalClassCount + " workouts completed");
                // The bar's max and progress are set only when both counts are non-zero. For
                // example, 3 of 12 gives max 12 and progress 3, while 0 completed leaves the bar
                // at its layout defaults.
                if (programDetaial.get(0).completedClassCount != 0 && programDetaial.get(0).totalClassCount != 0) {
                    progressBar.setMax(programDetaial.get(0).totalClassCount);
                    progressBar.setProgress(programDetaial.get(0).completedClassCount);
                }
            }

            // weekList still holds the previous emission's labels at this point, since it is
            // rebuilt further down. On the first emission it is empty, so any positive
            // weekPosition resets to 0.
            if (weekPosition > weekList.size()) {
                weekPosition = 0;
            }

            // Programs without weeks show a flat list of their videos, and the week dropdown and
            // WeekFragment container are hidden. Programs with weeks show the days of week
            // weekPosition.
            if (programDetaial.get(0).weeks == null || programDetaial.get(0).weeks.isEmpty()) {
                binding.dropdownLayout.setVisibility(View.GONE);
                binding.weekContainer.setVisibility(View.GONE);
                TrainProgramListAdapter programListAdapter = new TrainProgramListAdapter(getViewLifecycleOwner(), getActivity(),
                        programDetaial.get(0).getVideos(), true, programDetaial.get(0), getChildFragmentManager());
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                binding.programDetailRv.setLayoutManager(layoutManager);
                binding.programDetailRv.setHasFixedSize(true);
                binding.programDetailRv.setAdapter(programListAdapter);
            } else {
                TrainProgramDayAdapter programDayAdapter = new TrainProgramDayAdapter(getViewLifecycleOwner(), getActivity(),
                        programDetaial, weekPosition, programID, programDetaial.get(0), getChildFragmentManager());
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                binding.programDetailRv.setLayoutManager(layoutManager);
                binding.programDetailRv.setHasFixedSize(true);
                binding.programDetailRv.setAdapter(programDayAdapter);
            }

            spartanToolbar(programDetaial.get(0).title, programDetaial.get(0).permaLink);
            binding.descTxt.setText(programDetaial.get(0).description);
            if (programDetaial.get(0).weeks != null) {
                weekList.clear();
                // Only the index is used for each label. Three weeks produce "WEEK 1", "WEEK 2"
                // and "WEEK 3".
                for (int i = 0; i < programDetaial.get(0).weeks.size(); i++) {
                    TrainProgramsDetial.Week week = programDetaial.get(0).weeks.get(i);
                    weekList.add("WEEK " + (i + 1));
                }
                addSpinner(weekList);
                binding.dropdownText.setText(weekList.get(weekPosition));

                // Record the day list height once laid out, then restore the week and day selection
                binding.programDetailRv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (getActivity() == null || binding == null) {
                            return;
                        }
                        // The listener removes itself, so it runs once for each registration. A
                        // new one is registered on every detail emission that has weeks.
                        binding.programDetailRv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        Log.e(myTag, "programDetailRv Height:" + binding.programDetailRv.getHeight());
                        daysListHeight = binding.programDetailRv.getHeight();
                        // Runs 500 ms later on the main thread. It first detects the current week
                        // unless the user chose one, then rebuilds the list for a non-zero week,
                        // highlights the day in WeekFragment and scrolls to that day.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (getActivity() != null) {
                                    if (binding != null) {
                                        if (!isManuallyWeekSelected) {
                                            checkLastWorkoutCompleted();
                                        }
                                        // The adapter built above already shows weekPosition.
                                        // selectWeek rebuilds it here only when the scan has moved
                                        // to a later week.
                                        if (weekPosition > 0) {
                                            selectWeek();
                                        }
                                        selectDay(dayPositionSelected);
                                        scrollToSpecificDay();
                                    }
                                }
                            }
                        }, 500);
                    }
                });
            }


            // The chips are cleared first so that repeated emissions do not duplicate them.
            binding.equipLayout.removeAllViews();
            // One set of layout parameters is shared by every chip and by the "View all" toggle.
            LinearLayout.LayoutParams layoutParams = UiUtils.get_params(
                    getContext(),
                    LinearLayout.LayoutParams.WRAP_CONTENT, // width
                    LinearLayout.LayoutParams.WRAP_CONTENT,  // height
                    Gravity.CENTER,    // Gravity
                    5,           // weight
                    Color.WHITE,      // solid color
                    10,              // radius
                    10,              // padding
                    Color.WHITE);   // stroke color
            if (programDetaial.get(0).equipments != null && !programDetaial.get(0).equipments.isEmpty()) {
                binding.equipLayout.removeAllViews();
                int itemsToDisplay = programDetaial.get(0).equipments.size();

                // With 8 items and a limit of 5, this shows 5 items, or 8 once isViewAll is set.
                // With 3 items all 3 are shown and no toggle is added.
                if (itemsToDisplay > displayLimit) {
                    if (isViewAll) {
                        itemsToDisplay = programDetaial.get(0).equipments.size();
                    } else {
                        itemsToDisplay = displayLimit;
                    }
                } else {
                    itemsToDisplay = programDetaial.get(0).equipments.size();
                }
                for (int i = 0; i < itemsToDisplay; i++) {
                    addEquipmentToLayout(i, layoutParams);
                }

                // Add the "View all" / "View less" toggle
                if (programDetaial.get(0).equipments.size() > displayLimit) {
                    TextView toggleViewText = new TextView(requireActivity());
                    String toggleText = isViewAll ? getResources().getString(R.string.view_less)
                            : getResources().getString(R.string.view_all);
                    SpannableString content = new SpannableString(toggleText);
                    content.setSpan(new UnderlineSpan(), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    toggleViewText.setText(content);
                    toggleViewText.setTextSize(14);
                    toggleViewText.setTextColor(getResources().getColor(R.color.white));
                    toggleViewText.setGravity(Gravity.CENTER);
                    toggleViewText.setPadding(16, 16, 16, 16);
                    binding.equipLayout.addView(toggleViewText, layoutParams);
                    toggleViewText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Flipping the flag rebuilds the chips from scratch and appends the
                            // same toggle view again at the end with its label swapped.
                            isViewAll = !isViewAll;
                            binding.equipLayout.removeAllViews();
                            int itemsToDisplay = isViewAll ?
                                    programDetaial.get(0).equipments.size() :
                                    displayLimit;
                            for (int i = 0; i < itemsToDisplay; i++) {
                                addEquipmentToLayout(i, layoutParams);
                            }
                            binding.equipLayout.addView(toggleViewText);
                            String toggleText = isViewAll ? getResources().getString(R.string.view_less)
                                    : getResources().getString(R.string.view_all);
                            SpannableString content = new SpannableString(toggleText);
                            content.setSpan(new UnderlineSpan(), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            toggleViewText.setText(content);

                        }
                    });
                }
            } else {
                binding.equipmentLayout.setVisibility(View.GONE);
                binding.divider1.setVisibility(View.GONE);
            }

            // The "more like" tray is requested after every detail emission, using the id taken
            // from the response.
            viewModel.fetchProgramDetailMoreTray(programID);
            // For a started program the label follows progress: 0 completed gives "FIRST", all
            // completed gives "AGAIN", and anything else gives "NEXT". The flag is then set, so a
            // tap opens a workout instead of calling start.
            if (programDetaial.get(0).isProgramStarted) {
                if (programDetaial.get(0).completedClassCount < 1) {
                    binding.startButton.setText("START YOUR FIRST CLASS");
                } else if (programDetaial.get(0).completedClassCount == programDetaial.get(0).totalClassCount) {
                    binding.startButton.setText("START PROGRAM AGAIN");
                } else {
                    binding.startButton.setText("START YOUR NEXT CLASS");
                }
                startBtnClicked = true;

            }
            binding.startButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SpartanApplication.getSpartanUser().isSubscribed()) {
                        // The start request's response triggers the start observer, which reloads
                        // this screen. The label is updated locally before that happens.
                        if (!startBtnClicked) {
                            viewModel.fetchStartProgram(programID);
                            SegmentTracking.programStartedSegment(requireContext(),
                                    programID, programDetaial.get(0).graphics.get_16x9(),
                                    programDetaial.get(0).title);
                            if (programDetaial.get(0).completedClassCount < 1) {
                                binding.startButton.setText("START YOUR FIRST CLASS");
                                programProgressSegmentEvents(programDetaial);
                            } else {
                                if (programDetaial.get(0).completedClassCount == programDetaial.get(0).totalClassCount) {
                                    stopProgram.setVisibility(View.GONE);
                                    binding.startButton.setText("START PROGRAM AGAIN");
                                } else {
                                    binding.startButton.setText("START YOUR NEXT CLASS");
                                }
                            }
                            startBtnClicked = true;
                        } else {
                            // A "modular workout" type opens ModularWorkoutFragment, and any other
                            // type opens WorkOutDetailFragment. Both go on the activity back
                            // stack. Without a next video, the tap sends start again and
                            // re-fetches the detail.
                            if (programDetaial.get(0).nextVideoToWatch != null) {
                                programProgressSegmentEvents(programDetaial);
                                if (programDetaial.get(0).nextVideoToWatch.type.equals("modular workout")) {
                                    requireActivity().getSupportFragmentManager()
                                            .beginTransaction()
                                            .replace(R.id.fragment_container, new ModularWorkoutFragment("Program - " + programTitle,
                                                    programDetaial.get(0).nextVideoToWatch.id, true,
                                                    programID, ""))
                                            .addToBackStack(null)
                                            .commit();
                                } else {
                                    requireActivity().getSupportFragmentManager()
                                            .beginTransaction()
                                            .replace(R.id.fragment_container, new WorkOutDetailFragment("Program",
                                                    programDetaial.get(0).nextVideoToWatch.id, true,
                                                    programID, programTitle,
                                                    false, ""))
                                            .addToBackStack(null)
                                            .commit();
                                }
                            } else {
                                viewModel.fetchStartProgram(programID);
                                viewModel.fetchTrainProgramDetail(programID, false);
                            }
                        }
                    } else {
                        openMembershipDialog();
                    }
                }
            });
            binding.programLayout.setVisibility(View.VISIBLE);
            // The scroll listener is attached only after programDetaial is set, because the
            // listener reads it.
            observeScroll();
        });
        // Replaces the horizontal "more like" list on every tray emission, passing the current
        // program title to the adapter.
        viewModel.getProgramMoreLikeTrayLiveData().observe(getViewLifecycleOwner(), programsTray -> {
            if (programsTray == null || binding == null) {
                return;
            }
            if (getActivity() == null || binding == null || programsTray.getResult() == null) {
                return;
            }
            programMoreLikeTray = programsTray.getResult();
            binding.moreLikeTitle.setText(programMoreLikeTray.title);
            programMoreLikeAdapter = new ProgramMoreLikeAdapter(requireContext(), programMoreLikeTray, programTitle);
            layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            binding.moreLikeRv.setLayoutManager(layoutManager);
            binding.moreLikeRv.setAdapter(programMoreLikeAdapter);
        });

        // Any non-null start response swaps in a new instance for the same id. That constructor
        // resets the static week and day selection, and no back stack entry is added.
        viewModel.getStartProgramLiveData().observe(getViewLifecycleOwner(), program -> {
            if (program == null || binding == null) {
                return;
            }
            requireActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, new TrainProgramDetailFragment(programID))
                    .commit();
        });
        // A stop response reloads the screen in the same way as the start response.
        viewModel.getStopProgramLiveData().observe(getViewLifecycleOwner(), program -> {
            if (program == null || binding == null) {
                return;
            }
            requireActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, new TrainProgramDetailFragment(programID))
                    .commit();
        });
    }

    /**
     * Inflates one equipment chip for item index. An SVG URL takes precedence over the PNG, and a
     * missing image object hides the icon while keeping the name.
     */
    private void addEquipmentToLayout(int index, LinearLayout.LayoutParams layoutParams) {
        LinearLayout itemLayout = new LinearLayout(getContext());
        View itemView = getLayoutInflater().inflate(R.layout.equipment_item, itemLayout);

        ImageView equipIcon = itemView.findViewById(R.id.equip_icon);
        TextView equipName = itemView.findViewById(R.id.equip_name);

        equipName.setText(programDetaial.get(0).equipments.get(index).title);
        if (programDetaial.get(0).equipments.get(index).imageUrl != null) {
            if (programDetaial.get(0).equipments.get(index).imageUrl.svg != null) {
                GlideToVectorYou.justLoadImage(requireActivity(),
                        Uri.parse(programDetaial.get(0).equipments.get(index).imageUrl.svg),
                        equipIcon);
            } else {
                UiUtils.setImageWithDiskCacheStrategy(Glide.with(requireActivity()), equipIcon,
                        programDetaial.get(0).equipments.get(index).imageUrl.png);
            }
        } else {
            equipIcon.setVisibility(View.GONE);
        }
        binding.equipLayout.addView(itemLayout, layoutParams);
    }

    /**
     * Builds the analytics properties for a progress event. The next-class fields are added only
     * when a next video exists.
     */
    private void programProgressSegmentEvents(ArrayList<TrainProgramsDetial.Result> detialResult) {
        Properties properties = new Properties();
        if (detialResult.get(0).nextVideoToWatch != null) {
            properties.putValue("next_class_id", detialResult.get(0).nextVideoToWatch.id);
            properties.putValue("next_class_thumbnail", detialResult.get(0).nextVideoToWatch.thumbnail);
            properties.putValue("next_class_title", detialResult.get(0).nextVideoToWatch.title);
        }
        properties.putValue("program_id", programID);
        properties.putValue("program_thumbnail", detialResult.get(0).graphics.get_16x9());
        properties.putValue("program_title", detialResult.get(0).title);

        SegmentTracking.programProgressSegment(
                requireContext(),
                properties);
    }

    private void openMembershipDialog() {
        UiUtils.openSubscriptionPrompt(requireActivity(), requireActivity().getSupportFragmentManager(),
                0.5f, getResources().getString(R.string.promo_title_training),
                getResources().getString(R.string.promo_body_training),
                getResources().getString(R.string.promo_button_text_training),
                getResources().getString(R.string.common_promo_benefits_dialog),
                "Programs", true);
    }

    /**
     * Handles two things on scroll. When automatic scrolling is allowed and weeks exist, it maps
     * the scroll distance past the sticky header to a day index and highlights that day in
     * WeekFragment. It then checks the first seven list children against a threshold derived from
     * the header height.
     */
    private void observeScroll() {
        binding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            FirstTabActivity activity = (FirstTabActivity) getActivity();
            if (activity == null) {
                return;
            }
            if (isScrollAutomatic) {
                if (programDetaial.get(0).weeks != null && !programDetaial.get(0).weeks.isEmpty()) {
                    int toolBarHeight = UiUtils.getVisibleRectOfViewForViewLocationOnScreen(activity.getToolbarContainerView(), true).height();
                    int statusBarHeight = UiUtils.getStatusBarHeight(activity);
                    //Find top of the day list
                    Rect globalRect = new Rect();
                    binding.programDetailRv.getGlobalVisibleRect(globalRect);
                    float dayListTopPosition = globalRect.top;
                    //Scroll From top
                    Rect scrollBounds = new Rect();
                    binding.stickyView.getLocalVisibleRect(scrollBounds);
                    // The sticky view's local visible top turns negative as it scrolls off screen,
                    // so its absolute value is the distance scrolled. A distance of 0 selects day
                    // 0.
                    int distanceScrolled = Math.abs(scrollBounds.top);
                    if (distanceScrolled == 0) {
                        dayPositionSelected = 0;
                    }
                    int dayMeasureHeight = 0;
                    // The first day whose running total of heights, minus 30% of its own height,
                    // exceeds the distance is picked. With heights 400, 400, 400 and 500 scrolled,
                    // day 0 gives 400−120=280 and day 1 gives 800−120=680>500, so day 1 is chosen.
                    // If no day qualifies, the previous index is kept.
                    for (int i = 0; i < programDetaial.get(0).getWeeks().get(weekPosition).getDays().size(); i++) {
                        // Integer arithmetic truncates the 30% share. For example, a height of 333
                        // gives 99.
                        int halfView = (programDetaial.get(0).getWeeks().get(weekPosition).getDays().get(i).getViewHeight() * 30) / 100;//30% of the view
                        dayMeasureHeight += programDetaial.get(0).getWeeks().get(weekPosition).getDays().get(i).getViewHeight();
                        if ((dayMeasureHeight - halfView) > distanceScrolled) {
                            dayPositionSelected = i;
                            break;
                        }
                    }
                    selectDay(dayPositionSelected);
                }
            }
            int defaultViewHeight = 5000;
            double factorToIncrease = 0.6935933147632312;
            for (int i = 0; i < 7; i++) {
                int[] giftierTop = new int[2];
                int[] giftierBottom = new int[2];
                if (binding.programDetailRv.getChildCount() > i) {
                    binding.programDetailRv.getChildAt(i).getLocationInWindow(giftierTop);
                    int viewAtPosition;
                    if (binding.programDetailRv.getChildAt(i) != null) {
                        binding.programDetailRv.getChildAt(i).getLocationInWindow(giftierBottom);
                        viewAtPosition = giftierBottom[1];
                    } else {
                        viewAtPosition = defaultViewHeight;
                    }

                    int top = giftierTop[1];
                    View header = binding.stickyView;
                    double headerHeight = header.getBottom() - header.getTop();
                    // The threshold is the header height plus the ceiling of that height times the
                    // factor. With a header of 100 px this is 100 + ceil(69.36) = 170.
                    double partialViewHeight = headerHeight + (Math.ceil(factorToIncrease * headerHeight));
                    if (partialViewHeight >= top && partialViewHeight < viewAtPosition) {
                        DayAdapter VideoListAdapter = (DayAdapter) binding.programDetailRv.getAdapter();
                        VideoListAdapter.setSelectedPosition(i);
                    }
                }
            }
        });
    }

    /**
     * Forwards the index to WeekFragment's shared instance. Nothing happens if that instance is
     * null.
     */
    private void selectDay(int dayPositionSelected) {
        WeekFragment weekFragment = WeekFragment.getWeekFragmentInstance();
        if (weekFragment != null) {
            weekFragment.updateDaySelection(dayPositionSelected);
        }
    }

    /**
     * Builds the gallery pager, binds the dots indicator to it and starts the auto-advance timer.
     */
    private void createCarousel(final ArrayList<TrainProgramsDetial.Gallery> gallery) {
        viewPagerAdapter = new TrainProgramCarouselAdapter(requireActivity(), gallery, getChildFragmentManager(), requireActivity());
        binding.viewPager.setAdapter(viewPagerAdapter);
        //Binding dots indicator
        binding.dotsIndicator.setViewPager(binding.viewPager);
        autoSwipeViewPager();
    }

    /**
     * A Timer thread posts onto a Handler created on the calling main thread, so page changes run
     * on the UI thread. With 3 pages the sequence is 0, 1, 2, then currentPage hits 3 and wraps to
     * 0.
     */
    private void autoSwipeViewPager() {

        /*After setting the adapter use the timer */
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                try {
                    // Ticks that arrive after onDestroyView see a null binding and do nothing.
                    if (binding == null || binding.viewPager == null) {
                        return;
                    }
                    if (currentPage == binding.viewPager.getAdapter().getCount()) {
                        currentPage = 0;
                    }
                    binding.viewPager.setCurrentItem(currentPage++, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        };
        // Any earlier timer is cancelled, so repeated detail emissions do not stack several
        // auto-swipers.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer(); // This will create a new Thread
        timer.schedule(new TimerTask() { // task to be scheduled

            @Override
            public void run() {
                handler.post(Update);
            }
        }, DELAY_MS, PERIOD_MS);


    }

    @Override
    public void setDaysRecycler(RecyclerView recyclerView) {

    }

    /**
     * Called by WeekFragment when the user taps a day. It stores the index in the shared static
     * and scrolls the page to that day.
     */
    @Override
    public void onDayClick(int position) {
        dayPositionSelected = position;
        scrollToSpecificDay();
    }

    /**
     * Replaces the content of weekContainer through the child fragment manager, passing the
     * current day index.
     */
    private void addWeekFragment(int position) {
        WeekFragment fragment = WeekFragment.newInstance(position, dayPositionSelected);
        getChildFragmentManager().beginTransaction()
                .replace(binding.weekContainer.getId(), fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Scrolls so that the selected day's child sits at its offset below the sticky view's top.
     * isScrollAutomatic is cleared first and restored inside the posted block. If that child is
     * not attached, the block returns and the flag stays false.
     */
    private void scrollToSpecificDay() {
        isScrollAutomatic = false;
        if (binding == null) {
            return;
        }
        if (binding.programDetailRv != null) {
            binding.programDetailRv.post(() -> {
                if (binding.programDetailRv.getChildAt(dayPositionSelected) == null) {
                    return;
                }
                float viewPosition = binding.programDetailRv.getChildAt(dayPositionSelected).getTop();
                binding.nestedScrollView.smoothScrollTo(0, binding.stickyView.getTop() + (int) viewPosition);
                Log.d(myTag, "dayPositionSelected:" + dayPositionSelected + " ViewPosition:" + viewPosition);
                isScrollAutomatic = true;
            });
        }

    }


    /**
     * Finds the week that contains nextVideoToWatch and sets weekPosition and dayPositionSelected
     * from it. Each non-empty week is scanned with fresh counters, counting completed videos and
     * video-less rest days, until the matching video id is found. If there is no next video, no
     * scan runs and the current week is kept.
     */
    private void checkLastWorkoutCompleted() {
        String lastWorkoutCompletedId = "";
        int currentCompletedWorkouts = 0;
        int currentRest = 0;
        if (programDetaial.get(0).getNextVideoToWatch() != null) {
            lastWorkoutCompletedId = programDetaial.get(0).getNextVideoToWatch().getId();
            int currentWorkingWeek = -1;
            for (int i = 0; i < programDetaial.get(0).weeks.size(); i++) {
                TrainProgramsDetial.Week week = programDetaial.get(0).weeks.get(i);
                if (!week.getDays().isEmpty()) {
                    Log.e(myTag, "i: " + i + " Days Size:" + week.getDays().size());
                    currentCompletedWorkouts = 0;//Resetting the currentCompletedWorkouts
                    currentRest = 0;
                    for (int j = 0; j < week.getDays().size(); j++) {
                        TrainProgramsDetial.Day day = week.getDays().get(j);
                        if (!day.getVideos().isEmpty()) {
                            for (int k = 0; k < day.getVideos().size(); k++) {
                                if (day.getVideos().get(k).getWatchHistory() != null) {
                                    if (day.getVideos().get(k).getWatchHistory().isCompleted()) {
                                        currentCompletedWorkouts++;
                                        Log.i(myTag, "i: " + i + " j: " + j + " k: " + k + " totalCompletedWorkouts:" + currentCompletedWorkouts);
                                    }
                                }
                                // The break ends only the video loop. The check after each day
                                // then ends the day loop once a match has set currentWorkingWeek.
                                if (lastWorkoutCompletedId.equalsIgnoreCase(day.getVideos().get(k).getId())) {
                                    Log.e(myTag, "i: " + i + " j: " + j + " k: " + k + " Next workout ID found");
                                    currentWorkingWeek = i;
                                    break;
                                }
                            }
                        } else {
                            currentRest++;
                        }
                        Log.e(myTag, "i: " + i + " j: " + j + " currentCompletedWorkouts:" + currentCompletedWorkouts + " currentWorkingWeek:" + currentWorkingWeek + " currentRest:" + currentRest);
                        if (currentWorkingWeek > -1) {
                            break;
                        }
                    }
                    if (currentCompletedWorkouts > 0) {
                        isAllWorkoutCompleted = false;
                        // The comparison uses the day count of the week at weekPosition, which has
                        // not yet been updated to the scanned week.
                        if (programDetaial.get(0).getWeeks().get(weekPosition).getDays().size() - currentRest == currentCompletedWorkouts) {
                            Log.e(myTag, "ALL WORKOUT COMPLETED");
                            isAllWorkoutCompleted = true;
                        }
                        // Completed videos are counted, not days, so two completed workouts select
                        // day index 2.
                        dayPositionSelected = currentCompletedWorkouts;
                        totalCompletedWorkoutDays = currentCompletedWorkouts;
                    }
                    if (currentWorkingWeek > -1) {
                        weekPosition = currentWorkingWeek;
                        break;
                    }
                }
                Log.e(myTag, "i: " + i + " weekPosition: " + weekPosition + " dayPositionSelected:" + dayPositionSelected + " currentCompletedWorkouts:" + currentCompletedWorkouts + " currentRest:" + currentRest);
            }
        }
        // If the week holding the next workout has no completed videos before it, the selection
        // moves to the last day of the previous week. For example, a next workout at the start of
        // week index 2 selects week 1 and its last day.
        if (weekPosition > 0) {
            if (currentCompletedWorkouts == 0) {
                weekPosition = weekPosition - 1;
                dayPositionSelected = programDetaial.get(0).getWeeks().get(weekPosition).getDays().size() - 1;
                Log.e(myTag, "Last workout is rest, and set that as last working workout");
            }
        }
        Log.e(myTag, "weekPosition: " + weekPosition + " dayPositionSelected:" + dayPositionSelected + " currentCompletedWorkouts:" + currentCompletedWorkouts + " currentRest:" + currentRest + " totalCompletedWorkoutDays:" + totalCompletedWorkoutDays);
        if (weekList != null && weekPosition >= 0)
            binding.dropdownText.setText(weekList.get(weekPosition));
    }

    /**
     * Recomputes the day to highlight inside the week just chosen from the dropdown. If every
     * non-rest day has a completed video, the last day is selected; otherwise the completed count
     * is used as the index. For example, 5 days with 1 rest and 4 completed selects day 4, and 2
     * completed selects day 2.
     */
    private void checkLastWorkoutCompletedForSpecificWeek() {
        int currentCompletedWorkouts = 0;
        int currentRest = 0;
        int lastCompletedWorkout = -1;
        TrainProgramsDetial.Week week = programDetaial.get(0).weeks.get(weekPosition);
        if (!week.getDays().isEmpty()) {
            Log.e(myTag, "weekPosition: " + weekPosition + " Days Size:" + week.getDays().size());
            for (int j = 0; j < week.getDays().size(); j++) {
                TrainProgramsDetial.Day day = week.getDays().get(j);
                if (!day.getVideos().isEmpty()) {
                    for (int k = 0; k < day.getVideos().size(); k++) {
                        if (day.getVideos().get(k).getWatchHistory() != null) {
                            if (day.getVideos().get(k).getWatchHistory().isCompleted()) {
                                currentCompletedWorkouts++;
                                Log.i(myTag, "weekPosition: " + weekPosition + " j: " + j + " k: " + k + " currentCompletedWorkouts " + currentCompletedWorkouts + " lastCompletedWorkout:" + j);
                                lastCompletedWorkout = j;
                            }
                        }
                    }
                } else {
                    currentRest++;
                }
                Log.e(myTag, "weekPosition: " + weekPosition + " j: " + j + " currentCompletedWorkouts:" + currentCompletedWorkouts + " lastCompletedWorkout:" + lastCompletedWorkout + " currentRest:" + currentRest);
            }
            if (currentCompletedWorkouts > 0) {
                isAllWorkoutCompleted = false;
                if (programDetaial.get(0).getWeeks().get(weekPosition).getDays().size() - currentRest == currentCompletedWorkouts) {
                    Log.e(myTag, "ALL WORKOUT COMPLETED");
                    isAllWorkoutCompleted = true;
                }
                if (isAllWorkoutCompleted) {
                    dayPositionSelected = programDetaial.get(0).getWeeks().get(weekPosition).getDays().size() - 1;
                    totalCompletedWorkoutDays = programDetaial.get(0).getWeeks().get(weekPosition).getDays().size() - 1;
                } else {
                    dayPositionSelected = currentCompletedWorkouts;
                    totalCompletedWorkoutDays = currentCompletedWorkouts;
                }
            }
        }
        if (weekPosition > 0) {
            if (currentCompletedWorkouts == 0 && lastCompletedWorkout > 0) {
                weekPosition = weekPosition - 1;
                dayPositionSelected = programDetaial.get(0).getWeeks().get(weekPosition).getDays().size() - 1;
                Log.e(myTag, "Last workout is rest, and set that as last working workout");
            }
        }
        Log.e(myTag, "weekPosition: " + weekPosition + " dayPositionSelected:" + dayPositionSelected + " currentCompletedWorkouts:" + currentCompletedWorkouts + " currentRest:" + currentRest + " totalCompletedWorkoutDays:" + totalCompletedWorkoutDays + " isAllWorkoutCompleted:" + isAllWorkoutCompleted);
        // Keeps the dropdown label in step with weekPosition after the scan.
        binding.dropdownText.setText(weekList.get(weekPosition));
    }


    /**
     * Each tap builds the popup through UiUtils, passing the previous menu instance, and shows it
     * under the dropdown text.
     */
    private void addSpinner(final List<String> weekList) {
        binding.dropdownLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                powerMenu = UiUtils.buildPopUp(getContext(), powerMenu, weekList, onMenuItemClickListener, onClickListener, binding.dropdownText);
                powerMenu.showAsDropDown(binding.dropdownText);
            }
        });
    }


    /**
     * Handles a week choice from the dropdown. The static weekPosition must be set before the week
     * scan runs, because the scan reads it. The method then rebuilds the day list, highlights the
     * computed day, scrolls to it and closes the menu.
     */
    private OnMenuItemClickListener<PowerMenuItem> onMenuItemClickListener = new OnMenuItemClickListener<PowerMenuItem>() {
        @Override
        public void onItemClick(int position, PowerMenuItem item) {
            if (getActivity() == null || binding == null) {
                return;
            }
            isManuallyWeekSelected = true;
            powerMenu.setSelectedPosition(position);
            binding.dropdownText.setText(weekList.get(position));
            Log.e(myTag, "position:" + position + " weekPosition:" + weekPosition + " totalCompletedWorkoutDays:" + totalCompletedWorkoutDays);
            dayPositionSelected = 0;//By default it is set as the first position
            totalCompletedWorkoutDays = 0;
            isAllWorkoutCompleted = false;
            //Update the selected week
            TrainProgramDetailFragment.weekPosition = position;
            checkLastWorkoutCompletedForSpecificWeek();
            selectWeek();
            //Update the day
            selectDay(dayPositionSelected);
            //scrolling for day
            scrollToSpecificDay();
            powerMenu.dismiss();
        }
    };

    /**
     * Passed to the popup builder. It resets the dropdown arrow icon and closes the menu.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (getActivity() == null) {
                return;
            }
            binding.dropdownArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_down_arrow));
            powerMenu.dismiss();
        }
    };

    /**
     * The loop body runs at most once. With weeks present it rebuilds the day adapter for
     * weekPosition and breaks; without weeks every pass continues and nothing changes.
     */
    private void selectWeek() {
        //Scrolling for week
        for (int i = 0; i < weekList.size(); i++) {
            if (programDetaial.get(0).weeks == null || programDetaial.get(0).weeks.isEmpty()) {
                continue;
            }
            TrainProgramDayAdapter programDayAdapter = new TrainProgramDayAdapter(getViewLifecycleOwner(), requireActivity(), programDetaial, weekPosition,
                    programID, programDetaial.get(0), getChildFragmentManager());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            binding.programDetailRv.setLayoutManager(layoutManager);
            binding.programDetailRv.setHasFixedSize(true);
            binding.programDetailRv.setAdapter(programDayAdapter);
            programDayAdapter.notifyDataSetChanged();
            break;
        }
    }

    /**
     * Replaces the host activity's toolbar content with the program toolbar. The cast means the
     * host must be FirstTabActivity. Back pops the activity back stack, and share opens a share
     * intent only when a permalink exists.
     */
    private void spartanToolbar(String title, String programPermalink) {
        FirstTabActivity fta = (FirstTabActivity) getActivity();
        FrameLayout toolBar = fta.findViewById(R.id.toolbar_container);
        toolBar.removeAllViewsInLayout();
        toolBar.setVisibility(View.VISIBLE);
        getLayoutInflater().inflate(R.layout.toolbar_program_detail, toolBar, true);
        TextView text = fta.findViewById(R.id.toolbar_title);
        ImageView backButton = fta.findViewById(R.id.left_icon_post);
        ImageView shareButton = fta.findViewById(R.id.imageView6);
        shareButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null) {
                    return;
                }
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });

        shareButton.setOnClickListener(v -> {
            if (getActivity() == null) {
                return;
            }
            if (programPermalink != null) {
                UiUtils.createParamLinkAndOpenShareIntent(getActivity(), "Hey, check out this Program: https://programs.example" + programPermalink);
            }
        });
        text.setText(title);
    }

    /**
     * Each resume re-fetches the detail, by permalink for deep-link launches, by the received
     * permalink when isComingFromDeepLinkReceived is set, and by programID otherwise.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isDeeplink) {
            viewModel.fetchTrainProgramDetailWithPermaLink(permaLink);
        } else {
            if (isComingFromDeepLinkReceived) {
                viewModel.fetchTrainProgramDetail(qyeryPermaLinkReceived, isComingFromDeepLinkReceived);
            } else {
                viewModel.fetchTrainProgramDetail(programID, false);
            }
        }
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes any open week menu so it does not outlive the visible screen.
        if (powerMenu != null) {
            powerMenu.dismiss();
        }
    }

    @Override
    public void onStop() {
        // Clearing the value before stopping means a re-registered observer receives null, which
        // it ignores, rather than the last result. The next onResume fetches fresh data.
        viewModel.getTrainProgramsDetail().setValue(null);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the binding makes pending handler and timer callbacks return early. Cancelling
        // the timer stops further carousel posts.
        binding = null;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
