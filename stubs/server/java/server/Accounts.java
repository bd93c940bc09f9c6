// Stand-in identity server: users, passwords, OTPs, tokens, profiles and the kids-mode PIN.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static server.StubServer.*;

/*
 * Shapes chosen for models missing from the tree (keys = the property names the callers read):
 *  SVCommonResponseModel {data: SVAuthenticateUserModel}; data = {uId, email, mobile, countryCode, firstName, lastName,
 *    profileName, gender, birthDate, age, languages, isFirstLogin, isTemporaryPassword, isPasswordChangeable,
 *    maskedIdentity, ks, kToken, kTokenId, tncVersion, tncAcceptTime, authToken{accessToken, refreshToken, expirationTime}}
 *  SVGetProfileResponseModel / SVUpdateProfileResponseModel {data: the same user fields + subTitle, kidSafeMode, accountId}
 *  SVKidSafeModeModel {deviceId, pin, status, contentRestriction, recovery{mobile, countryCode}}
 *  SVCheckUserModel {isExist}; SVVerifyOTPResponseModel {isVerified}; SVVerifyOTPForgotPassResModel {isVerified, token}
 *  SVResendOTPResponseModel / SVForgotPasswordResponseModel {message, otpSent}
 *  SVRefreshTokenResponse {accessToken, refreshToken, expiresIn}; SVJWTTokenResponseModel {accessToken}
 * Request fields are looked up at any depth of the body, so the wrappers of the missing request models don't matter.
 * Error codes: 1801 unknown user, 1803 already registered, 1902 wrong password, 1924 wrong OTP, 1925 no/expired OTP,
 *  1898 access token expired, 1899 access token invalid, 1929 refresh token invalid/expired (HTTP 400/401).
 * Tokens: header accessToken (also voottoken); refresh: header or query refreshAccessToken; reset: header forgotPasswordToken.
 */
final class Accounts {
    static final class User {
        String uid, email, mobile, countryCode, salt, hash, accountId;
        JsonObject profile = new JsonObject();
        JsonObject sub;
        final java.util.List<JsonObject> transactions = new java.util.concurrent.CopyOnWriteArrayList<>();
        boolean firstLogin = true, walletLinked;
    }

    static final class Tok { final String uid; volatile long expires; Tok(String u, long e) { uid = u; expires = e; } }

    static final Map<String, User> users = new ConcurrentHashMap<>();
    static final Map<String, Tok> access = new ConcurrentHashMap<>(), refresh = new ConcurrentHashMap<>(), resets = new ConcurrentHashMap<>();
    static final Map<String, String> otps = new ConcurrentHashMap<>(), issued = new ConcurrentHashMap<>();
    static final long ACCESS_TTL = Long.getLong("stub.accessTtl", 3600) * 1000, REFRESH_TTL = Long.getLong("stub.refreshTtl", 30 * 86400) * 1000;

    static void routes(StubServer s) {
        if (users.isEmpty()) data.getAsJsonArray("users").forEach(e -> seed(e.getAsJsonObject()));
        String id = "/(?:identity/)?";
        s.on("POST", id + "login", Accounts::login);
        s.on("POST", id + "(?:sign-up|)", Accounts::signUp);
        s.on("POST", id + "check-email", r -> json(o("isExist", byLogin(r.f("email"), null) != null)));
        s.on("POST", id + "checkUser", Accounts::checkUser);
        s.on("POST", id + "resendotp", r -> { otp(target(r)); return json(o("message", "OTP sent", "otpSent", true)); });
        s.on("POST", id + "verifyOtp", r -> { checkOtp(r, target(r)); return json(o("isVerified", true)); });
        s.on("POST", id + "forgot-password", Accounts::forgot);
        s.on("POST", id + "verifyOtpForgotPassword", Accounts::verifyForgot);
        s.on("POST", id + "resetPasswordWithLogin", Accounts::reset);
        s.on("POST", id + "password-change", r -> { setPassword(auth(r), r.f("password")); return json(o("message", "Password updated")); });
        s.on("POST", id + "changePasswordWithLogin", Accounts::change);
        s.on("GET", id + "get-profile", r -> json(o("data", profile(auth(r)))));
        s.on("POST", id + "(?:update-profile|update-account)", Accounts::update);
        s.on("POST", id + "auths/tokens", Accounts::pinRecovery);
        s.on("POST", id + "refresh-ks", r -> { User u = auth(r); return json(o("ks", token(16), "kUserId", u.uid, "kTokenId", token(4), "kToken", token(16),
                "createdAt", now() / 1000, "expiresAt", (now() + ACCESS_TTL) / 1000)); });
        s.on("GET", id + "refresh-access-token", Accounts::refreshToken);
        s.on("GET", id + "getAuthKey", r -> json(o("accessToken", "jwt." + auth(r).uid + "." + token(12))));
    }

