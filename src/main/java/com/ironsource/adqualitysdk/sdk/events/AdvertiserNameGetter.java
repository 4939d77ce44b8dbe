/*
 * Adapter function that casts its first argument to a custom layout and returns the advertiser
 * name read through FiveAdAdapter.getAdvertiserName.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.five_corp.ad.FiveAdCustomLayout;

import java.util.List;

public final class AdvertiserNameGetter implements AdapterBase.Function
{
    @Override
    public final Object invoke( final List<Object> args, final CallContext callContext )
    {
        final FiveAdCustomLayout customLayout = (FiveAdCustomLayout)args.get( 0 );
        // From primaryState 0 the step is 7, odd, so the name is returned; getAdvertiserName then
        // sets primaryState to 64 and checks 64 + 47 = 111.
        final int step = FiveAdAdapter.primaryState + 7;
        FiveAdAdapter.secondaryState = step % 128;
        if ( step % 2 != 0 ) {
            return FiveAdAdapter.getAdvertiserName( customLayout );
        }
        FiveAdAdapter.getAdvertiserName( customLayout );
        try {
            throw null;
        }
        catch ( final Throwable e ) {
            throw e;
        }
    }
}
