// Replacement of the app's backend server for runs and tests: movies, feeds, counters, and the manifest/media/video files the player fetches.
package com.priberio.stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.priberio.stubserver.State.Movie;
import com.priberio.stubserver.State.User;
import com.priberio.stubserver.StubServer.ApiError;
import com.priberio.stubserver.StubServer.Raw;
import com.priberio.stubserver.StubServer.Req;

/**
 * Movies are UGC (movieType "2"). Each has a manifest at content/&lt;id&gt;/manifest.json (player SDK
 * ManifestDto: metadata + chapters), its media.json next to it (MediaDto: videos with mp4 variants), small
 * H.264 MP4 videos (Mp4) and PNG covers, all served here.
 */
final class MoviesRoutes {

    static final String MANIFEST_VERSION = "3.0";
    private static final int DEFAULT_SIZE = 15;

    private MoviesRoutes() {
    }

    static void register(StubServer s) {
        State st = s.state;
        s.route("GET", "/movies/my", r -> {
            User u = r.requireUser();
            return page(st, r, byAuthor(st, u.id), u);
        });
        s.route("GET", "/movies/my/follows", r -> {
            User u = r.requireUser();
            List<Movie> list = new ArrayList<>();
            for (Movie m : newestFirst(st)) if (u.follows.contains(m.authorId) && visibleTo(st, m, u)) list.add(m);
            return page(st, r, list, u);
        });
        s.route("GET", "/movies/v2", r -> {
            User viewer = r.user();
            List<Movie> list = new ArrayList<>();
            for (Movie m : newestFirst(st)) if (visibleTo(st, m, viewer)) list.add(m);
            return page(st, r, list, viewer);
        });
        s.route("GET", "/movies/name", r -> {
            String name = r.query("name");
            for (Movie m : st.movies.values()) if (m.title.equalsIgnoreCase(name == null ? "" : name)) return movie(st, m, r.user());
            throw new ApiError(404, "2001", "movie not found");
        });
        s.route("GET", "/movies/author/{authorId}", r -> {
            User viewer = r.user();
            st.requireUserById(r.path("authorId"));
            return page(st, r, byAuthor(st, r.path("authorId")), viewer);
        });
        s.route("POST", "/movies/action/counter", r -> {
            String movieId = AuthRoutes.string(r.json(), "movieId");
            com.google.gson.JsonElement action = r.json().isJsonObject() ? r.json().getAsJsonObject().get("action") : null;
            int a = action == null || action.isJsonNull() ? 0 : action.getAsInt();
            if (a < 0 || a > 5) throw new ApiError(422, "0400", "unknown counter action");
            Movie m = st.requireMovie(movieId);
            m.counters[a]++;
            if (a == 4) m.sharesCount++;
            return null;
        });
        s.route("POST", "/movies/{id}/watched", r -> {
            r.user();
            st.requireMovie(r.path("id")).watchCount++;
            return null;
        });
        s.route("POST", "/movies/{id}/shared", r -> {
            r.user();
            st.requireMovie(r.path("id")).sharesCount++;
            return null;
        });
        s.route("GET", "/movies/{id}", r -> movie(st, st.requireMovie(r.path("id")), r.user()));
        s.route("DELETE", "/movies/{id}", r -> {
            User u = r.requireUser();
            Movie m = st.requireMovie(r.path("id"));
            if (!m.authorId.equals(u.id)) throw new ApiError(403, "2004", "not the author of this movie");
            st.movies.remove(m.id);
            return null;
        });

        s.route("GET", "/content/{id}/manifest.json", r -> json(st.requireMovie(r.path("id")).manifestJson));
        s.route("GET", "/content/{id}/media.json", r -> json(st.requireMovie(r.path("id")).mediaJson));
        s.route("GET", "/content/{id}/cover.png", r -> {
            st.requireMovie(r.path("id"));
            return new Raw(200, "image/png", png(r.path("id").hashCode()));
        });
        s.route("GET", "/content/{id}/{file}", r -> {
            st.requireMovie(r.path("id"));
            java.util.regex.Matcher v = java.util.regex.Pattern.compile("video(\\d+)\\.mp4").matcher(r.path("file"));
            if (!v.matches()) throw new ApiError(404, "0404", "no such file");
            return new Raw(200, "video/mp4", chapterVideo(Integer.parseInt(v.group(1))));
        });
    }

