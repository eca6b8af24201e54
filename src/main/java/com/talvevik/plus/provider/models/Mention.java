/*
 * Builds a FeedModel.Mention, which is an inner class, by giving it a new FeedModel as its
 * enclosing instance, then sets userId, name and displayName.
 */
package com.talvevik.plus.provider.models;

import com.talvevik.plus.models.FeedModel;

public class Mention extends FeedModel.Mention {

    public Mention(String userId, String name, String displayName) {
        new FeedModel().super();
        this.userId = userId;
        this.name = name;
        this.displayName = displayName;
    }
}
