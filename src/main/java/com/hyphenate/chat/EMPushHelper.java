/*
 * Chooses one push channel (GCM, MiPush or Huawei push, otherwise NORMAL), gets a device token
 * from it, and registers that token with the chat server. checkAvailablePushService sets pushType,
 * and getDeviceToken, sendTokenToServer and isPushServiceEnabled read it. sendDeviceTokenToServer
 * runs the whole flow on one background thread. That thread fetches the token, waiting on
 * sendTokenLock until onReceiveToken notifies or 60 seconds pass. It posts device info if no token
 * is stored, then PUTs the token to the user record with growing delays. onDestroy wakes any
 * waiter, interrupts the thread and, when asked, clears the server-side token.
 */
package com.hyphenate.chat;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.push.HuaweiPush;
import com.huawei.hms.support.api.push.TokenResult;
import com.hyphenate.chat.core.PushConfig;
import com.hyphenate.chat.core.PushTokenStore;
import com.hyphenate.cloud.EMHttpClient;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.DeviceUuidFactory;
import com.hyphenate.util.EMLog;
import com.xiaomi.mipush.sdk.MiPushClient;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.Random;

class EMPushHelper{
	public static final String TAG = EMPushHelper.class.getSimpleName();
	private static EMPushHelper instance;
	/**
	 * Preference key for the Huawei app ID: getDeviceToken saves it and sendTokenToServer reads it
	 * back as the notifier name.
	 */
	private final String HW_APP_ID = "huawei_app_id";
	/**
	 * 第三方推送类型
	 */
	public enum EMPushType{
		GCM,
		MIPUSH,
		HUAWEIPUSH,
		NORMAL
	}
	/**
	 * Starts as NORMAL. checkAvailablePushService may switch it to a third-party type, and a
	 * failed token fetch or send resets it to NORMAL.
	 */
	private EMPushType pushType;
	/**
	 * Once set, only onDestroy clears it, so sendDeviceTokenToServer starts a new thread only
	 * after an onDestroy.
	 */
	private Thread pushThread = null;
	/**
	 * Set by onReceiveToken and read by getDeviceToken after its wait ends, whether the wait ended
	 * by notify or by timeout.
	 */
	private String notifyDeviceToken;
	/**
	 * Set by onDestroy and cleared by onInit; while it is true, sendDeviceTokenToServer starts
	 * nothing.
	 */
	private boolean isLogout = false;
	
	HuaweiApiClient huaweiApiClient;

	/**
	 * Shared by the token wait in getDeviceToken, the notify in onReceiveToken and the whole of
	 * sendTokenToServer. Because wait() releases the monitor, a send can run while a token fetch
	 * is waiting.
	 */
	private Object sendTokenLock = new Object();

    EMPushHelper(){
		pushType = EMPushType.NORMAL;
    }

	/**
	 * 返回第三方推送辅助类的实例
	 */
	public static EMPushHelper getInstance() {
		if (instance == null) {
			instance = new EMPushHelper();
		}
		return instance;
	}

