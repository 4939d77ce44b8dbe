/*
 * Adapter function that takes an Ad and a key String and returns AdHelper.adKeyValue for them when
 * the counter check passes.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;

public final class AdKeyValueReader implements AdapterBase.Function {
	@Override
	public final Object invoke(List<Object> l, CallContext cc) {
		Ad ad   = (Ad)   l.get(0);
		String key = (String) l.get(1);
		// Parity guard over AdHelper's shared counters
		int step = AdHelper.evenGuard + 5;
		AdHelper.oddGuard = step % 128;
		// An odd step picks 64 and returns; with evenGuard 4, step is 9 and oddGuard becomes 9.
		if ((step % 2 == 0 ? 88 : 64) == 64) {
			return AdHelper.adKeyValue(ad, key);
		}
		AdHelper.adKeyValue(ad, key);
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}
}
