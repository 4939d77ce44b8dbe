/*
 * Adapter function that returns AdHelper.paramsKey for the AdParams at index 0, writing oddGuard
 * twice around the call.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsKeyReader implements AdapterBase.Function {
	@Override
	public final Object invoke(List<Object> l, CallContext cc) {
		AdParams params = (AdParams)l.get(0);
		// Parity guard over AdHelper's shared counters
		int step = AdHelper.evenGuard + 75;
		AdHelper.oddGuard = step % 128;
		int parity = step % 2;
		String result = AdHelper.paramsKey(params);
		// This second write replaces the first oddGuard value; with evenGuard 10, oddGuard goes
		// 85, then 15, and the odd 15 selects the return.
		int nextStep = AdHelper.evenGuard + 5;
		AdHelper.oddGuard = nextStep % 128;
		if ((nextStep % 2 == 0 ? 98 : 38) == 38) {
			return result;
		}
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}
}
