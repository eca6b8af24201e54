/*
 * Binds the comments under one feed post into rows that show either an avatar image or a
 * first-name initial, followed by a line of text with the commenter's first name in bold white and
 * then the comment. The comment text goes through addClickablePart, which can turn mention names
 * into red tappable spans. Tapping a mention records mentionPosition and userClickPosition. It
 * then opens a privacy modal, a friend screen, a revoke dialog or a send-request dialog, depending
 * on the privacy setting and that mention's friendship flags. When the user confirms one of those
 * dialogs, the adapter's callbacks forward the recorded positions and the parent post's position
 * to the UserEventsPostComment listener. Every dialog here is shown under the fragment tag
 * "dialog".
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.databinding.UserEventPostCommentBinding;
import com.talvevik.plus.models.SpartanFeedData;
import com.talvevik.plus.provider.models.Mention;
import com.talvevik.plus.utils.CustomDialogFragment;
import com.talvevik.plus.utils.CustomTypefaceSpan;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.views.fragments.FriendList;
import com.talvevik.plus.views.fragments.FriendReqestDialogFragment;
import com.talvevik.plus.views.fragments.FriendsDetailFragment;
import com.talvevik.plus.views.fragments.PrivacyAlertModal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class UserEventsPostSpartanCommentAdapter extends RecyclerView.Adapter<UserEventsPostSpartanCommentAdapter.UserEventsPostCommentViewHolder> implements CustomDialogFragment.DialogListener, FriendReqestDialogFragment.FriendReqListener {
    private Context context;
    private ArrayList<SpartanFeedData.Comment> feedModel;
    /**
     * Index into the mention list of the mention last tapped; set in the span's onClick and read
     * later by the dialog confirmation callbacks, so it must be set before a dialog is confirmed.
     */
    public int mentionPosition;
    /**
     * Layout position of the row whose mention was last tapped, captured when the span was built
     * in onBindViewHolder.
     */
    public int userClickPosition;
    UserEventsPostComment userEventsPostComment;
    /**
     * Position of the parent post in the outer feed; it is never changed here, only passed through
     * to the listener callbacks.
     */
    int parentFeedPositionReceived;


    public UserEventsPostSpartanCommentAdapter(Context context, ArrayList<SpartanFeedData.Comment> feedModel, int parentFeedPositionReceived, UserEventsPostComment userEventsPostComment) {
        this.context = context;
        this.feedModel = feedModel;
        this.parentFeedPositionReceived = parentFeedPositionReceived;
        this.userEventsPostComment = userEventsPostComment;
    }

    @NonNull
    @Override
    public UserEventsPostCommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        UserEventPostCommentBinding userEventPostCommentBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.user_event_post_comment, parent, false);
        return new UserEventsPostCommentViewHolder(userEventPostCommentBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull UserEventsPostCommentViewHolder holder, int position) {
        SpartanFeedData.Comment data = feedModel.get(position);
        // Only the last row hides its bottom divider; every other row sets it visible explicitly,
        // because a recycled holder may still carry GONE from an earlier last-row bind.
        if (position == feedModel.size() - 1)
            holder.userEventPostCommentBinding.dividerVerticleBottom.setVisibility(View.GONE);
        else
            holder.userEventPostCommentBinding.dividerVerticleBottom.setVisibility(View.VISIBLE);
        String imageUrl = UiUtils.getProfileAvatarUrl(data.getAvatar());
        // The URL result must be non-null for isEmpty; each branch sets both the initial and the
        // image visibilities so a recycled row never shows both.
        if (!imageUrl.isEmpty()) {

            holder.userEventPostCommentBinding.commentProfileImageInitialText.setVisibility(View.GONE);
            holder.userEventPostCommentBinding.commentUserBadgeImg.setVisibility(View.VISIBLE);

            Glide.with(context).load(imageUrl).into(holder.userEventPostCommentBinding.commentUserBadgeImg);
        } else {
            // With no avatar, the first letter of the first name is shown upper-cased, e.g. "alex"
            // gives "A".
            String initial = getInitial(data.getFirst_name());
            holder.userEventPostCommentBinding.commentProfileImageInitialText.setText(initial.toUpperCase());
            holder.userEventPostCommentBinding.commentProfileImageInitialText.setVisibility(View.VISIBLE);
            holder.userEventPostCommentBinding.commentUserBadgeImg.setVisibility(View.GONE);
        }

        SpannableStringBuilder wordToSpan = new SpannableStringBuilder();

        String message;
        String value = data.getComment();
        // Comments longer than 125 characters are cut to their first 125 and prefixed with a
        // space, e.g. a 200-character comment becomes 126 characters; shorter comments are used
        // unchanged.
        if (value.length() > 125) {
            value = value.substring(0, 125);
            message = " " + value;
        }
        else
            message = value;
        String firstName = data.getFirst_name();
        // The name gets three spans over its full length (bold style, white colour, custom bold
        // typeface), then a plain space separates it from the message.
        Typeface font = ResourcesCompat.getFont(context, R.font.montserrat_bold);
        CustomTypefaceSpan boldFontSpan = new CustomTypefaceSpan("", font);
        SpannableString nameSpan = new SpannableString(firstName);
        nameSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, firstName.length(), 0);
        nameSpan.setSpan(new ForegroundColorSpan(Color.WHITE), 0, firstName.length(), 0);
        nameSpan.setSpan(boldFontSpan, 0, firstName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordToSpan.append(nameSpan);
        wordToSpan.append(" ");
        // Without LinkMovementMethod the TextView would not deliver taps to any ClickableSpan in
        // the text.
        holder.userEventPostCommentBinding.commentText.setMovementMethod(LinkMovementMethod.getInstance());
        // The row's layout position is passed in so that each span's click handler can record
        // which row was tapped.
        wordToSpan.append(addClickablePart(message, new ArrayList<>(), holder.getLayoutPosition()));
        holder.userEventPostCommentBinding.commentText.setText(wordToSpan, TextView.BufferType.SPANNABLE);

    }

    /**
     * A null or empty name falls back to the placeholder, so the result is always its first
     * character; a non-empty name yields its own first character, not upper-cased here.
     */
    public String getInitial(String name) {
        String placeHolder_username = "AnonymousId";
        if (TextUtils.isEmpty(name))
            name = placeHolder_username;
        return name.substring(0, 1);
    }

    public class UserEventsPostCommentViewHolder extends RecyclerView.ViewHolder {
        private UserEventPostCommentBinding userEventPostCommentBinding;

        public UserEventsPostCommentViewHolder(@NonNull UserEventPostCommentBinding userEventPostCommentBinding) {
            super(userEventPostCommentBinding.getRoot());
            this.userEventPostCommentBinding = userEventPostCommentBinding;
        }
    }

    /**
     * Called by the CustomDialogFragment that removeClicked opens; note the listener takes name
     * before id here, unlike the send-request callback below.
     */
    @Override
    public void onOkClicked(String friendId, String type, String friendName, String friendImage) {
        userEventsPostComment.revokeFriendRequestFromComment(friendName, friendId, friendImage, parentFeedPositionReceived, "commentClick", mentionPosition, userClickPosition);
    }

    /**
     * Cancelling either dialog leaves the list and the recorded positions as they are.
     */
    @Override
    public void onCancelClicked(String friendId) {

    }

    /**
     * Called by the FriendReqestDialogFragment that NotFriendDialog opens, with the "commentClick"
     * tag and the positions stored by the last mention tap.
     */
    @Override
    public void onReqOkClicked(String friendId, String friendName, String friendImage) {
        userEventsPostComment.sendFriendRequestFromComment(friendId, friendName, friendImage, parentFeedPositionReceived, "commentClick", mentionPosition, userClickPosition);
    }

    @Override
    public void onReqCancelClicked(String friendId) {

    }

    @Override
    public int getItemCount() {
        return feedModel.size();
    }

    /**
     * For each mention, every occurrence of its name in the string gets a ClickableSpan, and each
     * occurrence's start offset is recorded in a set, so an offset shared by two mentions is
     * counted once. After all spans are placed, one character is deleted at each recorded offset.
     * A null mention list is treated as empty, which returns the text unchanged.
     */
    private SpannableStringBuilder addClickablePart(String string, ArrayList<Mention> mentions, int layoutPosition) {
        SpannableStringBuilder builder = new SpannableStringBuilder(string);
        int offset;
        Set<Integer> offsets = new HashSet<>();
        if (mentions == null)
            mentions = new ArrayList<>();

        for (Mention mention : mentions) {
            String clickString = mention.getName();
            // The search starts over for each mention; the loop at the bottom resumes from offset
            // + 1, so overlapping occurrences are also found until indexOf returns -1.
            offset = string.indexOf(clickString);
            while (offset >= 0) {
                System.out.println(offset);
                offsets.add(offset);
                int end = offset + clickString.length();


                // The inner class needs an effectively final reference, and mentions itself is
                // reassigned above.
                ArrayList<Mention> finalMentions = mentions;
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        // Every mention whose display name is contained in the tapped name is
                        // handled in turn, so several matches can each fire an action, and
                        // mentionPosition ends at the last match.
                        userClickPosition = layoutPosition;
                        for (int i = 0; i < finalMentions.size(); i++) {
                            if (clickString.contains(finalMentions.get(i).getDisplayName())) {
                                mentionPosition = i;
                                // When friend search privacy is "Off", the privacy modal opens
                                // whatever the mention's flags are; the map must contain that key,
                                // or the equalsIgnoreCase call fails.
                                if (UiUtils.getPrivacy().get("friends_search").equalsIgnoreCase("Off")) {
                                    OpenPrivacy();
                                } else {
                                    // Checks run in this order: the isNEOU toast, then friend
                                    // detail, then pending (revoke dialog) before received (friend
                                    // list), and otherwise the send-request dialog.
                                    if (finalMentions.get(i).isNEOU) {
                                        Toast.makeText((AppCompatActivity) context, "This is Neou account", Toast.LENGTH_LONG).show();
                                    } else if (finalMentions.get(i).isFriend) {
                                        ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new FriendsDetailFragment(finalMentions.get(i).getUserId())).addToBackStack(null).commit();
                                    } else if (finalMentions.get(i).isFriendRequestReceived || finalMentions.get(i).isFriendRequestPending) {
                                        if (finalMentions.get(i).isFriendRequestPending) {
                                            removeClicked(finalMentions.get(i).getUserId(), "revokereq", finalMentions.get(i).getDisplayName(), finalMentions.get(i).getImageUri());
                                        } else if (finalMentions.get(i).isFriendRequestReceived)
                                            ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new FriendList()).addToBackStack(null).commit();
                                    } else {
                                        NotFriendDialog(finalMentions.get(i).getUserId(), finalMentions.get(i).getImageUri(), finalMentions.get(i).getDisplayName(), finalMentions.get(i).getState(), "sendreq");
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // Mentions are drawn in a fixed red with no underline, overriding the link
                        // colour and underline that ClickableSpan uses by default.
                        ds.setColor(0xFFBE2C27);
                        ds.setUnderlineText(false);
                    }
                }, offset, end, 0);
                offset = string.indexOf(clickString, offset + 1);
            }
        }
        // Remove the leading mention character at each recorded offset, shifting for earlier deletions
        List<Integer> indicies = new ArrayList<Integer>(offsets);
        // Ascending order matters because each deletion shifts later characters left by one; e.g.
        // offsets {3, 10} delete at 3 and then at 10 - 1 = 9.
        Collections.sort(indicies);
        for (int i = 0; i < indicies.size(); i++) {
            int index = indicies.get(i) - i;
            builder.delete(index, index + 1);
        }
        return builder;
    }

    /**
     * Replaces any fragment already tagged "dialog" within the same transaction, adds the
     * transaction to the back stack, and shows the privacy modal under that tag.
     */
    private void OpenPrivacy() {
        PrivacyAlertModal newFragment = new PrivacyAlertModal().build(false);
        FragmentTransaction ft = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        Fragment prev = ((AppCompatActivity) context).getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
// Create and show the dialog.
        newFragment.show(ft, "dialog");
    }

    /**
     * Does nothing if a "dialog" fragment is already showing, or if UiUtils.showEventTrigger
     * returns true, or if no user is signed in. Tapping your own id opens your own detail screen.
     * Any other id opens a friend-request dialog whose confirmation arrives in onReqOkClicked.
     */
    public void NotFriendDialog(String friendId, String imageUri, String displayName, String state, String type) {
        if (((AppCompatActivity) context).getSupportFragmentManager().findFragmentByTag("dialog") != null) {
            return;
        } else if (!UiUtils.showEventTrigger(context, ((AppCompatActivity) context).getSupportFragmentManager())) {
            if (SpartanApplication.getSpartanUser() == null) {
                return;
            }
            String uuid = SpartanApplication.getSpartanUser().getUser_id();
            if (friendId.equals(uuid)) {
                ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new FriendsDetailFragment(SpartanApplication.getSpartanUser().getUser_id(), true)).addToBackStack(null).commit();
            } else {
                // A null or empty display name is shown as "Anonymous" in the dialog.
                if (displayName == null || TextUtils.isEmpty(displayName)) {
                    displayName = "Anonymous";
                }
                // Passing this as the listener is what routes the dialog's OK and cancel actions
                // back to onReqOkClicked and onReqCancelClicked.
                final FriendReqestDialogFragment fragment = new FriendReqestDialogFragment(this);
                Bundle bundle = new Bundle();
                bundle.putString("type", type);
                bundle.putString("id", friendId);
                bundle.putString("state", state);
                bundle.putString("name", displayName);
                bundle.putString("imgUrl", imageUri);
                fragment.setArguments(bundle);

                FragmentTransaction ft = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                Fragment prev = ((AppCompatActivity) context).getSupportFragmentManager().findFragmentByTag("dialog");
                if (prev != null) {
                    ft.remove(prev);
                }
                ft.addToBackStack(null);
                fragment.show(ft, "dialog");
            }
        }
    }

    /**
     * Opens the confirmation dialog for a pending request, with its own bundle key names, unless a
     * "dialog" fragment is already showing; a confirmation arrives in onOkClicked.
     */
    public void removeClicked(String id, String type, String name, String imgUrl) {
        if (((AppCompatActivity) context).getSupportFragmentManager().findFragmentByTag("dialog") != null)
            return;
        if (name == null || TextUtils.isEmpty(name)) {
            name = "Anonymous";
        }
        final CustomDialogFragment fragment = new CustomDialogFragment(this);
        Bundle bundle = new Bundle();
        bundle.putString("friendid", id);
        bundle.putString("type", type);
        bundle.putString("friendname", name);
        bundle.putString("friendimage", imgUrl);
        fragment.setArguments(bundle);

        FragmentTransaction ft = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        Fragment prev = ((AppCompatActivity) context).getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        fragment.show(ft, "dialog");

    }

    //Callbacks for friend-request actions started from a comment
    public interface UserEventsPostComment {
        /**
         * Receives a confirmed revoke, with the parent post position, the "commentClick" source
         * tag, the tapped mention index and the row position.
         */
        void revokeFriendRequestFromComment(String friendName, String friendId, String friendImgUrl, int parentFeedPositionReceived, String commentClick, int mentionPosition, int userClickPosition);

        /**
         * Receives a confirmed new friend request with the same position arguments as the revoke
         * callback, but with id before name.
         */
        void sendFriendRequestFromComment(String friendid, String friendName, String friendImgUrl, int parentFeedPositionReceived, String commentClick, int mentionPosition, int userClickPosition);

    }
}
