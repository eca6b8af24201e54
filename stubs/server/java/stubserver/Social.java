// Stand-in for the app's REST backend (no service can be had here): community, friends, support.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Community feed (posts, likes, comments, image uploads), friends and requests, support tickets. */
final class Social {
    private Social() {
    }

    static String base(StubServer.Req r) {
        String host = r.headers.getFirst("Host");
        return "http://" + (host == null ? "127.0.0.1" : host);
    }

    static JsonObject userDetails(StubServer s, int uid, int viewer) {
        JsonObject u = s.db.users.get(uid);
        if (u == null) return null;
        return Js.o("id", String.valueOf(uid), "userId", String.valueOf(uid), "first_name", Js.str(u, "first_name"), "last_name", Js.str(u, "last_name"),
                "name", Auth.displayName(u), "displayName", Auth.displayName(u), "imageUri", Auth.avatarUrl(u), "state", Js.str(u, "state"),
                "avatar", u.get("avatar"), "isFriend", s.db.areFriends(uid, viewer),
                "isFriendRequestPending", s.db.requests.contains(viewer + ":" + uid), "isFriendRequestReceived", s.db.requests.contains(uid + ":" + viewer));
    }

    static boolean visible(StubServer s, JsonObject post, int viewer) {
        int owner = Js.integer(post, "userId", -1);
        if (owner == viewer) return true;
        JsonObject priv = Auth.privacy(s.db, owner);
        if ("off".equalsIgnoreCase(Js.str(priv, "activityFeed"))) return false;
        return !Js.bool(post, "isFriendsOnly") || s.db.areFriends(owner, viewer);
    }

    /** Mentions as stored, with the friend flags worked out for the viewer. */
    static JsonArray mentions(StubServer s, JsonArray stored, int viewer) {
        JsonArray out = new JsonArray();
        for (JsonElement e : stored) {
            if (!e.isJsonObject()) {
                out.add(e);
                continue;
            }
            JsonObject m = e.getAsJsonObject().deepCopy();
            JsonObject d = userDetails(s, Js.integer(m, "userId", -1), viewer);
            if (d != null) for (String k : new String[]{"isFriend", "isFriendRequestPending", "isFriendRequestReceived"}) m.add(k, d.get(k));
            out.add(m);
        }
        return out;
    }

    static JsonObject comment(StubServer s, JsonObject c, int viewer) {
        int uid = Js.integer(c, "userId", -1);
        JsonObject u = s.db.users.get(uid);
        JsonObject d = userDetails(s, uid, viewer);
        return Js.o("userId", String.valueOf(uid), "comment", Js.str(c, "comment"), "commentId", Js.str(c, "commentId"),
                "first_name", Js.str(u, "first_name"), "last_name", Js.str(u, "last_name"), "displayName", Auth.displayName(u),
                "imageUri", Auth.avatarUrl(u), "avatar", u == null ? null : u.get("avatar"), "isFriend", Js.bool(d, "isFriend"), "isFriendRequestPending", Js.bool(d, "isFriendRequestPending"),
                "isFriendRequestReceived", Js.bool(d, "isFriendRequestReceived"), "state", Js.str(u, "state"), "mentions", mentions(s, Js.arr(c, "mentions"), viewer),
                "createdAt", Js.str(c, "createdAt"));
    }

    static JsonObject postView(StubServer s, JsonObject p, int viewer) {
        JsonArray comments = new JsonArray();
        for (JsonElement c : Js.arr(p, "comments")) comments.add(comment(s, c.getAsJsonObject(), viewer));
        JsonArray likes = new JsonArray();
        for (JsonElement l : Js.arr(p, "likes")) likes.add(l.getAsString());
        return Js.o("id", Js.str(p, "postId"), "postId", Js.str(p, "postId"), "feedId", Js.str(p, "postId"), "type", "post",
                "comments", comments, "commentsCount", comments.size(), "isFriendsOnly", Js.bool(p, "isFriendsOnly"),
                "likesCount", likes.size(), "isLiked", Js.contains(likes, String.valueOf(viewer)), "userId", String.valueOf(Js.integer(p, "userId", 0)),
                "createdAt", Js.str(p, "createdAt"), "updatedAt", Js.str(p, "updatedAt", Js.str(p, "createdAt")), "description", Js.str(p, "description"),
                "images", Js.arr(p, "images"), "likes", likes, "mentions", mentions(s, Js.arr(p, "mentions"), viewer), "turnOffReply", Js.bool(p, "turnOffReply"),
                "data", Js.a(), "userDetails", userDetails(s, Js.integer(p, "userId", 0), viewer));
    }

