/*
 * Acts as a singleton client for billing-style requests (item details, alternate items, owned
 * purchases, transaction setup and consumption), and answers them by posting form fields to a
 * remote host. The constructor fills static fields of MTrussSDK with app ids, device and SIM data
 * and package info, and buildCommonParams reads those fields into every request. Each public
 * request method stores its callback in the shared listener field, starts a new thread, checks
 * connectivity, posts with HttpHelper.fetchResponse and reports through notifyListener with a type
 * code and a Bundle. Because listener is one shared field, a later call replaces the callback that
 * an earlier, still-running request will report to.
 */
package com.welritro.mtrussliband.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.welritro.mtrussliband.lib.Codec;
import com.welritro.mtrussliband.lib.FormField;
import com.welritro.mtrussliband.lib.HttpHelper;

public class IapHelper {

	/**
	 * Holds the one shared instance, created on the first getInstance call.
	 */
	private static IapHelper instance = null;
	/**
	 * Holds the callback of the most recent request; each public request method overwrites it
	 * before starting its thread, and the worker thread reads it only when it finishes.
	 */
	ActionCallback listener = null;
	String emptyText="";
	Context context;
	/**
	 * Holds the remote host, decoded once in the constructor; every request URL is httpPrefix
	 * followed by this value.
	 */
	String host = "";
	private static String httpPrefix = "http://";
	private MTrussLog log = null;

	/**
	 * Builds the instance only on the first call, so apid, cid and activity matter only then;
	 * later calls with other values get the first setup back. The check is not synchronized.
	 */
	public static IapHelper getInstance(String apid, String cid, Context activity) {
		if(instance == null){
			instance = new IapHelper(apid,cid,activity);
		}
		return instance;
	}

	private IapHelper(String apid,String cid,Context activity){
		log = MTrussLog.getInstance();
		log.LogDebug("MTrussIAPHelper:init");
		this.context = activity;
		// These MTrussSDK statics are global, and buildCommonParams sends them with every request.
		MTrussSDK.GLO_APP_ID = apid;
		MTrussSDK.GLO_APP_CHAN_ID = cid;
		MTrussSDK.GLO_APP_PLATFORM = ""+Build.MANUFACTURER+" "+Build.MODEL;
		host = Codec.decodeString(MTrussSDK.sConnector);
		// All telephony reads share one try block, so if one throws (for example, substring on a
		// SIM operator string shorter than three characters), the remaining assignments are
		// skipped and those fields keep their previous values.
		try{
			TelephonyManager tm = (TelephonyManager)this.context.getSystemService(this.context.TELEPHONY_SERVICE);					
			MTrussSDK.GLO_IMSI =  tm.getSubscriberId();
			MTrussSDK.GLO_IMEI =  tm.getDeviceId();
			// The SIM operator string is MCC followed by MNC, so "310260" gives MCC "310" and MNC
			// "260".
			MTrussSDK.GLO_MCC =  tm.getSimOperator().substring(0,3);
			MTrussSDK.GLO_MNC = tm.getSimOperator().substring(3);

		}
		catch(Exception ex){

		}
		// This read sits outside any try, so an exception here leaves the constructor and
		// getInstance.
		MTrussSDK.GLO_APP_PACKAGE = this.context.getApplicationContext().getPackageName();
		try {
			final ApplicationInfo applicationInfo = this.context.getApplicationInfo();
			final PackageManager packageManager = this.context.getPackageManager();
			PackageInfo info = packageManager.getPackageInfo(MTrussSDK.GLO_APP_PACKAGE, 0);
			// The numeric version code is stored as text because it is sent as a form field.
			MTrussSDK.GLO_APP_APPVERID = String.valueOf(info.versionCode);
			MTrussSDK.GLO_APP_APPVERNAME = info.versionName;
			CharSequence label = packageManager.getApplicationLabel(applicationInfo);
			// A null label leaves GLO_APP_NAME unchanged; otherwise the name is stored with a
			// leading space.
			if (label!=null ) 
				MTrussSDK.GLO_APP_NAME=" " +label.toString();
		} 
		catch (Exception ex){ }
	}
	
	
	/**
	 * Runs the callback on the calling thread, which for network requests is the worker thread,
	 * not the UI thread. A null result becomes an empty Bundle so the callback never receives
	 * null, and with no listener the result is dropped.
	 */
	private void notifyListener(int type, Bundle result){
		if (listener != null) {
			if (result == null) result = new Bundle();
			listener.onAction(type, result);
		}
	}

