/*
 * Shows a modular workout, made of blocks of clips, inside a host tab activity. onResume asks
 * ModularViewModel for the detail: by permalink for deep links, otherwise by id, plus the program
 * id when opened from a program. The detail observer then builds the header, the equipment list
 * and a WorkoutDetailAdapter for the blocks, and trims blocks and clips for users without a
 * subscription. Block taps launch a timer activity through activityLauncher, whose result posts
 * block or workout completion, and the completion and reset observers fetch the detail again so
 * the screen redraws. Like and bookmark state lives in view tags, and expanded-clip positions live
 * in fields, so both survive each new fetch.
 */
package com.talvevik.plus.views;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou;
import com.google.android.exoplayer2.Player;
import com.segment.analytics.Properties;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.adapters.WorkoutDetailAdapter;
import com.talvevik.plus.databinding.ActivityModularWorkoutBinding;
import com.talvevik.plus.models.TrainProgramsDetial;
import com.talvevik.plus.models.WorkoutDetail;
import com.talvevik.plus.provider.models.AddToList;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.viewmodels.ModularViewModel;
import com.talvevik.plus.viewmodels.TrainViewModel;
import com.talvevik.plus.viewmodels.VideoDetailViewModel;
import com.talvevik.plus.viewmodels.ViewModelFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.UUID;

/**
 * Handles clicks for the add-to-list, like and schedule buttons through the onClick switch, and
 * receives the adapter's block, clip-expand, paywall and video callbacks.
 */
public class ModularWorkoutFragment extends Fragment implements View.OnClickListener, WorkoutDetailAdapter.OnItemButtonClickedListener {
    String myTag = "ModularWorkoutFragment";

    /**
     * Created in onCreateView; the observers and response handlers check it for null before
     * touching views.
     */
    ActivityModularWorkoutBinding binding;

    TrainViewModel trainViewModel;

    /**
     * Set in onCreateView and used by addEquipmentToLayout to inflate each equipment row.
     */
    private LayoutInflater inflater;
    /**
     * Comes from a constructor, then is replaced by the id in each fetched detail, so deep-link
     * instances also hold an id after the first response.
     */
    private String id;

    /**
     * The equipment list shows at most displayLimit rows until the view-all toggle sets isViewAll.
     * The field outlives each new fetch, so a redraw keeps the user's choice.
     */
    int displayLimit = 5;
    boolean isViewAll = false;

    /**
     * Read from the fetched detail; the observer calls isEmpty on it directly.
     */
    ArrayList<WorkoutDetail.Equipment> equipment;

    /**
     * Only the deep-link constructor sets this; fetches use it instead of id when isDeeplink is
     * true.
     */
    String permaLink;

    /**
     * Limits for non-subscribers in getFreeWorkoutBlocksAndClips: how many blocks are kept, and
     * how many clips are kept in each of those blocks.
     */
    int FREE_NUMBER_OF_WORKOUTS_TO_SHOW = 1;
    int FREE_NUMBER_OF_CLIPS_TO_SHOW = 4;

    /**
     * Decides whether programId goes into the fetch call and into every completion and reset
     * request.
     */
    private boolean isFromProgram;

    private String programId = "";
    private String programTitle = "";

    /**
     * First result of the latest fetch. Most handlers dereference it, so they rely on at least one
     * response having arrived.
     */
    WorkoutDetail.Result workoutDetail;
    private VideoDetailViewModel videoDetailViewModel;

    /**
     * The same view as binding.bookmarkImg. Its tag holds the drawable id now shown, and onClick
     * compares that id to choose add or remove.
     */
    ImageView bookmarkImageView;
    /**
     * Used in analytics screen names and paths, in the subscription prompt, and, cut at the first
     * hyphen, as the isFromScreen extra.
     */
    private String fromScreen = "";

    ModularViewModel viewModel;

    /**
     * Filled from the repeat_completed extra of a returning activity; true triggers the block
     * completion request.
     */
    Boolean clipFinished = false;

    /**
     * Set true when a block is started or completed from the list, and back to false when the
     * post-watch screen reports like or done.
     */
    boolean isStarted = false;

    String workoutTitle = "";

    /**
     * True only with the permalink constructor; it selects the permalink fetch and sets the page
     * referrer to Deep link.
     */
    boolean isDeeplink = false;

    /**
     * Makes sure the workout-started event is sent once per fragment instance, on the first block
     * launch.
     */
    boolean isWorkoutStart = false;

    /**
     * Kept up to date by onVideoPlayStatusChanged and read here only for logging in onResume.
     */
    boolean isVideoPlaying = false;

    /**
     * Random id made in each onCreateView and attached to the workout analytics events and timer
     * extras of this visit.
     */
    String session_id;

    /**
     * Null until the first non-rest block launch, which replaces it with a new random id for each
     * such block.
     */
    String block_session_id;

    /**
     * Set to the title of the last non-rest block launched.
     */
    private String title;

    /**
     * With this constructor, id, permaLink and the program fields keep their defaults and
     * isDeeplink stays false.
     */
    public ModularWorkoutFragment() {
    }

