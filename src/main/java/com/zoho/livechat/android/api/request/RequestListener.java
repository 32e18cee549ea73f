/*
 * Callbacks a request's owner receives: connection changes with a Payload, request start and
 * completion, response headers, and payload updates with an error flag.
 */
package com.zoho.livechat.android.api.request;

public interface RequestListener {

    void onDisconnected(Payload payload);

    void onConnected(Payload payload);

    void onRequest(BaseRequest request);

    void onResponse(ResponseHeader header);

    void onPayloadUpdated(Payload payload, boolean error);

    void onRequestCompleted(BaseRequest request);
}
