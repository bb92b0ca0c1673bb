// Replacement of the app's backend server for runs and tests: purchase tokens, recorded purchases, validation.
package com.priberio.stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.priberio.stubserver.State.Purchase;
import com.priberio.stubserver.State.User;
import com.priberio.stubserver.StubServer.ApiError;

/**
 * PUT purchases/token issues a token for (user, product, movie); POST purchases/ records a store purchase
 * (transactionId + productId, and when a token is sent it must be one issued for that product); GET
 * purchases/ lists the user's purchases, purchases/status/movie/{id} gives [{productType, status: 1}] per
 * purchased product of the movie, purchases/validate?transactionId= answers 200 for a recorded one, else 404.
 */
final class PurchasesRoutes {

    private PurchasesRoutes() {
    }

    static void register(StubServer s) {
        State st = s.state;
        Map<String, Purchase> tokens = new LinkedHashMap<>();
        s.route("GET", "/purchases", r -> {
            User u = r.requireUser();
            List<Purchase> mine = new ArrayList<>();
            for (Purchase p : st.purchases) if (p.userId.equals(u.id)) mine.add(p);
            Map<String, Object> page = State.page(mine, r.query("cursor"), r.intQuery("size", 50));
            List<Object> data = new ArrayList<>();
            for (Object p : (List<?>) page.get("data")) data.add(dto((Purchase) p));
            page.put("data", data);
            return page;
        });
        s.route("GET", "/purchases/status/movie/{movieId}", r -> {
            User u = r.requireUser();
            List<Object> out = new ArrayList<>();
            for (Purchase p : st.purchases) {
                if (p.userId.equals(u.id) && r.path("movieId").equals(p.movieId)) {
                    Map<String, Object> status = new LinkedHashMap<>();
                    status.put("productType", p.productType);
                    status.put("status", 1);
                    out.add(status);
                }
            }
            return out;
        });
        s.route("GET", "/purchases/validate", r -> {
            User u = r.requireUser();
            String id = r.query("transactionId");
            for (Purchase p : st.purchases) if (p.userId.equals(u.id) && p.transactionId.equals(id)) return null;
            throw new ApiError(404, "3001", "purchase not found");
        });
        s.route("PUT", "/purchases/token", r -> {
            User u = r.requireUser();
            Purchase t = StubServer.GSON.fromJson(r.json(), Purchase.class);
            if (t == null || t.productId == null) throw new ApiError(422, "3002", "productId missing");
            t.userId = u.id;
            t.token = st.token();
            tokens.put(t.token, t);
            return Collections.singletonMap("token", t.token);
        });
        s.route("POST", "/purchases", r -> {
            User u = r.requireUser();
            Purchase p = StubServer.GSON.fromJson(r.json(), Purchase.class);
            if (p == null || p.transactionId == null || p.productId == null) {
                throw new ApiError(422, "3002", "transactionId and productId are required");
            }
            if (p.token != null) {
                Purchase issued = tokens.remove(p.token);
                if (issued == null || !issued.userId.equals(u.id) || !issued.productId.equals(p.productId)) {
                    throw new ApiError(422, "3003", "purchase token invalid");
                }
            }
            for (Purchase q : st.purchases) {
                if (q.transactionId.equals(p.transactionId)) throw new ApiError(409, "3004", "purchase already recorded");
            }
            p.id = st.nextId();
            p.userId = u.id;
            p.creationDate = State.now();
            p.lastUpdate = p.creationDate;
            if (p.productType == null) p.productType = "2";
            st.purchases.add(p);
            return dto(p);
        });
    }

    /** PurchaseDto. */
    static Map<String, Object> dto(Purchase p) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", p.id);
        d.put("transactionId", p.transactionId);
        d.put("creationDate", p.creationDate);
        d.put("lastUpdate", p.lastUpdate);
        d.put("productId", p.productId);
        d.put("productType", p.productType);
        d.put("movieId", p.movieId);
        return d;
    }
}
