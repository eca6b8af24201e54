// Stand-in for SendBird chat: what a new or updated group channel gets.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;

public class GroupChannelParams {

    String name;
    boolean distinct;
    final List<String> userIds = new ArrayList<>();
    final List<String> operatorUserIds = new ArrayList<>();
    boolean operatorsSet;

    public GroupChannelParams setName(String name) {
        this.name = name;
        return this;
    }

    public GroupChannelParams setDistinct(boolean distinct) {
        this.distinct = distinct;
        return this;
    }

    public GroupChannelParams addUserIds(List<String> userIds) {
        this.userIds.addAll(userIds);
        return this;
    }

    public GroupChannelParams setOperatorUserIds(List<String> operatorUserIds) {
        this.operatorUserIds.clear();
        this.operatorUserIds.addAll(operatorUserIds);
        this.operatorsSet = true;
        return this;
    }
}
