/*
 * Adapter function that passes the VideoAd at index 0 to AdHelper.videoAdObject and returns the
 * result when the counter check passes.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.VideoAd;

public final class VideoAdObjectReader implements AdapterBase.Function {
	@Override
	public final Object invoke(List<Object> l, CallContext cc) {
		VideoAd videoAd = (VideoAd)l.get(0);
		// Parity guard over AdHelper's shared counters
		int step = AdHelper.oddGuard + 117;
		AdHelper.evenGuard = step % 128;
		// An even step returns; with oddGuard 11, step is 128 and evenGuard wraps to 0.
		if ((step % 2 == 0 ? 1 : 0) != 0) {
			return AdHelper.videoAdObject(videoAd);
		}
		AdHelper.videoAdObject(videoAd);
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}
}
