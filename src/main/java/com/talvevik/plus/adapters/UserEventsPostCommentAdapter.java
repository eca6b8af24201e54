/*
 * Shows the comments of one feed item as list rows. Each row has an avatar, either an image or an
 * initial, then the commenter's name in bold white and the comment text, where each found mention
 * name becomes a red clickable span. Tapping a mention stores the row in userClickPosition and the
 * mention's index in mentionPosition. Depending on privacy and friendship flags, it then shows a
 * toast, opens a fragment, or opens a confirm dialog that reports back to this adapter. When that
 * dialog confirms, onOkClicked or onReqOkClicked passes the stored indexes and the feed item's
 * position to the UserEventsPostComment callback, so a tap must come before the dialog's answer.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.databinding.UserEventPostCommentBinding;
import com.talvevik.plus.models.FeedModel;
import com.talvevik.plus.provider.models.Mention;
import com.talvevik.plus.utils.CustomDialogFragment;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.views.fragments.FriendList;
import com.talvevik.plus.views.fragments.FriendReqestDialogFragment;
import com.talvevik.plus.views.fragments.FriendsDetailFragment;
import com.talvevik.plus.views.fragments.PrivacyAlertModal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Implements both dialog listener interfaces so the confirm dialogs opened from a mention tap call
 * back into this adapter rather than into a fragment.
 */
