/*
 * Runs the ExoPlayer foreground download service for workout videos and copies each download's
 * progress and final state into the per-download video records kept by UiUtils, announcing each
 * change through broadcasts. The library calls getForegroundNotification repeatedly while work
 * runs, and that path records progress through setProgress. State changes reach
 * TerminalStateNotificationHelper, registered on the shared DownloadManager, which updates the
 * same records and posts one-off completion or failure notifications. onStartCommand adds pause,
 * resume and cancel actions before passing a non-null intent to the library. Every path reads and
 * rewrites the first Result of the list stored under the download request id.
 */
package com.talvevik.plus.services;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.PlatformScheduler;
import com.google.android.exoplayer2.scheduler.Scheduler;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.NotificationUtil;
import com.google.android.exoplayer2.util.Util;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.models.TrainWorkoutDetail;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class VideoDownloadService extends DownloadService{
    /** The notification id of the service. */
    private static final int FOREGROUND_NOTIFICATION_ID = 1;

    /** The job id of the scheduler. */
    private static final int JOB_ID = 1;
    /** The action to cancel a download. */
    public static final String ACTION_CANCEL_DOWNLOAD = "action_cancel_download";
    /** The name of the extra with which to provide the download id. */
    public static final String EXTRA_DOWNLOAD_ID = "extra_download_id";


    /**
     * Log tag shared by the service and its static nested listener.
     */
    static String myTag = "VideoDownloadService";

    /**
     * Status strings written into a stored record's download status; the listener compares the
     * in-progress value with equals before it marks a queued download paused.
     */
    public static String DOWNLOAD_VIDEO_IN_PROGRESS = "in-progress";
    public static String DOWNLOAD_VIDEO_COMPLETED = "completed";
    public static String DOWNLOAD_VIDEO_RESUME = "resume";
    public static String DOWNLOAD_VIDEO_PAUSED = "paused";
    public static String DOWNLOAD_VIDEO_FAILED = "failed";

    /**
     * Passes foreground notification id 1 and the channel "download_channel", which
     * getForegroundNotification reuses when it builds its notification; a description resource of
     * 0 gives the channel no description.
     */
    public VideoDownloadService() {
        super(
                FOREGROUND_NOTIFICATION_ID,
                DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
                "download_channel",
                R.string.exo_download_notification_channel_name,
                /* channelDescriptionResourceId= */ 0);
    }

    /**
     * Takes the manager owned by the application object and registers a new
     * TerminalStateNotificationHelper on it on each call. That helper numbers its notifications
     * from 2 upward, so they do not replace the foreground notification with id 1.
     */
    @Override
    protected DownloadManager getDownloadManager() {
        SpartanApplication application = (SpartanApplication) getApplicationContext();
        DownloadManager downloadManager = application.getDownloadManager();
        DownloadNotificationHelper downloadNotificationHelper = application.getDownloadNotificationHelper();
        downloadManager.addListener(
                new TerminalStateNotificationHelper(
                        this, downloadNotificationHelper, FOREGROUND_NOTIFICATION_ID + 1));
        return downloadManager;
    }

    /**
     * PlatformScheduler relies on JobScheduler, which exists from API 21; on older devices the
     * service gets no scheduler.
     */
    @Override
    protected Scheduler getScheduler() {
        return Util.SDK_INT >= 21 ? new PlatformScheduler(this, JOB_ID) : null;
    }

    /**
     * Builds one inbox line per download and looks up its title in the stored records; a download
     * with no record gets an empty title. For each running download with a known percentage it
     * also calls setProgress, so this refresh is what saves progress and sends progress
     * broadcasts. Each such download sets the progress bar in turn, so the bar ends at the
     * percentage of the last one in the list.
     */
    @Override
    protected Notification getForegroundNotification(
            List<Download> downloads, int notMetRequirements) {
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this, "download_channel")
                        .setSmallIcon(R.drawable.ic_download)
                        .setContentTitle("Downloading Spartan videos")
                        .setOngoing(true)
                        .setPriority(NotificationCompat.PRIORITY_LOW)
                        .setStyle(inboxStyle);

        // Fetched once per refresh; when it is null every title stays empty.
        LinkedHashMap<String, ArrayList<TrainWorkoutDetail.Result>> videos = UiUtils.getTrainDownloadedVideosNew();

        for (Download download : downloads){
            String videoTitle = "";
            ArrayList<TrainWorkoutDetail.Result> videoList = videos != null ? ((ArrayList)videos.get(download.request.id)) : null;
            if(videoList != null)
                videoTitle = videoList.get(0).getTitle();
            if(download.state == Download.STATE_DOWNLOADING) {
                // getPercentDownloaded returns -1 (C.PERCENTAGE_UNSET) when the total length is
                // unknown, and such downloads get no line and no progress update. Truncation only
                // affects the text: 42.9 shows as "42%", while setProgress still receives 42.9.
                int p = (int)download.getPercentDownloaded();
                if(p != -1) {
                    inboxStyle.addLine(videoTitle + " (" + p + "%)");
                    builder.setProgress(100, (int)download.getPercentDownloaded(), false);
                    setProgress(download.request.id, download.state, download.getPercentDownloaded());
                }
            }
            else if(download.state == Download.STATE_COMPLETED) {
                inboxStyle.addLine(videoTitle + ": Download completed");
            }
            else if(download.state == Download.STATE_FAILED) {
                inboxStyle.addLine(videoTitle + ": Download failed");
            }

        }

        return builder.build();
    }

    /**
     * Attaches Pause, Resume and Cancel buttons that start this service with the actions
     * onStartCommand handles, each carrying the download id. All three use downloadId.hashCode()
     * as the request code, but their different actions keep the PendingIntents distinct, because
     * intent equality includes the action. FLAG_UPDATE_CURRENT replaces the extras of an existing
     * matching PendingIntent.
     */
    private void addNotificationActions(NotificationCompat.Builder builder, String downloadId) {
        Intent pauseServiceIntent = new Intent(this, VideoDownloadService.class);
        pauseServiceIntent.setAction("action_download_video_paused");
        pauseServiceIntent.putExtra(EXTRA_DOWNLOAD_ID, downloadId);
        PendingIntent pausePendingIntent =
                PendingIntent.getService(
                        this,
                        downloadId.hashCode(),
                        pauseServiceIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.addAction(R.drawable.ic_progress_pause, "Pause", pausePendingIntent);

        Intent resumeServiceIntent = new Intent(this, VideoDownloadService.class);
        resumeServiceIntent.setAction("action_resume_download");
        resumeServiceIntent.putExtra(EXTRA_DOWNLOAD_ID, downloadId);
        PendingIntent resumePendingIntent =
                PendingIntent.getService(
                        this,
                        downloadId.hashCode(),
                        resumeServiceIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.addAction(R.drawable.ic_progress_resume, "Resume", resumePendingIntent);

        Intent removeServiceIntent = new Intent(this, VideoDownloadService.class);
        removeServiceIntent.setAction(ACTION_CANCEL_DOWNLOAD);
        removeServiceIntent.putExtra(EXTRA_DOWNLOAD_ID, downloadId);
        PendingIntent removePendingIntent =
                PendingIntent.getService(
                        this,
                        downloadId.hashCode(),
                        removeServiceIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.addAction(R.drawable.ic_close, "Cancel", removePendingIntent);

    }



    /** Creates and displays notifications for downloads in a terminal state. */
    private static final class TerminalStateNotificationHelper implements DownloadManager.Listener {

        /**
         * Stored as the application context, so the listener, which stays registered on the shared
         * manager, holds no reference to the service instance.
         */
        private final Context context;
        private final DownloadNotificationHelper notificationHelper;

        /**
         * Incremented after each posted notification, so successive completions and failures stack
         * instead of replacing one another.
         */
        private int nextNotificationId;

        public TerminalStateNotificationHelper(
                Context context, DownloadNotificationHelper notificationHelper, int firstNotificationId) {
            this.context = context.getApplicationContext();
            this.notificationHelper = notificationHelper;
            nextNotificationId = firstNotificationId;
        }

        /**
         * Turns each reported state change into an update of the stored record, a broadcast and,
         * for completion or failure, a notification. An HTTP 403 is checked first and marks the
         * video failed whatever the state; the failed-state branch below can then build the
         * failure notification again. A queued download becomes paused only if its record reads
         * in-progress, and a stopped one always becomes paused. Any exception is printed, and the
         * rest of that event's handling is skipped.
         */
        @Override
        public void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {
            Log.d(myTag, "DOWNLOAD HAS CHANGED State: " + download.state + " Rq ID : " + download.request.id + (finalException != null? " Exception: " + finalException.getMessage() : ""));

            try {
                // Fetched once per event; it is null when no record exists for this request id,
                // and the state branches below check for that.
                ArrayList<TrainWorkoutDetail.Result> videoList = (UiUtils.getTrainDownloadedVideosNew().get(download.request.id));

                Notification notification = null;
                if(finalException instanceof HttpDataSource.InvalidResponseCodeException){
                    HttpDataSource.InvalidResponseCodeException exception = (HttpDataSource.InvalidResponseCodeException) finalException;
                    if(exception.responseCode == 403){
                        videoList.get(0).setPercentageDownloaded(0.0f);
                        videoList.get(0).isDownloadComplete = false;
                        videoList.get(0).isDownloadFailed = true;
                        videoList.get(0).setDownloadStatus(DOWNLOAD_VIDEO_FAILED);
                        UiUtils.updateTrainDownloadedVideosNew(download.request.id, videoList);

                        // Failure broadcasts carry the request id and a progress of 0, whereas
                        // paused and completed broadcasts carry the record's own id and stored
                        // percentage.
                        Intent failedIntent = new Intent("action_download_video_failed");
                        Bundle bundle = new Bundle();
                        bundle.putString("video_download_id", download.request.id);
                        bundle.putFloat("video_download_progress_percentage_data", 0.0f);
                        failedIntent.putExtra("video_download_bundle_data", bundle);
                        context.sendBroadcast(failedIntent);

                        // Tapping the notification opens the app's launcher activity; request code
                        // 0 with FLAG_UPDATE_CURRENT shares one PendingIntent across all these
                        // notifications.
                        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                                0, intent,
                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                        notification = notificationHelper.buildDownloadFailedNotification(context.getApplicationContext(),
                                R.drawable.zui_ic_status_fail, pendingIntent, videoList.get(0).getTitle());
                    }
                }

                // Only a record that reads in-progress is switched to paused here; a record with
                // any other status is left as it is, and no notification is posted.
                if(download.state == Download.STATE_QUEUED){
                    if(videoList != null && videoList.get(0).getDownloadStatus().equals(DOWNLOAD_VIDEO_IN_PROGRESS)) {
                        videoList.get(0).isDownloadComplete = false;
                        videoList.get(0).setDownloadStatus(DOWNLOAD_VIDEO_PAUSED);
                        UiUtils.updateTrainDownloadedVideosNew(download.request.id, videoList);
                        Intent pausedIntent = new Intent("action_download_video_paused");
                        Bundle bundle = new Bundle();
                        bundle.putString("video_download_id", videoList.get(0).getId());
                        bundle.putFloat("video_download_progress_percentage_data", videoList.get(0).getPercentageDownloaded());
                        pausedIntent.putExtra("video_download_bundle_data", bundle);
                        context.sendBroadcast(pausedIntent);
                    }

                }
                else if(download.state == Download.STATE_STOPPED) {
                    if(videoList != null){
                        videoList.get(0).isDownloadComplete = false;
                        videoList.get(0).setDownloadStatus(DOWNLOAD_VIDEO_PAUSED);
                        UiUtils.updateTrainDownloadedVideosNew(download.request.id, videoList);
                        Intent pausedIntent = new Intent("action_download_video_paused");
                        Bundle bundle = new Bundle();
                        bundle.putString("video_download_id", videoList.get(0).getId());
                        bundle.putFloat("video_download_progress_percentage_data", videoList.get(0).getPercentageDownloaded());
                        pausedIntent.putExtra("video_download_bundle_data", bundle);
                        context.sendBroadcast(pausedIntent);

                    }
                }
                else if (download.state == Download.STATE_COMPLETED) {
                    if(videoList != null){
                        // Sets 100 percent here because the last progress refresh may have saved a
                        // lower value before the download finished.
                        videoList.get(0).setPercentageDownloaded(100.0f);
                        videoList.get(0).isDownloadComplete = true;
                        videoList.get(0).setDownloadStatus(DOWNLOAD_VIDEO_COMPLETED);
                        UiUtils.updateTrainDownloadedVideosNew(download.request.id, videoList);

                        Intent completedIntent = new Intent("action_download_video_completed");
                        Bundle bundle = new Bundle();
                        bundle.putString("video_download_id", videoList.get(0).getId());
                        bundle.putFloat("video_download_progress_percentage_data", videoList.get(0).getPercentageDownloaded());
                        completedIntent.putExtra("video_download_bundle_data", bundle);
                        context.sendBroadcast(completedIntent);

                        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                                0, intent,
                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                        notification = notificationHelper.buildDownloadCompletedNotification(context.getApplicationContext(),
                                R.drawable.ic_downloaded, pendingIntent, videoList.get(0).getTitle());
                    }

                }
                else if (download.state == Download.STATE_FAILED) {

                    if(videoList != null) {
                        videoList.get(0).setPercentageDownloaded(0.0f);
                        videoList.get(0).isDownloadComplete = false;
                        videoList.get(0).isDownloadFailed = true;
                        videoList.get(0).setDownloadStatus(DOWNLOAD_VIDEO_FAILED);
                        UiUtils.updateTrainDownloadedVideosNew(download.request.id, videoList);

                        Intent failedIntent = new Intent("action_download_video_failed");
                        Bundle bundle = new Bundle();
                        bundle.putString("video_download_id", download.request.id);
                        bundle.putFloat("video_download_progress_percentage_data", 0.0f);
                        failedIntent.putExtra("video_download_bundle_data", bundle);
                        context.sendBroadcast(failedIntent);


                        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                                0, intent,
                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        notification = notificationHelper.buildDownloadFailedNotification(context.getApplicationContext(),
                                R.drawable.zui_ic_status_fail, pendingIntent, videoList.get(0).getTitle());
                    }
                }
                // Only the 403, completed and failed paths build a notification, and each posted
                // one takes the next id.
                if (notification != null) {
                    NotificationUtil.setNotification(context, nextNotificationId++, notification);
                }
            }catch(Exception e){
                e.printStackTrace();
            }
        }


    }

    /**
     * Saves the given percentage into the record and marks it in-progress. At exactly 100 it
     * rewrites the record at once as completed and sends the completed broadcast; below that it
     * sends a progress broadcast. Example: 57.5 saves 57.5 with status in-progress and broadcasts
     * action_download_in_progress carrying 57.5. The state argument is only logged. If any step
     * throws, for instance because no record exists for the id, the download is removed from the
     * manager, so a download without a record does not keep running.
     */
    private void setProgress(String downloadId, int state, float percentageDownloaded){
        try {
            ArrayList<TrainWorkoutDetail.Result> videoList = (UiUtils.getTrainDownloadedVideosNew().get(downloadId));

            Log.d(myTag, "###~~~~~~~~~~~~~~~~~~Download ID:" + downloadId + " State:" + state + " Percentage: " + percentageDownloaded + " Video ID: " + videoList.get(0).getId() + " Title :" + videoList.get(0).getTitle());
            videoList.get(0).setPercentageDownloaded(percentageDownloaded);
            videoList.get(0).setDownloadStatus(DOWNLOAD_VIDEO_IN_PROGRESS);
            UiUtils.updateTrainDownloadedVideosNew(downloadId, videoList);

            if(percentageDownloaded == 100) {
                videoList.get(0).setPercentageDownloaded(100.0f);
                videoList.get(0).isDownloadComplete = true;
                videoList.get(0).setDownloadStatus(DOWNLOAD_VIDEO_COMPLETED);
                UiUtils.updateTrainDownloadedVideosNew(downloadId, videoList);

                Intent completedIntent = new Intent("action_download_video_completed");
                Bundle bundle = new Bundle();
                bundle.putString("video_download_id", videoList.get(0).getId());
                bundle.putFloat("video_download_progress_percentage_data", percentageDownloaded);
                completedIntent.putExtra("video_download_bundle_data", bundle);
                getApplicationContext().sendBroadcast(completedIntent);
            }
            else {
                Intent progressIntent = new Intent("action_download_in_progress");
                Bundle bundle = new Bundle();
                bundle.putString("video_download_id", videoList.get(0).getId());
                bundle.putFloat("video_download_progress_percentage_data", percentageDownloaded);
                progressIntent.putExtra("video_download_bundle_data", bundle);
                getApplicationContext().sendBroadcast(progressIntent);
            }
        }catch (Exception e){
            // The false argument starts the service without asking for foreground mode.
            VideoDownloadService.sendRemoveDownload(this, VideoDownloadService.class, downloadId, false);
            e.printStackTrace();
        }
    }


    /**
     * Handles the three notification actions, then passes the intent to the library so its own
     * actions still run. A null intent returns START_NOT_STICKY without reaching the library.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if(intent == null)
            return Service.START_NOT_STICKY;

        String action = intent.getAction();
        String downloadId = intent.getStringExtra(EXTRA_DOWNLOAD_ID);

        // Starts as an empty list so the guards below treat a null record map as "no record"; a
        // missing id gives null, which the same guards also catch.
        ArrayList<TrainWorkoutDetail.Result> videoList = new ArrayList<>();
        LinkedHashMap<String, ArrayList<TrainWorkoutDetail.Result>> videos= UiUtils.getTrainDownloadedVideosNew();
        if(videos != null)
            videoList= videos.get(downloadId);

        // Stop reason 12 is non-zero, so the manager stops the download and keeps it stopped until
        // the resume action clears the reason. The paused broadcast goes out even when no record
        // exists.
        if("action_download_video_paused".equals(action)) {
            ((SpartanApplication) getApplicationContext()).getDownloadManager().setStopReason(downloadId, 12);
            //send the paused broadcast
            if(videoList != null && !videoList.isEmpty()) {
                videoList.get(0).setDownloadStatus(DOWNLOAD_VIDEO_PAUSED);
                UiUtils.updateTrainDownloadedVideosNew(downloadId, videoList);
            }
            Intent broadcastIntent = new Intent("action_download_video_paused");
            Bundle bundle = new Bundle();
            bundle.putString("video_download_id", downloadId);
            broadcastIntent.putExtra("video_download_bundle_data", bundle);
            getApplicationContext().sendBroadcast(broadcastIntent);
        }
        else if("action_resume_download".equals(action)){
            ((SpartanApplication) getApplicationContext()).getDownloadManager().setStopReason(downloadId, Download.STOP_REASON_NONE);
            //send the resume broadcast
            if(videoList != null && !videoList.isEmpty()) {
                // STOP_REASON_NONE lets the manager restart the download; the broadcast reuses the
                // service action name "action_resume_download".
                videoList.get(0).setDownloadStatus(DOWNLOAD_VIDEO_RESUME);
                UiUtils.updateTrainDownloadedVideosNew(downloadId, videoList);
            }
            Intent broadcastIntent = new Intent("action_resume_download");
            Bundle bundle = new Bundle();
            bundle.putString("video_download_id", downloadId);
            broadcastIntent.putExtra("video_download_bundle_data", bundle);
            getApplicationContext().sendBroadcast(broadcastIntent);
        }
        else if(ACTION_CANCEL_DOWNLOAD.equals(action)){
            ((SpartanApplication) getApplicationContext()).getDownloadManager().removeDownload(downloadId);
        }
        return super.onStartCommand(intent, flags, startId);
    }

}
