/*
 * Adapter function that takes an Ad and a key String and returns AdHelper.adStringPair for them
 * when the counter check passes.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;

public final class AdStringPairReader implements AdapterBase.Function {
	@Override
	public final Object invoke(List<Object> l, CallContext cc) {
		Ad ad   = (Ad)   l.get(0);
		String key = (String) l.get(1);
		// Parity guard over AdHelper's shared counters
		int step = AdHelper.oddGuard + 85;
		AdHelper.evenGuard = step % 128;
		// An even step picks 4 and returns; with oddGuard 43, step is 128 and evenGuard wraps to
		// 0.
		if ((step % 2 != 0 ? 17 : 4) != 17) {
			return AdHelper.adStringPair(ad, key);
		}
		AdHelper.adStringPair(ad, key);
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}
}
