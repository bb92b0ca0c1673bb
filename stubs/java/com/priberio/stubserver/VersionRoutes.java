// Replacement of the app's backend server for runs and tests: app version check.
package com.priberio.stubserver;

import java.util.Collections;

import com.priberio.stubserver.StubServer.ApiError;

/**
 * GET version/relevance judges the App-Version header the app sends (or a ?version=X.Y.Z query) and answers
 * {"relevance": "CURRENT" | "RECOMMENDED" | "FORCE_UPDATE" | "NOT_SUPPORTED"} against the policy in State
 * (StubServer.setVersionPolicy).
 */
final class VersionRoutes {

    private VersionRoutes() {
    }

    static void register(StubServer s) {
        State st = s.state;
        s.route("GET", "/version/relevance", r -> {
            String v = r.header("App-Version");
            if (v == null || v.isEmpty()) v = r.query("version");
            if (v == null || v.isEmpty()) throw new ApiError(422, "0400", "app version missing");
            return Collections.singletonMap("relevance", relevance(st, v));
        });
    }

    static String relevance(State st, String version) {
        if (compare(version, st.minSupportedVersion) < 0) return "NOT_SUPPORTED";
        if (compare(version, st.minRequiredVersion) < 0) return "FORCE_UPDATE";
        if (compare(version, st.latestVersion) < 0) return "RECOMMENDED";
        return "CURRENT";
    }

    /** Compares dotted versions part by part as numbers ("3.10" > "3.9"); a suffix like "-debug" is ignored. */
    static int compare(String a, String b) {
        String[] x = a.split("[^0-9.]", 2)[0].split("\\.");
        String[] y = b.split("[^0-9.]", 2)[0].split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }
}
