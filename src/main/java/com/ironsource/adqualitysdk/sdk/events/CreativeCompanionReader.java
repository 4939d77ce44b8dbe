/*
 * Adapter function that returns the CompanionAds from AdHelper.companionAds for the Creative at
 * index 0, updating both shared counters around the call.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.CompanionAds;
import net.pubnative.lite.sdk.vpaid.models.vast.Creative;

public final class CreativeCompanionReader implements AdapterBase.Function {
	@Override
	public final Object invoke(List<Object> l, CallContext cc) {
		Creative creative = (Creative)l.get(0);
		// Parity guard over AdHelper's shared counters
		int step = AdHelper.evenGuard + 3;
		AdHelper.oddGuard = step % 128;
		int parity = step % 2;
		CompanionAds result = AdHelper.companionAds(creative);
		int nextStep = AdHelper.oddGuard + 111;
		AdHelper.evenGuard = nextStep % 128;
		// An odd nextStep picks 1 and enters this block, while an even one returns; with evenGuard
		// 6, step is 9 and nextStep is 120.
		if ((nextStep % 2 != 0 ? 1 : 47) == 1) {
			try {
				int fault = 40 / 0;
			} catch (Throwable e) {
				throw e;
			}
		}
		return result;
	}
}
