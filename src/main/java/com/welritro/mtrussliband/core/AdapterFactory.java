/*
 * Creates a carrier-specific CustomAdapterImpl by reflection, with one shared factory instance
 * doing the work for the static create call.
 */
package com.welritro.mtrussliband.core;

import com.welritro.mtrussliband.core.adapters.CustomAdapterImpl;

import java.lang.reflect.Constructor;

public class AdapterFactory
{
	private static AdapterFactory instance = new AdapterFactory();

	public static CustomAdapterImpl create(String carrierNetwork, MTrussSDK SDKObject)
	{
		return instance.instantiate(carrierNetwork,SDKObject);
	}

	protected CustomAdapterImpl instantiate(String carrierNetwork,MTrussSDK SDKObject)
	{
		CustomAdapterImpl adapterImpl = null;
		try
		{
			// For carrier "X" this loads the adapters class AdapterX and calls its MTrussSDK
			// constructor, even if that constructor is not public. A missing class, a class that
			// is not a CustomAdapterImpl, or no such constructor leaves the result null.
			Class adapterClass = Class.forName("com.welritro.mtrussliband.core.adapters.Adapter" + carrierNetwork);
			Constructor sdkObjectConstructor = adapterClass.asSubclass(CustomAdapterImpl.class).getDeclaredConstructor(MTrussSDK.class);
			sdkObjectConstructor.setAccessible(true);
			adapterImpl = (CustomAdapterImpl) sdkObjectConstructor.newInstance(SDKObject);
		}
		catch (Exception ex)
		{

		}
		return adapterImpl;
	}
}
