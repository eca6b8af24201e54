/*
 * Binds the clips of one workout block. Expansion is kept in each Clip's detailed flag, so it
 * lives on the model objects. At most one ExoPlayer exists, with playingPosition naming its row. A
 * subscriber's tap collapses every clip, toggles the tapped one, tells the listener, then plays or
 * stops and redraws. playClip releases any earlier player before building a new one, and its
 * events reach the listener only while it is still the current player. For users who are not
 * subscribed, taps go to the listener, and row 0's height is reported once.
 */
package com.talvevik.plus.adapters;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.databinding.ItemModularWorkoutVideoClipBinding;
import com.talvevik.plus.models.WorkoutDetail;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

/**
 * The clips of one workout block. A tap on a clip expands it, shows its description and plays
 * its video inline; only one clip of the block is expanded at a time and only one video plays.
 * Users who are not subscribed get the pay wall instead: the first row's height is reported so the
 * wall can start below it, and a tap on a clip is handed to the block's listener.
 */
public class WorkoutBlockAdapter extends RecyclerView.Adapter<WorkoutBlockAdapter.ClipViewHolder> {

    private static final String TAG = "WorkoutBlockAdapter";

    private Activity mActivity;
    /**
     * Used only for the tracking events sent when a clip plays.
     */
    private WorkoutDetail.Result workoutDetail;
    private ArrayList<WorkoutDetail.Clip> clips;
    private BlockClickListener listener;
    /**
     * The block's position in the parent list, passed back to the listener with every callback.
     */
    private int parentPosition;
    private FragmentManager fragmentManager;
    /**
     * The parent row holding this block, handed back to the listener so it can update that row.
     */
    private WorkoutDetailAdapter.workoutDetailViewHolder parentHolder;
    /**
     * When true, the first row's height is not measured or reported.
     */
    private boolean isFullHeight;

    /**
     * Null whenever nothing plays; playingPosition is -1 at those times.
     */
    private ExoPlayer player;
    private int playingPosition = -1;
    /**
     * Per adapter, so each block reports its first row's height at most once.
     */
    private boolean isFirstItemHeightReported = false;

    public WorkoutBlockAdapter(Activity activity, WorkoutDetail.Result workoutDetail, ArrayList<WorkoutDetail.Clip> clips,
                               BlockClickListener listener, int parentPosition, FragmentManager fragmentManager,
                               WorkoutDetailAdapter.workoutDetailViewHolder parentHolder, boolean isFullHeight) {
        this.mActivity = activity;
        this.workoutDetail = workoutDetail;
        // A null list becomes empty, so getItemCount returns 0.
        this.clips = clips != null ? clips : new ArrayList<>();
        this.listener = listener;
        this.parentPosition = parentPosition;
        this.fragmentManager = fragmentManager;
        this.parentHolder = parentHolder;
        this.isFullHeight = isFullHeight;
    }