    /**
     * 检测第三方推送是否可用
     */
    boolean checkAvailablePushService(){
    	// Checks run in the order GCM, MiPush, Huawei. The first that succeeds sets pushType and
    	// returns true, and the later checks are skipped.
    	boolean useGCM = false;
		boolean enableGCM = EMClient.getInstance().getChatConfigPrivate().isGcmEnabled();
		EMLog.d(TAG, "GCM is enabled : " + enableGCM);
		if(enableGCM) {
			try {
				// Class.forName throws ClassNotFoundException when the Play services library is
				// absent, and that exception is caught below.
				if (Class.forName("com.google.android.gms.common.GooglePlayServicesUtil") != null) {
					int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(EMClient.getInstance().getContext());
					// 0 is the success code returned by isGooglePlayServicesAvailable.
					if (resultCode == 0) {
						useGCM = true;
					}
					EMLog.d(TAG, "GCM service available : " + useGCM);
					if (useGCM) {
						setPushType(EMPushType.GCM);
					}
				}
			} catch (ClassNotFoundException e) {
				EMLog.e(TAG, e.toString() + "");
			}catch (Exception e){

			}
		}

    	if (useGCM){
                return useGCM;
            }

		// 检测小米的推送
		boolean needMiPush = false;
		try {
			if(Class.forName("com.xiaomi.mipush.sdk.MiPushClient") != null) {
				needMiPush = MiPushClient.shouldUseMIUIPush(EMClient.getInstance().getContext());
				EMLog.d(TAG, "mipush available : " + needMiPush);
				if (needMiPush) {
					setPushType(EMPushType.MIPUSH);
				}
			}
		} catch (ClassNotFoundException exception) {
			EMLog.d(TAG, "no mipush sdk");
		} catch (Exception exception){
			EMLog.d(TAG, "exception, regard it as no mipush sdk");
		}

		if (needMiPush){
				return needMiPush;
		}

		// 检测华为的推送
		boolean needHiMiPush = true;
		try {
			if(Class.forName("com.huawei.hms.support.api.push.HuaweiPush") != null) {
				// 检测是否是华为手机
				Class<?> classType = Class.forName("android.os.SystemProperties");
				Method getMethod = classType.getDeclaredMethod("get", String.class);
				String emuiVersion = (String) getMethod.invoke(classType, "ro.build.version.emui");
				if (TextUtils.isEmpty(emuiVersion)){
					needHiMiPush = false;
				}

				if (needHiMiPush) {
					EMLog.d(TAG, "huawei push available : " + needHiMiPush);
					setPushType(EMPushType.HUAWEIPUSH);
				}
			}
		} catch (Exception e) {
			needHiMiPush = false;
			EMLog.d(TAG, "no huawei push sdk or mobile is not a huawei phone");
		}

    	// True only when the Huawei SDK class loads and the EMUI property is non-empty; in that
    	// case pushType is HUAWEIPUSH.
    	return needHiMiPush;
    }
    
