/*
 * Adapter function that passes the MediaFile at index 0 to AdHelper.mediaFile and returns the
 * result when the counter check passes.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.MediaFile;

public final class MediaFileReader implements AdapterBase.Function {
	@Override
	public final Object invoke(List<Object> l, CallContext cc) {
		MediaFile mediaFile = (MediaFile)l.get(0);
		// Parity guard over AdHelper's shared counters
		int step = AdHelper.oddGuard + 121;
		AdHelper.evenGuard = step % 128;
		// An even step returns; with oddGuard 7, step is 128 and evenGuard wraps to 0.
		if ((step % 2 != 0 ? 1 : 0) == 0) {
			return AdHelper.mediaFile(mediaFile);
		}
		AdHelper.mediaFile(mediaFile);
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}
}
