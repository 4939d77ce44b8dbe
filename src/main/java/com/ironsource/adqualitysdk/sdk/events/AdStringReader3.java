/*
 * Adapter function that returns AdHelper.adLabel for the Ad at index 0, with no branch on the
 * counters.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;

public final class AdStringReader3 implements AdapterBase.Function {
	@Override
	public final Object invoke(List<Object> l, CallContext cc) {
		Ad ad = (Ad)l.get(0);
		// Parity guard over AdHelper's shared counters
		int step = AdHelper.evenGuard + 51;
		AdHelper.oddGuard = step % 128;
		int parity = step % 2;
		String result = AdHelper.adLabel(ad);
		// This replaces the oddGuard written before the call; with evenGuard 11, oddGuard goes 62
		// and then 128 mod 128, which is 0.
		int nextStep = AdHelper.evenGuard + 117;
		AdHelper.oddGuard = nextStep % 128;
		int nextParity = nextStep % 2;
		return result;
	}
}