	/**
	 * Returns a new mutable list on each call so callers can append their action fields without
	 * affecting other requests.
	 */
	public synchronized List<FormField> buildCommonParams(){
		List<FormField> lsCommonList = new ArrayList<FormField>();
		lsCommonList.add(new FormField("UIDMSN", MTrussSDK.GLO_MSISDN)); 
		lsCommonList.add(new FormField("apid", MTrussSDK.GLO_APP_ID)); 
		lsCommonList.add(new FormField("cid", MTrussSDK.GLO_APP_CHAN_ID)); 
		lsCommonList.add(new FormField("smsc", MTrussSDK.GLO_APP_SMSC)); 
		lsCommonList.add(new FormField("ver", MTrussSDK.GLO_APP_VERSION)); 
		lsCommonList.add(new FormField("build", MTrussSDK.GLO_APP_BUILD)); 
		lsCommonList.add(new FormField("platform", MTrussSDK.GLO_APP_PLATFORM));

		lsCommonList.add(new FormField("mcc", MTrussSDK.GLO_MCC)); 
		lsCommonList.add(new FormField("mnc", MTrussSDK.GLO_MNC)); 
		lsCommonList.add(new FormField("imei", MTrussSDK.GLO_IMEI)); 
		lsCommonList.add(new FormField("imsi", MTrussSDK.GLO_IMSI)); 
		// PIN is plain string concatenation; with IMEI "123", MCC "310" and MNC "260" it is
		// "123310260", and any null part appears as the text "null".
		lsCommonList.add(new FormField("PIN", MTrussSDK.GLO_IMEI+MTrussSDK.GLO_MCC+MTrussSDK.GLO_MNC)); 

		lsCommonList.add(new FormField("ctname",MTrussSDK.GLO_APP_NAME));
		lsCommonList.add(new FormField("ctpkg",MTrussSDK.GLO_APP_PACKAGE));
		lsCommonList.add(new FormField("ctvern",MTrussSDK.GLO_APP_APPVERNAME));
		lsCommonList.add(new FormField("ctverid",MTrussSDK.GLO_APP_APPVERID));
		lsCommonList.add(new FormField("cttarver",String.valueOf(MTrussSDK.GLO_APP_TARGETSDK)));
		lsCommonList.add(new FormField("tplver",String.valueOf(MTrussSDK.GLO_TPL_VERSION)));

		return lsCommonList;
	}


	/**
	 * Asks the server to consume a purchase token. Only a body of exactly "OK" counts as success
	 * (type 1, RESPONSE_CODE 0). An empty body or any other text gives type 2 with RESPONSE_CODE
	 * 6.
	 */
	public void consumePurchase(int apiVersion, final String packageName, final String purchaseToken, ActionCallback callback) {
		this.listener = callback;
		log.LogDebug("MTrussIAPHelper:consumePurchase");
		new Thread() {
			@Override
			public void run() {
				Bundle result = new Bundle();
				// Without a network, the callback gets type 0 and an empty Bundle with no
				// RESPONSE_CODE.
				if(!HttpHelper.isNetworkConnected(context)){
					notifyListener(0, result);
				}else{
					String sURL_internal = "";        
					String sResponse = emptyText;
					List<FormField> lsCommonList = buildCommonParams();
					sURL_internal = httpPrefix+host;
					lsCommonList.add(new FormField("mtpg","MTrussIAP3"));
					lsCommonList.add(new FormField("act","conspurchase"));
					lsCommonList.add(new FormField("gpackage",packageName));
					lsCommonList.add(new FormField("ptoken",purchaseToken));
					log.LogDebug("getIAPOptions-URL:"+sURL_internal+"::"+lsCommonList);
					sResponse = HttpHelper.fetchResponse(sURL_internal, sURL_internal, lsCommonList, context,0);
					// An empty response body is treated as a failed request.
					if(sResponse.length() == 0){
						log.LogError("getSKUDetails-HTTP response is null.");
						result.putInt("RESPONSE_CODE",6);
						notifyListener(2, result);
					}else{
						try {
							if(sResponse.equals("OK")){
								result.putInt("RESPONSE_CODE",0);
								// all okay.
								notifyListener(1, result);
							}else{
								result.putInt("RESPONSE_CODE",6);
								notifyListener(2, result);
							}
							log.LogDebug("getSKUDetails-"+sResponse);
						} catch (Exception ex){
							result.putInt("RESPONSE_CODE",6);
							log.LogError("getSKUDetails-"+"Error encoding URL "+ ex);
							notifyListener(2, result);
						}
					}
				}
			}
		}.start();
	}


