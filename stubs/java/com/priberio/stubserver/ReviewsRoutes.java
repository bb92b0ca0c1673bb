// Replacement of the app's backend server for runs and tests: movie reviews (comments).
package com.priberio.stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.priberio.stubserver.State.Movie;
import com.priberio.stubserver.State.Review;
import com.priberio.stubserver.State.User;
import com.priberio.stubserver.StubServer.ApiError;

/** movies/reviews/{id}: GET pages newest first, POST {text} adds; api/{id}/reviews/{rid}: PUT edits, DELETE removes (own only). */
final class ReviewsRoutes {

    private ReviewsRoutes() {
    }

    static void register(StubServer s) {
        State st = s.state;
        s.route("GET", "/movies/reviews/{id}", r -> {
            Movie m = st.requireMovie(r.path("id"));
            r.user();
            List<Review> list = new ArrayList<>(m.reviews);
            Collections.reverse(list);
            Map<String, Object> page = State.page(list, r.query("cursor"), r.intQuery("size", 15));
            List<Object> data = new ArrayList<>();
            for (Object o : (List<?>) page.get("data")) data.add(dto(st, (Review) o));
            page.put("data", data);
            return page;
        });
        s.route("POST", "/movies/reviews/{id}", r -> {
            User u = r.requireUser();
            Movie m = st.requireMovie(r.path("id"));
            String text = text(r.json());
            Review rv = new Review();
            rv.id = st.nextId();
            rv.movieId = m.id;
            rv.text = text;
            rv.creationDate = State.now();
            rv.userId = u.id;
            m.reviews.add(rv);
            if (!m.authorId.equals(u.id)) {
                NotificationsRoutes.notify(st, m.authorId, "New comment", m.title, u.username + ": " + text, m.id, m.cover);
            }
            return dto(st, rv);
        });
        s.route("PUT", "/api/{id}/reviews/{rid}", r -> {
            Review rv = own(st, r.requireUser(), r.path("id"), r.path("rid"));
            rv.text = text(r.json());
            return dto(st, rv);
        });
        s.route("DELETE", "/api/{id}/reviews/{rid}", r -> {
            Review rv = own(st, r.requireUser(), r.path("id"), r.path("rid"));
            st.requireMovie(rv.movieId).reviews.remove(rv);
            return null;
        });
    }

    private static String text(com.google.gson.JsonElement body) {
        String text = AuthRoutes.string(body, "text");
        if (text == null || text.trim().isEmpty()) throw new ApiError(422, "2003", "review text is empty");
        return text.trim();
    }

    private static Review own(State st, User u, String movieId, String reviewId) {
        for (Review rv : st.requireMovie(movieId).reviews) {
            if (String.valueOf(rv.id).equals(reviewId)) {
                if (!rv.userId.equals(u.id)) throw new ApiError(403, "2004", "not your review");
                return rv;
            }
        }
        throw new ApiError(404, "2005", "review not found");
    }

    /** ReviewDto / Review. */
    static Map<String, Object> dto(State st, Review rv) {
        User author = st.users.get(rv.userId);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", rv.id);
        d.put("movieId", rv.movieId);
        d.put("text", rv.text);
        d.put("creationDate", rv.creationDate);
        d.put("userId", rv.userId);
        d.put("avatarUrl", author == null ? null : author.avatarUrl);
        d.put("username", author == null ? "" : author.username);
        return d;
    }
}
