// Stand-in for the app's REST backend (no service can be had here): carts, prices, orders.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Carts per cart token, priced from the catalogue (subtotal, add-ons, service fee, promo codes),
 * validation, orders and tickets. There is no payment service here: an order with anything to pay
 * stays pending with a payment intent nobody can confirm; a zero-total order completes and issues its tickets.
 */
final class Cart {
    private Cart() {
    }

    /** A sellable ticket type: registration choice, add-on or pass. */
    static JsonObject product(Db db, String id) {
        JsonObject[] c = Races.choice(db, id);
        if (c != null) {
            JsonObject race = c[0], ev = c[1], ch = c[2];
            boolean addOn = Js.bool(c[3], "addOn");
            JsonObject t = Races.raceType(db, Js.str(ev, "category"));
            return Js.o("id", id, "title", addOn ? Js.str(ch, "name") : Js.str(ch, "title"), "price", Js.num(ch, "price", 0),
                    "addOn", addOn, "pass", false, "raceId", Js.str(race, "id"), "eventName", Js.str(race, "name"),
                    "eventTsId", Js.str(ev, "ts_id"), "category", Js.str(ev, "category"), "categoryName", t == null ? Js.str(ev, "category") : Js.str(t, "name"),
                    "date", Js.str(ev, "date"), "country", Js.str(race, "country"), "available", addOn ? 999 : Races.remaining(db, ch),
                    "times", addOn ? new JsonArray() : Js.arr(ch, "times"));
        }
        for (JsonElement e : Js.arr(Js.obj(db.seed, "passes"), "items")) {
            JsonObject p = e.getAsJsonObject();
            if (id.equals(Js.str(p, "tsId"))) {
                return Js.o("id", id, "title", Js.str(p, "title"), "price", Js.num(p, "price", 0), "addOn", false, "pass", true,
                        "raceId", null, "eventName", Js.str(p, "title"), "eventTsId", id, "category", "pass", "categoryName", "Pass",
                        "date", Races.today().toString(), "country", "US", "available", 999, "times", new JsonArray(),
                        "partyMemberFields", Js.bool(p, "partyMemberFields"));
            }
        }
        return null;
    }

    /** Splits "US7011" into country and id. */
    static String[] splitTsId(String tsId) {
        int i = 0;
        while (i < tsId.length() && Character.isLetter(tsId.charAt(i))) i++;
        return new String[]{tsId.substring(0, i), tsId.substring(i)};
    }

    static JsonObject cartOf(StubServer s, JsonObject user, boolean create) {
        String tok = Js.str(user, "cart_token", "");
        JsonObject cart = s.db.carts.get(tok);
        if (cart == null && create) cart = newCart(s, user);
        return cart;
    }

    static JsonObject newCart(StubServer s, JsonObject user) {
        String tok = s.db.newToken();
        JsonObject cart = Js.o("token", tok, "userId", Js.integer(user, "id", 0), "items", new JsonArray(), "promoCode", null);
        s.db.carts.put(tok, cart);
        user.addProperty("cart_token", tok);
        return cart;
    }

    /** The cart named by the token when it belongs to the user, else the user's own cart. */
    static JsonObject cartFor(StubServer s, JsonObject user, String token, boolean create) {
        JsonObject cart = token == null ? null : s.db.carts.get(token);
        if (cart != null && Js.integer(cart, "userId", -1) == Js.integer(user, "id", 0)) {
            user.addProperty("cart_token", token);
            return cart;
        }
        return cartOf(s, user, create);
    }

    static int quantity(JsonObject cart, String id) {
        for (JsonElement e : Js.arr(cart, "items")) {
            if (id.equals(Js.str(e.getAsJsonObject(), "id"))) return Js.integer(e.getAsJsonObject(), "quantity", 0);
        }
        return 0;
    }