    static Raw json(String text) {
        return new Raw(200, "application/json;charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    static List<Movie> newestFirst(State st) {
        List<Movie> list = new ArrayList<>(st.movies.values());
        Collections.reverse(list);
        return list;
    }

    static List<Movie> byAuthor(State st, String authorId) {
        List<Movie> list = new ArrayList<>();
        for (Movie m : newestFirst(st)) if (m.authorId.equals(authorId)) list.add(m);
        return list;
    }

    /** Movies of blocked authors and of deleted accounts stay out of the viewer's lists. */
    static boolean visibleTo(State st, Movie m, User viewer) {
        User author = st.users.get(m.authorId);
        if (author == null || author.markDelete) return false;
        return viewer == null || !viewer.blocked.containsValue(m.authorId);
    }

    /** MoviesDto page of the given movies; size from ?size (default 15), cursor from ?cursor. */
    static Map<String, Object> page(State st, Req r, List<Movie> movies, User viewer) {
        String type = r.query("type");
        // Every movie here is UGC ("2"); "0" asks for all types.
        if (type != null && !type.equals("0") && !type.equals("2")) movies = Collections.emptyList();
        Map<String, Object> p = State.page(movies, r.query("cursor"), r.intQuery("size", DEFAULT_SIZE));
        List<Object> data = new ArrayList<>();
        for (Object o : (List<?>) p.get("data")) data.add(movie(st, (Movie) o, viewer));
        p.put("data", data);
        return p;
    }

    /** MovieDto. */
    static Map<String, Object> movie(State st, Movie m, User viewer) {
        User author = st.users.get(m.authorId);
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("id", m.authorId);
        if (author != null) {
            a.put("firstName", author.fullName);
            a.put("lastName", "");
            a.put("avatarUri", author.avatarUrl);
            a.put("login", author.username);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", m.id);
        d.put("title", m.title);
        d.put("name", m.title);
        d.put("description", m.description);
        d.put("subdescription", "");
        d.put("keywords", m.keywords);
        d.put("cover", m.cover);
        d.put("creationDate", m.creationDate);
        d.put("lastUpdate", m.lastUpdate);
        d.put("isFree", true);
        d.put("isInteractive", true);
        d.put("genres", Collections.emptyList());
        d.put("language", Collections.singletonList("en"));
        d.put("duration", m.duration);
        d.put("ratio", 0.5625);
        d.put("likesCount", m.likes.size());
        d.put("reviewsCount", m.reviews.size());
        d.put("sharesCount", m.sharesCount);
        d.put("watchCount", m.watchCount);
        d.put("movieType", "2");
        d.put("version", MANIFEST_VERSION);
        d.put("ageLimit", 0);
        d.put("author", a);
        d.put("manifest", Collections.singletonMap(MANIFEST_VERSION, m.manifestUrl));
        d.put("manifestUrl", m.manifestUrl);
        Map<String, Object> q = new LinkedHashMap<>();
        q.put("resolution", "720x1280");
        q.put("videoSize", "1");
        d.put("qualities", Collections.singletonList(q));
        return d;
    }

    /** Adds a movie with a manifest of the given chapters (each chapter plays one video, then the next by default). */
    static Movie addMovie(State st, String authorId, String title, String description, String keywords, int chapters) {
        Movie m = new Movie();
        m.id = "m" + st.nextId();
        m.title = title;
        m.description = description;
        m.keywords = keywords;
        m.authorId = authorId;
        m.creationDate = State.now();
        m.lastUpdate = m.creationDate;
        m.duration = chapters * 5;
        String dir = st.base() + "content/" + m.id + "/";
        m.cover = dir + "cover.png";
        m.manifestUrl = dir + "manifest.json";
        List<Object> chapterList = new ArrayList<>();
        List<Object> videos = new ArrayList<>();
        for (int i = 1; i <= chapters; i++) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", "c" + i);
            c.put("videoId", "v" + i);
            c.put("containers", Collections.emptyList());
            List<Object> branches = new ArrayList<>();
            if (i < chapters) {
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("id", "b" + i);
                b.put("chapterId", "c" + (i + 1));
                b.put("isDefault", true);
                branches.add(b);
            }
            c.put("branches", branches);
            chapterList.add(c);
            Map<String, Object> variant = new LinkedHashMap<>();
            variant.put("url", dir + "video" + i + ".mp4");
            variant.put("type", "mp4");
            variant.put("resolution", "32x64");
            variant.put("size", (long) chapterVideo(i).length);
            variant.put("cover", m.cover);
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("id", "v" + i);
            v.put("duration", 5000L);
            v.put("variants", Collections.singletonList(variant));
            videos.add(v);
        }
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("id", m.id);
        meta.put("version", MANIFEST_VERSION + ".0");
        meta.put("build", 1);
        meta.put("created", m.creationDate);
        meta.put("updated", m.lastUpdate);
        meta.put("initChapterId", "c1");
        meta.put("media", "media.json");
        Map<String, Object> manifest = new LinkedHashMap<>();
        manifest.put("metadata", meta);
        manifest.put("chapters", chapterList);
        m.manifestJson = StubServer.GSON.toJson(manifest);
        m.mediaJson = StubServer.GSON.toJson(Collections.singletonMap("videos", videos));
        st.movies.put(m.id, m);
        return m;
    }

    /**
     * Turns the first chapter into a choice: a "choice" container near its end with one button per further
     * chapter; each button's onClick sets the branch to that chapter (setNextBranch, shouldOpenNow), and
     * each of those chapters ends the movie.
     */
    static void addChoice(Movie m, String... labels) {
        com.google.gson.JsonObject manifest = com.google.gson.JsonParser.parseString(m.manifestJson).getAsJsonObject();
        com.google.gson.JsonArray chapters = manifest.getAsJsonArray("chapters");
        com.google.gson.JsonObject first = chapters.get(0).getAsJsonObject();
        List<Object> branches = new ArrayList<>();
        List<Object> controls = new ArrayList<>();
        for (int i = 0; i < labels.length && i + 1 < chapters.size(); i++) {
            String chapterId = chapters.get(i + 1).getAsJsonObject().get("id").getAsString();
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("id", "choice" + (i + 1));
            b.put("chapterId", chapterId);
            b.put("isDefault", i == 0);
            branches.add(b);
            Map<String, Object> args = new LinkedHashMap<>();
            args.put("branchId", "choice" + (i + 1));
            args.put("shouldOpenNow", true);
            Map<String, Object> action = new LinkedHashMap<>();
            action.put("type", "setNextBranch");
            action.put("args", args);
            Map<String, Object> event = new LinkedHashMap<>();
            event.put("type", "onClick");
            event.put("action", action);
            Map<String, Object> lp = new LinkedHashMap<>();
            lp.put("x", 0.1 + 0.45 * i);
            lp.put("y", 0.8);
            lp.put("width", 0.35);
            lp.put("height", 0.08);
            Map<String, Object> text = new LinkedHashMap<>();
            text.put("value", labels[i]);
            text.put("gravityHorizontal", "center");
            text.put("gravityVertical", "center");
            text.put("color", "#FFFFFF");
            Map<String, Object> background = new LinkedHashMap<>();
            background.put("type", "color");
            background.put("color", "#333333");
            Map<String, Object> props = new LinkedHashMap<>();
            props.put("text", text);
            props.put("background", background);
            Map<String, Object> control = new LinkedHashMap<>();
            control.put("id", "button" + (i + 1));
            control.put("type", "button");
            control.put("layoutParams", lp);
            control.put("events", Collections.singletonList(event));
            control.put("props", props);
            controls.add(control);
        }
        Map<String, Object> container = new LinkedHashMap<>();
        container.put("id", "choice");
        container.put("startTime", 3000L);
        container.put("endTime", 5000L);
        container.put("type", "choice");
        container.put("layout", Collections.singletonMap("type", "relative"));
        container.put("controls", controls);
        first.add("containers", StubServer.GSON.toJsonTree(Collections.singletonList(container)));
        first.add("branches", StubServer.GSON.toJsonTree(branches));
        // Each choice leads to its own ending.
        for (int i = 1; i < chapters.size(); i++) chapters.get(i).getAsJsonObject().add("branches", new com.google.gson.JsonArray());
        m.manifestJson = StubServer.GSON.toJson(manifest);
    }

    static void seed(State st) {
        User studio = st.addUser("studio@priberio.local", "studio", "studio123");
        studio.fullName = "Priberio Studio";
        studio.verified = true;
        User maker = st.addUser("maker@priberio.local", "maker", "maker123");
        maker.fullName = "Movie Maker";
        addChoice(addMovie(st, studio.id, "Forest path", "Which way through the forest? #nature #choice", "#nature #choice", 3), "Left", "Right");
        addMovie(st, maker.id, "Night city", "Lights of the night city #city", "#city", 2);
        addMovie(st, studio.id, "Sea shore", "Waves and a choice #nature", "#nature", 3);
    }

    private static final Map<Integer, byte[]> VIDEOS = new java.util.HashMap<>();

    /** The MP4 of chapter video n (1-based): 32x64, 5 seconds, a flat colour of its own. */
    static synchronized byte[] chapterVideo(int n) {
        return VIDEOS.computeIfAbsent(n, k -> {
            int[][] colours = {{120, 100, 160}, {90, 170, 110}, {160, 90, 90}, {60, 140, 140}};
            int[] c = colours[(k - 1) % colours.length];
            return Mp4.video(32, 64, 5, c[0], c[1], c[2]);
        });
    }

    /** A solid-colour 64x64 PNG. */
    static byte[] png(int seed) {
        return new Png(64, 64, 0x404040 | (seed & 0x7F7F7F)).encode();
    }
}
