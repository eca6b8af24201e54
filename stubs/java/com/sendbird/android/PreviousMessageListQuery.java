// Stand-in for SendBird chat: pages through a channel's messages from the newest back.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PreviousMessageListQuery {

    private final BaseChannel channel;
    private long before = Long.MAX_VALUE;
    private boolean hasMore = true;

    PreviousMessageListQuery(BaseChannel channel) {
        this.channel = channel;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public void load(int limit, boolean reverse, MessageListQueryResult handler) {
        final List<BaseMessage> page = new ArrayList<>();
        synchronized (SendBird.class) {
            List<BaseMessage> all = channel.visibleMessages();
            for (int i = all.size() - 1; i >= 0 && page.size() < limit; i--) {
                if (all.get(i).getMessageId() < before) {
                    page.add(all.get(i));
                }
            }
            if (!page.isEmpty()) {
                before = page.get(page.size() - 1).getMessageId();
            }
            hasMore = page.size() == limit;
        }
        if (!reverse) {
            Collections.reverse(page);
        }
        SendBird.post(() -> handler.onResult(page, null));
    }

    public interface MessageListQueryResult {
        void onResult(List<BaseMessage> messages, SendBirdException e);
    }
}
