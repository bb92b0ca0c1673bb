// Replacement of the app's backend server for runs and tests: accounts, sign-in, tokens, passwords, reset codes.
package com.priberio.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

import com.priberio.stubserver.State.User;
import com.priberio.stubserver.StubServer.ApiError;
import com.priberio.stubserver.StubServer.Req;

/**
 * Error codes (ErrorResponse.code, shown by the app as server.error.&lt;code&gt;):
 * 0001 unauthorized, 0002 refresh token invalid, 1001 wrong login or password, 1002 e-mail taken,
 * 1003 username taken, 1004 account not found, 1005 invalid form, 1006 wrong reset code,
 * 1007 wrong current password, 1008 captcha required (HTTP 429: only sign-in, the reset request and the
 * password change, whose screens can answer a captcha).
 * Wrong credentials answer 422, not 401/403, because the app's interceptor repeats a request after those.
 */
final class AuthRoutes {

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final Pattern NICKNAME = Pattern.compile("^[a-zA-Z0-9_\\-]{2,30}$");

    private AuthRoutes() {
    }

    static void register(StubServer s) {
        State st = s.state;
        s.route("POST", "/accounts/signin/vk", r -> externalSignIn(st, "vk", string(r.json(), "accessToken")));
        s.route("POST", "/accounts/signin/google", r -> externalSignIn(st, "google", string(r.json(), "oAuthToken")));
        s.route("POST", "/accounts/signin", r -> signIn(st, r));
        s.route("POST", "/accounts/token", r -> refresh(st, r));
        s.route("POST", "/accounts/signout", r -> signOut(st, r));
        s.route("PUT", "/accounts/activate/resend", r -> {
            r.requireUser();
            return null;
        });
        s.route("POST", "/accounts/password/match", r -> {
            User u = r.requireUser();
            if (!u.password.equals(string(r.json(), "oldPassword"))) throw new ApiError(422, "1007", "wrong password");
            return null;
        });
        s.route("POST", "/accounts/password/change", r -> changePassword(st, r));
        s.route("POST", "/accounts/password/reset/match", r -> matchResetCode(st, r));
        s.route("PUT", "/accounts/password/reset/resend", r -> resendReset(st, r));
        s.route("POST", "/accounts/password/reset", r -> startReset(st, r));
        s.route("POST", "/accounts", r -> registerAccount(st, r));
        s.route("DELETE", "/users/me", r -> {
            User u = r.requireUser();
            u.markDelete = true;
            u.lastUpdate = State.now();
            return Collections.emptyMap();
        });
        s.route("POST", "/users/me/restore", r -> {
            User u = r.requireUser();
            u.markDelete = false;
            u.lastUpdate = State.now();
            return Collections.emptyMap();
        });
    }

