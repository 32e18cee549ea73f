/*
 * Exception that carries a message pattern, handled like any FormattedException.
 */
package com.zoho.livechat.android.api.error;

public class ApiException2 extends FormattedException {

	public ApiException2(String pattern) {
		super(pattern);		
	}
	
}
