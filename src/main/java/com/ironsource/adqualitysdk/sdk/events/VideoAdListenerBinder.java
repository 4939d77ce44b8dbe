/*
 * Adapter function that hands the VideoAd at index 0 and the VideoAdListener at index 1 to
 * AdHelper.bindListener, returning null because it only acts for its side effect.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.VideoAd;
import net.pubnative.lite.sdk.vpaid.VideoAdListener;

public final class VideoAdListenerBinder implements AdapterBase.Function {
	@Override
	public final Object invoke(List<Object> l, CallContext cc) {
		VideoAd videoAd = (VideoAd)l.get(0);
		VideoAdListener listener = (VideoAdListener)l.get(1);
		// Parity guard over AdHelper's shared counters
		int step = AdHelper.oddGuard + 43;
		AdHelper.evenGuard = step % 128;
		int parity = step % 2;
		AdHelper.bindListener(videoAd, listener);
		// This replaces the evenGuard written before the call; with oddGuard 59, evenGuard goes
		// 102 and then 128 mod 128, which is 0.
		int nextStep = AdHelper.oddGuard + 69;
		AdHelper.evenGuard = nextStep % 128;
		int nextParity = nextStep % 2;
		return null;
	}
}
