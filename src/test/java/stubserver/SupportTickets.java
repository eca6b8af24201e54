package stubserver;

import com.google.gson.JsonObject;

/** Test code only: the support tickets a backend replacement keeps, for a test to check what was sent. */
public final class SupportTickets {
    private SupportTickets() {
    }

    /** The ticket this server took last, or null when it has none. */
    public static JsonObject last(StubServer s) {
        synchronized (s.db) {
            return s.db.supportTickets.isEmpty() ? null : s.db.supportTickets.get(s.db.supportTickets.size() - 1).deepCopy();
        }
    }
}
