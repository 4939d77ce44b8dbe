/*
 * Adapter function that returns AdHelper.adString for the Ad at index 0 when two parity checks on
 * the shared counters agree.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;

public final class AdStringReader implements AdapterBase.Function {
	@Override
	public final Object invoke(List<Object> l, CallContext cc) {
		Ad ad = (Ad)l.get(0);
		// Parity guard over AdHelper's shared counters
		int step = AdHelper.oddGuard + 119;
		AdHelper.evenGuard = step % 128;
		// The return needs an even step, giving flag 7; with oddGuard 9, step is 128, evenGuard 0,
		// nextStep 59, and odd 59 selects 20 and returns.
		int flag = step % 2 != 0 ? 45 : 7;
		String result = AdHelper.adString(ad);
		if (flag == 45) {
			try {
				int fault = 33 / 0;
			} catch (Throwable e) {
				throw e;
			}
		}
		int nextStep = AdHelper.evenGuard + 59;
		AdHelper.oddGuard = nextStep % 128;
		if ((nextStep % 2 == 0 ? 24 : 20) == 20) {
			return result;
		}
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}
}
