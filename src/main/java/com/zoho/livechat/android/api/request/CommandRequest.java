/*
 * Wraps a chat command and its data as a type-1 request whose description is a fixed prefix
 * followed by the command string.
 */
package com.zoho.livechat.android.api.request;

import java.util.Hashtable;

public class CommandRequest extends BaseRequest {

	private String commandName;
	private String description;

	public CommandRequest(ChatCommand command, Hashtable data) {
		super(1, data);
		this.commandName = command.toString();
		this.description = "teg@RS:"+command;
	}

	protected String getDescription(){
		return description;
	}

}