    /** Applies {items:[{ts_id, quantity}], promoCode}; quantity 0 removes. Returns an error text or null. */
    static String apply(StubServer s, JsonObject cart, JsonObject body) {
        int max = Js.integer(Js.obj(s.db.seed, "fees"), "maxQuantity", 10);
        List<String[]> changes = new ArrayList<>();
        for (JsonElement e : Js.arr(body, "items")) {
            JsonObject it = e.getAsJsonObject();
            String tsId = Js.str(it, "ts_id", Js.str(it, "id", ""));
            String[] cid = splitTsId(tsId);
            JsonObject p = product(s.db, cid[1]);
            int q = Js.integer(it, "quantity", 1);
            if (p == null) return "Ticket type " + tsId + " does not exist";
            if (q < 0) return "Quantity can't be negative";
            if (q > max) return "You can add at most " + max + " of " + Js.str(p, "title");
            if (q > Js.integer(p, "available", 0)) return Js.str(p, "title") + " is sold out or has fewer tickets left";
            changes.add(new String[]{cid[1], cid[0].isEmpty() ? Js.str(p, "country") : cid[0], String.valueOf(q)});
        }
        JsonArray items = cart.getAsJsonArray("items");
        for (String[] c : changes) {
            JsonObject found = null;
            for (JsonElement e : items) if (c[0].equals(Js.str(e.getAsJsonObject(), "id"))) found = e.getAsJsonObject();
            int q = Integer.parseInt(c[2]);
            if (q == 0) {
                if (found != null) items.remove(found);
            } else if (found != null) {
                found.addProperty("quantity", q);
            } else {
                items.add(Js.o("id", c[0], "country", c[1], "quantity", q, "waveTimeId", null));
            }
        }
        // the app sends its promo code with every cart it posts, and none once the user removes it
        String code = Js.str(body, "promoCode");
        cart.add("promoCode", Js.el(promo(s.db, code) == null ? null : code));
        return null;
    }

    static JsonObject promo(Db db, String code) {
        if (code == null) return null;
        for (JsonElement e : db.cat("promoCodes")) {
            if (code.trim().equalsIgnoreCase(Js.str(e.getAsJsonObject(), "code"))) return e.getAsJsonObject();
        }
        return null;
    }

    static float money(double v) {
        return Math.round(v * 100) / 100f;
    }

    /** Prices lines of {id, quantity}: CartDescribeListResponse. */
    static JsonObject describe(StubServer s, List<JsonObject> lines, String promoCode) {
        Db db = s.db;
        JsonObject fees = Js.obj(db.seed, "fees");
        JsonArray tickets = new JsonArray(), addons = new JsonArray();
        double subtotal = 0, addOnsTotal = 0;
        for (JsonObject l : lines) {
            JsonObject p = product(db, Js.str(l, "id"));
            if (p == null) continue;
            int q = Js.integer(l, "quantity", 1);
            double price = Js.num(p, "price", 0);
            if (Js.bool(p, "addOn")) {
                addOnsTotal += price * q;
                addons.add(Js.o("name", Js.str(p, "title"), "amount", money(price), "total_amount", money(price * q), "vat_percentage", 0, "vat", 0, "count", q));
            } else {
                subtotal += price * q;
                tickets.add(ticketData(p, q));
            }
        }
        double service = (subtotal + addOnsTotal) * Js.num(fees, "servicePercent", 0) / 100;
        double original = subtotal + addOnsTotal + service;
        double discount = 0;
        JsonObject pc = promo(db, promoCode);
        if (pc != null) {
            discount = "percent".equals(Js.str(pc, "discountType")) ? original * Js.num(pc, "discount", 0) / 100 : Js.num(pc, "discount", 0);
            discount = Math.min(discount, original);
        }
        double total = original - discount;
        double processing = total * Js.num(fees, "processingPercent", 0) / 100;
        JsonArray feeList = new JsonArray();
        if (service > 0) feeList.add(Js.o("name", "Service Fee", "amount", money(service), "total_amount", money(service), "count", 0));
        return Js.o("tickets", tickets, "addons", addons, "fees", feeList, "subtotal", money(subtotal + addOnsTotal), "serviceFee", money(service),
                "thirdPartyFee", 0, "addOnsTotal", (int) Math.round(addOnsTotal), "processingFee", money(processing), "total", money(total),
                "total_cents", (int) Math.round(total * 100), "originalTotal", money(original), "vat", 0, "totalWithProcessing", money(total + processing));
    }

    static JsonObject ticketData(JsonObject p, int q) {
        double price = Js.num(p, "price", 0);
        int id = Integer.parseInt(Js.str(p, "id"));
        return Js.o("id", id, "quantity", q, "event_category", Js.str(p, "category"), "country", Js.str(p, "country"),
                "ts_event_id", Integer.parseInt(Js.str(p, "eventTsId")), "eventId", Js.str(p, "raceId"), "event_name", Js.str(p, "eventName"),
                "registration_choice_name", Js.str(p, "title"), "type_id", id, "count", q, "amount", money(price), "total_amount", money(price * q));
    }

