// Replacement of the app's backend server for runs and tests: receives metrics batches.
package com.priberio.stubserver;

import com.google.gson.JsonElement;

import com.priberio.stubserver.StubServer.ApiError;

/** POST metrics/ with a JSON array of MetricsModel; batches are kept for tests (StubServer.receivedMetrics). */
final class MetricsRoutes {

    private MetricsRoutes() {
    }

    static void register(StubServer s) {
        State st = s.state;
        s.route("POST", "/metrics", r -> {
            JsonElement batch = r.json();
            if (!batch.isJsonArray()) throw new ApiError(422, "0400", "metrics body must be a JSON array");
            st.metricsBatches.add(batch);
            return null;
        });
    }
}
