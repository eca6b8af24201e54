/*
 * Shows the user's SendBird group channels as a paged list with pull-to-refresh, and sends taps,
 * swipes and toolbar buttons on to other fragments or to channel actions. refresh() builds a
 * GroupChannelCollection that loads 15 channels per page. Its handler and the scroll listener both
 * hand the collection's current list to the adapter. onResume first chooses between switching to
 * MessageFragmentWithViewPager, showing a privacy dialog, or connecting. When SendBird is already
 * signed in as the app's user it registers handlers at once; otherwise it starts SendBird init and
 * waits for initiated(), which loads the list and registers handlers.
 */
package com.talvevik.plus.views.fragments.usermessages;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.segment.analytics.Properties;
import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelCollection;
import com.sendbird.android.GroupChannelListQuery;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.handlers.GroupChannelCollectionHandler;
import com.sendbird.android.handlers.GroupChannelContext;
import com.sendbird.android.handlers.OnChannelLoadResultHandler;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.adapters.GroupChannelListAdapter;
import com.talvevik.plus.databinding.FragmentUserMessageListBinding;
import com.talvevik.plus.interfacelistners.SendBirdInit;
import com.talvevik.plus.interfacelistners.onSubscriptionResultListener;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.views.FirstTabActivity;
import com.talvevik.plus.views.fragments.PrivacyAlertModal;

import java.util.List;

public class UserMessageListFragment extends Fragment implements GroupChannelListAdapter.onClick, SendBirdInit {

    /**
     * Page size for every loadMore call on the collection: the first page in refresh() and each
     * later page loaded on scroll.
     */
    private static final int CHANNEL_LIST_LIMIT = 15;
    /**
     * InitHandlers registers the channel handler under this key and onPause removes it under the
     * same key, so both must use this one string.
     */
    private static final String CHANNEL_HANDLER_ID = "CHANNEL_HANDLER_GROUP_CHANNEL_LIST";

    /**
     * Static so that the static setMarkAllAsRead can reach it. It holds the binding of the view
     * created most recently and is null until onCreateView has run.
     */
    static FragmentUserMessageListBinding fragmentUserMessageListBinding;
    private GroupChannelListAdapter mChannelListAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Red fill drawn behind a row while it is swiped. It is only created in onCreateView, so the
     * swipe callback relies on that having run first.
     */
    ColorDrawable background;
    /**
     * Set by the subscription listener in onResume, passed to MessageFragmentWithViewPager, and
     * cleared again in onDestroy.
     */
    boolean isMembershipOpened = false;
    Drawable icon;

    public static final String EXTRA_GROUP_CHANNEL_URL = "GROUP_CHANNEL_URL";

