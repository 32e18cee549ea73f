package com.zoho.livechat.android.api.request;

import com.zoho.livechat.android.api.error.HeaderException;

import java.util.Hashtable;

/**
 * Subclasses fix the type in their constructor: HttpRequest uses 3, CommandRequest uses 1.
 */
public abstract class BaseRequest {
	//Request int types
	private int type=-1;//lets set default as -1

	private long startTime;
	private Payload payload;
	private int retryCount = 0;
	
	private Object data;
	private RequestListener listener;
	private String requestId ;
	
	private Hashtable<String, String> headers;
	private Hashtable<String, String> params;

	protected abstract String getDescription();
	
	/**
	 * Each instance gets a fresh request id. startTime is the reference for TimeoutTask expiry.
	 */
	protected BaseRequest(int type, Object data) {
		this.requestId=com.zoho.livechat.android.messaging.client.api.request.util.IdGenerator.generate();
		this.type=type;
		this.startTime = System.currentTimeMillis();
		this.data=data;
		this.headers=new Hashtable<String, String>();
		this.params=new Hashtable<String, String>();
	}

	/**
	 * To add Headers in the Request
	 * 
	 * @param name -> Name of the header, it must start with "X-"
	 * @param value -> corresponding value of the key
	 * @throws HeaderException -> throws header exception if the name doesn't start with "X-"
	 */
	public void addHeader(String name, String value) throws HeaderException {
		// The check is case-sensitive, so "x-foo" is rejected. A null name throws
		// NullPointerException.
		if(name.startsWith("X-")){
			headers.put(name,value);
		} else {
			throw new HeaderException("Unable to add Header "+name+", (Why? : Only X-* headers supported)");
		}
	}
	
	protected long getStartTime(){
		return startTime;
	}
	
	protected RequestListener getListener(){
		return listener;
	}
	
	protected String getRequestId(){
		return requestId;
	}
	
	//convert the request object into Hashtable
	protected Hashtable toHashtable(){
		Hashtable params=new Hashtable();
		params.put("i", requestId);
		params.put("o",getDescription());
		
		if(!this.headers.isEmpty()){
			params.put("h", this.headers);
		}
		
		params.put("d",data);
		
		if(!this.params.isEmpty()){
			params.put("c", this.params);
		}
		
		return params;
	}
	
	protected Payload getPayload() {
		return payload;
	}

	protected int getRetryCount() {
		return retryCount;
	}
	
	protected boolean isTypeFour(){
		return type==4;
	}
	
	protected boolean isTypeTwo(){
		return type==2;
	}
	
	protected boolean isTypeOne(){
		return type==1;
	}

	public void setListener(RequestListener listener) {
		this.listener = listener;
	}

	public void setPayload(Payload payload) {
		this.payload = payload;
	}

	protected void setRetryCount(int retryCount) {
		this.retryCount = retryCount;
	}
	
	/**
	 * This rebuilds the whole table on every call.
	 */
	public String toString(){
		return this.toHashtable()+"";
	}

}
