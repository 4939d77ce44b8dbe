/*
 * Adapter function that returns AdHelper.staticResourceString for the StaticResource at index 0
 * when the check after the call passes.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.StaticResource;

public final class StaticResourceStringReader implements AdapterBase.Function {
	@Override
	public final Object invoke(List<Object> l, CallContext cc) {
		StaticResource sr = (StaticResource)l.get(0);
		// Parity guard over AdHelper's shared counters
		int step = AdHelper.oddGuard + 111;
		AdHelper.evenGuard = step % 128;
		int parity = step % 2;
		String result = AdHelper.staticResourceString(sr);
		int nextStep = AdHelper.evenGuard + 111;
		AdHelper.oddGuard = nextStep % 128;
		// An odd nextStep returns; with oddGuard 17, step is 128, evenGuard 0, and nextStep is
		// 111, which also becomes the new oddGuard.
		if ((nextStep % 2 == 0 ? 15 : 45) == 45) {
			return result;
		}
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}
}
