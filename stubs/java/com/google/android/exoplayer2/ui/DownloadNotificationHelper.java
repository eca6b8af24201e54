// Stand-in for ExoPlayer's DownloadNotificationHelper: 2.19.1's own calls NotificationCompat.Builder.setForegroundServiceBehavior
// (androidx core 1.7.0+; core 1.6.0 is used here) on API 31+. The end-state notifications the app builds, as the library builds them.
package com.google.android.exoplayer2.ui;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

/**
 * Unlike the library, this helper has no buildProgressNotification. Only the completed and failed
 * end states are built, both through one shared builder.
 */
public final class DownloadNotificationHelper {
    private final NotificationCompat.Builder notificationBuilder;

    public DownloadNotificationHelper(Context context, String channelId) {
        notificationBuilder = new NotificationCompat.Builder(context.getApplicationContext(), channelId);
    }

    public Notification buildDownloadCompletedNotification(Context context, @DrawableRes int smallIcon, @Nullable PendingIntent contentIntent, @Nullable String message) {
        return build(context, smallIcon, contentIntent, message, R.string.exo_download_completed);
    }

    public Notification buildDownloadFailedNotification(Context context, @DrawableRes int smallIcon, @Nullable PendingIntent contentIntent, @Nullable String message) {
        return build(context, smallIcon, contentIntent, message, R.string.exo_download_failed);
    }

    private Notification build(Context context, int smallIcon, @Nullable PendingIntent contentIntent, @Nullable String message, int titleId) {
        return notificationBuilder.setSmallIcon(smallIcon)
                .setContentTitle(context.getResources().getString(titleId))
                .setContentIntent(contentIntent)
                .setStyle(message == null ? null : new NotificationCompat.BigTextStyle().bigText(message))
                .setProgress(0, 0, false)
                .setOngoing(false)
                .setShowWhen(true)
                .build();
    }
}
