/*
 * Runs one in-app purchase in a dialog-styled activity and reports the outcome through setResult.
 * onCreate reads an MTPayment from the intent, shows a waiting view and fetches alternative
 * options on a worker thread. Either the options list or a direct purchase then leads through
 * startPurchase and submitPayment to sdk.makePayment. SDK status events arrive in SDKListener,
 * which posts numeric codes to MessageHandler so that view changes and finishing run on the main
 * thread. oMTPayment, details and bNoConfirmText are shared between these steps and are replaced
 * by callbacks as the flow advances.
 */
package com.welritro.mtrussliband.core;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welritro.mtrussliband.widgets.Styles;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class MTrussIAPActivity extends Activity
{

	public MTrussSDK sdk = null;
	private ProgressDialog progress_main = null;

	private Handler messageHandler = null;
	private LinearLayout superView;
	/**
	 * The payment being processed. The transaction callback replaces it with the bundle's updated
	 * copy before submitting.
	 */
	private MTPayment oMTPayment = null;
	/**
	 * JSON strings for alternative options. The secondary SKU callback replaces this list, and
	 * showOptions reads it when building its adapter.
	 */
	private ArrayList<String> details = new ArrayList<String>();
	private OptionsAdapter optionsAdapter;
	/**
	 * Marks that a success event was already handled, so a repeated success clears the server
	 * alert text.
	 */
	private boolean bResultAlreadyReported = false;
	private IapHelper purchaseService;

	/**
	 * Holds the activity only weakly, so queued messages do not by themselves keep it reachable.
	 */
	static class MessageHandler extends Handler {
	    private final WeakReference<MTrussIAPActivity> mtrussActivity; 

	    MessageHandler(MTrussIAPActivity activity) { 
	    	mtrussActivity = new WeakReference<MTrussIAPActivity>(activity); 
	    }

	    @Override
	    public void handleMessage(Message msg) {
	    	MTrussIAPActivity activity = mtrussActivity.get();
	        int message = msg.what;

			// Codes: 0 sets the progress dialog text, or dismisses the dialog when the text is
			// empty; 9 shows the options; 8 shows the waiting view; 1 finishes with success; 2 to
			// 6 finish with failure; any other code is ignored.
			switch (message)
			{
			case 0:
				if (msg.obj != null)
				{
					activity.updateProgress(msg.obj.toString());
				}
				break;
			case 9 :
				activity.showOptions();
				break;
			case 8 :
				activity.showProcessingView();
				break;
			case 1 :
				activity.finishWithSuccess();
				break;
			case 2 :
				activity.finishWithFailure();
				break;
			case 5 :
				activity.finishWithFailure();
				break;
			case 3 :
			case 6 :
				activity.finishWithFailure();
				break;
			case 4 :
				activity.finishWithFailure();
				break ;
			default : // ignore
				break;
			}
	    	super.handleMessage(msg);
	    }
	}
	
	// Helper function to post the message
	public void postMessage(String sMessage,int iMessage)
	{
	     // Messages go to one handler and are handled in posting order, so paired posts such as a
	     // finish code followed by an empty code 0 run in the order given.
	     Message m = Message.obtain(messageHandler, iMessage);
        m.obj = sMessage;
		messageHandler.sendMessage(m);
	}

	private void startPurchase(final String skuId)
	{
			// The transaction lookup runs off the main thread. A status of 1 swaps in the payment
			// from the bundle and submits it; any other status or an exception ends with failure.
			Thread thread = new Thread() {
				@Override
				public void run() {

					try {
						purchaseService.getTxnId(skuId,oMTPayment, new IapHelper.ActionCallback(){
							@Override
							public void onAction(int status, Bundle bundle) {
								if(status == 1) {
									oMTPayment = bundle.getParcelable("MTRUSS_PAY_OBJ");
									submitPayment();
								} else {
									finishWithFailure();
								}
							}
						});
					}catch (Exception e){
						finishWithFailure();
					}
				}
			};
			thread.start();

	}


	@Override
	public void onBackPressed()
	{
		// Back goes through the failure path, so the caller gets a cancelled result instead of a
		// plain close. The empty code 0 then dismisses any progress dialog.
		postMessage("0", 4);
	    postMessage("", 0);
	}
	

    @Override
    public void onConfigurationChanged(Configuration changedConfigData) {
    	super.onConfigurationChanged(changedConfigData);
    }

	private void updateProgress(String message)
	{
		try
		{
			if(progress_main == null)
			{
				progress_main = new ProgressDialog(this);
			}
			
			// An empty message dismisses and drops the dialog. If no dialog existed yet, one is
			// created first and then dismissed.
			if(message.length() > 0)
			{
				progress_main.setMessage(message);
				progress_main.setIndeterminate(true);
				progress_main.setCancelable(false);
				progress_main.show();
			}
			else
			{
				progress_main.dismiss(); 
				progress_main = null;
			}
		}
		catch(Exception e)
		{
			
		}
	}
	
	/**
	 * Stays true unless showOptions found a confirmation text; submitPayment reads it.
	 */
	private boolean bNoConfirmText = true;

	private void submitPayment()
	{

		// When the options screen already showed a confirmation text, the payment's own
		// confirmation message is cleared. The marker "NOMSG" is also turned into an empty
		// message.
		if(!bNoConfirmText)
		{
			oMTPayment.sConfMessage = "" ;
		}

		if (oMTPayment.sConfMessage.equals("NOMSG"))
		{
			oMTPayment.sConfMessage = "" ;
		}

			sdk.makePayment(oMTPayment);

	}

	private void finishWithSuccess()
	{		
		try
		{
			Intent inApp = new Intent();

			// Flag 0 is Base64.DEFAULT. A decode or encoding failure, or any other exception here,
			// falls through to the failure result.
			byte[] arDecodedData = Base64.decode(oMTPayment.PDATA, 0);

			// RESPONSE_CODE is 0 on both paths, so callers must tell success from failure by
			// RESULT_OK versus RESULT_CANCELED.
			inApp.putExtra("RESPONSE_CODE", 0);
			inApp.putExtra("INAPP_PURCHASE_DATA", new String(arDecodedData, "UTF-8"));
			inApp.putExtra("INAPP_DATA_SIGNATURE", oMTPayment.SDATA);

			MTrussIAPActivity.this.setResult(Activity.RESULT_OK, inApp);
			MTrussSDK.bIsLicensedBilling = true;
			MTrussIAPActivity.this.finish();
		}
		catch(Exception e)
		{
			finishWithFailure();
		}
	}

	private void finishWithFailure()
	{				
		Intent inApp = new Intent();

		inApp.putExtra("RESPONSE_CODE", 0);
		inApp.putExtra("INAPP_PURCHASE_DATA", "");
		inApp.putExtra("INAPP_DATA_SIGNATURE", "");

		MTrussIAPActivity.this.setResult(Activity.RESULT_CANCELED, inApp);
		// bIsLicensedBilling is set to true on the failure path as well as on success.
		MTrussSDK.bIsLicensedBilling = true;
		MTrussIAPActivity.this.finish();
	}

	private void showProcessingView()
	{
		LinearLayout mainLayout = superView;
		mainLayout.removeAllViews();
		// DIP is 1, so the paddings below are raw pixels and are not scaled by density.
		int DIP = 1;
		// Header

		TextView txtHeader = new TextView(MTrussIAPActivity.this);
		txtHeader.setGravity(Gravity.LEFT) ;
		txtHeader.setTextColor(Styles.STYLE_DIALOG_HEADER_COLOR);
		txtHeader.setText("Payment");
		txtHeader.setPadding(10 * DIP, 10 * DIP, 10 * DIP, 10 * DIP);
		txtHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		txtHeader.setTypeface(null,Typeface.BOLD);
		txtHeader.setBackgroundColor(Styles.STYLE_DIALOG_HEADER_BACK);
		
		TextView txt_main = new TextView(MTrussIAPActivity.this);
		txt_main.setText("Under Process. Please wait.");
		txt_main.setTextColor(Styles.STYLE_DIALOG_TEXT_COLOR);
		txt_main.setPadding(15 * DIP, 15 * DIP, 15 * DIP, 15 * DIP);
		txt_main.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		txt_main.setGravity(Gravity.CENTER);
		
		
		ProgressBar progress = new ProgressBar(this, null, android.R.attr.progressBarStyleSmall);
		progress.setPadding(10 * DIP, 10 * DIP, 10 * DIP, 10 * DIP);

		
		mainLayout.addView(txtHeader);
		mainLayout.addView(txt_main);
		mainLayout.addView(progress);	
	}

	private void showOptions()
	{
		LinearLayout mainLayout = superView;
		mainLayout.removeAllViews();
		
		int DIP = 1;
		// Header

		optionsAdapter = new OptionsAdapter(this, details);
		TextView txtHeader = new TextView(MTrussIAPActivity.this);
		txtHeader.setGravity(Gravity.LEFT) ;
		txtHeader.setTextColor(Styles.STYLE_DIALOG_HEADER_COLOR);
		txtHeader.setText("Payment");
		txtHeader.setPadding(10 * DIP, 10 * DIP, 10 * DIP, 10 * DIP);
		txtHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		txtHeader.setTypeface(null,Typeface.BOLD);
		txtHeader.setBackgroundColor(Styles.STYLE_DIALOG_HEADER_BACK);
		
		
		// A non-empty confirmation text from the options is shown above the list and clears
		// bNoConfirmText. That makes submitPayment drop the payment's own confirmation message.
		String confirmationText = optionsAdapter.getConfirmText();
		if(confirmationText.length() > 0)
		{
			bNoConfirmText = false;
		}
		TextView txt_main = new TextView(MTrussIAPActivity.this);
		txt_main.setText(confirmationText);
		txt_main.setTextColor(Styles.STYLE_DIALOG_TEXT_COLOR);
		txt_main.setPadding(15 * DIP, 15 * DIP, 15 * DIP, 15 * DIP);
		txt_main.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		txt_main.setGravity(Gravity.LEFT | Gravity.TOP);

		// Show all options here
		ListView listVw = new ListView(this);
		listVw.setDividerHeight(1);
		listVw.setDivider(new ColorDrawable(0x99F10529));
		listVw.setCacheColorHint(Color.argb(0, 0, 0, 0));
		// This replaces the coloured divider set above, so rows are separated by a transparent 1
		// px divider.
		listVw.setDivider(getResources().getDrawable(android.R.color.transparent));

        listVw.setAdapter(optionsAdapter);
        listVw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
          @Override
          public void onItemClick(AdapterView<?> adapterView,View view,int index,long l) {
			  // Switches to the waiting view, then buys the SKU read from the JSON entry at the
			  // tapped position.
			  showProcessingView();
			  startPurchase(optionsAdapter.getSkuId(index));

          }
        });
		
		mainLayout.addView(txtHeader);
		mainLayout.addView(txt_main);
		mainLayout.addView(listVw);			
	}
	
	public void loadAltDetails()
	{
		Thread thread = new Thread() { 
			@Override
			public void run() {
				try
				{

					// Status 1 with a non-empty list posts code 9 so that showOptions runs on the
					// main thread. An empty list or any other status skips the choice and
					// purchases with an empty SKU id.
					purchaseService.getSecondarySku(oMTPayment,new IapHelper.ActionCallback() {
						@Override
						public void onAction(int status, Bundle bundle) {
							if(status==1){
								details = bundle.getStringArrayList("ALT_DETAILS_LIST");
								if(details.size() > 0) {
									postMessage("",9);
								} else {
									startPurchase("");
								}
							} else {
								startPurchase("");
							}
						}
					});
				}
				catch(Exception e)
				{
					finishWithFailure();
				}
			}
		};

		thread.start();		
	}


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// The theme must be set before super.onCreate to take effect.
		setTheme(android.R.style.Theme_Dialog);
		super.onCreate(savedInstanceState);

		Intent mainIntent = getIntent();
		Bundle bMsg = mainIntent.getExtras();
		// The launching intent must carry extras with an MTPayment under MTRUSS_PAY_OBJ. Its app
		// and channel ids configure both IapHelper and MTrussSDK.
		oMTPayment = bMsg.getParcelable("MTRUSS_PAY_OBJ");

		this.purchaseService = IapHelper.getInstance(oMTPayment.sAppID, oMTPayment.sChanID, this);

		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		
		// Created before loadAltDetails starts, because the worker callbacks post to this handler.
		this.messageHandler = new MessageHandler(this);
		
		SDKListener listener = new SDKListener();

		sdk = new MTrussSDK(oMTPayment.sAppID, oMTPayment.sChanID, MTrussIAPActivity.this, listener,false);

		// Window features must be requested before setContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		superView = new LinearLayout(this);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,1.0f);
		superView.setOrientation(LinearLayout.VERTICAL);
		superView.setLayoutParams(params);
		superView.setBackgroundColor(Color.argb(255, 225, 225, 225));
		
		showProcessingView();

		setContentView(superView);
		
		// Touches outside the dialog do not close it.
		setFinishOnTouchOutside(false) ;
		
		loadAltDetails();
	}

	@Override
	public void onDestroy()
	{
		try
		{
			// Any failure during SDK cleanup is ignored, so super.onDestroy still runs.
			sdk.vCleanupSDK();
		}
		catch(Exception e)
		{

		}

		super.onDestroy();

	}

	@Override
	public void onResume()
	{
		super.onResume();

	}

	public Drawable createButtonBackground()
	{
	    float[] outerR = new float[] {5, 5, 5, 5, 5, 5, 5, 5 };	
	    RoundRectShape rr = new RoundRectShape(outerR, null, null);
	    ShapeDrawable normalShape = new ShapeDrawable(rr);
	    normalShape.getPaint().setColor(Color.argb(255, 28, 141,217));
	          
	    ShapeDrawable pressedShape = new ShapeDrawable(rr);
	    pressedShape.getPaint().setColor(Color.argb(255, 28, 141,255));
	    
	    StateListDrawable states =  new StateListDrawable();
	    // StateListDrawable uses the first matching state, so the pressed shape must be added
	    // before the empty catch-all set. Both shapes share the 5 px rounded outline.
	    states.addState(new int[]{android.R.attr.state_pressed},pressedShape);
	    states.addState(new int[0],normalShape);
	    return states;
	}

	/** Inner class for Handling Callbacks */
	class SDKListener implements MTrussSDKListener.EventListener {
		/**
		 * Maps SDK status ids to handler codes. Each handled case posts a finish code and an empty
		 * code 0 that dismisses the progress dialog. Ids without a case, such as
		 * STATUS_PAYMENT_INPROCESS or STATUS_PAYMENT_FAILURE_PERMISSION_SMS, are ignored.
		 */
		@Override
		public void onEvent(int eventId, Object args) {
			switch (eventId) {
			case MTrussSDKListener.STATUS_PAYMENT_SUCCESS :
			case MTrussSDKListener.STATUS_PAYMENT_FREE_TRIAL_SUCCESS :
				// Both success ids post code 1. On a second success the server alert text is
				// cleared first.
				if(bResultAlreadyReported == true)
				{
					MTrussSDK.GLO_SERVER_ALERT = "" ;
				}
				bResultAlreadyReported = true ;
				postMessage("0", 1);
				postMessage("", 0);
				break;
			
		    case MTrussSDKListener.STATUS_PAYMENT_UNKNOWN :				
				postMessage("0", 3);
				postMessage("", 0);
				break;

			case MTrussSDKListener.STATUS_PAYMENT_FAILURE_ISSUE_SMS :
				// Falls back to a default SMS error message in MTrussSDK.GLO_SERVER_ALERT
				if(MTrussSDK.GLO_SERVER_ALERT.length() == 0 && !MTrussSDK.bLastTransactionSuccess)
				{
					MTrussSDK.GLO_SERVER_ALERT = Styles.getText("TXT_ERROR_REQ_SMS") ;
				}

				postMessage("0", 2);
				postMessage("", 0);
				break;
			case MTrussSDKListener.STATUS_PAYMENT_FAILURE_UNSUPPORTED :
				// An unsupported payment always overwrites any existing alert text, unlike the
				// cases that only fill an empty alert.
				MTrussSDK.GLO_SERVER_ALERT = Styles.getText("TXT_ERROR_REQ_UNSUPPORTED") ;	
				postMessage("0", 5);
				postMessage("", 0);
				break;
			case MTrussSDKListener.STATUS_PAYMENT_FAILURE_ISSUE_TIMEOUT:	
			case MTrussSDKListener.STATUS_PAYMENT_FAILURE_GEN:
			case MTrussSDKListener.STATUS_PAYMENT_FREE_TRIAL_FAILED :
			case MTrussSDKListener.STATUS_PAYMENT_FAILURE_ISSUE_HTTP:
				// Falls back to a default timeout error message in MTrussSDK.GLO_SERVER_ALERT
				if(MTrussSDK.GLO_SERVER_ALERT.length() == 0 && !MTrussSDK.bLastTransactionSuccess)
				{
					MTrussSDK.GLO_SERVER_ALERT = Styles.getText("TXT_ERROR_REQ_TIMEOUT") ;
				}

				// Timeout, general, free-trial and HTTP failures all finish through code 3.
				postMessage("0", 3);
				postMessage("", 0);
				break;

			case MTrussSDKListener.STATUS_PAYMENT_PENDING_TPC_SMS :
				// Here the dialog is dismissed first. The alert text travels in the code 6
				// message, which finishes with failure.
				postMessage("", 0);
				postMessage(MTrussSDK.GLO_SERVER_ALERT, 6);

				break ;

            case MTrussSDKListener.STATUS_PAYMENT_FAILURE_ISSUE_USER_ABORT :
				postMessage("0", 4);
			    postMessage("", 0);
				break ;
			}
		}
	};	
}
