/*
 * Adapter function that returns AdHelper.paramsUrl for the AdParams at index 0, but only when two
 * parity checks on the shared counters both pass.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsUrlReader implements AdapterBase.Function {
	@Override
	public final Object invoke(List<Object> l, CallContext cc) {
		// fallback is the value the inner check takes for an odd nextStep, so that case never
		// matches 1.
		int fallback = 0;
		AdParams params = (AdParams)l.get(0);
		// Parity guard over AdHelper's shared counters
		int step = AdHelper.evenGuard + 107;
		AdHelper.oddGuard = step % 128;
		// An odd step enters; with evenGuard 20, step is 127, oddGuard 127, nextStep 150, which is
		// even, so the result is returned.
		if ((step % 2 == 0 ? 41 : 8) == 8) {
			String result = AdHelper.paramsUrl(params);
			int nextStep = AdHelper.oddGuard + 23;
			AdHelper.evenGuard = nextStep % 128;
			if ((nextStep % 2 == 0 ? 1 : fallback) == 1) {
				return result;
			}
			try {
				throw null;
			} catch (Throwable e) {
				throw e;
			}
		}
		AdHelper.paramsUrl(params);
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}
}
