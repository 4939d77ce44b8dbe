/*
 * Adapter function that returns AdHelper.paramsToString for the AdParams at index 0, with no
 * branch on the counters.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsStringReader implements AdapterBase.Function {
	@Override
	public final Object invoke(List<Object> l, CallContext cc) {
		AdParams params = (AdParams)l.get(0);
		// Parity guard over AdHelper's shared counters
		int step = AdHelper.oddGuard + 113;
		AdHelper.evenGuard = step % 128;
		int parity = step % 2;
		String result = AdHelper.paramsToString(params);
		// This overwrites the earlier evenGuard; with oddGuard 20, evenGuard goes 133 mod 128,
		// which is 5, and then 103.
		int nextStep = AdHelper.oddGuard + 83;
		AdHelper.evenGuard = nextStep % 128;
		int nextParity = nextStep % 2;
		return result;
	}
}
