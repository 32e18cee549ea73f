// Replacement of the app's backend server: the order websockets (/api/v3/ws/orders/{id}), which send the order's status and its driver's position as they change.
package com.belnoro.stubserver;

import static com.belnoro.stubserver.Api.num;
import static com.belnoro.stubserver.Api.str;

import com.google.gson.JsonObject;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/** The sockets open on each order; each gets the order as the app's WebSocketApi.NotificationsOrder reads it. */
final class OrderSockets {

    private final Map<Long, Set<WebSocket>> open = new ConcurrentHashMap<>();

    WebSocketListener listener(Api api, long orderId) {
        return new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                open.computeIfAbsent(orderId, id -> ConcurrentHashMap.newKeySet()).add(socket);
                JsonObject o = api.db().byId("orders", orderId);
                if (o != null) {
                    socket.send(message(api, o));
                }
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                socket.close(code, null);
                open.getOrDefault(orderId, Set.of()).remove(socket);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                open.getOrDefault(orderId, Set.of()).remove(socket);
            }
        };
    }

    /** Sends the order as it now stands to every socket open on it. */
    void changed(Api api, JsonObject order) {
        String text = message(api, order);
        open.getOrDefault(num(order, "id", 0), Set.of()).forEach(s -> s.send(text));
    }

    /** The order's id and status, and its driver (the delivery partner and the position) once it has one. */
    static String message(Api api, JsonObject o) {
        JsonObject m = new JsonObject();
        m.addProperty("orderId", num(o, "id", 0));
        m.addProperty("status", str(o, "status"));
        if (o.has("driver")) {
            JsonObject driver = new JsonObject();
            driver.addProperty("provider", str(api.db().byId("deliveryPartners", num(o, "partnerId", 0)), "name"));
            driver.add("location", o.getAsJsonObject("driver").get("location"));
            m.add("driver", driver);
        }
        return m.toString();
    }
}
