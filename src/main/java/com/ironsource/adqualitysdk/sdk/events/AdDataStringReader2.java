/*
 * Adapter function that returns AdHelper.adDataText for the AdData at index 0, with no branch on
 * the shared counters.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

import net.pubnative.lite.sdk.models.AdData;

public final class AdDataStringReader2 implements AdapterBase.Function {
	@Override
	public final Object invoke(List<Object> l, CallContext cc) {
		AdData data = (AdData)l.get(0);
		// Parity guard over AdHelper's shared counters
		int step = AdHelper.evenGuard + 53;
		AdHelper.oddGuard = step % 128;
		int parity = step % 2;
		String result = AdHelper.adDataText(data);
		// With evenGuard 0 on entry, oddGuard becomes 53 and then evenGuard becomes 84.
		int nextStep = AdHelper.oddGuard + 31;
		AdHelper.evenGuard = nextStep % 128;
		int nextParity = nextStep % 2;
		return result;
	}
}
