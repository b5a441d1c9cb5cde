/*
 * An Activity that shows a vertical column of three buttons and binds to a billing service
 * declared in its own package. A static handler holds a weak reference to the activity and turns
 * message codes into UI actions: a progress dialog, a toast, an alert that exits, a web page, or
 * an alert that stays open. When the service connects, its binder is wrapped and stored in
 * billingService, which the purchase button then uses to request a buy intent. Until that
 * connection completes, the field is null. onDestroy unbinds the service and clears both the
 * connection and service fields.
 */
package com.welritro.mtrussliband.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.welritro.mtruss.iap.IMtrussBillingService;
import com.welritro.mtrussliband.widgets.MessageDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ClientGame extends Activity {
	
	/**
	 * Holds the activity through a WeakReference so that queued messages don't keep a finished
	 * activity reachable, and handleMessage reads the reference again for each message.
	 */
	static class MessageHandler extends Handler {
	    private final WeakReference<ClientGame> gameRef; 

	    MessageHandler(ClientGame game) {
	        gameRef = new WeakReference<ClientGame>(game);
	    }
	    
	    private void finishGame() {
	        ClientGame game = gameRef.get();
	        game.finish();
	    }
	    
	    @Override
	    public void handleMessage(Message msg) {
	    	ClientGame game = gameRef.get();
	        // Code 0 shows or hides progress, 1 shows a toast, 3 shows an alert and then finishes,
	        // 5 opens a web page, and 6 shows an alert that stays open. Any other code, such as 2
	        // or 4, reaches only the base class.
	        switch (msg.what) {
	        case 0:
	        	// A null obj is ignored here, while an empty string hides the dialog because
	        	// showProgress treats length 0 as hide.
	        	if (msg.obj != null) {
	        		game.showProgress(msg.obj.toString());
	        	}
	            break;
			case 1 : // Show a Toast
				game.showToast(msg.obj.toString());
				break;
			case 3: {// Show an Alert and Exit			
				// An empty message skips the dialog and finishes the activity right away.
				if (msg.obj.toString().isEmpty()) {
					game.finish();
					break;
				}
				AlertDialog.Builder builder = new AlertDialog.Builder(
						game);
				builder.setTitle(MTrussSDK.GLO_APP_NAME);
				// The dialog is not cancelable, so its Ok button, which finishes the activity, is
				// the only way to close it.
				builder.setMessage(msg.obj.toString()).setCancelable(
						false).setPositiveButton("Ok",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int id) {
								finishGame();
							}
						});
				builder.show();
				break;
			}
			case 5: // Show an URL
				game.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + msg.obj.toString())));
				break;
			case 6: { // Show an Alert
				// Unlike code 3, this alert's Ok button only closes the dialog and leaves the
				// activity running.
				game.showAlert(msg.obj.toString());	
				break;
			}
	        }
	        super.handleMessage(msg);
	    }
	}
	
	private MTrussSDK sdk = null;
	private Handler handler = null;
	private IMtrussBillingService billingService = null;
	private ServiceConnection serviceConnection = null;
	private ProgressDialog progressDialog = null;
	
	/**
	 * Any exception raised while building or showing the dialog is swallowed, so a failed alert
	 * leaves no trace.
	 */
	private void showAlert(String AAlertMessage) {
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("CGAlert:"+MTrussSDK.GLO_APP_NAME);
			builder.setMessage(AAlertMessage)
				   .setCancelable(false)
				   .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					   @Override
					   public void onClick(DialogInterface dialog, int which) {
					   }
				   });
			builder.show();
		} catch (Exception e) {
		}
	}
	
	private void showToast(final String AToastMessage) {		    
	    // Posts to the UI thread so the toast still appears when this is called from another
	    // thread.
	    this.runOnUiThread(new Runnable() {
	        @Override
	        public void run() {
	            Toast.makeText(ClientGame.this, AToastMessage, Toast.LENGTH_LONG).show();
	        }
	    });
	    
	}
	
	private void showProgress(String AMessageText) {
		try {
			// A single dialog is reused across show calls, so a new message replaces the old text
			// instead of stacking dialogs.
			if (progressDialog == null) {
				progressDialog = new ProgressDialog(this);
			}	
			if (AMessageText.length() > 0) { // SHOW
				progressDialog.setMessage(AMessageText);
				progressDialog.setIndeterminate(true);
				progressDialog.setCancelable(false);
				progressDialog.show();				
			} else { // HIDE
				// Nulling the field after dismiss makes the next show build a fresh dialog.
				progressDialog.dismiss();
				progressDialog = null;
			}		
		} catch (Exception e) {
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	   super.onActivityResult(requestCode, resultCode, data);	   
	}
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		handler = new MessageHandler(this);
		
		LinearLayout mLayout = new LinearLayout(this);
		android.widget.LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT, 1.0f);
		android.widget.LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
		mLayout.setOrientation(LinearLayout.VERTICAL);
		mLayout.setLayoutParams(params);				
		
		// billingService is set only in onServiceConnected and cleared on disconnect. The purchase
		// button therefore sees null until binding finishes, and the exception that follows is
		// caught in its handler.
		serviceConnection = new ServiceConnection() {
	         @Override
	         public void onServiceDisconnected(ComponentName name) {
	            billingService = null;
	         }
	         @Override
	         public void onServiceConnected(ComponentName name, 
	                  IBinder service) {
	        	 billingService = IMtrussBillingService.Stub.asInterface(service);
	        	 
	        	 String packageName = getPackageName();
	        	 try {
	                 MTrussLog.getInstance().LogDebug("Checking for in-app billing 3 support.");

	                 // check for in-app billing v3 support
	                 billingService.isBillingSupported(3, packageName, "inapp");
	              } catch (RemoteException e) {

	              }
	         }
	      };
	      
	      // setPackage limits the intent to this app's own package, so only a service declared
	      // there can be bound. BIND_AUTO_CREATE starts that service if it is not running.
	      boolean bindResult = bindService(
	              new Intent("com.welritro.mtruss.iap.IMtrussBillingService.BIND").setPackage(this.getPackageName()), 
	              serviceConnection, Context.BIND_AUTO_CREATE);
	      if (!bindResult) {
	     	 MTrussLog.getInstance().LogError("Failed to bind to Service with name " 
	     	 	+ "com.android.vending.billing.InAppBillingService.BIND");	         
	      }
	      
	      // Check if a service is available to handle the billing intent
	      PackageManager packageManager = this.getPackageManager();
	      Intent intent = new Intent("com.welritro.mtruss.iap.IMtrussBillingService.BIND");
	      intent.setPackage(this.getApplicationContext().getPackageName());
		  // Resolves the same intent as the bind. The result only feeds a log line, and both
		  // branches log the same text.
		  List<ResolveInfo> resolveInfo = packageManager.queryIntentServices(intent, 0);
	      if (resolveInfo != null) {
	          if (!resolveInfo.isEmpty()) {
	              // service available to handle that Intent
	        	  MTrussLog.getInstance().LogError("ABCD");
	          } else {
	              // no service available to handle that Intent
	        	  MTrussLog.getInstance().LogError("ABCD");
	          }
	      }	      
				
		Button mInAppPurchaseBtn = new Button(this);
		mInAppPurchaseBtn.setLayoutParams(buttonParams);
		mInAppPurchaseBtn.setText("In App Purchase");
		mInAppPurchaseBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
					ArrayList<String> skuList = new ArrayList<String>();
	                Bundle querySkus = new Bundle();
	                querySkus.putStringArrayList("ITEM_ID_LIST", skuList);
	                // Asks the service for a buy intent for one fixed product, using API version 3
	                // and payload "12345". A response code of 0 means success; any other code
	                // leaves the click with no effect.
	                Bundle skuDetails = billingService.getBuyIntent(3, getPackageName(), "KAR_INAPP_10", "inapp", "12345" );
	                int response = skuDetails.getInt("RESPONSE_CODE");
	                if (response == 0) {
	                    PendingIntent mPendingIntent = skuDetails.getParcelable("BUY_INTENT");
	                    // The purchase result returns to onActivityResult with request code 12356,
	                    // which only forwards it to the base class.
	                    ClientGame.this.startIntentSenderForResult(mPendingIntent.getIntentSender(), 12356, new Intent(), 0, 0, 0);	                    
	                }
				} catch (Exception e) {
					// On Error Nothing to do
				}					
			}
		});
		
		Button mPopupBtn = new Button(this);
		mPopupBtn.setLayoutParams(buttonParams);
		mPopupBtn.setText("Run Wrapper UI");
		mPopupBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				MessageDialog tbMatchBuyDialog = new MessageDialog(
						ClientGame.this, "Game Title: Terms", "Confirm Purchase? Confirm Purchase? Confirm Purchase? Confirm Purchase? Abra ca dabra hsh hshs",
						"OK", "OkTedd","Billyy");

				tbMatchBuyDialog.setCancelable(false);
				tbMatchBuyDialog.show();		
			}
		});
		
		Button mExitBtn = new Button(this);
		mExitBtn.setLayoutParams(buttonParams);
		mExitBtn.setText("Force Exit");
		mExitBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Ends the whole process at once. This skips onDestroy, so this path never unbinds
				// the service.
				System.exit(0);	
			}
		});			
		
		mLayout.addView(mInAppPurchaseBtn);
		mLayout.addView(mPopupBtn);
		mLayout.addView(mExitBtn);
		
		setContentView(mLayout);
	}
	
	@Override
	public void onDestroy() {
		try {
			// SDK cleanup runs only when the field holds an instance.
			if (sdk != null) {
				sdk.vCleanupSDK();
			}
			// Exceptions from cleanup or unbinding are swallowed so that super.onDestroy still
			// runs.
			if (serviceConnection != null) {
	            unbindService(serviceConnection);
	            serviceConnection = null;
	            billingService = null;
	        }
		} catch (Exception e) {
		}
		super.onDestroy();	
	}
}
