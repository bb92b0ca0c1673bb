// Replacement of the app's backend server for runs and tests: its in-memory data (accounts, tokens, movies, ...).
package com.priberio.stubserver;

import com.google.gson.JsonElement;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

/** All server data; handlers run one at a time (the server locks this object around each). */
final class State {

    final StubServer server;
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> accessTokens = new HashMap<>();
    final Map<String, String> refreshTokens = new HashMap<>();
    final Map<String, Movie> movies = new LinkedHashMap<>();
    final Map<String, String> captchas = new HashMap<>();
    final Map<String, Integer> failedAttempts = new HashMap<>();
    final Set<String> captchaRequired = new LinkedHashSet<>();
    int captchaThreshold = 3;
    final List<JsonElement> metricsBatches = new ArrayList<>();
    final List<Purchase> purchases = new ArrayList<>();
    final List<Map<String, Object>> reports = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    final List<Map<String, Object>> notifications = new ArrayList<>();
    final List<Map<String, Object>> stories = new ArrayList<>();
    final Map<String, Project> projects = new LinkedHashMap<>();
    final Map<String, String> fcmTokens = new HashMap<>();
    /** Account of the last reset request per Device-Id ("" = any device), for the resend call that has no body. */
    final Map<String, String> lastReset = new HashMap<>();
    String minSupportedVersion = "1.0.0";
    String minRequiredVersion = "1.0.0";
    String latestVersion = "3.8.0";

    State(StubServer server) {
        this.server = server;
    }

    static final class User {
        String id;
        String email;
        String username;
        String password;
        String fullName = "";
        String bio;
        String website;
        String avatarUrl;
        String bannerUrl;
        String creationDate;
        String lastUpdate;
        boolean markDelete;
        boolean enabled = true;
        boolean verified;
        String role = "USER";
        String resetCode;
        String mailedPassword;
        final Set<String> follows = new LinkedHashSet<>();
        /** Blocked users: block entry id → blocked user id, in blocking order. */
        final Map<String, String> blocked = new LinkedHashMap<>();
    }

    static final class Movie {
        String id;
        String title;
        String description;
        String keywords = "";
        String authorId;
        String cover;
        String creationDate;
        String lastUpdate;
        int duration;
        int watchCount;
        int sharesCount;
        final Set<String> likes = new LinkedHashSet<>();
        final List<Review> reviews = new ArrayList<>();
        final int[] counters = new int[6];
        String manifestUrl;
        String manifestJson;
        String mediaJson;
    }

    static final class Review {
        int id;
        String movieId;
        String text;
        String creationDate;
        String userId;
    }

    static final class Project {
        int id;
        String ownerId;
        String description;
        int duration;
        String keywords;
        int status; // DraftState: 0 EDIT, 1 UPLOAD, 2 ERROR
        String updateTime;
        String cover = "";
        String coverVideoId;
        String textManifest;
    }

    static final class Purchase {
        int id;
        String userId;
        String transactionId;
        String creationDate;
        String lastUpdate;
        String productId;
        String productType;
        String movieId;
        String token;
    }

    // ------------------------------------------------------------ helpers

    /** The time now, in the form the app parses dates (UTC, to the second). */
    static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    synchronized int nextId() {
        return nextId++;
    }

    String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String base() {
        return server.url();
    }

    User addUser(String email, String username, String password) {
        User u = new User();
        u.id = UUID.randomUUID().toString();
        u.email = email == null ? null : email.trim().toLowerCase(Locale.ROOT);
        u.username = username;
        u.password = password;
        u.creationDate = now();
        u.lastUpdate = u.creationDate;
        users.put(u.id, u);
        return u;
    }

    /** By e-mail (case-insensitive) or username. */
    User findByLogin(String login) {
        if (login == null) return null;
        String l = login.trim();
        for (User u : users.values()) {
            if ((u.email != null && u.email.equalsIgnoreCase(l)) || l.equals(u.username)) return u;
        }
        return null;
    }

    User findByUsername(String username) {
        for (User u : users.values()) if (u.username != null && u.username.equalsIgnoreCase(username)) return u;
        return null;
    }

