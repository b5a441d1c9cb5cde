/*
 * Opens a second gateway page, chosen with mtpg=MtrussReco, by posting the SDK's form parameters
 * to MTrussSDK.sURLTPC in a WebView. Unlike MTWapGW it reports no payment status. The page drives
 * the flow through the mtrussinterface bridge, which can load further URLs in this view, hand
 * links to other apps, show messages and close the activity. Downloads the page starts are handed
 * to whatever app handles ACTION_VIEW for the URL.
 */
package com.welritro.mtrussliband.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.welritro.mtrussliband.lib.FormField;
import com.welritro.mtrussliband.lib.HttpHelper;
import com.welritro.mtrussliband.widgets.Styles;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class MTWapGWExtern extends Activity
{
	private MTrussSDK sdk;
	private WebView webView;
	/**
	 * Shown on page start and dismissed on page finish, on a load error, or when the activity is
	 * destroyed.
	 */
	private ProgressDialog pdBar = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{		
		super.onCreate(savedInstanceState);

		sdk = MTrussSDK.getInstance();
		
		pdBar = new ProgressDialog(this);
		pdBar.setIndeterminate(false);	
		pdBar.setMax(100);
		pdBar.setCancelable(true);
		pdBar.setMessage(Styles.getText("TXT_PROCESSING_WAIT"));
				
		webView = new WebView(this); 
		webView.getSettings().setJavaScriptEnabled(true);
		
		// Page scripts reach MtrussJSIExtern under the same name that MTWapGW uses,
		// mtrussinterface.
		webView.addJavascriptInterface(new MtrussJSIExtern(this), "mtrussinterface");
		webView.setWebViewClient(new WebViewClient() 
		{	 	
			@Override 
			public void onPageFinished(WebView wView , String url) 
			{
				try
				{
					if (pdBar != null && pdBar.isShowing()) pdBar.dismiss();				
					super.onPageFinished(wView, url);
				}
				catch (Exception ex){}
			} 
			
			@Override
			public void onPageStarted(WebView wView , String url, Bitmap favicon)
			{
				super.onPageStarted(wView, url, favicon);
				if (pdBar != null && !pdBar.isShowing()) pdBar.show();  
			}
			
        	@Override
            public void onReceivedError(WebView wView , int errorCode, String description, String failingUrl) 
        	{
				// A load error stores a connection message in MTrussSDK.GLO_SERVER_ALERT and
				// closes without reporting any status.
				if ((pdBar.isShowing()) && (pdBar != null)) pdBar.dismiss();
        		MTrussSDK.GLO_SERVER_ALERT = "There is a problem with the internet connection. Please try again later";
                finish();
        	}
 
            @Override
            public boolean shouldOverrideUrlLoading(WebView wView , String url) 
            {
            	// Returning false keeps link navigation inside this WebView.
            	return false;
            }
        });
		
		// downloads are handed to an external app
		webView.setDownloadListener(new DownloadListener()
		{
		    @Override
		    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength)
		    {
		        // The file is not fetched by this activity; the download URL is passed to another
		        // app through ACTION_VIEW.
		        Intent i = new Intent(Intent.ACTION_VIEW);
		        i.setData(Uri.parse(url));
		        startActivity(i);
		    }
		});
			
		webView.setWebChromeClient(new WebChromeClient() 
		{
			 // Runs on every progress update and resets the title to the app name; the cast holds
			 // because the WebView was created with this activity as its context.
			 public void onProgressChanged(WebView wView , int progress) 
			 {
				 Activity activity = (Activity) wView.getContext();
			     activity.setTitle(MTrussSDK.GLO_APP_NAME);
			 }
				 
			@Override           
			public boolean onJsAlert(WebView wView , String url, String message, JsResult result) 
			{
				new AlertDialog.Builder(wView.getContext())
					.setMessage(message)
					.setCancelable(true)
					.show();

				// Confirming at once lets the script continue while the native dialog stays on
				// screen.
				result.confirm();				
				return true;           
			} 
		});


		 setContentView(webView);
		 
		 try
		 {
			 ApplicationInfo ai = getApplicationInfo();
			 Drawable icon = getPackageManager().getApplicationIcon(ai);
			 this.getWindow().setFeatureDrawable(Window.FEATURE_LEFT_ICON, icon);
		 }
		 catch (Exception ex){}
		 
		 List parameters = sdk.getParams();			       
         // The page is fixed here; neither the bill type nor the license option is added, unlike
         // in MTWapGW.
         parameters.add(new FormField("mtpg", "MtrussReco"));
         
		 String sQuery = FormField.buildQuery(parameters);
		 
		 try
		 {
			 // Sent as a UTF-8 POST body; on an encoding failure only the network preference is
			 // restored and the activity stays open.
			 webView.postUrl("http://" + MTrussSDK.sURLTPC, sQuery.getBytes("UTF-8"));
		 }
		 catch (UnsupportedEncodingException ex) 
		 {
			 HttpHelper.restoreNetworkPreference(MTWapGWExtern.this);
		 }
	}
	
	@Override
	public void onDestroy()
	{
		// Only the progress dialog needs closing here; no status is sent on the way out.
		if (pdBar != null && pdBar.isShowing()) pdBar.dismiss();
		super.onDestroy();
	}		
	
	public class MtrussJSIExtern
    {  
        Context mContext;  
      
        MtrussJSIExtern(Context context)
        {  
            mContext = context;  
        }  

        @JavascriptInterface
        public int iGetMTVer(){  
            return MTrussSDK.GLO_TPL_VERSION;  
        }
        
        /**
         * Lets the page end the activity directly, which is the only bridge call that closes it.
         */
        @JavascriptInterface
        public void close(){  
            MTWapGWExtern.this.finish();
        }  
        
        // Bridge methods run on the bridge thread; dialogs, toasts and the web view need the UI thread.
        @JavascriptInterface
        public void showAlert(final String msg)
        {
            runOnUiThread(new Runnable() { public void run() {
                AlertDialog.Builder dBox=new AlertDialog.Builder(MTWapGWExtern.this);
                dBox.setTitle(MTrussSDK.GLO_APP_NAME);
                dBox.setMessage(msg);
                dBox.setPositiveButton(Styles.getText("TXT_OK"), null);
                dBox.show();
            }});
        }

        @JavascriptInterface
        public void showToast(String msg)  
        {  
            runOnUiThread(new Runnable() { public void run() {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();  
            }});
        } 
        
        /**
         * Loads the URL in this same WebView; loadUrl is posted to the UI thread because bridge
         * calls arrive on another thread.
         */
        @JavascriptInterface
        public void openintURL(String url)
        {
            runOnUiThread(new Runnable() { public void run() {
                webView.loadUrl(url);
            }});
        }                    
        
        // Only apps that accept links from a browser are offered; a link nothing handles is ignored.
        @JavascriptInterface
        public void openextURL(String url)
        {
        	Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        	i.addCategory(Intent.CATEGORY_BROWSABLE);
        	try
        	{
        		startActivity(i);
        	}
        	catch (ActivityNotFoundException ex) {}
        }
    }
}
