/*
 * Adapter function that reads an AdData at index 0 and a key String at index 1 and returns
 * AdHelper.adDataStringPair for them, updating both shared counters on the way.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

import net.pubnative.lite.sdk.models.AdData;

public final class AdDataStringPairReader implements AdapterBase.Function {
	@Override
	public final Object invoke(List<Object> l, CallContext cc) {
		AdData data = (AdData) l.get(0);
		String key  = (String)  l.get(1);
		// Parity guard over AdHelper's shared counters
		int step = AdHelper.evenGuard + 47;
		AdHelper.oddGuard = step % 128;
		int parity = step % 2;
		String result = AdHelper.adDataStringPair(data, key);
		int nextStep = AdHelper.oddGuard + 1;
		AdHelper.evenGuard = nextStep % 128;
		// Only an even nextStep returns; with evenGuard 2, step is 49, oddGuard 49, nextStep 50,
		// and 128 being even keeps that parity through the modulo.
		if ((nextStep % 2 != 0 ? 80 : 57) == 57) {
			return result;
		}
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}
}
