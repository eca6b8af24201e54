/*
 * Renders a scrolling feed in which each entry is either an activity item or a subscription
 * prompt, and both kinds are held in one list of SpartanFeedData.Result. getItemViewType reads
 * each entry's getViewTypeForList to choose between two data-bound layouts, onCreateViewHolder
 * inflates the matching one, and onBindViewHolder fills it. Feed items share a single layout. The
 * bind code reveals the section for the entry's type string: a text post, a grid of four recently
 * completed workouts, or a program started or completed banner. Taps are passed to the
 * FeedPostActionListener with a position and the entry, while the prompt's button opens
 * SubscriptionActivity. compareBetweenTwoDays turns an entry's creation date into a relative label
 * such as "3 days ago".
 */
package com.talvevik.plus.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvevik.plus.R;
import com.talvevik.plus.databinding.SparFeedItemBinding;
import com.talvevik.plus.databinding.ViewSubscriptionPromptBinding;
import com.talvevik.plus.models.SpartanFeedData;
import com.talvevik.plus.utils.CustomTypefaceSpan;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.views.SubscriptionActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Adapter that binds SpartanFeedData.Result entries. It is also the click listener for each post's
 * image pager and the callback target for each post's comment adapter, so image taps come back
 * through onImageClick.
 */
public class SpartanFeedAdapterWithSubscriptionPost
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements CardImagePagerAdapter.OnClickListener, UserEventsPostSpartanCommentAdapter.UserEventsPostComment {

    /**
     * Values expected from Result.getViewTypeForList: 0 selects the feed item layout and 1 the
     * subscription prompt. getItemViewType passes any value other than 1 on as 0.
     */
    public static final int VIEW_ITEM_TYPE_DATA = 0;
    public static final int VIEW_ITEM_TYPE_SUBSCRIPTION_PROMPT = 1;
    int userClickPosition;
    /**
     * Every tap the rows report goes straight to this listener inside click handlers, so it must
     * be non-null for any of them to work.
     */
    FeedPostActionListener feedPostActionListener;
    public int mentionPosition;
    /**
     * Used for resources, fonts, Glide requests, the inner adapters and starting
     * SubscriptionActivity.
     */
    private Context context;
    /**
     * Backing list for every position; the constructor replaces this initial empty list with the
     * caller's list object.
     */
    private ArrayList<SpartanFeedData.Result> feedDataArrayList = new ArrayList<SpartanFeedData.Result>();

    /**
     * Keeps the caller's list itself rather than a copy. The caller can add or remove entries, but
     * must then call RecyclerView's notify methods for the rows to follow.
     */
    public SpartanFeedAdapterWithSubscriptionPost(
            Context context, ArrayList<SpartanFeedData.Result> feedDataArrayList,
           FeedPostActionListener feedPostActionListener) {
        this.feedDataArrayList = feedDataArrayList;
        this.context = context;
        this.feedPostActionListener = feedPostActionListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Only 0 and 1 arrive here from getItemViewType; any value other than VIEW_ITEM_TYPE_DATA
        // inflates the prompt layout.
        if (viewType == VIEW_ITEM_TYPE_DATA) {
            SparFeedItemBinding sparFeedItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.spar_feed_item, parent, false);
            return new SparFeedAdapterViewHolder(sparFeedItemBinding);
        } else {
            ViewSubscriptionPromptBinding viewSubscriptionPromptBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_subscription_prompt, parent, false);
            return new SubscriptionPromptViewHolder(viewSubscriptionPromptBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The bind code below sets many views VISIBLE or GONE in only some branches and does not
        // reset them. A holder therefore must not be reused for a row of another kind, and this
        // call keeps RecyclerView from returning it to the recycled pool.
        holder.setIsRecyclable(false);
        SpartanFeedData.Result currentFeed = feedDataArrayList.get(position);
        String userName;
        // Bold font applied to the user name in the program started and completed banners. It is
        // loaded on every bind, including for rows that never use it.
        Typeface typeface = ResourcesCompat.getFont(context, R.font.proximanova_bold);
        // Switches on the entry's own view type rather than holder.getItemViewType(). The two
        // agree because getItemViewType derives from the same value. An entry whose value is
        // neither 0 nor 1 gets a feed item holder but matches no case here, so it is bound with
        // nothing.
        int viewType = feedDataArrayList.get(position).getViewTypeForList();
        switch (viewType) {

            case VIEW_ITEM_TYPE_DATA:
                // Every feed item branch runs inside this try. A missing field, such as a null
                // description, userDetails or programDetails, or fewer than four workout entries,
                // ends binding at that point, and the row shows only what was set before.
                try {

                    if (holder instanceof SparFeedAdapterViewHolder) {
                        SparFeedAdapterViewHolder feedViewHolder = (SparFeedAdapterViewHolder) holder;

                        // The type string selects which section of the shared layout is filled. A
                        // type not listed falls to default and nothing is bound, while a null type
                        // throws inside the try above.
                        switch (feedDataArrayList.get(position).type) {
                            case "post":
                                //normal post
                                SpannableStringBuilder descriptionText = new SpannableStringBuilder();
                                String description;
                                // Keeps at most the first 240 characters: a 300-character
                                // description becomes its first 240, and a 50-character one stays
                                // whole.
                                description = currentFeed.description.substring(0, Math.min(currentFeed.description.length(), 240));

                                // Post rows reveal the user event section of the shared layout;
                                // the other types reveal their own sections instead.
                                feedViewHolder.feedBinding.constraintLayoutUserEvent.setVisibility(View.VISIBLE);
                                // The pager appears only when the post has at least one image;
                                // otherwise it is hidden.
                                if (currentFeed.images != null && currentFeed.images.size() > 0) {

                                    feedViewHolder.feedBinding.postViewPager.setVisibility(View.VISIBLE);
                                    // Passing this adapter as the listener routes image taps back
                                    // to onImageClick with the position given here.
                                    CardImagePagerAdapter cardImagePagerAdapter = new CardImagePagerAdapter(context, this, currentFeed.images, true,position, currentFeed.getId());
                                    feedViewHolder.feedBinding.viewPager.setAdapter(cardImagePagerAdapter);
                                    feedViewHolder.feedBinding.dotsIndicator.setViewPager(feedViewHolder.feedBinding.viewPager);

                                    // A single image needs no page dots. With two or more, the
                                    // indicator keeps the visibility it has in the layout.
                                    if (currentFeed.images.size() <= 1) {
                                        feedViewHolder.feedBinding.dotsIndicator.setVisibility(View.GONE);
                                    }
                                } else
                                    feedViewHolder.feedBinding.postViewPager.setVisibility(View.GONE);

                                // Reveals the link early for posts with more than two comments;
                                // the comments block below sets its text and listener.
                                if (feedDataArrayList.get(position).comments != null && feedDataArrayList.get(position).comments.size() > 2) {
                                    feedViewHolder.feedBinding.moreComments.setVisibility(View.VISIBLE);
                                }
                                // compareBetweenTwoDays returns "" when createdAt is null, and the
                                // date view is then blank.
                                feedViewHolder.feedBinding.userEventBanner.setText(currentFeed.userDetails.first_name);
                                feedViewHolder.feedBinding.createdDate.setText(compareBetweenTwoDays(currentFeed.createdAt));

                                // This joined name and date label is never displayed. It only
                                // counts toward the 240-character budget that decides whether
                                // "More" is appended.
                                String feedBanner = currentFeed.userDetails.first_name + compareBetweenTwoDays(currentFeed.createdAt);

                                descriptionText.append(description);

                                // The suffix is added when the kept description plus the name and
                                // date label exceed 240 characters, not only when the description
                                // was cut. Example: a 230-character description with a
                                // three-letter name and "Today" totals 238, so there is no suffix.
                                // The same description with a six-letter name and "2 days ago"
                                // totals 246 and gets "... More".
                                if ((description.length() + feedBanner.length() > 240)) {
                                    int appColor = Color.parseColor("#ffffff");
                                    SpannableString more = new SpannableString("More");
                                    // Span bounds 0 to 4 cover exactly the four letters of "More",
                                    // which are drawn white and underlined.
                                    more.setSpan(new ForegroundColorSpan(appColor), 0, 4, 0);
                                    more.setSpan(new UnderlineSpan(), 0, 4, 0);
                                    descriptionText.append("... ");
                                    descriptionText.append(more);
                                }
                                // Highlighting runs after truncation and after the suffix is
                                // appended, so it sees exactly the text that will be displayed.
                                UiUtils.highlightPatterns(descriptionText, Patterns.WEB_URL, context.getResources().getColor(R.color.blue));
                                UiUtils.highlightPatterns(descriptionText, Patterns.EMAIL_ADDRESS, context.getResources().getColor(R.color.blue));
                                // BufferType.SPANNABLE keeps the builder's color and underline
                                // spans when the text is set.
                                feedViewHolder.feedBinding.description.setText(descriptionText, TextView.BufferType.SPANNABLE);

                                // The like area is re-enabled on every bind and disabled on its
                                // first tap. Repeat taps on the same bound row therefore do
                                // nothing until the adapter binds that row again.
                                feedViewHolder.feedBinding.userEventframeLayoutForStrongCount.setEnabled(true);
                                feedViewHolder.feedBinding.userEventframeLayoutForStrongCount.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        feedViewHolder.feedBinding.userEventframeLayoutForStrongCount.setEnabled(false);
                                        // The adapter changes neither isLiked nor the like count
                                        // itself; it only reports the bind-time position and the
                                        // entry.
                                        feedPostActionListener.onPostLikedListener(position, currentFeed);
                                    }
                                });

                                // The comment icon, the name banner and the description all report
                                // to onViewAllCommentsListner with the same bind-time position and
                                // entry.
                                feedViewHolder.feedBinding.userEventframeLayoutForComment.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        feedPostActionListener.onViewAllCommentsListner(position, currentFeed);
                                    }
                                });

                                feedViewHolder.feedBinding.userEventBanner.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        feedPostActionListener.onViewAllCommentsListner(position, currentFeed);
                                    }
                                });

                                feedViewHolder.feedBinding.description.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        feedPostActionListener.onViewAllCommentsListner(position, currentFeed);
                                    }
                                });



                                // An empty URL from getProfileAvatarUrl means there is no avatar
                                // to load. The image view is then hidden and the first letter of
                                // the name is shown in its place.
                                String avatar = UiUtils.getProfileAvatarUrl(currentFeed.getUserDetails().getAvatar());
                                if (!avatar.isEmpty()) {
                                    UiUtils.setImageWithOutCenterInside(Glide.with(context), feedViewHolder.feedBinding.imgProfileAvatar, avatar, context.getResources().getDrawable(R.drawable.placeholder_image_instructor));
                                } else {
                                    feedViewHolder.feedBinding.imgProfileAvatar.setVisibility(View.GONE);
                                    feedViewHolder.feedBinding.txtProfileAvatarInitialName.setVisibility(View.VISIBLE);
                                    // getInitial yields "A" for a null or empty name, so the
                                    // initial view always receives one character.
                                    String initial = getInitial(currentFeed.userDetails.first_name);
                                    feedViewHolder.feedBinding.txtProfileAvatarInitialName.setText(initial);
                                }


                                // Profile taps go to onFeedProgramCompletedClicked, the same
                                // callback used by the participant area of the program rows.
                                feedViewHolder.feedBinding.userEventProfileLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        feedPostActionListener.onFeedProgramCompletedClicked(position, currentFeed);
                                    }
                                });


                                // With a null list the comment area is hidden. With an empty list
                                // it is also hidden and the comment icon is dimmed to 0.3.
                                // Otherwise the total count is shown and at most two comments are
                                // listed. Example: five comments show "5", "View all 5 comments"
                                // and the first two comments.
                                if (currentFeed.getComments() != null) {
                                    if (currentFeed.getComments().size() > 0) {
                                        feedViewHolder.feedBinding.userCommentsList.setVisibility(View.VISIBLE);
                                        feedViewHolder.feedBinding.userEventCommentLayout.setAlpha(1.0f);
                                        feedViewHolder.feedBinding.userEventCommentCount.setText(currentFeed.getComments().size() + "");
                                        // Caps the preview at two comments. With three or fewer...
                                        // with two or fewer comments the link is hidden and every
                                        // comment is listed.
                                        int maxCount = currentFeed.getComments().size();
                                        if (currentFeed.getComments().size() > 2) {
                                            maxCount = 2;
                                            feedViewHolder.feedBinding.moreComments.setVisibility(View.VISIBLE);
                                            feedViewHolder.feedBinding.moreComments.setText("View all " + currentFeed.getComments().size() + " comments");
                                            feedViewHolder.feedBinding.moreComments.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    feedPostActionListener.onViewAllCommentsListner(position, currentFeed);
                                                }
                                            });
                                        } else {
                                            feedViewHolder.feedBinding.moreComments.setVisibility(View.GONE);
                                        }

                                        // The preview is a new list of the first maxCount
                                        // comments, so the inner adapter never sees comments past
                                        // the second.
                                        ArrayList<SpartanFeedData.Comment> listPost = new ArrayList<>();
                                        for (int i = 0; i < maxCount; i++) {
                                            SpartanFeedData.Comment comment = currentFeed.getComments().get(i);
                                            listPost.add(comment);
                                        }

                                        // The timeline and comment divider appear only when there
                                        // is at least one comment.
                                        feedViewHolder.feedBinding.timeLine.setVisibility(View.VISIBLE);
                                        feedViewHolder.feedBinding.commentLine.setVisibility(View.VISIBLE);
                                        // The holder's layout position and this adapter, as its
                                        // UserEventsPostComment callback, are handed to the
                                        // comment adapter.
                                        UserEventsPostSpartanCommentAdapter userEventsPostCommentAdapter = new UserEventsPostSpartanCommentAdapter(context, listPost, holder.getLayoutPosition(), this);
                                        // Fixed size tells RecyclerView that the inner list's own
                                        // size does not change with its contents, so it can skip
                                        // relayout when items change.
                                        feedViewHolder.feedBinding.userpostCommentRecyclerView.setHasFixedSize(true);
                                        feedViewHolder.feedBinding.userpostCommentRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                                        feedViewHolder.feedBinding.userpostCommentRecyclerView.setAdapter(userEventsPostCommentAdapter);
                                    } else {
                                        feedViewHolder.feedBinding.userEventCommentLayout.setAlpha(0.3f);
                                        feedViewHolder.feedBinding.userCommentsList.setVisibility(View.GONE);
                                    }
                                } else
                                    feedViewHolder.feedBinding.userCommentsList.setVisibility(View.GONE);


                                // A zero count hides the number rather than showing "0".
                                if (currentFeed.getLikesCount() > 0) {
                                    feedViewHolder.feedBinding.userEventStrongCount.setAlpha(1.0f);
                                    feedViewHolder.feedBinding.userEventStrongCount.setVisibility(View.VISIBLE);
                                    feedViewHolder.feedBinding.userEventStrongCount.setText(currentFeed.getLikesCount() + "");

                                } else {
                                    feedViewHolder.feedBinding.userEventStrongCount.setAlpha(0.3f);
                                    feedViewHolder.feedBinding.userEventStrongCount.setVisibility(View.GONE);
                                }

                                // Like state is shown only through the arm icon's opacity: full
                                // when liked, 0.3 otherwise.
                                if (currentFeed.isLiked)
                                    feedViewHolder.feedBinding.userEventStrongArmSelection.setAlpha(1.0f);
                                else
                                    feedViewHolder.feedBinding.userEventStrongArmSelection.setAlpha(0.3f);

                                break;
                            case "recentlyCompletedWorkouts":
                                // The four tiles read getData() at indexes 0 to 3, so this type
                                // needs at least four entries. With fewer, get throws and the try
                                // above stops binding at the first missing tile.
                                feedViewHolder.feedBinding.recentlyCompletedGrid.setVisibility(View.VISIBLE);
                                // A null or empty thumbnail shows the 16:9 placeholder; any other
                                // string is loaded as an image.
                                if (feedDataArrayList.get(position).getData().get(0).getThumbnail() == null || feedDataArrayList.get(position).getData().get(0).getThumbnail().equals("")) {
                                    feedViewHolder.feedBinding.imgViewOne.setImageResource(R.drawable.placeholder_image_16_9);
                                } else {
                                    UiUtils.setImage(Glide.with(context), feedViewHolder.feedBinding.imgViewOne, feedDataArrayList.get(position).getData().get(0).getThumbnail());
                                }

                                if (feedDataArrayList.get(position).getData().get(1).getThumbnail() == null || feedDataArrayList.get(position).getData().get(1).getThumbnail().equals("")) {
                                    feedViewHolder.feedBinding.imgViewTwo.setImageResource(R.drawable.placeholder_image_16_9);
                                } else {
                                    UiUtils.setImage(Glide.with(context), feedViewHolder.feedBinding.imgViewTwo, feedDataArrayList.get(position).getData().get(1).getThumbnail());
                                }

                                if (feedDataArrayList.get(position).getData().get(2).getThumbnail() == null || feedDataArrayList.get(position).getData().get(2).getThumbnail().equals("")) {
                                    feedViewHolder.feedBinding.imgViewThree.setImageResource(R.drawable.placeholder_image_16_9);
                                } else {
                                    UiUtils.setImage(Glide.with(context), feedViewHolder.feedBinding.imgViewThree, feedDataArrayList.get(position).getData().get(2).getThumbnail());
                                }

                                if (feedDataArrayList.get(position).getData().get(3).getThumbnail() == null || feedDataArrayList.get(position).getData().get(3).getThumbnail().equals("")) {
                                    feedViewHolder.feedBinding.imgViewFour.setImageResource(R.drawable.placeholder_image_16_9);
                                } else {
                                    UiUtils.setImage(Glide.with(context), feedViewHolder.feedBinding.imgViewFour, feedDataArrayList.get(position).getData().get(3).getThumbnail());
                                }

                                // Tile taps pass the tile index 0 to 3 where the other callbacks
                                // pass the row position.
                                feedViewHolder.feedBinding.imgViewOne.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        feedPostActionListener.onWorkoutCompletedFeedClicked(0, currentFeed);
                                    }
                                });

                                feedViewHolder.feedBinding.imgViewTwo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        feedPostActionListener.onWorkoutCompletedFeedClicked(1, currentFeed);
                                    }
                                });

                                feedViewHolder.feedBinding.imgViewThree.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        feedPostActionListener.onWorkoutCompletedFeedClicked(2, currentFeed);
                                    }
                                });
                                feedViewHolder.feedBinding.imgViewFour.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        feedPostActionListener.onWorkoutCompletedFeedClicked(3, currentFeed);
                                    }
                                });

                                break;
                            case "programStarted":


                                // Program started and program completed rows share this banner
                                // section and set the same views.
                                feedViewHolder.feedBinding.constraintLayoutEventBannerImgForPrograms.setVisibility(View.VISIBLE);

                                // The banner image is loaded only when graphics is present, using
                                // its 16:9 variant and the 16:9 placeholder drawable.
                                if (feedDataArrayList.get(position).programDetails.graphics != null)
                                    UiUtils.setImageWithOutCenterInside(Glide.with(context), feedViewHolder.feedBinding.bannerImgPrograms, feedDataArrayList.get(position).programDetails.graphics._16x9, context.getResources().getDrawable(R.drawable.placeholder_image_16_9));
                                // Banner text is built as the name, then " Started ", then the
                                // program title with a trailing space. For example, a user "Ann"
                                // and a program "Core" give "Ann Started Core ".
                                SpannableStringBuilder builderProgramStarted = new SpannableStringBuilder();

                                /*
                                 * User Name
                                 * */
                                ClickableSpan activityStartedClickableSpan = new ClickableSpan() {
                                    @Override
                                    public void onClick(View widget) {
                                        feedPostActionListener.onFeedProgramStartedClicked(position, currentFeed);
                                    }

                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        // Overriding the draw state keeps the name white and
                                        // without the underline that a ClickableSpan draws by
                                        // default.
                                        ds.setColor(Color.WHITE);
                                        ds.setUnderlineText(false);
                                    }
                                };

                                userName = feedDataArrayList.get(position).userDetails.first_name;
                                SpannableString userProgramStartName = new SpannableString(userName);
                                // The typeface, color and clickable spans all cover the whole
                                // name, from 0 to its length.
                                userProgramStartName.setSpan(new CustomTypefaceSpan("", typeface), 0, userName.length(), 0);
                                userProgramStartName.setSpan(new ForegroundColorSpan(Color.WHITE), 0, userName.length(), 0);
                                userProgramStartName.setSpan(activityStartedClickableSpan, 0, userProgramStartName.length(), 0);
                                builderProgramStarted.append(userProgramStartName);

                                SpannableString completedProgramTitle = new SpannableString(" Started ");
                                // The span end 9 is the length of " Started ", with its leading
                                // and trailing spaces included.
                                completedProgramTitle.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 9, 0);

                                builderProgramStarted.append(completedProgramTitle);

                                /*
                                 * Title of program
                                 * */
                                ClickableSpan checkClickableSpanLink = new ClickableSpan() {
                                    @Override
                                    public void onClick(View widget) {
                                        // Tapping the program title reports
                                        // onFeedProgramStartedClicked, the same callback as
                                        // tapping the name.
                                        feedPostActionListener.onFeedProgramStartedClicked(position, currentFeed);
                                    }

                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        // The title is drawn in the accent light color, which sets
                                        // it apart from the white name and verb.
                                        ds.setColor(context.getResources().getColor(R.color.colorAccentLight));
                                        ds.setUnderlineText(false);
                                    }
                                };

                                SpannableString activityStartedProgramTitle = new SpannableString(feedDataArrayList.get(position).programDetails.title + " ");

                                // The trailing space is part of the clickable span, so the span
                                // covers the title plus one space.
                                activityStartedProgramTitle.setSpan(checkClickableSpanLink, 0, activityStartedProgramTitle.length(), 0);
                                builderProgramStarted.append(activityStartedProgramTitle);

                                feedViewHolder.feedBinding.bannerTitleProgram.setText(builderProgramStarted, TextView.BufferType.SPANNABLE);
                                // Without LinkMovementMethod the TextView would not pass taps to
                                // its ClickableSpans, and neither the name nor the title would
                                // respond.
                                feedViewHolder.feedBinding.bannerTitleProgram.setMovementMethod(LinkMovementMethod.getInstance());

                                // Program rows use their own avatar and initial views, separate
                                // from those of posts, and the 16:9 placeholder instead of the
                                // instructor one.
                                avatar = UiUtils.getProfileAvatarUrl(currentFeed.getUserDetails().getAvatar());
                                if (!avatar.isEmpty()) {
                                    UiUtils.setImageWithOutCenterInside(Glide.with(context), feedViewHolder.feedBinding.userBadgeImgProgram, avatar, context.getResources().getDrawable(R.drawable.placeholder_image_16_9));
                                } else {
                                    feedViewHolder.feedBinding.userBadgeImgProgram.setVisibility(View.GONE);
                                    feedViewHolder.feedBinding.profileImageInitialProgram.setVisibility(View.VISIBLE);
                                    String initial = getInitial(feedDataArrayList.get(position).userDetails.first_name);
                                    feedViewHolder.feedBinding.profileImageInitialProgram.setText(initial);
                                }


                                // The participant area reports onFeedProgramCompletedClicked even
                                // on a program started row.
                                feedViewHolder.feedBinding.participantLayoutProgram.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        feedPostActionListener.onFeedProgramCompletedClicked(position, currentFeed);
                                    }
                                });
                                // Banner image taps report the same callback as the name and title
                                // spans.
                                feedViewHolder.feedBinding.bannerImgPrograms.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        feedPostActionListener.onFeedProgramStartedClicked(position, currentFeed);
                                    }
                                });


                                // Unlike the post's like area, this one is not disabled on tap, so
                                // each repeated tap calls onPostLikedListener again.
                                feedViewHolder.feedBinding.startProgramLayoutForStrongCount.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                                              /*Add Strong for Feed*/
                                        feedPostActionListener.onPostLikedListener(position, currentFeed);

                                    }
                                });

                                // The count and arm opacity follow the same rules as for posts,
                                // applied to the program section's views.
                                if (currentFeed.getLikesCount() > 0) {
                                    feedViewHolder.feedBinding.startProgramStrongCount.setAlpha(1.0f);
                                    feedViewHolder.feedBinding.startProgramStrongCount.setVisibility(View.VISIBLE);
                                    feedViewHolder.feedBinding.startProgramStrongCount.setText(currentFeed.getLikesCount() + "");

                                } else {
                                    feedViewHolder.feedBinding.startProgramStrongCount.setAlpha(0.3f);
                                    feedViewHolder.feedBinding.startProgramStrongCount.setVisibility(View.GONE);
                                }

                                if (currentFeed.isLiked)
                                    feedViewHolder.feedBinding.startProgramStrongArmSelection.setAlpha(1.0f);
                                else
                                    feedViewHolder.feedBinding.startProgramStrongArmSelection.setAlpha(0.3f);

                                break;
                            case "programCompleted":

                                feedViewHolder.feedBinding.constraintLayoutEventBannerImgForPrograms.setVisibility(View.VISIBLE);

                                if (feedDataArrayList.get(position).programDetails.graphics != null)
                                    UiUtils.setImageWithOutCenterInside(Glide.with(context), feedViewHolder.feedBinding.bannerImgPrograms, feedDataArrayList.get(position).programDetails.graphics._16x9, context.getResources().getDrawable(R.drawable.placeholder_image_16_9));
                                SpannableStringBuilder builderProgramCompleted = new SpannableStringBuilder();

                                /*
                                 * User Name
                                 * */
                                userName = feedDataArrayList.get(position).userDetails.first_name;

                                ClickableSpan completedClickableSpan = new ClickableSpan() {
                                    @Override
                                    public void onClick(View widget) {
                                        // In the completed banner the name span reports
                                        // onFeedProgramStartedClicked, while the title span below
                                        // reports onFeedProgramCompletedClicked.
                                        feedPostActionListener.onFeedProgramStartedClicked(position, currentFeed);
                                    }

                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(Color.WHITE);
                                        ds.setUnderlineText(false);
                                    }
                                };

                                SpannableString userProgramCompleteName = new SpannableString(userName);
                                userProgramCompleteName.setSpan(new CustomTypefaceSpan("", typeface), 0, userName.length(), 0);
                                userProgramCompleteName.setSpan(new ForegroundColorSpan(Color.WHITE), 0, userName.length(), 0);
                                userProgramCompleteName.setSpan(completedClickableSpan, 0, userProgramCompleteName.length(), 0);
                                builderProgramCompleted.append(userProgramCompleteName);

                                SpannableString completedProgram = new SpannableString(" Completed ");
                                // The span end 11 is the length of " Completed ", with both spaces
                                // included.
                                completedProgram.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 11, 0);

                                builderProgramCompleted.append(completedProgram);

                                /*
                                 * Title of program
                                 * */
                                ClickableSpan programCompleted = new ClickableSpan() {
                                    @Override
                                    public void onClick(View widget) {
                                        feedPostActionListener.onFeedProgramCompletedClicked(position, currentFeed);
                                    }

                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(context.getResources().getColor(R.color.colorAccentLight));
                                        ds.setUnderlineText(false);
                                    }
                                };
                                SpannableString activityStartedProgramTitleComplete = new SpannableString(feedDataArrayList.get(position).programDetails.title + " ");

                                // As in the started banner, the clickable span covers the title
                                // plus its trailing space.
                                activityStartedProgramTitleComplete.setSpan(programCompleted, 0, activityStartedProgramTitleComplete.length(), 0);
                                builderProgramCompleted.append(activityStartedProgramTitleComplete);

                                feedViewHolder.feedBinding.bannerTitleProgram.setText(builderProgramCompleted, TextView.BufferType.SPANNABLE);
                                feedViewHolder.feedBinding.bannerTitleProgram.setMovementMethod(LinkMovementMethod.getInstance());

                                // Avatar and initial follow the same rules as in the program
                                // started row, on the same views.
                                avatar = UiUtils.getProfileAvatarUrl(currentFeed.getUserDetails().getAvatar());
                                if (!avatar.isEmpty()) {
                                    UiUtils.setImageWithOutCenterInside(Glide.with(context), feedViewHolder.feedBinding.userBadgeImgProgram, avatar, context.getResources().getDrawable(R.drawable.placeholder_image_16_9));
                                } else {
                                    feedViewHolder.feedBinding.userBadgeImgProgram.setVisibility(View.GONE);
                                    feedViewHolder.feedBinding.profileImageInitialProgram.setVisibility(View.VISIBLE);
                                    String initial = getInitial(feedDataArrayList.get(position).userDetails.first_name);
                                    feedViewHolder.feedBinding.profileImageInitialProgram.setText(initial);
                                }

                                feedViewHolder.feedBinding.participantLayoutProgram.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        feedPostActionListener.onFeedProgramCompletedClicked(position, currentFeed);
                                    }
                                });

                                /*
                                 *   on Click of Strong section
                                 * */
                                feedViewHolder.feedBinding.startProgramLayoutForStrongCount.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        /*Add Strong for Feed*/
                                        feedPostActionListener.onPostLikedListener(position, currentFeed);

                                    }
                                });

                                // The banner image reports onFeedProgramStartedClicked even on a
                                // completed row.
                                feedViewHolder.feedBinding.bannerImgPrograms.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        feedPostActionListener.onFeedProgramStartedClicked(position, currentFeed);
                                    }
                                });

                                if (currentFeed.getLikesCount() > 0) {
                                    feedViewHolder.feedBinding.startProgramStrongCount.setAlpha(1.0f);
                                    feedViewHolder.feedBinding.startProgramStrongCount.setVisibility(View.VISIBLE);
                                    feedViewHolder.feedBinding.startProgramStrongCount.setText(currentFeed.getLikesCount() + "");

                                } else {
                                    feedViewHolder.feedBinding.startProgramStrongCount.setAlpha(0.3f);
                                    feedViewHolder.feedBinding.startProgramStrongCount.setVisibility(View.GONE);
                                }

                                if (currentFeed.isLiked)
                                    feedViewHolder.feedBinding.startProgramStrongArmSelection.setAlpha(1.0f);
                                else
                                    feedViewHolder.feedBinding.startProgramStrongArmSelection.setAlpha(0.3f);

                                break;
                            default:
                                // do nothing..

                                break;
                        }
                    } else {
                        // Reached when an entry of type 0 is bound to a holder that is not a feed
                        // item holder. showSubscriptionView then casts it to
                        // SubscriptionPromptViewHolder.
                        showSubscriptionView(holder);
                    }
                } catch (Exception e) {
                    // Failures are only printed; the row stays partly bound and the rest of the
                    // list keeps binding.
                    e.printStackTrace();
                }
                break;

            case VIEW_ITEM_TYPE_SUBSCRIPTION_PROMPT:
                // The instanceof check leaves the row unbound if a prompt entry meets a feed item
                // holder.
                if (holder instanceof SubscriptionPromptViewHolder)
                    showSubscriptionView(holder);
                break;
        }
    }

    /**
     * Fills the prompt with the community title, body and button text, and hides the benefits
     * line. A holder of another type fails the cast, which is caught, and the holder is left
     * unbound.
     */
    private void showSubscriptionView(@NonNull RecyclerView.ViewHolder holder) {
        try {
            SubscriptionPromptViewHolder reviewDataViewHolder = (SubscriptionPromptViewHolder) holder;

            reviewDataViewHolder.viewSubscriptionPromptBinding.txtPromoTitle.setText(context.getResources().getString(R.string.promo_title_community));
            reviewDataViewHolder.viewSubscriptionPromptBinding.txtPromoBody.setText(context.getResources().getString(R.string.promo_body_community));
            reviewDataViewHolder.viewSubscriptionPromptBinding.btnSubscribePromotion.setText(context.getResources().getString(R.string.promo_button_text_community));
            reviewDataViewHolder.viewSubscriptionPromptBinding.txtPromoBenefits.setVisibility(View.GONE);
            // Each bind sets a fresh listener. The button starts SubscriptionActivity from the
            // adapter's context, with two extras that mark the prompt as opened from the community
            // feed.
            reviewDataViewHolder.viewSubscriptionPromptBinding.btnSubscribePromotion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mIntent = new Intent(context, SubscriptionActivity.class);
                    mIntent.putExtra("AlertDialog", true);
                    mIntent.putExtra("subscription_opened_from_screen_name", "Community");
                    context.startActivity(mIntent);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Any value other than 1, including unexpected ones, maps to the feed item type, so only two
     * layouts are ever requested.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType = VIEW_ITEM_TYPE_DATA;

        if(feedDataArrayList.get(position).getViewTypeForList() == VIEW_ITEM_TYPE_SUBSCRIPTION_PROMPT) {
            viewType = VIEW_ITEM_TYPE_SUBSCRIPTION_PROMPT;
        } else {
            viewType = VIEW_ITEM_TYPE_DATA;
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        // Prompt entries sit in the same list as feed entries, so they count toward the total and
        // occupy their own positions.
        return feedDataArrayList.size();
    }


    @Override
    public void onClick(int position) {
        // do nothing
    }

    /**
     * Image pager taps report the position given to CardImagePagerAdapter at bind time. The entry
     * at that position is looked up again and sent to onViewAllCommentsListner.
     */
    @Override
    public void onImageClick(int position, String imageThumbnailLink) {
        feedPostActionListener.onViewAllCommentsListner(position, feedDataArrayList.get(position));
    }


    @Override
    public void sendFriendRequestFromComment(String user_id, String friend_name, String photo_url, int position, String friend_status, int vh_position, int array_position) {

    }

    @Override
    public void revokeFriendRequestFromComment(String user_id, String friend_name, String photo_url, int position, String friend_status, int vh_position, int array_position) {

    }

    /**
     * Returns the first character of the name, so "xyz" gives "x". A null or empty name is
     * replaced by "AnonymousId", which gives "A".
     */
    public String getInitial(String name) {
        if (TextUtils.isEmpty(name)) {
            name = "AnonymousId";
        }
        return String.valueOf(name).substring(0, 1);
    }

    /**
     * Compares calendar days rather than elapsed time, and picks the smallest unit whose next
     * larger unit has not yet been reached. Labels use plain plurals, so a gap of seven to
     * thirteen days reads "1 weeks ago".
     */
    @SuppressLint("SimpleDateFormat")
    public String compareBetweenTwoDays(Date startTime) {
        String res = "";
        try {
            // A new SimpleDateFormat is made on each call, so the method keeps no formatter state
            // between calls.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String currentDate = sdf.format(new Date());
            // Both dates are reduced to midnight in the device time zone, so a post from 18:00
            // yesterday is one day away and shows "1 day ago".
            Date currentTime = sdf.parse(currentDate);
            Date startDay = sdf.parse(sdf.format(startTime));

            // The absolute value makes a createdAt in the future read the same as one equally far
            // in the past. A null startTime throws above, and the empty catch below makes the
            // method return "".
            long diff = Math.abs(currentTime.getTime() - startDay.getTime());
            // There are 86,400,000 milliseconds per day, and division rounds down. Example: a gap
            // of 40 days gives days 40, weeks 5, month 1 and year 0.
            long days = diff / (24 * 60 * 60 * 1000);
            // 604,800,000 still fits in an int, so this product needs no long.
            long weeks = diff / (7 * 24 * 60 * 60 * 1000);
            // average month length in milliseconds
            long month = (long) (diff / 2.6279999994240003E9);
            // 365 × 86,400,000 is 31,536,000,000, which is beyond int range. The L makes this
            // product long; without it the divisor would overflow.
            long year = diff / (365L * 24 * 60 * 60 * 1000);

            // Checks run from the smallest unit up. A gap of 0 days gives "Today", 1 gives "1 day
            // ago" and 5 gives "5 days ago". A gap of 10 gives weeks 1 and month 0, so "1 weeks
            // ago". A gap of 40 gives month 1, so "1 months ago", and a gap of 400 gives year 1,
            // so "1 years ago".
            if (days == 0) {
                res = "Today";
            } else if (days == 1) {
                res = "1 day ago";
            } else if (weeks < 1) {
                res = days + " days ago";
            } else if (month < 1) {
                res = weeks + " weeks ago";
            } else if (year < 1) {
                res = month + " months ago";
            } else {
                res = year + " years ago";
            }

        } catch (Exception e) {

        }

        return res;
    }

    private void highlightPatterns(SpannableStringBuilder spannableString, Pattern pattern, int color) {
        Matcher matcher = pattern.matcher(spannableString);
        while (matcher.find()) {
            spannableString.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Callbacks through which rows report taps. Each receives an index and the entry. The index is
     * the row's bind-time position, except for onWorkoutCompletedFeedClicked, which receives a
     * tile index.
     */
    public interface FeedPostActionListener{
        void onPostDetailClicked(int position, SpartanFeedData.Result result);

        void onFeedProgramCompletedClicked(int position, SpartanFeedData.Result result);

        void onFeedProgramStartedClicked(int position, SpartanFeedData.Result result);

        void onViewAllCommentsListner(int position, SpartanFeedData.Result result);

        void onWorkoutCompletedFeedClicked(int position, SpartanFeedData.Result result);

        void onPostLikedListener(int position, SpartanFeedData.Result result);
    }

    /*ViewHolder*/

    /* Spartan Feed ViewHolder
     * */
    public class SparFeedAdapterViewHolder extends RecyclerView.ViewHolder {

        /**
         * Generated binding for the shared feed item layout. onBindViewHolder reads this private
         * field directly, which Java allows because this is an inner class of the adapter.
         */
        private SparFeedItemBinding feedBinding;

        public SparFeedAdapterViewHolder(@NonNull SparFeedItemBinding feedBinding) {
            super(feedBinding.getRoot());
            this.feedBinding = feedBinding;
        }
    }

    public class SubscriptionPromptViewHolder extends RecyclerView.ViewHolder {

        /**
         * Binding for the prompt layout, read by showSubscriptionView.
         */
        private ViewSubscriptionPromptBinding viewSubscriptionPromptBinding;

        public SubscriptionPromptViewHolder(@NonNull ViewSubscriptionPromptBinding viewSubscriptionPromptBinding) {
            super(viewSubscriptionPromptBinding.getRoot());
            this.viewSubscriptionPromptBinding = viewSubscriptionPromptBinding;
        }
    }
}
