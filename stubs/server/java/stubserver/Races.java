// Stand-in for the app's REST backend (no service can be had here): race catalogue, home and shop pages.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/** Race catalogue: home and shop pages, race types, filters, race lists, race details, passes, results. */
final class Races {
    private Races() {
    }

    static LocalDate today() {
        String fixed = System.getProperty("stub.today");
        return fixed != null ? LocalDate.parse(fixed) : LocalDate.now();
    }

    static LocalDate date(String s) {
        if (s == null || s.isEmpty()) return null;
        try {
            if (s.contains("/")) return LocalDate.parse(s, DateTimeFormatter.ofPattern("MM/dd/yyyy"));
            return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A date as the screens print it, e.g. "Feb 20, 2027". */
    static String shown(String s) {
        LocalDate d = date(s);
        return d == null ? s : d.format(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US));
    }

    /** The race's categories by their race-type names, e.g. "Sprint, Kids". */
    static String typeNames(Db db, JsonObject race) {
        List<String> out = new ArrayList<>();
        for (String c : categories(race)) {
            JsonObject t = raceType(db, c);
            out.add(t == null ? c : Js.str(t, "name"));
        }
        return String.join(", ", out);
    }

    static JsonObject raceType(Db db, String key) {
        for (JsonElement e : db.cat("raceTypes")) {
            JsonObject t = e.getAsJsonObject();
            if (key != null && (key.equalsIgnoreCase(Js.str(t, "filterValue")) || key.equalsIgnoreCase(Js.str(t, "name")) || key.equals(Js.str(t, "id")))) return t;
        }
        return null;
    }

    static JsonObject race(Db db, String id) {
        for (JsonElement e : db.cat("races")) {
            JsonObject r = e.getAsJsonObject();
            if (id != null && (id.equals(Js.str(r, "id")) || (id.startsWith("/") ? id : "/" + id).equalsIgnoreCase(Js.str(r, "permalink")))) return r;
        }
        return null;
    }

    /** The race and category event holding a ticket type (registration choice or add-on) id. */
    static JsonObject[] choice(Db db, String choiceId) {
        for (JsonElement e : db.cat("races")) {
            JsonObject race = e.getAsJsonObject();
            for (JsonElement ev : Js.arr(race, "events")) {
                for (String kind : new String[]{"choices", "add_ons"}) {
                    for (JsonElement c : Js.arr(ev.getAsJsonObject(), kind)) {
                        if (choiceId.equals(Js.str(c.getAsJsonObject(), "id"))) {
                            return new JsonObject[]{race, ev.getAsJsonObject(), c.getAsJsonObject(), Js.o("addOn", kind.equals("add_ons"))};
                        }
                    }
                }
            }
        }
        return null;
    }

    static List<String> categories(JsonObject race) {
        List<String> out = new ArrayList<>();
        for (JsonElement ev : Js.arr(race, "events")) {
            String c = Js.str(ev.getAsJsonObject(), "category");
            if (!out.contains(c)) out.add(c);
        }
        return out;
    }

    static JsonArray raceTypeTags(Db db, JsonObject race) {
        JsonArray out = new JsonArray();
        for (String c : categories(race)) {
            JsonObject t = raceType(db, c);
            if (t != null) out.add(Js.o("name", Js.str(t, "name"), "color", Js.str(t, "color")));
        }
        return out;
    }

    static int remaining(Db db, JsonObject choice) {
        int sold = 0;
        String id = Js.str(choice, "id");
        for (JsonObject t : db.tickets.values()) if (id.equals(Js.str(t, "ticketTypeId"))) sold++;
        return Math.max(0, Js.integer(choice, "available", 0) - sold);
    }

    static double miles(double lat1, double lon1, double lat2, double lon2) {
        double r = 3958.8, dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    static double[] latLng(JsonObject race) {
        JsonObject v = Js.obj(race, "venue");
        return new double[]{Js.num(v, "latitude", 0), Js.num(v, "longitude", 0)};
    }

    static JsonObject summary(Db db, JsonObject race, Double distance) {
        JsonObject v = Js.obj(race, "venue");
        String end = Js.str(race, "start_date");
        for (JsonElement ev : Js.arr(race, "events")) {
            String d = Js.str(ev.getAsJsonObject(), "date");
            if (d.compareTo(end) > 0) end = d;
        }
        JsonObject o = Js.o("id", Js.str(race, "id"), "event_name", Js.str(race, "name"), "start_date", Js.str(race, "start_date"),
                "end_date", end, "full_image_url", Js.str(race, "image"), "permalink", Js.str(race, "permalink"),
                "country", Js.str(race, "country"), "region", Js.str(v, "region"), "venue", v.deepCopy(),
                "categories", categories(race), "race_types", raceTypeTags(db, race));
        if (distance != null) o.addProperty("distance", Math.round(distance * 10) / 10.0);
        return o;
    }

    /** The race-lists filter: country, categories, where (point+radius or coords), date ranges, sort, paging. */
    static JsonObject raceList(Db db, JsonObject f) {
        LocalDate today = today();
        String country = Js.str(f, "country");
        List<String> cats = Js.strings(f, "categories");
        boolean multi = Js.bool(f, "multipleCoords");
        JsonArray coords = Js.arr(f, "coords");
        double lat = Js.num(f, "latitude", -1), lng = Js.num(f, "longitude", -1);
        boolean hasPoint = f.has("latitude") && f.has("longitude") && !(lat == -1 && lng == -1);
        double radius = Js.num(f, "radius", 750);
        if ("km".equalsIgnoreCase(Js.str(f, "units"))) radius = radius / 1.609;
        JsonArray ranges = Js.arr(f, "date_ranges");
        String sortBy = Js.str(f, "sortBy", "date");
        List<JsonObject> hits = new ArrayList<>();
        List<Double> dists = new ArrayList<>();
        for (JsonElement e : db.cat("races")) {
            JsonObject race = e.getAsJsonObject();
            LocalDate start = date(Js.str(race, "start_date"));
            if (start == null || start.isBefore(today)) continue;
            if (country != null && !country.isEmpty() && !country.equalsIgnoreCase(Js.str(race, "country"))) continue;
            if (!cats.isEmpty()) {
                boolean any = false;
                for (String c : categories(race)) {
                    JsonObject t = raceType(db, c);
                    for (String want : cats) {
                        // a type's filter value, name or id, or the category as a race-type link hands it ("Beast 21K, 30 Obstacles")
                        if (want.equalsIgnoreCase(c) || t != null && (want.equalsIgnoreCase(Js.str(t, "name")) || want.startsWith(Js.str(t, "name") + " ") || want.equals(Js.str(t, "id")))) any = true;
                    }
                }
                if (!any) continue;
            }
            double[] ll = latLng(race);
            Double dist = hasPoint ? miles(lat, lng, ll[0], ll[1]) : null;
            if (multi && coords.size() > 0) {
                boolean near = false;
                for (JsonElement c : coords) {
                    double cLat, cLng;
                    if (c.isJsonArray() && c.getAsJsonArray().size() >= 2) {
                        cLat = c.getAsJsonArray().get(0).getAsDouble();
                        cLng = c.getAsJsonArray().get(1).getAsDouble();
                    } else if (c.isJsonObject()) {
                        cLat = Js.num(c.getAsJsonObject(), "latitude", 0);
                        cLng = Js.num(c.getAsJsonObject(), "longitude", 0);
                    } else {
                        continue;
                    }
                    if (miles(cLat, cLng, ll[0], ll[1]) <= radius) near = true;
                }
                if (!near) continue;
            } else if (hasPoint && dist > radius) {
                continue;
            }
            if (ranges.size() > 0) {
                boolean in = false;
                for (JsonElement r : ranges) {
                    JsonObject ro = r.getAsJsonObject();
                    LocalDate from = date(Js.str(ro, "startDate")), to = date(Js.str(ro, "endDate"));
                    if ((from == null || !start.isBefore(from)) && (to == null || !start.isAfter(to))) in = true;
                }
                if (!in) continue;
            }
            hits.add(race);
            dists.add(dist);
        }
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < hits.size(); i++) order.add(i);
        Comparator<Integer> byDate = Comparator.comparing(i -> Js.str(hits.get(i), "start_date"));
        if (sortBy.equalsIgnoreCase("distance") && hasPoint) order.sort(Comparator.comparing((Integer i) -> dists.get(i)).thenComparing(byDate));
        else if (sortBy.equalsIgnoreCase("name")) order.sort(Comparator.comparing(i -> Js.str(hits.get(i), "name")));
        else order.sort(byDate);
        int page = Math.max(1, Js.integer(f, "page", 1)), per = Math.max(1, Js.integer(f, "per_page", 10));
        JsonArray out = new JsonArray();
        for (int k = (page - 1) * per; k < order.size() && out.size() < per; k++) {
            int i = order.get(k);
            out.add(summary(db, hits.get(i), dists.get(i)));
        }
        int total = hits.size();
        JsonObject pagination = Js.o("page", page, "per_page", per, "total", total, "total_pages", (total + per - 1) / per);
        return Js.o("responseCode", 200, "message", "Success", "upcoming", out, "pagination", pagination);
    }

    static JsonObject details(StubServer s, JsonObject race, JsonObject user) {
        Db db = s.db;
        JsonObject v = Js.obj(race, "venue").deepCopy();
        v.addProperty("map_url", "https://maps.example/?q=" + Js.str(v, "latitude") + "," + Js.str(v, "longitude"));
        JsonArray events = new JsonArray();
        String country = Js.str(race, "country");
        for (JsonElement e : Js.arr(race, "events")) {
            JsonObject ev = e.getAsJsonObject();
            JsonObject t = raceType(db, Js.str(ev, "category"));
            JsonArray choices = new JsonArray();
            double from = Double.MAX_VALUE;
            for (JsonElement c : Js.arr(ev, "choices")) {
                JsonObject ch = c.getAsJsonObject();
                from = Math.min(from, Js.num(ch, "price", 0));
                for (JsonElement time : Js.arr(ch, "times")) {
                    choices.add(Js.o("id", Js.integer(ch, "id", 0), "ts_id", Js.str(ch, "id"), "ts_country", country, "title", Js.str(ch, "title"),
                            "price", Js.num(ch, "price", 0), "available", remaining(db, ch), "time", time.getAsString(), "selectedQuantity", 0));
                }
            }
            JsonArray addOns = new JsonArray();
            for (JsonElement a : Js.arr(ev, "add_ons")) {
                JsonObject ad = a.getAsJsonObject();
                addOns.add(Js.o("id", Js.integer(ad, "id", 0), "ts_id", Js.str(ad, "id"), "ts_country", country, "name", Js.str(ad, "name"),
                        "price", Js.num(ad, "price", 0), "link", ""));
            }
            String sym = Js.str(race, "currency_symbol", "$");
            events.add(Js.o("ts_id", Js.str(ev, "ts_id"), "title", Js.str(ev, "title"), "date", shown(Js.str(ev, "date")),
                    "category", Js.o("name", t == null ? Js.str(ev, "category") : Js.str(t, "name"), "sub_title", t == null ? "" : String.join(" · ", strings(Js.arr(t, "text"))),
                            "color", t == null ? "#333333" : Js.str(t, "color")),
                    "currency_symbol", sym, "from_ticket", from == Double.MAX_VALUE ? "" : sym + String.format("%.2f", from),
                    "button_text", "Register", "is_external", false, "registration_url", "",
                    "content", Js.o("in_card_label", Js.o("text", Js.str(ev, "start_time"))),
                    "info", Js.a(Js.o("title", "Start", "description", shown(Js.str(ev, "date")) + " " + Js.str(ev, "start_time"))),
                    "ratings", ratings(t), "discount_levels", Js.a(),
                    "registration_data", Js.a(Js.o("date", shown(Js.str(ev, "date")), "registration_choices", choices, "add_ons", addOns, "promo_add_ons", Js.a()))));
        }
        JsonObject result = Js.o("id", Js.str(race, "id"), "title", Js.str(race, "name"), "date", shown(Js.str(race, "start_date")),
                "permalink", Js.str(race, "permalink"), "description", Js.o("text", Js.str(race, "description")),
                "venue", v, "events", events, "gallery", Js.a(Js.o("url", Js.str(race, "image"))),
                "what_you_earn", Js.o("title", "What you earn", "data", whatYouEarn(db, race)),
                "race_highlights", Js.a(Js.o("title", "Obstacles", "description", typeNames(db, race) + " courses with signature obstacles")),
                "about_course_rating", Js.o("description", Js.str(race, "description"), "short_description", Js.str(race, "description")),
                "race_day_info", Js.a(Js.o("title", "Venue", "description", Js.str(v, "name") + ", " + Js.str(v, "address1") + ", " + Js.str(v, "city")),
                        Js.o("title", "Start", "description", shown(Js.str(race, "start_date")))),
                "run_as_team", Js.o("title", "Run as a team", "description", "Create or join a team when you assign your ticket.", "button", Js.a(Js.o("text", "Learn More", "url", "https://help.example/teams"))),
                "become_volunteer", Js.o("title", "Volunteer", "description", "Volunteers race for free on Sunday.", "button", Js.a(Js.o("text", "Learn More", "url", "https://help.example/volunteer"))),
                "military_section", Js.o("title", "Military discount", "description", "Active and veteran military race at a reduced price.", "button", Js.a(Js.o("text", "Learn More", "url", "https://help.example/military"))), "supporting_sponsors", Js.arr(race, "sponsors"),
                "isRegistered", user != null && Events.myEventIds(s, Js.integer(user, "id", 0)).contains(Js.str(race, "id")));
        return Js.o("responseCode", 200, "message", "Success", "result", result);
    }

    static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    static JsonArray whatYouEarn(Db db, JsonObject race) {
        JsonArray out = new JsonArray();
        for (String c : categories(race)) {
            JsonObject t = raceType(db, c);
            if (t != null) out.add(Js.o("title", Js.str(t, "name") + " Finisher Medal", "mobile_image", Js.str(t, "imageMobile"), "desktop_image", Js.str(t, "imageDesktop")));
        }
        return out;
    }

    static JsonObject ratings(JsonObject t) {
        int lvl = t == null ? 1 : Js.arr(t, "ratings").size() > 0 ? Js.integer(Js.arr(t, "ratings").get(0).getAsJsonObject(), "value", 1) : 1;
        JsonObject r = new JsonObject();
        for (String k : new String[]{"altitude", "elevation", "terrain", "weather"}) r.add(k, Js.o("title", k.substring(0, 1).toUpperCase() + k.substring(1), "level", lvl, "description", k + " level " + lvl));
        return r;
    }

    static JsonObject datumFor(StubServer s, String source, JsonObject user) {
        Db db = s.db;
        JsonArray data = new JsonArray();
        JsonArray unassigned = new JsonArray();
        if ("banners".equals(source)) {
            int order = 0;
            for (JsonElement e : db.cat("banners")) {
                JsonObject b = e.getAsJsonObject().deepCopy();
                b.addProperty("order", order++);
                b.addProperty("type", "banner");
                data.add(b);
            }
        } else if ("myRaces".equals(source) && user != null) {
            int uid = Js.integer(user, "id", 0);
            data = Events.raceStatusCards(s, uid);
            unassigned = Events.unassignedEvents(s, uid);
        } else if ("promoCards".equals(source)) {
            for (JsonElement e : db.cat("promoCards")) data.add(e.getAsJsonObject().deepCopy());
        } else if ("videos".equals(source)) {
            for (JsonObject v : StubServer.list(db.cat("videos"))) data.add(Train.videoCard(s, v, user));
        } else if ("shop".equals(source)) {
            for (JsonElement e : db.cat("shop")) {
                JsonObject p = e.getAsJsonObject();
                data.add(Js.o("id", Js.str(p, "id"), "title", Js.str(p, "title"), "imageUrl", Js.str(p, "imageUrl"),
                        "mobileImageUrl", Js.str(p, "imageUrl"), "tabletImageUrl", Js.str(p, "imageUrl"), "type", "product",
                        "clickThroughUrl", "https://shop.example/products/" + Js.str(p, "handle"), "isExternalLink", true,
                        "description", "$" + Js.str(p, "price")));
            }
        }
        return Js.o("data", data, "unassignedTicketsEvents", unassigned);
    }

    static JsonArray page(StubServer s, String key, JsonObject user) {
        JsonArray out = new JsonArray();
        int order = 1;
        for (JsonElement e : s.db.cat(key)) {
            JsonObject c = e.getAsJsonObject();
            JsonObject content = datumFor(s, Js.str(c, "source"), user);
            if ("myRaces".equals(Js.str(c, "source")) && Js.arr(content, "data").size() == 0) continue;
            out.add(Js.o("componentId", Js.integer(c, "componentId", order), "componentType", Js.str(c, "componentType"),
                    "componentOrder", order++, "updatedAt", System.currentTimeMillis() / 1000, "componentTitle", Js.str(c, "componentTitle"),
                    "isExternalLink", false, "clickThroughUrl", "", "contentType", Js.str(c, "contentType"),
                    "description", Js.str(c, "description"), "content", content));
        }
        return out;
    }

    static JsonArray shopPage(StubServer s) {
        JsonArray out = new JsonArray();
        int order = 1;
        for (JsonElement e : s.db.cat("shopPage")) {
            JsonObject c = e.getAsJsonObject();
            JsonArray data = new JsonArray();
            if ("shop".equals(Js.str(c, "source"))) {
                long pos = 1;
                for (JsonElement pe : s.db.cat("shop")) {
                    JsonObject p = pe.getAsJsonObject();
                    long pid = Long.parseLong(Js.str(p, "id"));
                    JsonArray variants = new JsonArray();
                    long vpos = 1;
                    for (JsonElement ve : Js.arr(p, "variants")) {
                        variants.add(Js.o("id", pid * 100 + vpos, "product_id", pid, "title", ve.getAsString(), "price", Js.str(p, "price"),
                                "sku", Js.str(p, "handle") + "-" + vpos, "position", vpos++, "inventory_quantity", 10, "option1", ve.getAsString(), "taxable", true, "requires_shipping", true));
                    }
                    JsonObject img = Js.o("id", pid, "position", 1, "product_id", pid, "src", Js.str(p, "imageUrl"), "width", 800, "height", 800, "variant_ids", Js.a());
                    data.add(Js.o("title", Js.str(p, "title"), "imageUrl", Js.str(p, "imageUrl"), "order", pos++, "id", Js.str(p, "id"),
                            "handle", "https://shop.example/products/" + Js.str(p, "handle"), "variants", variants, "image", img, "images", Js.a(img)));
                }
            } else if ("banners".equals(Js.str(c, "source"))) {
                long pos = 1;
                for (JsonElement be : s.db.cat("banners")) {
                    JsonObject b = be.getAsJsonObject();
                    data.add(Js.o("title", Js.str(b, "title"), "imageUrl", Js.str(b, "mobileImageUrl"), "order", pos++, "id", Js.str(b, "id"), "handle", Js.str(b, "internalPages")));
                }
            }
            out.add(Js.o("componentOrder", order++, "componentType", Js.str(c, "componentType"), "componentId", Js.integer(c, "componentId", 0),
                    "componentTitle", Js.str(c, "componentTitle"), "updatedAt", System.currentTimeMillis() / 1000,
                    "content", Js.o("data", data), "contentType", Js.str(c, "contentType")));
        }
        return out;
    }

    static void routes(StubServer s) {
        Db db = s.db;

        s.get("/spartan/v5/pages/spartan-home", r -> StubServer.ok(page(s, "home", r.user())));

        s.get("/spartan/v4/pages/spartan-shop", r -> StubServer.ok(shopPage(s)));

        s.get("/spartan/v4/race-types", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : db.cat("raceTypes")) {
                JsonObject t = e.getAsJsonObject();
                out.add(Js.o("name", Js.str(t, "name"), "color", Js.str(t, "color"), "filterValue", Js.str(t, "filterValue"),
                        "imageMobile", Js.str(t, "imageMobile"), "imageDesktop", Js.str(t, "imageDesktop"), "text", t.get("text"),
                        "description", Js.str(t, "description")));
            }
            return StubServer.ok(out);
        });

