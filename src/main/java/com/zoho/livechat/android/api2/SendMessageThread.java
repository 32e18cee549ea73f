package com.zoho.livechat.android.api2;

import android.content.ContentResolver;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.zoho.livechat.android.LiveChatSdk;
import com.zoho.livechat.android.LocalizedStrings;
import com.zoho.livechat.android.core.Clock;
import com.zoho.livechat.android.messaging.pex.client.JsonUtils;
import com.zoho.livechat.android.model.ChatSession;
import com.zoho.livechat.android.model.Department;
import com.zoho.livechat.android.model.FormField;
import com.zoho.livechat.android.provider.ChatDatabase;
import com.zoho.livechat.android.server.ServerConfig;
import com.zoho.livechat.android.ui.listener.ChatViewListener;
import com.zoho.livechat.android.utils.ChatSessionUtils;
import com.zoho.livechat.android.utils.ChatUtils;
import com.zoho.livechat.android.utils.DepartmentUtils;
import com.zoho.livechat.android.utils.MessageSendTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Hashtable;

public class SendMessageThread extends Thread {
	
	private ChatSession session;
	private ChatViewListener listener;
    private String agentVisitorId;
	private String messageText;
    private Hashtable meta;
    
    public SendMessageThread(ChatSession session, String agentVisitorId, String messageText) {
    	this.session = session;
    	this.agentVisitorId = agentVisitorId;
    	this.messageText = messageText;
	}
    
    public void setListener(ChatViewListener listener) {
        this.listener = listener;
    }

    public void setMeta(Hashtable meta) {
        this.meta = meta;
    }

