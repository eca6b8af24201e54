// Stand-in for SendBird chat: a group channel with members, operators and per-member unread counts.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GroupChannel extends BaseChannel {

    static final Map<String, GroupChannel> channels = new LinkedHashMap<>();
    private static int nextChannel = 1;

    final Set<String> memberIds = new LinkedHashSet<>();
    final Set<String> operators = new HashSet<>();
    final Map<String, Integer> unread = new LinkedHashMap<>();
    final Map<String, Long> historyResetAt = new LinkedHashMap<>();
    final boolean distinct;

    private GroupChannel(String url, String name, boolean distinct) {
        super(url, name, System.currentTimeMillis());
        this.distinct = distinct;
    }

    static List<GroupChannel> channelsOf(String userId) {
        List<GroupChannel> result = new ArrayList<>();
        for (GroupChannel channel : channels.values()) {
            if (channel.memberIds.contains(userId)) {
                result.add(channel);
            }
        }
        return result;
    }

    private static String myId() {
        User me = SendBird.getCurrentUser();
        return me == null ? null : me.getUserId();
    }

    public static void createChannel(GroupChannelParams params, GroupChannelCreateHandler handler) {
        GroupChannel found = null;
        boolean created = false;
        final SendBirdException error;
        synchronized (SendBird.class) {
            String me = myId();
            error = me == null ? SendBird.notConnected() : null;
            if (error == null) {
                Set<String> wanted = new LinkedHashSet<>();
                wanted.add(me);
                wanted.addAll(params.userIds);
                if (params.distinct) {
                    for (GroupChannel channel : channels.values()) {
                        if (channel.distinct && channel.memberIds.equals(wanted)) {
                            found = channel;
                        }
                    }
                }
                if (found == null) {
                    found = new GroupChannel("sendbird_group_channel_" + nextChannel++, params.name == null ? "Group Channel" : params.name, params.distinct);
                    for (String userId : wanted) {
                        SendBird.userFor(userId);
                        found.memberIds.add(userId);
                        found.unread.put(userId, 0);
                    }
                    found.operators.addAll(params.operatorUserIds);
                    channels.put(found.url, found);
                    created = true;
                }
            }
        }
        final GroupChannel channel = found;
        final boolean isNew = created;
        SendBird.post(() -> {
            handler.onResult(channel, error);
            if (isNew) {
                SendBird.channelChanged(channel);
            }
        });
    }

    public static void getChannel(String channelUrl, GroupChannelGetHandler handler) {
        final GroupChannel channel;
        synchronized (SendBird.class) {
            channel = channels.get(channelUrl);
        }
        final SendBirdException error = channel == null
                ? new SendBirdException("Channel not found: " + channelUrl, SendBirdException.ERR_CHANNEL_NOT_FOUND) : null;
        SendBird.post(() -> handler.onResult(channel, error));
    }

    public static GroupChannelListQuery createMyGroupChannelListQuery() {
        return new GroupChannelListQuery();
    }

    public List<Member> getMembers() {
        List<Member> members = new ArrayList<>();
        synchronized (SendBird.class) {
            for (String userId : memberIds) {
                members.add(new Member(SendBird.userFor(userId), this));
            }
        }
        return members;
    }

    public int getMemberCount() {
        synchronized (SendBird.class) {
            return memberIds.size();
        }
    }

    public boolean isDistinct() {
        return distinct;
    }

    public Member.Role getMyRole() {
        synchronized (SendBird.class) {
            String me = myId();
            return me != null && operators.contains(me) ? Member.Role.OPERATOR : Member.Role.NONE;
        }
    }

    public BaseMessage getLastMessage() {
        synchronized (SendBird.class) {
            List<BaseMessage> visible = visibleMessages();
            return visible.isEmpty() ? null : visible.get(visible.size() - 1);
        }
    }

    public int getUnreadMessageCount() {
        synchronized (SendBird.class) {
            Integer count = unread.get(myId());
            return count == null ? 0 : count;
        }
    }

    @Override
    List<BaseMessage> visibleMessages() {
        Long resetAt = historyResetAt.get(myId());
        List<BaseMessage> visible = new ArrayList<>();
        for (BaseMessage message : messages) {
            if (resetAt == null || message.getCreatedAt() > resetAt) {
                visible.add(message);
            }
        }
        return visible;
    }

    @Override
    SendBirdException checkCanSend(User me) {
        return memberIds.contains(me.getUserId()) ? null
                : new SendBirdException("Not a member of this channel.", SendBirdException.ERR_NOT_A_MEMBER);
    }

    @Override
    void onMessageAdded(BaseMessage message) {
        for (String userId : memberIds) {
            if (!userId.equals(message.getSender().getUserId())) {
                unread.put(userId, unread.get(userId) + 1);
            }
        }
    }

    public void markAsRead() {
        boolean changed;
        synchronized (SendBird.class) {
            String me = myId();
            Integer count = unread.get(me);
            changed = count != null && count > 0;
            if (changed) {
                unread.put(me, 0);
            }
        }
        if (changed) {
            SendBird.post(() -> SendBird.channelChanged(this));
        }
    }

    public void updateChannel(GroupChannelParams params, GroupChannelUpdateHandler handler) {
        final SendBirdException error;
        synchronized (SendBird.class) {
            String me = myId();
            error = me == null ? SendBird.notConnected() : checkCanSend(SendBird.userFor(me));
            if (error == null) {
                if (params.name != null) {
                    name = params.name;
                }
                for (String userId : params.userIds) {
                    addMember(userId);
                }
                if (params.operatorsSet) {
                    operators.clear();
                    operators.addAll(params.operatorUserIds);
                }
            }
        }
        SendBird.post(() -> {
            handler.onResult(error == null ? this : null, error);
            if (error == null) {
                SendBird.channelChanged(this);
            }
        });
    }

    private void addMember(String userId) {
        SendBird.userFor(userId);
        if (memberIds.add(userId)) {
            unread.put(userId, 0);
        }
    }

    public void inviteWithUserId(String userId, GroupChannelInviteHandler handler) {
        final SendBirdException error;
        synchronized (SendBird.class) {
            String me = myId();
            error = me == null ? SendBird.notConnected() : checkCanSend(SendBird.userFor(me));
            if (error == null) {
                addMember(userId);
            }
        }
        SendBird.post(() -> {
            handler.onResult(error);
            if (error == null) {
                SendBird.channelChanged(this);
            }
        });
    }

    public void leave(GroupChannelLeaveHandler handler) {
        final SendBirdException error;
        synchronized (SendBird.class) {
            String me = myId();
            error = me == null ? SendBird.notConnected() : checkCanSend(SendBird.userFor(me));
            if (error == null) {
                memberIds.remove(me);
                operators.remove(me);
                unread.remove(me);
                historyResetAt.remove(me);
                if (memberIds.isEmpty()) {
                    channels.remove(url);
                }
            }
        }
        SendBird.post(() -> {
            handler.onResult(error);
            if (error == null) {
                SendBird.channelDeleted(url);
            }
        });
    }

    public void resetMyHistory(GroupChannelResetMyHistoryHandler handler) {
        final SendBirdException error;
        synchronized (SendBird.class) {
            String me = myId();
            error = me == null ? SendBird.notConnected() : checkCanSend(SendBird.userFor(me));
            if (error == null) {
                historyResetAt.put(me, System.currentTimeMillis());
                unread.put(me, 0);
            }
        }
        SendBird.post(() -> {
            handler.onResult(error);
            if (error == null) {
                SendBird.channelChanged(this);
            }
        });
    }

    public interface GroupChannelCreateHandler {
        void onResult(GroupChannel groupChannel, SendBirdException e);
    }

    public interface GroupChannelGetHandler {
        void onResult(GroupChannel groupChannel, SendBirdException e);
    }

    public interface GroupChannelUpdateHandler {
        void onResult(GroupChannel groupChannel, SendBirdException e);
    }

    public interface GroupChannelLeaveHandler {
        void onResult(SendBirdException e);
    }

    public interface GroupChannelResetMyHistoryHandler {
        void onResult(SendBirdException e);
    }

    public interface GroupChannelInviteHandler {
        void onResult(SendBirdException e);
    }

    public interface GroupChannelTotalUnreadMessageCountHandler {
        void onResult(int totalUnreadMessageCount, SendBirdException e);
    }
}
