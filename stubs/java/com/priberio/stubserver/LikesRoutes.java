// Replacement of the app's backend server for runs and tests: movie likes.
package com.priberio.stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

import com.priberio.stubserver.State.Movie;
import com.priberio.stubserver.State.User;

/** movies/likes/{movieId}: GET status, POST like, DELETE unlike; each answers LikeStatusDto. */
final class LikesRoutes {

    private LikesRoutes() {
    }

    static void register(StubServer s) {
        State st = s.state;
        s.route("GET", "/movies/likes/{movieId}", r -> status(st.requireMovie(r.path("movieId")), r.user()));
        s.route("POST", "/movies/likes/{movieId}", r -> {
            User u = r.requireUser();
            Movie m = st.requireMovie(r.path("movieId"));
            if (m.likes.add(u.id) && !m.authorId.equals(u.id)) {
                NotificationsRoutes.notify(st, m.authorId, "New like", m.title, u.username + " likes your movie", m.id, m.cover);
            }
            return status(m, u);
        });
        s.route("DELETE", "/movies/likes/{movieId}", r -> {
            User u = r.requireUser();
            Movie m = st.requireMovie(r.path("movieId"));
            m.likes.remove(u.id);
            return status(m, u);
        });
    }

    /** status: 0 unknown (not signed in), 1 liked, 2 not liked. */
    static Map<String, Object> status(Movie m, User viewer) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("movieId", m.id);
        d.put("status", viewer == null ? 0 : m.likes.contains(viewer.id) ? 1 : 2);
        d.put("likesCount", m.likes.size());
        return d;
    }
}