    static JsonObject post(StubServer s, String id) {
        for (JsonObject p : s.db.posts) if (Js.str(p, "postId").equals(id)) return p;
        throw StubServer.fail(404, "Post not found");
    }

    static JsonObject friendRow(StubServer s, JsonObject u, int viewer) {
        int uid = Js.integer(u, "id", 0);
        JsonObject d = userDetails(s, uid, viewer);
        return Js.o("id", String.valueOf(uid), "userId", String.valueOf(uid), "name", Auth.displayName(u), "displayName", Auth.displayName(u),
                "first_name", Js.str(u, "first_name"), "firstName", Js.str(u, "first_name"), "last_name", Js.str(u, "last_name"),
                "imageUri", Auth.avatarUrl(u), "email", Js.str(u, "email"),
                "state", Js.str(u, "state"), "isFriend", Js.bool(d, "isFriend"), "isFriendRequestPending", Js.bool(d, "isFriendRequestPending"),
                "isFriendRequestReceived", Js.bool(d, "isFriendRequestReceived"), "isInstructor", false, "isBooked", false, "isInviteSent", false,
                "isNEOU", false, "avatar", u.get("avatar"));
    }

    static JsonObject friends(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return Js.o("responseCode", 200, "message", "Success", "result", a);
    }

    static boolean searchable(StubServer s, int uid) {
        return !"off".equalsIgnoreCase(Js.str(Auth.privacy(s.db, uid), "friendsSearch"));
    }

