// Replacement of the app's backend server: deal transactions and the payment stand-in, which answers unpaid.
package com.belnoro.stubserver;

import static com.belnoro.stubserver.Api.num;
import static com.belnoro.stubserver.Api.str;

import com.belnoro.stubserver.Api.HttpError;
import com.belnoro.stubserver.Api.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;

/** The card payment service can't be had: every payment stays unpaid and its result says so. */
final class Payments {

    private Payments() {
    }

    static JsonObject unpaid(Api api, String table, long id) {
        JsonObject row = api.required(table, id);
        JsonObject o = new JsonObject();
        o.addProperty("resultCode", "Refused");
        o.addProperty("status", str(row, "status"));
        o.addProperty("refusalReason", "payments are not taken by this server");
        return o;
    }

    /** No payment method is offered: the stand-in takes no payments. */
    static JsonObject methods(Api api, Req r) {
        JsonObject o = new JsonObject();
        o.add("paymentMethods", new JsonArray());
        o.addProperty("isPaid", false);
        return o;
    }

    static JsonObject result(Api api, String table, long id) {
        JsonObject row = api.required(table, id);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("isPaid", false);
        o.addProperty("status", str(row, "status"));
        return o;
    }

    static JsonObject createTransaction(Api api, Req r) {
        JsonObject user = api.requireUser(r);
        JsonObject req = r.json();
        JsonObject d = api.required("deals", num(req, "dealId", 0));
        long qty = num(req, "quantity", 1);
        if (qty < 1 || qty > Commerce.remaining(api, d)) {
            throw new HttpError(422, "not enough left of this deal");
        }
        JsonObject t = new JsonObject();
        t.addProperty("userId", num(user, "id", 0));
        t.addProperty("dealId", num(d, "id", 0));
        t.addProperty("quantity", qty);
        t.addProperty("totalPriceCents", qty * num(d, "priceCents", 0));
        t.addProperty("status", num(d, "priceCents", 0) == 0 ? "upcoming" : "pending");
        // A deal not bought for a date is redeemable from its first day with some left.
        t.addProperty("redeemOn", str(req, "redeemOn") != null ? str(req, "redeemOn") : Commerce.validOn(api, d, null));
        t.addProperty("createdAt", utc(Instant.now()));
        api.db().insert("transactions", t);
        JsonObject o = transaction(api, t);
        JsonObject city = new JsonObject();
        city.addProperty("englishName", str(api.db().byId("cities", num(d, "cityId", 0)), "englishName"));
        o.add("city", city);
        return o;
    }

