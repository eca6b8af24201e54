/*
 * Builds the chat screen in code, then fills it once the SendBird channel named in the fragment's
 * arguments has been fetched. newInstance stores the URL, onCreate reads it back, onCreateView
 * lays out the list and input row, and each onResume registers a live-message handler and fetches
 * the channel; onPause removes that handler. Only after the fetch do titleToolbar, markAsRead and
 * the first page load run, since mChannel stays null until then and the loaders and sendMessage
 * return early on null. Initial pages, older pages, received messages and sent messages all go
 * through the one ChatMessageAdapter. The shared query object and the isLoadingMessages flag keep
 * page loads in order and one at a time.
 */
package com.talvevik.plus.views.fragments.usermessages;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.Member;
import com.sendbird.android.PreviousMessageListQuery;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.User;
import com.sendbird.android.UserMessage;
import com.talvevik.plus.R;
import com.talvevik.plus.adapters.ParticipantListHorizontalAdapter;
import com.talvevik.plus.provider.models.InteractiveSchedule;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.utils.sendBirdUtils.SyncManagerUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One conversation of a SendBird group channel: its messages oldest first, older pages loaded when
 * scrolled to the top, new messages arriving live, and a field to send a message. The toolbar
 * shows the other members and opens the group detail.
 */
public class GroupChatFragment extends Fragment {

    private static final String myTag = "GroupChatFragment";
    /**
     * Argument key written by newInstance and read in onCreate.
     */
    private static final String EXTRA_CHANNEL_URL = "GROUP_CHANNEL_URL";
    /**
     * Registration key for the live-message handler; onPause removes by this same key what
     * onResume added.
     */
    private static final String CHANNEL_HANDLER_ID = "CHANNEL_HANDLER_GROUP_CHAT";
    /**
     * Largest number of messages each page load asks for.
     */
    private static final int MESSAGE_PAGE_LIMIT = 30;

    /**
     * Stays null if the fragment was created without arguments; onResume then only shows the
     * unavailable toast.
     */
    private String channelUrl;
    /**
     * Null until GroupChannel.getChannel answers in onResume.
     */
    private GroupChannel mChannel;
    /**
     * Holds the paging position between loads of older pages, and is replaced whenever a refresh
     * starts over from the newest message.
     */
    private PreviousMessageListQuery previousMessageListQuery;
    /**
     * Set before a page load starts and cleared in its callback, so scroll events during a load
     * don't start a second one.
     */
    private boolean isLoadingMessages = false;

    private RecyclerView recyclerMessages;
    private EditText edtMessage;
    private Button btnSend;
    private TextView txtNoMessages;
    private LinearLayoutManager layoutManager;
    /**
     * Created with the fragment rather than in onCreateView, so the same adapter and its messages
     * are reused if the view is built again.
     */
    private final ChatMessageAdapter chatMessageAdapter = new ChatMessageAdapter();

    public GroupChatFragment() {
    }

