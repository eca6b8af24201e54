/*
 * Supplies the Google Cast framework with the app's casting setup. getCastOptions builds
 * notification options, wraps them in media options, and wraps those in the cast options.
 * ExpandedControlActivity is named both as the target of the media notification and as the
 * expanded controller screen, and no extra session providers are offered.
 */
package com.talvevik.plus.provider.chromecast;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.talvevik.plus.views.ExpandedControlActivity;

import java.util.Collections;
import java.util.List;

public class CastOptionProvider implements OptionsProvider {

    public static final String APP_ID_DEFAULT_RECEIVER = "CC1AD845";
    public static final String APP_ID_DEFAULT_RECEIVER_WITH_DRM = "A12D4273";
    @Override
    public CastOptions getCastOptions(Context context) {
        NotificationOptions notificationOptions =
                new NotificationOptions.Builder()
                        .setTargetActivityClassName(ExpandedControlActivity.class.getName())
                        .build();

        final CastMediaOptions mediaOptions =
                new CastMediaOptions.Builder()
                        .setNotificationOptions(notificationOptions)
                        .setExpandedControllerActivityClassName(ExpandedControlActivity.class.getName())
                        .build();

        // The receiver ID passed is APP_ID_DEFAULT_RECEIVER. Passing true makes ending a cast
        // session also stop the receiver app on the device, instead of leaving it running.
        return new CastOptions.Builder()
                .setReceiverApplicationId(APP_ID_DEFAULT_RECEIVER)
                .setStopReceiverApplicationWhenEndingSession(true)
                .setCastMediaOptions(mediaOptions)
                .build();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // An empty, immutable list, so only the framework's own Cast session type is used.
        return Collections.emptyList();
    }
}