    User findByEmail(String email) {
        for (User u : users.values()) if (u.email != null && u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    /** Issues a fresh access/refresh pair in the TokenDto shape. */
    Map<String, Object> issueTokens(User u) {
        String access = token();
        String refresh = token();
        accessTokens.put(access, u.id);
        refreshTokens.put(refresh, u.id);
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("accessToken", access);
        dto.put("refreshToken", refresh);
        dto.put("sub", u.id);
        dto.put("uid", u.id);
        return dto;
    }

    User userForAccessToken(String token) {
        String id = accessTokens.get(token);
        return id == null ? null : users.get(id);
    }

    void expireAccessTokens() {
        accessTokens.clear();
    }

    void dropTokensOf(String userId) {
        accessTokens.values().removeIf(userId::equals);
        refreshTokens.values().removeIf(userId::equals);
    }

    // ------------------------------------------------------------ captcha bookkeeping

    /** The key failed attempts are counted under: the account when the login names one, else the login text. */
    String attemptKey(String login) {
        User u = findByLogin(login);
        return u != null ? "user:" + u.id : "login:" + (login == null ? "" : login.trim().toLowerCase(Locale.ROOT));
    }

    /** Answers 429 while this login must first pass a captcha. */
    void checkCaptcha(String login) {
        if (captchaRequired.contains(attemptKey(login))) {
            throw new StubServer.ApiError(429, "1008", "too many attempts, captcha required");
        }
    }

    /** Counts a failed attempt; at the threshold the login needs a captcha. */
    void failedAttempt(String login) {
        count(login, "");
    }

    /** Counts a password-reset mail request (counted apart from failures, same threshold). */
    void resetRequest(String login) {
        count(login, "reset|");
    }

    private void count(String login, String kind) {
        String key = attemptKey(login);
        int n = failedAttempts.merge(kind + key, 1, Integer::sum);
        if (n >= captchaThreshold) captchaRequired.add(key);
    }

    void clearAttempts(String login) {
        String key = attemptKey(login);
        failedAttempts.remove(key);
        failedAttempts.remove("reset|" + key);
        captchaRequired.remove(key);
    }

    // ------------------------------------------------------------ JSON shapes

    /** ProfileDto as seen by viewer (null when not signed in). */
    Map<String, Object> profile(User u, User viewer) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", u.id);
        p.put("creationDate", u.creationDate);
        p.put("lastUpdate", u.lastUpdate);
        if (viewer != null && viewer.id.equals(u.id)) p.put("email", u.email);
        p.put("avatarUrl", u.avatarUrl);
        p.put("bannerUrl", u.bannerUrl);
        p.put("username", u.username);
        p.put("fullName", u.fullName);
        p.put("biography", u.bio);
        p.put("siteUrl", u.website);
        p.put("markDelete", u.markDelete);
        p.put("enabled", u.enabled);
        p.put("role", u.role);
        p.put("locked", false);
        p.put("countFollows", u.follows.size());
        p.put("countFollowers", followersOf(u.id).size());
        p.put("isFollow", followStatus(viewer, u));
        p.put("blockStatus", viewer != null && viewer.blocked.containsValue(u.id) ? 1 : 0);
        p.put("isVerified", u.verified);
        return p;
    }

    /** SubProfileDto. */
    Map<String, Object> subProfile(User u, User viewer) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", u.id);
        p.put("username", u.username);
        p.put("fullName", u.fullName);
        p.put("avatarUrl", u.avatarUrl);
        p.put("isVerified", u.verified);
        p.put("isFollow", followStatus(viewer, u));
        return p;
    }

    /** FollowStatus: 0 unknown (no viewer), 1 not followed, 2 followed. */
    static int followStatus(User viewer, User u) {
        if (viewer == null) return 0;
        return viewer.follows.contains(u.id) ? 2 : 1;
    }

    List<User> followersOf(String userId) {
        List<User> out = new ArrayList<>();
        for (User u : users.values()) if (u.follows.contains(userId)) out.add(u);
        return out;
    }

    User requireUserById(String id) {
        User u = users.get(id);
        if (u == null || !u.enabled) throw new StubServer.ApiError(404, "2002", "user not found");
        return u;
    }

    Movie requireMovie(String id) {
        Movie m = movies.get(id);
        if (m == null) throw new StubServer.ApiError(404, "2001", "movie not found");
        return m;
    }

    /** A page of a list: cursor is the start index; paging.after is null on the last page. */
    static Map<String, Object> page(List<?> items, String cursor, int size) {
        int start = 0;
        if (cursor != null && !cursor.isEmpty()) {
            try {
                start = Math.max(0, Integer.parseInt(cursor));
            } catch (NumberFormatException e) {
                throw new StubServer.ApiError(400, "0400", "bad cursor");
            }
        }
        if (size <= 0) size = 15;
        int end = Math.min(items.size(), start + size);
        Map<String, Object> paging = new LinkedHashMap<>();
        paging.put("after", end < items.size() ? String.valueOf(end) : null);
        paging.put("before", start > 0 ? String.valueOf(Math.max(0, start - size)) : null);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("data", start >= items.size() ? new ArrayList<>() : new ArrayList<>(items.subList(start, end)));
        out.put("paging", paging);
        return out;
    }

    void seed() {
        MoviesRoutes.seed(this);
        NotificationsRoutes.seed(this);
    }
}
