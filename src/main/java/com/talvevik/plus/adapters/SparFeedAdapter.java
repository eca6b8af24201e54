/*
 * Renders a mixed activity feed in one shared row layout, choosing which section of that layout to
 * show from each item's type string. The types are program started or completed banners, user
 * posts with an image pager, inline comment previews and likes, and a four-tile grid of recently
 * completed workouts. Every tap is forwarded, with the bound position and item, to the
 * FeedPostActionListener given at construction. The adapter also acts as the callback for the
 * nested image pager and comment adapters, and image taps from the pager are routed to the same
 * open-comments callback.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvevik.plus.R;
import com.talvevik.plus.databinding.SparFeedItemBinding;
import com.talvevik.plus.models.SpartanFeedData;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

public class SparFeedAdapter extends RecyclerView.Adapter<SparFeedAdapter.SparFeedAdapterViewHolder> implements CardImagePagerAdapter.OnClickListener, UserEventsPostSpartanCommentAdapter.UserEventsPostComment {

    /**
     * Held by reference and read directly by binding and getItemCount, so any change the caller
     * makes to this list must be followed by a notify call before the next layout.
     */
    private ArrayList<SpartanFeedData.Result> feedDataArrayList;
    private Context context;

    FeedPostActionListener feedPostActionListener;

    public SparFeedAdapter(Context context, ArrayList<SpartanFeedData.Result> feedDataArrayList, FeedPostActionListener feedPostActionListener) {
        this.feedDataArrayList = feedDataArrayList;
        this.context = context;
        this.feedPostActionListener = feedPostActionListener;
    }

    @NonNull
    @Override
    public SparFeedAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SparFeedItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.spar_feed_item, parent, false);
        return new SparFeedAdapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SparFeedAdapterViewHolder holder, int position) {
        // Rows are never reused because each case mostly turns its own section on and does not
        // hide the sections of the other types. A recycled view could otherwise keep a program
        // banner, dots or a more-comments link from an earlier item.
        holder.setIsRecyclable(false);
        SpartanFeedData.Result currentFeed = feedDataArrayList.get(position);
        // Computed once for every type, so getUserDetails must be non-null for all items. An empty
        // result selects the initial-letter fallback in each case.
        String avatarurl=UiUtils.getProfileAvatarUrl(currentFeed.getUserDetails().getAvatar());
        Log.e("SparFeedAdapter","Type: "+currentFeed.type);
        // A switch on a String throws if type is null. A type matching no case leaves the row with
        // only the layout's default visibility.
        switch (currentFeed.type) {
            case "programStarted":
                holder.binding.constraintLayoutEventBannerImgForPrograms.setVisibility(View.VISIBLE);
                // Requires programDetails and its graphics to be non-null for program items.
                UiUtils.setImageWithOutCenterInside(Glide.with(context), holder.binding.bannerImgPrograms,
                        currentFeed.programDetails.graphics._16x9, context.getResources().getDrawable(R.drawable.placeholder_image_16_9));
                holder.binding.bannerTitleProgram.setText(currentFeed.getUserDetails().getFirst_name() + " Started " + currentFeed.programDetails.title);
                if (!avatarurl.isEmpty()) {
                    UiUtils.setImageWithOutCenterInside(Glide.with(context), holder.binding.userBadgeImgProgram,
                            avatarurl, context.getResources().getDrawable(R.drawable.placeholder_image_16_9));
                } else {
                    holder.binding.userBadgeImgProgram.setVisibility(View.GONE);
                    holder.binding.profileImageInitialProgram.setVisibility(View.VISIBLE);
                    holder.binding.profileImageInitialProgram.setText(getInitial(currentFeed.getUserDetails().getFirst_name()));
                }
                // The listener captures the position and item at bind time and uses them when the
                // banner is tapped.
                holder.binding.bannerImgPrograms.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        feedPostActionListener.onFeedProgramStartedClicked(position, currentFeed);
                    }
                });
                break;

            case "programCompleted":
                // As for started programs, an empty avatar URL hides the badge image and shows the
                // first letter of the first name instead.
                holder.binding.constraintLayoutEventBannerImgForPrograms.setVisibility(View.VISIBLE);
                UiUtils.setImageWithOutCenterInside(Glide.with(context), holder.binding.bannerImgPrograms,
                        currentFeed.programDetails.graphics._16x9, context.getResources().getDrawable(R.drawable.placeholder_image_16_9));
                holder.binding.bannerTitleProgram.setText(currentFeed.getUserDetails().getFirst_name() + " Completed " + currentFeed.programDetails.title);
                if (!avatarurl.isEmpty()) {
                    UiUtils.setImageWithOutCenterInside(Glide.with(context), holder.binding.userBadgeImgProgram,
                            avatarurl, context.getResources().getDrawable(R.drawable.placeholder_image_16_9));
                } else {
                    holder.binding.userBadgeImgProgram.setVisibility(View.GONE);
                    holder.binding.profileImageInitialProgram.setVisibility(View.VISIBLE);
                    holder.binding.profileImageInitialProgram.setText(getInitial(currentFeed.getUserDetails().getFirst_name()));
                }
                holder.binding.bannerImgPrograms.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        feedPostActionListener.onFeedProgramCompletedClicked(position, currentFeed);
                    }
                });
                break;
            case "post":
                holder.binding.constraintLayoutUserEvent.setVisibility(View.VISIBLE);
                // The pager appears only when there is at least one image. The row position and
                // post id go to the pager so its image taps return through onImageClick with this
                // row's position.
                if (currentFeed.images != null && currentFeed.images.size() > 0) {
                    holder.binding.postViewPager.setVisibility(View.VISIBLE);
                    CardImagePagerAdapter adapter = new
                            CardImagePagerAdapter(context, SparFeedAdapter.this, currentFeed.images, true, position, currentFeed.getId());
                    holder.binding.viewPager.setAdapter(adapter);
                    holder.binding.dotsIndicator.setViewPager(holder.binding.viewPager);
                    // With exactly one image the dots are hidden; with two or more they keep the
                    // layout's visibility.
                    if (currentFeed.images.size() <= 1) {
                        holder.binding.dotsIndicator.setVisibility(View.GONE);
                    }
                } else {
                    holder.binding.postViewPager.setVisibility(View.GONE);
                }
                // Only turns the link on; the comment block below sets its text, click handler and
                // the hidden state for short lists.
                if (currentFeed.comments != null && currentFeed.comments.size() > 2) {
                    holder.binding.moreComments.setVisibility(View.VISIBLE);
                }
                holder.binding.userEventBanner.setText(currentFeed.getUserDetails().getFirst_name());
                holder.binding.description.setText(currentFeed.description);
                // A like tap only notifies the listener. The count and icon alpha change on screen
                // only when the item is updated and rebound.
                holder.binding.userEventframeLayoutForStrongCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        feedPostActionListener.onPostLikedListener(position, currentFeed);
                    }
                });
                // The comment icon, the poster's name and the description all open the full
                // comment view through the same callback.
                holder.binding.userEventframeLayoutForComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        feedPostActionListener.onViewAllCommentsListner(position,currentFeed);
                    }
                });

                holder.binding.userEventBanner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        feedPostActionListener.onViewAllCommentsListner(position,currentFeed);
                    }
                });

                holder.binding.description.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        feedPostActionListener.onViewAllCommentsListner(position,currentFeed);
                    }
                });


                // Post avatars use the instructor placeholder while loading, unlike the program
                // badges.
                if (!avatarurl.isEmpty()) {
                    UiUtils.setImageWithOutCenterInside(Glide.with(context), holder.binding.imgProfileAvatar,
                            avatarurl, context.getResources().getDrawable(R.drawable.placeholder_image_instructor));
                } else {
                    holder.binding.imgProfileAvatar.setVisibility(View.GONE);
                    holder.binding.txtProfileAvatarInitialName.setVisibility(View.VISIBLE);
                    holder.binding.txtProfileAvatarInitialName.setText(getInitial(currentFeed.getUserDetails().getFirst_name()));
                }

                // A null list hides the preview. An empty list also hides it and dims the comment
                // icon to 0.3 to mark that there is nothing to open.
                if (currentFeed.getComments() != null) {
                    if (currentFeed.getComments().size() > 0) {
                        holder.binding.userCommentsList.setVisibility(View.VISIBLE);
                        holder.binding.userEventCommentLayout.setAlpha((float) 1.0);
                        // Concatenating with "" passes a String to setText, so the int is not
                        // taken as a string resource id.
                        holder.binding.userEventCommentCount.setText("" + currentFeed.getComments().size());

                        // Only the first two comments are previewed inline
                        int previewCount = 2;
                        ArrayList<SpartanFeedData.Comment> previewComments = new ArrayList<>();
                        // Example: with 5 comments the first 2 are previewed and the link reads
                        // "View all 5 comments". With 1 comment, previewCount becomes 1 and the link
                        // is hidden.
                        if (currentFeed.getComments().size() > 2) {
                            holder.binding.moreComments.setVisibility(View.VISIBLE);
                            holder.binding.moreComments.setText("View all " + currentFeed.getComments().size() + " comments");

                            holder.binding.moreComments.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    feedPostActionListener.onViewAllCommentsListner(position, currentFeed);
                                }
                            });

                        } else {
                            holder.binding.moreComments.setVisibility(View.GONE);
                            previewCount = currentFeed.getComments().size();
                        }

                        // Copies the first previewCount comments into a new list, so the nested
                        // adapter never holds more than two.
                        for (int i = 0; i < previewCount; i++) {
                            previewComments.add(currentFeed.getComments().get(i));
                        }

                        // The nested adapter gets this row's layout position and this adapter as
                        // its UserEventsPostComment callback.
                        UserEventsPostSpartanCommentAdapter commentAdapter = new UserEventsPostSpartanCommentAdapter(context, previewComments, holder.getLayoutPosition(), this);
                        holder.binding.userpostCommentRecyclerView.setHasFixedSize(true);
                        holder.binding.userpostCommentRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

                        holder.binding.userpostCommentRecyclerView.setAdapter(commentAdapter);

                    } else {
                        holder.binding.userEventCommentLayout.setAlpha((float) 0.3);
                        holder.binding.userCommentsList.setVisibility(View.GONE);
                    }
                } else {
                    holder.binding.userCommentsList.setVisibility(View.GONE);
                }

                // Example: a likes count of 3 shows "3" at full opacity, while 0 hides the count
                // view entirely.
                if (currentFeed.getLikesCount() > 0) {
                    holder.binding.userEventStrongCount.setAlpha((float) 1.0);
                    holder.binding.userEventStrongCount.setVisibility(View.VISIBLE);
                    holder.binding.userEventStrongCount.setText("" + currentFeed.getLikesCount());
                } else {
                    holder.binding.userEventStrongCount.setAlpha((float) 0.3);
                    holder.binding.userEventStrongCount.setVisibility(View.GONE);
                }

                // The arm icon is shown at full opacity when the current user has liked the post
                // and dimmed to 0.3 otherwise.
                if (currentFeed.isLiked) {
                    holder.binding.userEventStrongArmSelection.setAlpha((float) 1.0);
                } else {
                    holder.binding.userEventStrongArmSelection.setAlpha((float) 0.3);
                }

                break;
            // Requires data to hold at least four entries, since indexes 0 to 3 are read without a
            // size check. Only the first tile is given a click handler.
            case "recentlyCompletedWorkouts":
                holder.binding.recentlyCompletedGrid.setVisibility(View.VISIBLE);
                UiUtils.setImageWithOutCenterInside(Glide.with(context), holder.binding.imgViewOne,
                        currentFeed.data.get(0).thumbnail, context.getResources().getDrawable(R.drawable.placeholder_image_16_9));
                UiUtils.setImageWithOutCenterInside(Glide.with(context), holder.binding.imgViewTwo,
                        currentFeed.data.get(1).thumbnail, context.getResources().getDrawable(R.drawable.placeholder_image_16_9));
                UiUtils.setImageWithOutCenterInside(Glide.with(context), holder.binding.imgViewThree,
                        currentFeed.data.get(2).thumbnail, context.getResources().getDrawable(R.drawable.placeholder_image_16_9));
                UiUtils.setImageWithOutCenterInside(Glide.with(context), holder.binding.imgViewFour,
                        currentFeed.data.get(3).thumbnail, context.getResources().getDrawable(R.drawable.placeholder_image_16_9));

                holder.binding.imgViewOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        feedPostActionListener.onWorkoutCompletedFeedClicked(position, currentFeed);
                    }
                });
                break;

        }
    }


    @Override
    public int getItemCount() {
        return feedDataArrayList.size();
    }


    public class SparFeedAdapterViewHolder extends RecyclerView.ViewHolder {
        SparFeedItemBinding binding;

        public SparFeedAdapterViewHolder(SparFeedItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    /**
     * The position comes from the one given to the pager when it was built in the post case, so it
     * indexes this adapter's list.
     */
    @Override
    public void onImageClick(int position, String imageUrl) {
        feedPostActionListener.onViewAllCommentsListner(position, feedDataArrayList.get(position));

    }

    @Override
    public void sendFriendRequestFromComment(String user, String userId, String name, int position, String avatarId, int commentID, int parentType) {

    }

    @Override
    public void revokeFriendRequestFromComment(String comment, String userId, String name, int position, String avatarId, int commentID, int parentType) {

    }

    @Override
    public void onClick(int position) {

    }

    /**
     * Returns the first character of the name. A null or empty name falls back to "AnonymousId",
     * so the initial shown is "A".
     */
    public String getInitial(String name) {
        if (TextUtils.isEmpty(name)) {
            name = "AnonymousId";
        }
        return name.substring(0, 1);
    }

    /**
     * Row actions the host implements, each given the adapter position and the item bound there.
     */
    public interface FeedPostActionListener {
        void onPostDetailClicked(int position, SpartanFeedData.Result feedData);
        void onFeedProgramStartedClicked(int position, SpartanFeedData.Result feedData);
        void onFeedProgramCompletedClicked(int position, SpartanFeedData.Result feedData);
        void onWorkoutCompletedFeedClicked(int position, SpartanFeedData.Result feedData);
        void onPostLikedListener(int position, SpartanFeedData.Result feedData);
        void onViewAllCommentsListner(int position, SpartanFeedData.Result feedData);

    }
}
