/*
 * Adapter function that reads the VastAdSource at index 0 and returns the Creatives from
 * AdHelper.vastCreatives, with no branch on the counters.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.Creatives;
import net.pubnative.lite.sdk.vpaid.models.vast.VastAdSource;

public final class VastCreativesReader implements AdapterBase.Function {
	@Override
	public final Object invoke(List<Object> l, CallContext cc) {
		VastAdSource source = (VastAdSource)l.get(0);
		// Parity guard over AdHelper's shared counters
		int step = AdHelper.oddGuard + 7;
		AdHelper.evenGuard = step % 128;
		int parity = step % 2;
		Creatives result = AdHelper.vastCreatives(source);
		// This overwrites the earlier evenGuard; with oddGuard 9, evenGuard is first 16 and then
		// 128 mod 128, which is 0.
		int nextStep = AdHelper.oddGuard + 119;
		AdHelper.evenGuard = nextStep % 128;
		int nextParity = nextStep % 2;
		return result;
	}
}
