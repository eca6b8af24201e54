// Stand-in for SendBird chat: my group channels, newest activity first, loaded page by page and kept up to date.
package com.sendbird.android;

import com.sendbird.android.handlers.GroupChannelCollectionHandler;
import com.sendbird.android.handlers.GroupChannelContext;
import com.sendbird.android.handlers.OnChannelLoadResultHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GroupChannelCollection {

    private final GroupChannelListQuery query;
    private final GroupChannelCollectionHandler handler;
    private final ArrayList<GroupChannel> loaded = new ArrayList<>();
    private boolean hasMore = true;

    private GroupChannelCollection(GroupChannelListQuery query, GroupChannelCollectionHandler handler) {
        this.query = query;
        this.handler = handler;
        synchronized (SendBird.class) {
            SendBird.collections.add(this);
        }
    }

    private static long lastActivity(GroupChannel channel) {
        BaseMessage last = channel.getLastMessage();
        return last != null ? last.getCreatedAt() : channel.getCreatedAt();
    }

    private static List<GroupChannel> myChannelsSorted() {
        User me = SendBird.getCurrentUser();
        List<GroupChannel> mine = me == null ? new ArrayList<>() : GroupChannel.channelsOf(me.getUserId());
        Collections.sort(mine, (a, b) -> Long.compare(lastActivity(b), lastActivity(a)));
        return mine;
    }

    public ArrayList<GroupChannel> getChannelList() {
        synchronized (SendBird.class) {
            return new ArrayList<>(loaded);
        }
    }

    public boolean hasMore() {
        return hasMore;
    }

    public void loadMore(OnChannelLoadResultHandler resultHandler) {
        final List<GroupChannel> page = new ArrayList<>();
        final SendBirdException error;
        synchronized (SendBird.class) {
            error = SendBird.getCurrentUser() == null ? SendBird.notConnected() : null;
            if (error == null) {
                for (GroupChannel channel : myChannelsSorted()) {
                    if (page.size() < query.limit && !loaded.contains(channel)) {
                        page.add(channel);
                    }
                }
                loaded.addAll(page);
                hasMore = loaded.size() < myChannelsSorted().size();
            }
        }
        SendBird.post(() -> resultHandler.onResult(error == null ? page : null, error));
    }

    public void dispose() {
        synchronized (SendBird.class) {
            SendBird.collections.remove(this);
            loaded.clear();
        }
    }

    void onChannelChanged(GroupChannel channel) {
        boolean added;
        synchronized (SendBird.class) {
            User me = SendBird.getCurrentUser();
            if (me == null || !channel.memberIds.contains(me.getUserId())) {
                return;
            }
            added = !loaded.contains(channel);
            if (added) {
                loaded.add(channel);
            }
            Collections.sort(loaded, (a, b) -> Long.compare(lastActivity(b), lastActivity(a)));
        }
        if (handler == null) {
            return;
        }
        if (added) {
            handler.onChannelsAdded(new GroupChannelContext(), Collections.singletonList(channel));
        } else {
            handler.onChannelsUpdated(new GroupChannelContext(), Collections.singletonList(channel));
        }
    }

    void onChannelDeleted(String channelUrl) {
        boolean removed = false;
        synchronized (SendBird.class) {
            for (int i = loaded.size() - 1; i >= 0; i--) {
                if (loaded.get(i).getUrl().equals(channelUrl)) {
                    loaded.remove(i);
                    removed = true;
                }
            }
        }
        if (removed && handler != null) {
            handler.onChannelsDeleted(new GroupChannelContext(), Collections.singletonList(channelUrl));
        }
    }

    public static class Builder {
        private final GroupChannelListQuery query;
        private GroupChannelCollectionHandler handler;

        public Builder(GroupChannelListQuery query) {
            this.query = query;
        }

        public Builder setGroupChannelCollectionHandler(GroupChannelCollectionHandler handler) {
            this.handler = handler;
            return this;
        }

        public GroupChannelCollection build() {
            return new GroupChannelCollection(query, handler);
        }
    }
}
