// Replacement of the app's backend server: sign-in by one-time password, tokens, the profile and its edits, favourites, devices, push tokens and contact-us.
package com.belnoro.stubserver;

import static com.belnoro.stubserver.Api.bool;
import static com.belnoro.stubserver.Api.num;
import static com.belnoro.stubserver.Api.str;

import com.belnoro.stubserver.Api.HttpError;
import com.belnoro.stubserver.Api.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.util.Set;

final class Users {

    private Users() {
    }

    static void register(Api a) {
        a.on("POST", "challenges", (api, r) -> challenge(api, r));
        a.on("POST", "challenge_verifications", (api, r) -> verifyPhone(api, r));
        a.on("GET", "verify-challenge", (api, r) -> verifyContact(api, r));
        a.on("POST", "tokens", (api, r) -> tokens(api, r));
        a.on("POST", "users", (api, r) -> signUp(api, r));
        a.on("GET", "users/me", (api, r) -> dto(api, api.requireUser(r)));
        a.on("PUT", "users/(\\d+)", (api, r) -> update(api, r));
        a.on("PUT", "users/(\\d+)/password", (api, r) -> password(api, r));
        a.on("PUT", "users/(\\d+)/photo", (api, r) -> photo(api, r));
        a.on("PUT", "users/(\\d+)/city", (api, r) -> city(api, r));
        a.on("GET", "users/(\\d+)/friends", (api, r) -> friends(api, r));
        a.on("POST", "users/(\\d+)/devices", (api, r) -> device(api, r));
        a.on("PUT", "users/(\\d+)/mark_for_delete", (api, r) -> delete(api, r));
        a.on("POST", "users/password_reset_requests", (api, r) -> resetRequest(api, r));
        a.on("POST", "users/password_resets", (api, r) -> reset(api, r));
        a.on("POST", "push_tokens", (api, r) -> pushToken(api, r, true));
        a.on("DELETE", "push_tokens", (api, r) -> pushToken(api, r, false));
        a.on("POST", "contact_us", (api, r) -> contactUs(api, r));
        a.on("GET", "users/(\\d+)/favorite_restaurants", (api, r) -> favourites(api, r));
        a.on("PUT", "users/(\\d+)/favorite_restaurant_ids/(\\d+)", (api, r) -> favourite(api, r, true));
        a.on("DELETE", "users/(\\d+)/favorite_restaurant_ids/(\\d+)", (api, r) -> favourite(api, r, false));
    }

    static JsonObject byEmail(Api api, String email) {
        for (JsonObject u : api.db().all("users")) {
            if (email != null && email.equalsIgnoreCase(str(u, "email")) && !bool(u, "deleted")) {
                return u;
            }
        }
        return null;
    }

    static JsonObject byPhone(Api api, String phone) {
        for (JsonObject u : api.db().all("users")) {
            if (phone != null && !digits(phone).isEmpty() && national(api, phone).equals(national(api, str(u, "phoneNumber"))) && !bool(u, "deleted")) {
                return u;
            }
        }
        return null;
    }

