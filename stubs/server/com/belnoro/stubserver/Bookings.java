// Replacement of the app's backend server: bookings (made, read, edited, cancelled, marked), time slots and the user's activities.
package com.belnoro.stubserver;

import static com.belnoro.stubserver.Api.bool;
import static com.belnoro.stubserver.Api.num;
import static com.belnoro.stubserver.Api.str;

import com.belnoro.stubserver.Api.HttpError;
import com.belnoro.stubserver.Api.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

final class Bookings {

    static final Set<String> OPEN = Set.of("upcoming", "pending", "arrived");

    private Bookings() {
    }

    /** The free slots of that day for a party: opening hours, lead time, booking horizon and seats left. */
    static List<ZonedDateTime> slots(Api api, JsonObject x, LocalDate day, int pax, long exceptBooking, boolean takeaway) {
        ZoneId z = Routes.zone(api, x);
        ZonedDateTime now = Api.now(z);
        List<ZonedDateTime> out = new ArrayList<>();
        if (day.isAfter(now.toLocalDate().plusDays(num(x, takeaway ? "maxAdvanceOrderDays" : "maxAdvanceBookingDays", 30)))
                || Routes.strings(x, "closedDays").contains(day.getDayOfWeek().name())) {
            return out;
        }
        LocalTime open = Api.time(x, "openAt", "11:00");
        LocalTime close = Api.time(x, "closeAt", "22:00");
        int step = (int) num(x, "slotMinutes", 30);
        ZonedDateTime earliest = now.plusMinutes(num(x, "minAdvanceBookingMinutes", 0));
        long capacity = num(x, takeaway ? "ordersPerSlot" : "seatsPerSlot", 20);
        for (LocalTime t = open; !t.plusMinutes(step).isAfter(close) && !t.plusMinutes(step).equals(LocalTime.MIDNIGHT); t = t.plusMinutes(step)) {
            ZonedDateTime slot = day.atTime(t).atZone(z);
            if (slot.isBefore(earliest)) {
                continue;
            }
            long used = takeaway ? Commerce.ordersAt(api, num(x, "id", 0), slot.toInstant()) : seatsTaken(api, num(x, "id", 0), slot.toInstant(), exceptBooking);
            if (used + (takeaway ? 1 : pax) <= capacity) {
                out.add(slot);
            }
        }
        return out;
    }

    static long seatsTaken(Api api, long restaurantId, Instant at, long exceptBooking) {
        long n = 0;
        for (JsonObject b : api.db().all("bookings")) {
            if (num(b, "restaurantId", 0) == restaurantId && num(b, "id", 0) != exceptBooking
                    && OPEN.contains(str(b, "status")) && Instant.parse(str(b, "bookedFor")).equals(at)) {
                n += num(b, "guestCount", 0);
            }
        }
        return n;
    }

    static long countFor(Api api, long restaurantId) {
        return api.db().all("bookings").stream().filter(b -> num(b, "restaurantId", 0) == restaurantId).count();
    }

    static int discountAt(JsonObject x, ZonedDateTime slot) {
        String peakFrom = str(x, "peakFrom");
        String peakTo = str(x, "peakTo");
        if (peakFrom != null && peakTo != null) {
            LocalTime t = slot.toLocalTime();
            if (!t.isBefore(LocalTime.parse(peakFrom)) && t.isBefore(LocalTime.parse(peakTo))) {
                return 0;
            }
        }
        return (int) num(x, "discount", 0);
    }

    static JsonArray slotArray(Api api, JsonObject x, List<ZonedDateTime> slots, ZoneId z) {
        JsonArray a = new JsonArray();
        for (ZonedDateTime s : slots) {
            JsonObject o = new JsonObject();
            o.addProperty("datetime", Api.format(s.toInstant(), z));
            o.addProperty("discount", discountAt(x, s));
            o.addProperty("now", false);
            a.add(o);
        }
        return a;
    }

    /** Checks that the party fits and the time is one of the restaurant's free slots. */
    private static void checkSlot(Api api, JsonObject x, Instant at, int pax, long exceptBooking) {
        if (pax < num(x, "minPartySize", 1) || pax > num(x, "maxPartySize", 20)) {
            throw new HttpError(422, "party size not accepted");
        }
        ZoneId z = Routes.zone(api, x);
        if (slots(api, x, at.atZone(z).toLocalDate(), pax, exceptBooking, false).stream().noneMatch(s -> s.toInstant().equals(at))) {
            throw new HttpError(422, "this time is not available");
        }
    }

