/*
 * Adapter function that reads the Wrapper at index 0 and returns the VASTAdTagURI from
 * AdHelper.wrapperTagUri only when two parity checks on the shared counters both pass.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.VASTAdTagURI;
import net.pubnative.lite.sdk.vpaid.models.vast.Wrapper;

public final class WrapperTagUriReader implements AdapterBase.Function {
	@Override
	public final Object invoke(List<Object> l, CallContext cc) {
		Wrapper wrapper = (Wrapper)l.get(0);
		// Parity guard over AdHelper's shared counters
		int step = AdHelper.oddGuard + 89;
		AdHelper.evenGuard = step % 128;
		// An even step enters; with oddGuard 39, step is 128, evenGuard 0, and nextStep is 105,
		// whose odd parity picks 9 and returns the result.
		if ((step % 2 == 0 ? 1 : 0) == 1) {
			VASTAdTagURI result = AdHelper.wrapperTagUri(wrapper);
			int nextStep = AdHelper.evenGuard + 105;
			AdHelper.oddGuard = nextStep % 128;
			if ((nextStep % 2 == 0 ? 21 : 9) == 9) {
				return result;
			}
			try {
				throw null;
			} catch (Throwable e) {
				throw e;
			}
		}
		AdHelper.wrapperTagUri(wrapper);
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}
}
