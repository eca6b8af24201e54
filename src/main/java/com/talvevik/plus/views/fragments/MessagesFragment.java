/*
 * Shows the Iterable inbox using this app's own row layout and gates opening a message behind a
 * subscription. In onCreate the fragment registers itself as the adapter extension, so the inbox
 * adapter asks this class for each row's view type, layout, holder and binding. While resumed it
 * marks the in-app manager as foregrounded and listens to it, and onPause undoes both. A tapped
 * row opens the message only for a subscribed user; anyone else sees a subscription prompt
 * instead.
 */
package com.talvevik.plus.views.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.iterable.iterableapi.IterableApi;
import com.iterable.iterableapi.IterableInAppManager;
import com.iterable.iterableapi.IterableInAppMessage;
import com.iterable.iterableapi.ui.inbox.IterableInboxAdapter;
import com.iterable.iterableapi.ui.inbox.IterableInboxAdapterExtension;
import com.iterable.iterableapi.ui.inbox.IterableInboxFragment;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.SharePreferenceUtil;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

import org.json.JSONException;

public class MessagesFragment extends IterableInboxFragment implements IterableInboxAdapterExtension<MessagesFragment.ViewHolder>, IterableInAppManager.Listener {

    ArrayList<IterableInAppMessage> readMessageList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From here on the inbox adapter calls createViewHolderExtension, getItemViewType,
        // getLayoutForViewType and onBindViewHolder on this instance for every row.
        setAdapterExtension(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        SegmentTracking.screenSegment(requireContext(),"Messages - Spartan");
        IterableApi.getInstance().getInAppManager().onSwitchToForeground();
        // The listener is attached only while resumed; onPause removes it before switching back to
        // background, the reverse of the order used here.
        IterableApi.getInstance().getInAppManager().addListener(this);
        onInboxUpdated();// Refresh inbox messages to update status (read and unread)
    }

    @Override
    public void onPause() {
        super.onPause();
        IterableApi.getInstance().getInAppManager().removeListener(this);
        IterableApi.getInstance().getInAppManager().onSwitchToBackground();
    }

    @Override
    public void onListItemTapped(@NonNull IterableInAppMessage message) {

        // A missing user is treated the same as an unsubscribed one: the message is not opened.
        if (SpartanApplication.getSpartanUser() != null && SpartanApplication.getSpartanUser().isSubscribed()) {
            super.onListItemTapped(message);
            // The analytics title is null when the message carries no inbox metadata.
            SegmentTracking.inboxReadClick(getActivity(), message.getMessageId(), message.getInboxMetadata() != null ? message.getInboxMetadata().title : null);
        } else {
            // The message stays unopened; the prompt uses the messages promo strings and reports
            // this screen name.
            UiUtils.openSubscriptionPrompt(requireActivity(), getChildFragmentManager(), 0.5f, (getResources().getString(R.string.promo_title_message_dialog)), getResources().getString(R.string.promo_body_message_dialog),
                    getResources().getString(R.string.promo_button_message), getResources().getString(R.string.message_promo_benefits_dialog), "Messages - Spartan", true);

        }
    }

    @Override
    public MessagesFragment.ViewHolder createViewHolderExtension(View view, int viewType) {
        return new MessagesFragment.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(IterableInboxAdapter.ViewHolder holder, MessagesFragment.ViewHolder viewHolder, IterableInAppMessage message) {

        // Rows are still bound when the user is logged out, but the whole row container is hidden.
        if (!SharePreferenceUtil.isSpartanUserLoggedIn()) {
            viewHolder.clItemMessage.setVisibility(View.GONE);
        } else {
            viewHolder.clItemMessage.setVisibility(View.VISIBLE);
        }

        viewHolder.clItemMessage.setEnabled(true);

        if (message != null) {
            // Without inbox metadata only the date is written, so the icon, title, badge and body
            // keep whatever the recycled holder last showed.
            if (message.getInboxMetadata() != null) {
                Glide.with(getActivity())
                        .load(Uri.parse(message.getInboxMetadata().icon).toString())
                        .placeholder(getResources().getDrawable(R.drawable.placeholder_image_1_1))
                        .into(viewHolder.imgvIcon);
                // Unread messages show the new badge and are added to readMessageList each time
                // they are bound.
                if (!message.isRead()) {
                    viewHolder.tvNewTag.setVisibility(View.VISIBLE);
                    readMessageList.add(message);
                } else {
                    viewHolder.tvNewTag.setVisibility(View.GONE);
                }
                viewHolder.tvTitle.setText(message.getInboxMetadata().title);
                // The description is hidden only if the custom payload has a true
                // "hideDescription"; a missing key or a JSON error leaves it visible.
                boolean hideDescription = false;
                try {
                    if (message.getCustomPayload().has("hideDescription")) {
                        hideDescription = message.getCustomPayload().getBoolean("hideDescription");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (hideDescription) {
                    viewHolder.tvBody.setVisibility(View.GONE);
                } else {
                    viewHolder.tvBody.setVisibility(View.VISIBLE);
                    setBody(viewHolder.tvBody, message.getInboxMetadata().subtitle);
                }
            }
            // The creation time is passed as epoch milliseconds to UiUtils for display formatting.
            String date = UiUtils.getDateForMessage(message.getCreatedAt().getTime());
            viewHolder.tvSubTitle.setText(date);
        }


    }

    public void setBody(TextView view, String text) {
        view.setText(text);
    }

    @Override
    public int getItemViewType(@NonNull IterableInAppMessage message) {
        // Every message gets view type 0, so every row is inflated from item_message.
        return 0;
    }

    @Override
    public int getLayoutForViewType(int viewType) {
        return R.layout.item_message;
    }

    /**
     * Caches the row's views, looked up by id once when the adapter creates a holder for an
     * item_message row.
     */
    static class ViewHolder {
        ImageView imgvIcon;
        ConstraintLayout clItemMessage;
        ImageView tvNewTag;
        TextView tvTitle, tvSubTitle, tvBody;

        ViewHolder(View view) {
            imgvIcon = view.findViewById(R.id.imgv_icon);
            clItemMessage = view.findViewById(R.id.cl_item_message);
            tvNewTag = view.findViewById(R.id.tv_newbadge);
            tvTitle = view.findViewById(R.id.tv_title);
            tvSubTitle = view.findViewById(R.id.tv_sub_title);
            tvBody = view.findViewById(R.id.tv_body);
        }
    }

}
