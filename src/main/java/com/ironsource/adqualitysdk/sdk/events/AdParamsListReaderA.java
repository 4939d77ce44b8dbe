/*
 * Adapter function that returns the String list from AdHelper.paramsList for the AdParams at index
 * 0, with no branch on the counters.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsListReaderA implements AdapterBase.Function {
	@Override
	public final Object invoke(List<Object> l, CallContext cc) {
		AdParams params = (AdParams)l.get(0);
		// Parity guard over AdHelper's shared counters
		int step = AdHelper.evenGuard + 61;
		AdHelper.oddGuard = step % 128;
		int parity = step % 2;
		List<String> result = AdHelper.paramsList(params);
		// With evenGuard 0, oddGuard becomes 61 and nextStep 132 wraps to an evenGuard of 4.
		int nextStep = AdHelper.oddGuard + 71;
		AdHelper.evenGuard = nextStep % 128;
		int nextParity = nextStep % 2;
		return result;
	}
}
