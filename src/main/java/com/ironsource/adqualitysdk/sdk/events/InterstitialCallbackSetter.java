/*
 * Adapts a named function call into a Presage interstitial callback assignment. Argument 0 must be
 * the PresageInterstitial and argument 1 its callback, and both go to
 * PresageAdapter.setInterstitialCallback. The adapter's static lastIndex and nextIndex counters
 * are advanced around that call.
 */
package com.ironsource.adqualitysdk.sdk.events;

import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;

import java.util.List;

public final class InterstitialCallbackSetter implements AdapterBase.Function {
    public InterstitialCallbackSetter() {
    }

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        // A list shorter than two elements throws IndexOutOfBoundsException, and arguments in the
        // wrong order fail these casts; the call context is never read.
        PresageInterstitial presageInterstitial = (PresageInterstitial) list.get(0);
        PresageInterstitialCallback presageInterstitialCallback = (PresageInterstitialCallback) list.get(1);
        int i = PresageAdapter.nextIndex + 95;
        PresageAdapter.lastIndex = i % 128;
        i %= 2;
        PresageAdapter.setInterstitialCallback(presageInterstitial, presageInterstitialCallback);
        i = PresageAdapter.lastIndex + 83;
        PresageAdapter.nextIndex = i % 128;
        if (!(i % 2 == 0)) {
            return null;
        }
        throw new NullPointerException();
    }
}
