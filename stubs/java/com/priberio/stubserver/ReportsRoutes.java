// Replacement of the app's backend server for runs and tests: content and user reports.
package com.priberio.stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.priberio.stubserver.State.User;
import com.priberio.stubserver.StubServer.ApiError;

/**
 * POST /reports/ {subjectId, text, type, subjectType: 1 movie | 2 review | 3 user | 4 player} answers
 * ReportDto; a second report of the same subject by the same user answers 409. GET /reports/types?type=
 * lists {type, info}
 * of the reasons for that subject type (3 user, else content).
 */
final class ReportsRoutes {

    /** Content reasons (movie, review, player subjects): the codes the app sends. */
    private static final String[][] CONTENT_TYPES = {
        {"1", "Sexual content"}, {"2", "Violent or disturbing actions"}, {"3", "Harmful or dangerous actions"},
        {"6", "Spam and fakes"}, {"12", "Insults and threats"}, {"13", "Call to violence"},
        {"14", "Disclosure of personal information"}, {"15", "Copyright violation"}, {"16", "Disturbing for children"}};
    /** User reasons. */
    private static final String[][] USER_TYPES = {
        {"17", "Disturbing content"}, {"18", "Uses another person's name"}, {"19", "Disturbing profile information"},
        {"20", "Under age"}, {"15", "Copyright violation"}};

    private ReportsRoutes() {
    }

    private static boolean known(String[][] types, String type) {
        for (String[] t : types) if (t[0].equals(type)) return true;
        return false;
    }

    static void register(StubServer s) {
        State st = s.state;
        s.route("POST", "/reports", r -> {
            User u = r.requireUser();
            com.google.gson.JsonElement b = r.json();
            String subjectId = AuthRoutes.string(b, "subjectId");
            String subjectType = AuthRoutes.string(b, "subjectType");
            String type = AuthRoutes.string(b, "type");
            if (subjectId == null || type == null) throw new ApiError(422, "2014", "subjectId and type are required");
            if ("1".equals(subjectType) || "4".equals(subjectType)) st.requireMovie(subjectId);
            else if ("3".equals(subjectType)) st.requireUserById(subjectId);
            else if (!"2".equals(subjectType)) throw new ApiError(422, "2014", "unknown subjectType");
            if (!known("3".equals(subjectType) ? USER_TYPES : CONTENT_TYPES, type)) {
                throw new ApiError(422, "2014", "unknown report type for this subject");
            }
            for (Map<String, Object> old : st.reports) {
                if (old.get("userId").equals(u.id) && old.get("subjectId").equals(subjectId) && old.get("subjectType").equals(subjectType)) {
                    throw new ApiError(409, "2015", "already reported");
                }
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", String.valueOf(st.nextId()));
            d.put("userId", u.id);
            d.put("type", type);
            d.put("text", AuthRoutes.string(b, "text"));
            d.put("creationTime", State.now());
            d.put("subjectId", subjectId);
            d.put("subjectType", subjectType);
            d.put("status", "0");
            st.reports.add(d);
            return d;
        });
        s.route("GET", "/reports/types", r -> {
            List<Object> out = new ArrayList<>();
            for (String[] t : "3".equals(r.query("type")) ? USER_TYPES : CONTENT_TYPES) {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("type", t[0]);
                d.put("info", t[1]);
                out.add(d);
            }
            return out;
        });
    }
}
