/*
 * Adapter function that passes the AdData at index 0 to AdHelper.adDataObject and returns that
 * result on the branch chosen by the counter check.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

import net.pubnative.lite.sdk.models.AdData;

public final class AdDataObjectReader implements AdapterBase.Function {
	@Override
	public final Object invoke(List<Object> l, CallContext cc) {
		AdData data = (AdData)l.get(0);
		// Parity guard over AdHelper's shared counters
		int step = AdHelper.oddGuard + 45;
		AdHelper.evenGuard = step % 128;
		// The result is returned only for an even step; with oddGuard 3, step is 48, evenGuard
		// becomes 48 and the method returns.
		if ((step % 2 != 0 ? 99 : 12) != 99) {
			return AdHelper.adDataObject(data);
		}
		AdHelper.adDataObject(data);
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}
}