    static List<JsonObject> lines(JsonObject cart) {
        return StubServer.list(Js.arr(cart, "items"));
    }

    static JsonArray cartTickets(StubServer s, JsonObject cart) {
        JsonArray out = new JsonArray();
        for (JsonObject l : lines(cart)) {
            JsonObject p = product(s.db, Js.str(l, "id"));
            if (p != null) out.add(ticketData(p, Js.integer(l, "quantity", 0)));
        }
        return out;
    }

    /** AddToCartSpartanResponse. */
    static JsonObject spartanCart(StubServer s, JsonObject cart) {
        JsonArray out = new JsonArray();
        for (JsonObject l : lines(cart)) {
            JsonObject p = product(s.db, Js.str(l, "id"));
            if (p == null) continue;
            out.add(Js.o("id", Integer.parseInt(Js.str(l, "id")), "quantity", Js.integer(l, "quantity", 0), "event_name", Js.str(p, "eventName"),
                    "event_category", Js.str(p, "category"), "country", Js.str(l, "country"), "sp_ticket_type_name", Js.str(p, "title"),
                    "ts_ticket_type_id", Integer.parseInt(Js.str(l, "id")), "ts_event_id", Integer.parseInt(Js.str(p, "eventTsId"))));
        }
        return Js.o("responseCode", 200, "token", Js.str(cart, "token"), "cart", out);
    }

    static JsonArray waveTimes(StubServer s, JsonObject p, JsonObject line) {
        JsonArray out = new JsonArray();
        JsonArray times = Js.arr(p, "times");
        for (int i = 0; i < times.size(); i++) {
            String wid = Js.str(p, "id") + "-" + i;
            int sold = 0;
            for (JsonObject t : s.db.tickets.values()) if (wid.equals(Js.str(t, "waveTimeId"))) sold++;
            int cap = Math.max(1, Js.integer(p, "available", 0) / Math.max(1, times.size()) + sold);
            out.add(Js.o("description", times.get(i).getAsString(), "totalQuantity", cap, "remainingQuantity", cap - sold, "soldQuantity", sold,
                    "waveTimeId", wid, "isSelected", wid.equals(Js.str(line, "waveTimeId"))));
        }
        return out;
    }

