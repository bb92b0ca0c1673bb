// Replacement of the app's backend server for runs and tests: notifications, stories, push tokens, mails.
package com.priberio.stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.priberio.stubserver.State.User;
import com.priberio.stubserver.StubServer.ApiError;

/**
 * notifications/ pages the notifications for everyone plus the signed-in user's own (new follower, new
 * like or review on an own movie): {id, cover, title, subTitle, description, movieId, creationDate}, newest first;
 * notifications/{id} gives one. POST notifications/push {fcmToken} stores the token, POST
 * notifications/mail {template, email, emailByJwt} is accepted. stories-ugc/ pages the story groups.
 */
final class NotificationsRoutes {

    private NotificationsRoutes() {
    }

    static void register(StubServer s) {
        State st = s.state;
        s.route("POST", "/notifications/push", r -> {
            String token = AuthRoutes.string(r.json(), "fcmToken");
            if (token == null || token.isEmpty()) throw new ApiError(422, "0400", "fcmToken missing");
            User u = r.user();
            String device = r.header("Device-Id");
            st.fcmTokens.put(u != null ? "user:" + u.id : "device:" + (device == null ? "" : device), token);
            return null;
        });
        s.route("POST", "/notifications/mail", r -> {
            String email = AuthRoutes.string(r.json(), "email");
            String template = AuthRoutes.string(r.json(), "template");
            if (template == null || (email == null && r.user() == null)) throw new ApiError(422, "0400", "template and email required");
            return null;
        });
        s.route("GET", "/notifications", r -> {
            User u = r.user();
            List<Object> list = new ArrayList<>();
            for (int i = st.notifications.size() - 1; i >= 0; i--) {
                Map<String, Object> n = st.notifications.get(i);
                if (visible(n, u)) list.add(dto(n));
            }
            return State.page(list, r.query("cursor"), r.intQuery("size", 15));
        });
        s.route("GET", "/notifications/{id}", r -> {
            User u = r.user();
            for (Map<String, Object> n : st.notifications) {
                if (n.get("id").equals(r.path("id")) && visible(n, u)) return dto(n);
            }
            throw new ApiError(404, "2013", "notification not found");
        });
        s.route("GET", "/stories-ugc", r -> State.page(st.stories, r.query("cursor"), r.intQuery("size", 15)));
    }

    private static boolean visible(Map<String, Object> n, User u) {
        Object to = n.get("to");
        return to == null || (u != null && to.equals(u.id));
    }

    private static Map<String, Object> dto(Map<String, Object> n) {
        Map<String, Object> d = new LinkedHashMap<>(n);
        d.remove("to");
        return d;
    }

    /** Adds a notification; to = user id, or null for everyone. */
    static void notify(State st, String to, String title, String subTitle, String description, String movieId, String cover) {
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("id", "n" + st.nextId());
        n.put("to", to);
        n.put("cover", cover);
        n.put("title", title);
        n.put("subTitle", subTitle);
        n.put("description", description);
        n.put("movieId", movieId);
        n.put("creationDate", State.now());
        st.notifications.add(n);
    }

    static void seed(State st) {
        State.Movie first = st.movies.values().iterator().next();
        notify(st, null, "Welcome", "New interactive movies", "Watch and choose how the story goes on.", first.id, first.cover);
        story(st, "Getting started", first.cover,
            page("Swipe", "Swipe up for the next movie", first.cover, st.base() + "content/" + first.id + "/cover.png", null),
            page("Choose", "Tap a choice to change the story", first.cover, first.cover, button("priberio://movie_information/" + first.id, "Watch")));
        story(st, "Make your own", first.cover,
            page("Create", "Record clips and link them into a story", first.cover, first.cover, null));
    }

    @SafeVarargs
    private static void story(State st, String title, String thumbnail, Map<String, Object>... pages) {
        Map<String, Object> s = new LinkedHashMap<>();
        String id = "s" + st.nextId();
        s.put("id", id);
        s.put("title", title);
        s.put("thumbnail", thumbnail);
        List<Map<String, Object>> list = new ArrayList<>(Arrays.asList(pages));
        for (Map<String, Object> p : list) p.put("storyId", id);
        s.put("pages", list);
        st.stories.add(s);
    }

    private static Map<String, Object> page(String title, String description, String coverUri, String image, Map<String, Object> button) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("title", title);
        p.put("description", description);
        p.put("coverUri", coverUri);
        p.put("image", image);
        if (button != null) p.put("button", button);
        return p;
    }

    private static Map<String, Object> button(String link, String caption) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("link", link);
        b.put("caption", caption);
        return b;
    }
}
