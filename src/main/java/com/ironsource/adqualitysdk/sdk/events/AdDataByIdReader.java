/*
 * Adapter function that takes an Ad at index 0 and an id String at index 1, passes both to
 * AdHelper.dataById and returns the AdData it gives back.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;
import net.pubnative.lite.sdk.models.AdData;

public final class AdDataByIdReader implements AdapterBase.Function {
	@Override
	public final Object invoke(List<Object> l, CallContext cc) {
		Ad ad    = (Ad)    l.get(0);
		String id = (String) l.get(1);
		// Parity guard over AdHelper's shared counters
		int step = AdHelper.evenGuard + 53;
		AdHelper.oddGuard = step % 128;
		int parity = step % 2;
		AdData result = AdHelper.dataById(ad, id);
		// Unless dataById changes evenGuard, this gives the same value as step; with evenGuard
		// 100, both are 153 and oddGuard ends at 25.
		int nextStep = AdHelper.evenGuard + 53;
		AdHelper.oddGuard = nextStep % 128;
		int nextParity = nextStep % 2;
		return result;
	}
}