	/**
	 * 获得第三方推送token，仅在本地没有保存token时向推送服务申请token
	 */
	String getDeviceToken(){
		// A token already saved in PushTokenStore is returned as is, and no push service is
		// contacted.
		String token = getPushToken();
		if(token == null){
			try {
				EMPushType type = getPushType();
				// GCM registration returns the token directly. Without a configured GCM number,
				// the token stays null.
				if(type==EMPushType.GCM){
					if(EMClient.getInstance().getOptions().getGCMNumber()!=null){
						GoogleCloudMessaging gcm = null;
						if (gcm == null) {
							gcm = GoogleCloudMessaging.getInstance(EMClient.getInstance().getContext());
						}
						token = gcm.register(new String[]{EMClient.getInstance().getOptions().getGCMNumber()});
					}
				}else if(type==EMPushType.MIPUSH){
					//获取miPush设备id
					PushConfig.MipushConfig miOptions = EMClient.getInstance().getOptions().getMipushConfig();
					if(miOptions!=null){
						// MiPush delivers its token asynchronously through onReceiveToken, so this
						// thread then blocks on sendTokenLock until the token arrives.
						MiPushClient.registerPush(EMClient.getInstance().getContext(), miOptions.appId, miOptions.appKey);

						//wait for callback
						synchronized (sendTokenLock) {
							try {
								// Waits at most 60 seconds until onReceiveToken notifies; onDestroy
								// also wakes it, passing a null token.
								sendTokenLock.wait(60000);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}
						// This is null if the wait timed out or was ended by onDestroy.
						token = notifyDeviceToken;
					}
				}else if(type==EMPushType.HUAWEIPUSH){
					// 检测华为service是否可用
					if(HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(EMClient.getInstance().getContext()) != 0){
						EMLog.e(TAG, "huawei mobile services is not available. please upgrade");
					}else{
						// The client connects asynchronously, and onConnected requests a token on
						// a new thread. The token itself is expected through onReceiveToken, not
						// from tokenResult.
						huaweiApiClient = new HuaweiApiClient.Builder(EMClient.getInstance().getContext())
								.addApi(HuaweiPush.PUSH_API)
								.addConnectionCallbacks(new HuaweiApiClient.ConnectionCallbacks() {
									@Override
									public void onConnected() {
										EMLog.d(TAG, "hms service connection success.");

										// 申请华为Push Token
										new Thread(new Runnable() {
											@Override
											public void run() {
												TokenResult tokenResult = HuaweiPush.HuaweiPushApi.getToken(huaweiApiClient).await();
												if(tokenResult.getTokenRes().getRetCode() == 0) {
													EMLog.i(TAG, "get hms token request success. wait receiver!");
													// result通过onToken接口返回, 先不处理
												}
											}
										}).start();
									}

									@Override
									public void onConnectionSuspended(int cause) {
										EMLog.e(TAG, "hms service connection suspended. error: " + cause);
										// 尝试建立重连
										huaweiApiClient.connect();
									}
								})
								.addOnConnectionFailedListener(new HuaweiApiClient.OnConnectionFailedListener() {
									@Override
									public void onConnectionFailed(ConnectionResult result) {
										EMLog.e(TAG, "hms service connection failed. error: " + result.getErrorCode());
									}
								}).build();
						huaweiApiClient.connect();

						SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(EMClient.getInstance().getContext());
						SharedPreferences.Editor editor = preferences.edit();
						// Saved so that sendTokenToServer can later send this app ID as
						// notifier_name.
						editor.putString(HW_APP_ID, huaweiApiClient.getAppID());
						editor.apply();
					}

					// wait for callback
					synchronized (sendTokenLock) {
						try {
							sendTokenLock.wait(60000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}

					// The client is needed only to obtain the token, so it is disconnected once
					// the wait ends.
					if (huaweiApiClient != null){
						huaweiApiClient.disconnect();
					}
					token = notifyDeviceToken;

				}
			} catch (Exception e) { 
				EMLog.e(TAG, "get device token with error: " + e.toString());
			}
			EMLog.d(TAG, "devicetoken = " + token);

			if(token == null || "".equals(token)){
			    // 没有拿到token，不再使用第三方推送
				setPushType(EMPushType.NORMAL);
			}
		}
		return token; 
	}

	// 保存收到的token并唤醒等待token的线程
	void onReceiveToken(String token){
		// The value is written before the notify so that the woken thread reads it. If no thread
		// is waiting, the signal is lost, but the value stays in notifyDeviceToken.
		this.notifyDeviceToken = token;

		synchronized (sendTokenLock) {
			try {
				sendTokenLock.notify();
			}catch (Exception e){
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * 是否第三方push可用
	 */
    boolean isPushServiceEnabled(){
    	if(pushType != EMPushType.NORMAL)
    		return true;
		else
			return false;
    }
    
    /**
     * 获取第三方推送的token
     */
    public String getPushToken(){
    		// In this class the stored token is set only after sendDeviceInfo succeeds. A non-null
    		// value therefore makes the sending thread skip the device-info post.
    		return PushTokenStore.getInstance().getPushToken();
    }
    /**
     * 设置第三方推送的token
     */
    public void setPushToken(String token){
		PushTokenStore.getInstance().setPushToken(token);
    }
    /**
     * 获取第三方推送的类型
     */
    public EMPushType getPushType(){
    	    return pushType;
    }
    
    /**
     * 设置第三方推送的类型
     */
    public void setPushType(EMPushType type){
    	    this.pushType = type;
    }
    /**
     * 初始化
     */
	void onInit(){
		isLogout = false;
	}
    
    /**
     * 销毁
     */
	public void onDestroy(boolean closeServer) throws HyphenateException{
		EMLog.d(TAG, "push notification helper ondestory");
		// Passing null wakes any thread blocked in getDeviceToken, so it returns without waiting
		// out the 60 seconds.
		onReceiveToken(null);

		if(pushThread!=null){
			// The interrupt makes the sending loop's sleeps throw InterruptedException, which ends
			// run. Clearing the field lets a later sendDeviceTokenToServer start a fresh thread.
			pushThread.interrupt();
			pushThread = null;
		}
		
		isLogout = true;
		if (huaweiApiClient != null){
			huaweiApiClient.disconnect();
		}

		if(closeServer){
		    if(isPushServiceEnabled()){
				// An empty device_token in the PUT unbinds the device on the server. A failed
				// unbind throws before pushType is reset, so pushType stays unchanged.
				if(!sendTokenToServer("")){
					EMLog.d(TAG, "unbind device token faild");
					throw new HyphenateException(212, "unbind device token failed");
				}
		    }
			setPushType(EMPushType.NORMAL);
		}
	}
	
	/**
	 * 向服务器发送设备信息
	 */
	boolean sendDeviceInfo(String deviceToken) {
		// POSTs to the base URL plus "/devices", using the token both as the device name and as
		// the token.
		String path = EMClient.getInstance().getChatConfigPrivate().getBaseUrl() + "/devices";
		JSONObject body = new JSONObject();
		try {
			body.put("model", "android");
			body.put("name", deviceToken);
			body.put("token", deviceToken);
			body.put("sdk_version", EMClient.getInstance().getChatConfigPrivate().getVersion());
			body.put("os_version", android.os.Build.VERSION.RELEASE);
			body.put("device_uuid", new DeviceUuidFactory(EMClient.getInstance().getContext()).getDeviceUuid().toString());
			Pair<Integer, String>  response = EMHttpClient.getInstance().sendRequest(path, null, body.toString(), EMHttpClient.POST);
			int responseCode = response.first;
			String responseData = response.second;
			
			switch (responseCode) {
				case 200:
					setPushToken(deviceToken);
					EMLog.d(TAG, "sendDeviceToServer SC_OK:");
					return true;
				default:
					// A non-200 reply containing duplicate_unique_property_exists means the device
					// is already registered. It counts as success, and the token is stored just as
					// in the 200 case.
					if(responseData.contains("duplicate_unique_property_exists")){
						EMLog.d(TAG, "device token already exists");
						setPushToken(deviceToken);
						return true;
					}
					EMLog.d(TAG, "sendDeviceToServer error : " + responseData);
					break;
			}
		} catch (Exception e) {
			EMLog.e(TAG, e.toString());
		}
		return false;
	}
	
	/**
	 * 在后台线程中获取device token并发送到服务器
	 */
	void sendDeviceTokenToServer() {
		// Returns at once when push is off, after a logout, or when a thread has been started
		// since the last onDestroy.
		if(isPushServiceEnabled()){
			EMLog.d(TAG, "third-party push available");
			if(isLogout){
				return;
			}
			
			if(pushThread != null && pushThread.isAlive()){
				return;
			}
			
			if(pushThread != null){
				return;
			}
			
			pushThread = new Thread(){
				class HandleSendFail{
					void onSendFail(){
						// Falls back to NORMAL, then stops and starts the client service again.
						setPushType(EMPushType.NORMAL);
						EMClient.getInstance().doStopService();
                        EMClient.getInstance().doStartService();
					}
				}
				
			    @Override
				public void run() {
			    	String deviceToken = null;
			    	HandleSendFail result = new HandleSendFail();

			    	try{
				        // Makes up to three token attempts. After each null token it sleeps 0 to 9
				        // seconds (1000 × nextInt(10) ms) before retrying.
				        for(int i=0;i<3;++i){
				        	deviceToken = getDeviceToken();
				        	
							if(deviceToken == null){
								try {
									sleep(1000 * (new Random().nextInt(10)));
								} catch (InterruptedException e) {
									return;
								} catch (Exception e) {
									e.printStackTrace();
								}
								if(isInterrupted()){
									return;
								}
							}else{
								break;
							}
				        }
				        
				        if(deviceToken == null){
				        	result.onSendFail();
				        	return;
				        }
				        
				        // Device info is posted only when no token was stored earlier. Each
				        // failure waits 20 to 29 seconds (nextInt(10) + 20), and after three
				        // failures the flow falls back to NORMAL.
				        if(getPushToken() == null){
							boolean sentDeviceInfo = false;
					        for(int i=0;i<3;++i){
					        	sentDeviceInfo = sendDeviceInfo(deviceToken);
					        	if(!sentDeviceInfo){
									try {
										sleep(1000 * (new Random().nextInt(10) + 20));
									} catch (InterruptedException e) {
										return;
									} catch (Exception e) {
										e.printStackTrace();
									}
									if(isInterrupted()){
										return;
									}
								}else{
									break;
								}
					        }
							if (!sentDeviceInfo){
							    result.onSendFail();
							    return;
							}
				        }
				        
				        boolean sent = false;
						EMRandomDelay random = new EMRandomDelay();
				        // Retries until the PUT succeeds or the thread is interrupted, with delays
				        // from EMRandomDelay. For example, i = 0 gives 1 to 5 seconds, i = 1 gives
				        // 6 to 59, and later retries give 60 to 599.
				        for(int i=0;!sent;++i) {
				        	sent = sendTokenToServer(deviceToken);
				        	if(!sent){
								try {
									sleep(1000 * (random.timeDelay(i)));
								} catch (InterruptedException e) {
									return;
								} catch (Exception e) {
									e.printStackTrace();
								}
								if(isInterrupted()){
									return;
								}
				        	}else{
								break;
							}
				        }

						if(!sent){
							return;
						}

						// cancelJob and doStopService run only after the token has been bound on
						// the server.
						EMClient.getInstance().cancelJob();
						// Stop service anyway.
						EMClient.getInstance().doStopService();
				    } catch (Exception e){
			    		EMLog.e(TAG, e.toString());
			    	}
			    }
			};
			
			pushThread.start();
		}else{
			EMLog.d(TAG, "GCM and mipush not available");
		}
	}
	
	
	/**
	 * 发送device token到服务器
	 */
	boolean sendTokenToServer(String deviceToken){
		synchronized(sendTokenLock){
			// The PUT targets the base URL plus "/users/" plus the current user, so the token is
			// attached to that user's record.
			String path = EMClient.getInstance().getChatConfigPrivate().getBaseUrl()
					+ "/users/" + EMClient.getInstance().getCurrentUser();
			try{
				JSONObject obj = new JSONObject();
				obj.put("device_token", deviceToken);
				
				String notifierName = null;
				// notifier_name is the GCM number, the MiPush appId or the saved Huawei app ID.
				// NORMAL, or a null value, sends an empty string.
				switch (pushType) {
                    case GCM:
                        notifierName = EMClient.getInstance().getOptions().getGCMNumber();
                        break;
						case MIPUSH:
						notifierName = EMClient.getInstance().getOptions().getMipushConfig().appId;
						break;
						case HUAWEIPUSH:
						SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(EMClient.getInstance().getContext());
						notifierName = preferences.getString(HW_APP_ID,"");
						break;
						default: break;
                }
				
				if(notifierName == null)
					notifierName = "";
				
				obj.put("notifier_name", notifierName);
				obj.put("device_id", new DeviceUuidFactory(EMClient.getInstance().getContext()).getDeviceUuid().toString());
				EMLog.d(TAG, "send device token to server, token = " + deviceToken + ",url = " + path + ",notifier_name = " + notifierName);
				Pair<Integer, String> response = EMHttpClient.getInstance().sendRequestWithToken(path, obj.toString(), EMHttpClient.PUT);
				int responseCode = response.first;
				String responseData = response.second;
				switch (responseCode) { 
				case 200:
					EMLog.d(TAG, "sendTokenToServer SC_OK:");
					return true;
				default:
					EMLog.d(TAG, "sendTokenToServer error:" + responseData);
					break;
				}
			}catch (Exception e){
				EMLog.e(TAG, e.toString());
			}
			return false;
		}
	}
	
}
