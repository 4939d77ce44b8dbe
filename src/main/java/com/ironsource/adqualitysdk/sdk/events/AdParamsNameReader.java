/*
 * Adapter function that returns AdHelper.paramsName for the AdParams at index 0, choosing its path
 * from the parity of the first step.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsNameReader implements AdapterBase.Function {
	@Override
	public final Object invoke(List<Object> l, CallContext cc) {
		AdParams params = (AdParams)l.get(0);
		// Parity guard over AdHelper's shared counters
		int step = AdHelper.evenGuard + 45;
		AdHelper.oddGuard = step % 128;
		// flag is 0 when step is odd, which lets the method go on to return; with evenGuard 2,
		// step is 47, then oddGuard ends at 37.
		int flag = step % 2 == 0 ? 1 : 0;
		String result = AdHelper.paramsName(params);
		if (flag != 0) {
			try {
				int fault = 78 / 0;
			} catch (Throwable e) {
				throw e;
			}
		}
		int nextStep = AdHelper.evenGuard + 35;
		AdHelper.oddGuard = nextStep % 128;
		int nextParity = nextStep % 2;
		return result;
	}
}