	/**
	 * Requires the ITEM_ID_LIST key. Without it, type 3 is reported at once on the caller's thread
	 * and no request is made.
	 */
	public void getSkuDetails(final Bundle bundle, ActionCallback callback) {
		log.LogDebug("MTrussIAPHelper:getSKUDetails");
		this.listener = callback;
		if(!bundle.containsKey("ITEM_ID_LIST")){
			log.LogDebug("MTrussIAPHelper:getSKUDetails"+":"+"ERROR:No SKU LISTS");
			notifyListener(3, null);
		}else{
			new Thread() {
				@Override
				public void run() {
					Bundle result = new Bundle();
					if(!HttpHelper.isNetworkConnected(context)){
						notifyListener(0, result);
					}else{
						ArrayList<String> skuList = bundle.getStringArrayList("ITEM_ID_LIST");
						String sURL_internal = "";        
						String sResponse = emptyText;
						List<FormField> lsCommonList = buildCommonParams();
						sURL_internal = httpPrefix+host;
						lsCommonList.add(new FormField("mtpg","MTrussIAP3"));
						lsCommonList.add(new FormField("act","getskudetails"));
						// The list is sent in its toString form, so ["a","b"] travels as "[a, b]".
						lsCommonList.add(new FormField("skus",skuList.toString()));
						log.LogDebug("getIAPOptions-"+"URL:"+sURL_internal+"::"+lsCommonList);
						sResponse = HttpHelper.fetchResponse(sURL_internal, sURL_internal, lsCommonList, context,0);
						if(sResponse.length() == 0){
							log.LogError("getSKUDetails-HTTP response is null.");
							result.putInt("RESPONSE_CODE",6);
							notifyListener(2, result);
						}else{
							try {
								// Expects a JSON object with an "items" array and copies each
								// element into DETAILS_LIST as serialized JSON text. Malformed
								// JSON or a missing "items" key goes to the catch and reports type
								// 2.
								JSONObject json= new JSONObject(sResponse);
								JSONArray items=json.getJSONArray("items");
								ArrayList<String> lsSKUOptions = new ArrayList<String>();
								int itemCount = items.length();
								for(int i=0;i<itemCount;i++){
									lsSKUOptions.add(items.getJSONObject(i).toString());
								}
								// An empty array still reports type 1, but with RESPONSE_CODE 6
								// and an empty DETAILS_LIST, so callers must check RESPONSE_CODE
								// as well as the type.
								if(itemCount> 0){
									result.putInt("RESPONSE_CODE",0);
									result.putStringArrayList("DETAILS_LIST", lsSKUOptions);
								}else{
									result.putInt("RESPONSE_CODE",6);
									result.putStringArrayList("DETAILS_LIST", lsSKUOptions);
								}
								notifyListener(1, result);
								log.LogDebug("getSKUDetails-"+sResponse);
							} catch (Exception ex){
								log.LogError("getSKUDetails-"+"Error encoding URL "+ ex);
								result.putInt("RESPONSE_CODE",6);
								notifyListener(2, result);
							}
						}
					}
				}
			}.start();
		}
	}


