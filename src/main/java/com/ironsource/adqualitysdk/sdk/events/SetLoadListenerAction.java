/*
 * Adapter action that takes an ad object and a FiveAdLoadListener from the first two arguments and
 * installs the load listener through FiveAdAdapter.setLoadListener.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdLoadListener;

import java.util.List;

public final class SetLoadListenerAction implements AdapterBase.Function
{
    @Override
    public final Object invoke( final List<Object> args, final CallContext callContext )
    {
        final FiveAdInterface fiveAdInterface = (FiveAdInterface)args.get( 0 );
        final FiveAdLoadListener fiveAdLoadListener = (FiveAdLoadListener)args.get( 1 );
        final int step = FiveAdAdapter.primaryState + 35;
        FiveAdAdapter.secondaryState = step % 128;
        // marker encodes the parity of step, 41 for odd and 97 for even; from primaryState 0 the
        // step is 35, odd, so marker is 41 and the method returns null after one more counter
        // step.
        final int marker = ( step % 2 == 0 ) ? 97 : 41;
        FiveAdAdapter.setLoadListener( fiveAdInterface, fiveAdLoadListener );
        if ( marker != 97 ) {
            final int nextStep = FiveAdAdapter.secondaryState + 97;
            FiveAdAdapter.primaryState = nextStep % 128;
            final int nextParity = nextStep % 2;
            return null;
        }
        try {
            throw null;
        }
        catch ( final Throwable e ) {
            throw e;
        }
    }
}
