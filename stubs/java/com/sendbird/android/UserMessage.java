// Stand-in for SendBird chat: a text message sent by a user.
package com.sendbird.android;

public class UserMessage extends BaseMessage {

    UserMessage(long messageId, String requestId, String channelUrl, String message, User sender, long createdAt) {
        super(messageId, requestId, channelUrl, message, sender, createdAt);
    }
}
