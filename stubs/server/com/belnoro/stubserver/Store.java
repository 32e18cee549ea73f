// Replacement of the app's backend server: its in-memory data, loaded from the plain data file beside it.
package com.belnoro.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Named collections of JSON objects with ids; each collection is created on first use. */
final class Store {

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Long> nextIds = new HashMap<>();
    final JsonObject root;

    private Store(JsonObject root) {
        this.root = root;
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement el : e.getValue().getAsJsonArray()) {
                    if (el.isJsonObject()) {
                        rows.add(el.getAsJsonObject());
                    }
                }
                tables.put(e.getKey(), rows);
            }
        }
    }

    static Store load(String json) {
        return new Store(JsonParser.parseString(json).getAsJsonObject());
    }

    synchronized List<JsonObject> all(String table) {
        return new ArrayList<>(tables.computeIfAbsent(table, t -> new ArrayList<>()));
    }

    synchronized JsonObject find(String table, String field, Object value) {
        for (JsonObject o : tables.computeIfAbsent(table, t -> new ArrayList<>())) {
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(String.valueOf(value))) {
                return o;
            }
        }
        return null;
    }

    JsonObject byId(String table, long id) {
        return find(table, "id", id);
    }

    /** Gives the row a fresh id (one above the largest in the table) and adds it. */
    synchronized JsonObject insert(String table, JsonObject row) {
        List<JsonObject> rows = tables.computeIfAbsent(table, t -> new ArrayList<>());
        long next = nextIds.getOrDefault(table, 0L);
        for (JsonObject o : rows) {
            if (o.has("id")) {
                next = Math.max(next, o.get("id").getAsLong());
            }
        }
        next++;
        nextIds.put(table, next);
        row.addProperty("id", next);
        rows.add(row);
        return row;
    }

    synchronized boolean remove(String table, JsonObject row) {
        return tables.computeIfAbsent(table, t -> new ArrayList<>()).remove(row);
    }

    synchronized void clear(String table) {
        tables.computeIfAbsent(table, t -> new ArrayList<>()).clear();
    }

    /** The top-level object of that name in the data file, or an empty one. */
    JsonObject object(String name) {
        JsonElement e = root.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }
}