    /** CartReviewWrapperResponse: tickets with their add-ons, wave times and questions. */
    static JsonObject review(StubServer s, JsonObject user, JsonObject cart) {
        JsonArray items = new JsonArray();
        List<JsonObject> addOnLines = new ArrayList<>();
        String country = Js.str(user, "spartan_country_code", "US");
        Set<String> eventsWithAddOns = new HashSet<>();
        for (JsonObject l : cart == null ? new ArrayList<JsonObject>() : lines(cart)) {
            JsonObject p = product(s.db, Js.str(l, "id"));
            if (p == null) continue;
            if (Js.bool(p, "addOn")) {
                addOnLines.add(l);
                continue;
            }
            country = Js.str(l, "country");
            JsonArray addOns = new JsonArray();
            JsonObject[] c = Races.choice(s.db, Js.str(l, "id"));
            // an event's add-ons go with its first ticket only, as the app sends each item's add-ons back
            if (c != null && eventsWithAddOns.add(Js.str(c[1], "ts_id"))) {
                for (JsonElement a : Js.arr(c[1], "add_ons")) {
                    JsonObject ad = a.getAsJsonObject();
                    addOns.add(Js.o("maxQuantity", 10, "remainingQuantity", 999, "quantity", quantity(cart, Js.str(ad, "id")), "dropdownType", "quantity",
                            "id", Js.str(ad, "id"), "title", Js.str(ad, "name"), "description", Js.str(ad, "name"), "price", Js.num(ad, "price", 0)));
                }
            }
            items.add(Js.o("id", Js.str(l, "id"), "title", Js.str(p, "eventName"), "eventId", Js.str(p, "raceId"), "date", Races.shown(Js.str(p, "date")),
                    "registration_choice", Js.str(p, "title"), "type", Js.bool(p, "pass") ? "pass" : "event", "dropdownType", Js.bool(p, "pass") ? Js.str(p, "title") : "Ticket",
                    "remainingQuantity", Js.integer(p, "available", 0), "price", money(Js.num(p, "price", 0)), "category_name", Js.str(p, "categoryName"),
                    "externalMembershipId", false, "ticketClaim", true, "partyMemberFields", Js.bool(p, "partyMemberFields"), "maxQuantity", 10,
                    "quantity", Js.integer(l, "quantity", 0), "discountLevels", Js.a(), "addOns", addOns, "attendeeQuestions", Js.a(),
                    "purchaserQuestions", Js.a(), "country", Js.str(l, "country"), "waveTimes", waveTimes(s, p, l)));
        }
        for (JsonObject l : addOnLines) {
            boolean attached = false;
            JsonObject[] c = Races.choice(s.db, Js.str(l, "id"));
            for (JsonElement it : items) {
                JsonObject[] ic = Races.choice(s.db, Js.str(it.getAsJsonObject(), "id"));
                if (ic != null && c != null && Js.str(ic[1], "ts_id").equals(Js.str(c[1], "ts_id"))) attached = true;
            }
            if (!attached) {
                JsonObject p = product(s.db, Js.str(l, "id"));
                items.add(Js.o("id", Js.str(l, "id"), "title", Js.str(p, "eventName"), "eventId", Js.str(p, "raceId"), "date", Races.shown(Js.str(p, "date")),
                        "registration_choice", Js.str(p, "title"), "type", "add on", "dropdownType", "Quantity", "remainingQuantity", 999,
                        "price", money(Js.num(p, "price", 0)), "category_name", Js.str(p, "categoryName"), "externalMembershipId", false,
                        "ticketClaim", false, "partyMemberFields", false, "maxQuantity", 10, "quantity", Js.integer(l, "quantity", 0),
                        "discountLevels", Js.a(), "addOns", Js.a(), "attendeeQuestions", Js.a(), "purchaserQuestions", Js.a(),
                        "country", Js.str(l, "country"), "waveTimes", Js.a()));
            }
        }
        // The billing settings, policy texts and Stripe keys are fixed values here, the same for
        // every user and cart; the publishable key is a test value and the currency is USD
        // whatever the cart's country.
        JsonObject result = Js.o("countryCode", country, "billing_settings", Js.o("requireFullBillingAddress", "false", "maximumAddToCartQuantity", "10", "currencyType", "USD"),
                "customer", Js.o("message", "", "updated", "", "status", true), "cartItems", items,
                "settings", Js.o("refundPolicy", "<p>Tickets can be refunded up to 30 days before race day. Transfers to another racer are free until 7 days before.</p>", "privacyPolicy", "https://help.example/privacy", "termsCheckboxCustomLabel", "I accept the race waiver"),
                "stripe_customer", "", "stripeKeys", Js.o("publishableKey", "pk_test_standin", "accountId", ""));
        return StubServer.ok(result);
    }

    static StubServer.Reply checkoutError(int code, String header, String text) {
        return new StubServer.Reply(code, Js.o("responseCode", code, "message", text, "error", text, "errors", Js.o("header", header, "text", text)));
    }

    static StubServer.Reply addToCartWrapper(StubServer s, StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject cart = cartFor(s, u, r.p("tokenId"), true);
        String error = apply(s, cart, r.body);
        if (error != null) return checkoutError(422, "Cart not updated", error);
        return new StubServer.Reply(200, Js.o("responseCode", 200, "token", Js.str(cart, "token"), "cart", cartTickets(s, cart),
                "payment", describe(s, lines(cart), Js.str(cart, "promoCode"))));
    }

