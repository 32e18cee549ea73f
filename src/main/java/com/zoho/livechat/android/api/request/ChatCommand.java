/*
 * Fixed set of chat commands as shared constants, each wrapping the lowercase command string;
 * toString returns that string, and CommandRequest appends it to its request description.
 */
package com.zoho.livechat.android.api.request;

/**
 * Chat commands
 */
public class ChatCommand {	
	/**
	 * Each constant's string is what toString yields, so renaming a field changes nothing sent,
	 * but editing a string changes the command name that CommandRequest puts into the description.
	 */
	public static final ChatCommand SEND_MESSAGE = new ChatCommand("cmsg");
	public static final ChatCommand SEND_ACK_MESSAGE = new ChatCommand("acmsg");
	public static final ChatCommand CREATE_CHAT = new ChatCommand("createchat");
	public static final ChatCommand CREATE_GROUP_CHAT = new ChatCommand("creategchat");
	public static final ChatCommand ADD_MEMBER = new ChatCommand("addmember");
	public static final ChatCommand JOIN_CHAT = new ChatCommand("joinchat");
	public static final ChatCommand ATTACH_SESSION_AND_JOIN = new ChatCommand("attachsessionandjoin");
	public static final ChatCommand DELETE_MEMBER = new ChatCommand("deletemember");
	public static final ChatCommand QUIT_CHAT = new ChatCommand("quitchat");
	public static final ChatCommand SEND_CHAT_INFO_MESSAGE = new ChatCommand("sendchatinfomessage");
	public static final ChatCommand SEND_INFO_MESSAGE = new ChatCommand("sendinfomessage");
	public static final ChatCommand GET_TRANSCRIPT = new ChatCommand("gettranscript");
	public static final ChatCommand SET_SESSION_STATUS = new ChatCommand("setsessionstatus");
	public static final ChatCommand SET_USER_STATUS = new ChatCommand("setuserstatus");
	public static final ChatCommand SET_HISTORY = new ChatCommand("sethistory");
	public static final ChatCommand GET_INSID = new ChatCommand("getinsid");
	public static final ChatCommand REGISTER_UNS = new ChatCommand("registeruns");
	public static final ChatCommand UNREGISTER_UNS = new ChatCommand("unregisteruns");
	public static final ChatCommand CLEAR_UNREAD_CHATS = new ChatCommand("clearunreadchats");
	public static final ChatCommand GET_CONTACT_INFO = new ChatCommand("getcontactinfo");
	public static final ChatCommand MUTE_CHAT = new ChatCommand("mutechat");
	public static final ChatCommand SET_PNS_SLEEP = new ChatCommand("setpnsleep");
	public static final ChatCommand SYNC_CONTACTS = new ChatCommand("synccontacts");
	public static final ChatCommand SET_LOCATION = new ChatCommand("setlocation");
	public static final ChatCommand GET_BADGE = new ChatCommand("getbadge");
	public static final ChatCommand LOG_ERROR = new ChatCommand("logerror");
	public static final ChatCommand SEND_ATT_MESSAGE = new ChatCommand("sendattmessage");
	public static final ChatCommand CREATE_MP_CHAT = new ChatCommand("creatempchat");
	public static final ChatCommand ACK_MESSAGE = new ChatCommand("ackmessage");
	
	/**
	 * Set once by the constructor and never reassigned, so a constant always reports the same
	 * command string.
	 */
	private String value;

	/**
	 * Package-private, so commands can only be created inside this package; there is no lookup
	 * from a string back to a constant.
	 */
	ChatCommand(String value) {
		this.value = value;
	}

	/**
	 * Returns the raw command string, e.g. SEND_MESSAGE gives cmsg. Because equals is not
	 * overridden, two instances holding the same string are not equal, so compare their toString
	 * values if a constant might have been recreated.
	 */
	@Override
	public String toString() {
		return this.value;
	}

}
