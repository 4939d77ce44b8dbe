/*
 * Adapter function that passes the InLine at index 0 to AdHelper.inLineObject and returns the
 * result when the counter check passes.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.InLine;

public final class InLineReader implements AdapterBase.Function {
	@Override
	public final Object invoke(List<Object> l, CallContext cc) {
		InLine inLine = (InLine)l.get(0);
		// Parity guard over AdHelper's shared counters
		int step = AdHelper.evenGuard + 93;
		AdHelper.oddGuard = step % 128;
		// An odd step returns; with evenGuard 36, step is 129 and oddGuard wraps to 1.
		if ((step % 2 == 0 ? 1 : 0) == 0) {
			return AdHelper.inLineObject(inLine);
		}
		AdHelper.inLineObject(inLine);
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}
}