    static void routes(StubServer s) {
        Db db = s.db;

        s.post("/spartan/v4/add-to-cart/{tokenId}", r -> addToCartWrapper(s, r));
        s.post("/spartan/v4/add-to-cart", r -> addToCartWrapper(s, r));

        s.get("/spartan/v4/checkout-details", r -> {
            JsonObject u = r.user();
            return review(s, u, cartFor(s, u, r.q("cart_token"), false));
        });

        s.patch("/cart", r -> {
            JsonObject u = r.user();
            JsonObject cart = cartFor(s, u, r.q("token"), true);
            String error = apply(s, cart, r.body);
            if (error != null) return checkoutError(422, "Cart not updated", error);
            return spartanCart(s, cart);
        });

        s.get("/cart", r -> {
            JsonObject u = r.user();
            JsonObject cart = cartFor(s, u, r.q("token"), false);
            return cart == null ? Js.o("responseCode", 200, "token", null, "cart", Js.a()) : spartanCart(s, cart);
        });

        s.delete("/cart", r -> {
            JsonObject u = r.user();
            JsonObject cart = cartFor(s, u, r.q("token"), false);
            String tok = cart != null ? Js.str(cart, "token") : r.q("token");
            if (cart != null) db.carts.remove(tok);
            u.addProperty("cart_token", "");
            return Js.o("cart", Js.a(), "token", tok);
        });

        s.post("/account/checkout/orders/describe", r -> {
            r.user();
            List<JsonObject> lines = new ArrayList<>();
            for (JsonElement e : Js.arr(r.body, "tickets")) {
                JsonObject t = e.getAsJsonObject();
                String id = splitTsId(Js.str(t, "ticketTypeId", ""))[1];
                if (product(db, id) == null) return checkoutError(422, "Unknown ticket", "Ticket type " + id + " does not exist");
                lines.add(Js.o("id", id, "quantity", 1));
            }
            return describe(s, merge(lines), Js.str(r.body, "promoCode"));
        });

        s.get("/account/checkout/orders", r -> {
            r.user();
            JsonArray types = new JsonArray();
            List<String> ids = r.query.getOrDefault("ticket_type_ids[]", new ArrayList<>());
            for (String id : ids) {
                JsonObject p = product(db, id);
                if (p != null) types.add(Js.o("id", Integer.parseInt(id), "name", Js.str(p, "title"), "price", Js.num(p, "price", 0),
                        "event_name", Js.str(p, "eventName"), "remaining_quantity", Js.integer(p, "available", 0)));
            }
            return Js.o("ticket_types", types, "billing_settings", Js.o("currencyType", "USD"), "customer", Js.o("status", true), "stripe_customer", "");
        });

        s.get("/mobile_app/checkout/orders/stripe_payment_methods", r ->
                Js.o("paymentMethods", Js.el(db.cards.getOrDefault(Js.integer(r.user(), "id", 0), new LinkedHashMap<>()).values())));

        s.get("/mobile_app/checkout/orders/validate_promo_code", r -> {
            r.user();
            JsonObject pc = promo(db, r.q("promo_code"));
            if (pc == null) return Js.o("valid", false, "promoCodeId", null, "discountType", null, "discount", "0", "status", "invalid", "isPass", false);
            return Js.o("valid", true, "promoCodeId", Js.str(pc, "code"), "discountType", Js.str(pc, "discountType"),
                    "discount", Js.str(pc, "discount"), "status", "active", "isPass", Js.bool(pc, "isPass"));
        });

        s.post("/mobile_app/checkout/orders/validate", r -> {
            JsonObject u = r.user();
            JsonArray tickets = Js.arr(r.body, "tickets");
            if (tickets.size() == 0) return checkoutError(422, "Empty cart", "Your cart is empty");
            for (JsonElement e : tickets) {
                JsonObject t = e.getAsJsonObject();
                String id = Js.str(t, "ticketTypeId", "");
                JsonObject p = product(db, id);
                int q = Js.integer(t, "quantity", 1);
                if (p == null) return checkoutError(422, "Unknown ticket", "Ticket type " + id + " does not exist");
                if (q > Js.integer(p, "available", 0)) return checkoutError(422, "Sold out", Js.str(p, "title") + " has only " + Js.integer(p, "available", 0) + " tickets left");
                JsonArray times = Js.arr(p, "times");
                String wave = Js.str(t, "waveTimeId");
                if (times.size() > 1 && (wave == null || !wave.startsWith(id + "-"))) {
                    return checkoutError(422, "Start time needed", "Please choose a start time for " + Js.str(p, "title"));
                }
                JsonObject cart = cartOf(s, u, false);
                if (cart != null) {
                    for (JsonElement le : Js.arr(cart, "items")) {
                        JsonObject l = le.getAsJsonObject();
                        if (id.equals(Js.str(l, "id"))) l.add("waveTimeId", Js.el(wave));
                    }
                }
            }
            return Js.o("errors", null, "isCartValidated", true);
        });

        s.post("/mobile_app/checkout/orders", r -> {
            JsonObject u = r.user();
            List<JsonObject> lines = new ArrayList<>();
            JsonArray wanted = new JsonArray();
            for (JsonElement e : Js.arr(r.body, "tickets")) {
                JsonObject t = e.getAsJsonObject();
                String id = splitTsId(Js.str(t, "ticketTypeId", ""))[1];
                if (product(db, id) == null) return checkoutError(422, "Unknown ticket", "Ticket type " + id + " does not exist");
                lines.add(Js.o("id", id, "quantity", 1));
                wanted.add(Js.o("ticketTypeId", id, "waveTimeId", Js.str(t, "waveTimeId"), "racer", racer(t)));
            }
            JsonObject cart = cartOf(s, u, false);
            if (lines.isEmpty() && cart != null) {
                for (JsonObject l : lines(cart)) {
                    for (int i = 0; i < Js.integer(l, "quantity", 0); i++) {
                        lines.add(Js.o("id", Js.str(l, "id"), "quantity", 1));
                        wanted.add(Js.o("ticketTypeId", Js.str(l, "id"), "waveTimeId", Js.str(l, "waveTimeId")));
                    }
                }
            }
            if (lines.isEmpty()) return checkoutError(422, "Empty cart", "Your cart is empty");
            String code = r.body.has("promoCode") ? Js.str(r.body, "promoCode") : cart == null ? null : Js.str(cart, "promoCode");
            if (code != null && promo(db, code) == null) return checkoutError(422, "Invalid promo code", "Promo code " + code + " is not valid");
            JsonObject price = describe(s, merge(lines), code);
            double total = Js.num(price, "total", 0);
            String orderId = String.valueOf(100000 + db.newId());
            JsonObject order = Js.o("id", orderId, "userId", Js.integer(u, "id", 0), "created", Instant.now().toString(),
                    "hash", db.newToken().substring(0, 12), "status", "pending", "tickets", wanted, "total", total, "promoCode", code);
            db.orders.put(orderId, order);
            // A paid order gets a payment intent that no payment service here can confirm; it stays pending.
            String intent = total > 0 ? "pi_" + orderId : "";
            return Js.o("order", Js.o("id", orderId, "created", Js.str(order, "created"), "hash", Js.str(order, "hash"),
                    "tickets", Js.o("count", 0, "data", Js.a(), "limit", 0, "offset", 0, "totalCount", 0)),
                    "stripe_payment_intent", Js.o("id", intent, "client_secret", intent.isEmpty() ? "" : intent + "_secret", "amount", (int) Math.round(total * 100)));
        });

        s.post("/mobile_app/checkout/orders/{orderID}/complete", r -> {
            JsonObject u = r.user();
            JsonObject order = db.orders.get(r.p("orderID"));
            if (order == null || Js.integer(order, "userId", -1) != Js.integer(u, "id", 0)) return checkoutError(404, "Order not found", "Order not found");
            if (!"pending".equals(Js.str(order, "status"))) return checkoutError(409, "Order already completed", "This order was already completed");
            String intent = Js.str(r.body, "paymentIntentId");
            if ((intent != null && !intent.isEmpty()) || Js.num(order, "total", 0) > 0) return checkoutError(402, "Payment unavailable", "No payment can be confirmed here");
            order.addProperty("status", "completed");
            JsonArray issued = new JsonArray();
            for (JsonElement e : Js.arr(order, "tickets")) {
                JsonObject want = e.getAsJsonObject();
                JsonObject t = Events.issueTicket(s, u, Js.str(order, "id"), Js.str(want, "ticketTypeId"), Js.str(want, "waveTimeId"), Js.str(order, "promoCode"));
                // a pass is held by the racer named at checkout: its ticket is assigned to them, as an assigned ticket keeps its athlete
                JsonObject racer = Js.obj(want, "racer");
                if (racer != null) {
                    JsonObject other = db.userByEmail(Js.str(racer, "email"));
                    t.add("assignedUserId", Js.el(other == null ? null : Js.integer(other, "id", 0)));
                    t.add("athlete", racer);
                    t.addProperty("status", "assigned");
                }
                issued.add(Js.o("transactionNumber", Js.str(order, "id"), "eventId", Js.str(t, "eventTsId"), "group", "", "purchaseDate", Js.str(order, "created"),
                        "emailAddress", Js.str(u, "email"), "price", "0.00", "barcode", Js.str(t, "barcode"), "linkToUser", "", "deleted", "0",
                        "userId", String.valueOf(Js.integer(u, "id", 0)), "promoCodeUsed", Js.str(order, "promoCode", ""), "cancelled", false));
            }
            JsonObject cart = cartOf(s, u, false);
            if (cart != null) db.carts.remove(Js.str(cart, "token"));
            u.addProperty("cart_token", "");
            String now = Instant.now().toString();
            return Js.o("id", Js.str(order, "id"), "created", Js.str(order, "created"), "hash", Js.str(order, "hash"),
                    "tickets", Js.o("count", issued.size(), "data", issued, "totalCount", issued.size(), "offset", 0, "limit", issued.size()),
                    "dataLayer", Js.o("spartanAccountId", String.valueOf(Js.integer(u, "id", 0)), "spartanAccountEmail", Js.str(u, "email"),
                            "spartanAccountPhoneNumber", Js.str(u, "mobile_phone"), "country", Js.str(u, "spartan_country_code"),
                            "transactionId", Js.str(order, "id"), "orderNumber", Js.str(order, "id"), "orderHash", Js.str(order, "hash"),
                            "transactionAffiliation", "app", "transactionDate", now.substring(0, 10), "transactionTime", now.substring(11, 19),
                            "spartanAccountFirstName", Js.str(u, "first_name"), "spartanAccountLastName", Js.str(u, "last_name")));
        });

        // A saved card is kept from the Stripe stand-in's token (tok_brand_last4_month_year_...); nothing is charged.
        s.post("/spartan/v4/payment/add-card", r -> {
            JsonObject u = r.user();
            Matcher m = Pattern.compile("tok_([a-z]+)_(\\d{4})_(\\d{1,2})_(\\d{4})_[0-9a-f]+").matcher(Js.str(r.body, "token_id", ""));
            if (!m.matches()) return StubServer.err(400, "This card could not be read. Please enter it again.");
            String id = "pm_" + db.newToken().substring(0, 16);
            db.cards.computeIfAbsent(Js.integer(u, "id", 0), k -> new LinkedHashMap<>()).put(id, Js.o("id", id, "object", "payment_method", "type", "card",
                    "created", Instant.now().getEpochSecond(), "livemode", false, "card", Js.o("brand", m.group(1), "last4", m.group(2),
                    "exp_month", Integer.parseInt(m.group(3)), "exp_year", Integer.parseInt(m.group(4)))));
            return Js.o("responseCode", 200, "message", "Card saved");
        });
        s.post("/spartan/v4/payment/remove-card", r -> {
            Map<String, JsonObject> cards = db.cards.get(Js.integer(r.user(), "id", 0));
            if (cards == null || cards.remove(Js.str(r.body, "payment_method_id", "")) == null) return StubServer.err(404, "This card is not saved.");
            return Js.o("responseCode", 200, "message", "Card removed");
        });
        // Both routes always answer 400 here. On a Stripe backend, fetch-ephemeral-key would
        // return an ephemeral key for the customer so the app's payment sheet can use their saved
        // cards.
        s.post("/spartan/v1/user/fetch-ephemeral-key", r -> StubServer.err(400, "No payment service is available here."));
        s.post("/spartan/v1/api/getToken", r -> StubServer.err(400, "No payment service is available here."));
    }

