/*
 * Adapter function that takes an Ad and a key String and returns AdHelper.adStringForKey for them
 * when the counter check passes.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;

public final class AdStringForKeyReader implements AdapterBase.Function {
	@Override
	public final Object invoke(List<Object> l, CallContext cc) {
		Ad ad   = (Ad)   l.get(0);
		String key = (String) l.get(1);
		// Parity guard over AdHelper's shared counters
		int step = AdHelper.evenGuard + 57;
		AdHelper.oddGuard = step % 128;
		// An odd step picks 4 and returns; with evenGuard 70, step is 127 and oddGuard becomes
		// 127.
		if ((step % 2 == 0 ? 25 : 4) == 4) {
			return AdHelper.adStringForKey(ad, key);
		}
		AdHelper.adStringForKey(ad, key);
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}
}
