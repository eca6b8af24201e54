// Stand-in for feed.fm: the music player (never handed out here, as no music service is available).
package fm.feed.android.playersdk;

public class FeedAudioPlayer {

    private State state = State.UNAVAILABLE;
    private float volume = 1f;

    FeedAudioPlayer() {
    }

    public State getState() {
        return state;
    }

    public void setVolume(float volume) {
        this.volume = Math.max(0f, Math.min(1f, volume));
    }

    public float getVolume() {
        return volume;
    }

    public enum State {
        UNINITIALIZED, UNAVAILABLE, READY_TO_PLAY, PLAYING, PAUSED
    }
}
