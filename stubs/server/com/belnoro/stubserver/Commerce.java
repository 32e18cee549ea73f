// Replacement of the app's backend server: carts, take-away orders, deals, merchants, outlets and deal transactions.
package com.belnoro.stubserver;

import static com.belnoro.stubserver.Api.num;
import static com.belnoro.stubserver.Api.str;

import com.belnoro.stubserver.Api.HttpError;
import com.belnoro.stubserver.Api.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

final class Commerce {

    private Commerce() {
    }

    static void register(Api a) {
        // An order of the data file has no fixed times: it was placed 25 minutes before the server started and is due 15 minutes after.
        for (JsonObject o : a.db().all("orders")) {
            if (!o.has("createdAt")) {
                o.addProperty("createdAt", Instant.now().minusSeconds(25 * 60).toString());
                o.addProperty("bookedFor", Instant.now().plusSeconds(15 * 60).toString());
                o.addProperty("estimatedAt", Instant.now().plusSeconds(15 * 60).toString());
            }
        }
        // carts
        a.on("POST", "carts", (api, r) -> createCart(api, r));
        a.on("PUT", "carts/(\\d+)", (api, r) -> updateCart(api, r));
        a.on("GET", "users/(\\d+)/cart", (api, r) -> userCart(api, r));
        a.on("POST", "carts/(\\d+)/items", (api, r) -> addItem(api, r));
        a.on("DELETE", "carts/(\\d+)/items", (api, r) -> dropUnavailable(api, r));
        a.on("GET", "carts/(\\d+)/items/(\\d+)", (api, r) -> item(api, r));
        a.on("PUT", "carts/(\\d+)/items/(\\d+)", (api, r) -> updateItem(api, r));
        a.on("DELETE", "carts/(\\d+)/items/(\\d+)", (api, r) -> deleteItem(api, r));
        // take-away orders
        a.on("POST", "orders", (api, r) -> createOrder(api, r));
        a.on("GET", "orders/(\\d+)", (api, r) -> order(api, api.required("orders", r.id(1))));
        a.on("PUT", "orders/(\\d+)", (api, r) -> updateOrder(api, r));
        a.on("POST", "v4/(orders|transactions)", (api, r) -> Payments.methods(api, r));
        a.on("POST", "orders/(\\d+)/payments", (api, r) -> Payments.unpaid(api, "orders", r.id(1)));
        a.on("POST", "orders/(\\d+)/payments/details", (api, r) -> Payments.unpaid(api, "orders", r.id(1)));
        a.on("POST", "orders/(\\d+)/payments/result", (api, r) -> Payments.result(api, "orders", r.id(1)));
        // deals
        a.on("GET", "cities/(\\d+)/deals", (api, r) -> deals(api, r, cityDeals(api, r.id(1))));
        a.on("GET", "cities/(\\d+)/deals/count", (api, r) -> counts(cityDeals(api, r.id(1)), r));
        a.on("GET", "deals/(\\d+)", (api, r) -> deal(api, api.required("deals", r.id(1)), r.q("dealDate")));
        a.on("GET", "deals/(\\d+)/outlets", (api, r) -> outlets(api, api.required("deals", r.id(1))));
        a.on("GET", "deals/(\\d+)/remain_amount", (api, r) -> remain(api, api.required("deals", r.id(1)), r.q("dealDate")));
        a.on("GET", "category_panels/(\\d+)/deals", (api, r) -> deals(api, r, dealsInCategory(api, r.id(1))));
        a.on("GET", "category_panels/(\\d+)/deals/count", (api, r) -> counts(dealsInCategory(api, r.id(1)), r));
        a.on("GET", "cities/(\\d+)/deal_merchants", (api, r) -> merchants(api, r.qInt("categoryPanelId") == null ? cityDeals(api, r.id(1)) : dealsInCategory(api, r.qInt("categoryPanelId"))));
        a.on("GET", "deals", (api, r) -> deals(api, r, api.db().all("deals")));
        a.on("GET", "cities/(\\d+)/deals/all_calendar_view", (api, r) -> calendar(api, cityDeals(api, r.id(1)), r.q("dealDateFrom"), r.q("dealDateTo"), null));
        a.on("GET", "deals/(\\d+)/calendar_view", (api, r) -> {
            JsonObject d = api.required("deals", r.id(1));
            JsonObject o = new JsonObject();
            o.addProperty("id", r.id(1));
            o.addProperty("dealMerchantId", num(d, "merchantId", 0));
            o.add("counts", calendar(api, List.of(d), r.q("dealDateFrom"), r.q("dealDateTo"), r.qInt("minAmount")));
            return o;
        });
        a.on("POST", "transactions", (api, r) -> Payments.createTransaction(api, r));
        // delivery addresses and partner quotes
        a.on("GET", "users/(\\d+)/addresses", (api, r) -> addresses(api, r));
        a.on("POST", "users/(\\d+)/addresses", (api, r) -> addAddress(api, r));
        a.on("DELETE", "users/(\\d+)/addresses/(\\d+)", (api, r) -> deleteAddress(api, r));
        a.on("POST", "carts/(\\d+)/quotes", (api, r) -> quotes(api, r));
        // place search for a new delivery address
        a.on("GET", "search/places", (api, r) -> places(api, r));
        a.on("GET", "search/places/geo", (api, r) -> placeAt(api, r));
        a.on("GET", "search/places/details", (api, r) -> placeDetails(api, r));
        a.on("GET", "users/(\\d+)/transactions", (api, r) -> Payments.transactions(api, r));
        a.on("GET", "users/(\\d+)/transactions/(\\d+)", (api, r) -> Payments.transaction(api, Payments.owned(api, r)));
        a.on("PUT", "users/(\\d+)/transactions/(\\d+)", (api, r) -> Payments.updateTransaction(api, r));
        a.on("GET", "users/(\\d+)/transactions/(\\d+)/redeem_status", (api, r) -> Payments.redeemStatus(api, r));
        a.on("GET", "users/(\\d+)/transaction_count", (api, r) -> Payments.count(api, r));
        a.on("POST", "transactions/(\\d+)/activate_request", (api, r) -> Payments.activate(api, r));
        a.on("POST", "transactions/(\\d+)/payments", (api, r) -> Payments.unpaid(api, "transactions", r.id(1)));
        a.on("POST", "transactions/(\\d+)/payments/details", (api, r) -> Payments.unpaid(api, "transactions", r.id(1)));
        a.on("POST", "transactions/(\\d+)/payments/result", (api, r) -> Payments.result(api, "transactions", r.id(1)));
        a.on("POST", "transactions/(\\d+)/receipt_send_requests", (api, r) -> Payments.receipt(api, r));
        Payments.seed(a);
    }

