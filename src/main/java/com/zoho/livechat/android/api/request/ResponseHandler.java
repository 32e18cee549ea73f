/*
 * Callbacks for raw Hashtable responses, errors, and connection opening or closing.
 */
package com.zoho.livechat.android.api.request;

import java.util.Hashtable;

public interface ResponseHandler {
	
	void onResponse(Hashtable repsonse);
	
	void onError();
	
	void onConnect();
	
	void onDisconnect();
}