    static String lastOtp(String who) { return issued.get(who); }

    static void expireAll() { access.values().forEach(t -> t.expires = 0); }

    static long now() { return System.currentTimeMillis(); }

    /** The signed-in user of an authenticated call; throws the app's token errors otherwise. */
    static User auth(Req r) {
        String t = r.h("accessToken") != null ? r.h("accessToken") : r.h("voottoken");
        Tok k = t == null ? null : access.get(t);
        if (k == null || users.get(k.uid) == null) throw fail(401, 1899, "Access token is invalid");
        if (k.expires < now()) throw fail(401, 1898, "Access token has expired");
        return users.get(k.uid);
    }

    static User byLogin(String email, String mobile) {
        for (User u : users.values())
            if (email != null && email.equalsIgnoreCase(u.email) || mobile != null && mobile.equals(u.mobile)) return u;
        return null;
    }

    private static void seed(JsonObject j) {
        User u = create(str(j, "email"), str(j, "mobile"), str(j, "countryCode"), str(j, "password"));
        u.profile.addProperty("firstName", str(j, "firstName"));
        u.profile.addProperty("lastName", str(j, "lastName"));
        u.profile.add("profileName", u.profile.get("firstName"));
        u.profile.addProperty("gender", str(j, "gender"));
        if (j.has("tncVersion")) u.profile.addProperty("tncVersion", str(j, "tncVersion")); // the terms version this account accepted last
        if (j.has("subscription")) Billing.seedLapsed(u, j.getAsJsonObject("subscription"));
    }

    private static User create(String email, String mobile, String cc, String password) {
        User u = new User();
        u.uid = token(8);
        u.accountId = String.valueOf(100000 + RND.nextInt(900000));
        u.email = email;
        u.mobile = mobile;
        u.countryCode = cc;
        setPassword(u, password);
        users.put(u.uid, u);
        return u;
    }

    static void setPassword(User u, String password) {
        if (password == null || password.isEmpty()) throw fail(400, 1802, "Password is required");
        u.salt = token(8);
        u.hash = hash(u.salt, password);
    }

