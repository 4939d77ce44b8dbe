/*
 * Adapter function that passes the AdParams at index 0 to AdHelper.paramsObject and returns the
 * result on the branch picked by the counter check.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsObjectReader implements AdapterBase.Function {
	@Override
	public final Object invoke(List<Object> l, CallContext cc) {
		AdParams params = (AdParams)l.get(0);
		// Parity guard over AdHelper's shared counters
		int step = AdHelper.oddGuard + 1;
		AdHelper.evenGuard = step % 128;
		// An even step returns; with oddGuard 127, step is 128 and evenGuard wraps to 0.
		if ((step % 2 != 0 ? 1 : 0) == 0) {
			return AdHelper.paramsObject(params);
		}
		AdHelper.paramsObject(params);
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}
}
