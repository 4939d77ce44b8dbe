/*
 * Adapter function that casts the first argument to an ad object and returns its tag via
 * FiveAdAdapter.getAdTag.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.five_corp.ad.FiveAdInterface;

import java.util.List;

public final class FiveAdTagGetter implements AdapterBase.Function
{
    @Override
    public final Object invoke( final List<Object> args, final CallContext callContext )
    {
        final FiveAdInterface fiveAdInterface = (FiveAdInterface)args.get( 0 );
        // marker keeps the parity of step from before getAdTag rewrites secondaryState; from
        // secondaryState 1 the step is 94, even, so marker is 62 and the tag is returned.
        final int step = FiveAdAdapter.secondaryState + 93;
        FiveAdAdapter.primaryState = step % 128;
        final int marker = ( step % 2 != 0 ) ? 93 : 62;
        final String adTag = FiveAdAdapter.getAdTag( fiveAdInterface );
        if ( marker == 93 ) {
            try {
                final int trap = 14 / 0;
            }
            catch ( final Throwable e ) {
                throw e;
            }
        }
        return adTag;
    }
}
