/*
 * Adapter function that reads the Wrapper at index 0 and returns the Creatives from
 * AdHelper.wrapperCreatives when the check after the call passes.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.Creatives;
import net.pubnative.lite.sdk.vpaid.models.vast.Wrapper;

public final class WrapperCreativesReader implements AdapterBase.Function {
	@Override
	public final Object invoke(List<Object> l, CallContext cc) {
		Wrapper wrapper = (Wrapper)l.get(0);
		// Parity guard over AdHelper's shared counters
		int step = AdHelper.evenGuard + 53;
		AdHelper.oddGuard = step % 128;
		int parity = step % 2;
		Creatives result = AdHelper.wrapperCreatives(wrapper);
		int nextStep = AdHelper.oddGuard + 13;
		AdHelper.evenGuard = nextStep % 128;
		// An even nextStep picks 25 and returns; with evenGuard 2, step is 55, oddGuard 55 and
		// nextStep 68, which becomes evenGuard.
		if ((nextStep % 2 != 0 ? 75 : 25) == 25) {
			return result;
		}
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}
}
