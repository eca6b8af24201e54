// Stand-in for SendBird chat: lists the chat users with the given ids (those the service knows).
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages come from a user table held in SendBird rather than from the server, and filtered ids that
 * table lacks are skipped.
 */
public class ApplicationUserListQuery extends UserListQuery {

    private List<String> userIdsFilter;
    private int offset;

    ApplicationUserListQuery() {
    }

    public void setUserIdsFilter(List<String> userIds) {
        this.userIdsFilter = userIds == null ? null : new ArrayList<>(userIds);
    }

    @Override
    public void next(UserListQueryResultHandler handler) {
        final ArrayList<User> page = new ArrayList<>();
        synchronized (SendBird.class) {
            List<User> all = new ArrayList<>();
            if (userIdsFilter != null) {
                for (String userId : userIdsFilter) {
                    if (SendBird.users.containsKey(userId)) {
                        all.add(SendBird.users.get(userId));
                    }
                }
            } else {
                all.addAll(SendBird.users.values());
            }
            for (int i = offset; i < all.size() && page.size() < limit; i++) {
                page.add(all.get(i));
            }
            offset += page.size();
        }
        SendBird.post(() -> handler.onResult(page, null));
    }
}
