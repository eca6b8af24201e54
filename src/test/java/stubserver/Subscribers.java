package stubserver;

import com.google.gson.JsonObject;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Test code only: makes a test's own user a subscriber. The backend replacement's check-subscription answers
 * "subscribed" for these users, and {@link com.revenuecat.purchases.SubscribedCustomerInfo} gives them an active
 * entitlement. Nothing outside the tests can reach it.
 */
public final class Subscribers {
    private static final Set<String> IDS = ConcurrentHashMap.newKeySet();

    private Subscribers() {
    }

    /** Makes the account with that e-mail a subscriber on this server. */
    public static synchronized void add(StubServer s, String email) {
        synchronized (s.db) {
            for (JsonObject u : s.db.users.values()) {
                if (email.equalsIgnoreCase(Js.str(u, "email"))) {
                    IDS.add(Js.str(u, "user_id"));
                }
            }
        }
        if (s.routes.isEmpty() || !s.routes.get(0).parts[s.routes.get(0).parts.length - 1].equals("check-subscription")) {
            s.routes.add(0, new StubServer.Route("GET", "/spartan/v1/user/check-subscription", r -> {
                JsonObject u = r.user();
                return Js.o("responseCode", 200, "message", "Success", "isSubscribed", IDS.contains(Js.str(u, "user_id")),
                        "user_id", Js.str(u, "user_id"), "avatar", u.get("avatar"));
            }));
        }
    }

    /** Whether the RevenueCat app user id (the backend's user id) belongs to a subscriber. */
    public static boolean has(String appUserId) {
        return appUserId != null && IDS.contains(appUserId);
    }
}
