/*
 * Shows a payment gateway page in a WebView: onCreate posts the SDK's form parameters to
 * MTrussSDK.sURLTPC, and the page answers through a JavaScript bridge. Each path that ends the
 * flow passes a status code to MTrussSDK.vUpdateBONTPCStatus. That code is 102 when setup or
 * loading fails, the code the page sends or the one its license data yields, and 112 from
 * onDestroy if nothing was reported earlier. The statusSent flag is shared by the web callbacks,
 * the bridge and onDestroy, and keeps that fallback from following an earlier report.
 */
package com.welritro.mtrussliband.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.welritro.mtrussliband.lib.FormField;
import com.welritro.mtrussliband.lib.HttpHelper;
import com.welritro.mtrussliband.widgets.Styles;

import java.util.List;

public class MTWapGW extends Activity {

    /**
     * Taken from MTrussSDK.getInstance in onCreate; its paramPayment supplies the bill type and
     * license option that shape the posted request.
     */
    private MTrussSDK sdk;
    private WebView webView;
    // true once a status has been reported, so onDestroy does not report again
    private boolean statusSent = false;
    /**
     * Shown when a page starts loading, and dismissed when it finishes, fails, when the page sends
     * license data, or when the activity is destroyed.
     */
    private ProgressDialog pdBar = null;

    /**
     * Calls the SDK singleton directly rather than the sdk field, and sets statusSent only after
     * the call returns; if it throws, the exception is dropped and statusSent stays false, so
     * onDestroy will still try to report 112.
     */
    private void vUpdBontpcStatus(int sCode)
    {
        try
        {
            MTrussSDK.getInstance().vUpdateBONTPCStatus(sCode);
            statusSent = true;
        }
        catch (Exception ex){}
    }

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

        statusSent = false;

