/*
 * Adapter action that takes an ad object and a FiveAdViewEventListener from the first two
 * arguments, installs the listener through FiveAdAdapter.setViewEventListener and returns null.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdViewEventListener;

import java.util.List;

public final class SetViewEventListenerAction implements AdapterBase.Function
{
    @Override
    public final Object invoke( final List<Object> args, final CallContext callContext )
    {
        final FiveAdInterface fiveAdInterface = (FiveAdInterface)args.get( 0 );
        final FiveAdViewEventListener fiveAdViewEventListener = (FiveAdViewEventListener)args.get( 1 );
        final int step = FiveAdAdapter.secondaryState + 105;
        FiveAdAdapter.primaryState = step % 128;
        final int parity = step % 2;
        FiveAdAdapter.setViewEventListener( fiveAdInterface, fiveAdViewEventListener );
        // setViewEventListener leaves secondaryState changed, so nextStep reads the new value:
        // from secondaryState 1 the call sets primaryState to 8 and secondaryState to 11, making
        // nextStep 22.
        final int nextStep = FiveAdAdapter.secondaryState + 11;
        FiveAdAdapter.primaryState = nextStep % 128;
        final int nextParity = nextStep % 2;
        return null;
    }
}
