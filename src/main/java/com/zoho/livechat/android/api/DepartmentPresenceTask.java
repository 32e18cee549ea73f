/*
 * Runs on its own thread and fetches the presence of the app's departments from the chat server.
 * Each returned status is merged into the departments cached as JSON under "android_channel" in
 * shared preferences. The flag "embedstatus" records whether any department is available. On HTTP
 * 200 it then sends a local "appstatus" broadcast and posts an OPERATOR_ONLINE or OPERATOR_OFFLINE
 * trigger to the main handler. Any other response leaves the cache untouched and only notifies a
 * set DepartmentListener with the departments already known.
 */
package com.zoho.livechat.android.api;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.zoho.livechat.android.Department;
import com.zoho.livechat.android.LiveChatSdk;
import com.zoho.livechat.android.data.ChatConstants;
import com.zoho.livechat.android.data.Clock;
import com.zoho.livechat.android.json.parser.core.JsonUtils;
import com.zoho.livechat.android.listeners.DepartmentListener;
import com.zoho.livechat.android.network.ServerConfig;
import com.zoho.livechat.android.utils.ChatUtils;
import com.zoho.livechat.android.utils.DepartmentUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;

public class DepartmentPresenceTask extends Thread {

	private String appId;
	private DepartmentListener departmentListener=null;

	public DepartmentPresenceTask(String appId) {
		this.appId = appId;

	}
	
