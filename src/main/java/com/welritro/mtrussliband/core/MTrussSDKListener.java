package com.welritro.mtrussliband.core;

/**
 * Event codes passed to EventListener.onEvent. 1xx are payment outcomes, 2xx SDK internal steps,
 * 3xx online option and recommendation fetches, 4xx TPC message receipt, and 5xx handler events.
 */
public final class MTrussSDKListener
{
	/**
	* Payment has been successfully completed.
	*/
	public static final int STATUS_PAYMENT_SUCCESS = 101 ;

	/**
	* A TPC SMS is pending; the message is present in GLO_SERVER_ALERT.
	*/
	public static final int STATUS_PAYMENT_PENDING_TPC_SMS = 111 ;

	/**
	* Payment failed because of missing SMS permission.
	*/
	public static final int STATUS_PAYMENT_FAILURE_PERMISSION_SMS = 114 ;

	/**
	* General payment failure.
	*/
	public static final int STATUS_PAYMENT_FAILURE_GEN = 102; 

	/**
	* Payment failed because of an HTTP issue.
	 */
	public static final int STATUS_PAYMENT_FAILURE_ISSUE_HTTP = 103; 

	/**
	* Payment failed because of an SMS issue.
	 */
	public static final int STATUS_PAYMENT_FAILURE_ISSUE_SMS = 104 ; 

        /**
	* Payment failed because the user aborted it.
	 */
	public static final int STATUS_PAYMENT_FAILURE_ISSUE_USER_ABORT = 107 ; 	

	/**
	* The payment is in process.
	 */
	public static final int STATUS_PAYMENT_INPROCESS = 113; 

	/**
	* The state of the payment is unknown.
	 */
	public static final int STATUS_PAYMENT_UNKNOWN = 112 ;

	/**
	* Payment failed because of a timeout.
	 */
	public static final int STATUS_PAYMENT_FAILURE_ISSUE_TIMEOUT = 106 ;

	/**
	* The free trial succeeded.
	 */
	public static final int STATUS_PAYMENT_FREE_TRIAL_SUCCESS = 108 ;


	/**
	* The free trial failed.
	 */
	public static final int STATUS_PAYMENT_FREE_TRIAL_FAILED = 109 ;

	/**
	* Payment is not supported.
	 */
	public static final int STATUS_PAYMENT_FAILURE_UNSUPPORTED = 110; 


	// SDK internal
	public static final int STATUS_INT_PAYMENT_TERMS_ACCEPTED = 201 ;
	public static final int STATUS_INT_SMS_SENT_SUCCESS = 202 ;
	public static final int STATUS_INT_IAP_ONLINE_FETCH_SUCCESS = 203 ;
	public static final int STATUS_INT_IAP_ONLINE_FETCH_FAILED = 204 ;

	public static final int IS_ONLINE_OPTIONS_SUCCESSFUL = 301 ;
	public static final int IS_ONLINE_OPTIONS_FAILED = 302 ;

	public static final int IS_ONLINE_RECOM_SUCCESSFUL = 303 ;
	public static final int IS_ONLINE_RECOM_FAILED = 304 ;
	
	
	//Event Handler Methods
	public static final int HANDLER_EVENT_DO_RELOAD_ON_RESUME = 501 ;

	public static final int EVENT_TPC_MESSAGE_RECIEVED_OK = 401 ;
	public static final int EVENT_TPC_MESSAGE_RECIEVED_FAIL = 402 ;
	
	
	/**
	* Receives payment status events.
    */
	public interface EventListener
	{
		/**
		 * args carries event-specific data of any type. MTrussIAPActivity's listener ignores args
		 * and does not react to 113 or 114.
		 */
		void onEvent(int eventId, Object args);
	}
}
