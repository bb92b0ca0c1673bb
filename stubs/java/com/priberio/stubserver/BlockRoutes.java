// Replacement of the app's backend server for runs and tests: blocked accounts.
package com.priberio.stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.priberio.stubserver.State.User;
import com.priberio.stubserver.StubServer.ApiError;

/**
 * accounts/blocked/: GET pages {id, userId, username, fullName, avatarUrl, created} (pageSize, cursor),
 * POST {userId} blocks (ends follows both ways; 409 when already blocked), DELETE accounts/blocked/{id}
 * unblocks by user id or block id (409 when not blocked).
 */
final class BlockRoutes {

    private BlockRoutes() {
    }

    static void register(StubServer s) {
        State st = s.state;
        Map<String, String> created = new LinkedHashMap<>();
        s.route("GET", "/accounts/blocked", r -> {
            User u = r.requireUser();
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, String> e : u.blocked.entrySet()) {
                User b = st.users.get(e.getValue());
                if (b == null) continue;
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("id", e.getKey());
                d.put("userId", b.id);
                d.put("username", b.username);
                d.put("fullName", b.fullName);
                d.put("avatarUrl", b.avatarUrl);
                d.put("created", created.get(e.getKey()));
                list.add(d);
            }
            java.util.Collections.reverse(list);
            return State.page(list, r.query("cursor"), r.intQuery("pageSize", 15));
        });
        s.route("POST", "/accounts/blocked", r -> {
            User u = r.requireUser();
            User target = st.requireUserById(AuthRoutes.string(r.json(), "userId"));
            if (u.id.equals(target.id)) throw new ApiError(422, "2010", "cannot block yourself");
            if (u.blocked.containsValue(target.id)) throw new ApiError(409, "2011", "already blocked");
            String id = "blk" + st.nextId();
            u.blocked.put(id, target.id);
            created.put(id, State.now());
            u.follows.remove(target.id);
            target.follows.remove(u.id);
            return null;
        });
        s.route("DELETE", "/accounts/blocked/{id}", r -> {
            User u = r.requireUser();
            String id = r.path("id");
            boolean removed = u.blocked.remove(id) != null || u.blocked.values().remove(id);
            if (!removed) throw new ApiError(409, "2012", "not blocked");
            return null;
        });
    }
}
