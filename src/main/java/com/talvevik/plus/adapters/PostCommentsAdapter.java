/*
 * Shows the replies on one feed post as a list, where each row has an avatar or initial, the
 * author's name and text with tappable mentions, and an options menu for the author or a super
 * admin. Binding stores the ids a later menu action needs in the shared maps delComment and
 * editComment, and the chosen menu item passes one of them to DeleteAReplyListener. Taps on an
 * avatar or a mention check the friends_search privacy setting, then open a profile, open the
 * friend list, or show a send or revoke dialog. Before opening a dialog, the adapter records the
 * row, tap type and mention index in fields, so the dialog callbacks can pass them back to the
 * listener. Every screen change casts context to AppCompatActivity and replaces
 * R.id.fragment_container.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.skydoves.powermenu.CustomPowerMenu;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.databinding.PostCommentItemBinding;
import com.talvevik.plus.models.IconPowerMenuItem;
import com.talvevik.plus.models.PostComment;
import com.talvevik.plus.provider.models.Mention;
import com.talvevik.plus.utils.CustomDialogFragment;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.views.fragments.FriendList;
import com.talvevik.plus.views.fragments.FriendReqestDialogFragment;
import com.talvevik.plus.views.fragments.FriendsDetailFragment;
import com.talvevik.plus.views.fragments.PrivacyAlertModal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PostCommentsAdapter extends RecyclerView.Adapter<PostCommentsAdapter.PostCommentViewHolder> implements FriendReqestDialogFragment.FriendReqListener, CustomDialogFragment.DialogListener {
    /**
     * Backing list given by the caller; the adapter only reads it, so the caller must notify the
     * adapter after changing it.
     */
    private ArrayList<PostComment.Comment> commentsList = new ArrayList<>();
    private Context context;
    public String feedId;
    /**
     * When true, the options button shows on every reply, but the menu offers only delete unless
     * the viewer also wrote the reply.
     */
    public boolean idSuperAdmin=false;
    public int positionDelReply;
    /**
     * Rebuilt on each bind and read when a menu is built, so it holds whichever handler was
     * created last; the handler itself reads the shared maps, not the row.
     */
    public OnMenuItemClickListener<IconPowerMenuItem> onMenuItemClickListener;
    /**
     * Payload for a delete, with feedId, commentId and comment. The options click refills it just
     * before the menu opens, so it matches the tapped reply.
     */
    HashMap<String,Object> delComment = new HashMap<>();
    /**
     * Payload for an edit: feedId, commentId, mentions (an empty list instead of null) and
     * comment.
     */
    HashMap<String,Object> editComment = new HashMap<>();
    private DeleteAReplyListener deleteAReplyListener;
    /**
     * Last menu built; the click handler uses it to mark the chosen item and dismiss the menu.
     */
    private CustomPowerMenu powerMenu;
    /**
     * Adapter position of the last avatar or mention tap, passed back through the friend-request
     * callbacks.
     */
    int userClickPosition;
    /**
     * Records where the last tap came from, "commentAvatarClick" or "descriptionClick", so the
     * listener can tell the two apart.
     */
    public String clickType = "profileClick";
    /**
     * Index of the tapped mention in its reply's mention list; it is only updated by mention taps.
     */
    public int mentionPosition;
    /**
     * Id of the viewing user; a reply whose user id matches it gets the owner menu.
     */
    String userId = null;


    /**
     * Logs the list size, so commentsList must not be null.
     */
    public PostCommentsAdapter(Context context, ArrayList<PostComment.Comment> commentsList, DeleteAReplyListener deleteAReplyListener, String feedId, boolean isSuperAdmin,String userId) {
        this.commentsList = commentsList;
        this.context = context;
        this.deleteAReplyListener = deleteAReplyListener;
        this.feedId = feedId;
        this.idSuperAdmin = isSuperAdmin;
        this.userId = userId;
        Log.e("PostCommentsAdapter","CommentSize: "+commentsList.size());
    }


    public class PostCommentViewHolder extends RecyclerView.ViewHolder {

        private PostCommentItemBinding binding;

        public PostCommentViewHolder(PostCommentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public PostCommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        PostCommentItemBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.post_comment_item, parent, false);

        return new PostCommentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PostCommentViewHolder holder, int position) {
        final PostComment.Comment comment = commentsList.get(position);

        // An empty URL means there is no avatar to load, so the first letter of the first name is
        // shown in its place.
        String avatar = UiUtils.getProfileAvatarUrl(comment.getAvatar());
        if (!(avatar).isEmpty()) {
            holder.binding.postCommentInitial.setVisibility(View.GONE);
            holder.binding.postCommentProfile.setVisibility(View.VISIBLE);
            Glide.with(context).load(avatar).into(holder.binding.postCommentProfile);
        } else {
            // Example: first name "bob" gives "b", which becomes "B"; a null or empty name gives
            // "A".
            holder.binding.postCommentInitial.setText(getInitial(comment.getFirst_name()).toUpperCase());
            holder.binding.postCommentInitial.setVisibility(View.VISIBLE);
            holder.binding.postCommentProfile.setVisibility(View.GONE);
        }
        holder.binding.comments.setText(comment.getComment());

        // Filled on every bind, so after a scroll it holds the last row bound, not a tapped row;
        // the options click below refills it.
        delComment.clear();
        delComment.put("feedId", feedId);
        delComment.put("commentId", comment.getCommentId());
        delComment.put("comment", comment.getComment());
        // Owner check comes first, so the owner's own replies show the button whether or not they
        // are a super admin.
        if(userId!=null && userId.equals(comment.getUserId())) {
            holder.binding.imageButton.setVisibility(View.VISIBLE);
        }else if(idSuperAdmin){
            holder.binding.imageButton.setVisibility(View.VISIBLE);
        }else{
            holder.binding.imageButton.setVisibility(View.GONE);

        }

        SpannableStringBuilder result = new SpannableStringBuilder();
        // The leading space separates the bold name from the text; the mention spans and deletions
        // in addClickablePart work on this spaced string.
        String description =  " " + comment.getComment();
        String name = comment.getFirst_name();
        // A non-null display name is shown instead of the first name.
        name = comment.getDisplayName() != null ? comment.getDisplayName() : name;
        SpannableString nameSpan = new SpannableString(name);
        nameSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, name.length(), 0);
        nameSpan.setSpan(new ForegroundColorSpan(Color.WHITE), 0, name.length(), 0);
        result.append(nameSpan);
        // A ClickableSpan gets no taps unless LinkMovementMethod is set on the TextView.
        holder.binding.comments.setMovementMethod(LinkMovementMethod.getInstance());
        // Mention names are looked up in the description alone, so a name in the author part never
        // becomes a link.
        result.append(addClickablePart(description, comment.getMentions(), holder));
        holder.binding.comments.setText(result, TextView.BufferType.SPANNABLE);

        holder.binding.imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both maps are refilled from this row's comment before the menu is shown, so the
                // menu always acts on the tapped reply.
                delComment.clear();
                delComment.put("feedId", feedId);
                delComment.put("commentId", comment.getCommentId());
                delComment.put("comment", comment.getComment());

                editComment.clear();
                editComment.put("feedId", feedId);
                editComment.put("commentId", comment.getCommentId());
                if(comment.getMentions()==null) {
                    editComment.put("mentions", new ArrayList<Mention>());
                    }
                else{
                    editComment.put("mentions", comment.getMentions());
                }
                editComment.put("comment", comment.getComment());

                Log.e("PostCommentAdapter","editReplyApiCall commentID: "+comment.getCommentId()+" Mentions: "+comment.getMentions()+ " Comment: "+comment.getComment());

                // The owner gets delete and edit; a super admin on someone else's reply gets
                // delete only.
                if(userId!=null && userId.equals(comment.getUserId())) {
                    createImgBtnUser(holder.binding.imageButton);
                }else if (idSuperAdmin) {
                    createImgBtn(holder.binding.imageButton);
                }
            }
        });

        holder.binding.postCommentFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read when tapped, not bound, so the position is right even after rows above were
                // added or removed.
                userClickPosition = holder.getLayoutPosition();
                clickType = "commentAvatarClick";
                // With friends search set to "Off", only the privacy modal opens and nothing else
                // happens.
                if(UiUtils.getPrivacy().get("friends_search").equalsIgnoreCase("Off")) {
                    OpenPrivacy();

                }else {
                    if(comment.isFriend){
                        navigateToFriendDetailPage(comment.getUserId());
                    }
                    else {
                        // The medium avatar URL, or an empty string when there is none, is what
                        // the dialogs show.
                        String imageUrl = comment.getAvatar() != null && comment.getAvatar().getMedium()!=null ? comment.getAvatar().getMedium() : "";
                        // With no request either way a send dialog opens; a pending request offers
                        // revoke; a received request opens the friend list to answer it.
                        if (!comment.isFriendRequestReceived() && !comment.isFriendRequestPending()) {
                            NotFriendDialog(comment.getUserId(), imageUrl, comment.getFirst_name(), comment.getState(),"sendreq");
                        } else {

                            if (comment.isFriendRequestPending()) {
                                removeClicked(comment.getUserId(), "revokereq", comment.getFirst_name(), imageUrl);
                            } else if (comment.isFriendRequestReceived()) {
                                ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new FriendList()).addToBackStack(null).commit();;
                            }
                        }
                    }
                }
            }
        });

        onMenuItemClickListener = new OnMenuItemClickListener<IconPowerMenuItem>() {
            @Override
            public void onItemClick(int position, IconPowerMenuItem item) {
                // Positions follow the order items are added in createImgBtnUser: 0 is delete and
                // 1 is edit. The delete-only menu can only return 0.
                switch (position) {

                    case 0:
                        deleteAReplyListener.deleteARplayApiCall(delComment);
                        break;
                    case 1:
                        deleteAReplyListener.editReplyApiCall(editComment);
                        break;


                }
                // Runs after either action, so the menu always closes after a tap.
                powerMenu.setSelectedPosition(position); // change selected item
                powerMenu.dismiss();
            }
        };
    }

    @Override
    public int getItemCount() {
        return commentsList.size();
    }



    /**
     * Needs a name of at least one character, so null and empty fall back to a placeholder before
     * the substring.
     */
    public String getInitial(String name) {
        if (TextUtils.isEmpty(name)) name = "AnonymousId";
        return name.substring(0, 1);
    }

    /**
     * Server calls and navigation go to this host; the adapter only collects arguments.
     */
    public interface DeleteAReplyListener {
        void deleteARplayApiCall(HashMap<String,Object> delComment);
        void editReplyApiCall(HashMap<String,Object> editComment);
        void sendFriendRequest(String id, String state, String name, int userClickPosition, String clickType, int mentionPosition);
        void revokeFriendRequest(String key, String id, String name, int pos, String isComment, int mentionPosition);
        void navigateToFriendDetailPage(String userId);

    }


    /**
     * Delete-only menu for a super admin; its single item is position 0, matching the delete case
     * in the handler.
     */
    public void createImgBtn(ImageView ib) {
        Drawable dividerLine = ResourcesCompat.getDrawable(context.getResources(), R.drawable.divider_line, null);
        powerMenu = new CustomPowerMenu.Builder<>(ib.getContext(), new IconMenuAdapter())
                .addItem(new IconPowerMenuItem(ib.getContext().getResources().getDrawable(R.drawable.ic_delete), "Delete reply"))
                .setOnMenuItemClickListener(onMenuItemClickListener)
                .setWidth(500)
                .setDivider(dividerLine)
                .setMenuRadius(10f)
                .setMenuShadow(10f)
                .build();
        powerMenu.showAsDropDown(ib);
    }

    /**
     * The order of the items sets their positions: delete is 0 and edit is 1, as the menu handler
     * expects.
     */
    public void createImgBtnUser(ImageView ib) {
        Drawable dividerLine = ResourcesCompat.getDrawable(context.getResources(), R.drawable.divider_line, null);
        powerMenu = new CustomPowerMenu.Builder<>(ib.getContext(), new IconMenuAdapter())
                .addItem(new IconPowerMenuItem(ib.getContext().getResources().getDrawable(R.drawable.ic_delete), "Delete reply"))
                .addItem(new IconPowerMenuItem(ib.getContext().getResources().getDrawable(R.drawable.ic_edit), "Edit reply"))
                .setOnMenuItemClickListener(onMenuItemClickListener)
                .setWidth(500)
                .setDivider(dividerLine)
                .setMenuRadius(10f)
                .setMenuShadow(10f)
                .build();
        powerMenu.showAsDropDown(ib);
    }

    /**
     * Called by FriendReqestDialogFragment on confirm; adds the stored row, tap type and mention
     * index from the tap that opened the dialog.
     */
    @Override
    public void onReqOkClicked(String id, String state, String name) {
        deleteAReplyListener.sendFriendRequest(id,state,name,userClickPosition,clickType,mentionPosition);
    }

    /**
     * Called by CustomDialogFragment on confirm of a revoke; forwards to revokeFriendRequest along
     * with the stored tap context.
     */
    @Override
    public void onOkClicked(String name, String key, String id, String imageUrl) {
        deleteAReplyListener.revokeFriendRequest(id,name,imageUrl,userClickPosition,clickType,mentionPosition);
    }

    public static class Data{
        String comments;
        Integer image;

        public Data(Integer image, String comments){
            this.image = image;
            this.comments = comments;
        }
    }

    @Override
    public void onCancelClicked(String key) {
    }

    @Override
    public void onReqCancelClicked(String key) {

    }

    // Makes every mention clickable and drops the first character of each mention occurrence
    private SpannableStringBuilder addClickablePart(String str, ArrayList<Mention> mentionList, PostCommentViewHolder holder) {
        // Spans are set on the full string first, and the marker characters are deleted
        // afterwards. The spans move with the text, so they stay on the right words.
        final SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        // A set, so an index found by two mentions, one name starting another, is deleted only
        // once.
        Set<Integer> indexSet = new HashSet<>();

        // A null mention list gives plain text with no spans and no deletions.
        final ArrayList<Mention> mentions = mentionList == null ? new ArrayList<>() : mentionList;

        for (Mention mention: mentions){
            // Mentions are located in the text by getName(), and each span's click handler acts on
            // its own mention.
            int idx = str.indexOf(mention.getName());
            final String mentionName = mention.getName();
            // Each match of the name in the text gets its own span, so a name used twice is
            // tappable in both places.
            while (idx != -1) {
                System.out.println(idx);
                // Every match start is recorded, because each one marks a character to delete
                // later.
                indexSet.add(idx);
                final int end = idx + mentionName.length();
                ssb.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    // On tap, the span acts only for its own mention, and
                                    // mentionPosition is set to that mention's index.
                                    userClickPosition = holder.getLayoutPosition();
                                    clickType = "descriptionClick";
                                    for(int i = 0; i < mentions.size(); i++){
                                        if (mentions.get(i) == mention){
                                            mentionPosition = i;
                                            if(UiUtils.getPrivacy().get("friends_search").equalsIgnoreCase("Off")) {
                                                OpenPrivacy();

                                            }else {
                                                if (mentions.get(i).isNEOU)
                                                    Toast.makeText((AppCompatActivity) context, "This is Neou account", Toast.LENGTH_LONG).show();
                                                else if (mentions.get(i).isFriend) {
                                                    deleteAReplyListener.navigateToFriendDetailPage(mentions.get(i).getUserId());
                                                }
                                            else if (!mentions.get(i).isFriendRequestReceived && !mentions.get(i).isFriendRequestPending) {
                                                NotFriendDialog(mentions.get(i).getUserId(), mentions.get(i).getImageUri(), mentions.get(i).getDisplayName(),mentions.get(i).getState(),"sendreq");
                                            } else {
                                                if (mentions.get(i).isFriendRequestPending) {
                                                    removeClicked(mentions.get(i).getUserId(), "revokereq", mentions.get(i).getDisplayName(), mentions.get(i).getImageUri());
                                                } else if (mentions.get(i).isFriendRequestReceived) {
                                                    ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new FriendList()).addToBackStack(null).commit();;
                                                }
                                            }
                                        }
                                        }
                                    }
                                }

                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    super.updateDrawState(ds);
                                    // Mentions are drawn in a fixed opaque red with no underline,
                                    // so they don't look like ordinary links.
                                    ds.setColor(0xFFBE2C27);
                                    ds.setUnderlineText(false);
                                }
                            },
                        idx,
                        end,
                        0);
                // Searching from idx+1, not from end, also finds matches that overlap the one
                // before.
                idx = str.indexOf(mention.getName(), idx+1);
            }
        }

        // Deleting in ascending order while subtracting i makes up for the shift from earlier
        // deletions. Example: " @Ann hi @Ann" with name "@Ann" records 1 and 9; deleting at 1
        // moves the second mark to 8, and 9 - 1 = 8 removes it.
        List<Integer> indices = new ArrayList<>(indexSet);
        Collections.sort(indices);
        for(int i = 0; i < indices.size(); i++){
            int idx = indices.get(i) - i;
            ssb.delete(idx, idx+1);
        }

        return ssb;
    }

    /**
     * Any fragment with tag "dialog" is removed in the same transaction, so only one such dialog
     * is shown.
     */
    private void OpenPrivacy(){
        PrivacyAlertModal alertModal = new PrivacyAlertModal().build(false);
        FragmentTransaction ft = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        Fragment prev = ((AppCompatActivity) context).getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        alertModal.show(ft, "dialog");
    }

    /**
     * key is passed to the dialog as "type"; callers here always pass "sendreq".
     */
    public void NotFriendDialog(String id, String img, String name, String state,String key){

        // Returns at once if a dialog is already up, so a double tap doesn't stack two dialogs.
        if(((AppCompatActivity) context).getSupportFragmentManager().findFragmentByTag("dialog") != null) return;

        // When UiUtils reports it showed its own prompt, the friend dialog is skipped for this
        // tap.
        if(UiUtils.showEventTrigger(context, ((AppCompatActivity) context).getSupportFragmentManager()))
            return;

        // Tapping your own mention or avatar opens your own detail page instead of a
        // friend-request dialog.
        if(id.equals(SpartanApplication.getSpartanUser().user_id)){
            ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new FriendsDetailFragment(SpartanApplication.getSpartanUser().user_id,true)).addToBackStack(null).commit();;
        }else{
            // A null or empty name is shown as "Anonymous" in the dialog.
            name = name != null && !TextUtils.isEmpty(name) ? name : "Anonymous";
            FriendReqestDialogFragment friendReqestDialogFragment = new FriendReqestDialogFragment(PostCommentsAdapter.this);
            Bundle bundle = new Bundle();
            bundle.putString("type", key);
            bundle.putString("id", id);
            bundle.putString("state", state);
            bundle.putString("name", name);
            bundle.putString("imgUrl", img);
            friendReqestDialogFragment.setArguments(bundle);

            FragmentTransaction ft = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
            Fragment prev = ((AppCompatActivity) context).getSupportFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                ft.remove(prev);
            }
            ft.addToBackStack(null);
            friendReqestDialogFragment.show(ft, "dialog");

        }
    }

    /**
     * Opens the revoke prompt under the shared "dialog" tag; a confirm comes back through
     * onOkClicked.
     */
    public void removeClicked(String id, String key, String name, String imageUrl){
        if(((AppCompatActivity) context).getSupportFragmentManager().findFragmentByTag("dialog") != null) return;
        name = name != null && !TextUtils.isEmpty(name) ? name : "Anonymous";
        CustomDialogFragment dialogFragment = new CustomDialogFragment(PostCommentsAdapter.this);
        Bundle bundle = new Bundle();
        bundle.putString("friendid",id);
        bundle.putString("type",key);
        bundle.putString("friendname",name);
        bundle.putString("friendimage",imageUrl);
        dialogFragment.setArguments(bundle);
        FragmentTransaction ft = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        Fragment prev = ((AppCompatActivity) context).getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        dialogFragment.show(ft, "dialog");

    }

    /**
     * Puts the friend's detail page in place of the current screen with a back-stack entry, so
     * Back returns to the post.
     */
    public void navigateToFriendDetailPage(String userId) {
        Log.d("UserId",userId);
        FriendsDetailFragment friendsDetailFragment = new FriendsDetailFragment(userId);
        ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, friendsDetailFragment).addToBackStack(null).commit();;
    }


}