	@Override
	public void run() {
		InputStream inputStream=null;
		try {
			// With portal "p" and appId "42" this yields the server URL followed by
			// "/visitor/v2/p/apps/42/presence".
			String urlString = ServerConfig.getServerUrl() + String.format("/visitor/v2/%1$s/apps/%2$s/presence", ChatUtils.getPortalName(), appId);
			URL url = new URL(urlString);
			HttpURLConnection con=(HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
			con = ChatUtils.prepareConnection(con);
			con.setConnectTimeout(30000);
			con.setReadTimeout(30000);
			con.setInstanceFollowRedirects(true);
			con.setRequestMethod("GET");
			// getResponseCode sends the request and blocks, up to the 30 s connect and read
			// timeouts; only exactly 200 is parsed.
			int responseCode=con.getResponseCode();
			if(responseCode== HttpURLConnection.HTTP_OK){
				StringBuilder total = new StringBuilder();
				inputStream = con.getInputStream();
				BufferedReader in = new BufferedReader(new InputStreamReader(inputStream));
				String readLine;
				// readLine drops line breaks, so a multi-line JSON body is joined into one string,
				// which the parser still accepts.
				while ((readLine = in.readLine()) != null) {
					total.append(readLine);
				}
				// Empty defaults mean that when prefs or the cached JSON are absent, a fresh
				// object is written holding only the merged (empty) departments list.
				Hashtable<String, Object> aContent=new Hashtable<String, Object>();
				SharedPreferences prefs = ChatConstants.getPreferences();
				ArrayList<Hashtable<String,String>> departmentsArray = new ArrayList<Hashtable<String, String>>();
				if(prefs!=null) {
					String androidJson = prefs.getString("android_channel", null);
					if(androidJson!=null){
						aContent= (Hashtable<String, Object>) JsonUtils.parse(androidJson);
						if(aContent!=null) {
							departmentsArray= (ArrayList<Hashtable<String, String>>) aContent.get("departments");
						}
					}
				}
				// Becomes true as soon as one fetched department reports "available" in any letter
				// case; entries without a status key never affect it.
				boolean appStatus=false;
				Hashtable<String,Object> content= (Hashtable<String, Object>) JsonUtils.parse(total.toString());
				if(content!=null && content.containsKey("data")){
					Hashtable<String,Object> dataObj= (Hashtable<String, Object>) content.get("data");
					if(dataObj.containsKey("departments")){
						ArrayList<Hashtable<String,Object>> arrayList= (ArrayList<Hashtable<String, Object>>) dataObj.get("departments");
						if(arrayList!=null){
							// Copy the fetched statuses into the cached department list
							for(int i=0;i<arrayList.size();i++){
								Hashtable<String,Object> obj= arrayList.get(i);
								if(obj.containsKey("status")){
									String status = ChatUtils.getString(obj.get("status"));
									if(status.equalsIgnoreCase("available")) {
										appStatus = true;
									}
									String id = ChatUtils.getString(obj.get("id"));
									// Matching is by id, ignoring case, and stops at the first
									// hit. Fetched ids absent from the cache are dropped, and
									// cached departments not in the response keep their old
									// status. For example, a fetched {id "7", status "busy"}
									// updates only cached id "7".
									for(int j=0;j<departmentsArray.size();j++){
										Hashtable<String,String> depObj= departmentsArray.get(j);
										String idPrev = ChatUtils.getString(depObj.get("id"));
										if(id.equalsIgnoreCase(idPrev)) {
											depObj.put("status",status);
											departmentsArray.set(j,depObj);
											break;
										}
									}
								}
							}
						}
					}
				}
				// Only the departments key is replaced; other keys of the cached channel object
				// are written back unchanged.
				aContent.put("departments",departmentsArray);
				if(prefs!=null) {
					SharedPreferences.Editor editor = prefs.edit();
					editor.putBoolean("embedstatus", appStatus);
					editor.putString("android_channel", JsonUtils.serialize(aContent));
					editor.apply();
				}
				// The listener gets departments re-read through DepartmentUtils, converted to the
				// public Department type. DEPARTMENT_API_TIME is stamped before the callback.
				if(departmentListener!=null){
					ArrayList<Department> departments = new ArrayList<Department>();
					ArrayList<com.zoho.livechat.android.models.Department> departments1= DepartmentUtils.getDepartments(false, null);
					if(departments1!=null && departments1.size()>0){
						for(int i=0;i<departments1.size();i++){
							com.zoho.livechat.android.models.Department dep_i= departments1.get(i);
							departments.add(new Department(dep_i.getId(), dep_i.getName(), dep_i.getStatus()));
						}
					}
					if(prefs!=null) {
						SharedPreferences.Editor editor = prefs.edit();
						editor.putLong("DEPARTMENT_API_TIME", Clock.currentTime());
						editor.apply();
					}
					departmentListener.onSuccess(departments);
				}

				// Receivers registered for "receivelivechat" inside this app can re-read
				// embedstatus after this message.
				Intent intent = new Intent("receivelivechat");
				intent.putExtra("message", "appstatus");
				LocalBroadcastManager.getInstance(LiveChatSdk.getInstance().getContext()).sendBroadcast(intent);

				// Copied into a final local so the anonymous Runnable can capture it.
				final boolean isOnline = appStatus;
				try {
					// triggerListener runs on the main thread through the SDK's handler; failures
					// in posting or in the listener are only logged.
					LiveChatSdk.getInstance().getMainHandler().post(new Runnable() {

						@Override
						public void run() {
							try {
								if (!isOnline) {
									ChatUtils.triggerListener("OPERATOR_OFFLINE", null, null);
								} else {
									ChatUtils.triggerListener("OPERATOR_ONLINE", null, null);
								}
							} catch (Exception ex) {
								ChatUtils.logException(ex);
							}
						}
					});
				} catch (Exception ex) {
					ChatUtils.logException(ex);
				}
			}
			else{
				// A non-200 response still counts as an API call for DEPARTMENT_API_TIME and hands
				// back the existing departments, but sends no broadcast and no operator trigger.
				if(departmentListener!=null){
					ArrayList<Department> departments = new ArrayList<Department>();
					ArrayList<com.zoho.livechat.android.models.Department> departments1= DepartmentUtils.getDepartments(false, null);
					if(departments1!=null && departments1.size()>0){
						for(int i=0;i<departments1.size();i++){
							com.zoho.livechat.android.models.Department dep_i= departments1.get(i);
							departments.add(new Department(dep_i.getId(), dep_i.getName(), dep_i.getStatus()));
						}
					}
					SharedPreferences prefs = ChatConstants.getPreferences();
					if(prefs!=null) {
						SharedPreferences.Editor editor = prefs.edit();
						editor.putLong("DEPARTMENT_API_TIME", Clock.currentTime());
						editor.apply();
					}
					departmentListener.onSuccess(departments);
				}
			}
		}
		catch (Exception ex) {
			ChatUtils.logException(ex);
		}
		finally {
			// Closing in finally releases the response stream on both the success and the
			// exception paths.
			if(inputStream!=null) {
				try {
					inputStream.close();
				}
				catch (Exception ex3) {
					ChatUtils.logException(ex3);
				}
			}
		}
	}
}
