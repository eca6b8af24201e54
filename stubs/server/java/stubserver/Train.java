// Stand-in for the app's REST backend (no service can be had here): training content and progress.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Training content (programs, videos, modular workouts, obstacles, mobility, search) and the user's progress. */
final class Train {
    private Train() {
    }

    static JsonObject byId(Db db, String kind, String id, String permaLink) {
        // a video's race-prep or mobility link names it as its /video/ link does
        if ("videos".equals(kind) && permaLink != null) permaLink = permaLink.replaceFirst("^/(race-prep|mobility)/", "/video/");
        for (JsonElement e : db.cat(kind)) {
            JsonObject o = e.getAsJsonObject();
            // by id, or by the path form the app sends; a program's day link ("/program/first-sprint/day-1") finds its program
            if (id != null && id.equals(Js.str(o, "id")) || permaLink != null && (permaLink + "/").startsWith(Js.str(o, "permaLink") + "/")) return o;
        }
        return null;
    }

    /** A video or modular workout by id. */
    static JsonObject item(Db db, String id) {
        JsonObject o = byId(db, "videos", id, null);
        return o != null ? o : byId(db, "workouts", id, null);
    }

    static boolean isWorkout(JsonObject o) {
        return o.has("blocks");
    }

    static int uidOf(JsonObject user) {
        return user == null ? -1 : Js.integer(user, "id", -1);
    }

    static JsonObject history(StubServer s, int uid, String id) {
        Map<String, JsonObject> h = s.db.watchHistory.get(uid);
        return h == null ? null : h.get(id);
    }

    static boolean completed(StubServer s, int uid, String id) {
        JsonObject h = history(s, uid, id);
        return h != null && Js.bool(h, "isCompleted") || s.db.set(s.db.completedWorkouts, uid).contains(id);
    }

    static JsonObject watch(StubServer s, int uid, String id) {
        JsonObject h = history(s, uid, id);
        if (h == null && !completed(s, uid, id)) return null;
        return Js.o("watchedDuration", h == null ? 0 : Js.integer(h, "watchedDuration", 0), "isCompleted", completed(s, uid, id));
    }