        s.get("/spartan/v4/race-type-detail", r -> {
            JsonObject t = raceType(db, r.q("type"));
            if (t == null) return StubServer.err(404, "Race type not found");
            return StubServer.ok(Js.o("name", Js.str(t, "name"), "buttonText", "Find a " + Js.str(t, "name"), "buttonValue", Js.str(t, "filterValue"),
                    "image", Js.str(t, "imageMobile"), "tabletImage", Js.str(t, "imageDesktop"), "description", Js.str(t, "description"),
                    "color", Js.str(t, "color"), "text", t.get("text"), "showRating", Js.arr(t, "ratings").size() > 0, "ratings", Js.arr(t, "ratings")));
        });

        s.get("/spartan/v4/event-categories", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : db.cat("raceTypes")) {
                JsonObject t = e.getAsJsonObject();
                out.add(Js.o("id", Js.integer(t, "id", 0), "s1_name", Js.str(t, "name"), "s1_desc", String.join(", ", strings(Js.arr(t, "text"))), "isSelected", false));
            }
            return StubServer.ok(out);
        });

        s.get("/spartan/v4/regions-race-count", r -> {
            JsonArray out = new JsonArray();
            LocalDate today = today();
            for (JsonElement e : db.cat("regions")) {
                JsonObject g = e.getAsJsonObject();
                int count = 0;
                for (JsonElement re : db.cat("races")) {
                    JsonObject race = re.getAsJsonObject();
                    LocalDate d = date(Js.str(race, "start_date"));
                    if (d != null && !d.isBefore(today) && Js.str(g, "region").equals(Js.str(Js.obj(race, "venue"), "region"))) count++;
                }
                out.add(Js.o("region", Js.str(g, "region"), "count", count, "latitude", Js.num(g, "latitude", 0), "longitude", Js.num(g, "longitude", 0),
                        "radius", Js.integer(g, "radius", 750), "multipleCoords", false, "coords", Js.a(), "isNearMe", false, "isSelected", false));
            }
            return StubServer.ok(out);
        });

        s.post("/spartan/v4/race-lists", r -> raceList(db, r.body));

        s.get("/spartan/v4/race-details", r -> {
            JsonObject race = race(db, r.q("id"));
            if (race == null) return StubServer.err(404, "Race not found");
            return details(s, race, r.userOrNull());
        });

        s.get("/spartan/v4/passes", r -> {
            JsonObject u = r.user();
            JsonObject p = Js.obj(db.seed, "passes");
            JsonObject cart = Cart.cartOf(s, u, false);
            JsonArray data = new JsonArray();
            for (JsonElement e : Js.arr(p, "items")) {
                JsonObject it = e.getAsJsonObject();
                boolean added = cart != null && Cart.quantity(cart, Js.str(it, "tsId")) > 0;
                data.add(Js.o("title", Js.str(it, "title"), "subtitle", Js.str(it, "subtitle"), "price", String.format("$%.2f", Js.num(it, "price", 0)),
                        "moreText", Js.str(it, "moreText"), "listItem", Js.arr(it, "listItem"), "image", Js.str(it, "image"),
                        "tsId", Js.str(it, "tsId"), "isPassAdded", added,
                        "button", Js.o("disabled", added, "title", added ? "Added to cart" : "Add to cart", "backgroundColor", added ? "#888888" : "#E21F26", "textColor", "#FFFFFF")));
            }
            return StubServer.ok(Js.o("heroBanner", Js.obj(p, "heroBanner"), "passData", data, "faqData", Js.obj(p, "faq")));
        });

        s.get("/spartan/v4/race-result", r -> {
            int uid = r.uid();
            JsonArray results = new JsonArray();
            int obstacles = 0, km = 0, seconds = 0;
            java.util.Set<String> cats = new java.util.HashSet<>();
            for (JsonElement e : db.cat("raceResults")) {
                JsonObject res = e.getAsJsonObject();
                if (Js.integer(res, "userId", -1) != uid) continue;
                JsonObject c = res.deepCopy();
                c.remove("photos");
                c.remove("weather");
                c.remove("userId");
                results.add(c);
                obstacles += Js.integer(res, "event_num_obstacles", 0);
                km += Js.integer(res, "event_distance_km", 0);
                String[] hms = Js.str(res, "completion_time", "0:0:0").split(":");
                if (hms.length == 3) seconds += Integer.parseInt(hms[0]) * 3600 + Integer.parseInt(hms[1]) * 60 + Integer.parseInt(hms[2]);
                cats.add(Js.str(res, "event_category"));
            }
            int trifectas = cats.containsAll(List.of("sprint", "super", "beast")) ? 1 : 0;
            return Js.o("responseCode", 200, "message", "Success", "totals", Js.o("obstacles", obstacles, "trifectas", trifectas, "races", results.size(), "duration", seconds, "distance", km), "results", results);
        });

        s.get("/spartan/v4/race-result/{id}", r -> {
            int uid = r.uid();
            for (JsonElement e : db.cat("raceResults")) {
                JsonObject res = e.getAsJsonObject();
                if (!r.p("id").equals(Js.str(res, "result_id")) || Js.integer(res, "userId", -1) != uid) continue;
                JsonObject result = res.deepCopy();
                for (String k : new String[]{"photos", "weather", "venue", "userId", "event_category_color"}) result.remove(k);
                result.addProperty("photo_provider", "example");
                return Js.o("responseCode", 200, "result", result, "photos", Js.arr(res, "photos"), "venue", Js.obj(res, "venue"),
                        "weather", Js.obj(res, "weather"), "earned_badges", Js.a(), "event_photo_gallery_url", "https://photos.example/" + Js.str(res, "event_id"),
                        "ticket_addons", Js.o("currency", "USD", "photo_package_price_after", null, "spartan_tab_price_after", null));
            }
            return StubServer.err(404, "Result not found");
        });
    }
}
