/*
 * Adapter function that passes the VideoClicks at index 0 to AdHelper.clicks and returns the
 * result when the counter check passes.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks;

public final class VideoClicksReader implements AdapterBase.Function {
	@Override
	public final Object invoke(List<Object> l, CallContext cc) {
		VideoClicks clicks = (VideoClicks)l.get(0);
		// Parity guard over AdHelper's shared counters
		int step = AdHelper.evenGuard + 19;
		AdHelper.oddGuard = step % 128;
		// An odd step picks 57 and returns; with evenGuard 0, step is 19 and oddGuard becomes 19.
		if ((step % 2 == 0 ? 6 : 57) != 6) {
			return AdHelper.clicks(clicks);
		}
		AdHelper.clicks(clicks);
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}
}
