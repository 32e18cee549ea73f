// Replacement of the app's backend server: configuration, cities, experiments, home layout, restaurants, bookings, activities, users and favourites.
package com.belnoro.stubserver;

import static com.belnoro.stubserver.Api.bool;
import static com.belnoro.stubserver.Api.dbl;
import static com.belnoro.stubserver.Api.ids;
import static com.belnoro.stubserver.Api.num;
import static com.belnoro.stubserver.Api.str;

import com.belnoro.stubserver.Api.HttpError;
import com.belnoro.stubserver.Api.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

final class Routes {

    private Routes() {
    }

    static void register(Api a) {
        // app configuration, cities, languages, experiments
        a.on("GET", "remote_configs", (api, r) -> remoteConfigs(api));
        a.on("GET", "experiments", (api, r) -> experiments(api, r));
        a.on("GET", "cities", (api, r) -> cities(api, r));
        a.on("GET", "cities/(\\d+)", (api, r) -> city(api, api.required("cities", r.id(1))));
        a.on("GET", "cities/(\\d+)/locations", (api, r) -> locations(api, r.id(1)));
        a.on("GET", "countries/(\\w+)/cuisines", (api, r) -> cuisines(api, r.m.group(1)));
        a.on("GET", "languages", (api, r) -> Store.array(api.db().all("languages")));
        a.on("GET", "home/api/index/.*/type/firebasetoken", (api, r) -> legacyToken(api, r));
        // home layout and its sections
        a.on("GET", "mobile_layout/home", (api, r) -> layout(api, r));
        a.on("GET", "home_banners", (api, r) -> banners(api, r));
        a.on("GET", "cities/(\\d+)/category_panels", (api, r) -> categoryPanels(api, r, r.id(1)));
        a.on("GET", "category_panels/(\\d+)", (api, r) -> category(api, api.required("categoryPanels", r.id(1))));
        a.on("GET", "category_panels/(\\d+)/restaurants", (api, r) -> categoryRestaurants(api, r, r.id(1)));
        a.on("GET", "category_panels/(\\d+)/restaurants/count", (api, r) -> count(api, r,
                inCategory(api, api.required("categoryPanels", r.id(1)))));
        a.on("GET", "featured_modules/(\\d+)/restaurants", (api, r) -> featured(api, r, r.id(1)));
        // restaurants
        a.on("GET", "restaurants", (api, r) -> restaurantsByIds(api, r));
        a.on("GET", "cities/(\\d+)/restaurants", (api, r) -> restaurantPage(api, r, cityRestaurants(api, r.id(1))));
        a.on("GET", "cities/(\\d+)/restaurants/count", (api, r) -> count(api, r, cityRestaurants(api, r.id(1))));
        a.on("GET", "cities/(\\d+)/restaurants/az", (api, r) -> az(api, r, r.id(1)));
        a.on("GET", "restaurants/(\\d+)", (api, r) -> detail(api, r));
        a.on("GET", "restaurants/(\\d+)/related", (api, r) -> related(api, r));
        a.on("GET", "restaurants/(\\d+)/ratings", (api, r) -> ratings(api.required("restaurants", r.id(1))));
        a.on("GET", "restaurants/(\\d+)/feedbacks", (api, r) -> feedbacks(api, r.id(1)));
        a.on("GET", "restaurants/(\\d+)/view_count", (api, r) -> viewCount(api, r.id(1)));
        a.on("GET", "restaurants/(\\d+)/recommended_menus", (api, r) -> menus(api, api.required("restaurants", r.id(1))));
        a.on("GET", "restaurants/(\\d+)/takeaway_menu", (api, r) -> takeawayMenu(api, r));
        a.on("GET", "cities/(\\d+)/auto_suggestions", (api, r) -> suggestions(api, r));
        a.on("GET", "restaurants/(\\d+)/timeslots", (api, r) -> timeslots(api, r, false));
        a.on("GET", "restaurants/(\\d+)/timeslots_takeaway", (api, r) -> timeslots(api, r, true));
        // bookings and activities
        a.on("POST", "bookings", (api, r) -> Bookings.create(api, r));
        a.on("GET", "bookings/(\\d+)", (api, r) -> Bookings.get(api, r));
        a.on("PUT", "bookings/(\\d+)", (api, r) -> Bookings.update(api, r));
        a.on("POST", "bookings/(\\d+)/status_events", (api, r) -> Bookings.statusEvent(api, r));
        a.on("POST", "bookings/(\\d+)/absence", (api, r) -> Bookings.absence(api, r));
        a.on("POST", "bookings/(\\d+)/feedback", (api, r) -> Bookings.feedback(api, r));
        a.on("GET", "bookings/absence_config/country/(\\w+)/reason_type/(\\w+)/language/(\\w+)", (api, r) -> Bookings.reasons(api, r));
        a.on("POST", "promotions/([^/]+)/validations", (api, r) -> Bookings.promotion(api, r));
        a.on("GET", "users/(\\d+)/activities", (api, r) -> Bookings.activities(api, r));
        // users, sign-in, favourites
        Users.register(a);
        Commerce.register(a);
    }

    // ---- configuration ----