    /** The number without its country's calling code (when it starts with +) and without the trunk 0: +66 81..., 081... and 81... are one number. */
    static String national(Api api, String phone) {
        String d = digits(phone);
        if (phone != null && phone.trim().startsWith("+")) {
            for (JsonObject c : api.db().all("countries")) {
                String code = digits(str(c, "phoneCode"));
                if (!code.isEmpty() && d.startsWith(code)) {
                    d = d.substring(code.length());
                    break;
                }
            }
        }
        return d.replaceFirst("^0+", "");
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    /** The phone number or e-mail a challenge is for, under whichever key the body uses. */
    static String contact(JsonObject body) {
        if (str(body, "event") != null && str(body, "data") != null) {
            return "email".equals(str(body, "event")) ? str(body, "data").toLowerCase() : digits(str(body, "data"));
        }
        for (String k : new String[] {"contact", "phoneNumber", "phone_number", "phone", "email"}) {
            if (str(body, k) != null) {
                return k.startsWith("phone") ? digits(str(body, k)) : str(body, k).toLowerCase();
            }
        }
        throw new HttpError(400, "no contact in the challenge");
    }

    /** Makes a one-time code for the contact; it is written to the server's log, where a real server would send it. */
    static JsonObject challenge(Api api, Req r) {
        String contact = contact(r.json());
        String code = api.newDigits(4);
        api.challenges().put(contact, code);
        System.out.println("[stub-backend] one-time code for " + contact + ": " + code);
        JsonObject o = new JsonObject();
        o.addProperty("contact", contact);
        o.addProperty("expiresIn", 300);
        o.addProperty("codeLength", 4);
        return o;
    }

    static Object verifyChallenge(Api api, String contact, String code) {
        if (code == null || !code.equals(api.challenges().get(contact))) {
            throw new HttpError(422, "The code is wrong or has expired.");
        }
        return new JsonObject();
    }

    /** A signed-in user's code for a phone: the code verifies the phone, and the user's number once it is that phone. */
    static Object verifyPhone(Api api, Req r) {
        JsonObject body = r.json();
        String contact = contact(body);
        verifyChallenge(api, contact, str(body, "code") != null ? str(body, "code") : str(body, "otp"));
        api.challenges().remove(contact);
        JsonObject u = api.currentUser(r);
        if (u != null && contact.equals(digits(str(u, "phoneNumber")))) {
            u.addProperty("phoneNumberVerified", true);
        }
        return new JsonObject();
    }

    static Object verifyContact(Api api, Req r) {
        String contact = "email".equalsIgnoreCase(r.q("contactType")) ? r.q("contact").toLowerCase() : digits(r.q("contact"));
        verifyChallenge(api, contact, r.q("code"));
        api.challenges().remove(contact);
        JsonObject u = "email".equalsIgnoreCase(r.q("contactType")) ? byEmail(api, contact) : byPhone(api, contact);
        if (u != null) {
            u.addProperty("email".equalsIgnoreCase(r.q("contactType")) ? "emailVerified" : "phoneNumberVerified", true);
        }
        return null;
    }

    /** Trades a phone number and its one-time code (or an e-mail and its password) for tokens; an unknown number gets a new user. */
    static JsonObject tokens(Api api, Req r) {
        JsonObject req = r.json();
        String grant = str(req, "grant_type");
        if ("password".equals(grant)) {
            // The e-mail sign-in (Firebase Authentication's part in the real system): the user's e-mail and password.
            JsonObject u = byEmail(api, str(req, "email"));
            if (u == null || str(u, "password") == null || !str(u, "password").equals(str(req, "password"))) {
                throw new HttpError(401, "wrong e-mail or password");
            }
            return tokenFor(api, num(u, "id", 0));
        }
        if (!"otp_challenge".equals(grant)) {
            throw new HttpError(400, "unsupported grant_type " + grant);
        }
        String phone = digits(str(req, "phone_number"));
        verifyChallenge(api, phone, str(req, "otp"));
        api.challenges().remove(phone);
        JsonObject u = byPhone(api, "+" + phone);
        if (u == null) {
            u = new JsonObject();
            u.addProperty("phoneNumber", "+" + phone);
            u.addProperty("createdAt", Instant.now().toString());
            api.db().insert("users", u);
        }
        u.addProperty("phoneNumberVerified", true);
        // The token's subject is the phone as the app sent it, which the app checks before it books with the token.
        JsonObject o = tokenFor(api, num(u, "id", 0));
        o.addProperty("access_token", api.issueToken(num(u, "id", 0), str(req, "phone_number")));
        return o;
    }

    /** The e-mail sign-up (Firebase Authentication's part in the real system): a new user with the e-mail and password; answers its tokens and id. */
    static JsonObject signUp(Api api, Req r) {
        JsonObject req = r.json();
        String email = str(req, "email");
        String pw = str(req, "password");
        if (email == null || !email.contains("@")) {
            throw new HttpError(422, "invalid e-mail");
        }
        if (pw == null || pw.length() < 6) {
            throw new HttpError(422, "password too short");
        }
        if (byEmail(api, email) != null) {
            throw new HttpError(409, "e-mail already in use");
        }
        JsonObject u = new JsonObject();
        u.addProperty("email", email.toLowerCase());
        u.addProperty("emailVerified", false);
        u.addProperty("password", pw);
        u.addProperty("createdAt", Instant.now().toString());
        api.db().insert("users", u);
        JsonObject o = tokenFor(api, num(u, "id", 0));
        o.addProperty("user_id", num(u, "id", 0));
        return o;
    }

    static JsonObject tokenFor(Api api, long userId) {
        JsonObject o = new JsonObject();
        o.addProperty("access_token", api.issueToken(userId));
        o.addProperty("token_type", "Bearer");
        o.addProperty("expires_in", "86400");
        o.addProperty("refresh_token", api.newCode(32));
        return o;
    }

    static JsonObject dto(Api api, JsonObject u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(u, "id", 0));
        for (String k : new String[] {"firstName", "lastName", "gender", "languageCode", "countryCode", "phoneNumber"}) {
            o.addProperty(k, str(u, k));
        }
        o.addProperty("photoUrl", u.has("photoName") ? api.image("user-" + num(u, "id", 0)) : null);
        o.addProperty("phoneNumberVerified", bool(u, "phoneNumberVerified"));
        JsonArray emails = new JsonArray();
        if (str(u, "email") != null) {
            JsonObject e = new JsonObject();
            e.addProperty("email", str(u, "email"));
            e.addProperty("verified", bool(u, "emailVerified"));
            e.addProperty("isPrimary", true);
            emails.add(e);
            o.add("primaryEmail", e);
        }
        if (u.has("emails") && u.get("emails").isJsonArray()) {
            for (com.google.gson.JsonElement e : u.getAsJsonArray("emails")) {
                JsonObject other = e.getAsJsonObject().deepCopy();
                other.addProperty("isPrimary", false);
                emails.add(other);
            }
        }
        o.add("emails", emails);
        if (str(u, "phoneNumber") != null) {
            JsonObject p = new JsonObject();
            p.addProperty("phoneNumber", str(u, "phoneNumber"));
            p.addProperty("verified", bool(u, "phoneNumberVerified"));
            // The app's Phone: the calling code of the user's country and the number without it.
            JsonObject country = api.db().find("countries", "countryCode", str(u, "countryCode"));
            String code = country == null || str(country, "phoneCode") == null ? "" : str(country, "phoneCode");
            String number = str(u, "phoneNumber");
            boolean split = !code.isEmpty() && number.startsWith(code);
            p.addProperty("code", split ? code : "");
            p.addProperty("number", split ? number.substring(code.length()) : number);
            o.add("primaryPhone", p);
        }
        o.add("roles", new JsonArray());
        o.add("authProviders", Api.orNull(u.get("authProviders")));
        o.addProperty("banned", bool(u, "banned"));
        if (u.has("cityId")) {
            JsonObject city = api.db().byId("cities", num(u, "cityId", 0));
            o.addProperty("cityId", num(u, "cityId", 0));
            if (city != null) {
                o.add("city", Routes.city(api, city));
                o.add("country", Routes.country(api, str(city, "countryCode")));
            }
        }
        return o;
    }

