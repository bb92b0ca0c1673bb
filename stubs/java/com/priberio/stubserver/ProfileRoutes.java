// Replacement of the app's backend server for runs and tests: own profile, other users' profiles, name checks.
package com.priberio.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.regex.Pattern;

import com.priberio.stubserver.State.User;
import com.priberio.stubserver.StubServer.ApiError;

final class ProfileRoutes {

    private static final Pattern NICKNAME = Pattern.compile("^[a-zA-Z0-9_\\-]{2,30}$");
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    private ProfileRoutes() {
    }

    static void register(StubServer s) {
        State st = s.state;
        s.route("GET", "/users/me", r -> {
            User u = r.requireUser();
            return st.profile(u, u);
        });
        s.route("PUT", "/users/me", r -> edit(st, r.requireUser(), r.json()));
        s.route("GET", "/users/username/generate", r -> {
            String name;
            do {
                name = "user" + (1000000 + Math.abs(st.token().hashCode() % 9000000));
            } while (st.findByUsername(name) != null);
            return Collections.singletonMap("username", name);
        });
        /* 200 when the value is still free (registration may go on), 409 when an account has it. */
        s.route("GET", "/users/exist", r -> {
            String username = r.query("username");
            String email = r.query("email");
            if (username != null && st.findByUsername(username) != null) throw new ApiError(409, "1003", "username already taken");
            if (email != null && st.findByEmail(email) != null) throw new ApiError(409, "1002", "e-mail already registered");
            return null;
        });
        s.route("GET", "/users/by/{id}", r -> st.profile(st.requireUserById(r.path("id")), r.user()));
    }

    /** ProfileChangeForm: only the keys sent are changed. */
    private static Object edit(State st, User u, JsonElement body) {
        if (!body.isJsonObject()) throw new ApiError(422, "1005", "invalid profile form");
        JsonObject o = body.getAsJsonObject();
        String username = AuthRoutes.string(o, "username");
        String email = AuthRoutes.string(o, "email");
        if (username != null) {
            if (!NICKNAME.matcher(username).matches()) throw new ApiError(422, "1005", "invalid username");
            User other = st.findByUsername(username);
            if (other != null && other != u) throw new ApiError(409, "1003", "username already taken");
        }
        if (email != null) {
            if (!EMAIL.matcher(email.trim()).matches()) throw new ApiError(422, "1005", "invalid e-mail");
            User other = st.findByEmail(email);
            if (other != null && other != u) throw new ApiError(409, "1002", "e-mail already registered");
        }
        if (username != null) u.username = username;
        if (email != null) u.email = email.trim().toLowerCase(java.util.Locale.ROOT);
        if (o.has("avatarUrl")) u.avatarUrl = AuthRoutes.string(o, "avatarUrl");
        if (o.has("bannerUrl")) u.bannerUrl = AuthRoutes.string(o, "bannerUrl");
        if (o.has("fullName")) u.fullName = AuthRoutes.string(o, "fullName");
        if (o.has("biography")) u.bio = AuthRoutes.string(o, "biography");
        if (o.has("siteUrl")) u.website = AuthRoutes.string(o, "siteUrl");
        u.lastUpdate = State.now();
        return st.profile(u, u);
    }
}