    public static GroupChatFragment newInstance(@NonNull String channelUrl) {
        GroupChatFragment fragment = new GroupChatFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_CHANNEL_URL, channelUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            channelUrl = getArguments().getString(EXTRA_CHANNEL_URL);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        FrameLayout listLayout = new FrameLayout(requireContext());
        // Height 0 with weight 1 lets the list take whatever height the input row leaves.
        root.addView(listLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        recyclerMessages = new RecyclerView(requireContext());
        layoutManager = new LinearLayoutManager(requireContext());
        // Keeps a short conversation pinned to the bottom, next to the input row, instead of at
        // the top.
        layoutManager.setStackFromEnd(true);
        recyclerMessages.setLayoutManager(layoutManager);
        recyclerMessages.setAdapter(chatMessageAdapter);
        listLayout.addView(recyclerMessages, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Shares the FrameLayout with the list so it sits over it; showEmptyState turns it on only
        // when the adapter holds no messages.
        txtNoMessages = new TextView(requireContext());
        txtNoMessages.setText("No messages yet. Say hello!");
        txtNoMessages.setGravity(Gravity.CENTER);
        txtNoMessages.setVisibility(View.GONE);
        listLayout.addView(txtNoMessages, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout inputRow = new LinearLayout(requireContext());
        inputRow.setOrientation(LinearLayout.HORIZONTAL);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(8);
        inputRow.setPadding(padding, padding, padding, padding);
        root.addView(inputRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        edtMessage = new EditText(requireContext());
        // A resource id lets lookups by id name find the field, and lets the framework restore its
        // typed text.
        edtMessage.setId(R.id.edittext_group_chat_message);
        edtMessage.setHint("Type a message");
        edtMessage.setImeOptions(EditorInfo.IME_ACTION_SEND);
        edtMessage.setSingleLine(false);
        edtMessage.setMaxLines(4);
        inputRow.addView(edtMessage, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        btnSend = new Button(requireContext());
        btnSend.setText("Send");
        inputRow.addView(btnSend, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        btnSend.setOnClickListener(v -> sendMessage());
        // Returning true marks the send action as handled; any other editor action falls back to
        // the default behaviour.
        edtMessage.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendMessage();
                return true;
            }
            return false;
        });

        // Older messages are fetched when the list can't scroll up any further.
        recyclerMessages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // dy below zero means the user scrolled up, and canScrollVertically(-1) false
                // means the top is reached; this can fire repeatedly, so loadPreviousMessages' own
                // guards keep it to one load at a time.
                if (dy < 0 && !recyclerView.canScrollVertically(-1)) {
                    loadPreviousMessages(false);
                }
            }
        });
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered before the null check on channelUrl; with a null URL, equals(null) is false
        // for every channel, so every message is ignored.
        SendBird.addChannelHandler(CHANNEL_HANDLER_ID, new SendBird.ChannelHandler() {
            @Override
            public void onMessageReceived(BaseChannel baseChannel, BaseMessage baseMessage) {
                if (baseChannel.getUrl().equals(channelUrl)) {
                    chatMessageAdapter.addLast(baseMessage);
                    showEmptyState();
                    scrollToBottom();
                    // Received messages are marked read only once the channel object is known.
                    if (mChannel != null) {
                        mChannel.markAsRead();
                    }
                }
            }
        });
        if (channelUrl == null) {
            Toast.makeText(requireContext(), "This chat is not available.", Toast.LENGTH_SHORT).show();
            return;
        }
        GroupChannel.getChannel(channelUrl, new GroupChannel.GroupChannelGetHandler() {
            @Override
            public void onResult(GroupChannel groupChannel, SendBirdException e) {
                // The answer can come after the fragment is detached, when requireContext would
                // throw.
                if (!isAdded()) return;
                if (e != null) {
                    Log.e(myTag, "getChannel failed: " + e.getMessage());
                    Toast.makeText(requireContext(), "This chat is not available.", Toast.LENGTH_SHORT).show();
                    return;
                }
                mChannel = groupChannel;
                titleToolbar();
                mChannel.markAsRead();
                // Each resume reloads from the newest message, replacing whatever list was shown.
                loadPreviousMessages(true);
            }
        });
    }

    @Override
    public void onPause() {
        SendBird.removeChannelHandler(CHANNEL_HANDLER_ID);
        super.onPause();
    }

    /**
     * refresh starts again from the newest message and replaces the list; otherwise the next older
     * page is put in front of what is shown.
     */
    private void loadPreviousMessages(boolean refresh) {
        // A refresh asked for while a load is still running is dropped, not queued.
        if (mChannel == null || isLoadingMessages) return;
        if (refresh || previousMessageListQuery == null) {
            previousMessageListQuery = mChannel.createPreviousMessageListQuery();
        } else if (!previousMessageListQuery.hasMore()) {
            return;
        }
        isLoadingMessages = true;
        // The false flag keeps each page in time order, oldest first, so it can be put in as it
        // comes.
        previousMessageListQuery.load(MESSAGE_PAGE_LIMIT, false, new PreviousMessageListQuery.MessageListQueryResult() {
            @Override
            public void onResult(List<BaseMessage> list, SendBirdException e) {
                // Cleared before the isAdded check, so a result that arrives after detaching or
                // with an error doesn't leave later loads blocked.
                isLoadingMessages = false;
                if (!isAdded()) return;
                if (e != null) {
                    Log.e(myTag, "load messages failed: " + e.getMessage());
                    // On failure the shown list stays as it was.
                    return;
                }
                if (refresh) {
                    chatMessageAdapter.setMessages(list);
                    scrollToBottom();
                } else {
                    // Existing rows move down by the page size: with 30 shown and 30 older loaded,
                    // the former first message ends up at position 30.
                    chatMessageAdapter.addFirst(list);
                }
                showEmptyState();
            }
        });
    }

