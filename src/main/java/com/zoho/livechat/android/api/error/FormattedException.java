/*
 * Exception that keeps its message pattern; getLocalizedMessage returns it unchanged while
 * formatted is false, as the constructor sets it, and otherwise fills it through MessageFormat.
 */
package com.zoho.livechat.android.api.error;

import java.text.MessageFormat;

public class FormattedException extends Exception {

	private String pattern;
	private String[] formatArgs;
	private boolean formatted;
	
	public FormattedException(String pattern) {
		super(pattern);
		this.pattern = pattern;
		this.formatted=false;
	}

	public String getLocalizedMessage() {
		return formatted ? MessageFormat.format(pattern, formatArgs):pattern;
	}
}