    static Object update(Api api, Req r) {
        JsonObject u = api.pathUser(r, r.id(1));
        api.requireUser(r);
        JsonObject req = r.json();
        if (req.has("phoneNumber") && !req.get("phoneNumber").isJsonNull() && !national(api, str(req, "phoneNumber")).equals(national(api, str(u, "phoneNumber")))) {
            // A new number is not verified yet.
            u.addProperty("phoneNumberVerified", false);
        }
        for (String k : new String[] {"firstName", "lastName", "gender", "countryCode", "languageCode", "phoneNumber", "cityId"}) {
            if (req.has(k) && !req.get(k).isJsonNull()) {
                u.add(k, req.get(k));
            }
        }
        if (req.has("primaryEmail") && req.get("primaryEmail").isJsonObject()) {
            String email = str(req.getAsJsonObject("primaryEmail"), "email");
            if (email != null && !email.equalsIgnoreCase(str(u, "email"))) {
                JsonObject other = byEmail(api, email);
                if (other != null && other != u) {
                    throw new HttpError(409, "e-mail already in use");
                }
                u.addProperty("email", email);
                u.addProperty("emailVerified", false);
            }
        }
        if (req.has("emails") && req.get("emails").isJsonArray()) {
            // The other e-mails: one the user had keeps its verification, a new one is not verified.
            JsonArray kept = new JsonArray();
            for (com.google.gson.JsonElement e : req.getAsJsonArray("emails")) {
                String email = e.isJsonObject() ? str(e.getAsJsonObject(), "email") : null;
                if (email != null && !email.equalsIgnoreCase(str(u, "email"))) {
                    boolean verified = false;
                    if (u.has("emails") && u.get("emails").isJsonArray()) {
                        for (com.google.gson.JsonElement had : u.getAsJsonArray("emails")) {
                            verified |= email.equalsIgnoreCase(str(had.getAsJsonObject(), "email")) && bool(had.getAsJsonObject(), "verified");
                        }
                    }
                    JsonObject o = new JsonObject();
                    o.addProperty("email", email.toLowerCase());
                    o.addProperty("verified", verified);
                    kept.add(o);
                }
            }
            u.add("emails", kept);
        }
        return dto(api, u);
    }

    static Object password(Api api, Req r) {
        JsonObject u = api.pathUser(r, r.id(1));
        api.requireUser(r);
        JsonObject req = r.json();
        if (str(u, "password") != null && !str(u, "password").equals(str(req, "oldPassword"))) {
            throw new HttpError(403, "old password does not match");
        }
        String pw = str(req, "password");
        if (pw == null || pw.length() < 6) {
            throw new HttpError(422, "password too short");
        }
        u.addProperty("password", pw);
        return null;
    }