	/**
	 * Follows the same flow as getSkuDetails, but the lookup is keyed by the payment's SKU,
	 * package and payload, and items are returned under ALT_DETAILS_LIST.
	 */
	public void getSecondarySku(MTPayment payment, ActionCallback callback) {
		log.LogDebug("MTrussIAPHelper:getSecondarySKU");
		this.listener = callback;
		// Copied into a final local so the anonymous thread can read it.
		final MTPayment localPayment = payment; 
		new Thread() {
			@Override
			public void run() {
				Bundle result = new Bundle();
				if(!HttpHelper.isNetworkConnected(context)){
					notifyListener(0, result);
				}else{
					String sURL_internal = "";        
					String sResponse = emptyText;
					List<FormField> lsCommonList = buildCommonParams();
					sURL_internal = httpPrefix+host;
					lsCommonList.add(new FormField("mtpg","MTrussIAP3"));
					lsCommonList.add(new FormField("act","getsecskudetails"));
					lsCommonList.add(new FormField("sku",localPayment.sGPlaySKU));
					lsCommonList.add(new FormField("gpackage",localPayment.sGPlayPackage));
					lsCommonList.add(new FormField("gpayload",localPayment.sGPlayDeveloperPayload));
					log.LogDebug("getTxnId-URL:"+sURL_internal+"::"+lsCommonList);
					sResponse = HttpHelper.fetchResponse(sURL_internal, sURL_internal, lsCommonList, context,0);
					if(sResponse.length() == 0){
						log.LogError("getSecondarySKU-HTTP response is null.");
						result.putInt("RESPONSE_CODE",6);
						notifyListener(2, result);
					}else{
						try {
							JSONObject json= new JSONObject(sResponse);
							JSONArray items=json.getJSONArray("items");
							ArrayList<String> lsSKUOptions = new ArrayList<String>();
							int itemCount = items.length();
							for(int i=0;i<itemCount;i++){
								lsSKUOptions.add(items.getJSONObject(i).toString());
							}
							if(itemCount> 0){
								result.putInt("RESPONSE_CODE",0);
								result.putStringArrayList("ALT_DETAILS_LIST", lsSKUOptions);
							}else{
								result.putInt("RESPONSE_CODE",6);
								result.putStringArrayList("ALT_DETAILS_LIST", lsSKUOptions);
							}
							notifyListener(1, result);

							log.LogDebug("getSecondarySKU-"+sResponse);
						} catch (Exception ex){

							log.LogError("getSecondarySKU-Error encoding URL "+ ex);
							result.putInt("RESPONSE_CODE",6);
							notifyListener(2, result);
						}
					}
				}
			}
		}.start();
	}