public class UserEventsPostCommentAdapter extends RecyclerView.Adapter<UserEventsPostCommentAdapter.UserEventsPostCommentViewHolder>
        implements CustomDialogFragment.DialogListener, FriendReqestDialogFragment.FriendReqListener{

    /**
     * The single feed item whose comment list backs every row; both getItemCount and
     * onBindViewHolder read the list from it each time they run.
     */
    private FeedModel.Result feedModel;
    private Context context;
    /**
     * Index of the feed item as given by the caller, passed unchanged to the callbacks. Inside
     * onBindViewHolder the parameter of the same name hides it and means the row index.
     */
    private int position;
    /**
     * Layout position of the row whose mention was last tapped; written by the span's onClick and
     * read when a dialog confirms.
     */
    public int userClickPosition;

    UserEventsPostComment userEventsPostComment;

    /**
     * Index, within the tapped comment's mention list, of the mention that was tapped; kept until
     * the next tap.
     */
    public int mentionPosition;


    /**
     * context must be an AppCompatActivity, because the click handlers cast it to get the support
     * fragment manager.
     */
    public UserEventsPostCommentAdapter(Context context, FeedModel.Result feedModel, int position, UserEventsPostComment userEventsPostComment) {
        this.context = context;
        this.feedModel = feedModel;
        this.position = position;
        this.userEventsPostComment = userEventsPostComment;

    }


    @Override
    public UserEventsPostCommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView attaches the row view itself.
        UserEventPostCommentBinding userEventPostCommentBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.user_event_post_comment, parent, false);
        return new UserEventsPostCommentViewHolder(userEventPostCommentBinding);
    }

    @Override
    public void onBindViewHolder(UserEventsPostCommentViewHolder holder, int position) {

        // Only the last row hides its bottom divider. The else branch is needed because a recycled
        // holder may have been the last row before.
        if (position == getItemCount() - 1) {
            holder.userEventPostCommentBinding.dividerVerticleBottom.setVisibility(View.GONE);
        } else {
            holder.userEventPostCommentBinding.dividerVerticleBottom.setVisibility(View.VISIBLE);
        }

        // Both avatar views get their visibility set on every bind, so a recycled holder never
        // shows the image and the initial together.
        if(!TextUtils.isEmpty(feedModel.getComments().get(position).getImageUri())){
            holder.userEventPostCommentBinding.commentProfileImageInitialText.setVisibility(View.GONE);
            holder.userEventPostCommentBinding.commentUserBadgeImg.setVisibility(View.VISIBLE);
            Glide.with(context).load(feedModel.getComments().get(position).getImageUri()).into(holder.userEventPostCommentBinding.commentUserBadgeImg);
        }else{
            // For example "maria" gives "m", shown as "M"; a null or empty name falls back to "A".
            String initialString= getInitial(feedModel.getComments()
                    .get(position).getDisplayName());
            holder.userEventPostCommentBinding.commentProfileImageInitialText.setText(initialString.toUpperCase());
            holder.userEventPostCommentBinding.commentProfileImageInitialText.setVisibility(View.VISIBLE);
            holder.userEventPostCommentBinding.commentUserBadgeImg.setVisibility(View.GONE);
        }
        SpannableStringBuilder finalString = new SpannableStringBuilder();
        String commentText =feedModel.getComments().get(position).getComment();
        // A comment of 126 or more characters becomes a leading space plus its first 125
        // characters, 126 in all. Mentions are searched only in this shortened text, so one beyond
        // it gets no span.
        if(commentText.length() >125) {
            commentText = " "+commentText.substring(0,125);
        }
        String displayText = feedModel.getComments().get(position).getDisplayName();
        SpannableString ss = new SpannableString(displayText);
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, displayText.length(), 0);
        ss.setSpan(new ForegroundColorSpan(Color.WHITE), 0, displayText.length(), 0);
        finalString.append(ss);
        finalString.append(" ");
        // LinkMovementMethod is what delivers taps on the TextView to the ClickableSpans added
        // below.
        holder.userEventPostCommentBinding.commentText.setMovementMethod(LinkMovementMethod.getInstance());
        // The holder's layout position at bind time is captured into each span and becomes
        // userClickPosition when that span is tapped.
        finalString.append(addClickablePart(commentText,feedModel.getComments().get(position).getMentions(), holder.getLayoutPosition()));
        holder.userEventPostCommentBinding.commentText.setText(finalString, TextView.BufferType.SPANNABLE);
    }


    /**
     * Returns only the first character of the name, or of the fallback when the name is null or
     * empty; "Jo" gives "J".
     */
    public String getInitial(String name) {
        String letter = "AnonymousId";
        if (!TextUtils.isEmpty(name))
            letter = name;
        return letter.substring(0, 1);

    }

    /**
     * value carries the friend id, so passing friendName first and value second matches the
     * interface's name-then-id order.
     */
    @Override
    public void onOkClicked(String value, String type,String friendName,String friendImage) {
        this.userEventsPostComment.revokeFriendRequestFromComment(friendName,value,friendImage,this.position,"commentClick",mentionPosition,userClickPosition);
    }

    /**
     * Cancelling does nothing, so mentionPosition and userClickPosition keep their values until
     * the next tap.
     */
    @Override
    public void onCancelClicked(String value) {


    }

    /**
     * Reached from the dialog opened by NotFriendDialog; uses the indexes stored by the last
     * mention tap.
     */
    @Override
    public void onReqOkClicked(String id,String name,String imageUri) {
            this.userEventsPostComment.sendFriendRequestFromComment(id,name,imageUri,this.position,"commentClick",mentionPosition,userClickPosition);
        }


    @Override
    public void onReqCancelClicked(String value) {


    }

    @Override
    public int getItemCount() {
        // The row count is always the current size of the feed item's comment list.
        return feedModel.getComments().size();
    }

    /**
     * Keeps the row's data binding so onBindViewHolder can reach its views without lookups.
     */
    public class UserEventsPostCommentViewHolder extends RecyclerView.ViewHolder {
        private UserEventPostCommentBinding userEventPostCommentBinding;

        public UserEventsPostCommentViewHolder(UserEventPostCommentBinding userEventPostCommentBinding) {
            super(userEventPostCommentBinding.getRoot());
            this.userEventPostCommentBinding = userEventPostCommentBinding;
        }
    }

    /**
     * Builds the comment text with a clickable span on each occurrence of each mention name, then
     * removes the first character at each span start. A null mention list is treated as empty, and
     * then the text comes back with no spans and nothing deleted.
     */
    private SpannableStringBuilder addClickablePart(String str, ArrayList<Mention> mentionList, final int layoutPosition) {

        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        Set<Integer> offsets = new HashSet<>();
        ArrayList<Mention> mentions;
        if (mentionList == null){
            mentions = new ArrayList<>();
        }else {
            mentions = mentionList;
        }
        for (Mention mention : mentions) {

            // Each search restarts one character after the last hit, so all occurrences are
            // marked, overlapping ones included. For example, "@ann" in "@ann and @ann" gives 0
            // and 9.
            for (int idx = str.indexOf(mention.getName()); idx >= 0;
                 idx = str.indexOf(mention.getName(), idx + 1)) {
                String clickString = mention.getName();


                System.out.println(idx);
                // A set, so a start shared by two mentions is deleted only once.
                offsets.add(idx);
                final ArrayList<Mention> finalMentions = mentions;
                ssb.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Runs at tap time, not bind time, so the stored row is that of the span
                        // actually tapped.
                        userClickPosition = layoutPosition;
                        for(int i = 0 ; i<finalMentions.size(); i++){

                            // Only the mention this span was built for is handled.
                            // mentionPosition is its index in the list, which the dialog
                            // callbacks later pass on.
                            if(finalMentions.get(i) == mention)
                            {
                                mentionPosition = i;
                                // The privacy setting is checked before any friendship flag; when
                                // "friends_search" is "Off", only the privacy modal opens.
                                if(UiUtils.getPrivacy().get("friends_search").equalsIgnoreCase("Off")){
                                    OpenPrivacy();
                                }else {
                                    // Flags are tried in order: NEOU account, friend, pending or
                                    // received request, and otherwise the send-request dialog.
                                    if (finalMentions.get(i).isNEOU) {
                                        Toast.makeText((AppCompatActivity) context, "This is Neou account", Toast.LENGTH_LONG).show();

                                    }else if (finalMentions.get(i).isFriend) {
                                        ((AppCompatActivity) context).getSupportFragmentManager()
                                                .beginTransaction()
                                                .replace(R.id.fragment_container, new FriendsDetailFragment(mentions.get(i).getUserId()))
                                                .addToBackStack(null)
                                                .commit();
                                    } else if (finalMentions.get(i).isFriendRequestReceived || finalMentions.get(i).isFriendRequestPending) {
                                        // If both request flags are set, pending wins and the
                                        // revoke dialog opens instead of the friend list.
                                        if (finalMentions.get(i).isFriendRequestPending) {
                                            removeClicked(finalMentions.get(i).getUserId(),"revokereq",finalMentions.get(i).getDisplayName(),finalMentions.get(i).getImageUri());
                                        } else if (finalMentions.get(i).isFriendRequestReceived) {
                                            ((AppCompatActivity) context).getSupportFragmentManager()
                                                    .beginTransaction()
                                                    .replace(R.id.fragment_container, new FriendList())
                                                    .addToBackStack(null)
                                                    .commit();
                                        }
                                    } else {
                                        NotFriendDialog(finalMentions.get(i).getUserId(), finalMentions.get(i).getImageUri(), finalMentions.get(i).getDisplayName(), finalMentions.get(i).getState(),"sendreq");
                                    }
                                }
                            }
                        }
                    }


                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Fixed red color with no underline, replacing the default link look.
                        ds.setColor(0xffbe2c27);
                        ds.setUnderlineText(false);
                    }
                }, idx, idx + mention.getName().length(), 0);

            }
        }
        // Remove the first character of each mention (e.g. the leading marker), shifting for earlier deletions
        List<Integer> sortedOffsets = new ArrayList<>(offsets);
        // Sorting ascending makes each earlier deletion shift later starts left by exactly one.
        // For starts 0 and 9, it deletes at 0 and then at 9 - 1 = 8.
        Collections.sort(sortedOffsets);
        for (int i = 0; i < sortedOffsets.size(); i++) {
            int offset = sortedOffsets.get(i) - i;
            ssb.delete(offset, offset + 1);
        }
        return ssb;
    }
    /**
     * Unlike the two dialog methods below, this one does not return when a "dialog" fragment
     * exists; it removes that fragment and shows the privacy modal in its place.
     */
    private void OpenPrivacy() {
        PrivacyAlertModal privacyAlertModal = new PrivacyAlertModal().build(false);
        FragmentTransaction ft = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        Fragment prev = ((AppCompatActivity) context).getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        privacyAlertModal.show(ft, "dialog");
    }

    /**
     * Opens the send-request dialog for another user, or the user's own detail page if the id is
     * their own.
     */
    public void NotFriendDialog(String friendId,String friendImage,String friendName,String state,String type) {
        if (((AppCompatActivity) context).getSupportFragmentManager().findFragmentByTag("dialog") != null)
            //if the fragment is already shown, don't show another
            return;

        // When showEventTrigger returns true, nothing more happens for this tap.
        if(UiUtils.showEventTrigger(context,((AppCompatActivity) context).getSupportFragmentManager())) return;
        // Tapping a mention of the signed-in user opens their own detail fragment, with the extra
        // flag set to true, instead of a dialog.
        if (friendId.equals(SpartanApplication.getSpartanUser().user_id)) {
            ((AppCompatActivity) context).getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, new FriendsDetailFragment(SpartanApplication.getSpartanUser().user_id, true))
                    .addToBackStack(null)
                    .commit();
        } else {
            String displayName = friendName;
            // A null or empty name is shown as "Anonymous" in the dialog.
            if (displayName == null || TextUtils.isEmpty(displayName))
                displayName = "Anonymous";
            // This adapter is passed as listener, so confirming reaches onReqOkClicked.
            FriendReqestDialogFragment dialog = new FriendReqestDialogFragment(this);
            Bundle bundle = new Bundle();
            bundle.putString("type",type);
            bundle.putString("id", friendId);
            bundle.putString("state", state);
            bundle.putString("name", displayName);
            bundle.putString("imgUrl", friendImage);
            dialog.setArguments(bundle);

            FragmentTransaction ft = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
            Fragment prev = ((AppCompatActivity) context).getSupportFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                ft.remove(prev);

            }

            // With the dialog on the back stack, Back dismisses it and the "dialog" tag becomes
            // free for the next tap.
            ft.addToBackStack(null);

            dialog.show(ft, "dialog");
        }
    }
    /**
     * Opens the confirm dialog used to revoke a pending request; it does nothing while any
     * fragment tagged "dialog" exists.
     */
    public void removeClicked(String id,String type,String friendname,String friendImage) {
        if (((AppCompatActivity) context).getSupportFragmentManager().findFragmentByTag("dialog") != null) {
            //if the fragment is already shown, don't show another
            return;
        }
        if(friendname == null || TextUtils.isEmpty(friendname)){
            friendname = "Anonymous";
        }

        // This adapter is the listener, so confirming reaches onOkClicked and cancelling reaches
        // onCancelClicked.
        CustomDialogFragment dialog = new CustomDialogFragment(this);
        Bundle bundle = new Bundle();
        bundle.putString("friendid", id);
        bundle.putString("type", type);
        bundle.putString("friendname", friendname);
        bundle.putString("friendimage", friendImage);
        dialog.setArguments(bundle);
        FragmentTransaction ft = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        Fragment prev = ((AppCompatActivity) context).getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        dialog.show(ft, "dialog");
    }
    /**
     * Each call receives the feed item's position, the click source "commentClick", the mention's
     * index within its comment and the tapped row's position.
     */
    public interface UserEventsPostComment {
        void sendFriendRequestFromComment(String id, String name,String imgUrl, int position,String clickState,int mentionPosition,int userClickPosition);
        void revokeFriendRequestFromComment(String name,String id, String imgUrl, int position,String clickState,int mentionPosition,int userClickPosition);
    }


}
