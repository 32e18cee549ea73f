/*
 * Scheduled task that finds timed-out requests: each item is cast to BaseRequest, and each expired
 * one is passed to RequestManager.onRequestTimeout in list order.
 */
package com.zoho.livechat.android.api.request;

import com.zoho.livechat.android.messaging.client.api.ScheduledTask;

import java.util.ArrayList;

public class TimeoutTask extends ScheduledTask {

	private RequestManager requestManager;

	public TimeoutTask( RequestManager m) {
		super("PEXTimeOutListener", 10000L);
		this.requestManager = m;
	}


	@Override
	public void processExpired(ArrayList list) {
		int size = list.size();
		for (int i=0;i<size;i++){
			BaseRequest req = (BaseRequest) list.get(i);
			requestManager.onRequestTimeout(req);
		}
	}


	@Override
	public boolean isExpired(Object param) {
		// The check is strictly greater: with a 30000 ms timeout, a request started exactly 30000
		// ms ago has not yet expired.
		return  (System.currentTimeMillis()-((BaseRequest)param).getStartTime()> requestManager.getRequestTimeout());
	}

}
