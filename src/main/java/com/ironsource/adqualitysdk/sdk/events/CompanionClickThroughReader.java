/*
 * Adapter function that returns the CompanionClickThrough from AdHelper.companionClickThrough for
 * the Companion at index 0 when the counter check after the call passes.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.Companion;
import net.pubnative.lite.sdk.vpaid.models.vast.CompanionClickThrough;

public final class CompanionClickThroughReader implements AdapterBase.Function {
	@Override
	public final Object invoke(List<Object> l, CallContext cc) {
		Companion companion = (Companion)l.get(0);
		// Parity guard over AdHelper's shared counters
		int step = AdHelper.evenGuard + 65;
		AdHelper.oddGuard = step % 128;
		int parity = step % 2;
		CompanionClickThrough result = AdHelper.companionClickThrough(companion);
		int nextStep = AdHelper.oddGuard + 47;
		AdHelper.evenGuard = nextStep % 128;
		// An even nextStep returns; with evenGuard 0, step is 65, oddGuard 65, nextStep 112, and
		// evenGuard becomes 112.
		if ((nextStep % 2 != 0 ? 1 : 0) == 0) {
			return result;
		}
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}
}
