/*
 * Binds feed results into a RecyclerView as either a subscription prompt row or an event row. For
 * an event row, the result's type string picks which layout section is filled and which spanned
 * sentence it shows. Most tap handlers first let UiUtils.showEventTriggerForSpartan stop them,
 * then read a privacy setting, and only then log through segmentFeedTrigger and call the host's
 * LongPressForStrongArmListener. Profile and mention taps open dialogs that call back into this
 * adapter. The tap writes userClickPosition, clickType and mentionPosition, and those callbacks
 * read them later, so the tap must come before the callback.
 */
package com.talvevik.plus.adapters;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.segment.analytics.Properties;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.databinding.FriendsEventsBinding;
import com.talvevik.plus.databinding.ViewSubscriptionPromptBinding;
import com.talvevik.plus.interfacelistners.onSubscriptionResultListener;
import com.talvevik.plus.models.FeedModel;
import com.talvevik.plus.utils.CustomDialogFragment;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.views.fragments.FriendList;
import com.talvevik.plus.views.fragments.FriendReqestDialogFragment;
import com.talvevik.plus.views.fragments.FriendsDetailFragment;
import com.talvevik.plus.views.fragments.PrivacyAlertModal;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;

/**
 * Also acts as the callback target for the friend-request dialog, the revoke dialog, the post
 * image pager and the comment list adapter. Clicks raised inside those components come back here
 * and are forwarded to the host listener, together with the position and click-type state held in
 * this adapter.
 */
public class FriendsEventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements FriendReqestDialogFragment.FriendReqListener, CustomDialogFragment.DialogListener, CardImagePagerAdapter.OnClickListener, UserEventsPostCommentAdapter.UserEventsPostComment {
    /**
     * Row types returned by getItemViewType. The prompt type matches items whose viewTypeForList
     * is 1, and any other value, including 0, maps to the data row.
     */
    public static final int VIEW_ITEM_TYPE_DATA = 0;
    public static final int VIEW_ITEM_TYPE_SUBSCRIPTION_PROMPT = 1;

    /**
     * Parse pattern for a class's formatted date. The Z letter accepts a numeric RFC 822 offset
     * such as +0000, so a trailing literal Z is rewritten before parsing.
     */
    String DATE_FORMAT_I = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    /**
     * Output pattern: full weekday name, short month name and two-digit day, formatted with the
     * device's default locale and time zone.
     */
    String DATE_FORMAT_O = "EEEE, MMM dd";
    /**
     * Backing list, stored by reference and not copied. The positions given to bind and captured
     * by click listeners index into it.
     */
    private ArrayList<FeedModel.Result> result;
    private Activity context;
    /**
     * Feed location string passed unchanged to each segmentFeedTrigger call as the
     * feed_item_location property.
     */
    private String selectedType;
    private LongPressForStrongArmListener longPressForStrongArmListener;
    /**
     * Layout position of the last profile or mention tap, taken from getLayoutPosition when the
     * tap happens. onReqOkClicked and onOkClicked pass it to the host along with the friend
     * request.
     */
    int userClickPosition;
    /**
     * Which of the up to four recent-workout thumbnails was tapped, 0 to 3. It is set just before
     * segmentFeedTrigger so the class_id, class_link and class_thumb properties describe that
     * video. It keeps its last value, starting at 0, for later analytics calls.
     */
    private int selectedIndexForRecentClass;

    private Random rng;
    private int lastRandomNumber;
    private ArrayList<String> colorsList;
    /**
     * Source of the current friend action: profile taps set "profileClick" and mention taps set
     * "descriptionClick". The dialog callbacks read it when the user confirms, so it must be set
     * before the dialog opens.
     */
    public String clickType = "profileClick";
    /**
     * Index, within the post's mention list, of the last tapped mention. The dialog callbacks
     * forward it with the friend request; profile taps leave it as it was.
     */
    public int mentionPosition;

    /**
     * Stores the list, activity, host listener and feed location. The activity must be an
     * AppCompatActivity, because the dialog and navigation helpers cast it to reach the support
     * fragment manager. The list must be non-null, since its size is logged here.
     */
    public FriendsEventAdapter(ArrayList<FeedModel.Result> result, Activity context, LongPressForStrongArmListener longPressForStrongArmListener, String selectedType, boolean recentClassesAPiFailed) {
        this.result = result;
        this.context = context;
        this.selectedType = selectedType;
        this.longPressForStrongArmListener = longPressForStrongArmListener;
        colorsList = new ArrayList<>();
        colorsList.add("#2CBEDB");
        colorsList.add("#2B91FF");
        colorsList.add("#3D5CFA");
        colorsList.add("#6E55FF");
        colorsList.add("#A560FF");
        rng = new Random();
        Log.e("FeedFragment","FriendsEventAdapter result Size:" +result.size());
    }

