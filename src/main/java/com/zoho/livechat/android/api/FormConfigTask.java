package com.zoho.livechat.android.api;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.zoho.livechat.android.LiveChatSdk;
import com.zoho.livechat.android.LocalizedStrings;
import com.zoho.livechat.android.json.parser.core.JsonUtils;
import com.zoho.livechat.android.models.FormData;
import com.zoho.livechat.android.models.FormField;
import com.zoho.livechat.android.network.ServerConfig;
import com.zoho.livechat.android.utils.ChatSessionUtils;
import com.zoho.livechat.android.utils.ChatUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Fetches the visitor form configuration for a visitor and session, stores it in ChatSessionUtils
 * and tells the listener on the main thread.
 */
public class FormConfigTask extends Thread {
	private String visitorId;
	private String sessionId;
	private FormListener formListener;

	public FormConfigTask(String visitorId,String sessionId) {
		this.visitorId=visitorId;
		this.sessionId=sessionId;
	}

	/**
	 * The thread starts only when both ids are non-null; otherwise the listener is never called. A
	 * second call on a started thread throws IllegalThreadStateException.
	 */
	public void startFetch(){
		if(visitorId!=null && sessionId!=null) {
			this.start();
		}
	}

	/**
	 * The listener is read on the main thread after the fetch, so it must be set before the fetch
	 * completes.
	 */
	public void setFormListener(FormListener formListener){
		this.formListener=formListener;
	}

	@Override
	public void run() {
		String apiUrl=ServerConfig.getServerUrl()+"/"+ ChatUtils.getPortalName()+"/fetchvisitorconfigurations.ls";
		apiUrl=apiUrl+"?avuid="+visitorId+"&lsid="+sessionId;
		if(!ChatUtils.isContextRetained()){
			apiUrl=apiUrl+"&clear_context=true";
		}
		ChatUtils.logDebug("Form: API url: "+apiUrl);
		try{
			URL url = new URL(apiUrl);
			HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
			connection = ChatUtils.prepareConnection(connection);
			connection.setConnectTimeout(30000);
			connection.setReadTimeout(30000);
			connection.setInstanceFollowRedirects(true);
			int responseCode = connection.getResponseCode();
			ChatUtils.logDebug("Form: API resp code: "+responseCode);
			if (responseCode == HttpURLConnection.HTTP_OK) {
				StringBuilder builder = new StringBuilder();
				InputStream inputStream=connection.getInputStream();
				BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
				String currentLine;
				while ((currentLine = reader.readLine()) != null) {
					builder.append(currentLine);
				}
				String result=builder.toString();
				ChatUtils.logDebug("Form: API resp: "+result);
				ArrayList<Hashtable<String,Object>> responseArray= (ArrayList<Hashtable<String, Object>>) JsonUtils.parse(result);
				// The response must be a JSON array; only the "form" object inside objString of
				// its first element is used.
				Hashtable<String,Object> responseObj= responseArray.get(0);
				Hashtable<String,Object> objString= (Hashtable<String, Object>) responseObj.get("objString");
				Hashtable<String,Object> formObj= (Hashtable<String, Object>) objString.get("form");
				// Only a form object that is present but empty marks the form empty.
				if(formObj!=null && formObj.isEmpty()){
					ChatSessionUtils.setFormEmpty(true);
				}
				else {
					ChatSessionUtils.setFormEmpty(false);
					FormData formData = new FormData(formObj);
					ArrayList<FormField> formFields= formData.getFields();
					// Fill in a default hint for fields that have none
					for(FormField field_i:formFields) {
						if(field_i.getMeta()!=null) {
							if (field_i.getHint().trim().length() == 0) {
								String hintStr = "";
								// Visitor field names pick a hint. Any other name leaves an empty
								// hint. The options hint applies only to fields with no visitor
								// field.
								if(field_i.getMeta().getVisitorField()!=null) {
									String name = field_i.getMeta().getVisitorField().getName();
									if(name.equalsIgnoreCase("visitor_name")){
										hintStr=LiveChatSdk.getInstance().getContext().getString(LocalizedStrings.VISITOR_NAME_HINT);
									}
									else if(name.equalsIgnoreCase("visitor_email")){
										hintStr= LiveChatSdk.getInstance().getContext().getString(LocalizedStrings.VISITOR_EMAIL_HINT);
									}
									else if(name.equalsIgnoreCase("visitor_phone")){
										hintStr= LiveChatSdk.getInstance().getContext().getString(LocalizedStrings.VISITOR_PHONE_HINT);
									}
									else if(name.equalsIgnoreCase("campaign")) {
										hintStr = LiveChatSdk.getInstance().getContext().getString(LocalizedStrings.CAMPAIGN_HINT);
									}
								}
								else if(field_i.getMeta().getOptions()!=null){
									hintStr= LiveChatSdk.getInstance().getContext().getString(LocalizedStrings.OPTIONS_HINT);
								}
								field_i.setHint(hintStr);
							}
						}
					}
					String formType= formData.getType();
					if(formType.equalsIgnoreCase("conversation")){
						// For conversation forms only the last field is kept, as the conversation
						// field.
						ChatSessionUtils.setConversationField(formFields.get(formFields.size()-1));
					}
					else{
						ChatSessionUtils.setForm(formData);
					}
				}
				// Runs only after a 200 response that parsed without an exception; failures are
				// just logged and the listener is never called.
				LiveChatSdk.getInstance().getMainHandler().post(new Runnable() {
					@Override
					public void run() {
						if(formListener!=null) {
							formListener.onConfigLoaded();
						}
					}
				});
			}
		}
		catch (Exception ex){
			ChatUtils.logException(ex);
		}
	}

	public interface FormListener{
		void onConfigLoaded();
	}
}
