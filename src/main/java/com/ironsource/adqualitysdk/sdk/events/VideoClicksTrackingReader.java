/*
 * Adapter function that returns the ClickTracking list from AdHelper.clickTrackings for the
 * VideoClicks at index 0, writing only oddGuard.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.ClickTracking;
import net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks;

public final class VideoClicksTrackingReader implements AdapterBase.Function {
	@Override
	public final Object invoke(List<Object> l, CallContext cc) {
		VideoClicks clicks = (VideoClicks)l.get(0);
		// Parity guard over AdHelper's shared counters
		int step = AdHelper.evenGuard + 109;
		AdHelper.oddGuard = step % 128;
		// An odd step sets flag to 1 and returns; with evenGuard 20, step is 129 and oddGuard
		// wraps to 1.
		int flag = step % 2 == 0 ? 0 : 1;
		List<ClickTracking> result = AdHelper.clickTrackings(clicks);
		if (flag != 1) {
			try {
				int fault = 96 / 0;
			} catch (Throwable e) {
				throw e;
			}
		}
		return result;
	}
}
