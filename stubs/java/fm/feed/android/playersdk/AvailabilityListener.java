// Stand-in for feed.fm: told whether the music player can be used.
package fm.feed.android.playersdk;

public interface AvailabilityListener {
    void onPlayerAvailable(FeedAudioPlayer player);

    void onPlayerUnavailable(Exception cause);
}
