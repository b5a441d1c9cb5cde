package com.welritro.mtruss.iap;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The billing service's interface, written by hand in the form AIDL generates (only the calls the
 * clients make). The service runs in the client's own process, so asInterface hands back the
 * service's Stub itself.
 */
public interface IMtrussBillingService extends IInterface {

	int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;

	/** Returns RESPONSE_CODE (0 on success) and, on success, BUY_INTENT (a PendingIntent). */
	Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;

	abstract class Stub extends Binder implements IMtrussBillingService {
		private static final String DESCRIPTOR = "com.welritro.mtruss.iap.IMtrussBillingService";

		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		public static IMtrussBillingService asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			return (IMtrussBillingService) obj.queryLocalInterface(DESCRIPTOR);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}
	}
}
