// Replacement of the app's backend server for runs and tests: captcha images and answers.
package com.priberio.stubserver;

import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import com.priberio.stubserver.StubServer.ApiError;

/**
 * GET accounts/captcha gives a PNG (base64) of 5 digits; POST accounts/captcha with the right text for a
 * login lifts that login's 429 lock. A wrong or unknown captcha answers 412 (the app then fetches a new one).
 */
final class CaptchaRoutes {

    /** Seven-segment masks for 0-9: bits a,b,c,d,e,f,g. */
    private static final int[] SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    private CaptchaRoutes() {
    }

    static void register(StubServer s) {
        State st = s.state;
        s.route("GET", "/accounts/captcha", r -> {
            String text = String.valueOf(10000 + Math.abs(st.token().hashCode() % 90000));
            String id = UUID.randomUUID().toString();
            st.captchas.put(id, text);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("captchaBase64", Base64.getEncoder().encodeToString(png(text)));
            out.put("id", id);
            return out;
        });
        s.route("POST", "/accounts/captcha", r -> {
            com.google.gson.JsonElement b = r.json();
            String id = AuthRoutes.string(b, "captchaId");
            String text = AuthRoutes.string(b, "captchaText");
            String login = AuthRoutes.string(b, "login");
            String expected = id == null ? null : st.captchas.remove(id);
            if (expected == null || !expected.equals(text == null ? null : text.trim())) {
                throw new ApiError(412, "1009", "invalid captcha");
            }
            st.clearAttempts(login);
            return null;
        });
    }

    /** Draws the digits as seven-segment glyphs (no fonts needed). */
    static byte[] png(String digits) {
        int w = 24, h = 40, pad = 8, t = 4, half = h / 2, ink = 0x404040;
        Png img = new Png(pad + digits.length() * (w + pad), h + 2 * pad, 0xFFFFFF);
        for (int i = 0; i < digits.length(); i++) {
            int m = SEGMENTS[digits.charAt(i) - '0'];
            int x = pad + i * (w + pad), y = pad;
            if ((m & 0x01) != 0) img.fillRect(x, y, w, t, ink);
            if ((m & 0x02) != 0) img.fillRect(x + w - t, y, t, half, ink);
            if ((m & 0x04) != 0) img.fillRect(x + w - t, y + half, t, half, ink);
            if ((m & 0x08) != 0) img.fillRect(x, y + h - t, w, t, ink);
            if ((m & 0x10) != 0) img.fillRect(x, y + half, t, half, ink);
            if ((m & 0x20) != 0) img.fillRect(x, y, t, half, ink);
            if ((m & 0x40) != 0) img.fillRect(x, y + half - t / 2, w, t, ink);
        }
        return img.encode();
    }
}
