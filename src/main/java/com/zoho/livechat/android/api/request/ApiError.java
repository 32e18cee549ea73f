/*
 * Throwable that pairs an error code with a message; the message is not passed to Throwable, so
 * getMessage is overridden to return it.
 */
package com.zoho.livechat.android.api.request;

public class ApiError extends java.lang.Throwable {

	private static final long serialVersionUID = 1L;

	private int errorCode;
	
	private String errorMessage;
		
	public ApiError(int errorCode, String message) {
		this.errorCode = errorCode;
		this.errorMessage = message;		
	}
	
	@Override
	public String getMessage() {
		return errorMessage;
	}
	
}