    private void sendMessage() {
        // Text made only of spaces trims to empty and is not sent; what is sent is the trimmed
        // text.
        String text = edtMessage.getText().toString().trim();
        if (TextUtils.isEmpty(text) || mChannel == null) {
            return;
        }
        // Disabled until the send callback answers, so repeated taps don't send the same text
        // twice.
        btnSend.setEnabled(false);
        mChannel.sendUserMessage(text, new BaseChannel.SendUserMessageHandler() {
            @Override
            public void onSent(UserMessage userMessage, SendBirdException e) {
                if (!isAdded()) return;
                btnSend.setEnabled(true);
                if (e != null) {
                    Log.e(myTag, "sendUserMessage failed: " + e.getMessage());
                    Toast.makeText(requireContext(), "Message could not be sent.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The field is cleared only after a successful send, so text that failed can be
                // sent again.
                edtMessage.setText("");
                // addLast skips a message whose id is already shown.
                chatMessageAdapter.addLast(userMessage);
                showEmptyState();
                scrollToBottom();
            }
        });
    }

    private void showEmptyState() {
        txtNoMessages.setVisibility(chatMessageAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private void scrollToBottom() {
        // Without this check an empty list would be asked to scroll to position -1.
        if (chatMessageAdapter.getItemCount() > 0) {
            recyclerMessages.scrollToPosition(chatMessageAdapter.getItemCount() - 1);
        }
    }

    /**
     * Same toolbar as the group detail: the other members' names and avatars. A tap on the title
     * opens the group detail.
     */
    private void titleToolbar() {
        // The toolbar belongs to the activity, so nothing is built when the fragment has no
        // activity or the activity has no toolbar container.
        if (getActivity() == null) return;
        FrameLayout frameLayout = getActivity().findViewById(R.id.toolbar_container);
        if (frameLayout == null) return;
        // Clears whatever toolbar content an earlier screen left before this layout is inflated
        // into it.
        frameLayout.removeAllViewsInLayout();
        frameLayout.setVisibility(View.VISIBLE);
        getLayoutInflater().inflate(R.layout.toolbar_chat, frameLayout, true);

        frameLayout.findViewById(R.id.left_icon).setOnClickListener(v -> {
            UiUtils.hideKeyboard(requireActivity(), edtMessage);
            requireActivity().onBackPressed();
        });

        List<Member> members = mChannel.getMembers();
        StringBuilder memberNames = new StringBuilder();
        ArrayList<InteractiveSchedule.ParticipantsList> participants = new ArrayList<>();
        // The current user is left out of both the title names and the avatars.
        String myUserId = SyncManagerUtils.getMyUserId();
        String separator = "";
        int shown = 0;
        for (User user : members) {
            if (user.getUserId().equals(myUserId)) continue;
            // Only the first two other members are named, but all are counted: with others A, B, C
            // and D the title reads "A, B + 2".
            if (shown < 2) {
                memberNames.append(separator).append(user.getNickname());
                separator = ", ";
            }
            shown++;
            // ParticipantsList is an inner class, so it needs an InteractiveSchedule instance to
            // be created.
            InteractiveSchedule.ParticipantsList participant = new InteractiveSchedule().new ParticipantsList();
            participant.setDisplayName(user.getNickname());
            participant.setImage(user.getProfileUrl());
            participants.add(participant);
        }
        if (shown > 2) {
            memberNames.append(" + ").append(shown - 2);
        }
        TextView title = frameLayout.findViewById(R.id.tv_title);
        // A named group shows its name; a chat between people shows who is in it.
        if (mChannel.getName() != null && !mChannel.getName().isEmpty() && !mChannel.getName().equals("***##Neou#*#") && mChannel.getMemberCount() > 2) {
            title.setText(mChannel.getName());
        } else {
            title.setText(memberNames);
        }
        // Replacing the content with the group detail and adding to the back stack lets back
        // return to this chat.
        title.setOnClickListener(v -> requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new GroupDetailFragment(mChannel))
                .addToBackStack(null)
                .commit());

        RecyclerView imageRecycler = frameLayout.findViewById(R.id.imgv_icon);
        // Avatars are given for every other member, not only the two named in the title.
        ParticipantListHorizontalAdapter participantListHorizontalAdapter = new ParticipantListHorizontalAdapter(participants, Glide.with(requireActivity()), 3);
        imageRecycler.setHasFixedSize(true);
        imageRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        imageRecycler.setAdapter(participantListHorizontalAdapter);
    }

    private int dp(int value) {
        // Converts density-independent pixels to pixels for this screen: 8 dp at density 2.0 gives
        // 16 px, and the int cast drops any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Message rows: own messages on the right, the others' on the left under the sender's name,
     * each with its time.
     */
    private class ChatMessageAdapter extends RecyclerView.Adapter<ChatMessageAdapter.MessageViewHolder> {
        private final ArrayList<BaseMessage> messages = new ArrayList<>();
        /**
         * Locale.US keeps English month abbreviations and AM/PM whatever the device language.
         */
        private final SimpleDateFormat timeFormat = new SimpleDateFormat("MMM d, h:mm a", Locale.US);

        void setMessages(List<BaseMessage> list) {
            messages.clear();
            messages.addAll(list);
            // Replaces the whole list, so every row is bound again.
            notifyDataSetChanged();
        }

        void addFirst(List<BaseMessage> list) {
            messages.addAll(0, list);
            // The new messages go in front in the order given, and only the inserted range is
            // announced.
            notifyItemRangeInserted(0, list.size());
        }

        void addLast(BaseMessage message) {
            // A message already shown, such as one just sent, is not added twice.
            for (BaseMessage shown : messages) {
                // Matching is by message id alone, checked against every shown message.
                if (shown.getMessageId() == message.getMessageId()) return;
            }
            messages.add(message);
            notifyItemInserted(messages.size() - 1);
        }

        @NonNull
        @Override
        public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(dp(12), dp(6), dp(12), dp(6));
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView sender = new TextView(parent.getContext());
            sender.setTypeface(null, Typeface.BOLD);
            sender.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            TextView body = new TextView(parent.getContext());
            body.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            body.setTextColor(parent.getContext().getResources().getColor(R.color.colorBlackLight));
            TextView time = new TextView(parent.getContext());
            time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            row.addView(sender);
            row.addView(body);
            row.addView(time);
            return new MessageViewHolder(row, sender, body, time);
        }

        @Override
        public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
            BaseMessage message = messages.get(position);
            User me = SendBird.getCurrentUser();
            // A message is the user's own only when both the sender and the signed-in user are
            // known and their ids match; otherwise it is laid out as someone else's.
            boolean isMine = message.getSender() != null && me != null && message.getSender().getUserId().equals(me.getUserId());
            int gravity = isMine ? Gravity.END : Gravity.START;
            ((LinearLayout) holder.itemView).setGravity(gravity);
            // A message with no sender shows no name line.
            if (isMine || message.getSender() == null) {
                holder.sender.setVisibility(View.GONE);
            } else {
                holder.sender.setVisibility(View.VISIBLE);
                holder.sender.setText(message.getSender().getNickname());
            }
            holder.body.setText(message.getMessage());
            // getCreatedAt is in milliseconds since the epoch, which Date takes as it is.
            holder.time.setText(timeFormat.format(new Date(message.getCreatedAt())));
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }

        /**
         * Keeps the three text views so binding needs no view lookups.
         */
        class MessageViewHolder extends RecyclerView.ViewHolder {
            TextView sender;
            TextView body;
            TextView time;

            MessageViewHolder(View itemView, TextView sender, TextView body, TextView time) {
                super(itemView);
                this.sender = sender;
                this.body = body;
                this.time = time;
            }
        }
    }
}