	/**
	 * Fetches the purchases the server reports for this device and app and returns them as three
	 * parallel lists, where index i in each list describes the same item.
	 */
	public void getPurchases(ActionCallback callback) {
		log.LogDebug("MTrussIAPHelper:getPurchases");
		this.listener = callback;
		new Thread() {
			@Override
			public void run() {
				Bundle result = new Bundle();
				if(!HttpHelper.isNetworkConnected(context)){
					notifyListener(0, result);
				}else{
					String sURL_internal = "";        
					String sResponse = emptyText;
					List<FormField> lsCommonList = buildCommonParams();
					sURL_internal = httpPrefix+host;
					lsCommonList.add(new FormField("mtpg","MTrussIAP3"));
					lsCommonList.add(new FormField("act","getpurchases"));

					log.LogDebug("getIAPOptions-URL:"+sURL_internal+"::"+lsCommonList);
					sResponse = HttpHelper.fetchResponse(sURL_internal, sURL_internal, lsCommonList, context,0);
					if(sResponse.length() == 0){
						log.LogError("getSKUDetails-HTTP response is null.");
						result.putInt("RESPONSE_CODE",6);
						notifyListener(2, result);
					}else{
						try {
							JSONObject json= new JSONObject(sResponse);
							JSONArray items=json.getJSONArray("items");
							ArrayList<String> listSKUs  = new ArrayList<String>();
							ArrayList<String> listPData = new ArrayList<String>();
							ArrayList<String> listSData = new ArrayList<String>();
							int itemCount = items.length();

							// Each item must carry the "sku", "pdata" and "sdata" strings. One
							// missing key throws, and the whole call fails with type 2 instead of
							// returning partial lists.
							for(int i=0;i<itemCount;i++){
								JSONObject jItem = items.getJSONObject(i);
								listSKUs.add(jItem.getString("sku"));
								listPData.add(jItem.getString("pdata"));
								listSData.add(jItem.getString("sdata"));
							}

							// Unlike getSkuDetails, success here always sets RESPONSE_CODE 0, even
							// when there are zero items.
							result.putInt("RESPONSE_CODE",0);
							result.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", listSKUs);
							result.putStringArrayList("INAPP_PURCHASE_DATA_LIST", listPData);
							result.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", listSData);
							// all okay.
							notifyListener(1, result);
							log.LogDebug("getSKUDetails-"+sResponse);
						} catch (Exception ex){
							log.LogError("getSKUDetails-"+"Error encoding URL "+ ex);
							result.putInt("RESPONSE_CODE",6);
							notifyListener(2, result);
						}
					}
				}
			}
		}.start();
	}

	
	/**
	 * Requests a transaction for skuId and returns a payment filled with the server's terms, texts
	 * and ids under MTRUSS_PAY_OBJ. Every failure path reports type 2 without a RESPONSE_CODE.
	 */
	public void getTxnId(String skuId, MTPayment payment, ActionCallback callback) {
		log.LogDebug("MTrussIAPHelper:getTxnId");
		this.listener = callback;
		final String localSkuId = skuId;
		final MTPayment localPayment = payment; 

		new Thread() {
			@Override
			public void run() {
				Bundle result = new Bundle();
				if(!HttpHelper.isNetworkConnected(context)){
					notifyListener(0, result);
				}else{
					String sURL_internal = "";        
					String sResponse = emptyText;
					List<FormField> lsCommonList = buildCommonParams();
					sURL_internal = httpPrefix+host;
					lsCommonList.add(new FormField("mtpg","MTrussIAP3"));
					lsCommonList.add(new FormField("act","gettoken"));
					lsCommonList.add(new FormField("sku",localPayment.sGPlaySKU));
					lsCommonList.add(new FormField("gpackage",localPayment.sGPlayPackage));
					lsCommonList.add(new FormField("gpayload",localPayment.sGPlayDeveloperPayload));
					lsCommonList.add(new FormField("skuid",localSkuId));

					log.LogDebug("getTxnId-URL:"+sURL_internal+"::"+lsCommonList);
					sResponse = HttpHelper.fetchResponse(sURL_internal, sURL_internal, lsCommonList, context,0);
					if(sResponse.length() == 0){
						log.LogError("getTxnId-HTTP response is null.");
						notifyListener(2, result);
					}else{
						try {

							JSONObject json= new JSONObject(sResponse);
							// The server's fields go into the object returned by clone1, not into
							// localPayment itself.
							MTPayment payment = localPayment.clone1(); 
							// A non-empty ERROR field marks a server-side refusal, which is
							// reported as type 2.
							String strError = json.optString("ERROR","");
							if(strError.length() == 0){
								// Each getString throws if its key is missing, so one absent field
								// sends the whole response to the catch and reports type 2.
								payment.sTxtOK = json.getString("strok");
								payment.sTxtCancel = json.getString("strcancel");
								payment.sTxtTerms = json.getString("strterms"); 
								payment.sCurrency = json.getString("vcurr");            
								payment.sLicOption = json.getString("vlicopt");            
								payment.sPrice = json.getString("vprice");                                      
								// Only the terms and the confirmation message are trimmed; all
								// other values are stored as received.
								payment.sTerms = json.getString("vterms").trim();                   
								payment.sBillType = json.getString("vbill");                        
								payment.sShortCode = json.getString("sscode");                          
								payment.sKeyWord  = json.getString("skeyw");                                    
								payment.sConfMessage  = json.getString("sconfm").trim();    
								payment.sLicID  = json.getString("sid");                                        
								payment.iLicDays = json.getString("vldays");
								payment.iLicPlays = json.getString("vlplays");
								payment.iLicTime = json.getString("vltime");    
								payment.sTxnID = json.getString("vtxnid");  
								payment.PDATA = json.getString("PDATA");
								payment.SDATA = json.getString("SDATA");
								// Marks the payment as coming from this billing flow before it is
								// handed to the callback.
								payment.bIsIAP = true;

								result.putParcelable("MTRUSS_PAY_OBJ", payment);  
								notifyListener(1, result);
							}else{
								notifyListener(2, result);
							}
						} catch (Exception ex){
							log.LogError("getTxnId-Error encoding URL "+ ex);
							notifyListener(2, result);
						}
					}
				}
			}
		}.start();
	}


	
	/**
	 * Called on the worker thread for network outcomes (types 0, 1 and 2) and on the caller's
	 * thread for type 3.
	 */
	public interface ActionCallback {

		/**
		 * Triggered when a request finishes.
		 * 
		 * @param type
		 *            0 when there is no network, 1 on success, 2 on failure,
		 *            3 when the request parameters are invalid
		 * @param data
		 *            additional data fields related to the result
		 */
		public void onAction(int type, Bundle data);
	}
}