    /**
     * Registered as a field initializer, because registerForActivityResult must be called before
     * the fragment is created. Both the block timer activity and PostWatchWorkoutActivity are
     * started through it, so this one callback handles results from both.
     */
    private ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(

            new ActivityResultContracts.StartActivityForResult(),

            new ActivityResultCallback<ActivityResult>() {

                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only RESULT_OK results are processed; any other result code leaves the
                    // screen and every flag untouched.
                    if (result.getResultCode() == Activity.RESULT_OK) {

                        Log.e(myTag, "activityLauncher called");

                        Intent data = result.getData();

                        // repeat_completed says whether the block's repeats were finished; a
                        // missing workout_block_id reads as 0.
                        clipFinished = data.getBooleanExtra("repeat_completed", false);
                        long blockID = data.getLongExtra("workout_block_id", 0);

                        Log.e(myTag, "activityLauncher block completed clipFinished:" + clipFinished + " blockIDReceived:" + blockID + " isFromProgram:" + isFromProgram);

                        if (clipFinished) {

                            if (title == null) {
                                title = startWorkoutTitle;
                            }

                            // Same request shape as callResetBlockApi: workoutId and blockId, plus
                            // programId for program workouts.
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("workoutId", id);
                            params.put("blockId", blockID);

                            if (isFromProgram) {
                                params.put("programId", programId);
                            }

                            // The overlay blocks taps until the detail observer hides it after the
                            // fetch that follows the completion response.
                            binding.layoutProgressView.setVisibility(View.VISIBLE);
                            viewModel.completeWorkoutBlock(params);

                        } else {
                            binding.layoutProgressView.setVisibility(View.GONE);
                        }

                        // A like or done tap on the post-watch screen marks the whole workout
                        // complete. This can run right after the block completion request from the
                        // same result.
                        if (data.getBooleanExtra("like_clicked", false) || data.getBooleanExtra("done_clicked", false)) {

                            isStarted = false;
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("workoutId", id);

                            if (isFromProgram) {
                                params.put("programId", programId);
                            }

                            binding.layoutProgressView.setVisibility(View.VISIBLE);
                            viewModel.markWorkoutAsComplete(params);

                        }

                    }
                }
            });

    /**
     * Block index and clip index of the clip last expanded or played; -1 means none. The detail
     * observer re-marks that clip after each fetch so it stays open.
     */
    int parentDetailPosition = -1;
    int childWorkoutPosition = -1;
    private String startWorkoutTitle;
    /**
     * Static, so all instances of this fragment share these values; onCreateView resets them. They
     * record that a block's paywall was fully shown so the next fetch for a non-subscriber can
     * show it again.
     */
    private static int parentPositionForPaywall = -1;
    private static boolean isSubscriptionWallFullyVisible = false;

    /**
     * Deep-link entry: the workout is fetched by permalink, and id is filled from the first
     * response.
     */
    public ModularWorkoutFragment(String permaLink) {

        this.permaLink = permaLink;
        isDeeplink = true;

    }

    /**
     * Program entry: id and title are read from programDetail, which must not be null. The object
     * is kept so onStartBlockClicked can start the program first if it has not started yet.
     */
    public ModularWorkoutFragment(String fromScreen, String id, boolean isFromProgram, TrainProgramsDetial.Result programDetail) {
        this.id = id;
        this.isFromProgram = isFromProgram;
        this.fromScreen = fromScreen;
        this.programId = programDetail.id;
        this.programTitle = programDetail.title;
        this.programDetail = programDetail;
    }

    /**
     * This program entry leaves programDetail null, so onStartBlockClicked skips the program-start
     * request and opens the block directly.
     */
    public ModularWorkoutFragment(String fromScreen, String id, boolean isFromProgram, String programId, String programTitle) {
        this.id = id;
        this.isFromProgram = isFromProgram;
        this.fromScreen = fromScreen;
        this.programId = programId;
        this.programTitle = programTitle;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToParent false, because the fragment manager adds the returned root
        // view to the container itself.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_modular_workout, container, false);

        // Clears the adapter's static height values so sizes measured on an earlier screen do not
        // carry over.
        WorkoutDetailAdapter.LIST_HEIGHT = 0;
        WorkoutDetailAdapter.FIRST_ITEM_HEIGHT = 0;

        // The static paywall state outlives earlier instances, so it is cleared for each new view.
        isSubscriptionWallFullyVisible = false;
        parentPositionForPaywall = -1;
        // The tags start in the unliked and unbookmarked state; the detail observer and the
        // response handlers keep them in step with the icons.
        binding.likeImg.setTag(R.drawable.ic_like);
        binding.bookmarkImg.setTag(R.drawable.bookmark);
        bookmarkImageView = binding.bookmarkImg;
        this.inflater = getLayoutInflater();
        // Until the first detail arrives, only the progress overlay shows, and the
        // complete-workout bar stays hidden.
        binding.layoutProgressView.setVisibility(View.VISIBLE);
        binding.mainLayout.setVisibility(View.GONE);
        binding.layoutButtonCompleteWorkout.setVisibility(View.GONE);
        binding.bottomDivider.setVisibility(View.GONE);

        session_id = UUID.randomUUID().toString();

        // ViewModels are scoped to this fragment; TrainViewModel uses the default factory, and the
        // other two use ViewModelFactory.
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(ModularViewModel.class);
        videoDetailViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(VideoDetailViewModel.class);
        trainViewModel = new ViewModelProvider(this).get(TrainViewModel.class);

        // Observers are registered before onResume sends the first fetch, so the first response
        // reaches them.
        initObservers();

        // Consumes taps so the views under the loading overlay do not react while a request is
        // pending.
        binding.layoutProgressView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Do nothing, just block the click event
            }
        });

        binding.closeClickableIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon behaves like the system back action.
                requireActivity().onBackPressed();

            }
        });

        binding.btnStartWorkout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stops the list video and leaves only the current clip expanded before leaving or
                // resetting. The button's bar stays hidden until a detail with button text
                // arrives, so workoutDetail is set by this point.
                stopPlayingVideoInList();
                // A restart_workout button resets the workout history; any other type opens the
                // post-watch screen, whose like or done result then marks the workout complete in
                // activityLauncher.
                if (workoutDetail.getWorkoutButtonText() != null && workoutDetail.getWorkoutButtonText().getType().equals("restart_workout")) {
                    callResetWorkoutApi();
                } else {

                    // The program title is sent only for workouts that belong to a program.
                    if (workoutDetail.isProgramWorkout()) {
                        SegmentTracking.workoutCompletedSegmentForModular(requireActivity(), "modular", workoutDetail.getId(), workoutDetail.getPermalink(), session_id, workoutDetail.getTitle(), workoutDetail.getInternalTitle(), programTitle);
                    } else {
                        SegmentTracking.workoutCompletedSegmentForModular(requireActivity(), "modular", workoutDetail.getId(), workoutDetail.getPermalink(), session_id, workoutDetail.getTitle(), workoutDetail.getInternalTitle(), "");

                    }

                    // All values go inside one Bundle stored under the key bundle; the launch
                    // result comes back to activityLauncher.
                    Intent intent = new Intent(requireActivity(), PostWatchWorkoutActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isWorkoutLiked", workoutDetail.isLiked());
                    bundle.putString("isFrom", fromScreen);
                    bundle.putString("workoutId", workoutDetail.getId());
                    bundle.putString("workout_title", workoutDetail.getTitle());
                    bundle.putString("workout_permalink", workoutDetail.getPermalink());
                    intent.putExtra("bundle", bundle);
                    activityLauncher.launch(intent);
                }

            }
        });

        // These three buttons all route to this fragment's onClick switch.
        binding.addToList.setOnClickListener(this);
        binding.likeBtn.setOnClickListener(this);
        binding.scheduleBtn.setOnClickListener(this);


        return binding.getRoot();
    }

    private void initObservers() {
        // Runs on every fetch, including those after completion or reset, and rebuilds the whole
        // screen from the new detail.
        viewModel.getWorkoutDetailData().observe(getViewLifecycleOwner(), workoutDetailResponse -> {
            Log.e(myTag, "------------- workoutDetailData observer -------------");
            // onDestroyView posts null to this LiveData, so the null check makes a later observer
            // skip the stale value.
            if (workoutDetailResponse != null && binding != null) {
                binding.layoutProgressView.setVisibility(View.GONE);
                binding.mainLayout.setVisibility(View.VISIBLE);

                // Only the first result is used; id is overwritten so later requests and tracking
                // use the id from the server even for permalink entries.
                id = workoutDetailResponse.getResult().get(0).getId();
                workoutDetail = workoutDetailResponse.getResult().get(0);

                equipment = workoutDetail.getEquipments();
                workoutTitle = workoutDetail.getTitle();

                // The divider between difficulty and body focus is hidden when there is neither
                // equipment nor body focus.
                if (equipment.isEmpty() && workoutDetail.getBodyFocus() == null) {
                    binding.dividerDifficultyBodyFocus.setVisibility(View.GONE);
                }

                // Sends page-view, screen and page analytics; for deep links the referrer is
                // replaced with Deep link.
                SegmentTracking.workoutPageViewSegment(requireContext(), "modular", workoutDetail.getId(), workoutDetail.getPermalink(), workoutTitle, programTitle);

                SegmentTracking.screenSegment(requireContext(), fromScreen + " - " + workoutDetail.getTitle());
                Properties properties = new Properties();
                properties.putValue("name", "Workout Modular Details");
                properties.putValue("referrer", fromScreen);
                if (isDeeplink) {
                    properties.putValue("referrer", "Deep link");
                }
                // With fromScreen Train and title Core, the path becomes Train/Core.
                properties.putValue("path", fromScreen + "/" + workoutTitle);
                properties.putValue("title", "Workout");
                SegmentTracking.page(requireContext(), properties);

                Log.e("ModularWorkoutActivity", "getWorkoutDetailData PermaLink: " + workoutDetailResponse.getResult().get(0).getPermalink() + " PermaLink: " + workoutDetail.getPermalink());

                binding.modularWorkoutTitle.setText(workoutDetail.getTitle());

                if (workoutDetail.getDescription() != null && !workoutDetail.getDescription().isEmpty()) {
                    binding.modularWorkoutDescription.setVisibility(View.VISIBLE);
                    binding.modularWorkoutDescription.setText(workoutDetail.getDescription());

                } else {
                    binding.modularWorkoutDescription.setVisibility(View.GONE);
                }


                // The numeric duration is used only as the format argument when no plusDuration
                // text is given.
                String duration = String.valueOf(workoutDetail.getDuration());



                // Server-supplied duration text is shown as it is when present; otherwise the
                // numeric duration fills the string resource.
                if (workoutDetail.getPlusDuration() != null && !workoutDetail.getPlusDuration().isEmpty()) {

                    String workoutDuration = workoutDetail.getPlusDuration();
                    binding.modularWorkoutDuration.setText(workoutDuration);
                } else {

                    binding.modularWorkoutDuration.setText(getResources().getString(com.talvevik.plus.R.string._30_min, duration));

                }


                // The combined section shows when either value exists, and each half is then shown
                // or hidden on its own.
                boolean isBodyFocusAvailable = workoutDetail.getBodyFocus() != null && !workoutDetail.getBodyFocus().isEmpty();
                boolean isDifficultyLevelAvailable = workoutDetail.getDifficulty() != null && !workoutDetail.getDifficulty().isEmpty();


                if (isBodyFocusAvailable || isDifficultyLevelAvailable) {
                    binding.layoutBodyFocusDifficultyLevel.setVisibility(View.VISIBLE);
                    if (isDifficultyLevelAvailable) {
                        binding.layoutDifficultyLevel.setVisibility(View.VISIBLE);
                        binding.txtDifficultyLevel.setText(workoutDetail.getDifficulty());
                    } else {
                        binding.layoutDifficultyLevel.setVisibility(View.GONE);
                    }
                    if (isBodyFocusAvailable) {
                        binding.layoutBodyFocus.setVisibility(View.VISIBLE);
                        // The body focus list is shown as one comma-separated string.
                        binding.txtBodyFocus.setText(UiUtils.getCommaSeparatedString(workoutDetail.getBodyFocus()));

                    } else {
                        binding.layoutBodyFocus.setVisibility(View.GONE);
                    }
                } else {
                    binding.layoutBodyFocusDifficultyLevel.setVisibility(View.GONE);
                }

                // Tablets align equipment rows to the left; phones center them.
                int gravity;
                if (UiUtils.isTablet(requireContext())) {
                    gravity = Gravity.LEFT;
                } else {
                    gravity = Gravity.CENTER;
                }

                // One LayoutParams object is shared by every equipment row and by the view-all
                // text.
                LinearLayout.LayoutParams layoutParams = UiUtils.get_params(requireContext(),
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT, gravity, 0, -1, 10,
                        10, -1);


                if (workoutDetail.getEquipments() != null && !workoutDetail.getEquipments().isEmpty()) {
                    // Clears old rows first so a new fetch does not add duplicates.
                    binding.equipLayout.removeAllViews();
                    // With 8 items and a limit of 5, this shows 5 rows collapsed and 8 expanded.
                    // With 3 items it shows 3 and adds no toggle.
                    int itemsToShow = (workoutDetail.getEquipments().size() > displayLimit) ? (isViewAll ? workoutDetail.getEquipments().size() : displayLimit) : workoutDetail.getEquipments().size();
                    for (int i = 0; i < itemsToShow; i++) {
                        addEquipmentToLayout(i, layoutParams);
                    }

                    // The toggle exists only when the list is longer than the limit.
                    if (workoutDetail.getEquipments().size() > displayLimit) {

                        TextView viewAllTextView = new TextView(requireActivity());

                        String viewAllText = isViewAll ? getResources().getString(R.string.view_less) : getResources().getString(R.string.view_all);

                        SpannableString spannableString = new SpannableString(viewAllText);
                        UnderlineSpan underlineSpan = new UnderlineSpan();
                        // The whole label is underlined so it reads as a link.
                        spannableString.setSpan(underlineSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        viewAllTextView.setText(spannableString);
                        // setTextSize takes sp by default, while setPadding below takes pixels.
                        viewAllTextView.setTextSize(14);
                        viewAllTextView.setTextColor(getResources().getColor(R.color.white));
                        viewAllTextView.setGravity(Gravity.CENTER);

                        viewAllTextView.setPadding(16, 16, 16, 0);
                        binding.equipLayout.addView(viewAllTextView, layoutParams);

                        // Flips isViewAll and redraws the rows; because isViewAll is a field, the
                        // next fetch redraws in the same state.
                        viewAllTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                isViewAll = !isViewAll;

                                binding.equipLayout.removeAllViews();

                                // The toggle only exists when the list is longer than
                                // displayLimit, so displayLimit rows are always in range here.
                                int itemsToShow = isViewAll ? workoutDetail.getEquipments().size() : displayLimit;
                                for (int i = 0; i < itemsToShow; i++) {
                                    addEquipmentToLayout(i, layoutParams);

                                }
                                // The toggle is added again after the rows so it stays at the
                                // bottom.
                                binding.equipLayout.addView(viewAllTextView);

                                String viewAllTextAfterClick = isViewAll ? getResources().getString(R.string.view_less) : getResources().getString(R.string.view_all);

                                SpannableString spannableString = new SpannableString(viewAllTextAfterClick);
                                UnderlineSpan underlineSpan = new UnderlineSpan();
                                spannableString.setSpan(underlineSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                viewAllTextView.setText(spannableString);

                            }
                        });

                    }
                } else {
                    // With no equipment, the list, its heading and its bottom divider are all
                    // hidden.
                    binding.equipLayout.setVisibility(View.GONE);
                    binding.equipmentTxt.setVisibility(View.GONE);
                    binding.equipmentBottomDiv.setVisibility(View.GONE);
                }


                // The tag is set in both cases because onClick decides add or remove from the tag
                // alone.
                if (workoutDetail.isBookmarked()) {
                    binding.bookmarkImg.setImageResource(R.drawable.ic_bookmark_filled);
                    bookmarkImageView.setTag(R.drawable.ic_bookmark_filled);
                } else {
                    bookmarkImageView.setTag(R.drawable.bookmark);
                }

                // Shows the button text from the server; the subscription check below makes the
                // final choice about the bar's visibility.
                if (workoutDetail.getWorkoutButtonText() != null) {
                    binding.btnStartWorkout.setText(workoutDetail.getWorkoutButtonText().getTitle());
                    binding.bottomDivider.setVisibility(View.VISIBLE);
                    binding.layoutButtonCompleteWorkout.setVisibility(View.VISIBLE);
                }


                // likeText gets the plain count, which setLikeResponse later parses back into a
                // number.
                if (workoutDetail.isLiked()) {
                    binding.likeImg.setImageResource(R.drawable.ic_like_selected);
                    binding.likeImg.setTag(R.drawable.ic_like_selected);

                } else {
                    binding.likeImg.setImageResource(R.drawable.ic_like);
                    binding.likeImg.setTag(R.drawable.ic_like);
                }

                binding.likeText.setText(String.valueOf(workoutDetail.getLikes()));

                Log.e("FeedFragment", "Before Blocks Size:" + workoutDetail.getBlocks().size() + " parentDetailPosition:" + parentDetailPosition + " childWorkoutPosition:" + childWorkoutPosition
                        + " parentPositionForPaywall:" + parentPositionForPaywall + " isSubscriptionWallFullyVisible:" + isSubscriptionWallFullyVisible);

                // A repeat of 0 becomes 1, so every block runs at least once. The stored positions
                // may not exist in the new lists, so index errors are caught and printed.
                try {
                    for (WorkoutDetail.Block block : workoutDetail.getBlocks()) {
                        if (block.getRepeat() == 0) {
                            block.setRepeat(1);
                        }
                    }
                    if (parentDetailPosition > -1 && childWorkoutPosition > -1) {
                        workoutDetail.getBlocks().get(parentDetailPosition).getClips().get(childWorkoutPosition).setDetailed(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // A missing user counts as a subscriber here and gets the full list with the
                // complete bar. Otherwise the paywall flag is restored and the blocks are trimmed.
                if (SpartanApplication.getSpartanUser() == null || SpartanApplication.getSpartanUser().isSubscribed()) {
                    binding.layoutButtonCompleteWorkout.setVisibility(View.VISIBLE);
                    binding.bottomDivider.setVisibility(View.VISIBLE);
                } else {
                    try {
                        // Restores the paywall flag from the static state before trimming, so a
                        // paywall that was fully shown stays shown after the fetch.
                        if (isSubscriptionWallFullyVisible && parentPositionForPaywall > -1) {
                            workoutDetail.getBlocks().get(parentPositionForPaywall).setFullPayWallVisible(true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Non-subscribers see only the free blocks and clips, with no complete-workout
                    // bar.
                    workoutDetail.setBlocks(getFreeWorkoutBlocksAndClips());
                    binding.layoutButtonCompleteWorkout.setVisibility(View.GONE);
                    binding.bottomDivider.setVisibility(View.GONE);
                }

                // A new adapter is made on each fetch from the new detail, with this fragment as
                // its listener and the activity's fragment manager.
                binding.blockRv.setHasFixedSize(true);
                binding.blockRv.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
                binding.blockRv.setAdapter(new WorkoutDetailAdapter(requireActivity(), workoutDetail, this, requireActivity().getSupportFragmentManager()));


                // The share listener is set again on each fetch. The message wording differs for
                // program entries, and nothing is shared when the permalink is null.
                binding.shareImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Log.e("ModularWorkoutActivity", "PermaLink: " + workoutDetail.getPermalink());

                        if (workoutDetail.getPermalink() != null) {

                            if (isFromProgram) {

                                UiUtils.createParamLinkAndOpenShareIntent(requireActivity(), "Hey, check out this Program: https://share.example" + workoutDetail.getPermalink());

                            } else {
                                UiUtils.createParamLinkAndOpenShareIntent(requireActivity(), "Hey, check out this Modular workout: https://share.example" + workoutDetail.getPermalink());

                            }
                        }

                    }
                });

                // The info icon opens ModularInfoActivity, with no extras.
                binding.infoImg.setOnClickListener(v -> {
                    Intent intent = new Intent(requireActivity(), ModularInfoActivity.class);
                    startActivity(intent);
                });
            }
        });

        // A 200 response to a whole-workout reset fetches the detail again so the blocks and
        // button redraw.
        viewModel.getResetModularWorkout().observe(getViewLifecycleOwner(), resetModularResponse -> {
            if (resetModularResponse != null && binding != null) {
                if (resetModularResponse.getResponseCode() == 200) {
                    reCallDetailApi();
                }
            }
        });

        // A 200 response to a single-block reset also fetches the detail again.
        viewModel.getResetModularWorkoutBlock().observe(getViewLifecycleOwner(), resetModularResponse -> {
            if (resetModularResponse != null && binding != null) {
                if (resetModularResponse.getResponseCode() == 200) {
                    reCallDetailApi();
                }
            }
        });

        // On a 200 completion response, the detail is always fetched again. When the server
        // reports the whole workout completed, the post-watch screen opens first.
        viewModel.getModularWorkoutCompleteData().observe(getViewLifecycleOwner(), completeWorkoutResponse -> {
            if (completeWorkoutResponse != null && binding != null) {
                if (completeWorkoutResponse.getResponseCode() == 200) {

                    // The post-watch result returns to activityLauncher, where like or done marks
                    // the workout complete.
                    boolean isDoneButtonClick = completeWorkoutResponse.isWorkoutCompleted();
                    if (isDoneButtonClick) {
                        if (workoutDetail.isProgramWorkout()) {
                            SegmentTracking.workoutCompletedSegmentForModular(requireActivity(), "modular", workoutDetail.getId(), workoutDetail.getPermalink(), session_id, workoutDetail.getTitle(), workoutDetail.getInternalTitle(), programTitle);
                        } else {
                            SegmentTracking.workoutCompletedSegmentForModular(requireActivity(), "modular", workoutDetail.getId(), workoutDetail.getPermalink(), session_id, workoutDetail.getTitle(), workoutDetail.getInternalTitle(), "");
                        }

                        Intent intent = new Intent(requireActivity(), PostWatchWorkoutActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isWorkoutLiked", workoutDetail.isLiked());
                        bundle.putString("isFrom", fromScreen);
                        bundle.putString("workoutId", workoutDetail.getId());
                        bundle.putString("workout_title", workoutDetail.getTitle());
                        bundle.putString("workout_permalink", workoutDetail.getPermalink());
                        intent.putExtra("bundle", bundle);
                        activityLauncher.launch(intent);
                    }

                    reCallDetailApi();

                }
            }

        });

        // Add and remove responses for the list and for likes each pass their action word, so one
        // handler per feature can swap the icon in the right direction.
        videoDetailViewModel.getAddtoSpartanListResponse().observe(getViewLifecycleOwner(), addToListResponse -> {
            if (addToListResponse != null) {
                setListResponse(addToListResponse, "add");
            }
        });

        videoDetailViewModel.getRemoveFromSpartanListResponse().observe(getViewLifecycleOwner(), getRemoveFromListResponse -> {
            if (getRemoveFromListResponse != null) {
                setListResponse(getRemoveFromListResponse, "remove");
            }
        });

        videoDetailViewModel.getAddtoSpartanLikeResponse().observe(getViewLifecycleOwner(), getAddtoSpartanLikeResponse -> {
            if (getAddtoSpartanLikeResponse != null) {
                setLikeResponse(getAddtoSpartanLikeResponse, "add");
            }
        });

        videoDetailViewModel.getRemoveFromSpartanLikeResponse().observe(getViewLifecycleOwner(), getRemoveFromSpartanLikeResponse -> {
            if (getRemoveFromSpartanLikeResponse != null) {
                setLikeResponse(getRemoveFromSpartanLikeResponse, "remove");
            }
        });
    }

    /**
     * Inflates equipment_item into a new row for the item at index, which must be valid for
     * getEquipments. An SVG url loads through GlideToVectorYou, otherwise the PNG url loads
     * through Glide, and the icon is hidden when there is no image url at all.
     */
    private void addEquipmentToLayout(int index, LinearLayout.LayoutParams layoutParams) {
        LinearLayout equipLayoutInner = new LinearLayout(requireActivity());

        inflater.inflate(R.layout.equipment_item, equipLayoutInner);

        ImageView equipIcon = equipLayoutInner.findViewById(R.id.equip_icon);
        TextView equipName = equipLayoutInner.findViewById(R.id.equip_name);

        equipName.setText(workoutDetail.getEquipments().get(index).getTitle());

        if (workoutDetail.getEquipments().get(index).getImageUrl() != null) {

            if (workoutDetail.getEquipments().get(index).getImageUrl().getSvg() != null) {
                GlideToVectorYou.justLoadImage(requireActivity(), Uri.parse(workoutDetail.getEquipments().get(index).getImageUrl().getSvg()), equipIcon);
            } else {

                UiUtils.setImageWithDiskCacheStrategy(Glide.with(requireActivity()), equipIcon, workoutDetail.getEquipments().get(index).getImageUrl().getPng());
            }

        } else {
            equipIcon.setVisibility(View.GONE);
        }

        binding.equipLayout.addView(equipLayoutInner, layoutParams);
    }

    /**
     * Keeps the first FREE_NUMBER_OF_WORKOUTS_TO_SHOW blocks and cuts each to its first
     * FREE_NUMBER_OF_CLIPS_TO_SHOW clips. Blocks are changed in place, so the removed clips are
     * gone from workoutDetail until the next fetch. For example, 3 blocks with 6 clips in the
     * first leave one block with clips 0 to 3.
     */
    private ArrayList<WorkoutDetail.Block> getFreeWorkoutBlocksAndClips() {

        ArrayList<WorkoutDetail.Block> workoutBlocklistForFree = new ArrayList<>();


        // noBlocks is the smaller of the block count and the free limit.
        int noBlocks = workoutDetail.getBlocks().size() > FREE_NUMBER_OF_WORKOUTS_TO_SHOW ? FREE_NUMBER_OF_WORKOUTS_TO_SHOW : workoutDetail.getBlocks().size();

        for (int i = 0; i < noBlocks; i++) {

            Log.e("FeedFragment", "Before Clips Size:" + workoutDetail.getBlocks().get(i).getClips().size());

            ArrayList<WorkoutDetail.Clip> workoutClipListForFree = new ArrayList<>();

            for (int j = 0; j < workoutDetail.getBlocks().get(i).getClips().size(); j++) {
                if (j > 0 && j < 3) {
                    if (workoutDetail.getBlocks().get(i).getClips().get(j).getClipType().equals("rest")) {
                        FREE_NUMBER_OF_CLIPS_TO_SHOW = 4;
                        break;
                    }

                }
            }

            // noClips is the smaller of the clip count and the clip limit; a block with 2 clips
            // keeps both.
            int noClips = workoutDetail.getBlocks().get(i).getClips().size() > FREE_NUMBER_OF_CLIPS_TO_SHOW ? FREE_NUMBER_OF_CLIPS_TO_SHOW : workoutDetail.getBlocks().get(i).getClips().size();
            for (int k = 0; k < noClips; k++) {
                workoutClipListForFree.add(workoutDetail.getBlocks().get(i).getClips().get(k));
            }

            Log.e("FeedFragment", "Clips Size:" + workoutClipListForFree.size());

            // The block's clip list is replaced by the shortened copy before the block is
            // collected.
            workoutDetail.getBlocks().get(i).setClips(workoutClipListForFree);
            workoutBlocklistForFree.add(workoutDetail.getBlocks().get(i));
        }

        Log.e("FeedFragment", "Blocks Size:" + workoutBlocklistForFree.size());

        // With zero blocks the list stays empty, and the caller still installs that empty list
        // through setBlocks.
        if (!workoutBlocklistForFree.isEmpty()) {
            workoutDetail.setBlocks(workoutBlocklistForFree);
        }

        return workoutBlocklistForFree;
    }

    /**
     * On a 200 response, switches the bookmark icon and tag to match what, which is add or remove.
     * Any other response code leaves them as they were.
     */
    public void setListResponse(AddToList addToList, String what) {

        if (addToList.getResponseCode() == 200) {
            if (binding != null) {
                if (what.equals("remove")) {
                    binding.bookmarkImg.setImageResource(R.drawable.bookmark);
                    bookmarkImageView.setTag(R.drawable.bookmark);
                } else if (what.equals("add")) {
                    binding.bookmarkImg.setImageResource(R.drawable.ic_bookmark_filled);
                    bookmarkImageView.setTag(R.drawable.ic_bookmark_filled);
                }
            }
        }
    }

    /**
     * Reads the count back from likeText, taking the part before the first space, and moves it by
     * one. For example, 12 followed by remove shows 11. The liked flag is updated so later
     * post-watch extras match. The text must start with an integer, or parseInt throws
     * NumberFormatException.
     */
    public void setLikeResponse(AddToList addToList, String what) {

        if (addToList.getResponseCode() == 200) {
            if (binding != null) {

                CharSequence text = binding.likeText.getText();
                String likeText = String.valueOf(text);
                String[] split = likeText.split(" ");
                int likeCount = Integer.parseInt(split[0]);

                if (what.equals("remove")) {
                    binding.likeImg.setImageResource(R.drawable.ic_like);

                    binding.likeImg.setTag(R.drawable.ic_like);

                    likeCount--;
                    binding.likeText.setText(String.valueOf(likeCount));
                    workoutDetail.setLiked(false);
                } else if (what.equals("add")) {
                    binding.likeImg.setImageResource(R.drawable.ic_like_selected);

                    binding.likeImg.setTag(R.drawable.ic_like_selected);

                    likeCount++;
                    binding.likeText.setText(String.valueOf(likeCount));
                    workoutDetail.setLiked(true);
                }
            }
        }

    }

    /**
     * Each action needs a non-null, subscribed user; anyone else gets the subscription prompt
     * instead.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.addToList:
                if (SpartanApplication.getSpartanUser() != null && SpartanApplication.getSpartanUser().isSubscribed()) {

                    // The tag holds an Integer drawable id; an unfilled bookmark means add,
                    // anything else means remove.
                    if ((Integer) binding.bookmarkImg.getTag() == R.drawable.bookmark) {
                        videoDetailViewModel.addToSpartanList(workoutDetail.getId(), "add", true);
                    } else {
                        videoDetailViewModel.addToSpartanList(workoutDetail.getId(), "remove", false);

                    }
                } else {
                    openMembershipPurchaseDialog();
                }
                break;

            case R.id.like_btn:
                if (SpartanApplication.getSpartanUser() != null && SpartanApplication.getSpartanUser().isSubscribed()) {

                    // The like event is tracked before the request, whichever way the like goes.
                    SegmentTracking.workoutLike(requireContext(), "modular", id, workoutDetail.getPermalink(), workoutDetail.getTitle());

                    if ((Integer) binding.likeImg.getTag() == R.drawable.ic_like) {
                        videoDetailViewModel.addToSpartanLike(workoutDetail.getId(), "add", true);
                    } else {
                        videoDetailViewModel.addToSpartanLike(workoutDetail.getId(), "remove", false);
                    }
                } else {
                    openMembershipPurchaseDialog();
                }
                break;

            case R.id.schedule_btn:
                if (SpartanApplication.getSpartanUser() != null && SpartanApplication.getSpartanUser().isSubscribed()) {

                    // The current time is passed as the calendar entry's time.
                    Calendar calendar = Calendar.getInstance();
                    UiUtils.addToSpartanCalendar(requireActivity(), workoutDetail.getTitle(), workoutDetail.getDescription(), calendar.getTimeInMillis(), workoutDetail.getPermalink());

                } else {
                    openMembershipPurchaseDialog();
                }
                break;
        }
    }

    /**
     * Marks the block started locally. For subscribers, if a program detail exists and its program
     * has not started, the program is started first and navigation waits for the response;
     * otherwise the block opens at once.
     */
    @Override
    public void onStartBlockClicked(int position) {
        workoutDetail.getBlocks().get(position).setStarted(true);
        isStarted = workoutDetail.getBlocks().get(position).isStarted();

        if (SpartanApplication.getSpartanUser() != null && SpartanApplication.getSpartanUser().isSubscribed()) {

            if (programDetail != null && !programDetail.isProgramStarted()) {
                SegmentTracking.programStartedSegment(requireContext(), id, programDetail.graphics.get_16x9(), programDetail.title);

                // Removing old observers stops earlier clicks from navigating again. The earlier
                // value is captured because LiveData delivers its current value to a new observer
                // at once, and only a different object, compared by reference, should trigger
                // navigation.
                trainViewModel.getStartProgramLiveData().removeObservers(getViewLifecycleOwner());
                Object previousStartProgram = trainViewModel.getStartProgramLiveData().getValue();
                trainViewModel.fetchStartProgram(programDetail.id);
                trainViewModel.getStartProgramLiveData().observe(getViewLifecycleOwner(), startTrainProgram -> {
                    if (startTrainProgram != null && startTrainProgram != previousStartProgram) {

                        navigateToModularBlock(position);
                    }

                });
            } else {
                navigateToModularBlock(position);
            }
        } else {
            openMembershipPurchaseDialog();
        }

    }

    /**
     * Acts only on a block that is already completed: a restart_workout button resets the whole
     * workout, and complete_workout resets just that block. The reset observers then fetch the
     * detail again.
     */
    @Override
    public void onCompleteBlockClicked(int position) {

        workoutDetail.getBlocks().get(position).setStarted(true);
        isStarted = workoutDetail.getBlocks().get(position).isStarted();

        if (SpartanApplication.getSpartanUser() != null && SpartanApplication.getSpartanUser().isSubscribed()) {

            stopPlayingVideoInList();

            if (workoutDetail.getBlocks().get(position).isCompleted()
                    && workoutDetail.getWorkoutButtonText() != null
                    && workoutDetail.getWorkoutButtonText().getType().equals("restart_workout")) {

                callResetWorkoutApi();

            } else if (workoutDetail.getBlocks().get(position).isCompleted()
                    && workoutDetail.getWorkoutButtonText() != null
                    && workoutDetail.getWorkoutButtonText().getType().equals("complete_workout")) {

                callResetBlockApi(workoutDetail.getBlocks().get(position).getId());
            }

        } else {
            openMembershipPurchaseDialog();
        }

    }


    /**
     * Opens the subscription prompt with the training promo texts and a source name built from
     * fromScreen and the workout title, so workoutDetail must be loaded.
     */
    private void openMembershipPurchaseDialog() {
        UiUtils.openSubscriptionPrompt(requireActivity(),
                requireActivity().getSupportFragmentManager(),
                0.9f,
                getResources().getString(R.string.promo_title_training),
                getResources().getString(R.string.promo_body_training),
                getResources().getString(R.string.promo_button_text_training),
                getResources().getString(R.string.common_promo_benefits_dialog),
                fromScreen + " - " + workoutDetail.getTitle(), true);
    }

    /**
     * Set only by the constructor that receives a program detail object; null in every other case.
     */
    TrainProgramsDetial.Result programDetail;

    /**
     * Stores the position in the static fields so the next fetch can restore the flag, and flags
     * the block in the current list right away.
     */
    @Override
    public void onSubscriptionPayWallFullyVisible(int parentDetailPosition) {

        isSubscriptionWallFullyVisible = true;
        parentPositionForPaywall = parentDetailPosition;
        Log.e("ModularWorkoutFragment", "onSubscriptionPayWallFullyVisible: " + parentDetailPosition);

        workoutDetail.getBlocks().get(parentDetailPosition).setFullPayWallVisible(true);
    }

    /**
     * When a clip in a different block is expanded, the old clip is collapsed and its row
     * refreshed before the new positions are stored. Within the same block, the old clip is not
     * reset here.
     */
    @Override
    public void onChildExpandClicked(int parentDetailPosition, int childWorkoutPosition) {

        Log.i("ModularWorkoutFragment", "Old positions parentDetailPosition: " + this.parentDetailPosition + " childWorkoutPosition:" + this.childWorkoutPosition);


        if (this.parentDetailPosition > -1 && this.parentDetailPosition != parentDetailPosition) {
            //means 1 block is expanded & another is clicked, so collapse 1st one.
            Log.i("ModularWorkoutFragment", "Old position and new position not matching Old positions parentDetailPosition: " + this.parentDetailPosition + " childWorkoutPosition:" + this.childWorkoutPosition
                    + " Block Size: " + workoutDetail.getBlocks().size() + " Clip Size: " + workoutDetail.getBlocks().get(this.parentDetailPosition).getClips().size()
                    + " isDetail: " + workoutDetail.getBlocks().get(this.parentDetailPosition).getClips().get(this.childWorkoutPosition).isDetailed());
            workoutDetail.getBlocks().get(this.parentDetailPosition).getClips().get(this.childWorkoutPosition).setDetailed(false);

            WorkoutDetailAdapter workoutDetailAdapter = (WorkoutDetailAdapter) binding.blockRv.getAdapter();
            if (workoutDetailAdapter != null)
                workoutDetailAdapter.notifyItemChanged(this.parentDetailPosition);
        }

        this.parentDetailPosition = parentDetailPosition;
        this.childWorkoutPosition = childWorkoutPosition;
        Log.e("ModularWorkoutFragment", "NEW parentDetailPosition: " + this.parentDetailPosition + " childWorkoutPosition:" + this.childWorkoutPosition
                + " Block Size: " + workoutDetail.getBlocks().size() + " Clip Size: " + workoutDetail.getBlocks().get(this.parentDetailPosition).getClips().size());

        // This loop only logs the expanded state of each clip in non-rest blocks.
        for (int i = 0; i < workoutDetail.getBlocks().size(); i++) {
            Log.e("ModularWorkoutFragment", "index i: " + i + " parentDetailPosition: " + parentDetailPosition);
            if (!workoutDetail.getBlocks().get(i).isRest()) {

                for (int j = 0; j < workoutDetail.getBlocks().get(i).getClips().size(); j++) {
                    Log.i("ModularWorkoutFragment", "child index j: " + j + " childWorkoutPosition: " + childWorkoutPosition + " isDetail:" + workoutDetail.getBlocks().get(i).getClips().get(j).isDetailed());
                }
            }
        }
    }


    /**
     * Holder of the last played video, which stopPlayingVideoInList passes to the adapter to stop
     * audio.
     */
    WorkoutDetailAdapter.workoutDetailViewHolder workoutDetailViewHolder;

    /**
     * Stores the playing clip's holder and positions for stopPlayingVideoInList.
     */
    @Override
    public void onVideoPlayed(int parentDetailPosition, int childWorkoutPosition, WorkoutDetailAdapter.workoutDetailViewHolder holder) {
        workoutDetailViewHolder = holder;
        this.parentDetailPosition = parentDetailPosition;
        this.childWorkoutPosition = childWorkoutPosition;
    }

    /**
     * Keeps isVideoPlaying current: STATE_ENDED or a null flag sets it false; otherwise it copies
     * the reported flag.
     */
    @Override
    public void onVideoPlayStatusChanged(int parentDetailPosition, int childWorkoutPosition, WorkoutDetailAdapter.workoutDetailViewHolder holder, int playbackState, Boolean isVideoPlaying) {

        Log.e(myTag, "onVideoPlayStatusChanged State: " + playbackState + " isPlaying:" + isVideoPlaying);

        this.parentDetailPosition = parentDetailPosition;
        this.childWorkoutPosition = childWorkoutPosition;

        if (playbackState == Player.STATE_ENDED) {
            // Video playback has ended
            this.isVideoPlaying = false;
        } else {
            // Video playback is paused or in progress

            if (isVideoPlaying != null) {
                this.isVideoPlaying = isVideoPlaying;
            } else {
                this.isVideoPlaying = false;
            }
        }
    }

    /**
     * Works only once a video has played and an adapter exists. In the block of the last played
     * clip it collapses every clip, re-expands the current one, refreshes that row and stops
     * audio. Each step has its own try, so a failure in the first still lets audio stop.
     */
    private void stopPlayingVideoInList() {
        try {
            WorkoutDetailAdapter workoutDetailAdapter = (WorkoutDetailAdapter) binding.blockRv.getAdapter();

            if (workoutDetailAdapter != null) {
                if (workoutDetailViewHolder != null) {

                    try {

                        Log.e("ModularWorkoutActivity", "stopPlayingVideoInList clicked on child childWorkoutPosition:" + childWorkoutPosition + " parentDetailPosition: " + parentDetailPosition);
                        ArrayList<WorkoutDetail.Clip> clips = workoutDetail.getBlocks().get(parentDetailPosition).getClips();
                        for (int i = 0; i < clips.size(); i++) {
                            workoutDetail.getBlocks().get(parentDetailPosition).getClips().get(i).setDetailed(false);
                        }

                        workoutDetail.getBlocks().get(parentDetailPosition).getClips().get(childWorkoutPosition).setDetailed(true);

                        for (int i = 0; i < clips.size(); i++) {
                            Log.e("ModularWorkoutActivity", "index:" + i + " CLIP : " + workoutDetail.getBlocks().get(parentDetailPosition).getClips().get(i).isDetailed());
                        }
                        Log.e("ModularWorkoutActivity", "------------------------------------");

                        workoutDetailAdapter.notifyItemChanged(parentDetailPosition);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        workoutDetailAdapter.stopAudio(workoutDetailViewHolder);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Stops any list video, hides the host activity's toolbar and divider, and fetches the detail.
     * Since this runs on every resume, returning from the timer or post-watch screen also
     * refreshes the data.
     */
    @Override
    public void onResume() {
        super.onResume();

        Log.e(myTag, "onResume isStarted:" + isStarted + " isVideoPlaying:" + isVideoPlaying);
        stopPlayingVideoInList();

        // Casts the host to FirstTabActivity to reach its toolbar container and divider views.
        FirstTabActivity firstTabActivity = ((FirstTabActivity) getActivity());
        FrameLayout toolbarContainer = firstTabActivity.findViewById(R.id.toolbar_container);
        View divider = firstTabActivity.findViewById(R.id.divider);

        divider.setVisibility(View.GONE);
        toolbarContainer.setVisibility(View.GONE);

        if (isDeeplink) {
            viewModel.fetchWorkoutDetail(permaLink, null, isDeeplink);
        } else if (isFromProgram) {
            viewModel.fetchWorkoutDetail(id, programId, isDeeplink);
        } else {
            viewModel.fetchWorkoutDetail(id, null, isDeeplink);

        }

        // Public static, so other classes can read it; cleared here and set in onPause.
        isScreenPausedForExoPlayerBgIssue = false;
    }

    public static boolean isScreenPausedForExoPlayerBgIssue = false;

    @Override
    public void onPause() {
        // The flag is set before the video is stopped, so it is already true while stopping runs.
        isScreenPausedForExoPlayerBgIssue = true;
        stopPlayingVideoInList();
        super.onPause();
    }

    /**
     * Shows the host toolbar again and posts null to two LiveData. A ViewModel outlives the view,
     * and LiveData redelivers its last value to a new observer, so a recreated view would
     * otherwise draw from stale data.
     */
    @Override
    public void onDestroyView() {
        FirstTabActivity firstTabActivity = ((FirstTabActivity) getActivity());
        FrameLayout toolbarContainer = firstTabActivity.findViewById(R.id.toolbar_container);
        View divider = firstTabActivity.findViewById(R.id.divider);

        divider.setVisibility(View.VISIBLE);
        toolbarContainer.setVisibility(View.VISIBLE);


        viewModel.getWorkoutDetailData().setValue(null);
        viewModel.getModularWorkoutCompleteData().setValue(null);

        super.onDestroyView();
    }

    /**
     * Packs the block position, the whole parcelable detail and the session ids into one bundle
     * and starts the timer activity through activityLauncher, so its result returns to that
     * callback.
     */
    void navigateToModularBlock(int position) {


        WorkoutDetail.Block block = workoutDetail.getBlocks().get(position);

        Intent intent = new Intent(requireActivity(), ModularBlockTimerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("blockPosition", position);
        bundle.putParcelable("workoutDetail", workoutDetail);

        // Keeps only the text before the first hyphen; for example, Train - Programs gives Train
        // with a trailing space.
        String[] parts = fromScreen.split("-");
        if (parts != null && parts.length > 0) {
            bundle.putString("isFromScreen", parts[0]);
        } else {
            bundle.putString("isFromScreen", fromScreen);
        }

        bundle.putString("workout_session_id", session_id);
        // Put before any new id is made, so a rest block carries the previous block's session id,
        // or null; a non-rest block overwrites it below.
        bundle.putString("block_session_id", block_session_id);

        if (isFromProgram) {
            bundle.putString("programTitle", programTitle);
        }

        // Rest blocks send only their title, duration, unit and the rest flag.
        if (block.isRest()) {
            bundle.putString("title", block.getTitle());
            bundle.putString("duration", block.getDuration());
            bundle.putString("unit", block.getUnit());
            bundle.putBoolean("isRestBlock", block.isRest());

        } else {

            block_session_id = UUID.randomUUID().toString();
            bundle.putString("block_session_id", block_session_id);

            title = block.getTitle();
            bundle.putString("title", block.getTitle());
            bundle.putString("description", block.getDescription());
            bundle.putString("duration", block.getDuration());
            bundle.putString("unit", block.getUnit());
            bundle.putBoolean("isRestBlock", block.isRest());
            bundle.putInt("repeat", block.getRepeat());
            bundle.putParcelableArrayList("clip_data", block.getClips());

            if (block.getClips() != null) {

                // clip_type is the type of the first clip, when there is one and its type is set.
                if (!block.getClips().isEmpty() && block.getClips().get(0) != null)
                    if (block.getClips().get(0).getClipType() != null)
                        bundle.putString("clip_type", block.getClips().get(0).getClipType());

                // False as soon as any clip type contains reps or distance; a block with no clips
                // stays true. The loop relies on every clip having a non-null type.
                boolean isAllClipsTimedExercise = true;
                for (WorkoutDetail.Clip clip : block.getClips()) {
                    if (clip.getClipType().contains("reps") || clip.getClipType().contains("distance")) {
                        isAllClipsTimedExercise = false;
                        break;
                    }

                }
                bundle.putBoolean("isAllClipsTimedExercise", isAllClipsTimedExercise);
            }

        }
        intent.putExtra("bundle", bundle);
        activityLauncher.launch(intent);

        // The workout-started event is sent once per instance; the block-started event is sent on
        // every launch.
        if (!isWorkoutStart) {
            SegmentTracking.workoutStartedSegment(requireContext(), "modular", workoutDetail.getId(), session_id, workoutDetail.getTitle(), workoutDetail.getInternalTitle(), programTitle, workoutDetail.getPermalink());
            isWorkoutStart = true;
        }
        SegmentTracking.workoutBlockStartedSegment(requireContext(), block_session_id, block.getTitle(), workoutDetail.getId(), session_id, workoutDetail.getTitle());
    }

    /**
     * Asks the server to clear this workout's history; the reset observer then fetches the detail
     * again.
     */
    private void callResetWorkoutApi() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("workoutId", id);

        if (isFromProgram) {
            params.put("programId", programId);
        }

        viewModel.resetWorkoutHistory(params);

    }

    /**
     * Asks the server to clear a single block, identified by workout_block_id, within this
     * workout.
     */
    private void callResetBlockApi(long workout_block_id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("workoutId", id);
        params.put("blockId", workout_block_id);

        if (isFromProgram) {
            params.put("programId", programId);
        }

        viewModel.resetWorkoutBlock(params);
    }

    /**
     * Uses the same choice of fetch as onResume. The overlay shown here stays up until the detail
     * observer hides it.
     */
    private void reCallDetailApi() {

        binding.layoutProgressView.setVisibility(View.VISIBLE);
        if (isDeeplink) {
            viewModel.fetchWorkoutDetail(permaLink, null, isDeeplink);
        } else if (isFromProgram) {
            viewModel.fetchWorkoutDetail(id, programId, isDeeplink);
        } else {
            viewModel.fetchWorkoutDetail(id, null, isDeeplink);
        }
    }

}
