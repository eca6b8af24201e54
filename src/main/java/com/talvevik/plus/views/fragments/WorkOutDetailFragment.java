/*
 * Shows one on-demand workout: it loads the workout's detail and a "more like this" tray through
 * TrainViewModel, fills the layout, and offers play, resume, start-over, like, bookmark, calendar
 * and offline-download actions. onResume starts the fetches and reattaches the LiveData observers.
 * The detail observer then stores the result in detail, and every click handler and receiver reads
 * detail.get(0). Download state lives in the map returned by
 * UiUtils.getTrainDownloadedVideosNew(), keyed by workout id: button handlers write to it and to
 * the download service, and four broadcast receivers registered in onAttach read it back to redraw
 * the download button. Users who are not subscribed get a blurred, height-limited preview behind a
 * subscription prompt, and most actions open a purchase dialog for them instead.
 */
package com.talvevik.plus.views.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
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
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.segment.analytics.Properties;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.adapters.WorkoutMoreLikeAdapter;
import com.talvevik.plus.databinding.FragmentWorkOutDetailBinding;
import com.talvevik.plus.models.TrainProgramsDetial;
import com.talvevik.plus.models.TrainWorkoutDetail;
import com.talvevik.plus.models.WorkoutMoreLikeTray;
import com.talvevik.plus.services.VideoDownloadService;
import com.talvevik.plus.utils.GenericCustomDialog;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.viewmodels.TrainViewModel;
import com.talvevik.plus.views.FirstTabActivity;
import com.talvevik.plus.views.TrainPostWatchActivity;
import com.talvevik.plus.views.VideoPlayer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.UUID;

/**
 * Implements GenericDialogClickListener so the Wi-Fi dialog built in showCustomDialog calls back
 * into okButtonClicked and cancelButtonClicked on this fragment.
 */
public class WorkOutDetailFragment extends Fragment implements GenericCustomDialog.GenericDialogClickListener {

    /**
     * Runs the fetch runnable that onResume posts with a delay; onStop removes that runnable, so a
     * pending fetch does not run after the fragment has stopped.
     */
    private Handler handler = new Handler();
    FragmentWorkOutDetailBinding binding;
    TrainViewModel viewModel;
    /**
     * A fresh random id is made on each onCreateView and passed to both the started and the
     * completed analytics events, so both events carry the same session value.
     */
    String session_id;
    /**
     * Holds the list delivered by the workout detail LiveData. Every handler reads only element 0,
     * so the list needs at least one result before any click or receiver uses it. It stays null
     * until the first load.
     */
    ArrayList<TrainWorkoutDetail.Result> detail;
    WorkoutMoreLikeTray.Result workoutMoreLikeTray;
    WorkoutMoreLikeAdapter workoutMoreLikeAdapter;
    /**
     * Workout id, used as the key into the downloaded-videos map and in the like and bookmark
     * requests. It is null on the deep-link path until the detail observer copies it from the
     * loaded workout.
     */
    private String id;
    String title;
    String permaLink;
    boolean isDeeplink;
    String myTag = "WorkOutDetailFragment";
    /**
     * Number of equipment rows shown before the view-all toggle appears; with 8 items, 5 rows show
     * while collapsed and all 8 when expanded.
     */
    int displayLimit = 5;
    /**
     * Whether the equipment list is expanded. Because it is a field, a later reload of detail
     * keeps the expanded or collapsed choice.
     */
    boolean isViewAll = false;
    boolean shouldRefreshOnResume = false;
    /**
     * Set from the post-watch screen's result. When it is true, the next detail load that has
     * watch history sends the workout-completed analytics event.
     */
    boolean isWorkoutCompleted = false;
    /**
     * The details panel that isNotSubscribe captures for blurring; onStop uses it to detach the
     * layout listener.
     */
    View content;
    /**
     * While attached, this fires on every layout pass of content and retakes the blurred snapshot
     * through call(). The activity check stops it from touching views once the fragment has no
     * host.
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (getActivity() != null) {
                call();
            }
        }
    };
    /**
     * Set only by the program constructor. When it is non-null and the program has not started
     * yet, the start button starts the program before opening the player.
     */
    TrainProgramsDetial.Result programDetail;
    private boolean isLiked;
    private boolean isBookMarked;
    private ActivityResultLauncher<Intent> activityLauncher;
    boolean isFromProgram;
    String programId;
    String programTitle;
    boolean isFromObstacle;
    String obstaclesId;
    /**
     * Set when this fragment starts a new download. The isProgressInit observer clears it on the
     * first progress broadcast, so that observer changes the label only for a fresh download.
     */
    private boolean isNewDownloadStarted;
    /**
     * Watched time from the last loaded watch history, which the resume button passes to the
     * player. The code compares it with duration * 60 while showing duration with a MIN suffix, so
     * the value is in seconds.
     */
    int userWatchedDuration = 0;
    /**
     * Cut-off in percent that the detail observer uses to decide whether a completed workout shows
     * resume and start-over or only the start button.
     */
    private int percentageThreshold = 90;

    /**
     * The in-progress receiver sets this to true each time a progress broadcast matches a stored
     * entry for this workout; observer() reacts to it.
     */
    MutableLiveData<Boolean> isProgressInit = new MutableLiveData<>();