    static List<JsonObject> friendsOf(StubServer s, int uid, int viewer) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : s.db.users.values()) {
            int id = Js.integer(u, "id", 0);
            if (id != uid && s.db.areFriends(uid, id)) out.add(friendRow(s, u, viewer));
        }
        return out;
    }

    static JsonObject otherUser(StubServer s, String id) {
        JsonObject u = id == null ? null : s.db.users.get(Js.integer(Js.o("v", id), "v", -1));
        if (u == null) throw StubServer.fail(404, "User not found");
        return u;
    }

    static void routes(StubServer s) {
        Db db = s.db;

        s.get("/spartan/v1/get-community-feed", r -> {
            int uid = r.uid();
            boolean friendsOnly = "true".equals(r.q("friendsOnly")), mine = "true".equals(r.q("myPost"));
            List<JsonObject> posts = new ArrayList<>(db.posts);
            posts.sort(StubServer.by("createdAt").reversed());
            JsonArray out = new JsonArray();
            for (JsonObject p : posts) {
                int owner = Js.integer(p, "userId", -1);
                if (!visible(s, p, uid) || mine && owner != uid || friendsOnly && !db.areFriends(owner, uid) && owner != uid) continue;
                out.add(postView(s, p, uid));
            }
            return Js.o("responseCode", 200, "message", "Success", "result", out);
        });

        s.get("/spartan/v1/get-post-detail", r -> {
            int uid = r.uid();
            JsonObject p = post(s, r.q("postId"));
            if (!visible(s, p, uid)) return StubServer.err(403, "This post is private");
            return StubServer.ok(postView(s, p, uid));
        });

        s.post("/spartan/v1/like-feed", r -> {
            int uid = r.uid();
            JsonObject p = post(s, r.q("feedId"));
            JsonArray likes = p.getAsJsonArray("likes");
            boolean liked = false;
            JsonElement found = null;
            for (JsonElement e : likes) if (e.getAsInt() == uid) found = e;
            if (found != null) likes.remove(found);
            else {
                likes.add(uid);
                liked = true;
            }
            return Js.o("responseCode", 200, "message", liked ? "Liked" : "Unliked", "isLike", liked, "likesCount", likes.size());
        });

        s.get("/spartan/v1/get-image-limit-for-post", r -> {
            r.uid();
            return Js.o("responseCode", 200, "message", "Success", "limit", 4);
        });

        s.post("/spartan/v1/uploadimage-to-s3", r -> {
            r.uid();
            if (r.files.isEmpty()) return StubServer.err(400, "No image attached");
            JsonArray urls = new JsonArray();
            for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
                String type = r.fileTypes.getOrDefault(f.getKey(), "image/jpeg");
                String name = db.newToken().substring(0, 16) + (type.contains("png") ? ".png" : ".jpg");
                db.uploads.put(name, f.getValue());
                db.uploadTypes.put(name, type);
                urls.add(base(r) + "/uploads/" + name);
            }
            return Js.o("responseCode", 200, "message", "Success", "result", Js.o("urls", urls));
        });

        s.post("/spartan/v1/create-post", r -> {
            int uid = r.uid();
            String text = Js.str(r.body, "description", "").trim();
            JsonArray images = Js.arr(r.body, "images");
            if (text.isEmpty() && images.size() == 0) return StubServer.err(422, "A post needs text or an image");
            if (images.size() > 4) return StubServer.err(422, "A post can have at most 4 images");
            String id = "p" + db.newId();
            JsonObject p = Js.o("postId", id, "userId", uid, "description", text, "images", images, "createdAt", Instant.now().toString(),
                    "likes", Js.a(), "comments", Js.a(), "isFriendsOnly", Js.bool(r.body, "isFriendsOnly"), "turnOffReply", false, "mentions", Js.arr(r.body, "mentions"));
            db.posts.add(p);
            return Js.o("responseCode", 200, "postId", id, "message", "Post created", "result", postView(s, p, uid));
        });

        s.put("/spartan/v1/edit-post", r -> {
            int uid = r.uid();
            JsonObject p = post(s, Js.str(r.body, "postId"));
            if (Js.integer(p, "userId", -1) != uid) return StubServer.err(403, "Only the author can edit this post");
            for (String k : new String[]{"description", "images", "isFriendsOnly", "mentions"}) if (r.body.has(k)) p.add(k, r.body.get(k));
            p.addProperty("updatedAt", Instant.now().toString());
            return Js.o("responseCode", 200, "postId", Js.str(p, "postId"), "message", "Post updated", "result", postView(s, p, uid));
        });

        s.post("/spartan/v1/delete-post", r -> {
            int uid = r.uid();
            JsonObject p = post(s, Js.str(r.body, "postId"));
            if (Js.integer(p, "userId", -1) != uid) return StubServer.err(403, "Only the author can delete this post");
            db.posts.remove(p);
            return Js.o("responseCode", 200, "postId", Js.str(p, "postId"), "message", "Post deleted", "result", null);
        });

        s.post("/spartan/v1/add-comment", r -> {
            int uid = r.uid();
            JsonObject p = post(s, Js.str(r.body, "feedId", Js.str(r.body, "postId")));
            if (!visible(s, p, uid)) return StubServer.err(403, "This post is private");
            if (Js.bool(p, "turnOffReply") && Js.integer(p, "userId", -1) != uid) return StubServer.err(403, "Replies are turned off for this post");
            String text = Js.str(r.body, "comment", "").trim();
            if (text.isEmpty()) return StubServer.err(422, "Comment can't be blank");
            JsonObject c = Js.o("commentId", "c" + db.newId(), "userId", uid, "comment", text, "createdAt", Instant.now().toString(), "mentions", Js.arr(r.body, "mentions"));
            p.getAsJsonArray("comments").add(c);
            return Js.o("responseCode", 200, "message", "Comment added", "result", postView(s, p, uid));
        });

        s.put("/spartan/v1/edit-comment", r -> {
            int uid = r.uid();
            JsonObject p = post(s, Js.str(r.body, "feedId", Js.str(r.body, "postId")));
            for (JsonElement e : Js.arr(p, "comments")) {
                JsonObject c = e.getAsJsonObject();
                if (!Js.str(c, "commentId").equals(Js.str(r.body, "commentId"))) continue;
                if (Js.integer(c, "userId", -1) != uid) return StubServer.err(403, "Only the author can edit this comment");
                c.addProperty("comment", Js.str(r.body, "comment", ""));
                if (r.body.has("mentions")) c.add("mentions", r.body.get("mentions"));
                return Js.o("responseCode", 200, "message", "Comment updated", "result", postView(s, p, uid));
            }
            return StubServer.err(404, "Comment not found");
        });

        s.post("/spartan/v1/delete-comment", r -> {
            int uid = r.uid();
            JsonObject p = post(s, Js.str(r.body, "feedId", Js.str(r.body, "postId")));
            JsonArray cs = p.getAsJsonArray("comments");
            for (JsonElement e : cs) {
                JsonObject c = e.getAsJsonObject();
                if (!Js.str(c, "commentId").equals(Js.str(r.body, "commentId"))) continue;
                if (Js.integer(c, "userId", -1) != uid && Js.integer(p, "userId", -1) != uid) return StubServer.err(403, "You can't delete this comment");
                cs.remove(e);
                return Js.o("responseCode", 200, "message", "Comment deleted", "result", postView(s, p, uid));
            }
            return StubServer.err(404, "Comment not found");
        });

        s.put("/spartan/v1/post/turn-off-reply", r -> {
            int uid = r.uid();
            JsonObject p = post(s, r.q("postId"));
            if (Js.integer(p, "userId", -1) != uid) return StubServer.err(403, "Only the author can change replies");
            p.addProperty("turnOffReply", !Js.bool(p, "turnOffReply"));
            return Js.o("responseCode", 200, "message", Js.bool(p, "turnOffReply") ? "Replies turned off Successfully" : "Replies turned on Successfully", "result", postView(s, p, uid));
        });

        s.get("/spartan/v1/community/post/get-liked-users", r -> {
            int uid = r.uid();
            JsonObject p = post(s, r.q("id"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : Js.arr(p, "likes")) {
                JsonObject u = db.users.get(e.getAsInt());
                if (u != null) rows.add(friendRow(s, u, uid));
            }
            return friends(rows);
        });

        StubServer.Handler search = r -> {
            int uid = r.uid();
            String k = r.q("keyword");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : db.users.values()) {
                int id = Js.integer(u, "id", 0);
                if (id == uid || !searchable(s, id) && !db.areFriends(id, uid)) continue;
                if (k == null || k.isEmpty() || Js.has(Auth.displayName(u), k) || Js.has(Js.str(u, "email"), k)) rows.add(friendRow(s, u, uid));
            }
            return friends(rows);
        };
        s.get("/spartan/v1/friend/search-friends", search);

        s.get("/spartan/v1/get-default-friends", r -> {
            int uid = r.uid();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : db.users.values()) {
                int id = Js.integer(u, "id", 0);
                if (id != uid && !db.areFriends(id, uid) && searchable(s, id)) rows.add(friendRow(s, u, uid));
            }
            return friends(rows);
        });

        s.get("/spartan/v1/get-friends", r -> friends(friendsOf(s, r.uid(), r.uid())));

        s.get("/spartan/v1/friend/get-friends-of-friend", r -> {
            int uid = r.uid();
            JsonObject f = otherUser(s, r.q("friendId"));
            return friends(friendsOf(s, Js.integer(f, "id", 0), uid));
        });

        s.get("/spartan/v1/friend/get-friend-detail", r -> {
            int uid = r.uid();
            JsonObject f = otherUser(s, r.q("friendId"));
            JsonObject row = friendRow(s, f, uid);
            row.addProperty("friendsCount", friendsOf(s, Js.integer(f, "id", 0), uid).size());
            return StubServer.ok(row);
        });

        s.get("/spartan/v1/friend/check-if-friend", r -> {
            int uid = r.uid();
            JsonObject f = otherUser(s, r.q("friendId"));
            boolean yes = db.areFriends(uid, Js.integer(f, "id", 0));
            return Js.o("responseCode", 200, "message", yes ? "Friends" : "Not friends", "isFriend", yes);
        });

        s.get("/spartan/v1/friend/get-friend-recent-classes", r -> {
            int uid = r.uid();
            JsonObject f = otherUser(s, r.q("friendId"));
            int fid = Js.integer(f, "id", 0);
            if (fid != uid && !db.areFriends(uid, fid)) return StubServer.err(403, "Only friends can see recent classes");
            JsonArray out = new JsonArray();
            for (Map.Entry<String, JsonObject> e : db.watchHistory.getOrDefault(fid, new java.util.LinkedHashMap<>()).entrySet()) {
                JsonObject v = Train.item(db, e.getKey());
                if (v != null) out.add(Js.o("id", Js.str(v, "id"), "title", Js.str(v, "title"), "thumbnail", Js.str(v, "thumbnail"),
                        "duration", Js.integer(v, "duration", 0), "type", Train.isWorkout(v) ? "workout" : "video", "isCompleted", Js.bool(e.getValue(), "isCompleted")));
            }
            return Js.o("responseCode", 200, "message", "Success", "result", out);
        });

        s.get("/spartan/v1/friend/get-interactiveclasses-booked-by-friends", r -> {
            r.uid();
            return Js.o("responseCode", 200, "message", "Success", "result", Js.a());
        });

        s.post("/spartan/v1/friend/invite-friends-to-interactive", r -> {
            r.uid();
            return StubServer.err(404, "There are no live classes to invite friends to");
        });

        s.post("/spartan/v1/friend/revoke-request", r -> {
            int uid = r.uid();
            JsonObject f = otherUser(s, r.q("friendId"));
            if (!db.requests.remove(uid + ":" + Js.integer(f, "id", 0))) return StubServer.err(404, "No pending request");
            return Js.o("responseCode", 200, "message", "Success");
        });

        s.get("/spartan/v1/friend/{path}", r -> {
            int uid = r.uid();
            boolean sent = r.p("path").equals("get-sent-requests");
            if (!sent && !r.p("path").equals("get-received-requests")) return StubServer.err(404, "Not found");
            List<JsonObject> rows = new ArrayList<>();
            for (String req : db.requests) {
                String[] ab = req.split(":");
                int from = Integer.parseInt(ab[0]), to = Integer.parseInt(ab[1]);
                if (sent && from == uid) rows.add(friendRow(s, db.users.get(to), uid));
                if (!sent && to == uid) rows.add(friendRow(s, db.users.get(from), uid));
            }
            return friends(rows);
        });

        s.post("/spartan/v1/{path}", r -> {
            int uid = r.uid();
            String path = r.p("path");
            JsonObject f = otherUser(s, r.q("friendId"));
            int fid = Js.integer(f, "id", 0);
            if (fid == uid) return StubServer.err(422, "You can't befriend yourself");
            switch (path) {
                case "send-friend-request":
                    if (db.areFriends(uid, fid)) return StubServer.err(409, "Already friends");
                    if (db.requests.remove(fid + ":" + uid)) db.friends.add(Db.pair(uid, fid));
                    else db.requests.add(uid + ":" + fid);
                    break;
                case "accept-friend-request":
                    if (!db.requests.remove(fid + ":" + uid)) return StubServer.err(404, "No request from this user");
                    db.friends.add(Db.pair(uid, fid));
                    break;
                case "reject-friend-request":
                    if (!db.requests.remove(fid + ":" + uid)) return StubServer.err(404, "No request from this user");
                    break;
                case "remove-friend":
                    if (!db.friends.remove(Db.pair(uid, fid))) return StubServer.err(404, "Not friends");
                    break;
                default:
                    return StubServer.err(404, "Not found");
            }
            return Js.o("responseCode", 200, "message", "Success");
        });

        s.get("/spartan/v1/{path}", r -> {
            JsonObject u = r.user();
            String name = Js.str(u, "first_name", "A friend");
            if (r.p("path").equals("get-invite-text")) {
                return Js.o("responseCode", 200, "message", "Success", "result", name + " invited you to train and race together. Get the app and add " + name + " as a friend.");
            }
            if (r.p("path").equals("get-invite-display-text")) {
                return Js.o("responseCode", 200, "message", "Success", "result", "Invite friends to train and race with you.");
            }
            return StubServer.err(404, "Not found");
        });

        s.get("/uploads/{name}", r -> {
            byte[] bytes = db.uploads.get(r.p("name"));
            if (bytes == null) return StubServer.err(404, "Not found");
            StubServer.Reply rep = new StubServer.Reply(200, null);
            rep.bytes = bytes;
            rep.type = db.uploadTypes.getOrDefault(r.p("name"), "application/octet-stream");
            return rep;
        });

        s.get("/spartan/v1/get-ticket-types", r -> {
            r.uid();
            JsonArray out = new JsonArray();
            for (JsonElement e : db.cat("ticketTypes")) {
                JsonObject t = e.getAsJsonObject();
                out.add(Js.o("id", Js.str(t, "id"), "title", Js.str(t, "name")));
            }
            return Js.o("responseCode", 200, "message", "Success", "result", out);
        });

        s.post("/spartan/v1/submit-ticket", r -> {
            JsonObject u = r.user();
            String type = Js.str(r.body, "ticketTypeId");
            if (StubServer.find(db.cat("ticketTypes"), "id", type) == null) return StubServer.err(422, "Choose a request type");
            if (Js.str(r.body, "subject", "").trim().isEmpty() || Js.str(r.body, "description", "").trim().isEmpty()) return StubServer.err(422, "Subject and description are required");
            JsonObject t = r.body.deepCopy();
            t.addProperty("id", db.newId());
            t.addProperty("userId", Js.integer(u, "id", 0));
            t.addProperty("email", Js.str(u, "email"));
            t.addProperty("status", "open");
            t.addProperty("created", Instant.now().toString());
            db.supportTickets.add(t);
            return Js.o("responseCode", 200, "message", "Your request was sent", "isTicketSubmitted", true, "ticketId", Js.integer(t, "id", 0));
        });
    }
}
