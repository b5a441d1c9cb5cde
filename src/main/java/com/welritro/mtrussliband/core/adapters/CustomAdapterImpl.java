package com.welritro.mtrussliband.core.adapters;

/**
 * Base of the carrier adapters. AdapterFactory instantiates "Adapter" + carrier name from this
 * package through a constructor taking MTrussSDK.
 */
public abstract class CustomAdapterImpl {
}