    static JsonObject create(Api api, Req r) {
        JsonObject req = r.json();
        JsonObject x = api.required("restaurants", num(req, "restaurantId", 0));
        ZoneId z = Routes.zone(api, x);
        Instant at = Api.parseTime(str(req, "bookedFor"), z);
        int pax = (int) num(req, "guestCount", 0);
        if (at == null) {
            throw new HttpError(400, "bookedFor is required");
        }
        checkSlot(api, x, at, pax, -1);
        JsonObject user = api.currentUser(r);
        boolean guest = user == null;
        if (user == null && str(req, "email") != null) {
            user = Users.byEmail(api, str(req, "email"));
        }
        if (user != null && bool(user, "banned")) {
            throw new HttpError(403, "UserErrorUserIsBanned", "This account can no longer make reservations.");
        }
        // A guest books only with a phone that a one-time code has verified (the code's token then signs the booking).
        JsonObject phoneOwner = Users.byPhone(api, str(req, "phone"));
        if (guest && (phoneOwner == null || !bool(phoneOwner, "phoneNumberVerified"))) {
            throw new HttpError(422, "BookingErrorOTPRequired", "The phone number needs to be verified.");
        }
        JsonObject b = new JsonObject();
        b.addProperty("restaurantId", num(x, "id", 0));
        b.addProperty("userId", user == null ? 0 : num(user, "id", 0));
        b.addProperty("isGuestUser", user == null);
        b.addProperty("guestCount", pax);
        b.addProperty("bookedFor", at.toString());
        b.addProperty("createdAt", Instant.now().toString());
        b.addProperty("discount", discountAt(x, at.atZone(z)));
        b.addProperty("status", "upcoming");
        b.addProperty("confirmationCode", api.newCode(6));
        b.addProperty("token", api.newCode(24));
        b.addProperty("userName", str(req, "firstName"));
        b.addProperty("userEmail", str(req, "email"));
        b.addProperty("userPhone", str(req, "phone"));
        b.add("lat", Api.orNull(req.get("lat")));
        b.add("lon", Api.orNull(req.get("lon")));
        b.addProperty("bookingSource", str(req, "bookingSource"));
        b.addProperty("source", str(req, "source"));
        b.addProperty("viewPosition", r.q("viewPosition"));
        String promo = str(req, "promotionCode");
        if (promo != null && !promo.isEmpty()) {
            JsonObject p = api.db().find("promotions", "code", promo);
            if (p == null) {
                throw new HttpError(422, "unknown promotion code");
            }
            b.addProperty("promotionCode", promo);
            b.addProperty("promotionType", str(p, "type"));
        }
        api.db().insert("bookings", b);
        return reservation(api, b);
    }

    static JsonObject booking(Api api, Req r) {
        return api.required("bookings", r.id(1));
    }

    static JsonObject get(Api api, Req r) {
        return reservation(api, booking(api, r));
    }

    static Object update(Api api, Req r) {
        JsonObject b = booking(api, r);
        JsonObject req = r.json();
        if (!str(b, "confirmationCode").equals(str(req, "confirmationCode"))) {
            throw new HttpError(403, "confirmation code does not match");
        }
        if (!OPEN.contains(str(b, "status"))) {
            throw new HttpError(409, "booking is " + str(b, "status"));
        }
        JsonObject x = api.required("restaurants", num(req, "restaurantId", num(b, "restaurantId", 0)));
        ZoneId z = Routes.zone(api, x);
        Instant at = Api.parseTime(str(req, "bookedFor"), z);
        int pax = (int) num(req, "guestCount", num(b, "guestCount", 0));
        checkSlot(api, x, at, pax, num(b, "id", 0));
        synchronized (b) {
            b.addProperty("restaurantId", num(x, "id", 0));
            b.addProperty("bookedFor", at.toString());
            b.addProperty("guestCount", pax);
            b.addProperty("discount", discountAt(x, at.atZone(z)));
            b.addProperty("promotionCode", str(req, "promotionCode"));
            if (str(req, "status") != null) {
                b.addProperty("status", str(req, "status"));
            }
        }
        return reservation(api, b);
    }

    /** A status event such as "cancelled" (with its reason) moves an open booking to that status. */
    static Object statusEvent(Api api, Req r) {
        JsonObject b = booking(api, r);
        JsonObject req = r.json();
        String event = str(req, "eventName");
        if (event == null) {
            throw new HttpError(400, "eventName is required");
        }
        // The app's cancel event is "cancel"; its absence report, sent beside it, may have cancelled the booking already.
        String status = "cancel".equals(event) ? "cancelled" : event;
        if (!OPEN.contains(str(b, "status")) && !status.equals(str(b, "status"))) {
            throw new HttpError(409, "booking is " + str(b, "status"));
        }
        if ("cancelled".equals(status)) {
            JsonObject x = api.required("restaurants", num(b, "restaurantId", 0));
            JsonObject city = api.db().byId("cities", num(x, "cityId", 0));
            JsonObject country = api.db().find("countries", "countryCode", str(city, "countryCode"));
            long minutes = num(country, "bookingAdvanceCancelTimeMinutes", 0);
            if (Instant.now().plusSeconds(minutes * 60).isAfter(Instant.parse(str(b, "bookedFor")))) {
                throw new HttpError(422, "too late to cancel");
            }
        }
        synchronized (b) {
            b.addProperty("status", status);
            b.add("reasonId", Api.orNull(req.get("bookingAbsenceConfigID")));
            b.add("reasonRemarks", Api.orNull(req.get("reasonRemarks")));
        }
        return reservation(api, b);
    }