    /** The app's API date-time: UTC, milliseconds, a literal Z. */
    static String utc(Instant t) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC).format(t);
    }

    /** Minutes that an activated voucher stays on show at the outlet before it counts as used. */
    static final long ACTIVE_MINUTES = 10;

    /**
     * The data file dates its transactions from today: redeemOnInDays (days from today in the deal's city),
     * redeemedMinutesAgo and createdDaysAgo become the dates that the server keeps.
     */
    static void seed(Api api) {
        for (JsonObject t : api.db().all("transactions")) {
            JsonObject d = api.db().byId("deals", num(t, "dealId", 0));
            java.time.LocalDate today = Commerce.dealDay(api, d, null);
            if (t.has("redeemOnInDays")) {
                t.addProperty("redeemOn", today.plusDays(num(t, "redeemOnInDays", 0)).toString());
                t.remove("redeemOnInDays");
            }
            if (t.has("redeemedMinutesAgo")) {
                t.addProperty("redeemedAt", utc(Instant.now().minusSeconds(60 * num(t, "redeemedMinutesAgo", 0))));
                t.remove("redeemedMinutesAgo");
                t.add("redeemCodes", codes(api, num(t, "quantity", 1)));
            }
            t.addProperty("createdAt", utc(Instant.now().minusSeconds(86400 * num(t, "createdDaysAgo", 0))));
            if (!t.has("redeemOn")) {
                t.addProperty("redeemOn", today.minusDays(num(t, "createdDaysAgo", 0)).toString());
            }
            t.remove("createdDaysAgo");
        }
    }

    static JsonArray codes(Api api, long n) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < n; i++) {
            out.add(api.newCode(8));
        }
        return out;
    }

    static boolean byDate(JsonObject d) {
        return "validByDate".equals(str(d, "dealType"));
    }

    /** The last day the voucher can be redeemed: its date for a deal bought for a date, else the deal's end. */
    static java.time.LocalDate lastDay(JsonObject t, JsonObject d) {
        String on = byDate(d) ? str(t, "redeemOn") : str(d, "endAt");
        return on == null ? null : java.time.LocalDate.parse(on.substring(0, 10));
    }

    /** The kept status as it stands today: an upcoming voucher past its last day has expired, an activated one is used once shown. */
    static String status(Api api, JsonObject t) {
        JsonObject d = api.db().byId("deals", num(t, "dealId", 0));
        String status = str(t, "status");
        java.time.LocalDate last = lastDay(t, d);
        if ("upcoming".equals(status) && last != null && Commerce.dealDay(api, d, null).isAfter(last)) {
            return "expired";
        }
        if ("redeemed".equals(status) && Instant.parse(str(t, "redeemedAt")).plusSeconds(60 * ACTIVE_MINUTES).isBefore(Instant.now())) {
            return "used";
        }
        return status;
    }

    /** Upcoming and on a day it may be redeemed: its date for a deal bought for a date, else while the deal runs. */
    static boolean redeemable(Api api, JsonObject t, JsonObject d) {
        java.time.LocalDate today = Commerce.dealDay(api, d, null);
        String start = byDate(d) ? str(t, "redeemOn") : str(d, "startAt");
        return "upcoming".equals(status(api, t)) && (start == null || !today.isBefore(java.time.LocalDate.parse(start.substring(0, 10))));
    }

    /** A transaction as TransactionDTO reads it, with what the app reads computed from the deal and today. */
    static JsonObject transaction(Api api, JsonObject t) {
        JsonObject o = t.deepCopy();
        JsonObject d = api.db().byId("deals", num(t, "dealId", 0));
        o.add("deal", d == null ? com.google.gson.JsonNull.INSTANCE : Commerce.deal(api, d));
        if (d == null) {
            return o;
        }
        String status = status(api, t);
        ZoneId zone = ZoneId.of(str(api.db().byId("cities", num(d, "cityId", 0)), "timezone"));
        java.time.LocalDate last = lastDay(t, d);
        o.addProperty("status", status);
        o.addProperty("redeemable", redeemable(api, t, d));
        if (last != null) {
            o.addProperty("redeemEnd", last.atTime(23, 59, 59).atZone(zone).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        }
        if (!t.has("redeemCodes")) {
            o.add("redeemCodes", new JsonArray());
        }
        boolean paid = num(t, "totalPriceCents", 0) > 0 && !List.of("pending", "declined").contains(status);
        if (paid) {
            o.addProperty("receiptImageURL", api.image("receipt-" + num(t, "id", 0)));
        }
        o.addProperty("changeDateCount", num(t, "changeDateCount", 0));
        o.addProperty("changeDateTotal", byDate(d) ? num(d, "changeDateTotal", 0) : 0);
        o.addProperty("redemptionDescription", str(d, "redemptionDescription"));
        o.addProperty("cityId", num(d, "cityId", 0));
        return o;
    }

    static JsonObject owned(Api api, Req r) {
        api.pathUser(r, r.id(1));
        JsonObject t = api.required("transactions", r.id(2));
        if (num(t, "userId", 0) != r.id(1)) {
            throw new HttpError(404, "no transaction " + r.id(2));
        }
        return t;
    }

    /**
     * The user's transactions in the asked statuses, in the order the statuses are asked (then by redeemOn), or by _sort
     * (_order desc for newest first); paged, with the number that match in X-Total-Count.
     */
    static Api.Response transactions(Api api, Req r) {
        api.pathUser(r, r.id(1));
        List<String> statuses = r.qs("status");
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject t : api.db().all("transactions")) {
            if (num(t, "userId", 0) == r.id(1) && (statuses.isEmpty() || statuses.contains(status(api, t)))) {
                rows.add(t);
            }
        }
        String sort = r.q("_sort");
        java.util.Comparator<JsonObject> order = sort == null
            ? java.util.Comparator.<JsonObject>comparingInt(t -> statuses.indexOf(status(api, t))).thenComparing(t -> String.valueOf(str(t, "redeemOn")))
            : java.util.Comparator.comparing(t -> String.valueOf(str(t, sort)));
        if (sort != null && "desc".equals(r.q("_order"))) {
            order = order.reversed();
        }
        JsonArray out = new JsonArray();
        Api.sortAndPage(rows, order, r.qInt("_page"), r.qInt("_limit")).forEach(t -> out.add(transaction(api, t)));
        Api.Response res = Api.Response.json(200, out);
        res.headers.put("X-Total-Count", String.valueOf(rows.size()));
        return res;
    }

    /** A new date for an upcoming voucher of a deal bought for a date, while changes are left and the day has some of the deal. */
    static JsonObject updateTransaction(Api api, Req r) {
        JsonObject t = owned(api, r);
        JsonObject d = api.required("deals", num(t, "dealId", 0));
        String on = str(r.json(), "redeemOn");
        if (on != null && !on.substring(0, Math.min(10, on.length())).equals(str(t, "redeemOn"))) {
            java.time.LocalDate day = java.time.LocalDate.parse(on.substring(0, 10));
            if (!"upcoming".equals(status(api, t)) || !byDate(d)) {
                throw new HttpError(409, "the date of this voucher cannot change");
            }
            if (num(t, "changeDateCount", 0) >= num(d, "changeDateTotal", 0)) {
                throw new HttpError(409, "no date changes left");
            }
            if (day.isBefore(Commerce.dealDay(api, d, null))
                    || Commerce.calendar(api, List.of(d), day.toString(), day.toString(), (int) num(t, "quantity", 1)).size() == 0) {
                throw new HttpError(422, "not enough left of this deal on " + day);
            }
            t.addProperty("redeemOn", day.toString());
            t.addProperty("changeDateCount", num(t, "changeDateCount", 0) + 1);
        }
        return transaction(api, t);
    }

    static JsonObject redeemStatus(Api api, Req r) {
        JsonObject t = owned(api, r);
        JsonObject o = new JsonObject();
        o.addProperty("isExpired", "expired".equals(status(api, t)));
        o.addProperty("isInExceptionWindow", false);
        return o;
    }

    static JsonObject count(Api api, Req r) {
        api.pathUser(r, r.id(1));
        String status = r.q("status");
        long n = api.db().all("transactions").stream().filter(t -> num(t, "userId", 0) == r.id(1)
                && (status == null || status.equals(status(api, t)))).count();
        JsonObject o = new JsonObject();
        o.addProperty("count", n);
        return o;
    }

    /** A redeemable voucher is activated by the code of one of the deal's outlets (its PIN, or its QR code's text). */
    static JsonObject activate(Api api, Req r) {
        JsonObject user = api.requireUser(r);
        JsonObject t = api.required("transactions", r.id(1));
        if (num(t, "userId", 0) != num(user, "id", 0)) {
            throw new HttpError(403, "not your transaction");
        }
        JsonObject d = api.required("deals", num(t, "dealId", 0));
        if (!redeemable(api, t, d)) {
            throw new HttpError(409, "transaction is " + status(api, t));
        }
        String code = str(r.json(), "outletCode");
        boolean known = Api.ids(d, "outletIds").stream().map(id -> api.db().byId("restaurants", id))
                .anyMatch(x -> x != null && code != null && code.equals(str(x, "dealCode")));
        if (!known) {
            throw new HttpError(422, "this code is not one of the deal's outlets");
        }
        t.addProperty("status", "redeemed");
        t.addProperty("redeemedAt", utc(Instant.now()));
        t.add("redeemCodes", codes(api, num(t, "quantity", 1)));
        return transaction(api, t);
    }

    /** The receipt of the user's paid voucher, e-mailed to the recipient: the request is kept as the mail sent. */
    static Object receipt(Api api, Req r) {
        JsonObject user = api.requireUser(r);
        JsonObject t = api.required("transactions", r.id(1));
        if (num(t, "userId", 0) != num(user, "id", 0) || !transaction(api, t).has("receiptImageURL")) {
            throw new HttpError(404, "no receipt for transaction " + r.id(1));
        }
        JsonObject req = r.json();
        if (str(req, "recipient") == null || !str(req, "recipient").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new HttpError(422, "recipient must be an e-mail address");
        }
        req.addProperty("transactionId", num(t, "id", 0));
        api.db().insert("receiptRequests", req);
        JsonObject o = new JsonObject();
        o.addProperty("image", api.image("receipt-" + num(t, "id", 0)));
        return o;
    }
}
