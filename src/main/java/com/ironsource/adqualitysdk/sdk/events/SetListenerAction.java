/*
 * Adapter action that takes an ad object and a FiveAdListener from the first two arguments and
 * installs the listener through FiveAdAdapter.setListener.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdListener;

import java.util.List;

public final class SetListenerAction implements AdapterBase.Function
{
    @Override
    public final Object invoke( final List<Object> args, final CallContext callContext )
    {
        final FiveAdInterface fiveAdInterface = (FiveAdInterface)args.get( 0 );
        final FiveAdListener fiveAdListener = (FiveAdListener)args.get( 1 );
        final int step = FiveAdAdapter.secondaryState + 27;
        FiveAdAdapter.primaryState = step % 128;
        // The parity is taken before setListener runs, because that call rewrites primaryState; on
        // the returning path the action yields null, as it has no result.
        final boolean even = step % 2 == 0;
        FiveAdAdapter.setListener( fiveAdInterface, fiveAdListener );
        if ( even ) {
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
