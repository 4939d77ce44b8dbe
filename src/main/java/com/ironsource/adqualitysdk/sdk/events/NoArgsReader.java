/*
 * Adapter function that ignores its arguments and returns AdHelper.defaultValue() when the counter
 * check passes.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

public final class NoArgsReader implements AdapterBase.Function {
	@Override
	public final Object invoke(List<Object> l, CallContext cc) {
		// Parity guard over AdHelper's shared counters
		int step = AdHelper.oddGuard + 89;
		AdHelper.evenGuard = step % 128;
		// An even step returns; with oddGuard 39, step is 128 and evenGuard becomes 0.
		if ((step % 2 != 0 ? 0 : 1) == 1) {
			return AdHelper.defaultValue();
		}
		AdHelper.defaultValue();
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}
}