    /**
     * Inflates the prompt layout for the prompt view type and the event-row layout for every other
     * type, both through data binding. The binding is wrapped in the matching holder so bind code
     * reaches child views through generated fields.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_ITEM_TYPE_SUBSCRIPTION_PROMPT) {
            ViewSubscriptionPromptBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.view_subscription_prompt, parent, false);
            vh = new SubscriptionPromptViewHolder(binding);
        } else {
            FriendsEventsBinding itemLayoutVideosBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.friends_events, parent, false);
            vh = new FriendsEventRowViewHolder(itemLayoutVideosBinding);
        }
        return vh;
    }

    /**
     * Chooses the row kind from the item's viewTypeForList flag: exactly 1 gives the subscription
     * prompt, any other value gives the event row.
     */
    @Override
    public int getItemViewType(int position) {
        if (result.get(position).viewTypeForList != 1) {
            return VIEW_ITEM_TYPE_DATA;
        } else {
            return VIEW_ITEM_TYPE_SUBSCRIPTION_PROMPT;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FeedModel.Result resultData = result.get(position);
        // Keeps this holder out of the recycle pool. Each type case below turns on its own section
        // and does not reset the sections other types use. A reused holder could therefore show
        // sections left from an earlier item; a holder that is never reused starts from the
        // layout's defaults.
        holder.setIsRecyclable(false);

        // Prompt rows get fixed community texts, a hidden benefits line and a subscribe button
        // that opens the subscription screen with "Friends" as its source.
        if (result.get(position).viewTypeForList == 1) {
            try {
                SubscriptionPromptViewHolder viewHolder = (SubscriptionPromptViewHolder) holder;
                viewHolder.viewSubscriptionPromptBinding.txtPromoTitle.setText(context.getResources().getString(R.string.promo_title_community));
                viewHolder.viewSubscriptionPromptBinding.txtPromoBody.setText(context.getResources().getString(R.string.promo_body_community));
                viewHolder.viewSubscriptionPromptBinding.btnSubscribePromotion.setText(context.getResources().getString(R.string.promo_button_text_community));
                viewHolder.viewSubscriptionPromptBinding.txtPromoBenefits.setVisibility(View.GONE);
                viewHolder.viewSubscriptionPromptBinding.btnSubscribePromotion.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UiUtils.openSubscriptionScreen(context, "Friends", true);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            FriendsEventRowViewHolder viewHolder = (FriendsEventRowViewHolder) holder;
            // Like control for non-post rows. A tap runs the subscription check, stops on an "Off"
            // activity_feed setting, then passes the bound position to clickActionFunc, which
            // tints the icon and asks the host to call the like API.
            viewHolder.friendsEventsBinding.frameLayoutForStrongCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When showEventTriggerForSpartan returns true the tap ends here. The listener
                    // passed in is how that check reports a user without a subscription, and it
                    // forwards to the host's subscription alert. The same pattern guards most
                    // handlers below.
                    if (UiUtils.showEventTriggerForSpartan(context, new onSubscriptionResultListener() {
                        @Override
                        public void onUserNotSubscribed() {
                            longPressForStrongArmListener.openSubscriptionAlertDialog();
                        }
                    })) {
                        return;
                    }
                    // UiUtils.getPrivacy() is read as a map from setting name to value. "Off" in
                    // any letter case for activity_feed shows the privacy modal instead of acting.
                    if (UiUtils.getPrivacy().get("activity_feed").equalsIgnoreCase("Off")) {
                        OpenPrivacy();
                        return;
                    }
                    clickActionFunc(viewHolder, position);
                }
            });

            // Same like flow for the post layout's own like control, which sits in a separate
            // section of the row.
            viewHolder.friendsEventsBinding.userEventframeLayoutForStrongCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (UiUtils.showEventTriggerForSpartan(context, new onSubscriptionResultListener() {
                        @Override
                        public void onUserNotSubscribed() {
                            longPressForStrongArmListener.openSubscriptionAlertDialog();
                        }
                    })) {
                        return;
                    }
                    if (UiUtils.getPrivacy().get("activity_feed").equalsIgnoreCase("Off")) {
                        OpenPrivacy();
                        return;
                    }
                    clickActionFunc(viewHolder, position);
                }
            });

            // A long press on the post like control asks the host to show who liked this feed
            // item. It returns false when a gate stops it, leaving the event unconsumed, and true
            // once the listener step is reached.
            viewHolder.friendsEventsBinding.userEventframeLayoutForStrongCount.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (UiUtils.showEventTriggerForSpartan(context, new onSubscriptionResultListener() {
                        @Override
                        public void onUserNotSubscribed() {
                            longPressForStrongArmListener.openSubscriptionAlertDialog();
                        }
                    })) {
                        return false;
                    }
                    if(UiUtils.getPrivacy().get("activity_feed").equalsIgnoreCase("Off")){
                        OpenPrivacy();
                        return false;
                    }
                    if (longPressForStrongArmListener != null) {
                        longPressForStrongArmListener.longClickforLikedUser(resultData.getFeedId());
                    }
                    return true;
                }
            });

            // The type string selects which section of the row is filled. The match is exact and
            // case-sensitive. An unknown type falls to default and leaves the row with only the
            // like listeners set above.
            String type = resultData.getType();
            switch (type) {
                case "badge":
                    // Badge rows build one sentence: the bold white display name, a white "
                    // achieved a ", a tappable badge subject, then the badge kind in white.
                    viewHolder.friendsEventsBinding.constraintLayoutEventText.setVisibility(View.VISIBLE);
                    SpannableStringBuilder badgeloading = new SpannableStringBuilder();
                    String badgeName = resultData.getDisplayName();
                    SpannableString badgeLoadingSpan = new SpannableString(badgeName);
                    badgeLoadingSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, badgeName.length(), 0);
                    badgeLoadingSpan.setSpan(new ForegroundColorSpan(Color.WHITE), 0, badgeName.length(), 0);
                    badgeloading.append(badgeLoadingSpan);

                    String achievedText = " achieved a ";
                    SpannableString badgeLoadingSpan1 = new SpannableString(achievedText);
                    // The fixed end 12 equals the length of " achieved a " (space, the 8-letter
                    // word, space, a, space), so the white color covers the whole phrase. Changing
                    // the text means changing this number.
                    badgeLoadingSpan1.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 12, 0);
                    badgeloading.append(badgeLoadingSpan1);


                    // Tapping the badge subject logs a Link interaction. It then opens the genre
                    // when the genre has a master genre id, and otherwise opens the badge's
                    // program or collection when program details exist.
                    ClickableSpan clickableSpan1 = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            if (UiUtils.showEventTriggerForSpartan(context, new onSubscriptionResultListener() {
                                @Override
                                public void onUserNotSubscribed() {
                                    longPressForStrongArmListener.openSubscriptionAlertDialog();
                                }
                            })) {
                                return;
                            }

                            segmentFeedTrigger("Link", selectedType, resultData.getFeedId(), resultData);
                            if (resultData.getBadgeDetails().getGenres().getMasterGenreID() != null) {
                                longPressForStrongArmListener.navigationToGenre(resultData.getBadgeDetails().getGenres().getMasterGenreID(), resultData.getBadgeDetails().getGenres().getTitle());
                            } else if (resultData.getBadgeDetails().getProgramDetails() != null) {
                                longPressForStrongArmListener.navigationToProgramAndCollection(resultData.getBadgeDetails().getProgramDetails().getCollectionType(), resultData.getBadgeDetails().getProgramDetails().getId());
                            }
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            // Link color for the badge subject, the same red used for the liked
                            // tint in clickActionFunc and for the post's More label. The underline
                            // is turned off.
                            ds.setColor(0xFFBE2C27);
                            ds.setUnderlineText(false);
                        }
                    };
                    // Subject text with a trailing space: the genre title when genres exist,
                    // otherwise the badge's own title when it has program details. Otherwise it
                    // stays an empty string, which gives an empty clickable span.
                    String badgeType = "";
                    if (resultData.getBadgeDetails().getGenres() != null) {
                        badgeType = resultData.getBadgeDetails().getGenres().getTitle() + " ";
                    } else if (resultData.getBadgeDetails().getProgramDetails() != null) {
                        badgeType = resultData.getBadgeDetails().getTitle() + " ";
                    }
                    SpannableString myBadgeType = new SpannableString(badgeType);
                    myBadgeType.setSpan(clickableSpan1, 0, myBadgeType.length(), 0);
                    badgeloading.append(myBadgeType);
                    String beforeBadgeType = resultData.getBadgeDetails().getBadgeType();

                    // Rewrites the API's badge kinds into sentence words: "milestones" becomes
                    // "milestone", "special" becomes "special badge", and any other value is shown
                    // as given. For a genre titled Strength with kind milestones, the sentence
                    // ends "achieved a Strength milestone".
                    if (beforeBadgeType.equals("milestones")) {
                        beforeBadgeType = "milestone";
                    } else if (beforeBadgeType.equals("special")) {
                        beforeBadgeType = "special badge";
                    }
                    SpannableString badgeLoadingSpan2 = new SpannableString(beforeBadgeType);
                    badgeLoadingSpan2.setSpan(new ForegroundColorSpan(Color.WHITE), 0, badgeLoadingSpan2.length(), 0);
                    badgeloading.append(badgeLoadingSpan2);

                    viewHolder.friendsEventsBinding.txtViewBadge.setText(badgeloading, TextView.BufferType.SPANNABLE);
                    // LinkMovementMethod sends touches on the text to its ClickableSpans. Without
                    // it the badge subject would draw in its link color but ignore taps.
                    viewHolder.friendsEventsBinding.txtViewBadge.setMovementMethod(LinkMovementMethod.getInstance());


                    // Shows the owner's photo when the image URL is non-empty. Otherwise it hides
                    // the photo view and shows the upper-cased first letter of the display name on
                    // a background recolored by changeColor. Other cases repeat this fallback with
                    // their own pair of views.
                    if (!TextUtils.isEmpty(resultData.getImage())) {
                        viewHolder.friendsEventsBinding.profileImageInitialBadge.setVisibility(View.GONE);
                        Glide.with(context).load(resultData.getImage()).into(viewHolder.friendsEventsBinding.userBadgeImgProfile);
                    } else {
                        viewHolder.friendsEventsBinding.profileImageInitialBadge.setVisibility(View.VISIBLE);
                        viewHolder.friendsEventsBinding.userBadgeImgProfile.setVisibility(View.GONE);
                        viewHolder.friendsEventsBinding.profileImageInitialBadge.setText(getInitial(resultData.getDisplayName()).toUpperCase());
                        Drawable backRound = changeColor(viewHolder.friendsEventsBinding.profileImageInitialBadge.getBackground());
                        viewHolder.friendsEventsBinding.profileImageInitialBadge.setBackground(backRound);
                    }
                    // Profile tap: after the subscription check, it stores the holder's current
                    // layout position before the friends_search privacy check. showDialogs then
                    // chooses between the friend page, the request dialogs and the friend list.
                    viewHolder.friendsEventsBinding.profileBadgeImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (UiUtils.showEventTriggerForSpartan(context, new onSubscriptionResultListener() {
                                @Override
                                public void onUserNotSubscribed() {
                                    longPressForStrongArmListener.openSubscriptionAlertDialog();
                                }
                            })) {
                                return;
                            }
                            userClickPosition = viewHolder.getLayoutPosition();
                            if (UiUtils.getPrivacy().get("friends_search").equalsIgnoreCase("Off")) {
                                OpenPrivacy();
                                return;
                            }
                            showDialogs(resultData);
                        }
                    });
                    // Fills the shared like control from isLiked and likesCount.
                    setVisibleGone(viewHolder, resultData);


                    // A null badge image URL hides the badge image view; otherwise Glide loads the
                    // image into that view.
                    if (resultData.getBadgeDetails().getImgUrl() != null) {
                        Glide.with(context).load(resultData.getBadgeDetails().getImgUrl()).into(viewHolder.friendsEventsBinding.userBadgeImg);
                    } else {

                        viewHolder.friendsEventsBinding.userBadgeImg.setVisibility(View.GONE);
                    }
                    break;

                // Top-score rows reuse the badge text section with a plain sentence that has no
                // link and no badge image.
                case "topScore":
                    viewHolder.friendsEventsBinding.constraintLayoutEventText.setVisibility(View.VISIBLE);
                    String topScoreText = " is at the top of the Scoreboard this week ";
                    String accName = resultData.getDisplayName();
                    SpannableStringBuilder profile = new SpannableStringBuilder();
                    SpannableString span1 = new SpannableString(accName);
                    span1.setSpan(new StyleSpan(Typeface.BOLD), 0, accName.length(), 0);
                    span1.setSpan(new ForegroundColorSpan(Color.WHITE), 0, accName.length(), 0);
                    profile.append(span1);
                    span1 = new SpannableString(topScoreText);
                    // End 43 is the length of the fixed sentence, which starts and ends with a
                    // space, so the white color spans all of it.
                    span1.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 43, 0);
                    profile.append(span1);
                    viewHolder.friendsEventsBinding.txtViewBadge.setText(profile, TextView.BufferType.SPANNABLE);

                    if (!TextUtils.isEmpty(resultData.getImage())) {
                        viewHolder.friendsEventsBinding.profileImageInitialBadge.setVisibility(View.GONE);
                        Glide.with(context).load(resultData.getImage()).into(viewHolder.friendsEventsBinding.userBadgeImgProfile);
                    } else {
                        viewHolder.friendsEventsBinding.profileImageInitialBadge.setVisibility(View.VISIBLE);
                        viewHolder.friendsEventsBinding.userBadgeImgProfile.setVisibility(View.GONE);
                        viewHolder.friendsEventsBinding.profileImageInitialBadge.setText(getInitial(resultData.getDisplayName()).toUpperCase());
                        Drawable backRound = changeColor(viewHolder.friendsEventsBinding.profileImageInitialBadge.getBackground());
                        viewHolder.friendsEventsBinding.profileImageInitialBadge.setBackground(backRound);
                    }
                    setVisibleGone(viewHolder, resultData);
                    viewHolder.friendsEventsBinding.profileBadgeImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (UiUtils.showEventTriggerForSpartan(context, new onSubscriptionResultListener() {
                                @Override
                                public void onUserNotSubscribed() {
                                    longPressForStrongArmListener.openSubscriptionAlertDialog();
                                }
                            })) {
                            return;
                    }
                            userClickPosition = viewHolder.getLayoutPosition();
                            if (UiUtils.getPrivacy().get("friends_search").equalsIgnoreCase("Off")) {
                                OpenPrivacy();
                                return;
                            }
                            showDialogs(resultData);
                        }
                    });
                    // Top-score rows have no badge picture, so this view is hidden.
                    viewHolder.friendsEventsBinding.userBadgeImg.setVisibility(View.GONE);
                    break;

                // Points rows use the program banner section. The sentence is the name, " earned N
                // points in ", then a tappable class title; for 120 points the middle reads "
                // earned 120 points in ". The banner image and the title both open the class
                // details.
                case "pointsEarned":
                    viewHolder.friendsEventsBinding.constraintLayoutEventBannerImgForPrograms.setVisibility(View.VISIBLE);
                    SpannableStringBuilder pointsUser = new SpannableStringBuilder();
                    String pointsUserName = resultData.getDisplayName();

                    String DisplayPoints = " earned " + String.valueOf(resultData.getVideoDetails().getPointsEarned()) + " points in ";

                    SpannableString spanMan4 = new SpannableString(pointsUserName);
                    spanMan4.setSpan(new StyleSpan(Typeface.BOLD), 0, pointsUserName.length(), 0);
                    spanMan4.setSpan(new ForegroundColorSpan(Color.WHITE), 0, pointsUserName.length(), 0);
                    pointsUser.append(spanMan4);

                    SpannableString spanMan5 = new SpannableString(DisplayPoints);
                    spanMan5.setSpan(new ForegroundColorSpan(Color.WHITE), 0, DisplayPoints.length(), 0);
                    pointsUser.append(spanMan5);

                    // The title link logs a Link interaction and opens the class by its video id.
                    ClickableSpan pointsClickSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            if (UiUtils.showEventTriggerForSpartan(context, new onSubscriptionResultListener() {
                                @Override
                                public void onUserNotSubscribed() {
                                    longPressForStrongArmListener.openSubscriptionAlertDialog();
                                }
                            })) {
                                return;
                            }
                            segmentFeedTrigger("Link", selectedType, resultData.getFeedId(), resultData);
                            longPressForStrongArmListener.navigationToClassesDetails(resultData.getVideoDetails().getId());
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(0xfffffffe);
                            ds.setUnderlineText(false);
                        }
                    };

                    // A banner tap opens the class details after both gates without logging an
                    // analytics event.
                    viewHolder.friendsEventsBinding.bannerImgPrograms.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (UiUtils.showEventTriggerForSpartan(context, new onSubscriptionResultListener() {
                                @Override
                                public void onUserNotSubscribed() {
                                    longPressForStrongArmListener.openSubscriptionAlertDialog();
                                }
                            })) {
                                return;
                            }
                            if (UiUtils.getPrivacy().get("activity_feed").equalsIgnoreCase("Off")) {
                                OpenPrivacy();
                                return;
                            }
                            longPressForStrongArmListener.navigationToClassesDetails(resultData.getVideoDetails().getId());
                        }
                    });

                    SpannableString videoTitlePointData = new SpannableString(resultData.getVideoDetails().getTitle() + " ");
                    videoTitlePointData.setSpan(pointsClickSpan, 0, videoTitlePointData.length(), 0);
                    pointsUser.append(videoTitlePointData);

                    setVisibleGone(viewHolder, resultData);

                    // The owner's picture goes into the program section's avatar view. No
                    // initial-letter fallback is applied in this case.
                    Glide.with(context).load(resultData.getImage()).into(viewHolder.friendsEventsBinding.userBadgeImgProgram);

                    viewHolder.friendsEventsBinding.bannerTitleProgram.setText(pointsUser, TextView.BufferType.SPANNABLE);
                    viewHolder.friendsEventsBinding.bannerTitleProgram.setMovementMethod(LinkMovementMethod.getInstance());
                    // The banner shows the 16:9 graphic of the class's concept.
                    Glide.with(context).load(resultData.getVideoDetails().getConcept().getGraphics().getDimen16_9()).into(viewHolder.friendsEventsBinding.bannerImgPrograms);

                    // Profile tap in the program section: stores the layout position, checks
                    // friends_search, then runs showDialogs.
                    viewHolder.friendsEventsBinding.profileLayoutProgram.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            userClickPosition = viewHolder.getLayoutPosition();
                            if (UiUtils.getPrivacy().get("friends_search").equalsIgnoreCase("Off")) {
                                OpenPrivacy();
                                return;
                            }
                            showDialogs(resultData);
                        }
                    });
                    break;
                // Program-completed rows use the badge text section: the bold name, " completed ",
                // then a tappable program title that opens the program or collection by its
                // collection type and id.
                case "programCompleted":
                    viewHolder.friendsEventsBinding.constraintLayoutEventText.setVisibility(View.VISIBLE);
                    SpannableStringBuilder program = new SpannableStringBuilder();
                    String usName = resultData.getDisplayName();
                    SpannableString spanMan = new SpannableString(usName);
                    spanMan.setSpan(new StyleSpan(Typeface.BOLD), 0, usName.length(), 0);
                    spanMan.setSpan(new ForegroundColorSpan(0xFFFFFFFF), 0, usName.length(), 0);
                    program.append(spanMan);

                    String text = " completed ";  // this is static text
                    SpannableString spanMan1 = new SpannableString(text);
                    // End 11 equals the length of " completed ".
                    spanMan1.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 11, 0);
                    program.append(spanMan1);

                    ClickableSpan clickSpanTitle = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            if (UiUtils.showEventTriggerForSpartan(context, new onSubscriptionResultListener() {
                                @Override
                                public void onUserNotSubscribed() {
                                    longPressForStrongArmListener.openSubscriptionAlertDialog();
                                }
                            })) {
                                return;
                            }
                            segmentFeedTrigger("Link", selectedType, resultData.getFeedId(), resultData);
                            longPressForStrongArmListener.navigationToProgramAndCollection(resultData.getProgramDetails().getCollectionType(), resultData.getProgramDetails().getId());
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(0xFFBE2C27);
                            ds.setUnderlineText(false);

                        }
                    };
                    SpannableString programTitleSpan = new SpannableString(resultData.getProgramDetails().getTitle() + " ");
                    programTitleSpan.setSpan(clickSpanTitle, 0, programTitleSpan.length(), 0);
                    program.append(programTitleSpan);

                    viewHolder.friendsEventsBinding.txtViewBadge.setText(program, TextView.BufferType.SPANNABLE);
                    viewHolder.friendsEventsBinding.txtViewBadge.setMovementMethod(LinkMovementMethod.getInstance());

                    // When the 16:9 graphic is null, the badge image view is hidden and nothing is
                    // loaded into it.
                    if (resultData.getProgramDetails().getGraphics().getDimen16_9() != null) {
                        Glide.with(context).load(resultData.getProgramDetails().getGraphics().getDimen16_9()).into(viewHolder.friendsEventsBinding.userBadgeImg);
                    } else {
                        viewHolder.friendsEventsBinding.userBadgeImg.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(resultData.getImage())) {

                        viewHolder.friendsEventsBinding.profileImageInitialBadge.setVisibility(View.GONE);
                        Glide.with(context).load(resultData.getImage()).into(viewHolder.friendsEventsBinding.userBadgeImgProfile);
                    } else {

                        viewHolder.friendsEventsBinding.profileImageInitialBadge.setVisibility(View.VISIBLE);
                        viewHolder.friendsEventsBinding.userBadgeImgProfile.setVisibility(View.GONE);
                        viewHolder.friendsEventsBinding.profileImageInitialBadge.setText(getInitial(resultData.getDisplayName()).toUpperCase());
                        Drawable backRound = changeColor(viewHolder.friendsEventsBinding.profileImageInitialBadge.getBackground());
                        viewHolder.friendsEventsBinding.profileImageInitialBadge.setBackground(backRound);
                    }

                    setVisibleGone(viewHolder, resultData);
                    viewHolder.friendsEventsBinding.profileBadgeImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (UiUtils.showEventTriggerForSpartan(context, new onSubscriptionResultListener() {
                                @Override
                                public void onUserNotSubscribed() {
                                    longPressForStrongArmListener.openSubscriptionAlertDialog();
                                }
                            })) {
                                return;
                            }
                            userClickPosition = viewHolder.getLayoutPosition();
                            if (UiUtils.getPrivacy().get("friends_search").equalsIgnoreCase("Off")) {
                                OpenPrivacy();
                                return;
                            }
                            showDialogs(resultData);
                        }
                    });
                    break;
                // Program-started rows use the banner section like points rows. Here both the
                // title link and the banner image open the program or collection instead of a
                // class.
                case "programStarted":
                    viewHolder.friendsEventsBinding.constraintLayoutEventBannerImgForPrograms.setVisibility(View.VISIBLE);
                    SpannableStringBuilder programStarted = new SpannableStringBuilder();
                    String accountName = resultData.getDisplayName();
                    SpannableString spanMan2 = new SpannableString(accountName);
                    spanMan2.setSpan(new StyleSpan(Typeface.BOLD), 0, accountName.length(), 0);
                    spanMan2.setSpan(new ForegroundColorSpan(Color.WHITE), 0, accountName.length(), 0);
                    programStarted.append(spanMan2);

                    String started = " started ";  // this is static text
                    SpannableString spanMan3 = new SpannableString(started);
                    // End 9 equals the length of " started ".
                    spanMan3.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 9, 0);
                    programStarted.append(spanMan3);

                    ClickableSpan clickSpanProgramStarted = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            if (UiUtils.showEventTriggerForSpartan(context, new onSubscriptionResultListener() {
                                @Override
                                public void onUserNotSubscribed() {
                                    longPressForStrongArmListener.openSubscriptionAlertDialog();
                                }
                            })) {
                                return;
                            }
                            segmentFeedTrigger("Link", selectedType, resultData.getFeedId(), resultData);
                            longPressForStrongArmListener.navigationToProgramAndCollection(resultData.getProgramDetails().getCollectionType(), resultData.getProgramDetails().getId());
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            // This link takes its color from the colorAccentLight resource instead
                            // of a literal.
                            ds.setColor(context.getResources().getColor(R.color.colorAccentLight));
                            ds.setUnderlineText(false);
                        }
                    };

                    viewHolder.friendsEventsBinding.bannerImgPrograms.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (UiUtils.showEventTriggerForSpartan(context, new onSubscriptionResultListener() {
                                @Override
                                public void onUserNotSubscribed() {
                                    longPressForStrongArmListener.openSubscriptionAlertDialog();
                                }
                            })) {
                                return;
                            }
                            if (UiUtils.getPrivacy().get("activity_feed").equalsIgnoreCase("Off")) {
                                OpenPrivacy();
                                return;
                            }
                            longPressForStrongArmListener.navigationToProgramAndCollection(resultData.getProgramDetails().getCollectionType(), resultData.getProgramDetails().getId());
                        }
                    });

                    SpannableString videoTitleData = new SpannableString(resultData.getProgramDetails().getTitle() + " ");
                    videoTitleData.setSpan(clickSpanProgramStarted, 0, videoTitleData.length(), 0);
                    programStarted.append(videoTitleData);

                    Glide.with(context).load(resultData.getImage()).into(viewHolder.friendsEventsBinding.userBadgeImgProgram);

                    viewHolder.friendsEventsBinding.bannerTitleProgram.setText(programStarted, TextView.BufferType.SPANNABLE);
                    viewHolder.friendsEventsBinding.bannerTitleProgram.setMovementMethod(LinkMovementMethod.getInstance());
                    Glide.with(context).load(resultData.getProgramDetails().getGraphics().getDimen16_9()).into(viewHolder.friendsEventsBinding.bannerImgPrograms);

                    // When the owner image is empty, the avatar view is hidden and its
                    // initial-letter view is shown. A non-empty image is loaded into the same
                    // avatar view a second time.
                    if (!TextUtils.isEmpty(resultData.getImage())) {
                        Glide.with(context).load(resultData.getImage()).into(viewHolder.friendsEventsBinding.userBadgeImgProgram);
                    } else {
                        viewHolder.friendsEventsBinding.profileImageInitialProgram.setVisibility(View.VISIBLE);
                        viewHolder.friendsEventsBinding.userBadgeImgProgram.setVisibility(View.GONE);
                        viewHolder.friendsEventsBinding.profileImageInitialProgram.setText(getInitial(resultData.getDisplayName()).toUpperCase());
                        Drawable backRound = changeColor(viewHolder.friendsEventsBinding.profileImageInitialProgram.getBackground());
                        viewHolder.friendsEventsBinding.profileImageInitialProgram.setBackground(backRound);
                    }
                    setVisibleGone(viewHolder, resultData);

                    viewHolder.friendsEventsBinding.profileLayoutProgram.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (UiUtils.showEventTriggerForSpartan(context, new onSubscriptionResultListener() {
                                @Override
                                public void onUserNotSubscribed() {
                                    longPressForStrongArmListener.openSubscriptionAlertDialog();
                                }
                            })) {
                                return;
                            }
                            userClickPosition = viewHolder.getLayoutPosition();
                            if (UiUtils.getPrivacy().get("friends_search").equalsIgnoreCase("Off")) {
                                OpenPrivacy();
                                return;
                            }
                            showDialogs(resultData);
                        }
                    });
                    break;

                // Booking rows use the button section. With video details, the text reads: the
                // name, " is attending ", the tappable class title, the class date, then "at" with
                // the start time and zone initials.
                case "interactiveClassBooked":
                    viewHolder.friendsEventsBinding.constraintLayoutEventButton.setVisibility(View.VISIBLE);
                    if (resultData.getVideoDetails() != null) {
                        SpannableStringBuilder attending = new SpannableStringBuilder();
                        String attendingUserName = resultData.getDisplayName();
                        SpannableString attendingSpan = new SpannableString(attendingUserName);
                        attendingSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, attendingUserName.length(), 0);
                        attendingSpan.setSpan(new ForegroundColorSpan(Color.WHITE), 0, attendingUserName.length(), 0);
                        attending.append(attendingSpan);

                        String attendingText = " is attending ";
                        SpannableString attendingTextSpan = new SpannableString(attendingText);
                        // End 14 equals the length of " is attending ".
                        attendingTextSpan.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 14, 0);
                        attending.append(attendingTextSpan);


                        ClickableSpan clickSpan6 = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                if (UiUtils.showEventTriggerForSpartan(context, new onSubscriptionResultListener() {
                                    @Override
                                    public void onUserNotSubscribed() {
                                        longPressForStrongArmListener.openSubscriptionAlertDialog();
                                    }
                                })) {
                                    return;
                                }
                                segmentFeedTrigger("Link", selectedType, resultData.getFeedId(), resultData);
                                // Tapping the class title logs a Link interaction and passes the
                                // class permalink to takeThisClassTogether, the same call the Take
                                // This button makes.
                                longPressForStrongArmListener.takeThisClassTogether(resultData.getVideoDetails().getPermaLink());

                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(0xFF47FFCA);
                                ds.setUnderlineText(false);

                            }
                        };
                        SpannableString videoTitleBooked = new SpannableString(resultData.getVideoDetails().getTitle() + " ");
                        videoTitleBooked.setSpan(clickSpan6, 0, videoTitleBooked.length(), 0);
                        attending.append(videoTitleBooked);

                        //date showing format
                        SimpleDateFormat inputFormat = new SimpleDateFormat(DATE_FORMAT_I);
                        SimpleDateFormat outputFormat = new SimpleDateFormat(DATE_FORMAT_O);

                        // A trailing literal Z is replaced with +0000, because the Z letter in
                        // SimpleDateFormat expects a numeric RFC 822 offset. An explicit offset
                        // such as -0500 is left as it is. The parsed instant is then formatted in
                        // the device's default time zone.
                        Date date = null;
                        try {
                            date = inputFormat.parse(resultData.getVideoDetails().getFormattedDate().replaceAll("Z$", "+0000"));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        String outputText = outputFormat.format(date);

                        SpannableString classDate = new SpannableString(outputText + " ");
                        classDate.setSpan(new ForegroundColorSpan(Color.WHITE), 0, outputText.length(), 0);
                        attending.append(classDate);
                        TimeZone timeZone = TimeZone.getDefault();
                        // Builds zone initials from the default time zone's long display name. The
                        // regex deletes every letter that is not at the start of a word and every
                        // non-letter, so "Pacific Standard Time" becomes "PST". The result is
                        // upper-cased before display.
                        String zoneInitials = timeZone.getDisplayName().replaceAll("\\B.|\\P{L}", "");

                        SpannableString classStartTime = new SpannableString("at " + resultData.getVideoDetails().getStartTime() + " " + zoneInitials.toUpperCase());
                        classStartTime.setSpan(new ForegroundColorSpan(Color.WHITE), 0, classStartTime.length(), 0);
                        attending.append(classStartTime);

                        viewHolder.friendsEventsBinding.txtViewNeous.setText(attending, TextView.BufferType.SPANNABLE);
                        viewHolder.friendsEventsBinding.txtViewNeous.setMovementMethod(LinkMovementMethod.getInstance());

                        // Friends who have not booked this class see the Take This button, which
                        // logs a Take Class Together interaction and passes the permalink on. If
                        // they have booked, a static layout shows instead. Non-friends, and rows
                        // without video details, get no button.
                        if (resultData.isFriend()) {
                            if (!resultData.getVideoDetails().isBooked()) {
                                viewHolder.friendsEventsBinding.friendsStaticLayout.setVisibility(View.GONE);
                                viewHolder.friendsEventsBinding.btnTakeThis.setVisibility(View.VISIBLE);
                                viewHolder.friendsEventsBinding.btnTakeThis.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (UiUtils.showEventTriggerForSpartan(context, new onSubscriptionResultListener() {
                                            @Override
                                            public void onUserNotSubscribed() {
                                                longPressForStrongArmListener.openSubscriptionAlertDialog();
                                            }
                                        })) {
                                            return;
                                        }
                                        if (UiUtils.getPrivacy().get("activity_feed").equalsIgnoreCase("Off")) {
                                            OpenPrivacy();
                                        } else {
                                            segmentFeedTrigger("Take Class Together", selectedType, resultData.getFeedId(), resultData);
                                            longPressForStrongArmListener.takeThisClassTogether(resultData.getVideoDetails().getPermaLink());
                                        }
                                    }
                                });
                            } else {
                                viewHolder.friendsEventsBinding.friendsStaticLayout.setVisibility(View.VISIBLE);
                                viewHolder.friendsEventsBinding.btnTakeThis.setVisibility(View.GONE);
                            }
                        } else {
                            viewHolder.friendsEventsBinding.btnTakeThis.setVisibility(View.GONE);
                            viewHolder.friendsEventsBinding.txtViewNeous.setVisibility(View.VISIBLE);
                        }
                    } else {
                        viewHolder.friendsEventsBinding.btnTakeThis.setVisibility(View.GONE);
                        viewHolder.friendsEventsBinding.txtViewNeous.setVisibility(View.VISIBLE);
                    }

                    if (!TextUtils.isEmpty(resultData.getImage())) {
                        Glide.with(context).load(resultData.getImage()).into(viewHolder.friendsEventsBinding.userEventImgProfile);
                    } else {

                        Log.d("colorChangeLock", "CheckColor");
                        viewHolder.friendsEventsBinding.profileImageInitialImgEvent.setVisibility(View.VISIBLE);
                        viewHolder.friendsEventsBinding.userEventImgProfile.setVisibility(View.GONE);
                        viewHolder.friendsEventsBinding.profileImageInitialImgEvent.setText(getInitial(resultData.getDisplayName()).toUpperCase());
                        Drawable backRound = changeColor(viewHolder.friendsEventsBinding.profileImageInitialImgEvent.getBackground());
                        viewHolder.friendsEventsBinding.profileImageInitialImgEvent.setBackground(backRound);
                    }


                    setVisibleGone(viewHolder, resultData);

                    viewHolder.friendsEventsBinding.imageEvent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (UiUtils.showEventTriggerForSpartan(context, new onSubscriptionResultListener() {
                                @Override
                                public void onUserNotSubscribed() {
                                    longPressForStrongArmListener.openSubscriptionAlertDialog();
                                }
                            })) {
                                return;
                            }
                            userClickPosition = viewHolder.getLayoutPosition();
                            if (UiUtils.getPrivacy().get("friends_search").equalsIgnoreCase("Off")) {
                                OpenPrivacy();
                                return;
                            }
                            showDialogs(resultData);
                        }
                    });
                    break;
                case "attendedInteractiveClass":
                    viewHolder.friendsEventsBinding.constraintLayoutEventBannerImg.setVisibility(View.VISIBLE);
                    Glide.with(context).load(resultData.getVideoDetails().getConcept().getGraphics().getDimen16_9()).into(viewHolder.friendsEventsBinding.bannerImg);

                    SpannableStringBuilder attendingClass = new SpannableStringBuilder();
                    String member = "";
                    // Pluralizes on the participant count: 1 gives "1 member attended a " and 3
                    // gives "3 members attended a ". A count of 0 also takes the singular form,
                    // because the test is greater than 1.
                    if (resultData.getParticipantsList().size() > 1) {
                        member = " members attended a ";
                        member = resultData.getParticipantsList().size() + member;
                    } else {
                        member = " member attended a ";
                        member = resultData.getParticipantsList().size() + member;
                    }
                    SpannableString memberAttended = new SpannableString(member);
                    memberAttended.setSpan(new ForegroundColorSpan(Color.WHITE), 0, member.length(), 0);
                    attendingClass.append(memberAttended);

                    ClickableSpan clickSpan7 = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            if (UiUtils.showEventTriggerForSpartan(context, new onSubscriptionResultListener() {
                                @Override
                                public void onUserNotSubscribed() {
                                    longPressForStrongArmListener.openSubscriptionAlertDialog();
                                }
                            })) {
                                return;
                            }
                            segmentFeedTrigger("Link", selectedType, resultData.getFeedId(), resultData);
                            longPressForStrongArmListener.navigateToConceptPage(resultData.getVideoDetails().getConcept().getId());

                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(0xFF47FFCA);
                            ds.setUnderlineText(false);
                        }
                    };
                    SpannableString videoTitleAttendedClass = new SpannableString(resultData.getVideoDetails().getTitle() + " ");
                    videoTitleAttendedClass.setSpan(clickSpan7, 0, videoTitleAttendedClass.length(), 0);
                    attendingClass.append(videoTitleAttendedClass);

                    SpannableString interactiveClass = new SpannableString("class on NEO Us ");
                    interactiveClass.setSpan(new ForegroundColorSpan(Color.WHITE), 0, interactiveClass.length(), 0);
                    attendingClass.append(interactiveClass);

                    viewHolder.friendsEventsBinding.participantBannerTitle.setText(attendingClass, TextView.BufferType.SPANNABLE);
                    viewHolder.friendsEventsBinding.participantLayout.setVisibility(View.VISIBLE);

                    // Horizontal strip of participants. A new adapter and layout manager are
                    // created on each bind of this row.
                    ParticipantListHorizontalAdapter arrayAdapter =
                            new ParticipantListHorizontalAdapter(resultData.getParticipantsList(), Glide.with(context), 4, true, context);
                    viewHolder.friendsEventsBinding.bannerRecyclerView.setHasFixedSize(true);
                    viewHolder.friendsEventsBinding.bannerRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    viewHolder.friendsEventsBinding.bannerRecyclerView.setAdapter(arrayAdapter);
                    setVisibleGone(viewHolder, resultData);
                    break;
                // Recent-workout rows hide the shared like control and fill up to four thumbnail
                // slots from the videos list. Each tap stores its slot index in
                // selectedIndexForRecentClass before logging, so the analytics properties describe
                // the tapped video.
                case "recentlyCompletedWorkouts":
                    viewHolder.friendsEventsBinding.frameLayoutForStrongCount.setVisibility(View.GONE);
                    viewHolder.friendsEventsBinding.constraintLayoutNewEventBanner.setVisibility(View.VISIBLE);
                    if (resultData.getVideos().size() > 0) {
                        Glide.with(context).load(resultData.getVideos().get(0).getThumbnail()).into(viewHolder.friendsEventsBinding.imgViewOne);
                        viewHolder.friendsEventsBinding.imgViewOne.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (UiUtils.showEventTriggerForSpartan(context, new onSubscriptionResultListener() {
                                    @Override
                                    public void onUserNotSubscribed() {
                                        longPressForStrongArmListener.openSubscriptionAlertDialog();
                                    }
                                })) {
                                    return;
                                }
                                if (UiUtils.getPrivacy().get("activity_feed").equalsIgnoreCase("Off")) {
                                    OpenPrivacy();
                                    return;
                                }
                                selectedIndexForRecentClass = 0;
                                segmentFeedTrigger("Link", selectedType, resultData.getFeedId(), resultData);
                                longPressForStrongArmListener.navigationToClassesDetails(resultData.getVideos().get(0).getId());
                            }
                        });
                    }
                    // Slots past the end of the list stay visible with a transparent background.
                    // For two videos, slots one and two get thumbnails and listeners, while slots
                    // three and four stay empty. The first slot has no such else branch.
                    if (resultData.getVideos().size() > 1) {
                        Glide.with(context).load(resultData.getVideos().get(1).getThumbnail()).into(viewHolder.friendsEventsBinding.imgViewTwo);
                        viewHolder.friendsEventsBinding.imgViewTwo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (UiUtils.showEventTriggerForSpartan(context, new onSubscriptionResultListener() {
                                    @Override
                                    public void onUserNotSubscribed() {
                                        longPressForStrongArmListener.openSubscriptionAlertDialog();
                                    }
                                })) {
                                    return;
                                }
                                if (UiUtils.getPrivacy().get("activity_feed").equalsIgnoreCase("Off")) {
                                    OpenPrivacy();
                                    return;
                                }
                                selectedIndexForRecentClass = 1;
                                segmentFeedTrigger("Link", selectedType, resultData.getFeedId(), resultData);
                                longPressForStrongArmListener.navigationToClassesDetails(resultData.getVideos().get(1).getId());
                            }
                        });
                    } else {
                        viewHolder.friendsEventsBinding.imgViewTwo.setVisibility(View.VISIBLE);
                        viewHolder.friendsEventsBinding.imgViewTwo.setBackgroundResource(android.R.color.transparent);
                    }
                    if (resultData.getVideos().size() > 2) {
                        Glide.with(context).load(resultData.getVideos().get(2).getThumbnail()).into(viewHolder.friendsEventsBinding.imgViewThree);
                        viewHolder.friendsEventsBinding.imgViewThree.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (UiUtils.showEventTriggerForSpartan(context, new onSubscriptionResultListener() {
                                    @Override
                                    public void onUserNotSubscribed() {
                                        longPressForStrongArmListener.openSubscriptionAlertDialog();
                                    }
                                })) {
                                    return;
                                }
                                if (UiUtils.getPrivacy().get("activity_feed").equalsIgnoreCase("Off")) {
                                    OpenPrivacy();
                                    return;
                                }
                                selectedIndexForRecentClass = 2;
                                segmentFeedTrigger("Link", selectedType, resultData.getFeedId(), resultData);
                                longPressForStrongArmListener.navigationToClassesDetails(resultData.getVideos().get(2).getId());
                            }
                        });
                    } else {
                        viewHolder.friendsEventsBinding.imgViewThree.setVisibility(View.VISIBLE);
                        viewHolder.friendsEventsBinding.imgViewThree.setBackgroundResource(android.R.color.transparent);
                    }
                    if (resultData.getVideos().size() > 3) {
                        Glide.with(context).load(resultData.getVideos().get(3).getThumbnail()).into(viewHolder.friendsEventsBinding.imgViewFour);
                        viewHolder.friendsEventsBinding.imgViewFour.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (UiUtils.showEventTriggerForSpartan(context, new onSubscriptionResultListener() {
                                    @Override
                                    public void onUserNotSubscribed() {
                                        longPressForStrongArmListener.openSubscriptionAlertDialog();
                                    }
                                })) {
                                    return;
                                }
                                if (UiUtils.getPrivacy().get("activity_feed").equalsIgnoreCase("Off")) {
                                    OpenPrivacy();
                                    return;
                                }
                                selectedIndexForRecentClass = 3;
                                segmentFeedTrigger("Link", selectedType, resultData.getFeedId(), resultData);
                                longPressForStrongArmListener.navigationToClassesDetails(resultData.getVideos().get(3).getId());
                            }
                        });
                    } else {
                        viewHolder.friendsEventsBinding.imgViewFour.setVisibility(View.VISIBLE);
                        viewHolder.friendsEventsBinding.imgViewFour.setBackgroundResource(android.R.color.transparent);
                    }
                    break;
                // Post rows hide the shared like control and use the user-event section. It holds
                // the author and relative time, the description with clickable mentions, an
                // optional More label, an image pager, comments, and the post's own like and
                // comment counts.
                case "post":
                    viewHolder.friendsEventsBinding.frameLayoutForStrongCount.setVisibility(View.GONE);

                    viewHolder.friendsEventsBinding.constraintLayoutUserEvent.setVisibility(View.VISIBLE);
                    String moreText = " More";
                    // The preview keeps at most the first 125 characters, after a leading newline.
                    // For a 200-character description the preview is 126 characters long and More
                    // is appended below. Mentions past the cut are not found by addClickablePart.
                    String descriptionPreview = "\n" + resultData.getDescription().substring(0, Math.min(resultData.getDescription().length(), 125));
                    // The suffix is a bullet followed by the relative time from
                    // compareBetweenTwoDays, for example " • 3 days ago". If the date fails to
                    // parse, it is only the bullet with spaces around it.
                    String timeSuffix = " \u2022 " + compareBetweenTwoDays(resultData.getCreatedAt(), resultData.getFeedId());
                    SpannableStringBuilder postEvent = new SpannableStringBuilder();
                    String writer = resultData.getUserDetails().getDisplayName() + timeSuffix;
                    SpannableString writerSpan = new SpannableString(writer);

                    // Bold covers only the author name and white covers the whole line. The gray
                    // span is set after the white one over the suffix, whose start (writer length
                    // minus suffix length) equals the name length.
                    writerSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, resultData.getUserDetails().getDisplayName().length(), 0);
                    writerSpan.setSpan(new ForegroundColorSpan(Color.WHITE), 0, writer.length(), 0);
                    writerSpan.setSpan(new ForegroundColorSpan(Color.GRAY), writer.length() - timeSuffix.length(), writer.length(), 0);
                    postEvent.append(writerSpan);
                    // Lets the mention spans in the description receive taps.
                    viewHolder.friendsEventsBinding.userEventBanner.setMovementMethod(LinkMovementMethod.getInstance());
                    // addClickablePart also attaches the banner's own click listener, which opens
                    // the post unless a mention in this row has been tapped.
                    postEvent.append(addClickablePart(descriptionPreview, resultData, viewHolder));

                    // " More" is shown only when the description was cut at 125 characters.
                    if (resultData.getDescription().length() > 125) {
                        int clr = Color.parseColor("#BE2C27");
                        SpannableString moreTextBtn = new SpannableString(moreText);
                        moreTextBtn.setSpan(new ForegroundColorSpan(clr), 0, moreText.length(), 0);
                        postEvent.append(moreTextBtn);
                    }

                    viewHolder.friendsEventsBinding.userEventBanner.setText(postEvent, TextView.BufferType.SPANNABLE);


                    // Taps anywhere on the post layout, or on its comment control, open the post
                    // through postNavigator after both gates.
                    viewHolder.friendsEventsBinding.userEventsLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (UiUtils.showEventTriggerForSpartan(context, new onSubscriptionResultListener() {
                                @Override
                                public void onUserNotSubscribed() {
                                    longPressForStrongArmListener.openSubscriptionAlertDialog();
                                }
                            })) {
                                return;
                            }
                            if (UiUtils.getPrivacy().get("activity_feed").equalsIgnoreCase("Off")) {
                                OpenPrivacy();
                                return;
                            }
                            longPressForStrongArmListener.postNavigator(resultData.getFeedId());
                        }
                    });

                    viewHolder.friendsEventsBinding.userEventframeLayoutForComment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (UiUtils.showEventTriggerForSpartan(context, new onSubscriptionResultListener() {
                                @Override
                                public void onUserNotSubscribed() {
                                    longPressForStrongArmListener.openSubscriptionAlertDialog();
                                }
                            })) {
                                return;
                            }
                            if (UiUtils.getPrivacy().get("activity_feed").equalsIgnoreCase("Off")) {
                                OpenPrivacy();
                                return;
                            }
                            longPressForStrongArmListener.postNavigator(resultData.getFeedId());
                        }
                    });


                    // The pager appears only when the post has images. CardImagePagerAdapter calls
                    // onImageClick here, which opens the post. The dots are hidden for a single
                    // image.
                    if (resultData.getImages() != null && resultData.getImages().size() > 0) {
                        viewHolder.friendsEventsBinding.postViewPager.setVisibility(View.VISIBLE);
                        CardImagePagerAdapter cardImagePagerAdapter = new CardImagePagerAdapter(context, this, resultData.getImages(), true, position, resultData.getFeedId());
                        viewHolder.friendsEventsBinding.viewPager.setAdapter(cardImagePagerAdapter);
                        viewHolder.friendsEventsBinding.dotsIndicator.setViewPager(viewHolder.friendsEventsBinding.viewPager);
                        if (resultData.getImages().size() <= 1) {
                            viewHolder.friendsEventsBinding.dotsIndicator.setVisibility(View.GONE);
                        }
                    }
                    // Post profile tap: it reads the post's user details instead of the owner
                    // fields used by showDialogs. Friends open their detail page, a pending
                    // request opens the revoke dialog, a received request opens the friend list,
                    // and anyone else gets the send-request dialog.
                    viewHolder.friendsEventsBinding.userEventProfileLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (UiUtils.showEventTriggerForSpartan(context, new onSubscriptionResultListener() {
                                @Override
                                public void onUserNotSubscribed() {
                                    longPressForStrongArmListener.openSubscriptionAlertDialog();
                                }
                            })) {
                                return;
                            }
                            userClickPosition = viewHolder.getLayoutPosition();
                            if (UiUtils.getPrivacy().get("friends_search").equalsIgnoreCase("Off")) {
                                OpenPrivacy();
                                return;
                            }
                            // Resets the click type so a confirmation from this dialog is reported
                            // as a profile action, even after an earlier mention tap.
                            clickType = "profileClick";
                            if (resultData.getUserDetails().isFriend()) {
                                longPressForStrongArmListener.navigateToFriendDetailPage(resultData.getUserDetails().getUserId());
                            } else if (resultData.isFriendRequestReceived() || resultData.isFriendRequestPending()) {
                                if (resultData.isFriendRequestPending()) {
                                    removeClicked(resultData.getUserDetails().getUserId(), "revokereq", resultData.getUserDetails().getDisplayName(), resultData.getUserDetails().getImageUri());
                                } else if (resultData.isFriendRequestReceived()) {
                                    openFriendList();
                                }
                            } else {
                                NotFriendDialog(resultData.getUserDetails().getUserId(), resultData.getUserDetails().getImageUri(), resultData.getUserDetails().getDisplayName(), resultData.getUserDetails().getState(), "sendreq");
                            }
                        }
                    });

                    // A URI of three characters or fewer is treated as missing and replaced by the
                    // initial-letter view.
                    if (!TextUtils.isEmpty(resultData.getUserDetails().getImageUri()) && resultData.getUserDetails().getImageUri().length() > 3) {
                        Glide.with(context).load(resultData.getUserDetails().getImageUri()).into(viewHolder.friendsEventsBinding.userEventUserBadgeImg);
                    } else {
                        viewHolder.friendsEventsBinding.userEventUserBadgeImgText.setVisibility(View.VISIBLE);
                        viewHolder.friendsEventsBinding.userEventUserBadgeImg.setVisibility(View.GONE);
                        viewHolder.friendsEventsBinding.userEventUserBadgeImgText.setText(getInitial(resultData.getUserDetails().getDisplayName()).toUpperCase());
                        Drawable backRound = changeColor(viewHolder.friendsEventsBinding.userEventUserBadgeImgText.getBackground());
                        viewHolder.friendsEventsBinding.userEventUserBadgeImgText.setBackground(backRound);
                    }
                    // With at least one comment, the list, the timeline and a comment adapter are
                    // shown. That adapter reports friend actions back through the two FromComment
                    // methods. Counts above 2 add a link such as "View all 5 comments" that opens
                    // the post.
                    if (resultData.getComments() != null && resultData.getComments().size() > 0) {
                        viewHolder.friendsEventsBinding.userCommentsList.setVisibility(View.VISIBLE);
                        viewHolder.friendsEventsBinding.timeLine.setVisibility(View.VISIBLE);
                        UserEventsPostCommentAdapter userEventsPostCommentAdapter = new UserEventsPostCommentAdapter(context, resultData, viewHolder.getLayoutPosition(), this);
                        viewHolder.friendsEventsBinding.userpostCommentRecyclerView.setHasFixedSize(true);
                        viewHolder.friendsEventsBinding.userpostCommentRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                        viewHolder.friendsEventsBinding.userpostCommentRecyclerView.setAdapter(userEventsPostCommentAdapter);
                        if (resultData.getCommentsCount() > 2) {
                            String viewMatch = "View all ";
                            viewMatch = viewMatch + resultData.getCommentsCount() + " comments";
                            viewHolder.friendsEventsBinding.moreComments.setText(viewMatch);
                            viewHolder.friendsEventsBinding.moreComments.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    longPressForStrongArmListener.postNavigator(resultData.getFeedId());
                                }
                            });
                        } else {
                            viewHolder.friendsEventsBinding.moreComments.setVisibility(View.GONE);

                        }
                    } else {
                        viewHolder.friendsEventsBinding.moreComments.setVisibility(View.GONE);
                        viewHolder.friendsEventsBinding.userCommentsList.setVisibility(View.GONE);
                        viewHolder.friendsEventsBinding.timeLine.setVisibility(View.GONE);
                    }

                    // Post like display: liked posts, and posts with any likes, show the count in
                    // white; zero likes give a gray icon and no count. Only the liked branch also
                    // forces the count view visible.
                    if (resultData.isLiked()) {
                        int clr = Color.parseColor("#FFFFFF");
                        viewHolder.friendsEventsBinding.userEventStrongArmSelection.setImageTintList(ColorStateList.valueOf(clr));
                        viewHolder.friendsEventsBinding.userEventframeLayoutForStrongCount.setVisibility(View.VISIBLE);
                        viewHolder.friendsEventsBinding.userEventStrongCount.setVisibility(View.VISIBLE);
                        viewHolder.friendsEventsBinding.userEventStrongCount.setText(resultData.getLikesCount() + "");
                        viewHolder.friendsEventsBinding.userEventStrongCount.setTextColor(clr);
                    } else if (resultData.getLikesCount() > 0) {
                        int clr = Color.parseColor("#FFFFFF");
                        viewHolder.friendsEventsBinding.userEventStrongArmSelection.setImageTintList(ColorStateList.valueOf(clr));
                        viewHolder.friendsEventsBinding.userEventframeLayoutForStrongCount.setVisibility(View.VISIBLE);
                        viewHolder.friendsEventsBinding.userEventStrongCount.setText(resultData.getLikesCount() + "");
                        viewHolder.friendsEventsBinding.userEventStrongCount.setTextColor(clr);
                    } else {
                        int clr = Color.parseColor("#636363");
                        viewHolder.friendsEventsBinding.userEventStrongArmSelection.setImageTintList(ColorStateList.valueOf(clr));
                        viewHolder.friendsEventsBinding.userEventframeLayoutForStrongCount.setVisibility(View.VISIBLE);
                        viewHolder.friendsEventsBinding.userEventStrongCount.setVisibility(View.GONE);
                    }

                    // Comment control: a white icon and count when there are comments, otherwise a
                    // gray icon with the count hidden.
                    if (resultData.getCommentsCount() > 0) {
                        int clr = Color.parseColor("#FFFFFF");
                        viewHolder.friendsEventsBinding.userEventCommentSelection.setImageTintList(ColorStateList.valueOf(clr));
                        viewHolder.friendsEventsBinding.userEventCommentSelection.setVisibility(View.VISIBLE);
                        viewHolder.friendsEventsBinding.userEventCommentCount.setText(resultData.getCommentsCount() + "");
                        viewHolder.friendsEventsBinding.userEventCommentCount.setTextColor(clr);
                    } else {
                        int clr = Color.parseColor("#636363");
                        viewHolder.friendsEventsBinding.userEventCommentSelection.setImageTintList(ColorStateList.valueOf(clr));
                        viewHolder.friendsEventsBinding.userEventCommentCount.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // Any exception while binding is printed, and the rest of this row's setup is skipped,
            // keeping whatever was already set.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Counts prompt items and event items alike, since both live in the same list.
        return result.size();
    }

    /**
     * Holds the event-row binding. Bind code and clickActionFunc reach child views through it.
     */
    public class FriendsEventRowViewHolder extends RecyclerView.ViewHolder {
        private FriendsEventsBinding friendsEventsBinding;

        public FriendsEventRowViewHolder(FriendsEventsBinding friendsEventsBinding) {
            super(friendsEventsBinding.getRoot());
            this.friendsEventsBinding = friendsEventsBinding;
        }
    }

    /**
     * Holds the subscription prompt binding, which gives access to its title, body, benefits text
     * and subscribe button.
     */
    public class SubscriptionPromptViewHolder extends RecyclerView.ViewHolder {
        private ViewSubscriptionPromptBinding viewSubscriptionPromptBinding;

        public SubscriptionPromptViewHolder(ViewSubscriptionPromptBinding viewSubscriptionPromptBinding) {
            super(viewSubscriptionPromptBinding.getRoot());
            this.viewSubscriptionPromptBinding = viewSubscriptionPromptBinding;
        }
    }

    /**
     * Turns a date string into a relative label. Today and the given date are both read with a
     * date-only pattern, so the time of day is ignored and only the leading yyyy-MM-dd part
     * counts. Any parse failure returns an empty string.
     */
    public String compareBetweenTwoDays(String compareTo, String fId) {
        String diffText = "";
        long diff;
        try {
            long diffDays, diffWeek, mon, years;
            SimpleDateFormat sdfNow = new SimpleDateFormat("yyyy-MM-dd");
            String strDate = sdfNow.format(new Date());
            Date parsedToday = sdfNow.parse(strDate);
            Date parsedDate = sdfNow.parse(compareTo);
            // The difference is absolute, so a future date gets the same label as a past date the
            // same number of days away.
            diff = Math.abs(parsedToday.getTime() - parsedDate.getTime());
            diffDays = diff / (24 * 60 * 60 * 1000);
            // The week divisor, 604,800,000 ms, still fits in int arithmetic. The year divisor
            // would overflow int, so it starts from 365L and is computed as a long. Months divide
            // by a 30.41666666-day average as a double and are then truncated.
            diffWeek = diff / (7 * 24 * 60 * 60 * 1000);
            mon = (long) (diff / (30.41666666 * 24 * 60 * 60 * 1000));
            years = diff / (365L * 24 * 60 * 60 * 1000);

            // Worked cases: 0 days gives "Today" and 1 gives "1 day ago". 6 gives "6 days ago", 10
            // gives "1 weeks ago", and 30 gives "4 weeks ago" because 30 / 30.42 truncates to 0
            // months. 45 gives "1 months ago", and 400 gives "1 years ago".
            if (diffDays == 0) {
                diffText = "Today";
            } else if (diffDays == 1) {
                diffText = "1 day ago";
            } else if (diffWeek < 1) {
                diffText = (diffDays) + " days ago";
            } else if (mon < 1) {
                diffText = (diffWeek) + " weeks ago";
            } else if (years < 1) {
                diffText = (mon) + " months ago";
            } else {
                diffText = (years) + " years ago";
            }
        } catch (Exception ignored) {
        }
        return diffText;
    }

    /**
     * Image pager tap. The feed id alone is enough to open the post, so the position is not passed
     * on.
     */
    @Override
    public void onImageClick(int position, String feedId) {
        longPressForStrongArmListener.postNavigator(feedId);
    }

    /**
     * Forwards friend actions raised inside the comment list to the host unchanged, including the
     * comment position. The adapter's own dialog callbacks send 0 in that place.
     */
    @Override
    public void sendFriendRequestFromComment(String id, String url, String name, int i, String clickType, int mentionPosition, int commentPosition) {
        longPressForStrongArmListener.sendFriendRequest(id, url, name, i, clickType, mentionPosition, commentPosition);
    }

    /**
     * Same forwarding for revoke requests that come from the comment list.
     */
    @Override
    public void revokeFriendRequestFromComment(String id, String url, String name, int i, String clickType, int mentionPosition, int commentPosition) {
        longPressForStrongArmListener.revokeFriendRequest(id, url, name, i, clickType, mentionPosition, commentPosition);
    }

    /**
     * Host callbacks for navigation, likes, class booking and friend requests. The adapter calls
     * them after its own gates and supplies the ids, permalinks and positions each one needs.
     */
    public interface LongPressForStrongArmListener {
        void navigationToClassesDetails(String itemId);

        void navigationToGenre(String masterGenreID, String genreName);

        void navigationToProgramAndCollection(String collectionType, String itemId);

        void postNavigator(String fId);

        void longClickforLikedUser(String feedId);

        void strongArmApiCall(String feedId, int position);

        void takeThisClassTogether(String permaLink);

        void navigateToConceptPage(String conceptID);

        void navigateToFriendDetailPage(String id);

        void openSubscriptionAlertDialog();

        void mentionNavigator(String fId);

        void sendFriendRequest(String id, String url, String name, int i, String clickType, int mentionPosition, int commentPosition);

        void revokeFriendRequest(String id, String url, String name, int i, String clickType, int mentionPosition, int commentPosition);
    }

    /**
     * Returns the first character for avatar placeholders. A null or empty name falls back to a
     * fixed word, so the result is "A" and empty input never throws. Callers upper-case the
     * result.
     */
    public String getInitial(String name) {
        if (TextUtils.isEmpty(name)) {
            name = "AnonymousId";
        }
        return name.substring(0, 1);
    }

    /**
     * Sets a white fill on a GradientDrawable and returns that same object, so the view's current
     * background changes in place. Any other drawable type is returned unchanged.
     */
    public Drawable changeColor(Drawable mDrawable) {
        GradientDrawable gradientDrawable = null;
        if (mDrawable instanceof GradientDrawable) {
            // cast to 'GradientDrawable'
            gradientDrawable = (GradientDrawable) mDrawable;
            gradientDrawable.setColor(Color.parseColor("#ffffff"));
        }
        if (gradientDrawable != null) {
            return gradientDrawable;
        }
        return mDrawable;
    }

    /**
     * Opens the send-request dialog for a user. It stops if a fragment tagged "dialog" is already
     * present, and stops if UiUtils.showEventTrigger says so. It opens the current user's own
     * detail page when the id is theirs, and otherwise shows FriendReqestDialogFragment with this
     * adapter as its listener.
     */
    public void NotFriendDialog(String id, String imgUrl, String name, String type, String clickType) {
        Fragment prev = ((AppCompatActivity) context).getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            return;
        }
        if (UiUtils.showEventTrigger(context, ((AppCompatActivity) context).getSupportFragmentManager())) {
            return;
        }
        // Tapping your own name replaces fragment_container with your own FriendsDetailFragment on
        // the back stack, instead of showing a request dialog.
        if (id.equals(SpartanApplication.getSpartanUser().user_id)) {
            ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,
                    new FriendsDetailFragment(SpartanApplication.getSpartanUser().user_id,true))
                    .addToBackStack(null)
                    .commit();
        } else {
            // Null or empty names are shown as "Anonymous".
            if (name == null || TextUtils.isEmpty(name)) {
                name = "Anonymous";
            }
            FriendReqestDialogFragment dialogFragment = new FriendReqestDialogFragment(this);
            Bundle args = new Bundle();
            // Argument keys: "type" holds the click type such as "sendreq", and "state" holds this
            // method's type parameter, which callers fill from getState().
            args.putString("type", clickType);
            args.putString("id", id);
            args.putString("state", type);
            args.putString("name", name);
            args.putString("imgUrl", imgUrl);
            dialogFragment.setArguments(args);
            FragmentTransaction ft = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
            Fragment prev1 = ((AppCompatActivity) context).getSupportFragmentManager().findFragmentByTag("dialog");
            if (prev1 != null) {
                ft.remove(prev1);
            }
            // Putting the transaction on the back stack lets Back dismiss the dialog. The "dialog"
            // tag is the one checked at the top to block a second dialog.
            ft.addToBackStack(null);
            dialogFragment.show(ft, "dialog");
        }
    }

    /**
     * Shows the revoke confirmation with this adapter as listener, unless a "dialog" fragment is
     * already present. Confirming calls onOkClicked, which forwards the revoke to the host.
     */
    public void removeClicked(String id, String clickType, String name, String imgUrl) {
        Fragment prev = ((AppCompatActivity) context).getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            return;
        }
        if (name == null || TextUtils.isEmpty(name)) {
            name = "Anonymous";
        }
        CustomDialogFragment customDialogFragment = new CustomDialogFragment(this);
        Bundle args = new Bundle();
        args.putString("friendid", id);
        args.putString("type", clickType);
        args.putString("friendname", name);
        args.putString("friendimage", imgUrl);
        customDialogFragment.setArguments(args);
        FragmentTransaction ft = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        Fragment prev1 = ((AppCompatActivity) context).getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev1 != null) {
            ft.remove(prev1);
        }
        ft.addToBackStack(null);
        customDialogFragment.show(ft, "dialog");
    }

    @Override
    public void onCancelClicked(String from) {

    }

    /**
     * Confirmation from the send-request dialog. It forwards the user with userClickPosition,
     * clickType and mentionPosition as left by the tap that opened the dialog, and 0 as the
     * comment position.
     */
    @Override
    public void onReqOkClicked(String id, String imgUrl, String name) {
        longPressForStrongArmListener.sendFriendRequest(id, imgUrl, name, userClickPosition, clickType, mentionPosition, 0);
    }

    @Override
    public void onReqCancelClicked(String from) {

    }

    /**
     * Confirmation from the revoke dialog, which reports the image URL first. The arguments are
     * reordered to the host's id, image, name order and sent with the same stored tap state.
     */
    @Override
    public void onOkClicked(String imgUrl, String type, String id, String name) {
        longPressForStrongArmListener.revokeFriendRequest(id, imgUrl, name, userClickPosition, clickType, mentionPosition, 0);
    }

    @Override
    public void onClick(int i) {

    }

    /**
     * Logs a Strong Arm interaction, then tints the center icon red when the item is currently
     * liked and gray when not. It then asks the host to call the like API with the feed id and the
     * bound position. The tint reflects the state before the host's call.
     */
    public void clickActionFunc(FriendsEventRowViewHolder viewHolder, int position) {
        FeedModel.Result resultData = result.get(position);
        segmentFeedTrigger("Strong Arm", selectedType, resultData.getFeedId(), resultData);
        int color;

        if (resultData.isLiked()) {
            color = Color.parseColor("#BE2C27");
        } else {
            color = Color.parseColor("#636363");
        }
        viewHolder.friendsEventsBinding.centerArmIcon.setImageTintList(ColorStateList.valueOf(color));
        longPressForStrongArmListener.strongArmApiCall(resultData.getFeedId(), position);
    }

    /**
     * Builds the analytics properties for one feed interaction and sends them through
     * SegmentTracking. Later blocks overwrite earlier keys: a videos list replaces the class_id
     * and class_link set from video details. Badge program details replace the collection keys set
     * from program details.
     */
    public void segmentFeedTrigger(String interactionType, String selectedType, String feedId, FeedModel.Result resultData) {
        Properties properties = new Properties();
        properties.putValue("feed_item_id", feedId);
        properties.putValue("feed_item_location", selectedType);
        properties.putValue("interaction_type", interactionType);
        properties.putValue("feed_item_owner_id", resultData.getUserId());
        properties.putValue("feed_item_owner_name", resultData.getFirstName());
        properties.putValue("feed_item_owner_thumb", resultData.getImage());
        // The key is "Yes" for friends and "No" otherwise.
        if (resultData.isFriend()) {
            properties.putValue("is_feed_owner_friend", (resultData.isFriend() ? "Yes" : "No"));
        } else {
            properties.putValue("is_feed_owner_friend", "No");
        }
        // Class and collection links are the permalink appended to a fixed web base.
        if (resultData.getVideoDetails() != null) {
            properties.putValue("class_id", resultData.getVideoDetails().getId());
            properties.putValue("class_link", "https://app.fitness.example/web" + resultData.getVideoDetails().getPermaLink());
        }
        // Indexes the videos with selectedIndexForRecentClass, so that index must already describe
        // the tapped row; recent-workout taps set it just before calling.
        if (resultData.getVideos() != null) {
            properties.putValue("class_id", resultData.getVideos().get(selectedIndexForRecentClass).getId());
            properties.putValue("class_link", "https://app.fitness.example/web" + resultData.getVideos().get(selectedIndexForRecentClass).getPermaLink());
            properties.putValue("class_thumb", resultData.getVideos().get(selectedIndexForRecentClass).getThumbnail());
        }
        if (resultData.getProgramDetails() != null) {
            properties.putValue("collection_id", resultData.getProgramDetails().getId());
            properties.putValue("collection_thumb", resultData.getProgramDetails().getGraphics().getDimen16_9());
            properties.putValue("collection_type", resultData.getProgramDetails().getCollectionType());
            properties.putValue("collection_url", "https://app.fitness.example/web" + resultData.getProgramDetails().getPermaLink());
        }
        // Badges tied to a program report that program's collection id, thumbnail, type and URL.
        if ((resultData.getBadgeDetails() != null) && (resultData.getBadgeDetails().getProgramDetails() != null)) {
            properties.putValue("collection_id", resultData.getBadgeDetails().getProgramDetails().getId());
            properties.putValue("collection_thumb", resultData.getBadgeDetails().getProgramDetails().getGraphics().getDimen16_9());
            properties.putValue("collection_type", resultData.getBadgeDetails().getProgramDetails().getCollectionType());
            properties.putValue("collection_url", "https://app.fitness.example/web" + resultData.getBadgeDetails().getProgramDetails().getPermaLink());
        }
        SegmentTracking.feedInteractionEvents(context, properties);
    }

    /**
     * Shows the privacy modal under the shared "dialog" tag. It removes any dialog already showing
     * instead of returning early as the friend dialogs do.
     */
    private void OpenPrivacy() {
        PrivacyAlertModal cdd = new PrivacyAlertModal().build(false);
        FragmentTransaction ft = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        Fragment prev1 = ((AppCompatActivity) context).getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev1 != null) {
            ft.remove(prev1);
        }
        ft.addToBackStack(null);
        cdd.show(ft, "dialog");
    }

    // Makes every mention clickable, then drops the first character of each mention from the text.
    private SpannableStringBuilder addClickablePart(String str, FeedModel.Result resultData, FriendsEventRowViewHolder viewHolder) {
        // The builder starts as a copy of the preview, and spans are placed at indexes found in
        // str. Both stay aligned because nothing is deleted until every span is placed.
        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        // Start indexes of all matches. The set removes duplicates, so a position matched by two
        // mentions with the same name loses only one character.
        Set<Integer> set = new HashSet<>();
        // One-element array so the span's click handler can change a value that the banner
        // listener reads. A mention tap sets it to 0, and after that, banner taps in this row stop
        // opening the post.
        final int[] flag = {1};
        // A null mentions list is treated as empty, so the description gets no links.
        ArrayList<FeedModel.Mention> mentionsList = (resultData.mentions != null) ? resultData.mentions : new ArrayList<FeedModel.Mention>();
        for (FeedModel.Mention mention : mentionsList) {
            // Finds each occurrence of the mention's name. The next search starts one past the
            // previous start, so overlapping occurrences are found too.
            int idx = str.indexOf(mention.getName());
            while (idx >= 0) {
                final String clickString = mention.getName();
                int oldIndex = idx;
                System.out.println(idx);
                set.add(idx);
                int last = idx + clickString.length();
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (UiUtils.showEventTriggerForSpartan(context, new onSubscriptionResultListener() {
                            @Override
                            public void onUserNotSubscribed() {
                                longPressForStrongArmListener.openSubscriptionAlertDialog();
                            }
                        })) {
                            return;
                        }
                        // Position and click type are stored before any dialog opens, because the
                        // dialog callbacks read them later.
                        userClickPosition = viewHolder.getLayoutPosition();
                        // clickType stays "descriptionClick" until a profile tap sets it back
                        // to "profileClick".
                        clickType = "descriptionClick";
                        for (int i = 0; i < mentionsList.size(); i++) {
                            // Matching picks the entry this span was made for. mentionPosition
                            // keeps its index, and the dialog callbacks later report it.
                            if (mentionsList.get(i) == mention) {
                                flag[0] = 0;
                                mentionPosition = i;
                                if (UiUtils.getPrivacy().get("friends_search").equalsIgnoreCase("Off")) {
                                    OpenPrivacy();
                                } else if (mentionsList.get(i).isNEOU) {
                                    Toast.makeText((AppCompatActivity) context, "This is Neou account", Toast.LENGTH_LONG).show();
                                } else if (mentionsList.get(i).isFriend) {
                                    longPressForStrongArmListener.navigateToFriendDetailPage(mentionsList.get(i).getUserId());
                                } else if (mentionsList.get(i).isFriendRequestReceived || mentionsList.get(i).isFriendRequestPending) {
                                    if (mentionsList.get(i).isFriendRequestPending) {
                                        removeClicked(mentionsList.get(i).getUserId(), "revokereq", mentionsList.get(i).getDisplayName(), mentionsList.get(i).getImageUri());
                                    } else if (mentionsList.get(i).isFriendRequestReceived) {
                                        openFriendList();
                                    }
                                } else {
                                    NotFriendDialog(mentionsList.get(i).getUserId(), mentionsList.get(i).getImageUri(), mentionsList.get(i).getDisplayName(), mentionsList.get(i).getState(), "sendreq");
                                }
                            }
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(0xFFBE2C27);
                        ds.setUnderlineText(false);
                    }
                };
                ssb.setSpan(clickableSpan, idx, last, 0);
                idx = str.indexOf(mention.getName(), oldIndex + 1);
            }
        }
        // Replaces any earlier click listener on the banner with one that opens the post while
        // flag[0] is still 1.
        viewHolder.friendsEventsBinding.userEventBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag[0] == 1) {
                    longPressForStrongArmListener.postNavigator(resultData.getFeedId());
                }
            }
        });
        // Deletes the first character of each match, left to right. After i deletions every later
        // index has moved left by i. For a newline then "go @x and @yz", with names "@x" and
        // "@yz", the starts are 4 and 11, so it deletes at 4 and then at 10, leaving "go x and
        // yz"; the spans shrink with the text.
        List<Integer> sorted = new ArrayList<>(set);
        Collections.sort(sorted);
        for (int i = 0; i < sorted.size(); i++) {
            int start = sorted.get(i) - i;
            int end = start + 1;
            ssb.delete(start, end);
        }
        return ssb;
    }

    /**
     * Profile action for non-post rows, using the owner fields of the result. It resets clickType
     * to "profileClick" and shows a toast for isNEOU accounts. Friends open their detail page, a
     * pending request offers revoke, a received request opens the friend list, and anyone else
     * gets the send-request dialog. Pending wins when both flags are set.
     */
    private void showDialogs(FeedModel.Result resultData) {
        clickType = "profileClick";
        if (resultData.isNEOU) {
            Toast.makeText((AppCompatActivity) context, "This is Neou account", Toast.LENGTH_LONG).show();
        } else if (resultData.isFriend()) {
            longPressForStrongArmListener.navigateToFriendDetailPage(resultData.getUserId());
        } else {
            if (resultData.isFriendRequestReceived() || resultData.isFriendRequestPending()) {
                if (resultData.isFriendRequestPending()) {
                    removeClicked(resultData.getUserId(), "revokereq", resultData.getDisplayName(), resultData.getImage());
                } else if (resultData.isFriendRequestReceived()) {
                    openFriendList();
                }
            } else {
                NotFriendDialog(resultData.getUserId(), resultData.getImage(), resultData.getDisplayName(), resultData.getState(), "sendreq");
            }
        }
    }

    /**
     * Replaces fragment_container with the friend list and adds it to the back stack, so Back
     * returns to the previous screen.
     */
    private void openFriendList() {
        ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,
                new FriendList())
                .addToBackStack(null)
                .commit();
    }

    /**
     * Makes the shared like control visible on every call. When the item is liked, or has at least
     * one like, the icon and count use the same light tint and the count text is set. With zero
     * likes the icon turns gray and the count is hidden.
     */
    private void setVisibleGone(FriendsEventRowViewHolder viewHolder, FeedModel.Result resultData) {
        if (resultData.isLiked()) {
            int clr = Color.parseColor("#FFFFFE");
            viewHolder.friendsEventsBinding.frameLayoutForStrongCount.setVisibility(View.VISIBLE);
            viewHolder.friendsEventsBinding.strongArmSelection.setImageTintList(ColorStateList.valueOf(clr));
            viewHolder.friendsEventsBinding.strongCount.setVisibility(View.VISIBLE);
            viewHolder.friendsEventsBinding.strongCount.setText(resultData.getLikesCount() + "");
            viewHolder.friendsEventsBinding.strongCount.setTextColor(clr);
        } else if (resultData.getLikesCount() > 0) {
            int clr = Color.parseColor("#FFFFFE");
            viewHolder.friendsEventsBinding.frameLayoutForStrongCount.setVisibility(View.VISIBLE);
            viewHolder.friendsEventsBinding.strongArmSelection.setImageTintList(ColorStateList.valueOf(clr));
            viewHolder.friendsEventsBinding.strongCount.setVisibility(View.VISIBLE);
            viewHolder.friendsEventsBinding.strongCount.setText(resultData.getLikesCount() + "");
            viewHolder.friendsEventsBinding.strongCount.setTextColor(clr);
        } else {
            int clr = Color.parseColor("#636363");
            viewHolder.friendsEventsBinding.frameLayoutForStrongCount.setVisibility(View.VISIBLE);
            viewHolder.friendsEventsBinding.strongArmSelection.setImageTintList(ColorStateList.valueOf(clr));
            viewHolder.friendsEventsBinding.strongCount.setVisibility(View.GONE);
        }

    }
}