    /**
     * A swipe-only callback: the drag flags are 0 and only a left swipe is enabled, so rows can't
     * be reordered and onMove just refuses.
     */
    ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            // The swiped row's position is used as an index into the collection's list, so this
            // relies on the adapter showing that list in the same order.
            GroupChannel channel = groupChannelCollection.getChannelList().get(viewHolder.getLayoutPosition());
            // Group chats are left; one-to-one chats only have their history cleared
            if (channel.getMemberCount() > 2) {
                // On success nothing is done here and the list is left to the collection handler's
                // callbacks. On failure the adapter is redrawn so that the swiped row comes back
                // into place.
                channel.leave(new GroupChannel.GroupChannelLeaveHandler() {
                    @Override
                    public void onResult(SendBirdException e) {
                        if (e != null) {
                            Log.e(UserMessageListFragment.class.getSimpleName(), "Leaving channel failed", e);
                            if (getContext() != null)
                                Toast.makeText(getContext(), R.string.generic_http_error, Toast.LENGTH_SHORT).show();
                            mChannelListAdapter.notifyDataSetChanged();
                        }
                    }
                });
            } else {
                // Unlike the leave branch, this redraws the adapter whether or not the reset
                // fails, because the channel stays in the list either way.
                channel.resetMyHistory(new GroupChannel.GroupChannelResetMyHistoryHandler() {
                    @Override
                    public void onResult(SendBirdException e) {
                        if (e != null) {
                            Log.e(UserMessageListFragment.class.getSimpleName(), "Resetting history failed", e);
                            if (getContext() != null)
                                Toast.makeText(getContext(), R.string.generic_http_error, Toast.LENGTH_SHORT).show();
                        }
                        mChannelListAdapter.notifyDataSetChanged();
                    }
                });
            }
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder, float dX, float dY,
                                int actionState, boolean isCurrentlyActive) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

            View itemView = viewHolder.itemView;

            // dX is negative during a left swipe, so the red area runs from the swiped-in edge to
            // the row's right edge. For example, a row ending at x 1080 and swiped by dX = -300
            // gets a background from 780 to 1080.
            background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());

            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            paint.setTextSize(40);
            paint.setTextAlign(Paint.Align.CENTER);

            String leaveLabel = getString(R.string.leave_chat);

            background.draw(c);
            // The label is drawn after the background so it sits on top of it. It is centred 200
            // px in from the row's right edge, with its baseline at the row's vertical middle: on
            // a row ending at 1080 the text centre is at x 880.
            c.drawText(leaveLabel, itemView.getRight() - 200, itemView.getTop() + itemView.getHeight() / 2, paint);
        }
    };
    /**
     * Built by refresh() and replaced on each later refresh after the old one is disposed. It is
     * null until the first refresh.
     */
    private GroupChannelCollection groupChannelCollection;
    /**
     * Each callback ignores the channels it is passed and gives the adapter the collection's whole
     * current list, so the list shown matches the collection after any add, update or delete.
     */
    private final GroupChannelCollectionHandler groupChannelCollectionHandler = new GroupChannelCollectionHandler() {
        @Override
        public void onChannelsAdded(GroupChannelContext context, List<GroupChannel> channels) {
            if (groupChannelCollection != null) {
                mChannelListAdapter.setChannelList(groupChannelCollection.getChannelList());
            }
        }

        @Override
        public void onChannelsUpdated(GroupChannelContext context, List<GroupChannel> channels) {
            if (groupChannelCollection != null) {
                mChannelListAdapter.setChannelList(groupChannelCollection.getChannelList());
            }
        }

        @Override
        public void onChannelsDeleted(GroupChannelContext context, List<String> list) {
            if (groupChannelCollection != null) {
                mChannelListAdapter.setChannelList(groupChannelCollection.getChannelList());
            }
        }
    };

    /**
     * Shows or hides the mark-all-read button, and does nothing while no view has been created.
     * Being static, it can be called without a fragment instance.
     */
    public static void setMarkAllAsRead(boolean show) {
        if (fragmentUserMessageListBinding != null && fragmentUserMessageListBinding.markAllAsRead != null)
            if (show) {
                fragmentUserMessageListBinding.markAllAsRead.setVisibility(View.VISIBLE);
            } else {
                fragmentUserMessageListBinding.markAllAsRead.setVisibility(View.GONE);
            }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d(UserMessageListFragment.class.getSimpleName(), "GroupChannelListFragment oncreateview()");
        // Inflated with attachToRoot false, because the fragment returns the root itself as its
        // view.
        fragmentUserMessageListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_message_list, container, false);
        // Initialize the SwipeRefreshLayout
        fragmentUserMessageListBinding.swipeLayoutGroupChannelList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fragmentUserMessageListBinding.swipeLayoutGroupChannelList.setRefreshing(true);
                // Starts the channel list over from the first page.
                refresh();
            }
        });
        fragmentUserMessageListBinding.markAllAsRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks every channel as read on the server. The button is hidden only on success,
                // so after a failure it stays visible and can be tapped again.
                SendBird.markAsReadAll(new SendBird.MarkAsReadHandler() {
                    @Override
                    public void onResult(SendBirdException e) {
                        if (e != null) {
                            Log.e("Mark all as read", "Marking all messages as read failed", e);
                            return;
                        }
                        Log.d("Mark all as read", "All messages has been read");
                        setMarkAllAsRead(false);
                    }
                });
            }
        });
        icon = getContext().getResources().getDrawable(R.drawable.ic_delete_black_24dp);
        background = new ColorDrawable(Color.RED);
        // Creates a new adapter
        mChannelListAdapter = new GroupChannelListAdapter(getActivity(), this);
        setUpRecyclerView();
        // The first page is loaded here only when SendBird is already connected as the app's
        // current user. The app's user_id is made a string by joining it to "" before the two are
        // compared. In any other case loading waits for initiated().
        if (SendBird.getCurrentUser() != null && SendBird.getCurrentUser().getUserId() != null)
            if (SendBird.getCurrentUser().getUserId().equals("" + SpartanApplication.getSpartanUser().user_id)) {
                refresh();
            }
        // Attaches the swipe callback, which drives both the leave or reset action and the red
        // swipe drawing.
        ItemTouchHelper itemTouchhelper = new ItemTouchHelper(simpleCallback);
        itemTouchhelper.attachToRecyclerView(fragmentUserMessageListBinding.recyclerGroupChannelList);
        fragmentUserMessageListBinding.sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the compose screen and adds it to the back stack, so Back returns to this
                // list.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, new SendMessageFragment())
                        .addToBackStack(null)
                        .commit();
            }
        });
        return fragmentUserMessageListBinding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(this.getClass().getSimpleName(), "GroupChannelListFragment oncreate()");
    }

    @Override
    public void onResume() {
        Log.d(this.getClass().getSimpleName(), "GroupChannelListFragment onResume()");
        // Sends the screen and page analytics events with fixed names each time the fragment
        // resumes.
        SegmentTracking.screenSegment(requireContext(), "Messages - Friends");
        Properties properties = new Properties();
        properties.putValue("name", "Messages - Friends");
        properties.putValue("referrer", "Community");
        properties.putValue("title", "Messages - Friends");

        SegmentTracking.page(requireContext(), properties);
        // True means the messages pager screen should be shown instead of this list. The listener
        // sets isMembershipOpened when the user is not subscribed, and that flag is then passed on
        // to the pager fragment.
        boolean triggeredEvent = UiUtils.showEventTriggerForSpartanMesssagesPagerScreen(
                getContext(), new onSubscriptionResultListener() {
                    @Override
                    public void onUserNotSubscribed() {
                        if (!isMembershipOpened) {
                            isMembershipOpened = true;
                        }
                    }
                });
        Log.d(this.getClass().getSimpleName(), "GroupChannelListFragment onResume triggeredEvent:" + triggeredEvent);
        if (triggeredEvent) {
            // Replaced without addToBackStack, so Back doesn't return to this list.
            requireActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new MessageFragmentWithViewPager(0,
                            isMembershipOpened))
                    .commit();
        } else if (UiUtils.getPrivacy().get("messageprivacy").equalsIgnoreCase("Off")) {
            // Reached when message privacy is "Off". getPrivacy() must hold a messageprivacy
            // entry, because its value is compared without a null check. Any earlier fragment
            // tagged "dialog" is removed first so that only one privacy dialog shows, and then the
            // list is replaced by the pager.
            PrivacyAlertModal dialogFragment = new PrivacyAlertModal().build(false);
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                ft.remove(prev);
            }
            ft.addToBackStack(null);
            dialogFragment.show(ft, "dialog");
            requireActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new MessageFragmentWithViewPager(0))
                    .commit();
        } else {
            if (SendBird.getCurrentUser() != null && SendBird.getCurrentUser().getUserId() != null
                    && SendBird.getCurrentUser().getUserId().equals("" + SpartanApplication.getSpartanUser().user_id)) {
                // Already connected as the right user: the SendBird profile is updated from the
                // app user's first name and large avatar. The list itself was already loaded in
                // onCreateView under the same test.
                FirstTabActivity.updateSendBirdCurrentUserInfo(SpartanApplication.getSpartanUser().firstName, SpartanApplication.getSpartanUser().getAvatar().getLarge());
                InitHandlers();
            } else {
                // Shows the progress bar and starts init with this fragment as the SendBirdInit
                // callback. initiated() then hides the bar, loads the list and registers handlers.
                fragmentUserMessageListBinding.progressBar.setVisibility(View.VISIBLE);
                FirstTabActivity.InitSendBird(this);
            }

        }
        // The toolbar container belongs to the activity, so it is rebuilt for this screen on every
        // resume.
        title_toolbar(getString(R.string.messages));
        super.onResume();
    }

    @Override
    public void onPause() {
        Log.d("LIFECYCLE", "GroupChannelListFragment onPause()");
        // Only the channel handler is removed here. The collection stays alive until onDestroy,
        // and onResume registers the handler again.
        SendBird.removeChannelHandler(CHANNEL_HANDLER_ID);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (groupChannelCollection != null) {
            // Null when no refresh ever ran, for example while SendBird init was still pending.
            groupChannelCollection.dispose();
        }
        isMembershipOpened = false;
        super.onDestroy();
    }

    private void setUpRecyclerView() {
        mLayoutManager = new LinearLayoutManager(getContext());
        fragmentUserMessageListBinding.recyclerGroupChannelList.setLayoutManager(mLayoutManager);
        fragmentUserMessageListBinding.recyclerGroupChannelList.setAdapter(mChannelListAdapter);
        fragmentUserMessageListBinding.recyclerGroupChannelList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // A next page is requested only when scrolling stops, no refresh is running, and
                // the last visible row is the adapter's last item. For example, with 15 items,
                // stopping with position 14 visible calls loadMore if hasMore() is true.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (fragmentUserMessageListBinding.swipeLayoutGroupChannelList.isRefreshing()) {
                        return;
                    }

                    if (mLayoutManager.findLastVisibleItemPosition() == mChannelListAdapter.getItemCount() - 1) {
                        if (groupChannelCollection != null && groupChannelCollection.hasMore()) {
                            // Load the next page of channels
                            groupChannelCollection.loadMore(new OnChannelLoadResultHandler() {
                                @Override
                                public void onResult(List<GroupChannel> channels, SendBirdException e) {
                                    // Stops any refresh spinner whether the page load succeeded or
                                    // failed.
                                    if (fragmentUserMessageListBinding.swipeLayoutGroupChannelList.isRefreshing()) {
                                        fragmentUserMessageListBinding.swipeLayoutGroupChannelList.setRefreshing(false);
                                    }

                                    if (e != null) {
                                        return;
                                    }

                                    // Like the collection handler, this gives the adapter the
                                    // whole current list and not just the new page.
                                    if (groupChannelCollection != null) {
                                        mChannelListAdapter.setChannelList(groupChannelCollection.getChannelList());
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });
    }


    private void refresh() {
        // The old collection is disposed and the adapter emptied before a new query is built, so
        // each refresh starts again from the first page.
        fragmentUserMessageListBinding.swipeLayoutGroupChannelList.setRefreshing(false);

        if (groupChannelCollection != null) {
            groupChannelCollection.dispose();
        }

        mChannelListAdapter.clearChannelList();


        // Create a new GroupChannelListQuery instance
        GroupChannelListQuery groupChannelListQuery = GroupChannel.createMyGroupChannelListQuery();
        groupChannelListQuery.setLimit(CHANNEL_LIST_LIMIT);

        // The shared handler is attached so that later changes to the channels reach the adapter.
        groupChannelCollection = new GroupChannelCollection.Builder(groupChannelListQuery)
                .setGroupChannelCollectionHandler(groupChannelCollectionHandler)
                .build();

        // On a new collection, loadMore fetches its first page of up to 15 channels.
        groupChannelCollection.loadMore(new OnChannelLoadResultHandler() {
            @Override
            public void onResult(List<GroupChannel> channels, SendBirdException e) {
                if (fragmentUserMessageListBinding.swipeLayoutGroupChannelList.isRefreshing()) {
                    fragmentUserMessageListBinding.swipeLayoutGroupChannelList.setRefreshing(false);
                }

                // On error the adapter stays empty, since it was cleared above, and the user sees
                // a toast if the fragment still has a context.
                if (e != null) {
                    Log.e(UserMessageListFragment.class.getSimpleName(), "Loading channels failed", e);
                    if (getContext() != null)
                        Toast.makeText(getContext(), R.string.generic_http_error, Toast.LENGTH_SHORT).show();
                    return;
                }

                // A first page that is non-null but empty shows the blank placeholder. A null list
                // hides the placeholder and is still handed to the adapter.
                if (channels != null && channels.size() <= 0) {
                    fragmentUserMessageListBinding.llBlankLayoutFriends.setVisibility(View.VISIBLE);
                } else {
                    fragmentUserMessageListBinding.llBlankLayoutFriends.setVisibility(View.GONE);
                }
                // Unlike the other update paths, this sets the page just loaded instead of the
                // collection's list, which at this point is that first page.
                mChannelListAdapter.setChannelList(channels);
            }
        });
    }

    @Override
    public void onItemClick(GroupChannel group_channel) {

        // Opens the chat for the tapped channel by its URL and adds it to the back stack so Back
        // returns here.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, GroupChatFragment.newInstance(group_channel.getUrl()))
                .addToBackStack(null)
                .commit();
    }

    /**
     * Replaces the activity's toolbar content with the title layout, sets the title and wires up
     * the plus and close icons. It needs an attached activity that has toolbar_container, and an
     * inflated layout that holds the title and both icons.
     */
    private void title_toolbar(String toolbar_title) {
        FrameLayout toolbarContainer;
        ProgressBar preProgressBar;
        toolbarContainer = getActivity().findViewById(R.id.toolbar_container);
        preProgressBar = getActivity().findViewById(R.id.progress_loader);
        toolbarContainer.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_title, toolbarContainer, true);
        TextView toolbar_header_title = toolbarContainer.findViewById(R.id.toolbar_title);
        toolbar_header_title.setText(toolbar_title);
        ImageView plus_icon = toolbarContainer.findViewById(R.id.message_plus_icon);
        ImageView close_icon = toolbarContainer.findViewById(R.id.imgCloseScreen);
        close_icon.setVisibility(View.VISIBLE);
        plus_icon.setVisibility(View.VISIBLE);
        // The plus icon does the same as sendBtn and pushes the compose screen onto the back
        // stack.
        plus_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, new SendMessageFragment())
                        .addToBackStack(null)
                        .commit();
            }
        });
        close_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close pops the top of the activity's back stack and leaves this list.
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });
    }

    /**
     * Callback from FirstTabActivity.InitSendBird once SendBird is ready. It hides the progress
     * bar shown in onResume, then loads the list and registers handlers.
     */
    @Override
    public void initiated() {
        fragmentUserMessageListBinding.progressBar.setVisibility(View.GONE);
        refresh();
        InitHandlers();
    }

    /**
     * Only typing changes redraw the rows here; message and channel changes are left to the
     * collection handler. It also reads the unread count to decide whether the mark-all-read
     * button shows.
     */
    public void InitHandlers() {
        SendBird.addChannelHandler(CHANNEL_HANDLER_ID, new SendBird.ChannelHandler() {
            @Override
            public void onMessageReceived(BaseChannel baseChannel, BaseMessage baseMessage) {
            }

            @Override
            public void onChannelChanged(BaseChannel baseChannel) {

            }

            @Override
            public void onTypingStatusUpdated(GroupChannel groupChannel) {
                mChannelListAdapter.notifyDataSetChanged();
            }
        });
        SendBird.getTotalUnreadMessageCount(new GroupChannel.GroupChannelTotalUnreadMessageCountHandler() {
            @Override
            public void onResult(int count, SendBirdException e) {
                // A count of 1 or more shows the button, and 0 or less hides it.
                if (count > 0) {
                    setMarkAllAsRead(true);

                } else {
                    setMarkAllAsRead(false);

                }
            }
        });
    }
}
