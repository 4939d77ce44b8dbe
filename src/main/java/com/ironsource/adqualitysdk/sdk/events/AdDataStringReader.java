/*
 * Adapter function that returns AdHelper.adDataString for the AdData at index 0, writing oddGuard
 * before the call and evenGuard after it.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

import net.pubnative.lite.sdk.models.AdData;

public final class AdDataStringReader implements AdapterBase.Function {
	@Override
	public final Object invoke(List<Object> l, CallContext cc) {
		AdData data = (AdData)l.get(0);
		// Parity guard over AdHelper's shared counters
		int step = AdHelper.evenGuard + 3;
		AdHelper.oddGuard = step % 128;
		int parity = step % 2;
		String result = AdHelper.adDataString(data);
		int nextStep = AdHelper.oddGuard + 43;
		AdHelper.evenGuard = nextStep % 128;
		// The return is reached when nextStep is even; with evenGuard 0, step is 3, oddGuard 3,
		// nextStep 46, evenGuard 46.
		if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
			try {
				int fault = 87 / 0;
			} catch (Throwable e) {
				throw e;
			}
		}
		return result;
	}
}
