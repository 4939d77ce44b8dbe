/*
 * Adapter function that reads the VideoAdController at index 0 and returns the AdParams from
 * AdHelper.controllerParams when the counter check passes.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.VideoAdController;
import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class VideoAdControllerParamsReader implements AdapterBase.Function {
	@Override
	public final Object invoke(List<Object> l, CallContext cc) {
		VideoAdController ctrl = (VideoAdController)l.get(0);
		// Parity guard over AdHelper's shared counters
		int step = AdHelper.evenGuard + 125;
		AdHelper.oddGuard = step % 128;
		// An odd step picks 13 and returns; with evenGuard 4, step is 129, oddGuard 1, and then
		// oddGuard becomes 4 plus 109, which is 113.
		if ((step % 2 == 0 ? 94 : 13) != 94) {
			AdParams result = AdHelper.controllerParams(ctrl);
			int nextStep = AdHelper.evenGuard + 109;
			AdHelper.oddGuard = nextStep % 128;
			int nextParity = nextStep % 2;
			return result;
		}
		AdHelper.controllerParams(ctrl);
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}
}
