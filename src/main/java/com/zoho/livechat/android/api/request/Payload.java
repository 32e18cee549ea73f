/*
 * Holds the newest chunk of data and, when trackHistory is on, the comma-joined JSON text of every
 * chunk so far plus its parsed form. The constructors seed it, appendString and append add chunks,
 * and getCurrent reads the newest one; without tracking, appends change nothing.
 */
package com.zoho.livechat.android.api.request;

import com.zoho.livechat.android.messaging.client.api.JsonUtils;

public class Payload {

	private Object current;
	private Object allData;
	private boolean trackHistory =false;
	private String joined; //comma-joined JSON values
	private int resultCode = ResultCode.OK.getValue();

	public Payload(String joinedData, boolean trackHistory) {
		this.trackHistory = trackHistory;
		if (trackHistory){
			// Empty input returns early, leaving current, joined and allData null.
			if (joinedData.length() <=0){
				return;
			}
			
			// One trailing comma is removed so the joined text ends with a value, e.g. {a},
			// becomes {a}.
			if(joinedData.endsWith(",")){
				joinedData = joinedData.substring(0, joinedData.length()-1);
			}
			
			joined =joinedData;
			allData = JsonUtils.parse(joined);
		}
		
		current = joinedData;
	}

	public Payload(Object data, boolean trackHistory) {
		this.trackHistory = trackHistory;
		if (trackHistory){
			joined = JsonUtils.toJson(data);
			allData = data;
		}
		current = data;
	}
	
	public Payload(Object newdata){
		this(newdata, false);
	}
	
	public void appendString(String newData){
		if (trackHistory){
			if (newData.length() <=0){
				return;
			}
			
			if(newData.endsWith(",")){
				newData = newData.substring(0, newData.length()-1);
			}
			
			joined +=","+newData;
			allData = JsonUtils.parse(joined);
			current = JsonUtils.parse(newData +"");
		}
	}
	
	public void append(Object newData){
		if (trackHistory){
			if (newData == null)
				return;
				
			// Joining {a} and then {b} gives {a},{b}, which is wrapped in brackets before being
			// parsed into allData.
			joined +=","+JsonUtils.toJson(newData);
			allData = JsonUtils.parse("["+joined+"]");
			current = newData;
		}
	}
	
	public Object getCurrent(){
		return current;
	}
	
	public boolean isTrackHistory() {
		return trackHistory;
	}
	
	public String toString() {
		return "Now:"+current +", All:"+allData ;
	}
}
