/*
 * Adapter function that returns AdHelper.staticResourceLabel for the StaticResource at index 0,
 * updating both shared counters around the call.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.StaticResource;

public final class StaticResourceLabelReader implements AdapterBase.Function {
	@Override
	public final Object invoke(List<Object> l, CallContext cc) {
		StaticResource sr = (StaticResource)l.get(0);
		// Parity guard over AdHelper's shared counters
		int step = AdHelper.evenGuard + 97;
		AdHelper.oddGuard = step % 128;
		int parity = step % 2;
		String result = AdHelper.staticResourceLabel(sr);
		int nextStep = AdHelper.oddGuard + 17;
		AdHelper.evenGuard = nextStep % 128;
		// Only an odd nextStep enters this block; with evenGuard 30, step is 127, oddGuard 127,
		// and nextStep 144 is even, leaving evenGuard at 16.
		if ((nextStep % 2 != 0 ? 0 : 1) == 0) {
			try {
				int fault = 20 / 0;
			} catch (Throwable e) {
				throw e;
			}
		}
		return result;
	}
}
