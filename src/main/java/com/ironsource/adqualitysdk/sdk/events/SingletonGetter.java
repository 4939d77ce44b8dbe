/*
 * Adapter function that ignores its arguments and returns the FiveAd singleton obtained through
 * FiveAdAdapter.getSingleton.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.five_corp.ad.FiveAd;

import java.util.List;

public final class SingletonGetter implements AdapterBase.Function
{
    @Override
    public final Object invoke( final List<Object> args, final CallContext callContext )
    {
        final int step = FiveAdAdapter.secondaryState + 123;
        FiveAdAdapter.primaryState = step % 128;
        final int parity = step % 2;
        final FiveAd singleton = FiveAdAdapter.getSingleton();
        // getSingleton rewrites primaryState, so nextStep starts from its value: from
        // secondaryState 1 this getter sets 124, getSingleton leaves 74, and 74 + 113 = 187 is
        // odd, so the singleton is returned.
        final int nextStep = FiveAdAdapter.primaryState + 113;
        FiveAdAdapter.secondaryState = nextStep % 128;
        if ( nextStep % 2 != 0 ) {
            return singleton;
        }
        try {
            throw null;
        }
        catch ( final Throwable e ) {
            throw e;
        }
    }
}
