// Stand-in for SendBird chat: told when channels of a collection are added, updated or deleted.
package com.sendbird.android.handlers;

import com.sendbird.android.GroupChannel;

import java.util.List;

public interface GroupChannelCollectionHandler {
    void onChannelsAdded(GroupChannelContext context, List<GroupChannel> channels);

    void onChannelsUpdated(GroupChannelContext context, List<GroupChannel> channels);

    void onChannelsDeleted(GroupChannelContext context, List<String> deletedChannelUrls);
}