    /** A ticket's racer from its party fields (TicketWithPartyData) as an athlete of the ticket forms, or null. */
    static JsonObject racer(JsonObject t) {
        if (Js.str(t, "partyMember") == null) return null;
        JsonObject a = Js.obj(t, "attendeeAddress");
        String gender = Js.str(t, "partyMemberGender", "");
        return Js.o("first_name", Js.str(t, "partyMember"), "last_name", Js.str(t, "partyMemberLastName"), "email", Js.str(t, "partyMemberEmail"),
                "birth_date", String.format("%04d-%02d-%02d", Js.integer(t, "partyMemberBirthYear", 0), Js.integer(t, "partyMemberBirthMonth", 0), Js.integer(t, "partyMemberBirthDay", 0)),
                "gender", gender.isEmpty() ? "" : gender.substring(0, 1).toUpperCase(), "phone", Events.phone(Js.str(t, "partyMemberPhone", "")),
                "address", a == null ? null : Js.str(a, "address"), "address2", a == null ? null : Js.str(a, "address2"), "city", a == null ? null : Js.str(a, "city"),
                "zip", a == null ? null : Js.str(a, "zip"), "type", "racer");
    }

    static List<JsonObject> merge(List<JsonObject> lines) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : lines) {
            JsonObject found = null;
            for (JsonObject o : out) if (Js.str(o, "id").equals(Js.str(l, "id"))) found = o;
            if (found == null) out.add(l.deepCopy());
            else found.addProperty("quantity", Js.integer(found, "quantity", 0) + Js.integer(l, "quantity", 0));
        }
        return out;
    }
}
