/*
 * Adapter function that returns the URL String list from AdHelper.paramsUrls for the AdParams at
 * index 0, updating both shared counters around the call.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsUrlListReader implements AdapterBase.Function {
	@Override
	public final Object invoke(List<Object> l, CallContext cc) {
		AdParams params = (AdParams)l.get(0);
		// Parity guard over AdHelper's shared counters
		int step = AdHelper.evenGuard + 39;
		AdHelper.oddGuard = step % 128;
		int parity = step % 2;
		List<String> result = AdHelper.paramsUrls(params);
		int nextStep = AdHelper.oddGuard + 57;
		AdHelper.evenGuard = nextStep % 128;
		// An even nextStep skips this block and returns; with evenGuard 0, oddGuard is 39 and
		// nextStep 96.
		if ((nextStep % 2 != 0 ? 72 : 11) != 11) {
			try {
				int fault = 67 / 0;
			} catch (Throwable e) {
				throw e;
			}
		}
		return result;
	}
}