    /** A no-show dispute: the user says why they did not come; the booking takes the sent status. */
    static Object absence(Api api, Req r) {
        JsonObject b = booking(api, r);
        JsonObject req = r.json();
        synchronized (b) {
            b.addProperty("status", str(req, "status") == null ? "cancelled" : str(req, "status"));
            b.add("reasonId", Api.orNull(req.get("bookingAbsenceConfigID")));
            b.add("reasonRemarks", Api.orNull(req.get("reasonRemarks")));
        }
        return reservation(api, b);
    }

    static Object feedback(Api api, Req r) {
        JsonObject b = booking(api, r);
        JsonObject req = r.json();
        long score = num(req, "score", 0);
        if (score < 1 || score > 5) {
            throw new HttpError(400, "score must be 1 to 5");
        }
        if (b.has("feedback")) {
            throw new HttpError(409, "feedback already sent");
        }
        JsonObject x = api.required("restaurants", num(b, "restaurantId", 0));
        JsonObject f = new JsonObject();
        f.addProperty("score", score);
        f.addProperty("comment", str(req, "comment"));
        f.addProperty("userName", str(b, "userName"));
        f.addProperty("sentAt", Api.format(Instant.now(), Routes.zone(api, x)));
        synchronized (x) {
            if (!x.has("feedbacks")) {
                x.add("feedbacks", new JsonArray());
            }
            x.getAsJsonArray("feedbacks").add(f);
        }
        b.add("feedback", f);
        return f;
    }

    static JsonArray reasons(Api api, Req r) {
        String cc = r.m.group(1);
        String type = r.m.group(2);
        String lang = r.m.group(3);
        JsonArray out = new JsonArray();
        for (JsonObject c : api.db().all("cancellationReasons")) {
            if (cc.equalsIgnoreCase(str(c, "countryCode")) && type.equals(str(c, "reasonType")) && lang.equalsIgnoreCase(str(c, "languageCode"))) {
                JsonObject o = new JsonObject();
                o.addProperty("id", num(c, "id", 0));
                o.addProperty("bookingAbsenceConfigId", num(c, "bookingAbsenceConfigId", num(c, "id", 0)));
                o.addProperty("reason", str(c, "reason"));
                o.addProperty("isCustomText", bool(c, "isCustomText"));
                out.add(o);
            }
        }
        return out;
    }

