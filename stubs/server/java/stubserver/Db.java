// Stand-in for the app's REST backend (no service can be had here): in-memory state.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The server's in-memory state; seed users and catalogue come from seed.json. */
final class Db {
    final JsonObject seed;
    final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    final Map<Integer, String> passwords = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Integer> socialIds = new HashMap<>();
    final Map<Integer, JsonObject> privacy = new HashMap<>();
    // cart token -> cart {items:[...], promo_code}
    final Map<String, JsonObject> carts = new HashMap<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    // ticket barcode -> ticket
    final Map<String, JsonObject> tickets = new LinkedHashMap<>();
    final Map<String, JsonObject> teams = new LinkedHashMap<>();
    final Map<Integer, Set<String>> startedPrograms = new HashMap<>();
    final Map<Integer, Set<String>> bookmarks = new HashMap<>();
    final Map<Integer, Set<String>> likes = new HashMap<>();
    final Map<Integer, Map<String, JsonObject>> watchHistory = new HashMap<>();
    // user -> workout id -> completed block ids
    final Map<Integer, Map<String, Set<String>>> completedBlocks = new HashMap<>();
    final Map<Integer, Set<String>> completedWorkouts = new HashMap<>();
    // user -> payment method id -> saved card
    final Map<Integer, Map<String, JsonObject>> cards = new HashMap<>();
    final List<JsonObject> posts = new ArrayList<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, String> uploadTypes = new HashMap<>();
    // friendships as "a:b" with a<b; requests as "from:to"
    final Set<String> friends = new LinkedHashSet<>();
    final Set<String> requests = new LinkedHashSet<>();
    final List<JsonObject> supportTickets = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    int nextId = 1;

    Db(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : Js.arr(seed, "users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            String pw = Js.str(u, "password");
            u.remove("password");
            int id = Js.integer(u, "id", 0);
            nextId = Math.max(nextId, id + 1);
            users.put(id, Auth.fillUser(u));
            passwords.put(id, pw);
        }
        for (JsonElement e : Js.arr(seed, "friendships")) {
            JsonArray p = e.getAsJsonArray();
            friends.add(pair(p.get(0).getAsInt(), p.get(1).getAsInt()));
        }
        for (JsonElement e : Js.arr(seed, "posts")) posts.add(e.getAsJsonObject().deepCopy());
        for (JsonElement e : Js.arr(seed, "teams")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            teams.put(Js.str(t, "slug"), t);
        }
        nextId = Math.max(nextId, 1000);
        shiftRaceDates();
    }

    /** Moves the seed races forward by whole years when the clock has passed them, so the calendar stays upcoming. */
    private void shiftRaceDates() {
        java.time.LocalDate first = null;
        for (JsonElement e : cat("races")) {
            java.time.LocalDate d = Races.date(Js.str(e.getAsJsonObject(), "start_date"));
            if (d != null && (first == null || d.isBefore(first))) first = d;
        }
        if (first == null) return;
        int years = 0;
        while (first.plusYears(years).isBefore(Races.today().plusDays(14))) years++;
        if (years == 0) return;
        for (JsonElement e : cat("races")) {
            JsonObject race = e.getAsJsonObject();
            race.addProperty("start_date", Races.date(Js.str(race, "start_date")).plusYears(years).toString());
            for (JsonElement ev : Js.arr(race, "events")) {
                JsonObject o = ev.getAsJsonObject();
                o.addProperty("date", Races.date(Js.str(o, "date")).plusYears(years).toString());
            }
        }
    }

    JsonArray cat(String kind) {
        return Js.arr(seed, kind);
    }

    int newId() {
        return nextId++;
    }

    String newToken() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 32; i++) sb.append("0123456789abcdef".charAt(random.nextInt(16)));
        return sb.toString();
    }

    static String pair(int a, int b) {
        return Math.min(a, b) + ":" + Math.max(a, b);
    }

    boolean areFriends(int a, int b) {
        return friends.contains(pair(a, b));
    }

    JsonObject userByEmail(String email) {
        if (email == null) return null;
        for (JsonObject u : users.values()) if (email.trim().equalsIgnoreCase(Js.str(u, "email"))) return u;
        return null;
    }

    <T> Set<T> set(Map<Integer, Set<T>> m, int uid) {
        return m.computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }
}
