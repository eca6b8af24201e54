// Stand-in for SendBird chat: users, channels, messages and unread counts kept in memory in this process.
package com.sendbird.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SendBird {

    static final Map<String, User> users = directory();
    static final Map<String, ChannelHandler> channelHandlers = new LinkedHashMap<>();
    static final List<GroupChannelCollection> collections = new ArrayList<>();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static String appId;
    private static User currentUser;
    private static String pushToken;
    private static boolean autoAcceptInvitations = true;

    public static synchronized boolean init(String applicationId, Context context) {
        appId = applicationId;
        return true;
    }

    public static String getApplicationId() {
        return appId;
    }

    static void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * The service's users: those of the backend replacement's seed (the file its server reads), under the name and
     * picture the app gives each when it connects ("first last", the large avatar). Others join when they connect.
     */
    private static Map<String, User> directory() {
        Map<String, User> all = new LinkedHashMap<>();
        try (Reader in = Files.newBufferedReader(Paths.get(System.getProperty("stub.seed", "stubs/server/seed.json")), StandardCharsets.UTF_8)) {
            for (JsonElement e : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("users")) {
                JsonObject u = e.getAsJsonObject();
                String id = u.get("id").getAsString();
                JsonElement avatar = u.has("avatar") && u.get("avatar").isJsonObject() ? u.getAsJsonObject("avatar").get("large") : null;
                all.put(id, new User(id, u.get("first_name").getAsString() + " " + u.get("last_name").getAsString(),
                        avatar == null || avatar.isJsonNull() ? "" : avatar.getAsString()));
            }
        } catch (IOException e) {
            // no seed here: the directory fills as users connect
        }
        return all;
    }

    static synchronized User userFor(String userId) {
        User user = users.get(userId);
        if (user == null) {
            // An id that has not connected yet: a chat user under its id until it sets its own name.
            user = new User(userId, userId, "");
            users.put(userId, user);
        }
        return user;
    }

    static SendBirdException notConnected() {
        return new SendBirdException("Connection must be made before you request.", SendBirdException.ERR_CONNECTION_REQUIRED);
    }

    public static void connect(String userId, ConnectHandler handler) {
        final User user;
        synchronized (SendBird.class) {
            user = userFor(userId);
            currentUser = user;
        }
        post(() -> handler.onConnected(user, null));
    }

    public static void disconnect(DisconnectHandler handler) {
        synchronized (SendBird.class) {
            currentUser = null;
        }
        post(handler::onDisconnected);
    }

    public static synchronized User getCurrentUser() {
        return currentUser;
    }

    public static void registerPushTokenForCurrentUser(String token, RegisterPushTokenWithStatusHandler handler) {
        PushTokenRegistrationStatus status;
        SendBirdException error = null;
        synchronized (SendBird.class) {
            if (token == null || token.isEmpty()) {
                status = PushTokenRegistrationStatus.ERROR;
                error = new SendBirdException("Push token is empty.", SendBirdException.ERR_INVALID_PARAMETER);
            } else if (currentUser == null) {
                pushToken = token;
                status = PushTokenRegistrationStatus.PENDING;
            } else {
                pushToken = token;
                status = PushTokenRegistrationStatus.SUCCESS;
            }
        }
        final PushTokenRegistrationStatus result = status;
        final SendBirdException resultError = error;
        post(() -> handler.onRegistered(result, resultError));
    }

    public static void unregisterPushTokenAllForCurrentUser(UnregisterPushTokenHandler handler) {
        final SendBirdException error;
        synchronized (SendBird.class) {
            error = currentUser == null ? notConnected() : null;
            if (error == null) {
                pushToken = null;
            }
        }
        post(() -> handler.onUnregistered(error));
    }

    public static void updateCurrentUserInfo(String nickname, String profileUrl, UserInfoUpdateHandler handler) {
        final SendBirdException error;
        synchronized (SendBird.class) {
            error = currentUser == null ? notConnected() : null;
            if (error == null) {
                currentUser.nickname = nickname;
                currentUser.profileUrl = profileUrl;
            }
        }
        post(() -> handler.onUpdated(error));
    }

    public static void setChannelInvitationPreference(boolean autoAccept, SetChannelInvitationPreferenceHandler handler) {
        final SendBirdException error;
        synchronized (SendBird.class) {
            error = currentUser == null ? notConnected() : null;
            if (error == null) {
                autoAcceptInvitations = autoAccept;
            }
        }
        post(() -> handler.onResult(error));
    }

    public static ApplicationUserListQuery createApplicationUserListQuery() {
        return new ApplicationUserListQuery();
    }

    public static void markAsReadAll(MarkAsReadHandler handler) {
        final SendBirdException error;
        final List<GroupChannel> changed = new ArrayList<>();
        synchronized (SendBird.class) {
            error = currentUser == null ? notConnected() : null;
            if (error == null) {
                for (GroupChannel channel : GroupChannel.channelsOf(currentUser.getUserId())) {
                    if (channel.unread.containsKey(currentUser.getUserId()) && channel.unread.put(currentUser.getUserId(), 0) > 0) {
                        changed.add(channel);
                    }
                }
            }
        }
        post(() -> {
            handler.onResult(error);
            for (GroupChannel channel : changed) {
                channelChanged(channel);
            }
        });
    }

    public static void getTotalUnreadMessageCount(GroupChannel.GroupChannelTotalUnreadMessageCountHandler handler) {
        int total = 0;
        final SendBirdException error;
        synchronized (SendBird.class) {
            error = currentUser == null ? notConnected() : null;
            if (error == null) {
                for (GroupChannel channel : GroupChannel.channelsOf(currentUser.getUserId())) {
                    total += channel.getUnreadMessageCount();
                }
            }
        }
        final int count = total;
        post(() -> handler.onResult(count, error));
    }

    public static synchronized void addChannelHandler(String identifier, ChannelHandler handler) {
        channelHandlers.put(identifier, handler);
    }

    public static synchronized ChannelHandler removeChannelHandler(String identifier) {
        return channelHandlers.remove(identifier);
    }

    public static synchronized void removeAllChannelHandlers() {
        channelHandlers.clear();
    }

    public static synchronized void removeAllUserEventHandlers() {
    }

    /** Tells the channel handlers and live collections on the main thread that a channel changed. */
    static void channelChanged(GroupChannel channel) {
        List<ChannelHandler> handlers;
        List<GroupChannelCollection> live;
        synchronized (SendBird.class) {
            handlers = new ArrayList<>(channelHandlers.values());
            live = new ArrayList<>(collections);
        }
        for (ChannelHandler handler : handlers) {
            handler.onChannelChanged(channel);
        }
        for (GroupChannelCollection collection : live) {
            collection.onChannelChanged(channel);
        }
    }

    static void channelDeleted(String channelUrl) {
        List<GroupChannelCollection> live;
        synchronized (SendBird.class) {
            live = new ArrayList<>(collections);
        }
        for (GroupChannelCollection collection : live) {
            collection.onChannelDeleted(channelUrl);
        }
    }

    public enum PushTokenRegistrationStatus {
        SUCCESS, PENDING, ERROR
    }

    public interface ConnectHandler {
        void onConnected(User user, SendBirdException e);
    }

    public interface DisconnectHandler {
        void onDisconnected();
    }

    public interface RegisterPushTokenWithStatusHandler {
        void onRegistered(PushTokenRegistrationStatus status, SendBirdException e);
    }

    public interface UnregisterPushTokenHandler {
        void onUnregistered(SendBirdException e);
    }

    public interface UserInfoUpdateHandler {
        void onUpdated(SendBirdException e);
    }

    public interface SetChannelInvitationPreferenceHandler {
        void onResult(SendBirdException e);
    }

    public interface MarkAsReadHandler {
        void onResult(SendBirdException e);
    }

    public abstract static class ChannelHandler {
        public abstract void onMessageReceived(BaseChannel channel, BaseMessage message);

        public void onChannelChanged(BaseChannel channel) {
        }

        public void onTypingStatusUpdated(GroupChannel channel) {
        }
    }
}
