// Stand-in for SendBird chat: a user as a member of one channel, with its role there.
package com.sendbird.android;

public class Member extends User {

    private final GroupChannel channel;

    Member(User user, GroupChannel channel) {
        super(user.userId, user.nickname, user.profileUrl);
        this.channel = channel;
    }

    @Override
    public String getNickname() {
        User user = SendBird.users.get(userId);
        return user != null ? user.nickname : nickname;
    }

    @Override
    public String getProfileUrl() {
        User user = SendBird.users.get(userId);
        return user != null ? user.profileUrl : profileUrl;
    }

    public Role getRole() {
        return channel.operators.contains(userId) ? Role.OPERATOR : Role.NONE;
    }

    public enum Role {
        NONE, OPERATOR
    }
}
