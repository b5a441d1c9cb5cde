/*
 * Answers this app's billing binds with a Stub that stays in the same process. Billing is always
 * reported as supported. Each buy intent is a PendingIntent to MTrussIAPActivity that carries an
 * MTPayment built from the SDK's global app and channel ids and the caller's SKU, type, payload
 * and package.
 */
package com.welritro.mtruss.iap;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.welritro.mtrussliband.core.MTPayment;
import com.welritro.mtrussliband.core.MTrussIAPActivity;
import com.welritro.mtrussliband.core.MTrussSDK;

/**
 * The app's own billing service, bound by the action
 * com.welritro.mtruss.iap.IMtrussBillingService.BIND. A buy intent opens MTrussIAPActivity with
 * the payment for the asked SKU, so the purchase runs through the library's own flow.
 */
public class MtrussBillingService extends Service {

	private final IMtrussBillingService.Stub binder = new IMtrussBillingService.Stub() {
		@Override
		public int isBillingSupported(int apiVersion, String packageName, String type) {
			// Returns 0 for every API version, package and type; nothing is checked here.
			return 0;
		}

		@Override
		public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
			MTPayment payment = new MTPayment();
			payment.sAppID = MTrussSDK.GLO_APP_ID;
			payment.sChanID = MTrussSDK.GLO_APP_CHAN_ID;
			payment.sGPlaySKU = sku;
			payment.sGPlayPurchaseType = type;
			payment.sGPlayDeveloperPayload = developerPayload;
			payment.sGPlayPackage = packageName;
			// The payment rides in the intent as the "MTRUSS_PAY_OBJ" extra.
			Intent intent = new Intent(MtrussBillingService.this, MTrussIAPActivity.class);
			intent.putExtra("MTRUSS_PAY_OBJ", payment);
			Bundle result = new Bundle();
			result.putInt("RESPONSE_CODE", 0);
			// Request code 0 with FLAG_UPDATE_CURRENT means a new buy intent replaces the extras
			// of any earlier one still pending. FLAG_IMMUTABLE is required for PendingIntents when
			// targeting Android 12 or later.
			result.putParcelable("BUY_INTENT", PendingIntent.getActivity(MtrussBillingService.this, 0, intent,
					PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
			return result;
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		// The same binder serves every bind.
		return binder;
	}
}