    static JsonObject countOf(int n) {
        JsonObject o = new JsonObject();
        o.addProperty("count", n);
        return o;
    }

    // ---- carts ----

    static JsonObject cart(Api api, long id) {
        return api.required("carts", id);
    }

    static JsonObject cartDto(Api api, JsonObject c) {
        JsonObject o = c.deepCopy();
        JsonObject x = api.db().byId("restaurants", num(c, "restaurantId", 0));
        // The cart review reads the restaurant's detail (whether it delivers among it).
        o.add("restaurant", x == null ? com.google.gson.JsonNull.INSTANCE : Routes.restaurant(api, x, null, true));
        long total = 0;
        int count = 0;
        // The cart as the app reads it (CartResponseDTO): its items, the restaurant's discount on them, the totals.
        long discount = num(c, "discount", x == null ? 0 : num(x, "discount", 0));
        JsonArray cartItems = new JsonArray();
        for (JsonElement e : items(c)) {
            JsonObject i = e.getAsJsonObject();
            total += num(i, "priceCents", 0) * num(i, "quantity", 0);
            count += num(i, "quantity", 0);
            JsonObject ci = i.deepCopy();
            long price = num(i, "priceCents", 0);
            ci.addProperty("menuItemId", num(i, "menuId", 0));
            ci.addProperty("invalid", false);
            ci.addProperty("discountedPriceCents", price * (100 - discount) / 100);
            ci.addProperty("isDiscounted", discount > 0);
            ci.addProperty("coverImageURI", str(i, "imageUrl"));
            cartItems.add(ci);
        }
        long discountCents = total * discount / 100;
        JsonObject city = x == null ? null : api.db().byId("cities", num(x, "cityId", 0));
        JsonObject country = city == null ? null : api.db().find("countries", "countryCode", str(city, "countryCode"));
        o.add("cartItems", cartItems);
        o.addProperty("discount", discount);
        o.addProperty("subtotalCents", total);
        o.addProperty("discountCents", discountCents);
        o.addProperty("totalItemsCount", count);
        o.addProperty("invalidItemsCount", 0);
        o.addProperty("status", "pending");
        o.addProperty("currencyCode", str(country, "currencyCode"));
        o.addProperty("currencySymbol", str(country, "currencySymbol"));
        // A promotion code on the cart takes its percent, or its voucher's value, off the discounted items.
        JsonObject promo = str(c, "promotionCode") == null ? null : api.db().find("promotions", "code", str(c, "promotionCode"));
        long promoCents = 0;
        if (promo != null) {
            JsonObject voucher = promo.getAsJsonObject("giftVoucherDetails");
            promoCents = Math.min(total - discountCents, voucher != null ? num(voucher, "valueCents", 0) : (total - discountCents) * num(promo, "percent", 0) / 100);
            o.addProperty("promotionId", num(promo, "id", 0));
            o.addProperty("promotionValueCents", promoCents);
        }
        // The delivery fee of a chosen quote is part of the total.
        o.addProperty("totalPriceCents", total - discountCents - promoCents + num(c, "quotePriceCents", 0));
        o.addProperty("itemCount", count);
        return o;
    }