    /** The data file's remote configs, under the values that the run sets in belnoro.remoteConfig ("key=value,key=value"). */
    static JsonArray remoteConfigs(Api api) {
        Map<String, JsonObject> byKey = new LinkedHashMap<>();
        api.db().all("remoteConfigs").forEach(o -> byKey.put(str(o, "paramKey"), o));
        for (String pair : System.getProperty("belnoro.remoteConfig", "").split(",")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                JsonObject o = new JsonObject();
                o.addProperty("paramKey", kv[0].trim());
                o.addProperty("value", kv[1].trim());
                byKey.put(kv[0].trim(), o);
            }
        }
        return Store.array(new ArrayList<>(byKey.values()));
    }

    static JsonArray experiments(Api api, Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject e : api.db().all("experiments")) {
            String platform = str(e, "platform");
            if (platform == null || platform.equals(r.q("platform"))) {
                JsonObject o = new JsonObject();
                o.addProperty("type", str(e, "type"));
                o.addProperty("variant", str(e, "variant"));
                out.add(o);
            }
        }
        return out;
    }

    static JsonArray cities(Api api, Req r) {
        String market = r.q("isBelnoroMarketActive");
        String active = r.q("isActive");
        JsonArray out = new JsonArray();
        for (JsonObject c : api.db().all("cities")) {
            if (active != null && bool(c, "isActive") != Boolean.parseBoolean(active)) {
                continue;
            }
            if (market != null && bool(c, "isBelnoroMarketActive") != Boolean.parseBoolean(market)) {
                continue;
            }
            out.add(city(api, c));
        }
        return out;
    }

    static JsonObject city(Api api, JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(c, "id", 0));
        o.addProperty("name", str(c, "name"));
        o.addProperty("englishName", str(c, "englishName"));
        o.addProperty("timezone", str(c, "timezone"));
        o.addProperty("slugId", str(c, "slugId"));
        o.add("country", country(api, str(c, "countryCode")));
        o.add("supportContact", Api.orNull(c.get("supportContact")));
        o.add("translations", Api.orNull(c.get("translations")));
        o.addProperty("isBelnoroMarketActive", bool(c, "isBelnoroMarketActive"));
        o.addProperty("lat", dbl(c, "lat", 0));
        o.addProperty("lon", dbl(c, "lon", 0));
        return o;
    }

    static JsonElement country(Api api, String code) {
        JsonObject c = api.db().find("countries", "countryCode", code);
        if (c == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject o = c.deepCopy();
        o.remove("languageCodes");
        o.addProperty("flagImageURL", api.image("flag-" + code));
        JsonArray langs = new JsonArray();
        for (String lc : strings(c, "languageCodes")) {
            JsonObject l = api.db().find("languages", "code", lc);
            if (l != null) {
                // The app's Language: the name as written in the language itself, and the country's first language as default.
                JsonObject lang = l.deepCopy();
                lang.addProperty("nativeName", str(l, "name"));
                lang.addProperty("isDefault", langs.size() == 0);
                langs.add(lang);
            }
        }
        o.add("languages", langs);
        return o;
    }

    static List<String> strings(JsonObject o, String f) {
        List<String> out = new ArrayList<>();
        if (o.has(f) && o.get(f).isJsonArray()) {
            o.getAsJsonArray(f).forEach(e -> out.add(e.getAsString()));
        }
        return out;
    }

    static ZoneId zone(Api api, JsonObject restaurantOrCity) {
        JsonObject c = restaurantOrCity.has("timezone") ? restaurantOrCity : api.db().byId("cities", num(restaurantOrCity, "cityId", 0));
        String tz = str(c, "timezone");
        return ZoneId.of(tz == null ? "UTC" : tz);
    }

    static JsonObject locations(Api api, long cityId) {
        api.required("cities", cityId);
        JsonArray areas = new JsonArray();
        for (JsonObject ar : api.db().all("areas")) {
            if (num(ar, "cityId", 0) == cityId) {
                areas.add(item(ar));
            }
        }
        JsonArray hoods = new JsonArray();
        for (JsonObject n : api.db().all("neighborhoods")) {
            if (num(n, "cityId", 0) == cityId) {
                hoods.add(item(n));
            }
        }
        JsonObject o = new JsonObject();
        o.add("areas", areas);
        o.add("neighborhoods", hoods);
        return o;
    }

    private static JsonObject item(JsonObject row) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(row, "id", 0));
        o.addProperty("name", str(row, "name"));
        o.addProperty("englishName", str(row, "englishName"));
        if (row.has("areaId")) {
            o.addProperty("areaId", num(row, "areaId", 0));
        }
        return o;
    }

    static JsonArray cuisines(Api api, String countryCode) {
        Set<Long> used = new java.util.HashSet<>();
        for (JsonObject r : api.db().all("restaurants")) {
            JsonObject c = api.db().byId("cities", num(r, "cityId", 0));
            if (countryCode.equalsIgnoreCase(str(c, "countryCode"))) {
                used.addAll(ids(r, "cuisineIds"));
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject c : api.db().all("cuisines")) {
            if (used.contains(num(c, "id", 0))) {
                JsonObject o = new JsonObject();
                o.addProperty("cuisineId", num(c, "id", 0));
                o.addProperty("name", str(c, "name"));
                out.add(o);
            }
        }
        return out;
    }

    /** The old web session's token: a session id known to the data gets a new token for its user. */
    static Object legacyToken(Api api, Req r) {
        JsonObject s = api.db().find("legacySessions", "sessionId", r.q("PHPSESSID"));
        if (s == null) {
            throw new HttpError(401, "unknown session");
        }
        return Users.tokenFor(api, num(s, "userId", 0));
    }

    // ---- home layout ----

    static JsonObject layout(Api api, Req r) {
        long cityId = Long.parseLong(r.q("cityId") == null ? "0" : r.q("cityId"));
        api.required("cities", cityId);
        String product = r.q("product");
        boolean recently = Boolean.parseBoolean(r.q("recentlyViewed"));
        String merchants = String.join(",", r.qs("merchantIds"));
        JsonArray sections = new JsonArray();
        int position = 0;
        for (JsonObject s : api.db().all("homeLayout")) {
            String sp = str(s, "product");
            if (product != null && sp != null && !sp.equals(product)) {
                continue;
            }
            if (product != null && s.has("products") && !s.getAsJsonArray("products").contains(new JsonPrimitive(product))) {
                continue;
            }
            if ("recentlyViewed".equals(str(s, "type")) && !recently) {
                continue;
            }
            if (s.has("cityIds") && !ids(s, "cityIds").contains(cityId)) {
                continue;
            }
            JsonObject o = s.deepCopy();
            o.remove("product");
            o.remove("products");
            o.remove("cityIds");
            JsonObject properties = o.getAsJsonObject("sectionPropertiesBase");
            if (properties != null && str(properties, "deeplink") != null) {
                properties.addProperty("deeplink", link(api, r, cityId, str(properties, "deeplink")));
            }
            String endpoint = str(s, "endpoint");
            if (endpoint != null) {
                o.addProperty("endpoint", endpoint.replace("{cityId}", String.valueOf(cityId)).replace("{merchantIds}", merchants));
            }
            o.addProperty("modulePosition", position++);
            if (!o.has("source")) {
                o.addProperty("source", "homepage");
            }
            sections.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("sections", sections);
        return out;
    }

    /**
     * A link of the data file given as a path under a city ("view-all-a-z", "r/restaurant-1"), as the app builds and
     * accepts it: belnoro://HOST/COUNTRY/CITY/LANGUAGE/PATH, in the city and the language that the app asks in.
     */
    static String link(Api api, Req r, long cityId, String path) {
        if (path == null || path.contains("://")) {
            return path;
        }
        JsonObject city = api.required("cities", cityId);
        String language = r.headers.getOrDefault("accept-language", "en").split("[-,;]")[0].trim().toLowerCase();
        return "belnoro://booking.example/" + str(city, "countryCode").toLowerCase() + "/"
                + str(city, "name").toLowerCase().replace(" ", "%20") + "/" + (language.isEmpty() ? "en" : language) + "/" + path;
    }

    static JsonArray banners(Api api, Req r) {
        String cityId = r.q("cityId");
        String product = r.q("product");
        Instant now = Instant.now();
        JsonArray out = new JsonArray();
        for (JsonObject b : api.db().all("homeBanners")) {
            if (cityId != null && num(b, "cityId", -1) != Long.parseLong(cityId)) {
                continue;
            }
            if (product != null && !product.equals(str(b, "product"))) {
                continue;
            }
            Instant start = Api.parseTime(str(b, "startAt"), ZoneId.of("UTC"));
            Instant end = Api.parseTime(str(b, "endAt"), ZoneId.of("UTC"));
            if (!bool(b, "isActive") || (start != null && now.isBefore(start)) || (end != null && now.isAfter(end))) {
                continue;
            }
            JsonObject o = b.deepCopy();
            o.addProperty("mobileLink", link(api, r, num(b, "cityId", 0), str(b, "mobileLink")));
            o.addProperty("mobileImageUrl", api.image("banner-" + num(b, "id", 0)));
            o.addProperty("desktopImageUrl", api.image("banner-" + num(b, "id", 0) + "-wide"));
            out.add(o);
        }
        return out;
    }

    static JsonArray categoryPanels(Api api, Req r, long cityId) {
        String product = r.q("product");
        String type = r.q("type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : api.db().all("categoryPanels")) {
            if (num(c, "cityId", -1) != cityId || !bool(c, "isActive")) {
                continue;
            }
            if (product != null && !product.equals(str(c, "product"))) {
                continue;
            }
            if (type != null && !type.equals(str(c, "type"))) {
                continue;
            }
            rows.add(c);
        }
        JsonArray out = new JsonArray();
        Api.sortAndPage(rows, null, r.qInt("_page"), r.qInt("_limit")).forEach(c -> out.add(category(api, c)));
        return out;
    }

    static JsonObject category(Api api, JsonObject c) {
        JsonObject o = new JsonObject();
        long id = num(c, "id", 0);
        o.addProperty("id", id);
        o.addProperty("cityId", num(c, "cityId", 0));
        o.addProperty("name", str(c, "name"));
        o.addProperty("description", str(c, "description") == null ? "" : str(c, "description"));
        o.addProperty("product", str(c, "product"));
        o.addProperty("type", str(c, "type"));
        o.addProperty("isActive", bool(c, "isActive"));
        o.addProperty("languageCode", "en");
        o.addProperty("mobileImageUrl", api.image("category-" + id));
        o.addProperty("desktopImageUrl", api.image("category-" + id + "-wide"));
        o.addProperty("brandImageUrl", api.image("brand-" + id));
        o.addProperty("categoryUrl", "category_panels/" + id + "/restaurants");
        o.addProperty("restaurantCount", inCategory(api, c).size());
        o.addProperty("dealCount", Commerce.dealsInCategory(api, id).size());
        return o;
    }

    static List<JsonObject> inCategory(Api api, JsonObject c) {
        Set<Long> rids = ids(c, "restaurantIds");
        Set<Long> cids = ids(c, "cuisineIds");
        Set<Long> nids = ids(c, "neighborhoodIds");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : cityRestaurants(api, num(c, "cityId", 0))) {
            long id = num(r, "id", 0);
            if (rids.contains(id) || ids(r, "cuisineIds").stream().anyMatch(cids::contains) || nids.contains(num(r, "neighborhoodId", 0))
                    || (c.has("minDiscount") && num(r, "discount", 0) >= num(c, "minDiscount", 0))) {
                out.add(r);
            }
        }
        return out;
    }

    static JsonObject categoryRestaurants(Api api, Req r, long categoryId) {
        JsonObject c = api.required("categoryPanels", categoryId);
        JsonObject o = category(api, c);
        o.add("restaurants", restaurantList(api, r, inCategory(api, c)));
        return o;
    }

    static JsonObject featured(Api api, Req r, long cityId) {
        JsonObject c = api.db().find("categoryPanels", "featured", true);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : cityRestaurants(api, cityId)) {
            if (bool(x, "featured")) {
                rows.add(x);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("cityId", cityId);
        o.addProperty("restaurantCount", rows.size());
        o.addProperty("name", c == null ? "Featured" : str(c, "name"));
        o.addProperty("description", c == null ? "" : str(c, "description"));
        o.addProperty("isActive", true);
        o.addProperty("languageCode", "en");
        o.addProperty("product", "reservation");
        o.addProperty("mobileImageUrl", api.image("featured-" + cityId));
        o.add("restaurants", restaurantList(api, r, rows));
        return o;
    }

    // ---- restaurants ----

    static List<JsonObject> cityRestaurants(Api api, long cityId) {
        api.required("cities", cityId);
        return api.db().all("restaurants").stream().filter(x -> num(x, "cityId", -1) == cityId).collect(Collectors.toList());
    }

    /** Applies the list filters the app sends (cuisine, area, neighbourhood, price, discount, halal, radius, pax, time). */
    static List<JsonObject> filter(Api api, Req r, List<JsonObject> rows) {
        List<Long> cuisines = new ArrayList<>();
        r.qs("cuisineIDs").forEach(v -> cuisines.add(Long.valueOf(v)));
        r.qs("cuisineIds").forEach(v -> cuisines.add(Long.valueOf(v)));
        List<String> cuisineNames = r.qs("cuisineName");
        List<String> locationNames = r.qs("locationName");
        List<Long> areas = r.qs("areaIds").stream().map(Long::valueOf).collect(Collectors.toList());
        List<Long> hoods = r.qs("neighborhoodIds").stream().map(Long::valueOf).collect(Collectors.toList());
        List<Long> atmospheres = r.qs("atmosphereIds").stream().map(Long::valueOf).collect(Collectors.toList());
        Integer discount = r.qInt("discount_gte");
        Integer priceGt = r.qInt("averagePrice_gt");
        Integer priceLt = r.qInt("averagePrice_lt");
        String halal = r.q("isHalalFriendly");
        Integer radius = r.qInt("radiusMeter");
        Double lat = r.qDouble("lat");
        Double lon = r.qDouble("lon");
        Integer pax = r.qInt("pax");
        String dateTime = r.q("dateTime");
        String name = r.q("q") != null ? r.q("q") : r.q("name_like");
        String service = r.q("service");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : rows) {
            Set<Long> xc = ids(x, "cuisineIds");
            JsonObject hood = api.db().byId("neighborhoods", num(x, "neighborhoodId", 0));
            if (!cuisines.isEmpty() && cuisines.stream().noneMatch(xc::contains)) {
                continue;
            }
            if (!cuisineNames.isEmpty() && xc.stream().map(id -> str(api.db().byId("cuisines", id), "englishName"))
                    .noneMatch(n -> cuisineNames.stream().anyMatch(q -> q.equalsIgnoreCase(n)))) {
                continue;
            }
            if (!locationNames.isEmpty() && locationNames.stream().noneMatch(q -> q.equalsIgnoreCase(str(hood, "englishName")))) {
                continue;
            }
            if (!hoods.isEmpty() && !hoods.contains(num(x, "neighborhoodId", 0))) {
                continue;
            }
            if (!areas.isEmpty() && !areas.contains(num(hood, "areaId", 0))) {
                continue;
            }
            if (!atmospheres.isEmpty() && atmospheres.stream().noneMatch(ids(x, "atmosphereIds")::contains)) {
                continue;
            }
            if (discount != null && num(x, "discount", 0) < discount) {
                continue;
            }
            // The app sends the price filter's levels (1 to 5) as averagePrice_gt and averagePrice_lt, both ends chosen.
            if (priceGt != null && num(x, "priceRate", 1) < priceGt) {
                continue;
            }
            if (priceLt != null && num(x, "priceRate", 1) > priceLt) {
                continue;
            }
            if (halal != null && Boolean.parseBoolean(halal) && !bool(x, "halal")) {
                continue;
            }
            if (radius != null && lat != null && lon != null && distance(x, lat, lon) > radius) {
                continue;
            }
            if (pax != null && (pax < num(x, "minPartySize", 1) || pax > num(x, "maxPartySize", 20))) {
                continue;
            }
            if (name != null && !str(x, "name").toLowerCase().contains(name.toLowerCase())) {
                continue;
            }
            if ("takeaway".equals(service) && !bool(x, "allowTakeaway")) {
                continue;
            }
            if (dateTime != null) {
                ZoneId z = zone(api, x);
                Instant at = Api.parseTime(dateTime, z);
                if (Bookings.slots(api, x, at.atZone(z).toLocalDate(), pax == null ? 2 : pax, -1, false).stream()
                        .noneMatch(t -> !t.toInstant().isBefore(at))) {
                    continue;
                }
            }
            out.add(x);
        }
        return out;
    }

    static Comparator<JsonObject> order(Req r) {
        String sort = r.q("_sort");
        if (sort == null) {
            return null;
        }
        Double lat = r.qDouble("lat");
        Double lon = r.qDouble("lon");
        Comparator<JsonObject> c;
        switch (sort) {
            case "distance":
                c = Comparator.comparingDouble(x -> lat == null || lon == null ? 0 : distance(x, lat, lon));
                break;
            case "name":
                c = Comparator.comparing(x -> str(x, "name"));
                break;
            case "createdAt":
            case "newest":
            case "activatedAt":
                c = Comparator.comparing(x -> str(x, "createdAt"));
                break;
            case "averageRating":
            case "rating":
            case "feedbackRating":
                // The rating the list shows, from the restaurant's star counts.
                c = Comparator.comparingDouble(Routes::averageRating);
                break;
            case "priceRating":
                c = Comparator.comparingLong(x -> num(x, "priceRate", 1));
                break;
            case "popularity":
            case "latestBookingCount":
                c = Comparator.comparingLong(x -> num(x, "latestBookingCount", 0));
                break;
            default:
                c = Comparator.comparingDouble(x -> dbl(x, sort, 0));
        }
        return "desc".equalsIgnoreCase(r.q("_order")) ? c.reversed() : c;
    }

    static JsonArray restaurantList(Api api, Req r, List<JsonObject> rows) {
        List<JsonObject> page = Boolean.parseBoolean(r.q("_all")) ? Api.sortAndPage(filter(api, r, rows), order(r), null, null)
                : Api.sortAndPage(filter(api, r, rows), order(r), r.qInt("_page"), r.qInt("_limit"));
        JsonArray out = new JsonArray();
        for (JsonObject x : page) {
            out.add(restaurant(api, x, r, false));
        }
        return out;
    }

    /** A page of the list, with the number of restaurants that match the filters in X-Total-Count (the app pages by it). */
    static Api.Response restaurantPage(Api api, Req r, List<JsonObject> rows) {
        Api.Response res = Api.Response.json(200, restaurantList(api, r, rows));
        res.headers.put("X-Total-Count", String.valueOf(filter(api, r, rows).size()));
        return res;
    }

    static JsonObject count(Api api, Req r, List<JsonObject> rows) {
        JsonObject o = new JsonObject();
        o.addProperty("count", filter(api, r, rows).size());
        o.addProperty("totalCount", rows.size());
        return o;
    }

    static JsonArray restaurantsByIds(Api api, Req r) {
        List<JsonObject> rows = new ArrayList<>();
        List<String> wanted = r.qs("restaurantId");
        if (wanted.isEmpty() && r.q("cityId") != null) {
            return restaurantList(api, r, cityRestaurants(api, Long.parseLong(r.q("cityId"))));
        }
        for (String id : wanted) {
            JsonObject x = api.db().byId("restaurants", Long.parseLong(id));
            if (x != null) {
                rows.add(x);
            }
        }
        JsonArray out = new JsonArray();
        rows.forEach(x -> out.add(restaurant(api, x, r, false)));
        return out;
    }

    static JsonArray az(Api api, Req r, long cityId) {
        JsonArray out = new JsonArray();
        // A take-away list holds only the restaurants that take orders.
        cityRestaurants(api, cityId).stream().filter(x -> !"takeaway".equals(r.q("service")) || bool(x, "allowTakeaway")).sorted(Comparator.comparing(x -> str(x, "name").toLowerCase())).forEach(x -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", num(x, "id", 0));
            o.addProperty("name", str(x, "name"));
            o.addProperty("coverListImageURL", api.image("restaurant-" + num(x, "id", 0)));
            o.add("neighborhood", neighborhood(api, x));
            out.add(o);
        });
        return out;
    }

    static double distance(JsonObject x, double lat, double lon) {
        double la1 = Math.toRadians(lat);
        double la2 = Math.toRadians(dbl(x, "lat", 0));
        double dla = la2 - la1;
        double dlo = Math.toRadians(dbl(x, "lon", 0) - lon);
        double h = Math.sin(dla / 2) * Math.sin(dla / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dlo / 2) * Math.sin(dlo / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    static JsonElement neighborhood(Api api, JsonObject x) {
        JsonObject n = api.db().byId("neighborhoods", num(x, "neighborhoodId", 0));
        return n == null ? JsonNull.INSTANCE : item(n);
    }

    private static JsonArray cuisineList(Api api, JsonObject x) {
        JsonArray out = new JsonArray();
        long primary = num(x, "primaryCuisineId", -1);
        for (long id : ids(x, "cuisineIds")) {
            JsonObject c = api.db().byId("cuisines", id);
            if (c != null) {
                JsonObject o = c.deepCopy();
                o.addProperty("isPrimary", id == primary);
                out.add(o);
            }
        }
        return out;
    }

    /** A restaurant as RestaurantDTO (list) or RestaurantDetail (detail) reads it. */
    static JsonObject restaurant(Api api, JsonObject x, Req r, boolean detail) {
        long id = num(x, "id", 0);
        ZoneId z = zone(api, x);
        JsonObject city = api.db().byId("cities", num(x, "cityId", 0));
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", str(x, "name"));
        o.addProperty("description", str(x, "description"));
        o.addProperty("listCoverImageURL", api.image("restaurant-" + id));
        o.addProperty("panelCoverImageURL", api.image("restaurant-" + id + "-panel"));
        o.addProperty("createdAt", Api.format(Api.parseTime(str(x, "createdAt"), z), z));
        o.addProperty("latestBookingCount", num(x, "latestBookingCount", 0) + Bookings.countFor(api, id));
        JsonArray cuisines = cuisineList(api, x);
        o.add("cuisines", cuisines);
        JsonElement primary = JsonNull.INSTANCE;
        for (JsonElement c : cuisines) {
            if (c.getAsJsonObject().get("isPrimary").getAsBoolean()) {
                primary = c;
            }
        }
        o.add("primaryCuisine", primary);
        o.add("neighborhood", neighborhood(api, x));
        o.addProperty("averageRating", String.format(java.util.Locale.ROOT, "%.1f", averageRating(x)));
        o.addProperty("priceRate", num(x, "priceRate", 1));
        o.addProperty("isNew", bool(x, "isNew"));
        o.addProperty("halal", bool(x, "halal"));
        o.addProperty("lat", dbl(x, "lat", 0));
        o.addProperty("lon", dbl(x, "lon", 0));
        Double lat = r == null ? null : r.qDouble("lat");
        Double lon = r == null ? null : r.qDouble("lon");
        if (lat != null && lon != null) {
            o.addProperty("distance", (float) distance(x, lat, lon));
        }
        o.addProperty("phoneNumber", str(x, "phoneNumber"));
        o.addProperty("address", str(x, "address"));
        o.addProperty("note", str(x, "note"));
        o.addProperty("belnoroGiftVoucher", bool(x, "belnoroGiftVoucher"));
        o.addProperty("needQRCode", bool(x, "needQRCode"));
        o.addProperty("allowTakeaway", bool(x, "allowTakeaway"));
        JsonObject cityDto = new JsonObject();
        cityDto.addProperty("id", num(city, "id", 0));
        cityDto.addProperty("timezone", str(city, "timezone"));
        o.add("city", detail ? city(api, city) : cityDto);
        o.add("country", country(api, str(city, "countryCode")));
        // the next free slots from the asked time (or now), as the list cards show them
        int pax = r == null || r.qInt("pax") == null ? 2 : r.qInt("pax");
        String asked = r == null ? null : (r.q("dateTime") != null ? r.q("dateTime") : r.q("datetime"));
        Instant from = asked == null ? Api.now(z).toInstant() : Api.parseTime(asked, z);
        LocalDate day = from.atZone(z).toLocalDate();
        o.add("timeslots", Bookings.slotArray(api, x, Bookings.slots(api, x, day, pax, -1, false).stream()
                .filter(t -> !t.toInstant().isBefore(from)).limit(detail ? 100 : 5).collect(Collectors.toList()), z));
        o.add("timeslotsTakeaway", bool(x, "allowTakeaway") ? Bookings.slotArray(api, x, Bookings.slots(api, x, day, 1, -1, true).stream()
                .filter(t -> !t.toInstant().isBefore(from)).limit(detail ? 100 : 5).collect(Collectors.toList()), z) : JsonNull.INSTANCE);
        if (o.getAsJsonArray("timeslots").size() == 0) {
            o.addProperty("notAvailableText", "No tables available for this time");
        }
        JsonArray atm = new JsonArray();
        for (long a : ids(x, "atmosphereIds")) {
            JsonObject at = api.db().byId("atmospheres", a);
            if (at != null) {
                atm.add(at);
            }
        }
        o.add("atmospheres", atm);
        if (detail) {
            JsonArray images = new JsonArray();
            for (int i = 1; i <= num(x, "imageCount", 3); i++) {
                JsonObject im = new JsonObject();
                im.addProperty("id", id * 100 + i);
                im.addProperty("url", api.image("restaurant-" + id + "-" + i));
                images.add(im);
            }
            o.add("images", images);
            o.addProperty("minPartySize", num(x, "minPartySize", 1));
            o.addProperty("maxPartySize", num(x, "maxPartySize", 20));
            o.addProperty("websiteUrl", str(x, "websiteUrl"));
            o.addProperty("noteTakeaway", str(x, "noteTakeaway"));
            o.addProperty("minAdvanceBookingMinutes", num(x, "minAdvanceBookingMinutes", 0));
            o.addProperty("maxAdvanceBookingDays", num(x, "maxAdvanceBookingDays", 30));
            o.addProperty("maxAdvanceOrderDays", num(x, "maxAdvanceOrderDays", 7));
            o.addProperty("allowDineIn", !x.has("allowDineIn") || bool(x, "allowDineIn"));
            o.addProperty("allowDelivery", bool(x, "allowDelivery"));
            // The About tab's Facilities, Spoken languages and Credit cards, as RestaurantDetail reads them.
            JsonArray services = new JsonArray();
            for (long f : ids(x, "facilityIds")) {
                JsonObject facility = api.db().byId("facilities", f);
                if (facility != null) {
                    services.add(facility);
                }
            }
            o.add("services", services);
            JsonArray spoken = new JsonArray();
            for (String code : strings(x, "spokenLanguageCodes")) {
                JsonObject l = api.db().find("languages", "code", code);
                if (l != null) {
                    JsonObject lang = new JsonObject();
                    lang.addProperty("code", code);
                    lang.addProperty("name", str(l, "englishName"));
                    lang.addProperty("nativeName", str(l, "name"));
                    spoken.add(lang);
                }
            }
            o.add("spokenLanguages", spoken);
            JsonArray payments = new JsonArray();
            for (String name : strings(x, "paymentOptions")) {
                JsonObject option = new JsonObject();
                option.addProperty("name", name);
                payments.add(option);
            }
            o.add("paymentOptions", payments);
        }
        return o;
    }

    static double averageRating(JsonObject x) {
        JsonObject rt = ratings(x);
        return rt.get("totalCount").getAsInt() == 0 ? 0 : rt.get("averageRating").getAsDouble();
    }

    /** Star counts from the data plus the feedback sent for the restaurant's bookings. */
    static JsonObject ratings(JsonObject x) {
        String[] keys = {"oneStarCount", "twoStarCount", "threeStarCount", "fourStarCount", "fiveStarCount"};
        JsonObject given = x.has("ratings") ? x.getAsJsonObject("ratings") : new JsonObject();
        long[] counts = new long[5];
        for (int i = 0; i < 5; i++) {
            counts[i] = num(given, keys[i], 0);
        }
        if (x.has("feedbacks")) {
            for (JsonElement f : x.getAsJsonArray("feedbacks")) {
                long s = num(f.getAsJsonObject(), "score", 0);
                if (s >= 1 && s <= 5) {
                    counts[(int) s - 1]++;
                }
            }
        }
        JsonObject o = new JsonObject();
        long total = 0;
        long sum = 0;
        for (int i = 0; i < 5; i++) {
            o.addProperty(keys[i], counts[i]);
            total += counts[i];
            sum += counts[i] * (i + 1);
        }
        o.addProperty("totalCount", total);
        o.addProperty("averageRating", total == 0 ? 0f : Math.round(sum * 10f / total) / 10f);
        return o;
    }

    static JsonArray feedbacks(Api api, long id) {
        JsonObject x = api.required("restaurants", id);
        JsonArray out = new JsonArray();
        if (x.has("feedbacks")) {
            List<JsonObject> list = new ArrayList<>();
            x.getAsJsonArray("feedbacks").forEach(e -> list.add(e.getAsJsonObject()));
            list.sort(Comparator.comparing((JsonObject f) -> str(f, "sentAt")).reversed());
            list.forEach(out::add);
        }
        return out;
    }

    static JsonObject detail(Api api, Req r) {
        JsonObject x = api.required("restaurants", r.id(1));
        api.viewCounts().merge(r.id(1), 1, Integer::sum);
        return restaurant(api, x, r, true);
    }

    static JsonObject viewCount(Api api, long id) {
        api.required("restaurants", id);
        JsonObject o = new JsonObject();
        o.addProperty("count", api.viewCounts().getOrDefault(id, 0));
        return o;
    }

    static JsonArray related(Api api, Req r) {
        JsonObject x = api.required("restaurants", r.id(1));
        Set<Long> cuisines = ids(x, "cuisineIds");
        JsonArray out = new JsonArray();
        for (JsonObject y : cityRestaurants(api, num(x, "cityId", 0))) {
            if (y != x && (ids(y, "cuisineIds").stream().anyMatch(cuisines::contains) || num(y, "neighborhoodId", 0) == num(x, "neighborhoodId", -1))) {
                out.add(restaurant(api, y, null, false));
            }
        }
        return out;
    }

    static JsonObject menus(Api api, JsonObject x) {
        JsonArray items = new JsonArray();
        if (x.has("menus")) {
            for (JsonElement e : x.getAsJsonArray("menus")) {
                JsonObject m = e.getAsJsonObject();
                if (bool(m, "recommended")) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", num(m, "id", 0));
                    o.addProperty("dishName", str(m, "name"));
                    o.addProperty("price", dbl(m, "price", 0));
                    items.add(o);
                }
            }
        }
        JsonObject o = new JsonObject();
        o.add("recommendedMenus", items);
        o.addProperty("menuDetails", str(x, "menuDetails") == null ? "" : str(x, "menuDetails"));
        return o;
    }

    static JsonObject timeslots(Api api, Req r, boolean takeaway) {
        JsonObject x = api.required("restaurants", r.id(1));
        ZoneId z = zone(api, x);
        String asked = r.q("datetime");
        Instant at = asked == null ? Api.now(z).toInstant() : Api.parseTime(asked, z);
        int pax = r.qInt("pax") == null ? (takeaway ? 1 : 2) : r.qInt("pax");
        String except = r.q("bookingIdException");
        JsonObject o = new JsonObject();
        if (takeaway && !bool(x, "allowTakeaway")) {
            o.add("timeslots", new JsonArray());
            o.addProperty("notAvailableText", "No take-away here");
            o.addProperty("notAvailableMessage", "This restaurant does not offer take-away");
            return o;
        }
        if (!takeaway && (pax < num(x, "minPartySize", 1) || pax > num(x, "maxPartySize", 20))) {
            o.add("timeslots", new JsonArray());
            o.addProperty("notAvailableText", "Party size not accepted");
            o.addProperty("notAvailableMessage", "This restaurant takes " + num(x, "minPartySize", 1) + " to " + num(x, "maxPartySize", 20) + " guests");
            return o;
        }
        List<ZonedDateTime> free = Bookings.slots(api, x, at.atZone(z).toLocalDate(), pax, except == null ? -1 : Long.parseLong(except), takeaway);
        o.add("timeslots", Bookings.slotArray(api, x, free, z));
        if (free.isEmpty()) {
            o.addProperty("notAvailableText", "Fully booked");
            o.addProperty("notAvailableMessage", "No tables left on this day");
        }
        return o;
    }

    static LocalTime open(JsonObject x) {
        return Api.time(x, "openAt", "11:00");
    }

    // ---- take-away menu and search suggestions ----

    /** The take-away menu as TakeAwayMenuDTO reads it: recommended dishes first, prices in cents, less the given discount. */
    static JsonObject takeawayMenu(Api api, Req r) {
        JsonObject x = api.required("restaurants", r.id(1));
        if (!bool(x, "allowTakeaway") || !x.has("menus") || x.getAsJsonArray("menus").isEmpty()) {
            throw new HttpError(404, "RestaurantMenuItemsNotFound");
        }
        JsonObject city = api.db().byId("cities", num(x, "cityId", 0));
        JsonObject country = city == null ? null : api.db().find("countries", "countryCode", str(city, "countryCode"));
        int discount = r.qInt("discount") == null ? 0 : r.qInt("discount");
        JsonArray recommended = new JsonArray();
        JsonArray others = new JsonArray();
        if (x.has("menus")) {
            for (JsonElement e : x.getAsJsonArray("menus")) {
                JsonObject m = e.getAsJsonObject();
                long id = num(m, "id", 0);
                long original = Math.round(dbl(m, "price", 0) * 100);
                JsonObject o = new JsonObject();
                o.addProperty("menuItemId", id);
                o.addProperty("name", str(m, "name"));
                o.addProperty("description", str(m, "description"));
                o.addProperty("coverImage", api.image("menu-" + id));
                o.addProperty("originalPriceCents", original);
                o.addProperty("discountedPriceCents", Math.round(original * (100 - discount) / 100.0));
                o.addProperty("currencyCode", country == null ? null : str(country, "currencyCode"));
                o.addProperty("currencySymbol", country == null ? null : str(country, "currencySymbol"));
                (bool(m, "recommended") ? recommended : others).add(o);
            }
        }
        JsonArray categories = new JsonArray();
        for (Object[] c : new Object[][] {{"Recommended", recommended}, {"All dishes", others}}) {
            if (((JsonArray) c[1]).size() > 0) {
                JsonObject o = new JsonObject();
                o.addProperty("name", (String) c[0]);
                o.add("menuItems", (JsonArray) c[1]);
                categories.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.add("menuCategories", categories);
        return o;
    }

    /**
     * Areas, neighbourhoods, cuisines, atmospheres and restaurants of the city whose name holds the query, with restaurant
     * counts: those that the results' filter keeps for the service, party and time (the suggestion's date) that the request asks.
     */
    static JsonObject suggestions(Api api, Req r) {
        String q = r.q("query") == null ? "" : r.q("query").trim().toLowerCase();
        List<JsonObject> rows = cityRestaurants(api, r.id(1));
        if ("takeaway".equals(r.q("service"))) {
            rows = rows.stream().filter(x -> bool(x, "allowTakeaway")).collect(Collectors.toList());
        }
        Map<String, List<String>> asked = new LinkedHashMap<>(r.query);
        if (r.q("date") != null) {
            asked.put("dateTime", List.of(r.q("date")));
        }
        final List<JsonObject> in = filter(api, new Req(r.method, r.path, asked, r.headers, r.body), rows);
        JsonObject o = new JsonObject();
        o.add("autoSuggestAreaMatches", matches(api, "areas", "areaId", q, id -> in.stream().filter(x -> {
            JsonObject n = api.db().byId("neighborhoods", num(x, "neighborhoodId", 0));
            return n != null && num(n, "areaId", -1) == id;
        }).count()));
        o.add("autoSuggestNeighborhoodMatches", matches(api, "neighborhoods", "neighborhoodId", q,
                id -> in.stream().filter(x -> num(x, "neighborhoodId", -1) == id).count()));
        o.add("autoSuggestCuisineMatches", matches(api, "cuisines", "cuisineId", q,
                id -> in.stream().filter(x -> ids(x, "cuisineIds").contains(id)).count()));
        o.add("autoSuggestAtmosphereMatches", matches(api, "atmospheres", "atmosphereId", q,
                id -> in.stream().filter(x -> ids(x, "atmosphereIds").contains(id)).count()));
        JsonArray restaurants = new JsonArray();
        for (JsonObject x : rows) {
            if (named(x, q)) {
                JsonObject s = new JsonObject();
                s.addProperty("id", num(x, "id", 0));
                s.addProperty("name", str(x, "name"));
                JsonObject n = api.db().byId("neighborhoods", num(x, "neighborhoodId", 0));
                s.addProperty("neighborhood", n == null ? null : str(n, "name"));
                s.addProperty("thumbnail", api.image("restaurant-" + num(x, "id", 0)));
                restaurants.add(s);
            }
        }
        o.add("autoSuggestRestaurantMatches", restaurants);
        return o;
    }

    private static boolean named(JsonObject x, String q) {
        for (String f : List.of("name", "englishName")) {
            String v = str(x, f);
            if (v != null && v.toLowerCase().contains(q)) {
                return true;
            }
        }
        return false;
    }

    /** Rows of the table whose name holds the query and that have at least one restaurant, under the given id key. */
    private static JsonArray matches(Api api, String table, String idKey, String q, java.util.function.LongUnaryOperator count) {
        JsonArray out = new JsonArray();
        for (JsonObject e : api.db().all(table)) {
            long id = num(e, "id", 0);
            long n = count.applyAsLong(id);
            if (named(e, q) && n > 0) {
                JsonObject o = new JsonObject();
                o.addProperty(idKey, id);
                o.addProperty("name", str(e, "name"));
                o.addProperty("restaurantCounts", n);
                out.add(o);
            }
        }
        return out;
    }
}
