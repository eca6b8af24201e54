// Stand-in for SendBird chat: which of my group channels to list, and how many per page.
package com.sendbird.android;

public class GroupChannelListQuery {

    int limit = 20;

    GroupChannelListQuery() {
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
