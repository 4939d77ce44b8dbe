/*
 * Adapter function that casts its first argument to a FiveAdConfig and returns its app id via
 * FiveAdAdapter.getAppId, updating the shared counters before and after the read.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.five_corp.ad.FiveAdConfig;

import java.util.List;

public final class AppIdGetter implements AdapterBase.Function
{
    @Override
    public final Object invoke( final List<Object> args, final CallContext callContext )
    {
        final FiveAdConfig fiveAdConfig = (FiveAdConfig)args.get( 0 );
        final int step = FiveAdAdapter.secondaryState + 59;
        FiveAdAdapter.primaryState = step % 128;
        final int parity = step % 2;
        final String appId = FiveAdAdapter.getAppId( fiveAdConfig );
        // getAppId rewrites primaryState, so nextStep starts from its value: from secondaryState 1
        // that leaves primaryState at 4, and secondaryState ends at 69.
        final int nextStep = FiveAdAdapter.primaryState + 65;
        FiveAdAdapter.secondaryState = nextStep % 128;
        final int nextParity = nextStep % 2;
        return appId;
    }
}
