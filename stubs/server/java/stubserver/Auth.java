// Stand-in for the app's REST backend (no service can be had here): accounts, sign-in, profile, privacy.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Sign-up, sign-in, user details, profile, privacy, sign-out, social sign-in, subscription check. */
final class Auth {
    private Auth() {
    }

    static final String[] PROFILE_FIELDS = {"first_name", "last_name", "middle_initial", "birth_date", "country_code",
            "spartan_country_code", "timezone", "state", "zip", "city", "address1", "address2", "home_phone",
            "mobile_phone", "gender", "tshirt_size", "language", "nationality", "emergency_contact_name",
            "emergency_contact_phone"};

    /** Gives a user object every key the app reads, so a seed user may list only a few. */
    static JsonObject fillUser(JsonObject u) {
        for (String k : PROFILE_FIELDS) if (!u.has(k)) u.add(k, com.google.gson.JsonNull.INSTANCE);
        int id = Js.integer(u, "id", 0);
        u.addProperty("user_id", String.valueOf(id));
        if (!u.has("created_at")) u.addProperty("created_at", Instant.now().toString());
        if (!u.has("email_is_confirmed")) u.addProperty("email_is_confirmed", true);
        if (!u.has("has_stripe")) u.addProperty("has_stripe", false);
        if (!u.has("avatar")) u.add("avatar", avatar(null));
        if (!u.has("extra")) u.add("extra", Js.o("teams_onboarding", false));
        if (!u.has("oauth_authorizations")) u.add("oauth_authorizations", Js.a());
        if (!u.has("unassigned_tickets_events")) u.add("unassigned_tickets_events", Js.a());
        if (!u.has("cart_token")) u.addProperty("cart_token", "");
        // This method always sets these two to null, so no user here is ever a member or a
        // subscriber, unlike live accounts, which can be either.
        u.add("spartan_plus_member", com.google.gson.JsonNull.INSTANCE);
        u.add("subscription", com.google.gson.JsonNull.INSTANCE);
        return u;
    }

    static JsonObject avatar(String url) {
        return Js.o("small", url, "small_retina", url, "medium", url, "medium_retina", url, "large", url, "large_retina", url);
    }

    static String displayName(JsonObject u) {
        return (Js.str(u, "first_name", "") + " " + Js.str(u, "last_name", "")).trim();
    }

    static String avatarUrl(JsonObject u) {
        return Js.str(Js.obj(u, "avatar"), "medium");
    }

    /** A copy of the user for replies, with unassigned ticket events computed from the tickets. */
    static JsonObject view(StubServer s, JsonObject u) {
        JsonObject v = u.deepCopy();
        v.add("unassigned_tickets_events", Events.unassignedEvents(s, Js.integer(u, "id", 0)));
        v.add("mobile_phone_parsed", phoneParsed(u));
        return v;
    }

    private static JsonArray countries;

    /** The country list the app ships (src/main/assets/countrycode.json): name, dial_code and code of each country. */
    static synchronized JsonArray countries() {
        if (countries == null) {
            Path seed = Paths.get(System.getProperty("stub.seed", "stubs/server/seed.json")).toAbsolutePath();
            try (Reader r = Files.newBufferedReader(seed.getParent().resolve("../../src/main/assets/countrycode.json"), StandardCharsets.UTF_8)) {
                countries = JsonParser.parseReader(r).getAsJsonArray();
            } catch (IOException e) {
                countries = new JsonArray();
            }
        }
        return countries;
    }

    /** mobile_phone split into dial code (without "+"), national number and country; the user's own country where several share the code. */
    static JsonElement phoneParsed(JsonObject u) {
        String phone = Js.str(u, "mobile_phone", "");
        String own = Js.str(u, "spartan_country_code", Js.str(u, "country_code"));
        JsonObject parsed = null;
        for (JsonElement e : countries()) {
            String dial = Js.str(e.getAsJsonObject(), "dial_code", "+");
            String code = Js.str(e.getAsJsonObject(), "code");
            if (dial.length() > 1 && phone.startsWith(dial) && (parsed == null || code.equals(own))) {
                parsed = Js.o("code", dial.substring(1), "number", phone.substring(dial.length()), "country", code);
            }
        }
        return parsed == null ? JsonNull.INSTANCE : parsed;
    }

