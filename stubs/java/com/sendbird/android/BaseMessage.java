// Stand-in for SendBird chat: a message in a channel.
package com.sendbird.android;

public class BaseMessage {

    final long messageId;
    final String requestId;
    final String channelUrl;
    final String message;
    final User sender;
    final long createdAt;

    BaseMessage(long messageId, String requestId, String channelUrl, String message, User sender, long createdAt) {
        this.messageId = messageId;
        this.requestId = requestId;
        this.channelUrl = channelUrl;
        this.message = message;
        this.sender = sender;
        this.createdAt = createdAt;
    }

    public long getMessageId() {
        return messageId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public String getMessage() {
        return message;
    }

    public User getSender() {
        return sender;
    }

    public long getCreatedAt() {
        return createdAt;
    }
}