    @Override
    public void run() {
		if(	    agentVisitorId == null ||
				messageText == null)
			return;
		
    	InputStream sendMessageResponse = null;
    	try {
    		String urlString = ServerConfig.getServerUrl() + "/" + ChatUtils.getPortalPath() + "/sendmessage.ls?avuid="+agentVisitorId+"&msg="+URLEncoder.encode(messageText, "UTF-8");
    		if(meta != null) {
    		    urlString = urlString + "&meta=" + URLEncoder.encode(JsonUtils.toJson(meta),"UTF-8");
            }
            ChatUtils.log("Form: SendMessage.ls url: " +urlString );

            URL myUrl = new URL(urlString);
			HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(myUrl.openConnection());
			conn = ChatUtils.configureConnection(conn);
			
			conn.setConnectTimeout(30000);
			conn.setReadTimeout(30000);
			conn.setInstanceFollowRedirects(true);
			
			int code = conn.getResponseCode();
            ChatUtils.log("Form: SendMessage.ls | code : " +code );

            if (code == HttpURLConnection.HTTP_OK) {
				sendMessageResponse = conn.getInputStream();
				
				BufferedReader in = new BufferedReader(new InputStreamReader(sendMessageResponse));

				String line = "", str = "";
				while( (line = in.readLine()) != null )
					str += line;
                final ContentResolver cr = LiveChatSdk.getInstance().getContext().getContentResolver();
				ArrayList<Hashtable> response = (ArrayList<Hashtable>) JsonUtils.fromJson(str);
				
				Hashtable messageResponse = response.get(0);
				Object respObj = messageResponse.get("objString");
                if (!(respObj instanceof String)) {
                    Hashtable objString = (Hashtable) respObj;
                    if(objString.containsKey("mtime")){
                        if(session != null)
                            session.setLastMtime(ChatUtils.parseTime(objString.get("mtime")));
                    }
                    if(session != null)
                        session.setUnreadCount(session.getUnreadCount()+1);
                }
                if(session!=null){
                    session.setQuestion(session.getQuestion());
                }
                ChatDatabase.INSTANCE.updateSession(cr, session);
                if (respObj instanceof  String) {
                    String str1 = ""+respObj;
                    if ("context_completed".equalsIgnoreCase(str1)) {
                        if(session!=null&&session.getDeptId()==null){
                            ArrayList<Department> departments = DepartmentUtils.getDepartments(false,null);
                            if(departments.size()>0) {
                                Department department = departments.get(0);
                                session.setDeptId(department.getId());
                                session.setDeptName(department.getName());
                                ChatDatabase.INSTANCE.updateSession(cr, session);
                            }
                        }
                        ChatUtils.refreshChats();
                        LiveChatSdk.getInstance().getMainHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                if(listener!=null)
                                    listener.onContextCompleted(session.getSessionId());
                            }
                        });
                    }
                } else if ( !(((Hashtable) respObj).containsKey("errorMessage")) ) {
                    final FormField fb = new FormField(((Hashtable)respObj));
                    if(fb.getError() != null && fb.getMessage().trim().length() == 0) {
                        String erroMsg = "";
                        if(fb.getError().getField() != null) {
                            String fieldName = fb.getError().getField().getName();
                            if(fieldName.equalsIgnoreCase("visitor_name")) {
                                erroMsg = LiveChatSdk.getInstance().getContext().getString(LocalizedStrings.VISITOR_NAME);
                            }else if(fieldName.equalsIgnoreCase("visitor_email")) {
                                erroMsg = LiveChatSdk.getInstance().getContext().getString(LocalizedStrings.VISITOR_EMAIL);
                            }else if(fieldName.equalsIgnoreCase("visitor_phone")) {
                                erroMsg = LiveChatSdk.getInstance().getContext().getString(LocalizedStrings.VISITOR_PHONE);
                            }else if(fieldName.equalsIgnoreCase("campaign")) {
                                erroMsg = LiveChatSdk.getInstance().getContext().getString(LocalizedStrings.CAMPAIGN);
                            }
                        }else if(fb.getError().getDepartment() != null) {
                            erroMsg = LiveChatSdk.getInstance().getContext().getString(LocalizedStrings.DEPARTMENT);
                        }
                        fb.setErrorMessage(erroMsg);
                    }
                    ChatSessionUtils.storeFormField(fb);
                    ChatUtils.log("Form: SendMessage.ls resp: " + fb.toString());
                    String title = null;
                    String sender = null;
                    boolean isBotChat = false;
                    if(session.getStatus() == 5) {
                        title = session.getFormText();
                        sender = session.getAttender();
                        isBotChat = session.isBotChat();
                    }
                    if(sender == null || sender.trim().isEmpty()) {
                        sender = "form_sender";
                    }
                    if(title == null || title.trim().isEmpty()) {
                        title = fb.getTitle();
                    }
                    if(title == null || title.trim().isEmpty()) {
                        title = LiveChatSdk.getInstance().getContext().getString(LocalizedStrings.DEFAULT_FORM_LABEL);
                    }

                    if(fb.getError().getDepartment()!=null){
                        final ArrayList<Department> departments = DepartmentUtils.getDepartments(false,null);
                        if(session!=null&&session.getDeptName()!=null){
                            for(int i = 0;i<departments.size();i++){
                                final Department department = departments.get(i);
                                if(department.getName().equalsIgnoreCase(session.getDeptName())){
                                    LiveChatSdk.getInstance().getMainHandler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if(listener!=null)
                                                listener.onDepartmentMatched(department,session.getSessionId());
                                        }
                                    });
                                }
                            }
                        }else if(departments.size()>1) {
                            long currentTime = Clock.now();
                            MessageSendTask sendTask = new MessageSendTask(fb.getMessage(),currentTime,session.getChatId(),session.getSessionId(),title,ChatUtils.getFieldData(fb.getError()), 2,null,isBotChat,sender);
                            PexConnectionManager.getMessageHandler().getExecutor().execute(sendTask);

                            LiveChatSdk.getInstance().getMainHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    if(listener!=null)
                                        listener.onFormRequired(fb);
                                }
                            });
                        }else if(departments.size()==1) {
                            final Department department = departments.get(0);
                            session.setDeptId(department.getId());
                            session.setDeptName(department.getName());
                            ChatDatabase.INSTANCE.updateSession(cr, session);
                            LiveChatSdk.getInstance().getMainHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    if(listener!=null)
                                        listener.onDepartmentMatched(department,session.getSessionId());
                                }
                            });
                        }
                    }else{
                        long currentTime = Clock.now();
                        MessageSendTask sendTask = new MessageSendTask(fb.getMessage(),currentTime,session.getChatId(),session.getSessionId(),title,ChatUtils.getFieldData(fb.getError()), 2,fb.getError().getField().getName(),isBotChat,sender);
                        PexConnectionManager.getMessageHandler().getExecutor().execute(sendTask);

                        LiveChatSdk.getInstance().getMainHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                if(listener!=null)
                                    listener.onFormRequired(fb);
                            }
                        });
                    }
                }
			}
    	} catch (Exception e) {
    		ChatUtils.logException(e);
    	} finally {
    		if(sendMessageResponse != null) {
    			try {
    				sendMessageResponse.close();
    			} catch (IOException e) {
    				ChatUtils.logException(e);
    			}
    		}
    	}
    }
}
