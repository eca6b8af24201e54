/*
 * A FeedModel.UserDetails built with a new FeedModel as its enclosing instance.
 */
package com.talvevik.plus.provider.models.searchFriends;

import com.talvevik.plus.models.FeedModel;

public class ResultItem extends FeedModel.UserDetails {

    public ResultItem() {
        new FeedModel().super();
    }
}