    @NonNull
    @Override
    public ClipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemModularWorkoutVideoClipBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_modular_workout_video_clip, parent, false);
        return new ClipViewHolder(binding);
    }

    private boolean isSubscribed() {
        // No signed-in user counts as not subscribed.
        return SpartanApplication.getSpartanUser() != null && SpartanApplication.getSpartanUser().isSubscribed();
    }

    @Override
    public void onBindViewHolder(@NonNull ClipViewHolder holder, int position) {
        WorkoutDetail.Clip clip = clips.get(position);
        ItemModularWorkoutVideoClipBinding binding = holder.binding;

        binding.txtVideoClipTitle.setText(clipTitle(clip));
        // Example: quantity "10" and unit "reps" give "10 reps"; a null unit gives "10" after
        // trim; both null give "".
        String quantity = ((clip.getQuantity() != null ? clip.getQuantity() : "") + " " + (clip.getUnit() != null ? clip.getUnit() : "")).trim();
        binding.txtVideoClipReps.setText(quantity);
        // The modified thumbnail is used only when a modification is chosen and has a thumbnail;
        // otherwise the clip's own is used.
        String thumbnail = clip.isSelectedModifiedUrlChanged() && clip.getModifiedThumbnailURL() != null ? clip.getModifiedThumbnailURL() : clip.getThumbnail();
        if (thumbnail != null && !thumbnail.isEmpty()) {
            UiUtils.setImage(Glide.with(mActivity), binding.imgVideoClip, thumbnail);
        } else {
            binding.imgVideoClip.setImageResource(R.drawable.placeholder_image_16_9);
        }

        // The detail area shows only for subscribers, even if a clip's detailed flag is set.
        if (clip.isDetailed() && isSubscribed()) {
            binding.layoutClipDetail.setVisibility(View.VISIBLE);
            if (clip.getDescription() != null && !clip.getDescription().isEmpty()) {
                binding.txtClipDescription.setVisibility(View.VISIBLE);
                binding.txtClipDescription.setText(clip.getDescription());
            } else {
                binding.txtClipDescription.setVisibility(View.GONE);
            }
            // Only the playing row's PlayerView holds the player. The others are cleared so a
            // reused view doesn't keep drawing it.
            if (position == playingPosition && player != null) {
                binding.playerView.setPlayer(player);
                binding.imgPlayClip.setVisibility(View.GONE);
            } else {
                binding.playerView.setPlayer(null);
                binding.imgPlayClip.setVisibility(View.VISIBLE);
            }
        } else {
            binding.layoutClipDetail.setVisibility(View.GONE);
            binding.playerView.setPlayer(null);
        }

        // The pay wall starts below the first clip, so its height is measured once laid out.
        if (position == 0 && !isSubscribed() && !isFullHeight && !isFirstItemHeightReported && listener != null) {
            // The listener removes itself on its first call. If the height is still 0 the flag
            // stays false, so a later bind of row 0 can register again.
            holder.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    holder.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (isFirstItemHeightReported || holder.itemView.getHeight() == 0) return;
                    isFirstItemHeightReported = true;
                    // Stored in a static field, so it is shared with every WorkoutDetailAdapter
                    // and overwritten by whichever block reports last.
                    WorkoutDetailAdapter.FIRST_ITEM_HEIGHT = holder.itemView.getHeight();
                    listener.onFirstItemHeightCalculated(parentHolder, holder.itemView.getHeight());
                }
            });
        }

        binding.getRoot().setOnClickListener(v -> {
            // The position is read at tap time; NO_POSITION means the row is leaving, so the tap
            // is dropped.
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) return;
            if (!isSubscribed()) {
                if (listener != null) listener.onClipClickedFreemiumUser(adapterPosition, parentHolder);
                return;
            }
            WorkoutDetail.Clip clicked = clips.get(adapterPosition);
            // Example: clip 2 open, tap clip 2: expand is false, all collapse, playback stops. Tap
            // clip 3 instead: clip 2 collapses, clip 3 opens and plays.
            boolean expand = !clicked.isDetailed();
            for (WorkoutDetail.Clip other : clips) {
                other.setDetailed(false);
            }
            clicked.setDetailed(expand);
            // Called on both expand and collapse, with the tapped clip's position.
            if (listener != null) listener.blockExpanded(parentPosition, adapterPosition);
            if (expand) {
                playClip(adapterPosition);
            } else {
                stopAudio();
            }
            // The whole list is redrawn because the clip that collapsed may be in any row.
            notifyDataSetChanged();
        });
        binding.imgPlayClip.setOnClickListener(v -> {
            int adapterPosition = holder.getBindingAdapterPosition();
            // The play icon needs a subscription too; notifyItemChanged rebinds only this row so
            // its PlayerView gets the new player.
            if (adapterPosition == RecyclerView.NO_POSITION || !isSubscribed()) return;
            playClip(adapterPosition);
            notifyItemChanged(adapterPosition);
        });
    }

    private String clipTitle(WorkoutDetail.Clip clip) {
        // A modified title is shown only when a modification is chosen and has a title.
        if (clip.isSelectedModifiedUrlChanged() && clip.getModifiedTitle() != null) return clip.getModifiedTitle();
        return clip.getTitle();
    }

    /**
     * Plays the clip's video (its modification when one is chosen) in place of whatever played
     * before.
     */
    private void playClip(int position) {
        WorkoutDetail.Clip clip = clips.get(position);
        // The modified stream is used under the same condition as the modified title and
        // thumbnail.
        String url = clip.isSelectedModifiedUrlChanged() && clip.getModifiedHLSURL() != null ? clip.getModifiedHLSURL() : clip.getHlsURL();
        // Runs before the URL check, so a clip without video still stops the previous one.
        stopAudio();
        if (url == null || url.trim().isEmpty()) {
            Log.e(TAG, "Clip has no video: " + clip.getId());
            return;
        }
        // A new player is built for each play; the old one was released by stopAudio.
        player = new ExoPlayer.Builder(mActivity).build();
        playingPosition = position;
        final int playingParent = parentPosition;
        // Captured so that events from a player already released or replaced fail the thisPlayer
        // == player check and are not forwarded.
        final ExoPlayer thisPlayer = player;
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                if (listener != null && thisPlayer == player)
                    listener.videoPlayStatusChanged(playingParent, position, parentHolder, playbackState, thisPlayer.isPlaying());
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (listener != null && thisPlayer == player)
                    listener.videoPlayStatusChanged(playingParent, position, parentHolder, thisPlayer.getPlaybackState(), isPlaying);
            }

            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                Log.e(TAG, "Clip playback error: " + error.getMessage());
            }
        });
        try {
            player.setMediaItem(MediaItem.fromUri(Uri.parse(url.trim())));
        } catch (IllegalStateException e) {
            // A stream format no media source of this build can read.
            Log.e(TAG, "Unsupported clip video: " + e.getMessage());
            stopAudio();
            return;
        }
        // playWhenReady is set before prepare, so playback starts as soon as enough is buffered.
        player.setPlayWhenReady(true);
        player.prepare();

        // A modified clip sends a different tracking event from the clip's own video.
        if (clip.isSelectedModifiedUrlChanged()) {
            SegmentTracking.workoutModularClipModificationPlayedSegment(mActivity, clip.getId(), clipTitle(clip), workoutDetail.getId(), workoutDetail.getPermalink(), workoutDetail.getTitle());
        } else {
            SegmentTracking.workoutModularClipPlayedSegment(mActivity, clip.getId(), clipTitle(clip), workoutDetail.getId(), workoutDetail.getPermalink(), workoutDetail.getTitle());
        }
        // Reached only when a player was built and given its media item.
        if (listener != null) listener.videoPlayed(parentPosition, position, parentHolder);
    }

    /**
     * Stops and releases the inline video, if one plays.
     */
    public void stopAudio() {
        // Release frees the player's decoders. The field is cleared so later calls and the event
        // check treat nothing as playing.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        // Reset even when no player existed, so no row is bound as playing.
        playingPosition = -1;
    }

    @Override
    public void onViewRecycled(@NonNull ClipViewHolder holder) {
        // Detaching the player keeps a reused view from holding the player for another clip.
        holder.binding.playerView.setPlayer(null);
        super.onViewRecycled(holder);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Stops playback when the block's list leaves its RecyclerView.
        stopAudio();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        // Never null; the constructor replaces a null list.
        return clips.size();
    }

    /**
     * Callbacks into the block's owner; positions are the block's index and the clip's index
     * within it.
     */
    public interface BlockClickListener {
        void onFirstItemHeightCalculated(WorkoutDetailAdapter.workoutDetailViewHolder workoutBlockViewHolder, int height);

        void onClipClickedFreemiumUser(int position, WorkoutDetailAdapter.workoutDetailViewHolder holder);

        void blockExpanded(int parentPosition, int clipPosition);

        void videoPlayed(int parentPosition, int childPosition, WorkoutDetailAdapter.workoutDetailViewHolder holder);

        /**
         * Sent on each state or playing change of the current player only, with both values read
         * together.
         */
        void videoPlayStatusChanged(int parentPosition, int childPosition, WorkoutDetailAdapter.workoutDetailViewHolder holder, int playbackState, Boolean isPlaying);
    }

    public class ClipViewHolder extends RecyclerView.ViewHolder {
        ItemModularWorkoutVideoClipBinding binding;

        public ClipViewHolder(ItemModularWorkoutVideoClipBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
