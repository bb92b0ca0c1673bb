// Replacement of the app's backend server for runs and tests: search over movies and users.
package com.priberio.stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.priberio.stubserver.State.Movie;
import com.priberio.stubserver.State.User;

/**
 * movies/search?description= matches title, description and hashtags (case-insensitive, every word);
 * movies/search?hashtag= matches a hashtag (with or without '#'); users/search?username= matches username
 * or full name. All page with size/cursor.
 */
final class SearchRoutes {

    private SearchRoutes() {
    }

    static void register(StubServer s) {
        State st = s.state;
        s.route("GET", "/movies/search", r -> {
            User viewer = r.user();
            String hashtag = r.query("hashtag");
            String description = r.query("description");
            List<Movie> found = new ArrayList<>();
            for (Movie m : MoviesRoutes.newestFirst(st)) {
                if (!MoviesRoutes.visibleTo(st, m, viewer)) continue;
                if (hashtag != null ? hasTag(m, hashtag) : matches(m, description == null ? "" : description)) found.add(m);
            }
            return MoviesRoutes.page(st, r, found, viewer);
        });
        s.route("GET", "/users/search", r -> {
            String q = r.query("username");
            String needle = q == null ? "" : q.trim().toLowerCase(Locale.ROOT);
            List<User> found = new ArrayList<>();
            for (User u : st.users.values()) {
                if (!u.enabled || u.markDelete) continue;
                String name = (u.username + " " + (u.fullName == null ? "" : u.fullName)).toLowerCase(Locale.ROOT);
                if (name.contains(needle)) found.add(u);
            }
            return SubscriptionsRoutes.list(st, r, found);
        });
    }

    static boolean hasTag(Movie m, String tag) {
        String t = tag.trim().toLowerCase(Locale.ROOT);
        if (!t.startsWith("#")) t = "#" + t;
        for (String k : (m.keywords + " " + m.description).toLowerCase(Locale.ROOT).split("[\\s,]+")) {
            if (k.equals(t)) return true;
        }
        return false;
    }

    static boolean matches(Movie m, String query) {
        String text = (m.title + " " + m.description + " " + m.keywords).toLowerCase(Locale.ROOT);
        for (String word : query.trim().toLowerCase(Locale.ROOT).split("\\s+")) {
            if (!word.isEmpty() && !text.contains(word)) return false;
        }
        return true;
    }
}