        // With no SDK or an empty license option there is nothing to pay for, so 102 is reported
        // and the activity closes; once that report succeeds, onDestroy adds no 112, and the null
        // test comes first so sdk is never dereferenced when null.
        if ((sdk == null) || sdk.paramPayment.sLicOption.equals(""))
        {
            vUpdBontpcStatus(102);
            finish();
            return;
        }

        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);

        // Page scripts reach the MtrussJSI methods under the name mtrussinterface.
        webView.addJavascriptInterface(new MtrussJSI(this), "mtrussinterface");
        webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageFinished(WebView wView , String url)
            {
                try {
                    if (pdBar != null && pdBar.isShowing()) pdBar.dismiss();
                    super.onPageFinished(wView, url);
                }
                catch (Exception ex){}
            }

            @Override
            public void onPageStarted(WebView wView , String url, Bitmap favicon)
            {
                super.onPageStarted(wView, url, favicon);
                // Shown at each page start; the isShowing check avoids calling show on a dialog
                // already on screen.
                if (pdBar != null && !pdBar.isShowing()) pdBar.show();
            }

            @Override
            public void onReceivedError(WebView wView , int i, String description, String url)
            {
                // A load error reports 102, stores a connection message in
                // MTrussSDK.GLO_SERVER_ALERT and closes the activity.
                if ((pdBar.isShowing()) && (pdBar != null)) pdBar.dismiss();
                MTrussSDK.GLO_SERVER_ALERT = "There is a problem with the internet connection. Please try again later";
                vUpdBontpcStatus(102);
                finish();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView wView , String url)
            {
                // Only logs each URL; returning false lets the WebView load it itself, so
                // navigation stays inside this activity.
                MTrussLog.getInstance().LogDebug("MTWAPGW::URL::" + url);
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient()
        {
            // Progress is ignored; the progress dialog is driven by onPageStarted and
            // onPageFinished instead.
            public void onProgressChanged(WebView wView , int progress)
            {
            }

            @Override
            public boolean onJsAlert(WebView wView , String url, String message, JsResult result)
            {
                new AlertDialog.Builder(wView.getContext())
                        .setMessage(message)
                        .setCancelable(true)
                        .show();

                // The message is shown in a native dialog, and the result is confirmed at once, so
                // the script carries on without waiting for the user to dismiss it.
                result.confirm();
                return true;
            }
        });

        setContentView(webView);

        try
        {
            // The window icon is optional, and any failure to set it is ignored.
            ApplicationInfo ai = getApplicationInfo();
            Drawable icon = getPackageManager().getApplicationIcon(ai);
            this.getWindow().setFeatureDrawable(Window.FEATURE_LEFT_ICON, icon);
        }
        catch (Exception ex){}

        // The mtpg field appended to this list below selects the page the server returns.
        List parameters = sdk.getParams();

        // pick the gateway page for the bill type
        if(sdk.paramPayment.sBillType.startsWith("BONTPC"))
        {
            parameters.add(new FormField("mtpg", "MTrussBONTPG"));
        }
        else if(sdk.paramPayment.sBillType.startsWith("MODEL4"))
        {
            parameters.add(new FormField("mtpg", "MTrussMODEL4"));
        }
        else if(sdk.paramPayment.sBillType.startsWith("BONEXTCCP"))
        {
            parameters.add(new FormField("mtpg", "MTrussBONCCP"));
        }
        else
        {
            // The three prefixes above are tested in order, so "BONTPC_X" gives MTrussBONTPG; any
            // other bill type is prefixed as it stands, so "ABC" gives mtpg=MTrussABC.
            parameters.add(new FormField("mtpg", "MTruss" + sdk.paramPayment.sBillType));
        }

        String sQuery = FormField.buildQuery(parameters);
        String sQueryFull;
        // The license option is appended raw, without encoding, and only when it contains "=":
        // "lic=7" turns a query q into "q&lic=7", while a value with no "=" is dropped.
        if (sdk.paramPayment.sLicOption.length() > 0 && sdk.paramPayment.sLicOption.indexOf("=") > -1)
        {
            sQueryFull = sQuery + "&" + sdk.paramPayment.sLicOption;
        }
        else
        {
            sQueryFull = sQuery;
        }

        sQueryFull = sQueryFull.trim();

        try {
            // The query is sent as a UTF-8 POST body; if that throws, 102 is reported and the
            // network preference restored, but the activity is not finished here.
            webView.postUrl("http://" + MTrussSDK.sURLTPC, sQueryFull.getBytes("UTF-8"));
        } catch (Exception ex)
        {
            MTrussLog.getInstance().LogError(ex.getMessage());
            vUpdBontpcStatus(102);
            HttpHelper.restoreNetworkPreference(MTWapGW.this);
        }
    }

    @Override
    public void onDestroy(){
        // If the user leaves before the page or an error reported a status, 112 is sent now;
        // statusSent stops this from repeating an earlier report.
        if (pdBar != null && pdBar.isShowing()) pdBar.dismiss();
        if (!statusSent) vUpdBontpcStatus(112);

        // Every exit from the activity restores the network preference through HttpHelper.
        HttpHelper.restoreNetworkPreference(MTWapGW.this);

        super.onDestroy();
    }

    public class MtrussJSI
    {
        Context mContext;

        MtrussJSI(Context context)
        {
            mContext = context;
        }

        @JavascriptInterface
        public int iGetMTVer(){
            return MTrussSDK.GLO_TPL_VERSION;
        }

        // Bridge methods run on the bridge thread; dialogs and toasts need the UI thread.
        @JavascriptInterface
        public void showAlert(final String msg)
        {
            runOnUiThread(new Runnable() { public void run() {
                AlertDialog.Builder dBox = new AlertDialog.Builder(MTWapGW.this);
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
         * Hands the page's license data to iProcessWAPGWResp and reports whatever code it returns,
         * then closes; if any step throws, the exception is dropped and the activity stays open,
         * and onDestroy later sends 112 unless a report already succeeded.
         */
        @JavascriptInterface
        public void updateLic(String data)
        {
            try
            {
                if (pdBar != null && pdBar.isShowing()) pdBar.dismiss();
                MTrussLog.getInstance().LogDebug("UPDLIC");
                vUpdBontpcStatus(sdk.iProcessWAPGWResp(data));
                finish();
            }
            catch (Exception ex){}
        }

        /**
         * Reports the status code chosen by the page and closes the activity.
         */
        @JavascriptInterface
        public void updateStatus(int sCode) {
            try {
                vUpdBontpcStatus(sCode);
                finish();
            } catch (Exception ex) {}
        }
    }
}
