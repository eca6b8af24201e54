// Stand-in for SendBird chat: a channel with its messages (kept in memory).
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class BaseChannel {

    private static long nextMessageId = 1;

    final String url;
    String name;
    final long createdAt;
    final List<BaseMessage> messages = new ArrayList<>();

    BaseChannel(String url, String name, long createdAt) {
        this.url = url;
        this.name = name;
        this.createdAt = createdAt;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public UserMessage sendUserMessage(String text, SendUserMessageHandler handler) {
        final UserMessage sent;
        final SendBirdException error;
        synchronized (SendBird.class) {
            User me = SendBird.getCurrentUser();
            error = me == null ? SendBird.notConnected() : checkCanSend(me);
            sent = new UserMessage(error == null ? nextMessageId++ : 0, UUID.randomUUID().toString(), url, text, me, System.currentTimeMillis());
            if (error == null) {
                messages.add(sent);
                onMessageAdded(sent);
            }
        }
        SendBird.post(() -> {
            handler.onSent(error == null ? sent : null, error);
            if (error == null && this instanceof GroupChannel) {
                SendBird.channelChanged((GroupChannel) this);
            }
        });
        return sent;
    }

    SendBirdException checkCanSend(User me) {
        return null;
    }

    void onMessageAdded(BaseMessage message) {
    }

    /** The messages the current user sees, oldest first. */
    List<BaseMessage> visibleMessages() {
        return new ArrayList<>(messages);
    }

    public PreviousMessageListQuery createPreviousMessageListQuery() {
        return new PreviousMessageListQuery(this);
    }

    public interface SendUserMessageHandler {
        void onSent(UserMessage userMessage, SendBirdException e);
    }
}
