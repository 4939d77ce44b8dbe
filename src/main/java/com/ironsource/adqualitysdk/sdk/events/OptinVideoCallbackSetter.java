/*
 * Sets the callback on a Presage opt-in video ad when this registered function is invoked:
 * argument 0 must be the PresageOptinVideo and argument 1 its callback, both forwarded to
 * PresageAdapter.setOptinVideoCallback.
 */
package com.ironsource.adqualitysdk.sdk.events;

import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.List;

public final class OptinVideoCallbackSetter implements AdapterBase.Function {
    public OptinVideoCallbackSetter() {
    }

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        // Too few arguments throw IndexOutOfBoundsException here, and the call context goes
        // unused.
        PresageOptinVideo presageOptinVideo = (PresageOptinVideo) list.get(0);
        PresageOptinVideoCallback presageOptinVideoCallback = (PresageOptinVideoCallback) list.get(1);
        int i = PresageAdapter.lastIndex + 51;
        PresageAdapter.nextIndex = i % 128;
        i %= 2;
        PresageAdapter.setOptinVideoCallback(presageOptinVideo, presageOptinVideoCallback);
        if (i != 0) {
            return null;
        }
        throw new NullPointerException();
    }
}
