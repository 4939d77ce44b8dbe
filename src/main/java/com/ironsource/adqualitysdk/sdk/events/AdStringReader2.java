/*
 * Adapter function that returns AdHelper.adText for the Ad at index 0, with no branch on the
 * counters.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;

public final class AdStringReader2 implements AdapterBase.Function {
	@Override
	public final Object invoke(List<Object> l, CallContext cc) {
		Ad ad = (Ad)l.get(0);
		// Parity guard over AdHelper's shared counters
		int step = AdHelper.oddGuard + 83;
		AdHelper.evenGuard = step % 128;
		int parity = step % 2;
		String result = AdHelper.adText(ad);
		// With oddGuard 0 on entry, evenGuard becomes 83 and then oddGuard becomes 162 mod 128,
		// which is 34.
		int nextStep = AdHelper.evenGuard + 79;
		AdHelper.oddGuard = nextStep % 128;
		int nextParity = nextStep % 2;
		return result;
	}
}
