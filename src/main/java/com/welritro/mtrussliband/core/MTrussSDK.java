package com.welritro.mtrussliband.core;

import android.app.Activity;
import android.content.Intent;
import android.widget.BaseAdapter;

import com.welritro.mtrussliband.lib.FormField;
import com.welritro.mtrussliband.widgets.MenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK object of one purchase: it runs the payment through the gateway activity MTWapGW and
 * reports the outcome to its listener with MTrussSDKListener's codes.
 */
public class MTrussSDK {

	public static String GLO_APP_ID = "";
	public static String GLO_APP_CHAN_ID = "";
	public static String GLO_APP_PLATFORM = "";
	public static String GLO_IMSI = "";
	public static String GLO_IMEI = "";
	public static String GLO_MCC = "";
	public static String GLO_MNC = "";
	public static String GLO_MSISDN = "";
	public static String GLO_APP_SMSC = "";
	public static String GLO_APP_VERSION = "";
	public static String GLO_APP_BUILD = "";
	public static String GLO_APP_PACKAGE = "";
	public static String GLO_APP_APPVERID = "";
	public static String GLO_APP_APPVERNAME = "";
	public static String GLO_APP_NAME = "";
	public static int GLO_APP_TARGETSDK = 0;
	public static int GLO_TPL_VERSION = 0;
	public static String GLO_SERVER_ALERT = "";

	// The billing server's addresses (host:port/path) are settings; the defaults point at this
	// machine, where the loopback billing stand-in listens.
	public static String sConnector = System.getProperty("mtruss.connector", "127.0.0.1:8090/iap");
	public static String sURLTPC = System.getProperty("mtruss.tpc", "127.0.0.1:8090/gw");

	public static boolean bIsLicensedBilling = false;
	public static boolean bLastTransactionSuccess = false;

	private static MTrussSDK instance = null;

	public MTPayment paramPayment = null;
	public Config mtConfig = new Config();

	private final String appId;
	private final String chanId;
	private final Activity activity;
	private MTrussSDKListener.EventListener listener;

	/** Menu state of the handler activities. */
	public static class Config {
		public ArrayList<MenuItem> menuItems = new ArrayList<MenuItem>();
		public BaseAdapter menuAdapter = null;
	}

	public MTrussSDK(String appId, String chanId, Activity activity, MTrussSDKListener.EventListener listener, boolean unused) {
		this.appId = appId;
		this.chanId = chanId;
		this.activity = activity;
		this.listener = listener;
		instance = this;
	}

	public static MTrussSDK getInstance() {
		return instance;
	}

	/** Opens the gateway page for the payment; MTWapGW reports the outcome. */
	public void makePayment(MTPayment payment) {
		paramPayment = payment;
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				activity.startActivity(new Intent(activity, MTWapGW.class));
			}
		});
	}

	/** The common request fields (a new, mutable list). */
	public List<FormField> getParams() {
		return IapHelper.getInstance(appId, chanId, activity).buildCommonParams();
	}

	/** The gateway's licence answer names the transaction it licenses: only this one succeeds. */
	public int iProcessWAPGWResp(String data) {
		if (paramPayment != null && paramPayment.sTxnID.length() > 0 && paramPayment.sTxnID.equals(data)) {
			return MTrussSDKListener.STATUS_PAYMENT_SUCCESS;
		}
		return MTrussSDKListener.STATUS_PAYMENT_FAILURE_GEN;
	}

	public void vUpdateBONTPCStatus(int status) {
		bLastTransactionSuccess = (status == MTrussSDKListener.STATUS_PAYMENT_SUCCESS);
		if (listener != null) listener.onEvent(status, null);
	}

	public void vCleanupSDK() {
		listener = null;
		if (instance == this) instance = null;
	}
}
