// Stand-in for SendBird chat: a paged query for users.
package com.sendbird.android;

import java.util.List;

public abstract class UserListQuery {

    int limit = 20;

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public abstract void next(UserListQueryResultHandler handler);

    public interface UserListQueryResultHandler {
        void onResult(List<User> users, SendBirdException e);
    }
}