    static Object photo(Api api, Req r) {
        JsonObject u = api.pathUser(r, r.id(1));
        api.requireUser(r);
        if (r.body == null || r.body.isEmpty()) {
            throw new HttpError(400, "no image part");
        }
        u.addProperty("photoName", "user-" + num(u, "id", 0));
        return dto(api, u);
    }

    static Object city(Api api, Req r) {
        JsonObject u = api.pathUser(r, r.id(1));
        long cityId = num(r.json(), "cityId", 0);
        api.required("cities", cityId);
        u.addProperty("cityId", cityId);
        return null;
    }

    static JsonArray friends(Api api, Req r) {
        JsonObject u = api.pathUser(r, r.id(1));
        JsonArray out = new JsonArray();
        for (long id : Api.ids(u, "friendIds")) {
            JsonObject f = api.db().byId("users", id);
            if (f != null && !bool(f, "deleted")) {
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                o.addProperty("firstName", str(f, "firstName"));
                o.addProperty("lastName", str(f, "lastName"));
                o.addProperty("photoUrl", api.image("user-" + id));
                out.add(o);
            }
        }
        return out;
    }

    static Object device(Api api, Req r) {
        JsonObject u = api.pathUser(r, r.id(1));
        JsonObject d = r.json();
        d.addProperty("userId", num(u, "id", 0));
        api.db().insert("devices", d);
        return null;
    }

    static Object delete(Api api, Req r) {
        JsonObject u = api.pathUser(r, r.id(1));
        api.requireUser(r);
        u.addProperty("deleted", true);
        api.revokeTokens(num(u, "id", 0));
        return null;
    }

    /** A reset link for the user of that e-mail; it is written to the server's log, where a real server would e-mail it. */
    static Object resetRequest(Api api, Req r) {
        JsonObject req = r.json();
        JsonObject u = byEmail(api, str(req, "email"));
        if (u == null) {
            throw new HttpError(404, "There is no account with this email address.");
        }
        JsonObject reset = new JsonObject();
        reset.addProperty("token", api.newCode(8));
        reset.addProperty("userId", num(u, "id", 0));
        api.db().insert("passwordResets", reset);
        System.out.println("[stub-backend] password reset link for " + str(u, "email") + ": https://booking.example/u/reset-password?token=" + str(reset, "token"));
        return null;
    }

    /** The app's PasswordReset: the link's token and the new password; a token serves once. */
    static Object reset(Api api, Req r) {
        JsonObject req = r.json();
        JsonObject reset = api.db().find("passwordResets", "token", str(req, "token"));
        if (reset == null) {
            throw new HttpError(422, "This reset link is unknown or was already used.");
        }
        String pw = str(req, "newPassword");
        if (pw == null || pw.length() < 6) {
            throw new HttpError(422, "password too short");
        }
        api.required("users", num(reset, "userId", 0)).addProperty("password", pw);
        api.db().remove("passwordResets", reset);
        return null;
    }

    static Object pushToken(Api api, Req r, boolean add) {
        JsonObject req = r.json();
        String token = str(req, "token") != null ? str(req, "token") : str(req, "pushToken");
        JsonObject known = api.db().find("pushTokens", "token", token);
        if (add && known == null) {
            api.db().insert("pushTokens", req);
        } else if (!add && known != null) {
            api.db().remove("pushTokens", known);
        }
        return "ok";
    }

    static Object contactUs(Api api, Req r) {
        JsonObject req = r.json();
        for (String k : new String[] {"email", "description", "subject"}) {
            if (str(req, k) == null || str(req, k).isBlank()) {
                throw new HttpError(422, k + " is required");
            }
        }
        req.addProperty("receivedAt", Instant.now().toString());
        JsonObject saved = api.db().insert("contactMessages", req);
        return "ticket " + num(saved, "id", 0);
    }

    static JsonArray favourites(Api api, Req r) {
        JsonObject u = api.pathUser(r, r.id(1));
        JsonArray out = new JsonArray();
        for (long id : Api.ids(u, "favoriteRestaurantIds")) {
            JsonObject x = api.db().byId("restaurants", id);
            if (x != null) {
                out.add(Routes.restaurant(api, x, r, false));
            }
        }
        return out;
    }

    static Object favourite(Api api, Req r, boolean add) {
        JsonObject u = api.pathUser(r, r.id(1));
        long rid = r.id(2);
        api.required("restaurants", rid);
        synchronized (u) {
            Set<Long> ids = new java.util.LinkedHashSet<>(Api.ids(u, "favoriteRestaurantIds"));
            if (add) {
                ids.add(rid);
            } else {
                ids.remove(rid);
            }
            u.add("favoriteRestaurantIds", Api.longs(ids));
        }
        return null;
    }

}
