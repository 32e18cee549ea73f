/*
 * Type-3 request for an HTTP call against a named endpoint and path; the method stays GET unless
 * setMethod changes it.
 */
package com.zoho.livechat.android.api.request;

import com.zoho.livechat.android.messaging.client.api.Endpoint;

import java.util.Hashtable;

public class HttpRequest extends BaseRequest {
	
	private String method="GET";
	private String requestType="req";
	
	private String endpoint;
	private String path;
	private Hashtable extraParams=new Hashtable();

	public HttpRequest(Endpoint method, String path, Object data) {
		super(3, data);
		this.endpoint=method.getName();
		this.path=path;
	}

	protected String getDescription() {
		// Builds requestType.method@endpoint:path, e.g. endpoint name api and path /x give
		// req.GET@api:/x, which toHashtable sends under key o.
		String description=requestType+"."+method+"@"+endpoint+":"+path;
		return description;
	}
	
	public void setMethod(String method) {
		this.method=method;
	}

}
