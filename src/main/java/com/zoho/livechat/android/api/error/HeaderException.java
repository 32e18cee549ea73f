/*
 * Thrown by BaseRequest.addHeader when a header name lacks the X- prefix.
 */
package com.zoho.livechat.android.api.error;

public class HeaderException extends FormattedException {

	public HeaderException(String pattern) {
		super(pattern);
	}
	
}