    static String string(JsonElement e, String name) {
        if (e == null || !e.isJsonObject()) return null;
        JsonObject o = e.getAsJsonObject();
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    static boolean validPassword(String p) {
        return p != null && p.length() >= 6 && p.length() <= 20;
    }

    private static Object registerAccount(State st, Req r) throws java.io.IOException {
        JsonElement b = r.json();
        String email = string(b, "email");
        String password = string(b, "password");
        String username = string(b, "username");
        if (email == null || !EMAIL.matcher(email.trim()).matches() || !validPassword(password)
            || username == null || !NICKNAME.matcher(username).matches()) {
            throw new ApiError(422, "1005", "invalid registration form");
        }
        if (st.findByEmail(email) != null) {
            throw new ApiError(409, "1002", "e-mail already registered");
        }
        if (st.findByUsername(username) != null) {
            throw new ApiError(409, "1003", "username already taken");
        }
        User u = st.addUser(email, username, password);
        return st.profile(u, u);
    }

    private static Object signIn(State st, Req r) throws java.io.IOException {
        JsonElement b = r.json();
        String login = string(b, "login");
        String password = string(b, "password");
        st.checkCaptcha(login);
        User u = st.findByLogin(login);
        if (u == null || !u.enabled) {
            st.failedAttempt(login);
            throw new ApiError(404, "1004", "account not found");
        }
        if (!u.password.equals(password)) {
            st.failedAttempt(login);
            throw new ApiError(422, "1001", "wrong login or password");
        }
        st.clearAttempts(login);
        return st.issueTokens(u);
    }

    /** VK/Google: the provider token stands for the person; the first sign-in creates the account. */
    private static Object externalSignIn(State st, String provider, String token) {
        if (token == null || token.isEmpty()) throw new ApiError(422, "1005", "token missing");
        String email = provider + "-" + Integer.toHexString(token.hashCode()) + "@users.local";
        User u = st.findByEmail(email);
        if (u == null) {
            u = st.addUser(email, provider + "_" + Integer.toHexString(token.hashCode()), st.token());
        }
        return st.issueTokens(u);
    }

    private static Object refresh(State st, Req r) throws java.io.IOException {
        String refresh = string(r.json(), "refreshToken");
        String userId = refresh == null ? null : st.refreshTokens.remove(refresh);
        User u = userId == null ? null : st.users.get(userId);
        if (u == null) throw new ApiError(401, "0002", "refresh token invalid");
        return st.issueTokens(u);
    }

    private static Object signOut(State st, Req r) {
        String auth = r.header("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            String userId = st.accessTokens.remove(auth.substring(7).trim());
            if (userId == null) throw new ApiError(401, "0001", "access token invalid or expired");
        }
        return null;
    }

    private static Object changePassword(State st, Req r) throws java.io.IOException {
        User u = r.requireUser();
        JsonElement b = r.json();
        String login = u.email != null ? u.email : u.username;
        st.checkCaptcha(login);
        if (!u.password.equals(string(b, "oldPassword"))) {
            st.failedAttempt(login);
            throw new ApiError(422, "1007", "wrong current password");
        }
        String newPassword = string(b, "newPassword");
        if (!validPassword(newPassword)) throw new ApiError(422, "1005", "invalid new password");
        st.clearAttempts(login);
        u.password = newPassword;
        u.lastUpdate = State.now();
        return null;
    }

    private static Object startReset(State st, Req r) throws java.io.IOException {
        String login = string(r.json(), "login");
        st.checkCaptcha(login);
        // Reset mails are counted, so repeated requests for one login need a captcha.
        st.resetRequest(login);
        User u = st.findByLogin(login);
        if (u == null || !u.enabled) throw new ApiError(404, "1004", "account not found");
        u.resetCode = newCode(st);
        st.lastReset.put(device(r), u.id);
        st.lastReset.put("", u.id);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("email", u.email);
        return out;
    }

    private static Object resendReset(State st, Req r) {
        String id = st.lastReset.getOrDefault(device(r), st.lastReset.get(""));
        User u = id == null ? null : st.users.get(id);
        if (u == null || u.resetCode == null) throw new ApiError(404, "1004", "no reset in progress");
        u.resetCode = newCode(st);
        return null;
    }

    /** A matching code resets the password to a new one that is "mailed" (see StubServer.mailedPassword). */
    private static Object matchResetCode(State st, Req r) throws java.io.IOException {
        JsonElement b = r.json();
        String login = string(b, "email");
        String code = string(b, "code");
        User u = st.findByLogin(login);
        if (u == null || u.resetCode == null || !u.resetCode.equals(code)) {
            throw new ApiError(422, "1006", "wrong reset code");
        }
        u.resetCode = null;
        u.mailedPassword = st.token().substring(0, 12);
        u.password = u.mailedPassword;
        st.dropTokensOf(u.id);
        return null;
    }

    private static String device(Req r) {
        String d = r.header("Device-Id");
        return d == null ? "" : d;
    }

    private static String newCode(State st) {
        return String.valueOf(100000 + Math.abs(st.token().hashCode() % 900000));
    }
}
