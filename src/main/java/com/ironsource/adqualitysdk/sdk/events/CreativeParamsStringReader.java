/*
 * Adapter function that returns AdHelper.creativeParamsToString for the CreativeParams at index 0
 * when the first step is even.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vpaid.CreativeParams;

public final class CreativeParamsStringReader implements AdapterBase.Function {
	@Override
	public final Object invoke(List<Object> l, CallContext cc) {
		CreativeParams params = (CreativeParams)l.get(0);
		// Parity guard over AdHelper's shared counters
		int step = AdHelper.oddGuard + 53;
		AdHelper.evenGuard = step % 128;
		// An even step makes the call and returns; with oddGuard 75, step is 128, evenGuard 0, and
		// oddGuard then becomes 95.
		if ((step % 2 == 0 ? 1 : 0) == 1) {
			String result = AdHelper.creativeParamsToString(params);
			int nextStep = AdHelper.evenGuard + 95;
			AdHelper.oddGuard = nextStep % 128;
			int nextParity = nextStep % 2;
			return result;
		}
		AdHelper.creativeParamsToString(params);
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}
}
