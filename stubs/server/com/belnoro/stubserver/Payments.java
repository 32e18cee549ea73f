// Replacement of the app's backend server: deal transactions and the payment stand-in, which answers unpaid.
package com.belnoro.stubserver;

import static com.belnoro.stubserver.Api.num;
import static com.belnoro.stubserver.Api.str;

import com.belnoro.stubserver.Api.HttpError;
import com.belnoro.stubserver.Api.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.Instant;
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
        t.addProperty("redeemOn", str(req, "redeemOn"));
        t.addProperty("createdAt", Instant.now().toString());
        api.db().insert("transactions", t);
        JsonObject o = transaction(api, t);
        JsonObject city = new JsonObject();
        city.addProperty("englishName", str(api.db().byId("cities", num(d, "cityId", 0)), "englishName"));
        o.add("city", city);
        return o;
    }

    static JsonObject transaction(Api api, JsonObject t) {
        JsonObject o = t.deepCopy();
        JsonObject d = api.db().byId("deals", num(t, "dealId", 0));
        o.add("deal", d == null ? com.google.gson.JsonNull.INSTANCE : Commerce.deal(api, d));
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

    static JsonArray transactions(Api api, Req r) {
        api.pathUser(r, r.id(1));
        List<String> statuses = r.qs("status");
        JsonArray out = new JsonArray();
        for (JsonObject t : api.db().all("transactions")) {
            if (num(t, "userId", 0) == r.id(1) && (statuses.isEmpty() || statuses.contains(str(t, "status")))) {
                out.add(transaction(api, t));
            }
        }
        return out;
    }

    static JsonObject updateTransaction(Api api, Req r) {
        JsonObject t = owned(api, r);
        JsonObject req = r.json();
        if (str(req, "redeemOn") != null) {
            t.addProperty("redeemOn", str(req, "redeemOn"));
        }
        return transaction(api, t);
    }

    static JsonObject redeemStatus(Api api, Req r) {
        JsonObject t = owned(api, r);
        JsonObject o = new JsonObject();
        o.addProperty("status", str(t, "status"));
        o.addProperty("isRedeemed", "redeemed".equals(str(t, "status")) || "used".equals(str(t, "status")));
        return o;
    }

    static JsonObject count(Api api, Req r) {
        api.pathUser(r, r.id(1));
        String status = r.q("status");
        long n = api.db().all("transactions").stream().filter(t -> num(t, "userId", 0) == r.id(1)
                && (status == null || status.equals(str(t, "status")))).count();
        JsonObject o = new JsonObject();
        o.addProperty("count", n);
        return o;
    }

    /** An upcoming (paid) voucher is activated at the outlet and becomes redeemed. */
    static JsonObject activate(Api api, Req r) {
        JsonObject user = api.requireUser(r);
        JsonObject t = api.required("transactions", r.id(1));
        if (num(t, "userId", 0) != num(user, "id", 0)) {
            throw new HttpError(403, "not your transaction");
        }
        if (!"upcoming".equals(str(t, "status"))) {
            throw new HttpError(409, "transaction is " + str(t, "status"));
        }
        t.addProperty("status", "redeemed");
        t.addProperty("redeemedAt", Instant.now().toString());
        return transaction(api, t);
    }

    static Object receipt(Api api, Req r) {
        JsonObject t = api.required("transactions", r.id(1));
        JsonObject req = r.json();
        req.addProperty("transactionId", num(t, "id", 0));
        api.db().insert("receiptRequests", req);
        return null;
    }
}