    private static String hash(String salt, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void checkPassword(User u, String password) {
        if (password == null || !hash(u.salt, password).equals(u.hash)) throw fail(401, 1902, "Incorrect password");
    }

    private static Res login(Req r) {
        String type = r.f("type");
        if ("google".equals(type) || "facebook".equals(type) || "apple".equals(type)) {
            // Social sign-in: the provider's token stands for the account (one per provider and token).
            if (r.f("token") == null || r.f("token").isEmpty()) throw fail(400, 1801, "Token is required");
            // No token is checked with Google, Facebook or Apple. Any non-empty token is mapped to
            // a made-up address. The same type and token pair returns the same account, while a
            // new pair creates one with a random password.
            String email = type + "." + r.f("token") + "@social.example";
            User s = byLogin(email, null);
            return session(s != null ? s : create(email, null, null, token(8)));
        }
        User u = byLogin(r.f("email"), r.f("mobile"));
        if (u == null) throw fail(400, 1801, "User does not exist");
        checkPassword(u, r.f("password"));
        return session(u);
    }

    private static Res signUp(Req r) {
        String email = r.f("email"), mobile = r.f("mobile");
        if (email == null && mobile == null) throw fail(400, 1801, "Email or mobile is required");
        if (byLogin(email, mobile) != null) throw fail(400, 1803, "User already exists");
        User u = create(email, mobile, r.f("countryCode"), r.f("password"));
        merge(u, r.body);
        if (!u.profile.has("profileName") && u.profile.has("firstName")) u.profile.add("profileName", u.profile.get("firstName")); // the name typed at sign-up names the profile
        return session(u);
    }

    /** A new access/refresh token pair and the login answer {data: user}. */
    static Res session(User u) {
        String at = token(24), rt = token(24);
        long exp = now() + ACCESS_TTL;
        access.put(at, new Tok(u.uid, exp));
        refresh.put(rt, new Tok(u.uid, now() + REFRESH_TTL));
        JsonObject d = profile(u);
        d.add("authToken", o("accessToken", at, "refreshToken", rt, "expirationTime", exp));
        d.addProperty("accesstoken", at);
        d.addProperty("refreshToken", rt);
        d.addProperty("expires_in", String.valueOf(ACCESS_TTL / 1000));
        d.addProperty("ks", token(16));
        d.addProperty("kToken", token(16));
        d.addProperty("kTokenId", token(4));
        d.addProperty("isFirstLogin", u.firstLogin);
        u.firstLogin = false;
        return json(o("data", d));
    }

    static JsonObject profile(User u) {
        JsonObject d = u.profile.deepCopy();
        d.addProperty("uId", u.uid);
        d.addProperty("accountId", u.accountId);
        d.addProperty("email", u.email);
        d.addProperty("mobile", u.mobile);
        d.addProperty("countryCode", u.countryCode);
        d.addProperty("isTemporaryPassword", false);
        d.addProperty("isPasswordChangeable", true);
        String id = u.email != null ? u.email : u.mobile;
        d.addProperty("maskedIdentity", id == null ? "" : id.charAt(0) + "****" + id.substring(Math.max(1, id.length() - 3)));
        if (!d.has("subTitle")) d.addProperty("subTitle", "active".equals(Billing.status(u)) ? "Premium member" : "Free member");
        return d;
    }

    private static void merge(User u, JsonObject body) {
        if (body.has("data") && body.get("data").isJsonObject()) merge(u, body.getAsJsonObject("data")); // the app's sign-up nests the profile
        for (String f : new String[]{"firstName", "lastName", "profileName", "birthDate", "gender", "languages", "tncVersion", "tncAcceptTime"})
            for (String k : new String[]{f, f.toLowerCase()}) if (body.has(k) && !body.get(k).isJsonNull()) u.profile.add(f, body.get(k));
        JsonElement ksm = body.get("kidSafeMode");
        if (ksm != null && ksm.isJsonObject()) {
            JsonObject cur = u.profile.has("kidSafeMode") ? u.profile.getAsJsonObject("kidSafeMode") : new JsonObject();
            ksm.getAsJsonObject().entrySet().forEach(e -> { if (!e.getValue().isJsonNull()) cur.add(e.getKey(), e.getValue()); });
            u.profile.add("kidSafeMode", cur);
        }
    }

    private static Res update(Req r) {
        User u = auth(r);
        String email = str(r.body, "email"), mobile = str(r.body, "mobile");
        if (email != null) u.email = email;
        if (mobile != null) { u.mobile = mobile; u.countryCode = str(r.body, "countryCode"); }
        if (str(r.body, "password") != null) setPassword(u, str(r.body, "password"));
        merge(u, r.body);
        return json(o("data", profile(u), "message", "Profile updated"));
    }

    private static Res pinRecovery(Req r) {
        User u = auth(r);
        JsonObject ksm = u.profile.has("kidSafeMode") ? u.profile.getAsJsonObject("kidSafeMode") : null;
        JsonElement to = r.fe("mobile") != null ? r.fe("mobile") : find(ksm, "mobile");
        if (ksm == null || str(ksm, "pin") == null) throw fail(400, 1941, "No PIN is set");
        // The PIN is only printed to the server's console; nothing is sent to the recovery mobile
        // or email, although the answer says "PIN sent".
        System.out.println("KSM PIN for " + (to != null ? to.getAsString() : u.email) + ": " + str(ksm, "pin"));
        return json(o("data", profile(u), "message", "PIN sent"));
    }

    private static String target(Req r) {
        String t = r.f("mobile") != null ? r.f("mobile") : r.f("email");
        if (t == null) throw fail(400, 1801, "Mobile or email is required");
        return t;
    }

    static String otp(String who) {
        String code = String.format("%04d", RND.nextInt(10_000)); // the app enters four digits
        otps.put(who, code);
        issued.put(who, code);
        // OTPs are never delivered by SMS or email; a tester reads the code from the console or
        // through lastOtp. lastOtp reads the issued map, which keeps a code even after checkOtp
        // has removed it from otps.
        System.out.println("OTP for " + who + ": " + code);
        return code;
    }

    private static void checkOtp(Req r, String who) {
        String want = otps.get(who);
        if (want == null) throw fail(400, 1925, "OTP has expired, request a new one");
        if (!want.equals(r.f("otp"))) throw fail(400, 1924, "Invalid OTP");
        otps.remove(who);
    }

    private static Res checkUser(Req r) {
        boolean mobile = "mobile".equals(r.f("type")) || r.f("mobile") != null;
        User u = byLogin(mobile ? null : r.f("email"), mobile ? r.f("mobile") : null);
        if (mobile) otp(r.f("mobile"));
        return json(o("isExist", u != null, "otpSent", mobile));
    }

    private static Res forgot(Req r) {
        String who = target(r);
        if (byLogin(r.f("email"), r.f("mobile")) == null) throw fail(400, 1801, "User does not exist");
        otp(who);
        return json(o("message", "OTP sent", "otpSent", true));
    }

    private static Res verifyForgot(Req r) {
        String who = target(r);
        checkOtp(r, who);
        User u = byLogin(r.f("email"), r.f("mobile"));
        if (u == null) throw fail(400, 1801, "User does not exist");
        String t = token(16);
        resets.put(t, new Tok(u.uid, now() + 15 * 60_000));
        return json(o("isVerified", true, "token", t));
    }

    private static Res reset(Req r) {
        String h = r.h("forgotPasswordToken");
        Tok t = h == null ? null : resets.remove(h);
        if (t == null || t.expires < now()) throw fail(401, 1899, "Reset token is invalid or expired");
        User u = users.get(t.uid);
        setPassword(u, r.f("password"));
        return session(u);
    }

    private static Res change(Req r) {
        User u = auth(r);
        String old = r.f("oldPassword") != null ? r.f("oldPassword") : r.f("currentPassword");
        checkPassword(u, old);
        setPassword(u, r.f("newPassword") != null ? r.f("newPassword") : r.f("password"));
        return session(u);
    }

    private static Res refreshToken(Req r) {
        String t = r.h("refreshAccessToken") != null ? r.h("refreshAccessToken") : r.q.getOrDefault("refreshAccessToken", r.h("accessToken"));
        Tok k = t == null ? null : refresh.get(t);
        if (k == null || k.expires < now() || users.get(k.uid) == null) throw fail(401, 1929, "Refresh token is invalid or expired");
        String at = token(24);
        access.put(at, new Tok(k.uid, now() + ACCESS_TTL));
        return json(o("accessToken", at, "refreshToken", t, "expiresIn", ACCESS_TTL / 1000));
    }
}