    static JsonArray items(JsonObject c) {
        if (!c.has("items")) {
            c.add("items", new JsonArray());
        }
        return c.getAsJsonArray("items");
    }

    static JsonObject createCart(Api api, Req r) {
        JsonObject req = r.json();
        JsonObject user = api.currentUser(r);
        api.required("restaurants", num(req, "restaurantId", 0));
        if (user != null) {
            JsonObject old = api.db().find("carts", "userId", num(user, "id", 0));
            if (old != null) {
                api.db().remove("carts", old);
            }
        }
        JsonObject c = req.deepCopy();
        c.addProperty("userId", user == null ? 0 : num(user, "id", 0));
        c.add("items", new JsonArray());
        return cartDto(api, api.db().insert("carts", c));
    }

    static JsonObject updateCart(Api api, Req r) {
        JsonObject c = cart(api, r.id(1));
        JsonObject req = r.json();
        if (req.has("restaurantId") && num(req, "restaurantId", 0) != num(c, "restaurantId", 0)) {
            api.required("restaurants", num(req, "restaurantId", 0));
            c.add("items", new JsonArray());
        }
        for (String k : req.keySet()) {
            if (!k.equals("id") && !k.equals("items")) {
                c.add(k, req.get(k));
            }
        }
        return cartDto(api, c);
    }

    static Object userCart(Api api, Req r) {
        api.pathUser(r, r.id(1));
        JsonObject c = api.db().find("carts", "userId", r.id(1));
        // A partner's quote (by its id) for the address last quoted becomes the cart's delivery; -1 asks for the cart as it is.
        Long quoteId = r.qInt("quoteId") == null ? null : (long) r.qInt("quoteId");
        if (c != null && quoteId != null && quoteId >= 0) {
            JsonObject quote = null;
            for (JsonElement e : c.has("quoteAddress") ? quoteList(api, c, c.getAsJsonObject("quoteAddress")) : new JsonArray()) {
                if (num(e.getAsJsonObject(), "id", -1) == quoteId) {
                    quote = e.getAsJsonObject();
                }
            }
            if (quote == null) {
                throw new HttpError(404, "no quote " + quoteId + " for this cart");
            }
            c.addProperty("quoteId", quoteId);
            c.addProperty("quotePriceCents", num(quote, "totalPriceCents", 0));
            c.addProperty("estimatedAt", str(quote, "estimatedAt"));
        }
        // No cart yet: an empty answer, which the app reads as no cart.
        return c == null ? null : cartDto(api, c);
    }

    static JsonObject menuItem(Api api, JsonObject c, long menuId) {
        JsonObject x = api.required("restaurants", num(c, "restaurantId", 0));
        if (x.has("menus")) {
            for (JsonElement e : x.getAsJsonArray("menus")) {
                if (num(e.getAsJsonObject(), "id", -1) == menuId) {
                    return e.getAsJsonObject();
                }
            }
        }
        throw new HttpError(404, "no menu item " + menuId + " here");
    }

    static JsonObject addItem(Api api, Req r) {
        JsonObject c = cart(api, r.id(1));
        JsonObject req = r.json();
        long menuId = num(req, "menuId", num(req, "menuItemId", 0));
        JsonObject m = menuItem(api, c, menuId);
        long qty = num(req, "quantity", 1);
        if (qty < 1) {
            throw new HttpError(422, "quantity must be at least 1");
        }
        JsonObject i = req.deepCopy();
        synchronized (c) {
            long next = 1;
            for (JsonElement e : items(c)) {
                next = Math.max(next, num(e.getAsJsonObject(), "id", 0) + 1);
            }
            i.addProperty("id", next);
            i.addProperty("menuId", menuId);
            i.addProperty("name", str(m, "name"));
            i.addProperty("priceCents", Math.round(Api.dbl(m, "price", 0) * 100));
            i.addProperty("quantity", qty);
            i.addProperty("imageUrl", api.image("menu-" + menuId));
            items(c).add(i);
        }
        return i;
    }

    static JsonObject findItem(JsonObject c, long itemId) {
        for (JsonElement e : items(c)) {
            if (num(e.getAsJsonObject(), "id", -1) == itemId) {
                return e.getAsJsonObject();
            }
        }
        throw new HttpError(404, "no item " + itemId);
    }

    static Object item(Api api, Req r) {
        return findItem(cart(api, r.id(1)), r.id(2));
    }

    static Object updateItem(Api api, Req r) {
        JsonObject c = cart(api, r.id(1));
        JsonObject i = findItem(c, r.id(2));
        JsonObject req = r.json();
        long qty = num(req, "quantity", num(i, "quantity", 1));
        synchronized (c) {
            if (qty <= 0) {
                items(c).remove(i);
            } else {
                for (String k : req.keySet()) {
                    if (!k.equals("id") && !k.equals("priceCents")) {
                        i.add(k, req.get(k));
                    }
                }
                i.addProperty("quantity", qty);
            }
        }
        return cartDto(api, c);
    }

