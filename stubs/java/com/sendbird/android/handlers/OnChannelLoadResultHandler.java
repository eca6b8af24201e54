// Stand-in for SendBird chat: the answer to loading a page of channels.
package com.sendbird.android.handlers;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;

import java.util.List;

public interface OnChannelLoadResultHandler {
    void onResult(List<GroupChannel> channels, SendBirdException e);
}
