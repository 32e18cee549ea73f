/*
 * Reads code c as an int and message m from a response table, removes both, and keeps the rest;
 * the passed table itself is modified.
 */
package com.zoho.livechat.android.api.request;

import java.util.Hashtable;

public class ResponseHeader {
	
	private Hashtable params = new Hashtable();
	private int code;
	private String message;
	
	public ResponseHeader(Hashtable params) {
		this.code=Integer.parseInt(params.get("c")+"");
		this.message=(String) params.get("m");
		
		params.remove("c");
		params.remove("m");
		
		this.params=params;
		
	}
}