    /**
     * Handles progress broadcasts. The progress comes from the intent bundle and is 0 when the key
     * is absent. Only when the stored entry for this workout is in progress does it copy that
     * progress and status into detail and redraw the ring; a stored paused entry shows the paused
     * state instead. Any exception, such as one from a missing bundle, is caught and printed.
     */
    private BroadcastReceiver onDownloadInProgress = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // A broadcast can arrive before the view is bound or the detail is loaded; both
                // are needed below, so until then the receiver does nothing.
                if (binding == null) return;
                if (detail == null) return;
                Bundle bundle = intent.getBundleExtra("video_download_bundle_data");
                String videoReqID = bundle.getString("video_download_id");
                float downloadProgress = bundle.getFloat("video_download_progress_percentage_data", 0f);
                Log.e(myTag, "onDownloadInProgress Current Workout ID: " + detail.get(0).getId() + " Title:" + detail.get(0).getTitle()
                        + " Progress:" + detail.get(0).getPercentageDownloaded() + " Status:" + detail.get(0).getDownloadStatus() + " IsCompleted:" + detail.get(0).isDownloadComplete()
                        + " videoReqID:" + videoReqID+" downloadProgress:" + downloadProgress);
                if ((UiUtils.getTrainDownloadedVideosNew()) != null && UiUtils.getTrainDownloadedVideosNew().containsKey(id)) {
                    ArrayList<TrainWorkoutDetail.Result> result = UiUtils.getTrainDownloadedVideosNew().get(id);
                    // This is set before the status checks, so the observer hears about progress
                    // even when the stored entry is paused.
                    isProgressInit.setValue(true);
                    // Both branches need the stored entry's id to equal the loaded workout's id; a
                    // broadcast for another workout changes nothing on screen.
                    if (result!=null && result.get(0).getId().equals(detail.get(0).id) && result.get(0).getDownloadStatus().equals(VideoDownloadService.DOWNLOAD_VIDEO_IN_PROGRESS)) {
                        Log.e(myTag, "onDownloadInProgress Current workout video is being downloaded");
                        // The progress comes from the broadcast, but showDownloadProgressNew draws
                        // the ring from the stored entry's percentage, not from detail.
                        detail.get(0).setPercentageDownloaded(downloadProgress);
                        detail.get(0).setDownloadStatus(result.get(0).getDownloadStatus());
                        Log.v(myTag, "onDownloadInProgress ID: " + result.get(0).getId() + " Title:" + result.get(0).getTitle()
                                + " Progress:" + result.get(0).getPercentageDownloaded() + "  download Status:" + result.get(0).getDownloadStatus()
                                + " IsCompleted:" + result.get(0).isDownloadComplete()+" downloadProgress:" + downloadProgress);
                        showDownloadProgressNew(false);

                    } else if(result!=null && result.get(0).getId().equals(detail.get(0).id) &&
                            result.get(0).getDownloadStatus().equals(VideoDownloadService.DOWNLOAD_VIDEO_PAUSED)){
                        showVideoPauseResumeStatus(result);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Handles the pause and resume actions. From API 33 only those two actions reach it. Below
     * that its filter also takes the completed, in-progress and failed actions; for those it only
     * redraws a stored paused entry, because the action branches further down match neither.
     */
    private BroadcastReceiver onDownloadPaused = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();
                if (binding == null) return;
                if (detail == null) return;
                Log.e(myTag, "onDownloadPaused Current Workout ID: " + detail.get(0).getId() + " Title:" + detail.get(0).getTitle()
                        + " Progress:" + detail.get(0).getPercentageDownloaded() + " Status:" + detail.get(0).getDownloadStatus()
                        + " IsCompleted:" + detail.get(0).isDownloadComplete());

                if ((UiUtils.getTrainDownloadedVideosNew() != null) && UiUtils.getTrainDownloadedVideosNew().containsKey(id)) {
                    ArrayList<TrainWorkoutDetail.Result> result = UiUtils.getTrainDownloadedVideosNew().get(id);
                    if (result != null && result.get(0).getId().equals(detail.get(0).id)) {
                        Bundle bundle = intent.getBundleExtra("video_download_bundle_data");
                        String videoReqID = bundle.getString("video_download_id");
                        float downloadProgress = bundle.getFloat("video_download_progress_percentage_data", 0f);

                        if(result.get(0).getDownloadStatus().equals(VideoDownloadService.DOWNLOAD_VIDEO_PAUSED)){
                            Log.v(myTag, "onDownloadPaused  videoReqID:" + videoReqID+" downloadProgress:" + downloadProgress+" ID: " + result.get(0).getId() + " Progress:"
                                    + result.get(0).getPercentageDownloaded() + " download Status:" + result.get(0).getDownloadStatus());
                            showVideoPauseResumeStatus(result);
                        }
                    }
                    // For an explicit pause or resume action, the stored status is overwritten to
                    // match the action and saved under the loaded workout's id before the button
                    // is redrawn. This block runs outside the id check above.
                    if ("action_download_video_paused".equals(action)) {
                        result.get(0).downloadStatus = VideoDownloadService.DOWNLOAD_VIDEO_PAUSED;
                        UiUtils.saveTrainDownloadedVideosNew(detail.get(0).id, result);
                        showVideoPauseResumeStatus(result);
                    } else if ("action_resume_download".equals(action)) {
                        result.get(0).downloadStatus = VideoDownloadService.DOWNLOAD_VIDEO_RESUME;
                        UiUtils.saveTrainDownloadedVideosNew(detail.get(0).id, result);
                        showVideoPauseResumeStatus(result);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Acts only when the stored entry for this workout is marked complete. It then swaps the
     * progress ring for the downloaded icon and label.
     */
    private BroadcastReceiver onDownloadComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (binding == null) return;
            if (detail == null) return;

            if ((UiUtils.getTrainDownloadedVideosNew() != null) && UiUtils.getTrainDownloadedVideosNew().containsKey(id)) {
                ArrayList<TrainWorkoutDetail.Result> result = UiUtils.getTrainDownloadedVideosNew().get(id);
                if (result!=null && result.get(0).getId().equals(detail.get(0).id) && result.get(0).isDownloadComplete()) {
                    Bundle bundle = intent.getBundleExtra("video_download_bundle_data");
                    String videoReqID = bundle.getString("video_download_id");
                    float downloadProgress = bundle.getFloat("video_download_progress_percentage_data", 0f);

                    Log.e(myTag, "onDownloadComplete Current Workout ID: " + detail.get(0).getId() + " Title:" + detail.get(0).getTitle()
                            + " Progress:" + detail.get(0).getPercentageDownloaded() + " Status:" + detail.get(0).getDownloadStatus() + " IsCompleted:" + detail.get(0).isDownloadComplete()
                            + " videoReqID:" + videoReqID+" downloadProgress:" + downloadProgress);
                    Log.v(myTag, "onDownloadComplete ID: " + result.get(0).getId() + " Title:" + result.get(0).getTitle()
                            + " Progress:" + result.get(0).getPercentageDownloaded() + " IsCompleted:" + result.get(0).isDownloadComplete() + " Status:" + result.get(0).getDownloadStatus());
                    // Order matters here: hideDownloadProgress sets the plain download icon, so
                    // the downloaded icon has to be set after it or it would be overwritten.
                    hideDownloadProgress();
                    binding.downloadIcon.setImageResource(R.drawable.ic_downloaded);
                    binding.downloadText.setText("DOWNLOADED");
                }
            }
        }
    };
    /**
     * Clears a failed download. When the stored entry for the loaded workout has a percentage of
     * exactly -1, the entry is deleted and the button returns to the download icon with an empty
     * label.
     */
    private BroadcastReceiver onDownloadFailed = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (binding == null) return;
            if (detail == null) return;
            if (UiUtils.getTrainDownloadedVideosNew() == null) return;

            Bundle bundle = intent.getBundleExtra("video_download_bundle_data");
            String videoReqID = bundle.getString("video_download_id");
            float downloadProgress = bundle.getFloat("video_download_progress_percentage_data", 0f);

            Log.e(myTag, "onDownloadFailed Current Workout ID: " + detail.get(0).getId() + " Title:" + detail.get(0).getTitle()
                    + " Progress:" + detail.get(0).getPercentageDownloaded() + " Status:" + detail.get(0).getDownloadStatus() + " IsCompleted:" + detail.get(0).isDownloadComplete()
                    + " videoReqID:" + videoReqID+" downloadProgress:" + downloadProgress);
            if (UiUtils.getTrainDownloadedVideosNew().containsKey(videoReqID)) {
                ArrayList<TrainWorkoutDetail.Result> result = UiUtils.getTrainDownloadedVideosNew().get(detail.get(0).id);
                if (result!=null && result.get(0).getId().equals(detail.get(0).id) && result.get(0).getPercentageDownloaded() == -1) {
                    Log.v(myTag, "onDownloadFailed ID: " + result.get(0).getId() + " Title:" + result.get(0).getTitle() + " Progress:" + result.get(0).getPercentageDownloaded() + " IsCompleted:" + result.get(0).isDownloadComplete() + " Status:" + result.get(0).getDownloadStatus());
                    UiUtils.spartanDeleteDownloadedVideosUpgrade(result.get(0).getId());
                    hideDownloadProgress();
                    binding.downloadIcon.setImageResource(R.drawable.ic_download);
                    binding.downloadText.setText("");
                }
            }
        }
    };

    /**
     * No-argument constructor, used by newInstance. It leaves id null, so the workout is found
     * later by its permalink.
     */
    public WorkOutDetailFragment() {
    }

    /**
     * Name of the screen that opened this workout. It is the prefix in analytics screen names,
     * page paths and the purchase dialog's feature id.
     */
    String isFormScreen;

    /**
     * Program entry point. It reads the program id and title from programDetail, so programDetail
     * must not be null. These values are kept only in fields, not in the arguments bundle.
     */
    public WorkOutDetailFragment(String isFormScreen, String id, boolean isFromProgram, TrainProgramsDetial.Result programDetail) {
        this.id = id;
        this.isFromProgram = isFromProgram;
        this.isFormScreen = isFormScreen;
        this.programId = programDetail.id;
        this.programTitle = programDetail.title;
        this.programDetail = programDetail;
    }

    /**
     * Entry point that passes program or obstacle ids directly. programDetail stays null on this
     * path, so the start button never starts a program here.
     */
    public WorkOutDetailFragment(String isFormScreen, String id, boolean isFromProgram, String programId, String programTitle, boolean isFromObstacle, String obstaclesId) {
        this.id = id;
        this.isFromObstacle = isFromObstacle;
        this.isFromProgram = isFromProgram;
        this.isFormScreen = isFormScreen;
        this.obstaclesId = obstaclesId;
        this.programId = programId;
        this.programTitle = programTitle;
    }

