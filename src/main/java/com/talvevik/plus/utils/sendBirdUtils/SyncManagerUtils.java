/*
 * Static helpers that find where a chat message belongs in, or sits in, a list kept newest first
 * by creation time, and that read the signed-in user's id from the application's user record.
 */
package com.talvevik.plus.utils.sendBirdUtils;

import com.sendbird.android.BaseMessage;
import com.talvevik.plus.SpartanApplication;

import java.util.List;

public class SyncManagerUtils {

    /**
     * Returns the insertion index that keeps createdAt descending: 0 for an empty list or a
     * message newer than the head, otherwise the first gap it fits. For example, with times
     * [30,20,10] and 15, the pair (20,10) matches and the result is 2. A tie goes before the equal
     * entry, and a message older than all entries gets size().
     */
    public static int findIndexOfMessage(List<BaseMessage> messageList, BaseMessage message) {
        if (messageList.size() == 0) return 0;

        if (messageList.get(0).getCreatedAt() < message.getCreatedAt()) return 0;

        for (int i = 0; i < messageList.size() - 1; i++) {
            BaseMessage curMessage = messageList.get(i);
            BaseMessage nextMessage = messageList.get(i + 1);
            if (curMessage.getCreatedAt() >= message.getCreatedAt()
                    && message.getCreatedAt() >= nextMessage.getCreatedAt()) {
                return i + 1;
            }
        }

        return messageList.size();
    }

    /**
     * Matches on messageId, but entries whose id is 0 are matched by requestId instead. Two id-0
     * entries with different request ids are skipped. Returns -1 when nothing matches.
     */
    public static int getIndexOfMessage(List<BaseMessage> messageList, BaseMessage message) {

        for (int i = 0; i < messageList.size(); i++) {

            long standardMessageId = message.getMessageId();
            long findingMessageId = messageList.get(i).getMessageId();

            if(standardMessageId == findingMessageId) {
                if (findingMessageId == 0L && !messageList.get(i).getRequestId().equals(message.getRequestId())) {
                    continue;
                }
                return i;
            }
            if (findingMessageId == 0L && messageList.get(i).getRequestId().equals(message.getRequestId())) {
                return i;
            }
        }

        return -1;
    }


    public static String getMyUserId() {
        return SpartanApplication.getSpartanUser().user_id;
    }

}