    static Object deleteItem(Api api, Req r) {
        JsonObject c = cart(api, r.id(1));
        synchronized (c) {
            items(c).remove(findItem(c, r.id(2)));
        }
        return cartDto(api, c);
    }

    /** Drops the items whose dish the restaurant no longer lists. */
    static Object dropUnavailable(Api api, Req r) {
        JsonObject c = cart(api, r.id(1));
        synchronized (c) {
            JsonArray keep = new JsonArray();
            for (JsonElement e : items(c)) {
                try {
                    JsonObject m = menuItem(api, c, num(e.getAsJsonObject(), "menuId", 0));
                    if (!Api.bool(m, "soldOut")) {
                        keep.add(e);
                    }
                } catch (HttpError gone) {
                    // dropped
                }
            }
            c.add("items", keep);
        }
        return cartDto(api, c);
    }

    // ---- orders ----

    static JsonObject createOrder(Api api, Req r) {
        JsonObject req = r.json();
        JsonObject user = api.requireUser(r);
        JsonObject c = api.db().byId("carts", num(req, "cartId", 0));
        if (c == null) {
            c = api.db().find("carts", "userId", num(user, "id", 0));
        }
        if (c == null || items(c).size() == 0) {
            throw new HttpError(422, "the cart is empty");
        }
        JsonObject x = api.required("restaurants", num(c, "restaurantId", 0));
        ZoneId z = Routes.zone(api, x);
        // The pick-up time the request names, else the cart's.
        Instant at = Api.parseTime(str(req, "pickupAt") != null ? str(req, "pickupAt") : str(req, "bookedFor") != null ? str(req, "bookedFor") : str(c, "bookedFor"), z);
        if (at == null) {
            at = Instant.now().plusSeconds(1800);
        }
        JsonObject dto = cartDto(api, c);
        // The app sends no order type: a cart with a delivery partner's quote is delivered, else taken away.
        boolean delivery = c.has("quoteId");
        JsonObject o = new JsonObject();
        o.addProperty("userId", num(user, "id", 0));
        o.addProperty("restaurantId", num(x, "id", 0));
        o.addProperty("orderType", str(req, "orderType") != null ? str(req, "orderType") : delivery ? "delivery" : "takeaway");
        o.addProperty("status", "pending");
        o.addProperty("bookedFor", at.toString());
        Instant quoted = delivery ? Api.parseTime(str(c, "estimatedAt"), z) : null;
        o.addProperty("estimatedAt", (quoted == null ? at : quoted).toString());
        o.addProperty("createdAt", Instant.now().toString());
        o.addProperty("confirmationCode", api.newCode(6));
        o.add("orderItems", dto.get("cartItems"));
        for (String k : List.of("discount", "subtotalCents", "discountCents", "totalItemsCount", "currencySymbol", "totalPriceCents")) {
            o.add(k, dto.get(k));
        }
        if (delivery) {
            JsonObject a = c.getAsJsonObject("quoteAddress");
            JsonObject address = new JsonObject();
            address.addProperty("label", str(a, "label") == null ? "Home" : str(a, "label"));
            address.addProperty("address", str(a, "address"));
            address.addProperty("lat", Api.dbl(a, "lat", 0));
            address.addProperty("lon", Api.dbl(a, "lon", 0));
            o.add("deliveryAddress", address);
            o.addProperty("partnerId", num(c, "quoteId", 0));
            o.addProperty("quotePriceCents", num(c, "quotePriceCents", 0));
        }
        log(o, "Order placed", "Waiting for " + str(x, "name") + " to accept it");
        api.db().insert("orders", o);
        api.db().remove("carts", c);
        return order(api, o);
    }

    static JsonObject order(Api api, JsonObject o) {
        JsonObject x = api.required("restaurants", num(o, "restaurantId", 0));
        ZoneId z = Routes.zone(api, x);
        JsonObject out = o.deepCopy();
        out.addProperty("bookedFor", Api.format(Instant.parse(str(o, "bookedFor")), z));
        out.addProperty("estimatedAt", Api.format(Instant.parse(str(o, "estimatedAt")), z));
        out.addProperty("createdAt", Api.format(Instant.parse(str(o, "createdAt")), z));
        out.add("restaurant", Routes.restaurant(api, x, null, true));
        JsonObject city = api.db().byId("cities", num(x, "cityId", 0));
        out.add("country", Routes.country(api, str(city, "countryCode")));
        // As the pending order reads it: whether the restaurant is open now, and the driver (with a map) once there is one.
        LocalTime now = Api.now(z).toLocalTime();
        out.addProperty("isRestaurantOpen", !now.isBefore(Routes.open(x)) && now.isBefore(Api.time(x, "closeAt", "22:00")));
        out.addProperty("showMap", o.has("driver"));
        if (o.has("driver")) {
            out.getAsJsonObject("driver").addProperty("photoURL", api.image("driver-" + num(o, "id", 0)));
        }
        return out;
    }