    static List<String> titles(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) out.add(Js.str(e.getAsJsonObject(), "title"));
        return out;
    }

    static String genreTitle(JsonObject o) {
        JsonArray g = Js.arr(o, "genres");
        return g.size() == 0 ? Js.str(o, "genre", "") : Js.str(g.get(0).getAsJsonObject(), "title");
    }

    static JsonArray flags(JsonObject o) {
        JsonArray f = new JsonArray();
        if (isWorkout(o)) f.add("SELF-GUIDED");
        return f;
    }

    static int likes(StubServer s, JsonObject o) {
        int n = Js.integer(o, "likes", 0);
        for (Set<String> l : s.db.likes.values()) if (l.contains(Js.str(o, "id"))) n++;
        return n;
    }

    /** A home page "workout" tray card. */
    static JsonObject videoCard(StubServer s, JsonObject v, JsonObject user) {
        int uid = uidOf(user);
        String id = Js.str(v, "id");
        JsonObject h = history(s, uid, id);
        return Js.o("id", id, "contentId", id, "title", Js.str(v, "title"), "description", Js.str(v, "description"), "thumbnail", Js.str(v, "thumbnail"),
                "imageUrl", Js.str(v, "thumbnail"), "mobileImageUrl", Js.str(v, "thumbnail"), "tabletImageUrl", Js.str(v, "thumbnail"),
                "type", "video", "videoType", "video", "contentType", "video", "duration", Js.integer(v, "duration", 0), "plusDuration", "",
                "difficulty", Js.str(v, "difficulty"), "genres", Js.arr(v, "genres"), "bodyFocus", Js.arr(v, "bodyFocus"),
                "equipments", Js.o("required", titles(Js.arr(v, "equipments")), "optional", Js.a()), "permaLink", Js.str(v, "permaLink"),
                "isFreeContent", Js.bool(v, "isFreeContent"), "isAddedToList", s.db.set(s.db.bookmarks, uid).contains(id),
                "isLiked", s.db.set(s.db.likes, uid).contains(id), "likes", likes(s, v), "isCompleted", completed(s, uid, id),
                "watchDuration", String.valueOf(h == null ? 0 : Js.integer(h, "watchedDuration", 0)), "isGenericVideo", false,
                "runtime", Js.integer(v, "duration", 0) + " min");
    }

    /** TrainWorkoutDetail.Result / MixedMobilityWorkoutResponse.Result for a video or workout. */
    static JsonObject videoResult(StubServer s, JsonObject v, int uid) {
        String id = Js.str(v, "id");
        JsonObject o = Js.o("id", id, "title", Js.str(v, "title"), "internalTitle", Js.str(v, "title"), "description", Js.str(v, "description"),
                "thumbnail", Js.str(v, "thumbnail"), "duration", Js.integer(v, "duration", 0), "status", "published",
                "type", isWorkout(v) ? "workout" : "video", "permaLink", Js.str(v, "permaLink"), "downloadURL", s.media(Js.str(v, "downloadURL")),
                "hlsURL", s.media(Js.str(v, "hlsURL")), "plusDuration", "", "bodyFocus", Js.arr(v, "bodyFocus"), "instructors", Js.arr(v, "instructors"),
                "genres", Js.arr(v, "genres"), "tags", Js.arr(v, "tags"), "likes", likes(s, v), "equipments", Js.arr(v, "equipments"),
                "isRacePrep", Js.bool(v, "isRacePrep"), "isMobility", Js.bool(v, "isMobility"), "isElevationTraining", Js.bool(v, "isElevationTraining"),
                "isFreeContent", Js.bool(v, "isFreeContent"), "isFeedFM", v.has("stationDetails"), "isLiked", s.db.set(s.db.likes, uid).contains(id),
                "isGenericVideo", false, "isBookmarked", s.db.set(s.db.bookmarks, uid).contains(id), "watchHistory", watch(s, uid, id),
                "difficulty", Js.str(v, "difficulty"), "flags", flags(v));
        // a video with a music station is a feed.fm one
        if (v.has("stationDetails")) o.add("stationDetails", v.get("stationDetails"));
        return o;
    }

    static JsonObject list(List<JsonObject> items, StubServer s, int uid, int offset, int limit) {
        JsonArray out = new JsonArray();
        for (JsonObject o : StubServer.list(StubServer.slice(items, offset, limit))) out.add(videoResult(s, o, uid));
        return Js.o("responseCode", 200, "message", "Success", "totalCount", items.size(), "result", out);
    }

    static List<JsonObject> videos(Db db, java.util.function.Predicate<JsonObject> p) {
        return StubServer.filter(StubServer.list(db.cat("videos")), p);
    }

    static List<JsonObject> workouts(Db db, java.util.function.Predicate<JsonObject> p) {
        return StubServer.filter(StubServer.list(db.cat("workouts")), p);
    }

    static List<String> programItems(JsonObject p) {
        List<String> out = new ArrayList<>();
        for (JsonElement w : Js.arr(p, "weeks")) for (JsonElement d : Js.arr(w.getAsJsonObject(), "days")) for (JsonElement v : Js.arr(d.getAsJsonObject(), "videos")) out.add(v.getAsString());
        return out;
    }

    static JsonObject programVideo(StubServer s, JsonObject v, int uid) {
        String id = Js.str(v, "id");
        return Js.o("id", id, "title", Js.str(v, "title"), "duration", Js.integer(v, "duration", 0), "plusDuration", "", "thumbnail", Js.str(v, "thumbnail"),
                "isFreeContent", Js.bool(v, "isFreeContent"), "genre", genreTitle(v), "watchHistory", watch(s, uid, id),
                "type", isWorkout(v) ? "modular workout" : "video", "genres", Js.arr(v, "genres"), "isGenericVideo", false, "equipments", Js.arr(v, "equipments"),
                "isBookmarked", s.db.set(s.db.bookmarks, uid).contains(id));
    }

    static JsonObject nextVideo(StubServer s, JsonObject p, int uid) {
        for (String id : programItems(p)) {
            JsonObject v = item(s.db, id);
            if (v != null && !completed(s, uid, id)) return v;
        }
        return null;
    }

    static int completedCount(StubServer s, JsonObject p, int uid) {
        int n = 0;
        for (String id : programItems(p)) if (completed(s, uid, id)) n++;
        return n;
    }

    static JsonObject programDetail(StubServer s, JsonObject p, int uid) {
        JsonArray weeks = new JsonArray(), all = new JsonArray();
        for (JsonElement we : Js.arr(p, "weeks")) {
            JsonObject w = we.getAsJsonObject();
            JsonArray days = new JsonArray();
            for (JsonElement de : Js.arr(w, "days")) {
                JsonObject d = de.getAsJsonObject();
                JsonArray vids = new JsonArray();
                for (JsonElement ve : Js.arr(d, "videos")) {
                    JsonObject v = item(s.db, ve.getAsString());
                    if (v != null) {
                        vids.add(programVideo(s, v, uid));
                        all.add(programVideo(s, v, uid));
                    }
                }
                days.add(Js.o("order", Js.integer(d, "order", 0), "videos", vids));
            }
            weeks.add(Js.o("order", Js.integer(w, "order", 0), "days", days));
        }
        JsonObject next = nextVideo(s, p, uid);
        JsonObject nv = next == null ? null : Js.o("id", Js.str(next, "id"), "title", Js.str(next, "title"), "duration", Js.integer(next, "duration", 0),
                "thumbnail", Js.str(next, "thumbnail"), "type", isWorkout(next) ? "modular workout" : "video", "isFreeContent", Js.bool(next, "isFreeContent"),
                "genres", Js.arr(next, "genres"), "equipments", Js.arr(next, "equipments"), "isBookmarked", s.db.set(s.db.bookmarks, uid).contains(Js.str(next, "id")),
                "genre", genreTitle(next));
        // the seed's gallery (a video: its path under this host) beside the program's image
        JsonArray gallery = new JsonArray();
        for (JsonElement ge : Js.arr(p, "gallery")) {
            JsonObject g = ge.getAsJsonObject().deepCopy();
            g.addProperty("url", s.media(Js.str(g, "url")));
            gallery.add(g);
        }
        gallery.add(Js.o("type", "image", "url", Js.str(Js.obj(p, "graphics"), "16x9"), "thumbnail", Js.str(Js.obj(p, "graphics"), "1x1")));
        return Js.o("title", Js.str(p, "title"), "status", "published", "id", Js.str(p, "id"), "description", Js.str(p, "description"),
                "kickerTxt", Js.str(p, "kickerTxt"), "isFreeContent", Js.bool(p, "isFreeContent"), "permaLink", Js.str(p, "permaLink"),
                "isElevationTraining", Js.bool(p, "isElevationTraining"), "graphics", Js.obj(p, "graphics"), "weeks", weeks,
                "equipments", Js.arr(p, "equipments"), "gallery", gallery,
                "totalClassCount", programItems(p).size(), "completedClassCount", completedCount(s, p, uid), "videos", all, "nextVideoToWatch", nv,
                "raceType", Js.str(p, "raceType"), "isProgramStarted", s.db.set(s.db.startedPrograms, uid).contains(Js.str(p, "id")));
    }

    static JsonObject programCard(JsonObject p) {
        return Js.o("graphics", Js.obj(p, "graphics"), "kickerTxt", Js.str(p, "kickerTxt"), "title", Js.str(p, "title"), "id", Js.str(p, "id"),
                "workoutCount", programItems(p).size(), "flags", Js.a(), "description", Js.str(p, "description"), "isFreeContent", Js.bool(p, "isFreeContent"),
                "isElevationTraining", Js.bool(p, "isElevationTraining"));
    }

    static JsonObject workoutDetail(StubServer s, JsonObject w, int uid, String programId) {
        String id = Js.str(w, "id");
        Set<String> done = s.db.completedBlocks.computeIfAbsent(uid, k -> new HashMap<>()).getOrDefault(id, new java.util.HashSet<>());
        JsonArray blocks = new JsonArray();
        boolean startedNext = false;
        for (JsonElement be : Js.arr(w, "blocks")) {
            JsonObject b = be.getAsJsonObject().deepCopy();
            for (JsonElement clip : Js.arr(b, "clips")) clip.getAsJsonObject().addProperty("hlsURL", s.media(Js.str(clip.getAsJsonObject(), "hlsURL")));
            boolean c = done.contains(Js.str(b, "id"));
            b.addProperty("isCompleted", c);
            b.addProperty("isStarted", c || !startedNext && !done.isEmpty());
            if (!c && !done.isEmpty()) startedNext = true;
            blocks.add(b);
        }
        boolean all = completed(s, uid, id);
        return Js.o("isFreeContent", Js.bool(w, "isFreeContent"), "likes", likes(s, w), "title", Js.str(w, "title"), "permaLink", Js.str(w, "permaLink"),
                "description", Js.str(w, "description"), "duration", Js.integer(w, "duration", 0), "status", "published", "plusDuration", "",
                "thumbnail", Js.str(w, "thumbnail"), "genre", genreTitle(w), "id", id, "isLiked", s.db.set(s.db.likes, uid).contains(id),
                "isBookmarked", s.db.set(s.db.bookmarks, uid).contains(id), "internalTitle", Js.str(w, "title"), "isProgramWorkout", programId != null && !programId.isEmpty(),
                "equipments", Js.arr(w, "equipments"), "blocks", blocks, "isMobility", Js.bool(w, "isMobility"),
                "workoutButtonText", Js.o("title", all ? "Restart workout" : "Complete workout", "type", all ? "restart_workout" : "complete_workout"),
                "bodyFocus", Js.arr(w, "bodyFocus"), "difficulty", Js.str(w, "difficulty"), "isCompleted", all, "completedBlocks", done.size());
    }

    static JsonObject obstacleVideo(StubServer s, JsonObject v) {
        return Js.o("isGenericVideo", false, "thumbnail", Js.str(v, "thumbnail"), "plusDuration", "", "duration", Js.integer(v, "duration", 0),
                "title", Js.str(v, "title"), "type", "video", "id", Js.str(v, "id"), "isFreeContent", Js.bool(v, "isFreeContent"), "flags", flags(v),
                "genres", Js.arr(v, "genres"));
    }

    static JsonObject obstacleCard(JsonObject o) {
        return Js.o("graphics", Js.obj(o, "graphics"), "kickerTxt", Js.str(o, "kickerTxt"), "title", Js.str(o, "title"), "isFreeContent", Js.bool(o, "isFreeContent"),
                "flags", Js.a(), "id", Js.str(o, "id"), "permaLink", Js.str(o, "permaLink"));
    }

    static JsonObject dataItem(StubServer s, JsonObject o, String type, int uid) {
        String id = Js.str(o, "id");
        JsonObject g = Js.obj(o, "graphics");
        String thumb = g != null ? Js.str(g, "16x9") : Js.str(o, "thumbnail");
        JsonArray genres = Js.arr(o, "genres");
        return Js.o("permaLink", Js.str(o, "permaLink"), "title", Js.str(o, "title"), "genre", genres.size() > 0 ? genres.get(0) : null,
                "equipments", Js.arr(o, "equipments"), "flags", flags(o), "graphics", g != null ? g : Js.o("16x9", thumb, "1x1", thumb, "9x16", thumb, "32x9", thumb),
                "genres", genres, "videoURL", s.media(Js.str(o, "hlsURL")), "id", id, "type", type, "kickerTxt", Js.str(o, "kickerTxt", ""),
                "compressedThumbnailURL", thumb, "plusDuration", "", "duration", Js.integer(o, "duration", 0),
                "isBookmarked", s.db.set(s.db.bookmarks, uid).contains(id), "isGenericVideo", false);
    }

    /** Does a video/workout pass the modular filter body (workoutType, genres, difficulty, equipments, bodyFocus, duration, flags)? */
    static boolean matches(JsonObject o, JsonObject f, String keyword) {
        if (keyword != null && !keyword.trim().isEmpty()) {
            String k = keyword.trim();
            if (!Js.has(Js.str(o, "title"), k) && !Js.has(Js.str(o, "description"), k) && !Js.has(genreTitle(o), k)) return false;
        }
        if (f == null) return true;
        List<String> types = Js.strings(f, "workoutType");
        if (!types.isEmpty() && !o.has("kickerTxt")) {
            String t = isWorkout(o) ? "SELF-GUIDED" : "TRAINER-LED";
            if (!types.contains(t)) return false;
        }
        if (!anyOf(Js.strings(f, "genres"), Js.arr(o, "genres"), "id")) return false;
        if (!anyOf(Js.strings(f, "equipments"), Js.arr(o, "equipments"), "id")) return false;
        List<String> diff = Js.strings(f, "difficulty");
        if (!diff.isEmpty() && !diff.contains(Js.str(o, "difficulty"))) return false;
        List<String> focus = Js.strings(f, "bodyFocus");
        if (!focus.isEmpty()) {
            boolean any = false;
            for (JsonElement b : Js.arr(o, "bodyFocus")) if (focus.contains(b.getAsString())) any = true;
            if (!any) return false;
        }
        JsonObject d = Js.obj(f, "duration");
        if (d != null) {
            int dur = Js.integer(o, "duration", 0);
            if (dur < Js.integer(d, "min", 0) || dur > Js.integer(d, "max", Integer.MAX_VALUE)) return false;
        }
        if (Js.bool(f, "isElevationTraining") && !Js.bool(o, "isElevationTraining")) return false;
        if (Js.bool(f, "noEquipment") && Js.arr(o, "equipments").size() > 0) return false;
        return true;
    }

    static boolean anyOf(List<String> wanted, JsonArray have, String key) {
        if (wanted.isEmpty()) return true;
        for (JsonElement e : have) if (wanted.contains(Js.str(e.getAsJsonObject(), key)) || wanted.contains(Js.str(e.getAsJsonObject(), "title"))) return true;
        return false;
    }

    static List<JsonObject> trainable(Db db) {
        List<JsonObject> all = new ArrayList<>(StubServer.list(db.cat("videos")));
        all.addAll(StubServer.list(db.cat("workouts")));
        return all;
    }

    /** The search groups: workouts, mobility, race prep, obstacles, programs. */
    static Map<String, List<JsonObject[]>> search(StubServer s, String keyword, JsonObject body) {
        JsonObject f = Js.obj(body, "filter");
        Map<String, List<JsonObject[]>> g = new LinkedHashMap<>();
        for (String k : new String[]{"workouts", "mobility", "racePrep", "obstacles", "programs"}) g.put(k, new ArrayList<>());
        for (JsonObject o : trainable(s.db)) {
            if (!matches(o, f, keyword)) continue;
            String type = isWorkout(o) ? "modular workout" : "video";
            if (Js.bool(o, "isMobility")) g.get("mobility").add(new JsonObject[]{o, Js.o("t", type)});
            else if (Js.bool(o, "isRacePrep")) g.get("racePrep").add(new JsonObject[]{o, Js.o("t", type)});
            else g.get("workouts").add(new JsonObject[]{o, Js.o("t", type)});
        }
        for (JsonObject o : StubServer.list(s.db.cat("obstacles"))) {
            if (keyword == null || keyword.isEmpty() || Js.has(Js.str(o, "title"), keyword) || Js.has(Js.str(o, "kickerTxt"), keyword)) {
                // the app opens an obstacle hit as the video that trains for it
                for (JsonElement v : Js.arr(o, "videos")) {
                    JsonObject video = item(s.db, v.getAsString());
                    if (video != null && matches(video, f, null)) g.get("obstacles").add(new JsonObject[]{video, Js.o("t", "video")});
                }
            }
        }
        for (JsonObject o : StubServer.list(s.db.cat("programs"))) {
            if (keyword == null || keyword.isEmpty() || Js.has(Js.str(o, "title"), keyword) || Js.has(Js.str(o, "description"), keyword)) g.get("programs").add(new JsonObject[]{o, Js.o("t", "program")});
        }
        return g;
    }

    static JsonObject filterValues(StubServer s, JsonObject f) {
        List<JsonObject> all = trainable(s.db);
        Map<String, JsonObject> genres = new LinkedHashMap<>(), equipment = new LinkedHashMap<>();
        List<String> diffs = new ArrayList<>(), focus = new ArrayList<>();
        int min = Integer.MAX_VALUE, max = 0;
        for (JsonObject o : all) {
            for (JsonElement e : Js.arr(o, "genres")) genres.putIfAbsent(Js.str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
            for (JsonElement e : Js.arr(o, "equipments")) equipment.putIfAbsent(Js.str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
            if (!diffs.contains(Js.str(o, "difficulty"))) diffs.add(Js.str(o, "difficulty"));
            for (JsonElement e : Js.arr(o, "bodyFocus")) if (!focus.contains(e.getAsString())) focus.add(e.getAsString());
            min = Math.min(min, Js.integer(o, "duration", 0));
            max = Math.max(max, Js.integer(o, "duration", 0));
        }
        JsonArray out = new JsonArray();
        out.add(options(s, f, "workoutType", "WORKOUT FORMAT", List.of(new String[]{"TRAINER-LED", "Trainer-led"}, new String[]{"SELF-GUIDED", "Self-guided"})));
        List<String[]> g = new ArrayList<>();
        genres.values().forEach(x -> g.add(new String[]{Js.str(x, "id"), Js.str(x, "title")}));
        out.add(options(s, f, "genres", "CATEGORY", g));
        List<String[]> d = new ArrayList<>();
        diffs.forEach(x -> d.add(new String[]{x, x.substring(0, 1).toUpperCase() + x.substring(1)}));
        out.add(options(s, f, "difficulty", "DIFFICULTY", d));
        List<String[]> b = new ArrayList<>();
        focus.forEach(x -> b.add(new String[]{x, x.substring(0, 1).toUpperCase() + x.substring(1)}));
        out.add(options(s, f, "bodyFocus", "BODY FOCUS", b));
        List<String[]> eq = new ArrayList<>();
        equipment.values().forEach(x -> eq.add(new String[]{Js.str(x, "id"), Js.str(x, "title")}));
        JsonObject eqItem = options(s, f, "equipments", "EQUIPMENT", eq);
        eqItem.addProperty("isNoEquipmentCheckbox", true);
        eqItem.addProperty("id1", "noEquipment");
        out.add(eqItem);
        out.add(Js.o("id", "duration", "id1", "", "title", "DURATION", "type", "slider", "min", min == Integer.MAX_VALUE ? 0 : min, "max", max, "incrementValue", 5,
                "isNoEquipmentCheckbox", false, "options", Js.a()));
        out.add(Js.o("id", "isElevationTraining", "id1", "isElevationTraining", "title", "Elevation training", "type", "checkbox", "min", 0, "max", 0, "incrementValue", 0,
                "isNoEquipmentCheckbox", false, "options", Js.a()));
        return Js.o("responseCode", 200, "result", out);
    }

    /** A buttons filter whose options are disabled when no item would match with that option chosen. */
    static JsonObject options(StubServer s, JsonObject f, String id, String title, List<String[]> values) {
        JsonArray opts = new JsonArray();
        List<String> chosen = Js.strings(f, id);
        for (String[] v : values) {
            JsonObject trial = f == null ? new JsonObject() : f.deepCopy();
            trial.add(id, Js.a(v[0]));
            boolean any = false;
            for (JsonObject o : trainable(s.db)) if (matches(o, trial, null)) any = true;
            opts.add(Js.o("id", v[0], "title", v[1], "isDisabled", !any, "isSelected", chosen.contains(v[0])));
        }
        return Js.o("id", id, "id1", "", "title", title, "type", "buttons", "min", 0, "max", 0, "incrementValue", 0, "isNoEquipmentCheckbox", false, "options", opts);
    }

    static JsonObject state(String message) {
        return Js.o("responseCode", 200, "message", message);
    }

    static void toggle(Set<String> set, String id, boolean on) {
        if (on) set.add(id);
        else set.remove(id);
    }

    static void routes(StubServer s) {
        Db db = s.db;

        s.get("/spartan/v1/programs/get-programs", r -> {
            int uid = r.uid();
            JsonObject p = byId(db, "programs", r.q("id"), r.q("permaLink"));
            if (p == null) return new StubServer.Reply(404, Js.o("responseCode", 404, "message", "Program not found", "result", Js.a()));
            return Js.o("responseCode", 200, "message", "Success", "totalCount", 1, "result", Js.a(programDetail(s, p, uid)));
        });

        s.get("/spartan/v2/programs/get-programs", r -> {
            int uid = r.uid();
            JsonArray started = new JsonArray(), others = new JsonArray();
            for (JsonObject p : StubServer.list(db.cat("programs"))) {
                JsonObject c = programCard(p);
                (db.set(db.startedPrograms, uid).contains(Js.str(p, "id")) ? started : others).add(c);
            }
            JsonArray res = new JsonArray();
            if (started.size() > 0) res.add(Js.o("title", "My Programs", "data", started));
            res.add(Js.o("title", "All Programs", "data", others));
            return Js.o("responseCode", 200, "message", "Success", "result", res);
        });

        s.get("/spartan/v1/programs/get-started-programs", r -> {
            int uid = r.uid();
            JsonArray out = new JsonArray();
            for (String id : db.set(db.startedPrograms, uid)) {
                JsonObject p = byId(db, "programs", id, null);
                if (p == null) continue;
                JsonObject next = nextVideo(s, p, uid);
                out.add(Js.o("id", id, "programTitle", Js.str(p, "title"), "totalClassCount", programItems(p).size(), "completedClassCount", completedCount(s, p, uid),
                        "flags", programCard(p).get("flags"), "nextVideoToWatch", next == null ? null : Js.o("id", Js.str(next, "id"), "title", Js.str(next, "title"),
                                "status", "published", "thumbnail", Js.str(next, "thumbnail"), "type", isWorkout(next) ? "modular workout" : "video")));
            }
            return Js.o("responseCode", 200, "result", out);
        });

        s.get("/spartan/v1/programs/get-related-programs", r -> {
            r.uid();
            JsonObject p = byId(db, "programs", r.q("programId"), null);
            JsonArray trays = new JsonArray();
            for (JsonObject o : StubServer.list(db.cat("programs"))) if (p == null || !Js.str(o, "id").equals(Js.str(p, "id"))) trays.add(programCard(o));
            return Js.o("responseCode", 200, "result", Js.o("title", "More Like This", "trays", trays));
        });

        s.get("/spartan/v1/videos/get-videos", r -> {
            int uid = r.uid();
            if (r.q("id") != null || r.q("permaLink") != null) {
                JsonObject v = byId(db, "videos", r.q("id"), r.q("permaLink"));
                if (v == null) return new StubServer.Reply(404, Js.o("responseCode", 404, "message", "Video not found", "result", Js.a()));
                return Js.o("responseCode", 200, "message", "Success", "result", Js.a(videoResult(s, v, uid)));
            }
            if (r.q("isRacePrep") != null) {
                boolean want = Boolean.parseBoolean(r.q("isRacePrep"));
                return list(videos(db, v -> Js.bool(v, "isRacePrep") == want), s, uid, r.qi("offset", 0), r.qi("limit", 20));
            }
            return list(videos(db, v -> !Js.bool(v, "isMobility")), s, uid, r.qi("offset", 0), r.qi("limit", 20));
        });

        s.get("/spartan/v1/videos/get-related-videos", r -> {
            int uid = r.uid();
            JsonObject v = item(db, r.q("id"));
            String genre = v == null ? null : genreTitle(v);
            JsonArray trays = new JsonArray();
            for (JsonObject o : trainable(db)) {
                if (v != null && Js.str(o, "id").equals(Js.str(v, "id"))) continue;
                if (genre == null || genre.equals(genreTitle(o)) || Js.bool(o, "isMobility") == Js.bool(v, "isMobility")) trays.add(videoResult(s, o, uid));
            }
            return Js.o("responseCode", 200, "result", Js.o("title", "More Like This", "trays", trays));
        });

        s.get("/spartan/v1/videos/get-mobility-videos", r -> list(videos(db, v -> Js.bool(v, "isMobility")), s, r.uid(), r.qi("offset", 0), r.qi("limit", 20)));

        s.get("/spartan/v1/get-mobility-workouts", r -> list(workouts(db, w -> Js.bool(w, "isMobility")), s, r.uid(), r.qi("offset", 0), r.qi("limit", 20)));

        s.get("/spartan/v1/get-all-mobility-workouts", r -> {
            boolean mobility = !"workout".equalsIgnoreCase(r.q("type")) && !"workouts".equalsIgnoreCase(r.q("type"));
            List<JsonObject> all = StubServer.filter(trainable(db), o -> Js.bool(o, "isMobility") == mobility);
            return list(all, s, r.uid(), r.qi("offset", 0), r.qi("limit", 20));
        });

        s.get("/spartan/v1/modularworkouts", r -> {
            int uid = r.uid();
            if (r.q("id") != null || r.q("permaLink") != null) {
                JsonObject w = byId(db, "workouts", r.q("id"), r.q("permaLink"));
                if (w == null) return new StubServer.Reply(404, Js.o("responseCode", 404, "message", "Workout not found", "result", Js.a()));
                return Js.o("responseCode", 200, "message", "Success", "result", Js.a(workoutDetail(s, w, uid, r.q("programId"))));
            }
            return list(workouts(db, w -> !Js.bool(w, "isMobility")), s, uid, r.qi("offset", 0), r.qi("limit", 20));
        });

        s.get("/spartan/v1/obstacles/get-obstacles", r -> {
            int uid = r.uid();
            if (r.q("id") != null || r.q("permaLink") != null) {
                JsonObject o = byId(db, "obstacles", r.q("id"), r.q("permaLink"));
                if (o == null) return new StubServer.Reply(404, Js.o("responseCode", 404, "message", "Obstacle not found", "error", "Obstacle not found", "result", Js.a()));
                JsonArray vids = new JsonArray();
                for (JsonElement e : Js.arr(o, "videos")) {
                    JsonObject v = item(db, e.getAsString());
                    if (v != null) vids.add(obstacleVideo(s, v));
                }
                JsonObject g = Js.obj(o, "graphics");
                return Js.o("responseCode", 200, "totalCount", 1, "message", "Success", "result", Js.a(Js.o("graphics", g, "kickerTxt", Js.str(o, "kickerTxt"),
                        "title", Js.str(o, "title"), "description", Js.str(o, "description"), "id", Js.str(o, "id"), "permaLink", Js.str(o, "permaLink"),
                        "videosHeader", "Train for the " + Js.str(o, "title"), "status", "published", "isFreeContent", Js.bool(o, "isFreeContent"),
                        "isElevationTraining", false, "gallery", Js.a(Js.o("type", "image", "url", Js.str(g, "16x9"), "thumbnail", Js.str(g, "1x1"))), "videos", vids)));
            }
            List<JsonObject> all = StubServer.list(db.cat("obstacles"));
            JsonArray out = new JsonArray();
            for (JsonObject o : StubServer.list(StubServer.slice(all, r.qi("offset", 0), r.qi("limit", 20)))) out.add(obstacleCard(o));
            return Js.o("responseCode", 200, "totalCount", all.size(), "message", "Success", "result", out);
        });

        s.get("/spartan/v1/obstacles/get-obstacles-carousel", r -> {
            r.uid();
            JsonArray out = new JsonArray();
            int order = 1;
            for (JsonObject o : StubServer.list(db.cat("obstacles"))) {
                out.add(Js.o("title", Js.str(o, "title"), "type", "obstacle", "url", Js.str(Js.obj(o, "graphics"), "16x9"), "order", order++,
                        "obstacleId", Js.str(o, "id"), "flags", obstacleCard(o).get("flags")));
            }
            return Js.o("responseCode", 200, "result", out);
        });

        s.get("/spartan/v1/obstacles/get-obstacles-tray", r -> {
            r.uid();
            JsonObject o = byId(db, "obstacles", r.q("obstacleId"), r.q("permaLink"));
            JsonArray trays = new JsonArray();
            if (o != null) {
                for (JsonElement e : Js.arr(o, "videos")) {
                    JsonObject v = item(db, e.getAsString());
                    if (v != null) trays.add(obstacleVideo(s, v));
                }
            }
            for (JsonObject v : videos(db, v -> Js.bool(v, "isRacePrep"))) {
                boolean dup = false;
                for (JsonElement t : trays) if (Js.str(t.getAsJsonObject(), "id").equals(Js.str(v, "id"))) dup = true;
                if (!dup) trays.add(obstacleVideo(s, v));
            }
            return Js.o("responseCode", 200, "result", Js.o("title", "Train For This Obstacle", "trays", trays));
        });

        s.post("/spartan/v1/user/bookmark-video", r -> {
            int uid = r.uid();
            String id = Js.str(r.body, "id");
            if (item(db, id) == null) return StubServer.err(404, "Video not found");
            toggle(db.set(db.bookmarks, uid), id, Js.bool(r.body, "isBookmarked"));
            return state(Js.bool(r.body, "isBookmarked") ? "Bookmarked" : "Bookmark removed");
        });

        s.post("/spartan/v1/user/bookmark-workout", r -> {
            int uid = r.uid();
            String id = Js.str(r.body, "workoutId");
            if (item(db, id) == null) return StubServer.err(404, "Workout not found");
            toggle(db.set(db.bookmarks, uid), id, Js.bool(r.body, "isBookmarked"));
            return state(Js.bool(r.body, "isBookmarked") ? "Added to your list" : "Removed from your list");
        });

        s.post("/spartan/v1/user/like-class", r -> {
            int uid = r.uid();
            String id = Js.str(r.body, "classId");
            if (item(db, id) == null) return StubServer.err(404, "Class not found");
            toggle(db.set(db.likes, uid), id, Js.bool(r.body, "isLiked"));
            return state(Js.bool(r.body, "isLiked") ? "Liked" : "Unliked");
        });

        s.post("/spartan/v1/user/like-workout", r -> {
            int uid = r.uid();
            String id = Js.str(r.body, "workoutId");
            if (item(db, id) == null) return StubServer.err(404, "Workout not found");
            toggle(db.set(db.likes, uid), id, Js.bool(r.body, "isLiked"));
            return state(Js.bool(r.body, "isLiked") ? "Liked" : "Unliked");
        });

        s.post("/spartan/v1/user/start-program", r -> {
            int uid = r.uid();
            String id = Js.str(r.body, "programId");
            if (byId(db, "programs", id, null) == null) return StubServer.err(404, "Program not found");
            db.set(db.startedPrograms, uid).add(id);
            return state("Program started");
        });

        s.post("/spartan/v1/user/stop-program", r -> {
            int uid = r.uid();
            String id = Js.str(r.body, "programId");
            if (!db.set(db.startedPrograms, uid).remove(id)) return StubServer.err(404, "Program was not started");
            return state("Program stopped");
        });

        StubServer.Handler watched = r -> {
            int uid = r.uid();
            String id = Js.str(r.body, "videoId", Js.str(r.body, "classId", Js.str(r.body, "id")));
            JsonObject v = item(db, id);
            if (v == null) return StubServer.err(404, "Video not found");
            int secs = Js.integer(r.body, "watchedDuration", Js.integer(r.body, "duration", 0));
            JsonObject h = db.watchHistory.computeIfAbsent(uid, k -> new LinkedHashMap<>()).computeIfAbsent(id, k -> Js.o("watchedDuration", 0, "isCompleted", false));
            h.addProperty("watchedDuration", Math.max(secs, Js.integer(h, "watchedDuration", 0)));
            boolean done = Js.bool(r.body, "isCompleted") || secs >= Js.integer(v, "duration", 0) * 60 * 9 / 10;
            if (done && !Js.bool(h, "isCompleted")) h.addProperty("completedDate", System.currentTimeMillis());
            if (done) h.addProperty("isCompleted", true);
            if (Js.str(r.body, "programId") != null) h.addProperty("programId", Js.str(r.body, "programId"));
            h.addProperty("updated", System.currentTimeMillis());
            return Js.o("responseCode", 200, "message", "Saved", "result", h);
        };
        s.post("/spartan/v1/user/watch-history-vod", watched);
        s.post("/spartan/v1/user/watch", watched);

        s.post("/spartan/v1/user/complete-block-workout", r -> {
            int uid = r.uid();
            JsonObject w = byId(db, "workouts", Js.str(r.body, "workoutId"), null);
            if (w == null) return StubServer.err(404, "Workout not found");
            String block = Js.str(r.body, "blockId");
            boolean known = false;
            for (JsonElement b : Js.arr(w, "blocks")) if (Js.str(b.getAsJsonObject(), "id").equals(block)) known = true;
            if (!known) return StubServer.err(404, "Block not found");
            Set<String> done = db.completedBlocks.computeIfAbsent(uid, k -> new HashMap<>()).computeIfAbsent(Js.str(w, "id"), k -> new java.util.LinkedHashSet<>());
            done.add(block);
            if (done.size() == Js.arr(w, "blocks").size()) db.set(db.completedWorkouts, uid).add(Js.str(w, "id"));
            return Js.o("responseCode", 200, "message", "Block completed", "isWorkoutCompleted", db.set(db.completedWorkouts, uid).contains(Js.str(w, "id")), "result", workoutDetail(s, w, uid, Js.str(r.body, "programId")));
        });

        s.post("/spartan/v1/user/mark-workout-as-complete", r -> {
            int uid = r.uid();
            JsonObject w = byId(db, "workouts", Js.str(r.body, "workoutId"), null);
            if (w == null) return StubServer.err(404, "Workout not found");
            db.set(db.completedWorkouts, uid).add(Js.str(w, "id"));
            Set<String> done = db.completedBlocks.computeIfAbsent(uid, k -> new HashMap<>()).computeIfAbsent(Js.str(w, "id"), k -> new java.util.LinkedHashSet<>());
            for (JsonElement b : Js.arr(w, "blocks")) done.add(Js.str(b.getAsJsonObject(), "id"));
            JsonObject h = db.watchHistory.computeIfAbsent(uid, k -> new LinkedHashMap<>()).computeIfAbsent(Js.str(w, "id"), k -> Js.o("watchedDuration", 0));
            h.addProperty("isCompleted", true);
            h.addProperty("watchedDuration", Js.integer(w, "duration", 0) * 60);
            h.addProperty("completedDate", System.currentTimeMillis());
            if (Js.str(r.body, "programId") != null) h.addProperty("programId", Js.str(r.body, "programId"));
            return Js.o("responseCode", 200, "message", "Workout completed", "result", workoutDetail(s, w, uid, Js.str(r.body, "programId")));
        });

        s.post("/spartan/v1/reset-workout-block", r -> {
            int uid = r.uid();
            JsonObject w = byId(db, "workouts", Js.str(r.body, "workoutId"), null);
            if (w == null) return StubServer.err(404, "Workout not found");
            Map<String, Set<String>> m = db.completedBlocks.computeIfAbsent(uid, k -> new HashMap<>());
            Set<String> done = m.get(Js.str(w, "id"));
            if (done != null) done.remove(Js.str(r.body, "blockId"));
            db.set(db.completedWorkouts, uid).remove(Js.str(w, "id"));
            return Js.o("responseCode", 200, "message", "Block reset", "isWorkoutCompleted", false, "result", workoutDetail(s, w, uid, Js.str(r.body, "programId")));
        });

        s.post("/spartan/v1/reset-workout-history", r -> {
            int uid = r.uid();
            JsonObject w = byId(db, "workouts", Js.str(r.body, "workoutId"), null);
            if (w == null) return StubServer.err(404, "Workout not found");
            db.completedBlocks.computeIfAbsent(uid, k -> new HashMap<>()).remove(Js.str(w, "id"));
            db.set(db.completedWorkouts, uid).remove(Js.str(w, "id"));
            Map<String, JsonObject> h = db.watchHistory.get(uid);
            if (h != null) h.remove(Js.str(w, "id"));
            return Js.o("responseCode", 200, "message", "Workout reset", "isWorkoutCompleted", false, "result", workoutDetail(s, w, uid, Js.str(r.body, "programId")));
        });

        s.get("/spartan/v1/user/get-bookmarked-workouts", r -> {
            int uid = r.uid();
            JsonArray out = new JsonArray();
            for (String id : db.set(db.bookmarks, uid)) {
                JsonObject v = item(db, id);
                if (v != null) out.add(historyRow(s, v, uid));
            }
            return Js.o("responseCode", 200, "message", "Success", "result", out);
        });

        s.get("/spartan/v1/user/get-watch-history", r -> {
            int uid = r.uid();
            List<Map.Entry<String, JsonObject>> rows = new ArrayList<>(db.watchHistory.getOrDefault(uid, new LinkedHashMap<>()).entrySet());
            rows.sort((a, b) -> Double.compare(Js.num(b.getValue(), "updated", 0), Js.num(a.getValue(), "updated", 0)));
            JsonArray out = new JsonArray();
            for (Map.Entry<String, JsonObject> e : rows) {
                JsonObject v = item(db, e.getKey());
                if (v != null) out.add(historyRow(s, v, uid));
            }
            return Js.o("responseCode", 200, "result", out);
        });

        s.post("/spartan/v2/get-filter-values", r -> {
            r.uid();
            return filterValues(s, r.body);
        });

        s.post("/spartan/v1/search", r -> {
            int uid = r.uid();
            JsonObject res = new JsonObject();
            for (Map.Entry<String, List<JsonObject[]>> e : search(s, r.q("keyword"), r.body).entrySet()) {
                JsonArray data = new JsonArray();
                for (JsonObject[] o : e.getValue()) if (data.size() < 10) data.add(dataItem(s, o[0], Js.str(o[1], "t"), uid));
                res.add(e.getKey(), Js.o("data", data, "total", e.getValue().size()));
            }
            return Js.o("responseCode", 200, "result", res);
        });

        s.post("/spartan/v1/search/view-all", r -> {
            int uid = r.uid();
            String group = Js.str(r.body, "categoryName", Js.str(r.body, "type", Js.str(r.body, "category")));
            if ("race-prep".equalsIgnoreCase(group)) group = "racePrep";
            List<JsonObject[]> hits = new ArrayList<>();
            for (Map.Entry<String, List<JsonObject[]>> e : search(s, r.q("keyword"), r.body).entrySet()) {
                if (group == null || group.equalsIgnoreCase(e.getKey())) hits.addAll(e.getValue());
            }
            JsonArray data = new JsonArray();
            int offset = Math.max(0, r.qi("offset", 0)), limit = r.qi("limit", 20);
            for (int i = offset; i < hits.size() && (limit <= 0 || data.size() < limit); i++) data.add(dataItem(s, hits.get(i)[0], Js.str(hits.get(i)[1], "t"), uid));
            return Js.o("responseCode", 200, "result", data, "total", hits.size());
        });

        s.get("/spartan/v1/get-search-suggestions", r -> {
            r.uid();
            String k = r.q("keyword");
            JsonArray out = new JsonArray();
            for (List<JsonObject[]> g : search(s, k, null).values()) {
                for (JsonObject[] o : g) if (out.size() < 10 && !Js.contains(out, Js.str(o[0], "title"))) out.add(Js.str(o[0], "title"));
            }
            return Js.o("responseCode", 200, "message", "Success", "result", out);
        });
    }

    static JsonObject historyRow(StubServer s, JsonObject v, int uid) {
        JsonObject h = history(s, uid, Js.str(v, "id"));
        String programId = h == null ? null : Js.str(h, "programId");
        JsonObject p = programId == null ? null : byId(s.db, "programs", programId, null);
        return Js.o("id", Js.str(v, "id"), "type", isWorkout(v) ? "workout" : "video", "duration", Js.integer(v, "duration", 0), "plusDuration", "",
                "isCompleted", completed(s, uid, Js.str(v, "id")), "watchedDuration", h == null ? 0 : Js.integer(h, "watchedDuration", 0),
                "completedDate", h == null ? 0L : (long) Js.num(h, "completedDate", Js.num(h, "updated", 0)), "title", Js.str(v, "title"), "thumbnail", Js.str(v, "thumbnail"),
                "genres", Js.arr(v, "genres"), "isGenericVideo", false, "programDetails", p == null ? null : Js.o("id", Js.str(p, "id"), "title", Js.str(p, "title")));
    }
}