    static JsonObject promotion(Api api, Req r) {
        String code = r.m.group(1);
        JsonObject p = api.db().find("promotions", "code", code);
        JsonObject req = r.json();
        if (p == null) {
            throw new HttpError(404, "unknown promotion code");
        }
        if (p.has("restaurantIds") && !Api.ids(p, "restaurantIds").contains(num(req, "restaurantId", 0))) {
            throw new HttpError(422, "code not valid for this restaurant");
        }
        // A take-away order ("order") has no party size.
        if (!"order".equals(str(req, "activityType")) && num(req, "guestCount", 0) < num(p, "minGuests", 0)) {
            throw new HttpError(422, "party too small for this code");
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", num(p, "id", 0));
        o.addProperty("code", code);
        o.addProperty("type", str(p, "type"));
        o.add("giftVoucherDetails", Api.orNull(p.get("giftVoucherDetails")));
        return o;
    }

    static JsonObject reservation(Api api, JsonObject b) {
        JsonObject x = api.required("restaurants", num(b, "restaurantId", 0));
        ZoneId z = Routes.zone(api, x);
        JsonObject city = api.db().byId("cities", num(x, "cityId", 0));
        JsonObject o = new JsonObject();
        o.addProperty("id", num(b, "id", 0));
        o.addProperty("confirmationCode", str(b, "confirmationCode"));
        o.add("restaurant", Routes.restaurant(api, x, null, true));
        o.addProperty("restaurantId", num(x, "id", 0));
        o.addProperty("promotionCode", str(b, "promotionCode"));
        o.addProperty("promotionType", str(b, "promotionType"));
        o.addProperty("discount", num(b, "discount", 0));
        o.addProperty("createdAt", Api.format(Instant.parse(str(b, "createdAt")), z));
        o.addProperty("guestCount", num(b, "guestCount", 0));
        o.addProperty("bookedFor", Api.format(Instant.parse(str(b, "bookedFor")), z));
        o.addProperty("now", false);
        o.addProperty("status", str(b, "status"));
        o.add("lat", Api.orNull(b.get("lat")));
        o.add("lon", Api.orNull(b.get("lon")));
        long userId = num(b, "userId", 0);
        JsonObject user = userId == 0 ? null : api.db().byId("users", userId);
        o.add("user", user == null ? com.google.gson.JsonNull.INSTANCE : Users.dto(api, user));
        o.addProperty("userId", userId);
        o.addProperty("userEmail", str(b, "userEmail"));
        o.addProperty("userName", str(b, "userName"));
        o.addProperty("userPhone", str(b, "userPhone"));
        o.addProperty("token", str(b, "token"));
        o.add("country", Routes.country(api, str(city, "countryCode")));
        o.addProperty("isGuestUser", bool(b, "isGuestUser"));
        o.addProperty("needsQRCode", bool(x, "needQRCode"));
        o.addProperty("redeemCode", bool(x, "needQRCode") ? "BK-" + str(b, "confirmationCode") : null);
        o.add("redeemCodeRefresh", bool(x, "needQRCode") ? new com.google.gson.JsonPrimitive(300) : com.google.gson.JsonNull.INSTANCE);
        o.addProperty("shareURL", api.image("share").replace("/images/share.png", "/bookings/" + num(b, "id", 0) + "/share"));
        return o;
    }

    /** Bookings and take-away orders of the user, upcoming or past, sorted by time. */
    static JsonArray activities(Api api, Req r) {
        long userId = r.id(1);
        api.pathUser(r, userId);
        String statusType = r.q("statusType");
        List<String> types = r.qs("activityType");
        List<JsonObject> rows = new ArrayList<>();
        Instant now = Instant.now();
        for (JsonObject b : api.db().all("bookings")) {
            if (num(b, "userId", 0) == userId && (types.isEmpty() || types.contains("booking"))) {
                rows.add(activity(api, b, "booking", now));
            }
        }
        rows.addAll(Commerce.orderActivities(api, userId, types, now));
        List<JsonObject> picked = new ArrayList<>();
        for (JsonObject a : rows) {
            boolean upcoming = a.remove("_upcoming").getAsBoolean();
            if (statusType == null || ("upcoming".equals(statusType) == upcoming)) {
                picked.add(a);
            }
        }
        Comparator<JsonObject> order = Comparator.comparing(a -> str(a, "_sortKey"));
        if ("desc".equalsIgnoreCase(r.q("_order"))) {
            order = order.reversed();
        }
        JsonArray out = new JsonArray();
        Api.sortAndPage(picked, order, null, r.qInt("_limit")).forEach(a -> {
            a.remove("_sortKey");
            out.add(a);
        });
        return out;
    }

    static JsonObject activity(Api api, JsonObject b, String type, Instant now) {
        JsonObject x = api.required("restaurants", num(b, "restaurantId", 0));
        ZoneId z = Routes.zone(api, x);
        JsonObject city = api.db().byId("cities", num(x, "cityId", 0));
        Instant at = Instant.parse(str(b, "bookedFor"));
        JsonObject o = new JsonObject();
        o.addProperty("activityId", num(b, "id", 0));
        o.addProperty("activityType", type);
        o.addProperty("now", false);
        o.addProperty("bookedFor", Api.format(at, z));
        o.addProperty("bookedForLocal", Api.format(at, z));
        o.addProperty("confirmationCode", str(b, "confirmationCode"));
        o.add("country", Routes.country(api, str(city, "countryCode")));
        o.addProperty("countryCode", str(city, "countryCode"));
        o.addProperty("createdAt", Api.format(Instant.parse(str(b, "createdAt")), z));
        o.addProperty("discount", num(b, "discount", 0));
        o.addProperty("guestCount", num(b, "guestCount", 0));
        o.add("restaurant", Routes.restaurant(api, x, null, true));
        o.addProperty("restaurantId", num(x, "id", 0));
        o.addProperty("status", str(b, "status"));
        o.addProperty("orderType", "booking".equals(type) ? "dine_in" : str(b, "orderType"));
        if (b.has("estimatedAt")) {
            o.addProperty("estimatedAt", Api.format(Instant.parse(str(b, "estimatedAt")), z));
        }
        boolean open = OPEN.contains(str(b, "status")) || "preparing".equals(str(b, "status")) || "ready".equals(str(b, "status"));
        o.addProperty("_upcoming", open && at.plusSeconds(3 * 3600).isAfter(now));
        o.addProperty("_sortKey", at.toString());
        return o;
    }
}
