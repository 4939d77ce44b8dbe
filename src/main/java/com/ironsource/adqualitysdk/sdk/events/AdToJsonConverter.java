/*
 * Adapter function that converts the Ad at index 0 to a JSONObject through AdHelper.adToJson and
 * returns it, updating both shared counters around the call.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;

import org.json.JSONObject;

public final class AdToJsonConverter implements AdapterBase.Function {
	@Override
	public final Object invoke(List<Object> l, CallContext cc) {
		Ad ad = (Ad)l.get(0);
		// Parity guard over AdHelper's shared counters
		int step = AdHelper.evenGuard + 101;
		AdHelper.oddGuard = step % 128;
		int parity = step % 2;
		JSONObject result = AdHelper.adToJson(ad);
		int nextStep = AdHelper.oddGuard + 99;
		AdHelper.evenGuard = nextStep % 128;
		// An even nextStep skips this block; with evenGuard 0, oddGuard is 101 and nextStep 200,
		// which leaves evenGuard at 72.
		if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
			try {
				int fault = 81 / 0;
			} catch (Throwable e) {
				throw e;
			}
		}
		return result;
	}
}
