/*
 * Adapter function that passes the CreativeParams at index 0 to AdHelper.creativeParams and
 * returns the result when the counter check passes.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vpaid.CreativeParams;

public final class CreativeParamsReader implements AdapterBase.Function {
	@Override
	public final Object invoke(List<Object> l, CallContext cc) {
		CreativeParams creativeParams = (CreativeParams)l.get(0);
		// Parity guard over AdHelper's shared counters
		int step = AdHelper.evenGuard + 9;
		AdHelper.oddGuard = step % 128;
		// An odd step returns; with evenGuard 120, step is 129 and oddGuard wraps to 1.
		if ((step % 2 == 0 ? 1 : 0) != 1) {
			return AdHelper.creativeParams(creativeParams);
		}
		AdHelper.creativeParams(creativeParams);
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}
}