    /** A step of the order's progress, as the pending order lists them: the latest first. */
    static void log(JsonObject o, String status, String description) {
        JsonArray steps = new JsonArray();
        JsonObject step = new JsonObject();
        step.addProperty("status", status);
        step.addProperty("description", description);
        steps.add(step);
        if (o.has("statusLogs")) {
            steps.addAll(o.getAsJsonArray("statusLogs"));
        }
        o.add("statusLogs", steps);
    }

    /** Only a cancel is taken from the app; an order already made ready cannot be cancelled. */
    static JsonObject updateOrder(Api api, Req r) {
        JsonObject o = api.required("orders", r.id(1));
        String status = str(r.json(), "status");
        if (status == null) {
            throw new HttpError(400, "status is required");
        }
        if ("cancelled".equals(status) && List.of("ready", "completed", "cancelled").contains(str(o, "status"))) {
            throw new HttpError(409, "order is " + str(o, "status"));
        }
        o.addProperty("status", status);
        log(o, "cancelled".equals(status) ? "Order cancelled" : status, "cancelled".equals(status) ? "You cancelled this order" : "");
        api.orderSockets.changed(api, o);
        return order(api, o);
    }

    static long ordersAt(Api api, long restaurantId, Instant at) {
        return api.db().all("orders").stream().filter(o -> num(o, "restaurantId", 0) == restaurantId
                && !"cancelled".equals(str(o, "status")) && Instant.parse(str(o, "bookedFor")).equals(at)).count();
    }

    static List<JsonObject> orderActivities(Api api, long userId, List<String> types, Instant now) {
        List<JsonObject> out = new ArrayList<>();
        if (!types.isEmpty() && !types.contains("order")) {
            return out;
        }
        for (JsonObject o : api.db().all("orders")) {
            if (num(o, "userId", 0) == userId) {
                JsonObject a = Bookings.activity(api, o, "order", now);
                a.addProperty("guestCount", 1);
                boolean open = !List.of("completed", "cancelled", "declined").contains(str(o, "status"));
                a.addProperty("_upcoming", open);
                out.add(a);
            }
        }
        return out;
    }

    // ---- deals ----