    /**
     * Deep-link entry point. The permalink and the flag go into the arguments bundle, onCreate
     * reads them back, and onResume then fetches by permalink instead of by id.
     */
    public static WorkOutDetailFragment newInstance(boolean isDeeplink, String permaLink) {
        WorkOutDetailFragment fragment = new WorkOutDetailFragment();
        Bundle args = new Bundle();
        args.putString("permaLink", permaLink);
        args.putBoolean("isDeeplink", isDeeplink);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the deep-link arguments are read here; fields set by the other constructors are
        // left as they are.
        if (getArguments() != null) {
            permaLink = getArguments().getString("permaLink");
            isDeeplink = getArguments().getBoolean("isDeeplink");

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the layout and scopes the view model to this fragment. Everything below needs
        // binding, so this must stay first.
        binding = (FragmentWorkOutDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_work_out_detail, container, false);
        // A new session id is made for every view creation, including a return to this screen from
        // the back stack.
        session_id = UUID.randomUUID().toString();
        viewModel = new ViewModelProvider(this).get(TrainViewModel.class);
        Log.d(myTag, isFromProgram+" "+programId+" " + isFromObstacle+" " + obstaclesId);
        // Runs after binding exists because it writes to the download icon and label. It uses id,
        // which is still null on the deep-link path.
        checkVideoDownloadStatus();
        // The post-watch screen reports back through this launcher; a true "done_clicked" extra
        // marks the workout completed for the next detail load.
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        isWorkoutCompleted = result.getData().getBooleanExtra("done_clicked", false);
                    }
                });

        // Bookmark toggle for subscribers. The icon and flag flip before the request is sent, so
        // the screen shows the new state without waiting for the server.
        binding.bookMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each action checks for a loaded user who is subscribed; with no user, or an
                // unsubscribed one, the purchase dialog opens instead.
                if (SpartanApplication.getSpartanUser() != null && SpartanApplication.getSpartanUser().isSubscribed()) {
                    if (!isBookMarked) {
                        binding.bookMarkImg.setImageResource(R.drawable.ic_bookmark_filled);
                        isBookMarked = true;
                        HashMap<String, Object> data = new HashMap<>();
                        data.put("id", id);
                        data.put("isBookmarked", true);
                        viewModel.fetchTrainBookMarkList(data);
                    } else {
                        binding.bookMarkImg.setImageResource(R.drawable.bookmark);
                        isBookMarked = false;
                        HashMap<String, Object> data = new HashMap<>();
                        data.put("id", id);
                        data.put("isBookmarked", false);
                        viewModel.fetchTrainBookMarkList(data);
                    }
                } else {
                    openMembershipPurchaseDialog();
                }
            }
        });
        // Adds a calendar entry that starts at the current time, using the workout's title,
        // description and permalink.
        binding.scheduleEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SpartanApplication.getSpartanUser() != null && SpartanApplication.getSpartanUser().isSubscribed()) {
                    Calendar beginTime = Calendar.getInstance();
                    UiUtils.addToSpartanCalendar(requireActivity(), detail.get(0).title, detail.get(0).description, beginTime.getTimeInMillis(), detail.get(0).permaLink);
                } else {
                    openMembershipPurchaseDialog();
                }
            }
        });
        // The download button has three cases, chosen by the stored state: no entry starts a new
        // download, a complete entry shows a toast, and an unfinished entry toggles between pause
        // and resume.
        binding.downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e(myTag, "DownloadingText: " + binding.downloadText.getText());
                if (SpartanApplication.getSpartanUser()!=null && SpartanApplication.getSpartanUser().isSubscribed()) {
                    if ((UiUtils.getTrainDownloadedVideosNew() != null)
                            && UiUtils.getTrainDownloadedVideosNew().containsKey(detail.get(0).id)) {
                        Log.e(myTag, "Video is already being downloaded");
                        ArrayList<TrainWorkoutDetail.Result> result = UiUtils.getTrainDownloadedVideosNew().get(detail.get(0).id);
                        if (result!=null && !result.isEmpty()) {
                            if (result.get(0).isDownloadComplete) {
                                Toast.makeText(getActivity(), "This Video is already downloaded", Toast.LENGTH_SHORT).show();
                            } else {
                                // The current label decides the direction. "RESUME" means the
                                // download is paused, so a tap resumes it and switches the label
                                // to "PAUSE"; any other label pauses the download and shows
                                // "RESUME".
                                if(binding.downloadText.getText().equals("RESUME")){
                                    Log.e(myTag, "Let download resume");
                                    showDownloadProgressNew(false);
                                    binding.downloadText.setText("PAUSE");
                                    resumeVideo(detail, getContext());
                                }else {
                                    Log.e(myTag, "Let download pause");
                                    showDownloadProgressNew(true);
                                    binding.downloadText.setText("RESUME");
                                    pauseVideo(detail, getContext());
                                }
                            }
                        }
                    } else {
                        Log.e(myTag, "NEW VIDEO TO DOWNLOAD");
                        // When Wi-Fi is unavailable and the stored Wi-Fi decision is on, the Wi-Fi
                        // dialog opens and no download starts.
                        if (!UiUtils.checkWiFiAvailability(requireActivity()) && UiUtils.getWiFiDecision())
                            showCustomDialog();
                        else {
                            Log.e(myTag, "NEW VIDEO DOWNLOAD STARTED FROM HERE FIRST TIME");
                            binding.downloadText.setText("PAUSE");
                            // downloadVideoNew stores the entry before showDownloadProgressNew
                            // runs, so the progress view finds it in the map. With the two calls
                            // swapped, the method would find no entry and reset to the plain
                            // download icon.
                            downloadVideoNew(detail, getContext());
                            showDownloadProgressNew(false);
                        }
                    }
                }else {
                    openMembershipPurchaseDialog();
                }
            }
        });
        binding.likeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SpartanApplication.getSpartanUser() != null && SpartanApplication.getSpartanUser().isSubscribed()) {
                    // The like event is tracked before the toggle, so it is sent for both liking
                    // and unliking.
                    SegmentTracking.workoutLike(requireContext(), "class", detail.get(0).id, detail.get(0).permaLink, detail.get(0).title);
                    if (!isLiked) {
                        binding.likeImg.setImageResource(R.drawable.ic_like_selected);
                        // The like is optimistic: the count label and detail's like count change
                        // by one before the request is sent. For example, 41 likes become 42 on
                        // like and go back to 41 on unlike. This request uses the key "classId",
                        // while the bookmark request uses "id".
                        binding.likeCount.setText("" + (detail.get(0).likes + 1));
                        detail.get(0).likes += 1;
                        isLiked = true;
                        HashMap<String, Object> data = new HashMap<>();
                        data.put("classId", id);
                        data.put("isLiked", true);
                        viewModel.fetchTrainWorkoutLike(data);
                    } else {
                        binding.likeImg.setImageResource(R.drawable.like);
                        binding.likeCount.setText("" + (detail.get(0).likes - 1));
                        detail.get(0).likes -= 1;
                        isLiked = false;
                        HashMap<String, Object> data = new HashMap<>();
                        data.put("classId", id);
                        data.put("isLiked", false);
                        viewModel.fetchTrainWorkoutLike(data);
                    }
                } else {
                    openMembershipPurchaseDialog();
                }
            }
        });
        binding.btnStartWorkout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Wi-Fi check comes before the subscription check, so an unsubscribed user
                // without Wi-Fi sees the Wi-Fi dialog first.
                if (!UiUtils.checkWiFiAvailability(getActivity()) && UiUtils.getWiFiDecision()) {
                    showCustomDialog();
                } else {
                    if (SpartanApplication.getSpartanUser() != null && SpartanApplication.getSpartanUser().isSubscribed()) {
                        // For a program that has not started, the program is started first, and
                        // the player opens only after the start-program response arrives.
                        if(programDetail !=null && !programDetail.isProgramStarted()){
                            SegmentTracking.programStartedSegment(requireContext(),id, programDetail.graphics.get_16x9(),programDetail.title);
                            // Old observers are cleared and the current value is remembered, so a
                            // value the LiveData already holds is not taken as the reply to this
                            // request; only a new, non-null object leads to navigation.
                            viewModel.getStartProgramLiveData().removeObservers(getViewLifecycleOwner());
                            Object previousStartProgram = viewModel.getStartProgramLiveData().getValue();
                            viewModel.fetchStartProgram(programDetail.id);
                            viewModel.getStartProgramLiveData().observe(getViewLifecycleOwner(), result -> {
                                if (result == null || result == previousStartProgram) return;
                                // The observer removes itself so that a later emission cannot open
                                // the player a second time.
                                viewModel.getStartProgramLiveData().removeObservers(getViewLifecycleOwner());
                                navigateToVideoPlayer();
                            });
                        }else {
                            navigateToVideoPlayer();
                        }
                    } else {
                        openMembershipPurchaseDialog();
                    }
                }
            }
        });
        binding.btnStartOver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SpartanApplication.getSpartanUser() != null && SpartanApplication.getSpartanUser().isSubscribed()) {
                    // Start over sends "VIDEO_DURATION" as 0 and, unlike the start and resume
                    // buttons, does not check Wi-Fi first.
                    Intent intent = new Intent(getActivity(), VideoPlayer.class);
                    intent.putExtra("KEY_VIDEO_URI", detail.get(0).hlsURL);
                    intent.putExtra("TRAIN_VIDEO_ID", detail.get(0).id);
                    intent.putExtra("TRAIN_VIDEO_INTERNAL_TITLE", detail.get(0).getInternalTitle());
                    intent.putExtra("TRAIN_VIDEO_TITLE", detail.get(0).getTitle());
                    intent.putExtra("fitbit_connected", UiUtils.getFitbitConnectedDecision());
                    intent.putExtra("IS_FROM_TRAIN_PROGRAM", isFromProgram);
                    intent.putExtra("TRAIN_PROGRAM_ID", programId);
                    intent.putExtra("IS_FROM_TRAIN_OBSTACLE", isFromObstacle);
                    intent.putExtra("TRAIN_OBSTACLE_ID", obstaclesId);
                    intent.putExtra("VIDEO_DURATION", 0);
                    if (detail.get(0).getStationDetails() != null)
                        intent.putExtra("STATION_DATA", detail.get(0).getStationDetails());
                    // Request code 500 is not checked in onActivityResult, which looks only at the
                    // returned extra.
                    startActivityForResult(intent, 500);
                    SegmentTracking.workoutStartedSegment(requireContext(), "class", detail.get(0).id, session_id, detail.get(0).title, detail.get(0).internalTitle, programTitle, detail.get(0).permaLink);

                } else {
                    openMembershipPurchaseDialog();
                }
            }
        });
        binding.btnResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UiUtils.checkWiFiAvailability(getActivity()) && UiUtils.getWiFiDecision()) {
                    showCustomDialog();
                } else {
                    if (SpartanApplication.getSpartanUser() != null && SpartanApplication.getSpartanUser().isSubscribed()) {
                        Intent intent = new Intent(getActivity(), VideoPlayer.class);
                        intent.putExtra("KEY_VIDEO_URI", detail.get(0).hlsURL);
                        intent.putExtra("TRAIN_VIDEO_ID", detail.get(0).id);
                        intent.putExtra("TRAIN_VIDEO_INTERNAL_TITLE", detail.get(0).getInternalTitle());
                        intent.putExtra("TRAIN_VIDEO_TITLE", detail.get(0).getTitle());
                        intent.putExtra("fitbit_connected", UiUtils.getFitbitConnectedDecision());
                        intent.putExtra("IS_FROM_TRAIN_PROGRAM", isFromProgram);
                        intent.putExtra("TRAIN_PROGRAM_ID", programId);
                        intent.putExtra("IS_FROM_TRAIN_OBSTACLE", isFromObstacle);
                        intent.putExtra("TRAIN_OBSTACLE_ID", obstaclesId);

                        // Resume differs from start over in two ways: it checks Wi-Fi, and it
                        // sends "TRAIN_VIDEO_DURATION" with userWatchedDuration taken from the
                        // last loaded watch history.
                        intent.putExtra("TRAIN_VIDEO_DURATION", userWatchedDuration);
                        if (detail.get(0).getStationDetails() != null) intent.putExtra("STATION_DATA", detail.get(0).getStationDetails());
                        startActivityForResult(intent, 500);
                        SegmentTracking.workoutStartedSegment(requireContext(), "class", detail.get(0).id, session_id, detail.get(0).title, detail.get(0).internalTitle, programTitle, detail.get(0).permaLink);
                    } else {
                        openMembershipPurchaseDialog();
                    }
                }
            }
        });
        return binding.getRoot();
    }

    private void navigateToVideoPlayer() {
        // Sends the same extras as the start-over button, including a zero "VIDEO_DURATION";
        // station data is attached only when present.
        Intent intent = new Intent(getActivity(), VideoPlayer.class);
        intent.putExtra("KEY_VIDEO_URI", detail.get(0).hlsURL);
        intent.putExtra("TRAIN_VIDEO_ID", detail.get(0).id);
        intent.putExtra("TRAIN_VIDEO_INTERNAL_TITLE", detail.get(0).getInternalTitle());
        intent.putExtra("TRAIN_VIDEO_TITLE", detail.get(0).getTitle());
        intent.putExtra("fitbit_connected", UiUtils.getFitbitConnectedDecision());
        intent.putExtra("IS_FROM_TRAIN_PROGRAM", isFromProgram);
        intent.putExtra("TRAIN_PROGRAM_ID", programId);
        intent.putExtra("IS_FROM_TRAIN_OBSTACLE", isFromObstacle);
        intent.putExtra("TRAIN_OBSTACLE_ID", obstaclesId);
        intent.putExtra("VIDEO_DURATION", 0);
        if (detail.get(0).getStationDetails() != null) intent.putExtra("STATION_DATA", detail.get(0).getStationDetails());
        startActivityForResult(intent, 500);
        SegmentTracking.workoutStartedSegment(requireContext(), "class",detail.get(0).id, session_id, detail.get(0).title, detail.get(0).internalTitle, programTitle, detail.get(0).permaLink);
    }

    private void openMembershipPurchaseDialog() {
        // Builds the feature id for the subscription prompt from the source screen and the workout
        // title, so detail must be loaded. Program and obstacle entries share one format. For
        // screen "Train" and title "Core", the id is "Train Workout - VOD - Core" from a program
        // or obstacle and "Train - Core" otherwise.
        String featureId = "";
        if(isFromProgram)
            featureId = isFormScreen + " Workout - VOD - " + detail.get(0).getTitle();
        else if(isFromObstacle)
            featureId = isFormScreen + " Workout - VOD - " + detail.get(0).getTitle();
        else
            featureId = isFormScreen+ " - " + detail.get(0).getTitle();

        UiUtils.openSubscriptionPrompt(requireActivity(), requireActivity().getSupportFragmentManager(), 0.5f,
                getResources().getString(R.string.promo_title_training),
                getResources().getString(R.string.promo_body_training),
                getResources().getString(R.string.promo_button_text_training),
                getResources().getString(R.string.common_promo_benefits_dialog),
                featureId, true);
    }

    private void showCustomDialog() {
        // Skipped while the activity is finishing. The dialog cannot be dismissed by tapping
        // outside, so the user leaves only through okButtonClicked or cancelButtonClicked.
        if (!getActivity().isFinishing()) {
            GenericCustomDialog dialog = new GenericCustomDialog.Builder(this)
                    .setTitle("Waiting for Wi-Fi")
                    .setBody("A Wi-Fi connection is required to continue watching the video")
                    .setOkButtonText("Account Settings")
                    .setCancelButtonText("Cancel")
                    .setDismissible(false)
                    .build();
            if (getActivity() == null) return;
            dialog.show(getActivity().getSupportFragmentManager().beginTransaction(), "dialog");
        }
    }

    private void spartanToolbar(String title, String permaLink) {
        // The host must be FirstTabActivity, because the toolbar container is taken from it. The
        // post toolbar layout is inflated into that container, and its views are then looked up
        // through the activity, not through this fragment's view.
        FirstTabActivity activity = ((FirstTabActivity) getActivity());
        FrameLayout toolbarContainer = (FrameLayout) activity.getToolbarContainerView();
        // Clearing first stops repeated detail loads from stacking several toolbars in the
        // container.
        toolbarContainer.removeAllViewsInLayout();
        toolbarContainer.setVisibility(View.VISIBLE);
        getLayoutInflater().inflate(R.layout.toolbar_post, toolbarContainer, true);

        TextView toolbar_title = activity.findViewById(R.id.toolbar_title);
        ImageView backPress = activity.findViewById(R.id.left_icon_post);
        ImageView share = activity.findViewById(R.id.imageView6);
        share.setVisibility(View.VISIBLE);
        backPress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() == null) return;
                // Back pops the activity's fragment back stack, returning to whatever screen
                // pushed this one.
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() == null) return;
                // Nothing is shared until a permalink is known. The message is fixed text followed
                // by a base address with the permalink appended.
                if (permaLink != null) {
                    String msg = "Hey, check out this Workout: " +
                            "https://app.example" + permaLink;
                    UiUtils.createParamLinkAndOpenShareIntent(getActivity(), msg);
                }
            }
        });
        toolbar_title.setText(title);
    }

    private Runnable runnable;

    @Override
    public void onResume() {
        super.onResume();
        if (isDeeplink) viewModel.fetchWorkoutDetailListWithPermaLink(permaLink);
        else {
            runnable = new Runnable() {
                @Override
                public void run() {
                    viewModel.fetchWorkoutDetailList(id);
                    viewModel.fetchWorkoutDetailMoreTray(id);
                }
            };
            // On return from the video player, the content is hidden behind the loader and the
            // fetch waits 3000 ms. The flag is reset, so only the first resume after playback is
            // delayed.
            if (VideoPlayer.isFrmoVideoPlayer) {
                binding.progressLoader.setVisibility(View.VISIBLE);
                binding.workoutLayout.setVisibility(View.GONE);
                binding.otherdeta.setVisibility(View.GONE);
                binding.blackLayout.setVisibility(View.GONE);
                handler.postDelayed(runnable, 3000);
                VideoPlayer.isFrmoVideoPlayer = false;
            } else {
                handler.postDelayed(runnable, 0);
            }
        }
        // Both observers skip null values, which onStop writes, so data left from before the stop
        // is not redrawn before the new fetch answers.
        observer();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && detail != null &&
                data.getBooleanExtra("trainWorkoutCompleted", false)) {

            Intent intent = new Intent(requireContext(), TrainPostWatchActivity.class);
            intent.putExtra("TRAIN_IS_WORKOUT_LIKED", isLiked);
            intent.putExtra("TRAIN_VIDEO_ID", detail.get(0).id);
            intent.putExtra("TRAIN_VIDEO_IS_LIKED", detail.get(0).isLiked);
            intent.putExtra("workout_title", detail.get(0).title);
            intent.putExtra("workout_permalink", detail.get(0).permaLink);
            activityLauncher.launch(intent);
        }
    }

    @Override
    public void okButtonClicked() {
        // OK in the Wi-Fi dialog opens account settings in the main fragment container and keeps
        // this screen on the back stack.
        requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new AccountSettingsFragment()).addToBackStack(null).commit();
    }

    @Override
    public void cancelButtonClicked() {

    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_download_video_completed");
        filter.addAction("action_download_in_progress");
        filter.addAction("action_download_video_paused");
        filter.addAction("action_download_video_failed");
        if (getActivity() == null) return;

        // The overload with an export flag exists from API 33. These receivers are registered as
        // not exported, and here onDownloadPaused gets only the pause and resume actions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            IntentFilter pauseFilter = new IntentFilter();
            pauseFilter.addAction("action_download_video_paused");
            pauseFilter.addAction("action_resume_download");
            getActivity().registerReceiver(onDownloadPaused, pauseFilter, Context.RECEIVER_NOT_EXPORTED);
            getActivity().registerReceiver(onDownloadComplete, filter, Context.RECEIVER_NOT_EXPORTED);
            getActivity().registerReceiver(onDownloadInProgress, filter, Context.RECEIVER_NOT_EXPORTED);
            getActivity().registerReceiver(onDownloadFailed, filter, Context.RECEIVER_NOT_EXPORTED);
        }else {
            getActivity().registerReceiver(onDownloadComplete, filter);
            getActivity().registerReceiver(onDownloadInProgress, filter);
            // Below API 33 onDownloadPaused gets the common filter plus the resume action.
            IntentFilter pauseFilter = new IntentFilter(filter);
            pauseFilter.addAction("action_resume_download");
            getActivity().registerReceiver(onDownloadPaused, pauseFilter);
            getActivity().registerReceiver(onDownloadFailed, filter);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            requireActivity().unregisterReceiver(onDownloadComplete);
            requireActivity().unregisterReceiver(onDownloadInProgress);
            requireActivity().unregisterReceiver(onDownloadPaused);
            requireActivity().unregisterReceiver(onDownloadFailed);
            viewModel.getWorkoutMoreLikeTrayLiveData().setValue(null);
            viewModel.getWorkoutDetailLiveData().setValue(null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (content != null)
            content.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        viewModel.getWorkoutMoreLikeTrayLiveData().setValue(null);
        viewModel.getWorkoutDetailLiveData().setValue(null);
        handler.removeCallbacks(runnable);
    }

    /**
     * Sets the download button from the stored entry for id when the view is created. A complete
     * entry shows "DOWNLOADED". A non-zero percentage shows the paused state and makes sure the
     * download service is running. A zero percentage is treated as failed and the entry is
     * deleted. No entry shows the download icon.
     */
    private void checkVideoDownloadStatus() {
        if ((UiUtils.getTrainDownloadedVideosNew() != null) && UiUtils.getTrainDownloadedVideosNew().containsKey(id)) {
            ArrayList<TrainWorkoutDetail.Result> result = UiUtils.getTrainDownloadedVideosNew().get(id);
            Log.e(myTag, "onCreateView ID: " + result.get(0).getId() + " Progress:" + result.get(0).getPercentageDownloaded() + " Status:" + result.get(0).getDownloadStatus() + " IsCompleted:" + result.get(0).isDownloadComplete());
            Log.d(myTag, isFromProgram+" "+programId+" "+ isFromObstacle+" "+obstaclesId);
            if (result.get(0).isDownloadComplete) {
                Log.i(myTag, "VIDEO IS ALREADY COMPLETED ");
                binding.downloadIcon.setImageResource(R.drawable.ic_downloaded);
                binding.downloadText.setText("DOWNLOADED");
            }else {
                if(result.get(0).getPercentageDownloaded() != 0.0f){
                    LinkedHashMap<String, ArrayList<TrainWorkoutDetail.Result>> downloadedVideos = UiUtils.getTrainDownloadedVideosNew();

                    // Make sure the download service runs while any download is still in progress
                    for (String key : downloadedVideos.keySet()) {
                        ArrayList<TrainWorkoutDetail.Result> ids = downloadedVideos.get(key);
                        // The loop stops at the first entry that is in progress with a positive
                        // percentage, so the service is started at most once here, whichever
                        // workout that entry belongs to.
                        if(ids.get(0).getDownloadStatus().equals(VideoDownloadService.DOWNLOAD_VIDEO_IN_PROGRESS) && ids.get(0).getPercentageDownloaded() >0) {
                            try {
                                if (!UiUtils.isMyServiceRunning(requireActivity(), VideoDownloadService.class)) {
                                    // From API 26 a download service started from here is started
                                    // in foreground mode; older versions use the plain start call.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                                        DownloadService.startForeground(requireActivity(), VideoDownloadService.class);
                                    else DownloadService.start(requireActivity(), VideoDownloadService.class);
                                }
                            } catch (Exception e) {
                                // A failure to start is reported to Crashlytics, and the loop
                                // still ends at the break below.
                                FirebaseCrashlytics.getInstance().recordException(e);
                                e.printStackTrace();
                            }
                            break;
                        }
                    }

                    Log.i(myTag, "VIDEO DOWNLOAD IN PROGRESS, progress:" + result.get(0).getPercentageDownloaded() + " Status:" + result.get(0).getDownloadStatus());
                    // showVideoPauseResumeStatus rewrites a stored in-progress status as paused,
                    // so a download found in progress here is shown paused with a "RESUME" label.
                    showVideoPauseResumeStatus(result);
                } else {
                    Log.i(myTag, "VIDEO IS FAILED TO DOWNLOAD");
                    binding.progressLoader.setVisibility(View.GONE);
                    binding.downloadIcon.setVisibility(View.VISIBLE);
                    binding.downloadIcon.setImageResource(R.drawable.ic_download);
                    // Zero progress on an unfinished entry counts as failed: the stored entry is
                    // removed so the next tap starts a new download.
                    UiUtils.spartanDeleteDownloadedVideosUpgrade(id);
                }
            }
        } else {
            Log.i(myTag, "VIDEO IS NOT DOWNLOADED");
            binding.downloadIcon.setImageResource(R.drawable.ic_download);
        }
    }

    /**
     * Marks the first item as an unfinished, in-progress download and stores the whole list under
     * its id before asking the service to add the request. The receivers and the button handler
     * look up that entry by the same id. The request id is the workout id, which pauseVideo and
     * resumeVideo later pass to setStopReason.
     */
    public void downloadVideoNew(ArrayList<TrainWorkoutDetail.Result> list, Context context) {
        isNewDownloadStarted = true;
        Log.i(myTag, "DOWNLOADING VIDEO URL:" + list.get(0).downloadURL);
        String videoURL = list.get(0).downloadURL;
        String id = list.get(0).id;
        list.get(0).downloadURL = videoURL;
        list.get(0).isDownloadComplete = false;
        list.get(0).setDownloadStatus(VideoDownloadService.DOWNLOAD_VIDEO_IN_PROGRESS);
        UiUtils.saveTrainDownloadedVideosNew(list.get(0).id, list);

        DownloadService.sendAddDownload(context, VideoDownloadService.class,
                new DownloadRequest.Builder(id, Uri.parse(videoURL)).setMimeType("progressive")
                        .setStreamKeys(Collections.emptyList()).build(), false);

    }
    /**
     * Saves a paused status for the stored entry and then stops the download through the
     * application's download manager. Does nothing when no entry or an empty one is stored.
     */
    public void pauseVideo(ArrayList<TrainWorkoutDetail.Result> list, Context context) {
        Log.i(myTag, "PAUSE VIDEO URL:" + list.get(0).downloadURL);
        String id = list.get(0).id;
        ArrayList<TrainWorkoutDetail.Result> result = UiUtils.getTrainDownloadedVideosNew().get(id);
        if(result !=null && result.size() >0){
            result.get(0).setDownloadStatus(VideoDownloadService.DOWNLOAD_VIDEO_PAUSED);
            UiUtils.updateTrainDownloadedVideosNew(list.get(0).id, result);
            // A non-zero stop reason keeps the download stopped
            ((SpartanApplication) context.getApplicationContext()).getDownloadManager().setStopReason(list.get(0).getId(), 12);
        }
    }

    /**
     * Saves a resume status and sets the stop reason to 0, which ExoPlayer's DownloadManager
     * treats as no stop reason, so the download may continue.
     */
    public void resumeVideo(ArrayList<TrainWorkoutDetail.Result> list, Context context) {
        Log.i(myTag, "RESUME VIDEO URL:" + list.get(0).downloadURL);
        String id = list.get(0).id;
        ArrayList<TrainWorkoutDetail.Result> result = UiUtils.getTrainDownloadedVideosNew().get(id);
        if(result !=null && result.size() >0){
            result.get(0).setDownloadStatus(VideoDownloadService.DOWNLOAD_VIDEO_RESUME);
            UiUtils.updateTrainDownloadedVideosNew(list.get(0).id, result);
            ((SpartanApplication) context.getApplicationContext()).getDownloadManager().setStopReason(list.get(0).getId(), 0);
        }
    }

    /**
     * Swaps the progress ring back to the plain download icon; callers that need a different icon
     * set it afterwards.
     */
    private void hideDownloadProgress() {
        if (binding.downloadProgress == null) return;
        binding.downloadProgress.setVisibility(View.GONE);
        binding.downloadIcon.setVisibility(View.VISIBLE);
        binding.downloadIcon.setImageResource(R.drawable.ic_download);

    }

    /**
     * Draws the progress ring from the stored entry of the loaded workout. A missing entry resets
     * to the download icon, and a complete entry draws nothing. isPause chooses the label and
     * center icon: true gives "RESUME" with the resume icon, false gives "PAUSE" with the pause
     * icon.
     */
    private void showDownloadProgressNew(boolean isPause) {
        if (detail == null) return;
        if (UiUtils.getTrainDownloadedVideosNew() != null) {
            if (!UiUtils.getTrainDownloadedVideosNew().containsKey(detail.get(0).id)) {
                binding.downloadIcon.setImageResource(R.drawable.ic_download);
                return;
            } else {
                ArrayList<TrainWorkoutDetail.Result> result = UiUtils.getTrainDownloadedVideosNew().get(detail.get(0).id);
                if(result !=null){
                    boolean shouldShowProgress = !result.get(0).isDownloadComplete;
                    Log.i(myTag, "showDownloadProgressNew Video ID: " + result.get(0).getId() + " Title :" + result.get(0).getTitle() + " Progress :" + result.get(0).getPercentageDownloaded() + " Completed: " + result.get(0).isDownloadComplete() + " isVideoBeingDownloaded :" + shouldShowProgress + " Status :" + result.get(0).getDownloadStatus());
                    if (!shouldShowProgress) return;
                    binding.downloadIcon.setVisibility(View.GONE);
                    binding.downloadProgress.setVisibility(View.VISIBLE);
                    ProgressBar progressBar = (ProgressBar) binding.downloadProgress.findViewById(R.id.progressBar);
                    ImageView centerIcon = (ImageView) binding.downloadProgress.findViewById(R.id.centerIcon);
                    // The stored float percentage is truncated to an int, so 42.7 shows as 42.
                    progressBar.setProgress((int) result.get(0).getPercentageDownloaded());
                    if(isPause){
                        binding.downloadText.setText("RESUME");
                        centerIcon.setImageResource(R.drawable.ic_progress_resume);
                    }else {
                        binding.downloadText.setText("PAUSE");
                        centerIcon.setImageResource(R.drawable.ic_progress_pause);
                    }
                }
            }
        }
    }
    /**
     * Always shows the ring. A stored in-progress status is first rewritten as paused and saved. A
     * paused status then shows "RESUME"; any other status, such as resume, shows the pause icon
     * and leaves the label unchanged.
     */
    private void showVideoPauseResumeStatus(ArrayList<TrainWorkoutDetail.Result> result){
        Log.e(myTag, "--->>> showVideoPauseResumeStatus ID: " + result.get(0).getId() + " downloadProgress:"+result.get(0).getPercentageDownloaded()+" Status:" + result.get(0).getDownloadStatus());
        binding.downloadIcon.setVisibility(View.GONE);
        binding.downloadProgress.setVisibility(View.VISIBLE);
        ProgressBar progressBar = (ProgressBar) binding.downloadProgress.findViewById(R.id.progressBar);
        ImageView centerIcon = (ImageView) binding.downloadProgress.findViewById(R.id.centerIcon);
        if(result.get(0).getDownloadStatus().equals(VideoDownloadService.DOWNLOAD_VIDEO_IN_PROGRESS)) {
            Log.e(myTag, "Video has been stopped by system, so moving to pause status");
            result.get(0).setDownloadStatus(VideoDownloadService.DOWNLOAD_VIDEO_PAUSED);
            UiUtils.updateTrainDownloadedVideosNew(result.get(0).getId(), result);
        }
        if(result.get(0).getDownloadStatus().equals(VideoDownloadService.DOWNLOAD_VIDEO_PAUSED)) {
            showDownloadProgressNew(true);
            binding.downloadText.setText("RESUME");
            centerIcon.setImageResource(R.drawable.ic_progress_resume);
        }else {
            centerIcon.setImageResource(R.drawable.ic_progress_pause);
        }
        progressBar.setProgress((int) result.get(0).getPercentageDownloaded());
    }

    /**
     * Called on every onResume. Each call replaces the observers bound to the view's lifecycle.
     */
    void observer() {
        isProgressInit.removeObservers(getViewLifecycleOwner());
        viewModel.getWorkoutMoreLikeTrayLiveData().removeObservers(getViewLifecycleOwner());
        viewModel.getWorkoutDetailLiveData().removeObservers(getViewLifecycleOwner());
        // The label changes only for a download this fragment started. The first true value sets
        // "PAUSE" and clears the flag, and later values are ignored. A false value would show
        // "RESUME" and leave the flag set.
        isProgressInit.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(isNewDownloadStarted) {
                    ImageView centerIcon = (ImageView) binding.downloadProgress.findViewById(R.id.centerIcon);
                    if (aBoolean) {
                        isNewDownloadStarted = false;
                        binding.downloadText.setText("PAUSE");
                        centerIcon.setImageResource(R.drawable.ic_progress_pause);
                    } else {
                        binding.downloadText.setText("RESUME");
                        centerIcon.setImageResource(R.drawable.ic_progress_resume);
                    }
                }
            }
        });
        // A new adapter and a horizontal layout manager are built on every non-null emission,
        // replacing the previous ones.
        viewModel.getWorkoutMoreLikeTrayLiveData().observe(getViewLifecycleOwner(), listResult -> {
            if (listResult == null) return;
            if(listResult.getResult()!=null) {
                workoutMoreLikeTray = listResult.getResult();
                binding.youMayAlsoLike.setText(workoutMoreLikeTray.getTitle());
                workoutMoreLikeAdapter = new WorkoutMoreLikeAdapter(requireContext(), workoutMoreLikeTray);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
                binding.workoutMoreLikeRv.setLayoutManager(linearLayoutManager);
                binding.workoutMoreLikeRv.setAdapter(workoutMoreLikeAdapter);
            }
        });

        // Stores the list, fills every section, sets the play buttons from watch history and
        // finally applies the subscription state. Null values, which onStop and onDetach write,
        // are skipped.
        viewModel.getWorkoutDetailLiveData().observe(getViewLifecycleOwner(), data -> {
            if (data == null) return;
            if (data.getResult() != null) {

                detail = data.getResult();
                // On the deep-link path id is still null at this point, so it is taken from the
                // loaded workout; lookups by id in the download code work only after this.
                if (id == null) id = detail.get(0).id;

                SegmentTracking.screenSegment(requireContext(), isFormScreen + " - " + detail.get(0).getTitle());

                // Page-view properties; a deep link overrides the referrer taken from the source
                // screen.
                Properties properties = new Properties();
                properties.putValue("name", "Workout VOD Details");
                properties.putValue("referrer", isFormScreen);
                if (isDeeplink) properties.putValue("referrer", "Deep link");
                properties.putValue("path", isFormScreen + "/" + detail.get(0).getTitle());
                properties.putValue("title", "Workout");
                SegmentTracking.page(requireContext(), properties);
                SegmentTracking.workoutPageViewSegment(requireContext(), "class", detail.get(0).getId(), detail.get(0).getPermaLink(), detail.get(0).getTitle(), programTitle);
                Log.d(myTag, "getWorkoutDetailLiveData observer ---> Video ID: " + detail.get(0).getId() + " Title :" + detail.get(0).getTitle() + " Progress :" + detail.get(0).getPercentageDownloaded() + " Completed: " + detail.get(0).isDownloadComplete());


                // Workouts flagged isFeedFM get the "START Workout" label; all others get "Play
                // Video".
                if (detail.get(0).isFeedFM) {
                    binding.btnStartWorkout.setText("START Workout");
                } else {
                    binding.btnStartWorkout.setText("Play Video");
                }
                boolean isBodyFocus = false;
                boolean isDifficultyLevel = false;
                if (detail.get(0).getBodyFocus() != null && !detail.get(0).getBodyFocus().isEmpty())
                    isBodyFocus = true;

                if (detail.get(0).getDifficulty() != null && !detail.get(0).getDifficulty().isEmpty())
                    isDifficultyLevel = true;

                // The shared row shows when either value is present, and each half is then shown
                // or hidden on its own.
                if (isBodyFocus || isDifficultyLevel) {
                    binding.layoutBodyFocusDifficultyLevel.setVisibility(View.VISIBLE);

                    if (isDifficultyLevel) {
                        binding.layoutDifficultyLevel.setVisibility(View.VISIBLE);
                        binding.txtDifficultyLevel.setText(detail.get(0).getDifficulty());
                    } else binding.layoutDifficultyLevel.setVisibility(View.GONE);

                    if (isBodyFocus) {
                        binding.layoutBodyFocus.setVisibility(View.VISIBLE);
                        binding.txtBodyFocus.setText(UiUtils.getCommaSeparatedString(detail.get(0).getBodyFocus()));
                    } else binding.layoutBodyFocus.setVisibility(View.GONE);

                } else binding.layoutBodyFocusDifficultyLevel.setVisibility(View.GONE);

                UiUtils.setImageWithOutCenterInside(Glide.with(this), binding.workOutDetailImg, detail.get(0).thumbnail, requireActivity().getResources().getDrawable(R.drawable.placeholder_image_16_9));
                binding.workoutVideoTitle.setText(detail.get(0).title);
                binding.descText.setText(detail.get(0).description);
                binding.minutesTxt.setText(detail.get(0).duration + " MIN");
                if (detail.get(0).isElevationTraining) {
                    binding.elevationImg.setVisibility(View.VISIBLE);
                    binding.elevationTxt.setVisibility(View.VISIBLE);
                } else {
                    binding.elevationImg.setVisibility(View.GONE);
                    binding.elevationTxt.setVisibility(View.GONE);
                }
                // The toolbar is rebuilt on each load, and the share button gets this workout's
                // permalink.
                spartanToolbar("WORKOUT", detail.get(0).permaLink);
                // Views are cleared first because this observer can run more than once on the same
                // view.
                binding.instructorLayout.removeAllViews();
                LinearLayout.LayoutParams params = UiUtils.get_params(getContext(), -2, -2, Gravity.CENTER, 5, -1, 10, 0, -1);
                if (detail.get(0).instructors != null && !detail.get(0).instructors.isEmpty()) {
                    for (int i = 0; i < detail.get(0).instructors.size(); i++) {
                        LinearLayout layout = new LinearLayout(getContext());
                        getLayoutInflater().inflate(R.layout.instructor_item_row, layout);
                        ImageView profileImage = layout.findViewById(R.id.profile_image);
                        TextView name = layout.findViewById(R.id.instructor_name);
                        name.setText(detail.get(0).instructors.get(i).firstName + " " + detail.get(0).instructors.get(i).lastName);
                        if (detail.get(0).instructors.get(i).imageUrl != null && detail.get(0).instructors.get(i).imageUrl != null)
                            UiUtils.setImageWithOutCenterInside(Glide.with(this), profileImage, detail.get(0).instructors.get(i).imageUrl, requireActivity().getResources().getDrawable(R.drawable.placeholder_image_16_9));
                        binding.instructorLayout.addView(layout, params);
                    }
                } else {
                    // With no instructors, the instructor section, its title and its divider are
                    // hidden.
                    binding.instructorLayout.setVisibility(View.GONE);
                    binding.instructorTxt.setVisibility(View.GONE);
                    binding.dividerLineOne.setVisibility(View.GONE);
                }
                binding.likeCount.setText("" + detail.get(0).likes);
                // The like and bookmark flags are reloaded from the server's copy on each load,
                // replacing any local toggles.
                isLiked = detail.get(0).isLiked;
                isBookMarked = detail.get(0).isBookmarked;
                if (isLiked) {
                    binding.likeImg.setImageResource(R.drawable.ic_like_selected);
                } else {
                    binding.likeImg.setImageResource(R.drawable.like);
                }
                if (isBookMarked) {
                    binding.bookMarkImg.setImageResource(R.drawable.ic_bookmark_filled);
                }
                binding.equipLayout.removeAllViews();
                LinearLayout.LayoutParams layoutParams = UiUtils.get_params(getContext(), -2, -2, Gravity.CENTER, 5, -1, 10, 0, -1);
                if (detail.get(0).equipments != null && !detail.get(0).equipments.isEmpty()) {
                    binding.equipLayout.removeAllViews();
                    // With 3 items all 3 show and no toggle is added; with 8, either 5 or 8 show
                    // depending on isViewAll.
                    int itemsToDisplay = detail.get(0).equipments.size() > displayLimit ?
                            (isViewAll ? detail.get(0).equipments.size() : displayLimit)
                            : detail.get(0).equipments.size();

                    for (int i = 0; i < itemsToDisplay; i++) {
                        addEquipmentToLayout(i, layoutParams);
                    }
                    if (detail.get(0).equipments.size() > displayLimit) {
                        // The toggle is added only when there are more items than displayLimit, so
                        // the collapsed loop in its click handler stays within the list.
                        TextView toggleViewText = new TextView(requireActivity());
                        String text = isViewAll ? getResources().getString(R.string.view_less) : getResources().getString(R.string.view_all);
                        SpannableString spannableString = new SpannableString(text);
                        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        toggleViewText.setText(spannableString);
                        toggleViewText.setTextSize(14);
                        toggleViewText.setTextColor(getResources().getColor(R.color.white));
                        toggleViewText.setGravity(Gravity.CENTER);
                        toggleViewText.setPadding(16, 16, 16, 16);
                        binding.equipLayout.addView(toggleViewText, layoutParams);

                        toggleViewText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A click flips isViewAll and rebuilds the rows and the label in
                                // place, without reloading detail.
                                isViewAll = !isViewAll;
                                binding.equipLayout.removeAllViews();
                                int newItemsToDisplay = isViewAll ? detail.get(0).equipments.size() : displayLimit;
                                for (int i = 0; i < newItemsToDisplay; i++) {
                                    addEquipmentToLayout(i, layoutParams);
                                }
                                binding.equipLayout.addView(toggleViewText);

                                String newText = isViewAll ? getResources().getString(R.string.view_less) : getResources().getString(R.string.view_all);
                                SpannableString newSpannableString = new SpannableString(newText);
                                newSpannableString.setSpan(new UnderlineSpan(), 0, newSpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                toggleViewText.setText(newSpannableString);
                            }
                        });
                    }
                } else {
                    binding.equipLayout.setVisibility(View.GONE);
                    binding.equipmentTitleTxt.setVisibility(View.GONE);
                    binding.dividerLineTwo.setVisibility(View.GONE);
                }
            }
            // These lines run even when the response has no result, so the loader always goes away
            // once a response arrives.
            binding.progressLoader.setVisibility(View.GONE);
            binding.workoutLayout.setVisibility(View.VISIBLE);
            binding.otherdeta.setVisibility(View.VISIBLE);

            // Watch history decides which play buttons show; without it the buttons keep their
            // current visibility.
            if (detail != null && detail.get(0).watchHistory != null) {
                if (isWorkoutCompleted)
                    SegmentTracking.workoutCompletedSegment(requireContext(), "class", detail.get(0).id, detail.get(0).permaLink, session_id, detail.get(0).title, detail.get(0).internalTitle, programTitle,detail.get(0).watchHistory.watchedDuration);

                userWatchedDuration = detail.get(0).watchHistory.watchedDuration;
                // A completed workout gets a full bar and the tick icon.
                if (detail.get(0).watchHistory.isCompleted) {
                    binding.progressBarDuration.setMax(100);
                    binding.progressBarDuration.setProgress(100);
                    binding.tickIcon.setVisibility(View.VISIBLE);

                    // The percentage is the fractional part of watched seconds divided by total
                    // seconds, times 100. For 900 s watched of a 30-minute workout, 900 / 1800 =
                    // 0.5, which gives 50; since 50 < 90 and 900 < 1800, resume and start over
                    // show. At 1800 s or more the second test fails, and only the start button
                    // shows.
                    long progressDuration = detail.get(0).watchHistory.watchedDuration;
                    double workoutDuration = detail.get(0).duration * 60;
                    double durationToPercentage = progressDuration/workoutDuration;
                    double decimalPercent = durationToPercentage - Math.floor(durationToPercentage);
                    long percentage = (long)(decimalPercent * 100);
                    Log.d("WorkoutPercent", "="+percentage);

                    if (percentage < percentageThreshold && progressDuration < workoutDuration) {
                        binding.btnStartOver.setVisibility(View.VISIBLE);
                        binding.btnResume.setVisibility(View.VISIBLE);
                        binding.btnStartWorkout.setVisibility(View.GONE);
                    }else {
                        binding.btnStartOver.setVisibility(View.GONE);
                        binding.btnResume.setVisibility(View.GONE);
                        binding.btnStartWorkout.setVisibility(View.VISIBLE);
                    }

                } else {
                    // An unfinished workout shows resume and start over. The bar runs from 0 to
                    // the duration in seconds with the watched seconds as progress; a 30-minute
                    // workout gives a max of 1800.
                    binding.btnStartWorkout.setVisibility(View.GONE);
                    binding.btnStartOver.setVisibility(View.VISIBLE);
                    binding.btnResume.setVisibility(View.VISIBLE);

                    binding.progressBarDuration.setMax(detail.get(0).duration * 60);
                    binding.progressBarDuration.setProgress(detail.get(0).watchHistory.watchedDuration);
                    binding.tickIcon.setVisibility(View.GONE);
                }
            }
            binding.workoutLayout.setVisibility(View.VISIBLE);
            binding.otherdeta.setVisibility(View.VISIBLE);
            binding.blackLayout.setVisibility(View.VISIBLE);
            // The subscription state is applied last, after the content has been made visible,
            // because it hides or resizes parts of that content.
            isNotSubscribe();
        });
    }

    /**
     * Adds one equipment row. SVG icons load through GlideToVectorYou, otherwise the PNG loads
     * through Glide, and with no image data the icon is hidden. It reads detail, so index must
     * fall within the equipment list.
     */
    private void addEquipmentToLayout(int index, LinearLayout.LayoutParams params) {
        LinearLayout layout = new LinearLayout(getContext());
        getLayoutInflater().inflate(R.layout.equipment_item, layout);
        ImageView equipIcon = layout.findViewById(R.id.equip_icon);
        TextView equipName = layout.findViewById(R.id.equip_name);
        equipName.setText(detail.get(0).equipments.get(index).title);
        if (detail.get(0).equipments.get(index).imageUrl != null) {
            if (detail.get(0).equipments.get(index).imageUrl.svg != null)
                GlideToVectorYou.justLoadImage(requireActivity(), Uri.parse(detail.get(0).equipments.get(index).imageUrl.svg), equipIcon);
            else
                UiUtils.setImageWithDiskCacheStrategy(Glide.with(requireActivity()), equipIcon, detail.get(0).equipments.get(index).imageUrl.png);
        } else {
            equipIcon.setVisibility(View.GONE);
        }
        binding.equipLayout.addView(layout, params);
    }

    void isNotSubscribe() {
        // Only a loaded user who is not subscribed gets the preview; a null user takes the
        // subscribed branch. The preview shows a three-line description, disables the scroll view,
        // fixes the details panel's height and attaches the layout listener, so call() swaps the
        // panel for a blurred snapshot.
        if (SpartanApplication.getSpartanUser() != null && !SpartanApplication.getSpartanUser().isSubscribed()) {
            binding.blackLayout.setVisibility(View.GONE);
            binding.descText3Line.setVisibility(View.VISIBLE);
            binding.nestedScrollView3.setEnabled(false);
            if (detail != null) binding.descText3Line.setText(detail.get(0).description);
            content = binding.otherdeta;
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) content.getLayoutParams();
            // The height is fixed before the listener is attached, so the snapshot taken on the
            // next layout pass has this height.
            layoutParams.height = (int) getResources().getDimension(R.dimen._330dp);
            content.setLayoutParams(layoutParams);
            binding.subscriptionPrompt.btnSubscribePromotion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UiUtils.openSubscriptionScreen(requireActivity(),isFormScreen, true);
                }
            });
            // The listener is attached on each load for a user who is not subscribed; onStop
            // removes it.
            if (content != null)
                content.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);

        } else {
            // Subscribed view: the prompt and the blur image are hidden, the tray is shown and
            // scrolling is enabled again.
            binding.blackLayout.setVisibility(View.VISIBLE);
            binding.subscriptionPrompt.rootView.setVisibility(View.GONE);
            binding.youMayAlsoLike.setVisibility(View.VISIBLE);
            binding.workoutMoreLikeRv.setVisibility(View.VISIBLE);
            binding.descText3Line.setVisibility(View.GONE);
            binding.view.setVisibility(View.GONE);
            binding.nestedScrollView3.setEnabled(true);
        }
    }

    // Shows a blurred snapshot of the details behind the subscription prompt
    private void call() {
        // The snapshot is taken from content while it is still visible; the panel is made
        // invisible only afterwards, and the prompt is then shown over the blurred image.
        binding.view.setImageBitmap(UiUtils.takeScreenshotAndBlurImage(content));
        binding.otherdeta.setVisibility(View.INVISIBLE);
        binding.subscriptionPrompt.rootView.setVisibility(View.VISIBLE);
    }

}