    static StubServer.Reply signedIn(StubServer s, JsonObject u) {
        String token = s.db.newToken();
        s.db.tokens.put(token, Js.integer(u, "id", 0));
        return new StubServer.Reply(200, view(s, u)).header("Authorization", "Bearer " + token);
    }

    static JsonObject athlete(StubServer.Req r) {
        JsonObject a = Js.obj(r.body, "athlete_user");
        return a != null ? a : r.body;
    }

    static void routes(StubServer s) {
        Db db = s.db;

        s.post("/auth/athlete_users/sign_in", r -> {
            JsonObject a = athlete(r);
            JsonObject u = db.userByEmail(Js.str(a, "email"));
            String pw = Js.str(a, "password");
            if (u == null || pw == null || !pw.equals(db.passwords.get(Js.integer(u, "id", 0)))) {
                return new StubServer.Reply(401, Js.o("error", "Invalid Email or password."));
            }
            return signedIn(s, u);
        });

        s.post("/auth/athlete_users", r -> {
            JsonObject a = athlete(r);
            String email = Js.str(a, "email", "").trim();
            String pw = Js.str(a, "password", "");
            List<String> errors = new ArrayList<>();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errors.add("Email is invalid");
            else if (db.userByEmail(email) != null) errors.add("Email has already been taken");
            if (pw.length() < 8) errors.add("Password is too short (minimum is 8 characters)");
            if (Js.str(a, "first_name", "").trim().isEmpty()) errors.add("First name can't be blank");
            if (Js.str(a, "last_name", "").trim().isEmpty()) errors.add("Last name can't be blank");
            if (!errors.isEmpty()) return new StubServer.Reply(400, Js.o("errors", errors));
            int id = db.newId();
            JsonObject u = Js.o("id", id, "email", email);
            for (String k : PROFILE_FIELDS) if (a.has(k)) u.add(k, a.get(k));
            if (!u.has("spartan_country_code") && a.has("country_code")) u.add("spartan_country_code", a.get("country_code"));
            fillUser(u);
            u.addProperty("email_is_confirmed", false);
            db.users.put(id, u);
            db.passwords.put(id, pw);
            return signedIn(s, u);
        });

        s.get("/auth/athlete_users", r -> view(s, r.user()));

        s.patch("/account/athlete_users", r -> {
            JsonObject u = r.user();
            JsonObject a = athlete(r);
            String phone = Js.str(a, "mobile_phone");
            if (phone != null && !phone.isEmpty() && !phone.matches("\\+?[0-9]{7,15}")) {
                return new StubServer.Reply(422, Js.o("mobile_phone", Js.a("is invalid")));
            }
            for (String k : PROFILE_FIELDS) if (a.has(k)) u.add(k, a.get(k));
            if (a.has("email")) {
                String email = Js.str(a, "email");
                JsonObject other = db.userByEmail(email);
                if (other != null && other != u) return new StubServer.Reply(422, Js.o("email", Js.a("has already been taken")));
                u.addProperty("email_pending_reconfirmation", email);
            }
            return view(s, u);
        });

        s.delete("/auth/athlete_users/sign_out", r -> {
            r.user();
            db.tokens.remove(r.token());
            return new StubServer.Reply(204, null);
        });

        s.post("/auth/athlete_users/exists", r -> Js.o("exists", db.userByEmail(r.q("email")) != null));

        // Any non-empty token header is accepted here as it is. A live server that takes Google or
        // Facebook sign-in checks the provider token with that provider, and this stub never does.
        StubServer.Handler social = r -> {
            String provider = r.path.endsWith("facebook") ? "facebook" : "google_oauth2";
            String providerToken = r.headers.getFirst("token");
            if (providerToken == null || providerToken.isEmpty()) {
                return new StubServer.Reply(401, Js.o("responseCode", 401, "message", "Missing provider token", "error", "Missing provider token"));
            }
            String uidKey = provider + ":" + Js.str(r.body, "uid", providerToken);
            Integer id = db.socialIds.get(uidKey);
            JsonObject u = id == null ? db.userByEmail(Js.str(r.body, "email")) : db.users.get(id);
            boolean created = false;
            if (u == null) {
                String email = Js.str(r.body, "email");
                if (email == null || email.isEmpty()) {
                    return new StubServer.Reply(422, Js.o("responseCode", 422, "message", "An email address is required", "error", "An email address is required"));
                }
                int nid = db.newId();
                u = fillUser(Js.o("id", nid, "email", email.trim(), "first_name", Js.str(r.body, "first_name", "").trim(),
                        "last_name", Js.str(r.body, "last_name", "").trim(), "language", "en"));
                db.users.put(nid, u);
                created = true;
            }
            int uid = Js.integer(u, "id", 0);
            db.socialIds.put(uidKey, uid);
            u.getAsJsonArray("oauth_authorizations").add(Js.o("provider", provider, "uid", Js.str(r.body, "uid")));
            String token = db.newToken();
            db.tokens.put(token, uid);
            return Js.o("responseCode", 200, "message", created ? "User created" : "User signed in", "new_user", created, "token", token);
        };
        s.post("/auth/athlete_users/mobile_app/google_oauth2", social);
        s.post("/auth/athlete_users/mobile_app/facebook", social);

        s.get("/spartan/v1/user/check-subscription", r -> {
            JsonObject u = r.user();
            // isSubscribed is a fixed false here for every user, where the live check reports the
            // account's own subscription.
            return Js.o("responseCode", 200, "message", "Success", "isSubscribed", false,
                    "user_id", Js.str(u, "user_id"), "avatar", u.get("avatar"));
        });

        s.get("/spartan/v1/user/get-user-privacy", r -> {
            JsonObject p = privacy(db, r.uid());
            return StubServer.ok(Js.o("userId", String.valueOf(r.uid()), "privacySettings", p));
        });

        s.post("/spartan/v1/user/update-user", r -> {
            JsonObject p = privacy(db, r.uid());
            JsonObject in = Js.obj(r.body, "privacySettings");
            if (in != null) for (Map.Entry<String, JsonElement> e : in.entrySet()) p.add(e.getKey(), e.getValue());
            return StubServer.ok(Js.o("userId", String.valueOf(r.uid()), "privacySettings", p));
        });

        s.get("/spartan/v1/user/update-race-segment", r -> {
            int uid = r.uid(), completed = 0;
            for (JsonElement e : db.cat("raceResults")) if (Js.integer(e.getAsJsonObject(), "userId", -1) == uid) completed++;
            return StubServer.ok(Js.o("userId", String.valueOf(uid), "upcomingRaces", Events.myEventIds(s, uid).size(),
                    "completedRaces", completed));
        });

        StubServer.Handler menu = r -> {
            r.user();
            com.google.gson.JsonArray rows = new com.google.gson.JsonArray();
            boolean tablet = "true".equals(r.q("android_tablet"));
            for (JsonElement e : db.cat("menu")) {
                JsonObject row = e.getAsJsonObject();
                if (Js.bool(row, "phoneOnly") && tablet) continue;
                JsonObject c = row.deepCopy();
                c.remove("phoneOnly");
                rows.add(c);
            }
            JsonObject res = StubServer.ok(rows);
            res.addProperty("total", rows.size());
            return res;
        };
        s.get("/spartan/v2/get-menu", menu);
    }

    static JsonObject privacy(Db db, int uid) {
        return db.privacy.computeIfAbsent(uid, k -> Js.o("activityFeed", "on", "friendsSearch", "on", "messages", "on"));
    }
}