    static List<JsonObject> cityDeals(Api api, long cityId) {
        api.required("cities", cityId);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : api.db().all("deals")) {
            if (num(d, "cityId", -1) == cityId) {
                out.add(d);
            }
        }
        return out;
    }

    static List<JsonObject> dealsInCategory(Api api, long categoryId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : api.db().all("deals")) {
            if (Api.ids(d, "categoryIds").contains(categoryId)) {
                out.add(d);
            }
        }
        return out;
    }

    /** A page of the deals, with the number that match in X-Total-Count (the category screen counts by it). */
    static Api.Response deals(Api api, Req r, List<JsonObject> rows) {
        List<JsonObject> picked = byMerchants(rows, r);
        JsonArray out = new JsonArray();
        Api.sortAndPage(picked, null, r.qInt("_page"), r.qInt("_limit")).forEach(d -> out.add(deal(api, d)));
        Api.Response res = Api.Response.json(200, out);
        res.headers.put("X-Total-Count", String.valueOf(picked.size()));
        return res;
    }

    /** The deals of the merchants that the query's merchantIds name (all of them when it names none). */
    static List<JsonObject> byMerchants(List<JsonObject> rows, Req r) {
        List<String> merchants = r.qs("merchantIds");
        List<JsonObject> picked = new ArrayList<>();
        for (JsonObject d : rows) {
            if (merchants.isEmpty() || merchants.contains(String.valueOf(num(d, "merchantId", 0)))) {
                picked.add(d);
            }
        }
        return picked;
    }

    /** How many of [rows] the picked merchants have (count), of how many in all (totalCount), as the filter screens read it. */
    static JsonObject counts(List<JsonObject> rows, Req r) {
        JsonObject o = countOf(byMerchants(rows, r).size());
        o.addProperty("totalCount", rows.size());
        return o;
    }

    static JsonObject deal(Api api, JsonObject d) {
        return deal(api, d, null);
    }

    /** A deal as DealDTO reads it, with what is left to buy and the first day (from dealDate on) it can be had. */
    static JsonObject deal(Api api, JsonObject d, String dealDate) {
        JsonObject o = d.deepCopy();
        long id = num(d, "id", 0);
        long price = num(d, "priceCents", 0);
        long original = num(d, "originalPriceCents", price);
        JsonObject city = api.db().byId("cities", num(d, "cityId", 0));
        JsonObject country = api.db().find("countries", "countryCode", str(city, "countryCode"));
        o.addProperty("dealMerchantId", num(d, "merchantId", 0));
        o.addProperty("discountedPriceCents", price);
        o.addProperty("originalPriceCents", original);
        o.addProperty("discount", original == 0 ? 0f : Math.round((original - price) * 100f / original));
        o.addProperty("currencyCode", str(country, "currencyCode"));
        o.addProperty("currencySymbol", str(country, "currencySymbol"));
        o.addProperty("countryCode", str(city, "countryCode"));
        o.addProperty("listCoverImageUrl", api.image("deal-" + id));
        o.addProperty("panelCoverImageUrl", api.image("deal-" + id + "-cover"));
        o.addProperty("remainAmount", remaining(api, d));
        o.addProperty("totalRemainAmount", remaining(api, d));
        o.addProperty("isQr", Api.bool(d, "isQr"));
        o.addProperty("outletCount", Api.ids(d, "outletIds").size());
        o.add("outlets", outlets(api, d));
        o.addProperty("status", status(api, d));
        o.addProperty("validOnDate", validOn(api, d, dealDate));
        JsonObject m = api.db().byId("merchants", num(d, "merchantId", 0));
        if (m != null) {
            o.addProperty("dealMerchantName", str(m, "name"));
            o.addProperty("dealMerchantLogoImageUrl", api.image("merchant-" + num(m, "id", 0)));
        }
        return o;
    }

    /** Per day between the two dates: how many of the deal(s) are left, from the daily allowance less what was sold for that day. */
    static JsonArray calendar(Api api, List<JsonObject> deals, String from, String to, Integer minAmount) {
        java.time.LocalDate start = from == null ? java.time.LocalDate.now() : java.time.LocalDate.parse(from.substring(0, 10));
        java.time.LocalDate end = to == null ? start.plusDays(30) : java.time.LocalDate.parse(to.substring(0, 10));
        JsonArray out = new JsonArray();
        for (java.time.LocalDate day = start; !day.isAfter(end); day = day.plusDays(1)) {
            long left = 0;
            boolean onSale = false;
            for (JsonObject d : deals) {
                // Past days, and days before the deal starts or after it ends, are not listed.
                if (day.isBefore(dealDay(api, d, null)) || !"live".equals(statusOn(d, day))) {
                    continue;
                }
                onSale = true;
                long sold = 0;
                for (JsonObject t : api.db().all("transactions")) {
                    String on = str(t, "redeemOn");
                    if (num(t, "dealId", 0) == num(d, "id", 0) && on != null && on.startsWith(day.toString()) && !"declined".equals(str(t, "status"))) {
                        sold += num(t, "quantity", 1);
                    }
                }
                left += Math.max(0, Math.min(num(d, "perDayAmount", 10) - sold, remaining(api, d)));
            }
            if (onSale && (minAmount == null || left >= minAmount)) {
                JsonObject c = new JsonObject();
                c.addProperty("dealDate", day.toString());
                c.addProperty("remainAmount", left);
                out.add(c);
            }
        }
        return out;
    }

    static long remaining(Api api, JsonObject d) {
        long sold = 0;
        for (JsonObject t : api.db().all("transactions")) {
            if (num(t, "dealId", 0) == num(d, "id", 0) && !"declined".equals(str(t, "status"))) {
                sold += num(t, "quantity", 1);
            }
        }
        return Math.max(0, num(d, "totalAmount", 100) - sold);
    }

    /** What is left of the deal: on the asked day for a deal bought for a date, else in all; and whether it has ended. */
    static JsonObject remain(Api api, JsonObject d, String dealDate) {
        java.time.LocalDate day = dealDay(api, d, dealDate);
        JsonArray left = calendar(api, List.of(d), day.toString(), day.toString(), null);
        boolean byDate = "validByDate".equals(str(d, "dealType"));
        JsonObject o = new JsonObject();
        o.addProperty("remainAmount", !byDate ? remaining(api, d) : left.size() == 0 ? 0 : num(left.get(0).getAsJsonObject(), "remainAmount", 0));
        o.addProperty("totalRemainAmount", remaining(api, d));
        o.addProperty("isExpired", "expired".equals(status(api, d)));
        return o;
    }

    /** The asked day (the app sends yyyy-MM-dd...), else today in the deal's city. */
    static java.time.LocalDate dealDay(Api api, JsonObject d, String dealDate) {
        if (dealDate != null && dealDate.length() >= 10) {
            return java.time.LocalDate.parse(dealDate.substring(0, 10));
        }
        String zone = str(api.db().byId("cities", num(d, "cityId", 0)), "timezone");
        return Api.now(ZoneId.of(zone == null ? "UTC" : zone)).toLocalDate();
    }

    /** As DealStatus reads it: live between its start and end dates, pending before, expired after. */
    static String status(Api api, JsonObject d) {
        return statusOn(d, dealDay(api, d, null));
    }

    static String statusOn(JsonObject d, java.time.LocalDate today) {
        if (str(d, "endAt") != null && today.isAfter(java.time.LocalDate.parse(str(d, "endAt").substring(0, 10)))) {
            return "expired";
        }
        if (str(d, "startAt") != null && today.isBefore(java.time.LocalDate.parse(str(d, "startAt").substring(0, 10)))) {
            return "pending";
        }
        return "live";
    }

    /** The first day from the asked one (not before the deal starts) with some of the deal left; null if none before it ends. */
    static String validOn(Api api, JsonObject d, String dealDate) {
        java.time.LocalDate day = dealDay(api, d, dealDate);
        if (str(d, "startAt") != null && day.isBefore(java.time.LocalDate.parse(str(d, "startAt").substring(0, 10)))) {
            day = java.time.LocalDate.parse(str(d, "startAt").substring(0, 10));
        }
        java.time.LocalDate end = str(d, "endAt") == null ? day.plusDays(365) : java.time.LocalDate.parse(str(d, "endAt").substring(0, 10));
        for (int i = 0; i < 366 && !day.isAfter(end); i++, day = day.plusDays(1)) {
            if (calendar(api, List.of(d), day.toString(), day.toString(), 1).size() > 0) {
                return day.toString();
            }
        }
        return null;
    }

    static JsonArray outlets(Api api, JsonObject d) {
        JsonArray out = new JsonArray();
        for (long id : Api.ids(d, "outletIds")) {
            JsonObject x = api.db().byId("restaurants", id);
            if (x != null) {
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                o.addProperty("name", str(x, "name"));
                o.addProperty("address", str(x, "address"));
                o.addProperty("lat", Api.dbl(x, "lat", 0));
                o.addProperty("lon", Api.dbl(x, "lon", 0));
                o.addProperty("phoneNumber", str(x, "phoneNumber"));
                o.addProperty("dealMerchantId", num(d, "merchantId", 0));
                o.addProperty("cityId", num(x, "cityId", 0));
                JsonObject all = new JsonObject();
                all.addProperty("start", str(x, "openAt"));
                all.addProperty("end", str(x, "closeAt"));
                JsonObject hours = new JsonObject();
                hours.add("all", all);
                o.add("operationHour", hours);
                out.add(o);
            }
        }
        return out;
    }

    static JsonArray merchants(Api api, List<JsonObject> deals) {
        JsonArray out = new JsonArray();
        for (JsonObject m : api.db().all("merchants")) {
            if (deals.stream().anyMatch(d -> num(d, "merchantId", 0) == num(m, "id", 0))) {
                JsonObject o = m.deepCopy();
                o.addProperty("logoUrl", api.image("merchant-" + num(m, "id", 0)));
                out.add(o);
            }
        }
        return out;
    }

    // ---- addresses and delivery quotes ----

    static JsonArray addresses(Api api, Req r) {
        api.pathUser(r, r.id(1));
        JsonArray out = new JsonArray();
        for (JsonObject a : api.db().all("addresses")) {
            if (num(a, "userId", 0) == r.id(1)) {
                out.add(a);
            }
        }
        return out;
    }

    static JsonObject addAddress(Api api, Req r) {
        api.pathUser(r, r.id(1));
        JsonObject a = r.json();
        if (str(a, "address") == null || !a.has("lat") || !a.has("lon")) {
            throw new HttpError(422, "address, lat and lon are required");
        }
        a.addProperty("userId", r.id(1));
        if (!a.has("label")) {
            a.addProperty("label", "Home");
        }
        if (!a.has("addressDetails")) {
            a.addProperty("addressDetails", "");
        }
        return api.db().insert("addresses", a);
    }

    static Object deleteAddress(Api api, Req r) {
        api.pathUser(r, r.id(1));
        JsonObject a = api.required("addresses", r.id(2));
        if (num(a, "userId", 0) != r.id(1)) {
            throw new HttpError(404, "no address " + r.id(2));
        }
        api.db().remove("addresses", a);
        return null;
    }

    /** Each partner's price: its base fee plus a per-kilometre fee over the distance from the restaurant to the address. */
    static JsonArray quotes(Api api, Req r) {
        JsonObject c = cart(api, r.id(1));
        JsonObject req = r.json();
        JsonObject address = req.has("addressId") ? api.required("addresses", num(req, "addressId", 0)) : req;
        // Kept with the cart, so that a quote picked next is priced to this address.
        c.add("quoteAddress", address.deepCopy());
        return quoteList(api, c, address);
    }

    static JsonArray quoteList(Api api, JsonObject c, JsonObject address) {
        JsonObject x = api.required("restaurants", num(c, "restaurantId", 0));
        double meters = Routes.distance(x, Api.dbl(address, "lat", Api.dbl(x, "lat", 0)), Api.dbl(address, "lon", Api.dbl(x, "lon", 0)));
        JsonObject city = api.db().byId("cities", num(x, "cityId", 0));
        JsonObject country = api.db().find("countries", "countryCode", str(city, "countryCode"));
        JsonArray out = new JsonArray();
        for (JsonObject p : api.db().all("deliveryPartners")) {
            if (meters > num(p, "maxMeters", 10000)) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", num(p, "id", 0));
            o.addProperty("providerName", str(p, "name"));
            o.addProperty("providerImageUrl", api.image("partner-" + num(p, "id", 0)));
            o.addProperty("currencySymbol", str(country, "currencySymbol"));
            o.addProperty("totalPriceCents", num(p, "baseCents", 0) + Math.round(meters / 1000 * num(p, "perKmCents", 0)));
            o.addProperty("estimatedAt", Api.format(Instant.now().plusSeconds(60 * (num(p, "prepMinutes", 20) + Math.round(meters / 250))), Routes.zone(api, x)));
            out.add(o);
        }
        return out;
    }

    // ---- place search for delivery addresses ----

    /** The lat and lng that the app sends as its location list, or null. */
    static double[] location(Req r) {
        List<String> v = r.qs("location");
        return v.size() < 2 ? null : new double[] {Double.parseDouble(v.get(0)), Double.parseDouble(v.get(1))};
    }

    /** Places whose name or address holds every word of the input, in the city when one is named, nearest first. */
    static JsonObject places(Api api, Req r) {
        String input = r.q("input");
        if (input == null) {
            throw new HttpError(400, "input is required");
        }
        String city = r.q("city");
        double[] at = location(r);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : api.db().all("places")) {
            JsonObject c = api.db().byId("cities", num(p, "cityId", 0));
            if (city != null && (c == null || !(city.equalsIgnoreCase(str(c, "name")) || city.equalsIgnoreCase(str(c, "englishName"))))) {
                continue;
            }
            String text = (str(p, "name") + " " + str(p, "formattedAddress")).toLowerCase(java.util.Locale.ROOT);
            if (java.util.Arrays.stream(input.toLowerCase(java.util.Locale.ROOT).trim().split("\\s+")).allMatch(text::contains)) {
                found.add(p);
            }
        }
        if (at != null) {
            found.sort(java.util.Comparator.comparingDouble(p -> Routes.distance(p, at[0], at[1])));
        }
        JsonArray predictions = new JsonArray();
        for (JsonObject p : found) {
            String name = str(p, "name");
            JsonObject formatting = new JsonObject();
            formatting.addProperty("mainText", name);
            formatting.addProperty("secondaryText", str(p, "formattedAddress"));
            int offset = name.toLowerCase(java.util.Locale.ROOT).indexOf(input.toLowerCase(java.util.Locale.ROOT).trim());
            JsonArray matched = new JsonArray();
            if (offset >= 0) {
                JsonObject m = new JsonObject();
                m.addProperty("offset", offset);
                m.addProperty("length", input.trim().length());
                matched.add(m);
            }
            formatting.add("mainTextMatchedSubstrings", matched);
            JsonObject o = new JsonObject();
            o.addProperty("placeId", str(p, "placeId"));
            o.addProperty("description", name + ", " + str(p, "formattedAddress"));
            o.add("structuredFormatting", formatting);
            o.add("matchedSubstrings", matched);
            JsonArray types = new JsonArray();
            types.add("premise");
            o.add("types", types);
            if (at != null) {
                o.addProperty("distanceMeters", Math.round(Routes.distance(p, at[0], at[1])));
            }
            predictions.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("predictions", predictions);
        return out;
    }

    /** The place nearest to the location. */
    static JsonObject placeAt(Api api, Req r) {
        double[] at = location(r);
        if (at == null) {
            throw new HttpError(400, "location is required");
        }
        JsonObject nearest = api.db().all("places").stream()
            .min(java.util.Comparator.comparingDouble(p -> Routes.distance(p, at[0], at[1])))
            .orElseThrow(() -> new HttpError(404, "no place near " + at[0] + "," + at[1]));
        JsonObject o = new JsonObject();
        o.addProperty("formattedAddress", str(nearest, "formattedAddress"));
        o.addProperty("placeId", str(nearest, "placeId"));
        return o;
    }

    static JsonObject placeDetails(Api api, Req r) {
        JsonObject p = api.db().find("places", "placeId", r.q("placeId"));
        if (p == null) {
            throw new HttpError(404, "no place " + r.q("placeId"));
        }
        JsonObject location = new JsonObject();
        location.addProperty("lat", Api.dbl(p, "lat", 0));
        location.addProperty("lng", Api.dbl(p, "lon", 0));
        JsonObject geometry = new JsonObject();
        geometry.add("location", location);
        JsonObject o = new JsonObject();
        o.add("addressComponents", p.get("addressComponents"));
        o.addProperty("formattedAddress", str(p, "formattedAddress"));
        o.add("geometry", geometry);
        o.addProperty("name", str(p, "name"));
        return o;
    }
}
