/*
 * Adapter function that returns the String list from AdHelper.paramsListB for the AdParams at
 * index 0, with no branch on the counters.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsListReaderB implements AdapterBase.Function {
	@Override
	public final Object invoke(List<Object> l, CallContext cc) {
		AdParams params = (AdParams)l.get(0);
		// Parity guard over AdHelper's shared counters
		int step = AdHelper.oddGuard + 119;
		AdHelper.evenGuard = step % 128;
		int parity = step % 2;
		List<String> result = AdHelper.paramsListB(params);
		// Only this write to evenGuard remains; with oddGuard 9, evenGuard is first 128 mod 128,
		// which is 0, then 112.
		int nextStep = AdHelper.oddGuard + 103;
		AdHelper.evenGuard = nextStep % 128;
		int nextParity = nextStep % 2;
		return result;
	}
}
