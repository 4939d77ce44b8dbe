/*
 * Adapter function that casts the first argument to an ad object and returns its CreativeType via
 * FiveAdAdapter.getCreativeType.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAdInterface;

import java.util.List;

public final class CreativeTypeGetter implements AdapterBase.Function
{
    @Override
    public final Object invoke( final List<Object> args, final CallContext callContext )
    {
        final FiveAdInterface fiveAdInterface = (FiveAdInterface)args.get( 0 );
        final int step = FiveAdAdapter.primaryState + 15;
        FiveAdAdapter.secondaryState = step % 128;
        final int parity = step % 2;
        final CreativeType creativeType = FiveAdAdapter.getCreativeType( fiveAdInterface );
        // getCreativeType rewrites both counters, so this step uses the primaryState it left: from
        // primaryState 0, secondaryState becomes 15, the call sets primaryState to 42, and 42 + 93
        // = 135 is odd, so the type is returned.
        final int nextStep = FiveAdAdapter.primaryState + 93;
        FiveAdAdapter.secondaryState = nextStep % 128;
        if ( nextStep % 2 != 0 ) {
            return creativeType;
        }
        try {
            throw null;
        }
        catch ( final Throwable e ) {
            throw e;
        }
    }
}
