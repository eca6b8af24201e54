// Stand-in for feed.fm: there is no music service here, so every availability request answers unavailable.
package fm.feed.android.playersdk;

import android.os.Handler;
import android.os.Looper;

public final class FeedPlayerService {

    private FeedPlayerService() {
    }

    public static void getInstance(AvailabilityListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onPlayerUnavailable(new Exception("feed.fm music service is not available")));
    }
}
