// Stand-in for the app's REST backend (no service can be had here): events, tickets, teams.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Tickets issued by completed orders, the events they belong to, ticket assignment and teams. */
final class Events {
    private Events() {
    }

    static JsonObject issueTicket(StubServer s, JsonObject owner, String orderId, String ticketTypeId, String waveTimeId, String promo) {
        JsonObject p = Cart.product(s.db, ticketTypeId);
        String barcode = "BC" + (100000 + s.db.newId());
        JsonObject t = Js.o("barcode", barcode, "id", s.db.tickets.size() + 1, "orderId", orderId, "ownerId", Js.integer(owner, "id", 0),
                "assignedUserId", null, "ticketTypeId", ticketTypeId, "raceId", p == null ? null : Js.str(p, "raceId"),
                "eventTsId", p == null ? null : Js.str(p, "eventTsId"), "waveTimeId", waveTimeId, "status", "unassigned",
                "addOn", p != null && Js.bool(p, "addOn"), "teamId", null, "recipientEmail", null, "athlete", null, "created", Instant.now().toString());
        s.db.tickets.put(barcode, t);
        return t;
    }

    /** Race tickets (not add-ons or passes) the user bought or was given. */
    static List<JsonObject> ticketsOf(StubServer s, int uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : s.db.tickets.values()) {
            if (Js.bool(t, "addOn") || Js.str(t, "raceId") == null) continue;
            boolean mine = Js.integer(t, "assignedUserId", -1) == uid;
            boolean bought = Js.integer(t, "ownerId", -1) == uid && !"transferred".equals(Js.str(t, "status"));
            if (mine || bought) out.add(t);
        }
        return out;
    }

    static Set<String> myEventIds(StubServer s, int uid) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject t : ticketsOf(s, uid)) ids.add(Js.str(t, "raceId"));
        return ids;
    }

    static int unassignedCount(StubServer s, int uid, String raceId) {
        int n = 0;
        for (JsonObject t : ticketsOf(s, uid)) if (raceId.equals(Js.str(t, "raceId")) && "unassigned".equals(Js.str(t, "status"))) n++;
        return n;
    }

    static JsonArray unassignedEvents(StubServer s, int uid) {
        JsonArray out = new JsonArray();
        for (String id : myEventIds(s, uid)) {
            JsonObject race = Races.race(s.db, id);
            LocalDate d = race == null ? null : Races.date(Js.str(race, "start_date"));
            if (d != null && !d.isBefore(Races.today()) && unassignedCount(s, uid, id) > 0) out.add(Integer.parseInt(id));
        }
        return out;
    }

    static JsonArray teamTags(StubServer s, int uid, String raceId) {
        JsonArray out = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject t : ticketsOf(s, uid)) {
            if (!raceId.equals(Js.str(t, "raceId")) || Js.str(t, "teamId") == null) continue;
            JsonObject team = teamById(s, Js.integer(t, "teamId", 0));
            if (team != null && seen.add(Js.str(team, "slug"))) out.add(Js.str(team, "name"));
        }
        return out;
    }

    static JsonObject teamById(StubServer s, int id) {
        for (JsonObject t : s.db.teams.values()) if (Js.integer(t, "id", -1) == id) return t;
        return null;
    }

    static JsonObject eventTeam(StubServer s, JsonObject team, int uid) {
        JsonArray members = Js.arr(team, "members");
        boolean joined = Js.contains(members, String.valueOf(uid));
        JsonArray people = new JsonArray();
        for (JsonElement m : members) {
            JsonObject u = s.db.users.get(m.getAsInt());
            if (u != null) people.add(Js.o("name", Auth.displayName(u), "photo", Auth.avatarUrl(u)));
        }
        return Js.o("id", Js.integer(team, "id", 0), "name", Js.str(team, "name"), "slug", Js.str(team, "slug"),
                "role", Js.integer(team, "ownerId", -1) == uid ? "owner" : joined ? "member" : null, "joined", joined, "blocked", false,
                "notifications", true, "description", Js.str(team, "description"), "invite_code", Js.str(team, "slug"),
                "is_public", true, "members_count", members.size(), "members", people, "background_image", Js.str(team, "image"), "avatar", Js.str(team, "image"));
    }

    /** The home page race cards: upcoming events with countdowns, else the latest result. */
    static JsonArray raceStatusCards(StubServer s, int uid) {
        JsonArray out = new JsonArray();
        LocalDate today = Races.today();
        List<JsonObject> races = new ArrayList<>();
        for (String id : myEventIds(s, uid)) {
            JsonObject race = Races.race(s.db, id);
            LocalDate d = race == null ? null : Races.date(Js.str(race, "start_date"));
            if (d != null && !d.isBefore(today)) races.add(race);
        }
        races.sort(StubServer.by("start_date"));
        for (JsonObject race : races) {
            String id = Js.str(race, "id");
            long days = ChronoUnit.DAYS.between(today, Races.date(Js.str(race, "start_date")));
            int unassigned = unassignedCount(s, uid, id);
            String start = "pending";
            boolean claimed = false;
            for (JsonObject t : ticketsOf(s, uid)) {
                if (id.equals(Js.str(t, "raceId")) && !"unassigned".equals(Js.str(t, "status"))) claimed = true;
                if (id.equals(Js.str(t, "raceId")) && Js.str(t, "waveTimeId") != null) {
                    JsonObject p = Cart.product(s.db, Js.str(t, "ticketTypeId"));
                    String[] w = Js.str(t, "waveTimeId").split("-");
                    JsonArray times = Js.arr(p, "times");
                    int wi = Integer.parseInt(w[w.length - 1]);
                    if (wi < times.size()) start = times.get(wi).getAsString();
                }
            }
            JsonArray menu = Js.a(Js.o("title", "Race Details", "type", "race detail", "url", "", "isexternal", false, "id", id),
                    Js.o("title", "Train For This Race", "type", "train race", "url", "", "isexternal", false, "id", id),
                    Js.o("title", "Obstacle Training", "type", "obstacle", "url", "", "isexternal", false, "id", id),
                    Js.o("title", "Spartan Fit Workouts", "type", "spartan fit", "url", "", "isexternal", false, "id", id),
                    Js.o("title", "Course Map", "type", "course map", "url", "", "isexternal", false, "id", id),
                    Js.o("title", "Shop Race Gear", "type", "shop", "url", "", "isexternal", false, "id", id),
                    Js.o("title", "Spartan Connect", "type", "spartan connect", "url", "", "isexternal", false, "id", id));
            if (unassigned > 0) menu.add(Js.o("title", "Assign Tickets", "type", "assign ticket", "url", "", "isexternal", false, "id", id, "showAlertIcon", true, "isClaimed", false));
            if (claimed) menu.add(Js.o("title", "Add To Wallet", "type", "add to wallet", "url", "", "isexternal", false, "id", id, "isClaimed", true));
            out.add(Js.o("type", "upcoming event", "id", id, "raceId", id, "name", Js.str(race, "name"), "title", Js.str(race, "name"),
                    "starts", Js.str(race, "start_date"), "start_time", start, "image_small", Js.str(race, "image"),
                    "dayCount", (int) days, "isRaceDay", days == 0, "isLessthanSevenday", days > 0 && days < 7, "isGreatherthanSevenday", days >= 7,
                    "unassigned_tickets_count", unassigned, "teams", teamTags(s, uid, id), "flags", Js.a(), "racetype", Races.raceTypeTags(s.db, race),
                    "venue", Js.obj(race, "venue"), "menu", menu,
                    "top_button", Js.o("title", unassigned > 0 ? "Assign Tickets" : "My Tickets", "type", "tickets", "url", "", "isexternal", false,
                            "showAlertIcon", unassigned > 0, "highlightButton", unassigned > 0)));
        }
        if (out.size() == 0) {
            JsonObject last = null;
            for (JsonElement e : s.db.cat("raceResults")) {
                JsonObject r = e.getAsJsonObject();
                if (Js.integer(r, "userId", -1) == uid && (last == null || Js.str(r, "event_date").compareTo(Js.str(last, "event_date")) > 0)) last = r;
            }
            if (last != null) {
                JsonObject res = last.deepCopy();
                res.addProperty("raceId", Js.str(last, "race_id"));
                for (String k : new String[]{"photos", "weather", "venue", "userId"}) res.remove(k);
                out.add(Js.o("type", "past events", "id", Js.str(last, "race_id"), "raceId", Js.str(last, "race_id"), "name", Js.str(last, "event_name"),
                        "title", Js.str(last, "event_name"), "starts", Js.str(last, "event_date"), "start_time", "", "result", res,
                        "menu", Js.a(Js.o("title", "See Result", "type", "result", "url", "", "isexternal", false, "id", Js.str(last, "result_id")),
                                Js.o("title", "Find Next Race", "type", "next race", "url", "", "isexternal", false))));
            }
        }
        return out;
    }

    static JsonObject ticketView(StubServer s, JsonObject t, int uid) {
        JsonObject p = Cart.product(s.db, Js.str(t, "ticketTypeId"));
        String status = Js.str(t, "status");
        boolean unassigned = "unassigned".equals(status);
        JsonObject athlete = Js.obj(t, "athlete");
        String name = athlete != null ? (Js.str(athlete, "first_name", "") + " " + Js.str(athlete, "last_name", "")).trim()
                : "transferred".equals(status) ? "Sent to " + Js.str(t, "recipientEmail") : "Unassigned";
        JsonArray options = new JsonArray();
        if (unassigned && Js.integer(t, "ownerId", -1) == uid) {
            options.add(Js.o("title", "Assign to myself", "type", "assign_to_myself", "url", "", "is_external", false));
            options.add(Js.o("title", "Assign to a kid", "type", "assign_to_kid", "url", "", "is_external", false));
            options.add(Js.o("title", "Assign to someone else", "type", "assign_to_someone", "url", "", "is_external", false));
            options.add(Js.o("title", "Send to someone", "type", "send_to_someone", "url", "", "is_external", false));
        }
        JsonObject team = Js.str(t, "teamId") == null ? null : teamById(s, Js.integer(t, "teamId", 0));
        JsonObject teamView = team == null ? null : eventTeam(s, team, uid);
        String start = "";
        if (Js.str(t, "waveTimeId") != null && p != null) {
            String[] w = Js.str(t, "waveTimeId").split("-");
            int wi = Integer.parseInt(w[w.length - 1]);
            if (wi < Js.arr(p, "times").size()) start = Js.arr(p, "times").get(wi).getAsString();
        }
        return Js.o("barcode", Js.str(t, "barcode"), "team_id", team == null ? 0 : Js.integer(team, "id", 0), "order_number", Js.str(t, "orderId"),
                "ticket_status", status, "is_claimed", !unassigned, "show_leave_team_icon", team != null, "start_time", start,
                "category_type", p == null ? "" : Js.str(p, "categoryName") + " - " + Js.str(p, "title"), "athlete_name", name,
                "show_more_icon", options.size() > 0, "highlight_athlete_name", unassigned, "show_button", unassigned && options.size() > 0,
                "button", Js.o("title", "Assign Ticket", "options", options), "isCancelled", false,
                "reg_choice_min_age", "", "reg_choice_max_age", "", "isTransferred", "transferred".equals(status), "team", teamView,
                "more_icon_options", options);
    }

    static JsonObject ticketFor(StubServer s, StubServer.Req r, int uid) {
        JsonObject t = s.db.tickets.get(r.p("barcode"));
        if (t == null) throw StubServer.fail(404, "Ticket not found");
        if (Js.integer(t, "ownerId", -1) != uid && Js.integer(t, "assignedUserId", -1) != uid) throw StubServer.fail(403, "This ticket is not yours");
        return t;
    }

    /** A past race the user has a result of, which the race catalogue no longer lists, as a race (id, name, date, venue, category). */
    static JsonObject resultRace(Db db, int uid, String raceId) {
        for (JsonElement e : db.cat("raceResults")) {
            JsonObject res = e.getAsJsonObject();
            if (Js.integer(res, "userId", -1) == uid && String.valueOf(Js.integer(res, "race_id", 0)).equals(raceId)) {
                return Js.o("id", raceId, "name", Js.str(res, "event_name"), "start_date", Js.str(res, "event_date"), "venue", Js.obj(res, "venue"),
                        "events", Js.a(Js.o("category", Js.str(res, "event_category"))));
            }
        }
        return null;
    }

    static JsonObject eventListItem(StubServer s, JsonObject race, int uid) {
        JsonArray teams = new JsonArray();
        for (JsonElement n : teamTags(s, uid, Js.str(race, "id"))) {
            JsonObject team = null;
            for (JsonObject t : s.db.teams.values()) if (n.getAsString().equals(Js.str(t, "name"))) team = t;
            teams.add(Js.o("name", n.getAsString(), "members", team == null ? Js.a() : eventTeam(s, team, uid).get("members")));
        }
        return Js.o("id", Integer.parseInt(Js.str(race, "id")), "name", Js.str(race, "name"), "starts", Js.str(race, "start_date"),
                "image_small", Js.str(race, "image"), "unassigned_tickets_count", unassignedCount(s, uid, Js.str(race, "id")), "teams", teams);
    }

    static JsonArray formFields(StubServer s, JsonObject u, String type) {
        JsonArray out = new JsonArray();
        boolean self = "yourself".equals(type);
        List<JsonObject> saved = savedAthletes(s, Js.integer(u, "id", 0));
        if (!saved.isEmpty() && !self) {
            JsonArray data = new JsonArray();
            for (JsonObject a : saved) data.add(Js.o("id", Js.integer(a, "id", 0), "first_name", Js.str(a, "first_name"), "last_name", Js.str(a, "last_name"), "avatar", null));
            out.add(Js.o("apiKey", "saved_athletes", "label", "Saved athletes", "fieldType", "collection", "type", "collection", "required", false, "data", data));
        }
        for (JsonElement e : s.db.cat("formFields")) {
            JsonObject f = e.getAsJsonObject();
            String key = Js.str(f, "id"), ft = Js.str(f, "type");
            String fieldType = ft.equals("select") ? "select" : ft.equals("date") ? "calendar" : "text";
            JsonArray options = new JsonArray();
            for (JsonElement o : Js.arr(f, "options")) options.add(Js.o("label", o.getAsString(), "value", o.getAsString()));
            Object value = null;
            if (self) {
                value = key.equals("phone") ? Js.str(u, "mobile_phone") : key.equals("address") ? Js.str(u, "address1") : Js.str(u, key);
                if (ft.equals("phone") && value != null) value = phone((String) value);
            }
            out.add(Js.o("apiKey", key, "apiValue", value, "label", Js.str(f, "label"), "fieldType", fieldType, "type", ft,
                    "required", Js.bool(f, "required"), "disabled", self && key.equals("email"), "options", options));
        }
        return out;
    }

    /** A phone as the ticket forms send it: the dial code (1 when none) and a 10-digit number. */
    static JsonObject phone(String value) {
        String digits = value.replaceAll("[^0-9]", "");
        int cut = Math.max(0, digits.length() - 10);
        return Js.o("code", cut == 0 ? "1" : digits.substring(0, cut), "number", digits.substring(cut));
    }

    static List<JsonObject> savedAthletes(StubServer s, int uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : s.db.tickets.values()) {
            JsonObject a = Js.obj(t, "athlete");
            if (a != null && Js.integer(t, "ownerId", -1) == uid && !"yourself".equals(Js.str(a, "type"))) out.add(Js.o("id", Js.integer(t, "id", 0), "first_name", Js.str(a, "first_name"), "last_name", Js.str(a, "last_name"), "fields", a));
        }
        return out;
    }

    static JsonObject teamsPage(StubServer s, List<JsonObject> teams, int page, int per, int uid) {
        per = Math.max(1, per);
        page = Math.max(1, page);
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * per; i < teams.size() && out.size() < per; i++) out.add(eventTeam(s, teams.get(i), uid));
        return Js.o("responseCode", 200, "pagination", Js.o("page", page, "per_page", per, "total", teams.size(), "total_pages", (teams.size() + per - 1) / per), "result", out);
    }

    static void routes(StubServer s) {
        Db db = s.db;

        s.get("/mobile_app/events", r -> {
            int uid = r.uid();
            JsonArray events = new JsonArray();
            List<JsonObject> races = new ArrayList<>();
            for (String id : myEventIds(s, uid)) {
                JsonObject race = Races.race(db, id);
                LocalDate d = race == null ? null : Races.date(Js.str(race, "start_date"));
                if (d != null && !d.isBefore(Races.today())) races.add(race);
            }
            races.sort(StubServer.by("start_date"));
            for (JsonObject race : races) events.add(eventListItem(s, race, uid));
            return Js.o("events", events);
        });

        s.get("/spartan/v4/events/past-events", r -> {
            int uid = r.uid();
            List<JsonObject> past = new ArrayList<>();
            for (String id : myEventIds(s, uid)) {
                JsonObject race = Races.race(db, id);
                LocalDate d = race == null ? null : Races.date(Js.str(race, "start_date"));
                if (d != null && d.isBefore(Races.today())) past.add(eventListItem(s, race, uid));
            }
            for (JsonElement e : db.cat("raceResults")) {
                JsonObject res = e.getAsJsonObject();
                if (Js.integer(res, "userId", -1) == uid) past.add(Js.o("id", Js.integer(res, "race_id", 0), "name", Js.str(res, "event_name"),
                        "starts", Js.str(res, "event_date"), "image_small", null, "teams", Js.a()));
            }
            past.sort(StubServer.by("starts").reversed());
            int page = Math.max(1, r.qi("page", 1)), per = Math.max(1, r.qi("per_page", 10));
            return Js.o("responseCode", 200, "result", StubServer.slice(past, (page - 1) * per, per),
                    "pagination", Js.o("total_events", past.size(), "page", page, "per_page", per, "total_pages", (past.size() + per - 1) / per));
        });

        s.get("/spartan/v4/events/get-events-list-text", r -> {
            int uid = r.uid();
            int n = unassignedEvents(s, uid).size();
            return Js.o("responseCode", 200, "message", "Success", "text", n == 0 ? "All your tickets are assigned." : "You have unassigned tickets for " + n + (n == 1 ? " event." : " events."));
        });

        s.get("/spartan/v4/events/get-event-screen-details", r -> {
            int uid = r.uid();
            JsonObject race = Races.race(db, r.q("id"));
            if (race == null) race = resultRace(db, uid, r.q("id"));
            if (race == null) return StubServer.err(404, "Event not found");
            JsonObject v = Js.obj(race, "venue");
            JsonArray tickets = new JsonArray();
            JsonArray yourTeams = new JsonArray();
            Set<String> teamSeen = new LinkedHashSet<>();
            for (JsonObject t : ticketsOf(s, uid)) {
                if (!Js.str(race, "id").equals(Js.str(t, "raceId"))) continue;
                tickets.add(ticketView(s, t, uid));
                JsonObject team = Js.str(t, "teamId") == null ? null : teamById(s, Js.integer(t, "teamId", 0));
                if (team != null && teamSeen.add(Js.str(team, "slug"))) {
                    String invite = "Join my team " + Js.str(team, "name") + " at " + Js.str(race, "name") + " on " + Races.shown(Js.str(race, "start_date"))
                            + ". Pick the team when you assign your ticket, or use the invite code " + Js.str(team, "slug") + ".";
                    yourTeams.add(Js.o("team", eventTeam(s, team, uid), "options", Js.a(Js.o("label", "Friends and family", "message", invite),
                            Js.o("label", "Social media", "message", "Racing " + Js.str(race, "name") + " with " + Js.str(team, "name") + "! Team code: " + Js.str(team, "slug")))));
                }
            }
            LocalDate d = Races.date(Js.str(race, "start_date"));
            JsonArray ratings = new JsonArray();
            JsonArray faqs = Js.arr(race, "faqs").deepCopy();
            for (String c : Races.categories(race)) {
                JsonObject t = Races.raceType(db, c);
                if (t != null) for (JsonElement re : Js.arr(t, "ratings")) ratings.add(re);
                if (t != null) faqs.addAll(Js.arr(t, "faqs"));
            }
            return Js.o("responseCode", 200, "result", Js.o("id", Integer.parseInt(Js.str(race, "id")), "name", Js.str(race, "name"),
                    "image_big", Js.str(race, "image"), "address", Js.str(v, "address1") + ", " + Js.str(v, "city") + ", " + Js.str(v, "state"),
                    "latitude", Js.num(v, "latitude", 0), "longitude", Js.num(v, "longitude", 0), "is_past", d != null && d.isBefore(Races.today()),
                    "race_type", Races.typeNames(db, race), "ratings", ratings, "event_date", Races.shown(Js.str(race, "start_date")),
                    "ticket_sub_header", Js.o("type", "tickets", "title", tickets.size() + (tickets.size() == 1 ? " ticket" : " tickets")),
                    "show_run_as_team_button", tickets.size() > 0, "run_as_team_button", Js.o("type", "run_as_team_button", "title", "Run as a team"),
                    "faqs", faqs,
                    "your_teams", yourTeams, "tickets", tickets));
        });

        s.get("/spartan/v4/events-details", r -> {
            int uid = r.uid();
            JsonObject race = Races.race(db, r.q("eventId"));
            if (race == null) return StubServer.err(404, "Event not found");
            JsonObject v = Js.obj(race, "venue");
            JsonArray tickets = new JsonArray();
            String claimed = r.q("isClaimed");
            for (JsonObject t : ticketsOf(s, uid)) {
                if (!Js.str(race, "id").equals(Js.str(t, "raceId"))) continue;
                boolean isClaimed = !"unassigned".equals(Js.str(t, "status"));
                if (claimed != null && Boolean.parseBoolean(claimed) != isClaimed) continue;
                JsonObject p = Cart.product(db, Js.str(t, "ticketTypeId"));
                tickets.add(Js.o("id", Js.integer(t, "id", 0), "barcode", Js.str(t, "barcode"), "country", Js.str(race, "country"),
                        "athlete_user_id", Js.integer(t, "assignedUserId", 0), "is_claimed", isClaimed, "is_purchased_by_me", Js.integer(t, "ownerId", -1) == uid,
                        "is_mine", Js.integer(t, "assignedUserId", -1) == uid, "order_number", Js.str(t, "orderId"), "order_hash", Js.str(t, "orderId"),
                        "spartan_plus_member", false, "start_time", "", "reg_choice_id", Integer.parseInt(Js.str(t, "ticketTypeId")),
                        "reg_choice_name", p == null ? "" : Js.str(p, "title"), "reg_choice_ticket_type_id", Js.str(t, "ticketTypeId"),
                        "ticket_hash", Js.str(t, "barcode"), "processing", false, "transferable", !isClaimed, "is_kids", p != null && "kids".equals(Js.str(p, "category")),
                        "spartan_tab", false, "status", Js.str(t, "status")));
            }
            LocalDate d = Races.date(Js.str(race, "start_date"));
            return Js.o("responseCode", 200, "result", Js.o("id", Integer.parseInt(Js.str(race, "id")), "name", Js.str(race, "name"),
                    "race_id", Integer.parseInt(Js.str(race, "id")), "is_passed", d != null && d.isBefore(Races.today()), "is_started", d != null && !d.isAfter(Races.today()),
                    "ts_org", "example", "address", Js.str(v, "address1") + ", " + Js.str(v, "city"), "ts_id", Js.str(race, "id"), "start_date", Js.str(race, "start_date"),
                    "latitude", Js.num(v, "latitude", 0), "longitude", Js.num(v, "longitude", 0),
                    "image_big", Js.str(race, "image"), "tickets", tickets, "faqs", Js.a(), "current_commitment_kind", "ticket", "url", ""));
        });

        s.get("/spartan/v4/events/get-form-fields", r -> {
            JsonObject u = r.user();
            String type = r.q("type") == null ? "yourself" : r.q("type").replace("assign_to_", "").replace("myself", "yourself");
            String barcode = r.q("barcodeId");
            if (barcode != null && !barcode.isEmpty() && !db.tickets.containsKey(barcode)) {
                JsonObject any = null;
                for (JsonObject t : ticketsOf(s, r.uid())) if (r.q("eventId") != null && r.q("eventId").equals(Js.str(t, "raceId")) && "unassigned".equals(Js.str(t, "status"))) any = t;
                if (any == null) return StubServer.err(404, "Ticket not found");
            }
            return Js.o("responseCode", 200, "result", Js.o("email", "yourself".equals(type) || "kid".equals(type) ? Js.str(u, "email") : null,
                    "type", type, "formFields", formFields(s, u, type)));
        });

        s.get("/spartan/v4/events/get-saved-athletes", r -> {
            int uid = r.uid();
            JsonArray out = new JsonArray();
            for (JsonObject a : savedAthletes(s, uid)) if (String.valueOf(Js.integer(a, "id", 0)).equals(r.q("id"))) out.add(Js.obj(a, "fields"));
            return Js.o("responseCode", 200, "message", "Success", "result", out);
        });

        s.patch("/mobile_app/tickets/{barcode}", r -> {
            JsonObject u = r.user();
            int uid = Js.integer(u, "id", 0);
            JsonObject t = ticketFor(s, r, uid);
            if (!"unassigned".equals(Js.str(t, "status"))) return new StubServer.Reply(422, Js.o("message", "This ticket is already assigned", "errors", Js.o("barcode", Js.a("is already assigned"))));
            String type = Js.str(r.body, "type", "yourself");
            JsonObject errors = new JsonObject();
            for (JsonElement e : db.cat("formFields")) {
                JsonObject f = e.getAsJsonObject();
                String key = Js.str(f, "id");
                if (Js.bool(f, "required") && !"yourself".equals(type) && Js.str(r.body, key, "").trim().isEmpty() && !(key.equals("email") && "kid".equals(type))) {
                    errors.add(key, Js.a("can't be blank"));
                }
            }
            if (errors.size() > 0) return new StubServer.Reply(422, Js.o("message", "Please fill in the required fields", "errors", errors));
            JsonObject athlete = r.body.deepCopy();
            for (JsonElement e : db.cat("formFields")) {
                String key = Js.str(e.getAsJsonObject(), "id");
                if (Js.str(e.getAsJsonObject(), "type").equals("phone") && athlete.has(key) && athlete.get(key).isJsonPrimitive()) athlete.add(key, phone(athlete.get(key).getAsString()));
            }
            if ("yourself".equals(type)) {
                for (String k : new String[]{"first_name", "last_name", "email", "birth_date", "gender"}) if (!athlete.has(k)) athlete.add(k, Js.el(Js.str(u, k)));
                t.addProperty("assignedUserId", uid);
            } else if ("someone".equals(type)) {
                JsonObject other = db.userByEmail(Js.str(r.body, "email"));
                t.add("assignedUserId", Js.el(other == null ? null : Js.integer(other, "id", 0)));
            }
            athlete.addProperty("type", type);
            t.add("athlete", athlete);
            t.addProperty("status", "assigned");
            return new StubServer.Reply(204, null);
        });

        s.patch("/mobile_app/tickets/{barcode}/change_recipient", r -> {
            int uid = r.uid();
            JsonObject t = ticketFor(s, r, uid);
            String email = Js.str(r.body, "email", "").trim();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return new StubServer.Reply(422, Js.o("message", "Email is invalid", "errors", Js.o("email", Js.a("is invalid"))));
            if (!"unassigned".equals(Js.str(t, "status"))) return new StubServer.Reply(422, Js.o("message", "This ticket is already assigned", "errors", Js.o("barcode", Js.a("is already assigned"))));
            JsonObject other = db.userByEmail(email);
            t.addProperty("recipientEmail", email);
            t.addProperty("status", "transferred");
            t.add("assignedUserId", Js.el(other == null ? null : Js.integer(other, "id", 0)));
            if (other != null) t.addProperty("status", "unassigned");
            if (other != null) t.addProperty("ownerId", Js.integer(other, "id", 0));
            return new StubServer.Reply(204, null);
        });

        s.delete("/mobile_app/tickets/{barcode}/remove_team", r -> {
            int uid = r.uid();
            JsonObject t = ticketFor(s, r, uid);
            if (Js.str(t, "teamId") == null) return new StubServer.Reply(422, Js.o("responseCode", 422, "message", "This ticket is not on a team"));
            t.add("teamId", null);
            return new StubServer.Reply(204, null);
        });

        s.post("/mobile_app/tickets/assign_team", r -> {
            int uid = r.uid();
            JsonObject team = teamById(s, Js.integer(r.body, "team_id", -1));
            if (team == null) return Cart.checkoutError(404, "Team not found", "Team not found");
            List<String> ids = Js.strings(r.body, "ticket_ids");
            if (ids.isEmpty()) return Cart.checkoutError(422, "No tickets chosen", "No tickets chosen");
            for (String b : ids) {
                JsonObject t = db.tickets.get(b);
                if (t == null || Js.integer(t, "ownerId", -1) != uid && Js.integer(t, "assignedUserId", -1) != uid) {
                    return Cart.checkoutError(404, "Ticket " + b + " not found", "Ticket " + b + " not found");
                }
            }
            for (String b : ids) db.tickets.get(b).addProperty("teamId", Js.integer(team, "id", 0));
            if (!Js.contains(Js.arr(team, "members"), String.valueOf(uid))) team.getAsJsonArray("members").add(uid);
            return new StubServer.Reply(204, null);
        });

        s.post("/mobile_app/teams", r -> {
            int uid = r.uid();
            String name = Js.str(r.body, "name", "").trim();
            if (name.length() < 3) return new StubServer.Reply(422, Js.o("errors", Js.o("name", Js.a("is too short (minimum is 3 characters)")), "message", "Name is too short"));
            for (JsonObject t : db.teams.values()) {
                if (name.equalsIgnoreCase(Js.str(t, "name"))) return new StubServer.Reply(422, Js.o("errors", Js.o("name", Js.a("has already been taken")), "message", "Name has already been taken"));
            }
            String slug = name.toLowerCase().replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
            JsonObject team = Js.o("id", db.newId(), "slug", slug, "name", name, "description", Js.str(r.body, "description"), "ownerId", uid,
                    "members", Js.a(uid), "image", null, "is_public", !r.body.has("is_public") || Js.bool(r.body, "is_public"));
            db.teams.put(slug, team);
            return eventTeam(s, team, uid);
        });

        StubServer.Handler search = r -> {
            int uid = r.uid();
            String q = r.q("search");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject t : db.teams.values()) if (q == null || q.isEmpty() || Js.has(Js.str(t, "name"), q)) hits.add(t);
            hits.sort(StubServer.by("name"));
            return teamsPage(s, hits, r.qi("page", 1), r.qi("per_page", 10), uid);
        };
        s.get("/mobile_app/teams", search);
        s.get("/spartan/v4/teams/event-search-teams", search);

        s.get("/spartan/v4/teams/my-teams", r -> {
            int uid = r.uid();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject t : db.teams.values()) if (Js.contains(Js.arr(t, "members"), String.valueOf(uid))) mine.add(t);
            return teamsPage(s, mine, r.qi("page", 1), r.qi("per_page", 10), uid);
        });

        s.delete("/account/teams/{team_slug}", r -> {
            int uid = r.uid();
            JsonObject team = db.teams.get(r.p("team_slug"));
            if (team == null) return StubServer.err(404, "Team not found");
            if (Js.integer(team, "ownerId", -1) != uid) return StubServer.err(403, "Only the team owner can delete it");
            db.teams.remove(r.p("team_slug"));
            for (JsonObject t : db.tickets.values()) if (Js.integer(t, "teamId", -1) == Js.integer(team, "id", 0)) t.add("teamId", null);
            return Js.o("responseCode", 200, "message", "Team deleted", "text", "Team deleted");
        });

        s.get("/geocode/v1/json", r -> {
            String q = r.q("q");
            JsonArray results = new JsonArray();
            for (JsonElement e : db.cat("races")) {
                JsonObject v = Js.obj(e.getAsJsonObject(), "venue");
                String line = Js.str(v, "address1") + ", " + Js.str(v, "city") + ", " + Js.str(v, "state") + " " + Js.str(v, "zip");
                if (q != null && (Js.has(line, q) || Js.has(q, Js.str(v, "city")))) {
                    results.add(Js.o("formatted", line + ", United States", "components", Js.o("city", Js.str(v, "city"), "postcode", Js.str(v, "zip"),
                            "state", Js.str(v, "state"), "country", "United States", "road", Js.str(v, "address1")),
                            "geometry", Js.o("lat", Js.num(v, "latitude", 0), "lng", Js.num(v, "longitude", 0))));
                }
            }
            return Js.o("results", results, "total_results", results.size(), "status", Js.o("code", 200, "message", "OK"));
        });
    }
}
