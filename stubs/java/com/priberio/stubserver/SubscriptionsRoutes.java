// Replacement of the app's backend server for runs and tests: follows and followers.
package com.priberio.stubserver;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.priberio.stubserver.State.User;
import com.priberio.stubserver.StubServer.ApiError;
import com.priberio.stubserver.StubServer.Req;

/**
 * users/follows/{id}: POST follows (409 when already followed), DELETE unfollows (409 when not followed),
 * GET gives {userId, isFollow}; PUT users/follows/ takes [{followStatus: 2 follow | 1 unfollow, userId}];
 * users/{id}/followers and users/{id}/follows page SubProfileDto lists.
 */
final class SubscriptionsRoutes {

    private SubscriptionsRoutes() {
    }

    static void register(StubServer s) {
        State st = s.state;
        s.route("PUT", "/users/follows", r -> {
            User u = r.requireUser();
            JsonElement body = r.json();
            if (!body.isJsonArray()) throw new ApiError(422, "0400", "body must be a JSON array");
            for (JsonElement e : body.getAsJsonArray()) {
                String id = AuthRoutes.string(e, "userId");
                String status = AuthRoutes.string(e, "followStatus");
                User target = st.requireUserById(id);
                if ("2".equals(status)) follow(st, u, target);
                else if ("1".equals(status)) u.follows.remove(target.id);
            }
            return null;
        });
        s.route("GET", "/users/follows/{channelId}", r -> {
            User u = r.requireUser();
            User target = st.requireUserById(r.path("channelId"));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("userId", target.id);
            d.put("isFollow", State.followStatus(u, target));
            return d;
        });
        s.route("POST", "/users/follows/{channelId}", r -> {
            User u = r.requireUser();
            User target = st.requireUserById(r.path("channelId"));
            if (u.follows.contains(target.id)) throw new ApiError(409, "2006", "already followed");
            follow(st, u, target);
            return null;
        });
        s.route("DELETE", "/users/follows/{channelId}", r -> {
            User u = r.requireUser();
            User target = st.requireUserById(r.path("channelId"));
            if (!u.follows.remove(target.id)) throw new ApiError(409, "2007", "not followed");
            return null;
        });
        s.route("GET", "/users/{userId}/followers", r -> list(st, r, st.followersOf(st.requireUserById(r.path("userId")).id)));
        s.route("GET", "/users/{userId}/follows", r -> {
            List<User> list = new ArrayList<>();
            for (String id : st.requireUserById(r.path("userId")).follows) {
                User f = st.users.get(id);
                if (f != null && f.enabled) list.add(f);
            }
            return list(st, r, list);
        });
    }

    private static void follow(State st, User u, User target) {
        if (u.id.equals(target.id)) throw new ApiError(422, "2008", "cannot follow yourself");
        if (target.blocked.containsValue(u.id) || u.blocked.containsValue(target.id)) {
            throw new ApiError(422, "2009", "blocked");
        }
        if (u.follows.add(target.id)) {
            NotificationsRoutes.notify(st, target.id, "New follower", u.username, u.username + " follows you", null, u.avatarUrl);
        }
    }

    /** SubProfilesDto page. */
    static Map<String, Object> list(State st, Req r, List<User> users) {
        User viewer = r.user();
        Map<String, Object> page = State.page(users, r.query("cursor"), r.intQuery("size", 15));
        List<Object> data = new ArrayList<>();
        for (Object o : (List<?>) page.get("data")) data.add(st.subProfile((User) o, viewer));
        page.put("data", data);
        return page;
    }
}
