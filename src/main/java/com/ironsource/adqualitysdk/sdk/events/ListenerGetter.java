/*
 * Adapter function that casts the first argument to an ad object and returns the FiveAdListener
 * currently set on it, read through FiveAdAdapter.getListener.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdListener;

import java.util.List;

public final class ListenerGetter implements AdapterBase.Function
{
    @Override
    public final Object invoke( final List<Object> args, final CallContext callContext )
    {
        final FiveAdInterface fiveAdInterface = (FiveAdInterface)args.get( 0 );
        final int step = FiveAdAdapter.secondaryState + 31;
        FiveAdAdapter.primaryState = step % 128;
        final int parity = step % 2;
        final FiveAdListener listener = FiveAdAdapter.getListener( fiveAdInterface );
        // getListener writes secondaryState but not primaryState, so nextStep builds on the
        // primaryState set above; from secondaryState 1 that is 32, and nextStep 89 leaves
        // secondaryState at 89.
        final int nextStep = FiveAdAdapter.primaryState + 57;
        FiveAdAdapter.secondaryState = nextStep % 128;
        if ( nextStep % 2 == 0 ) {
            try {
                final int trap = 15 / 0;
            }
            catch ( final Throwable e ) {
                throw e;
            }
        }
        return listener;
    }
}
