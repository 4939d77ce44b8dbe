/*
 * Adapter function that takes the ad object from the first argument, advances the shared counters
 * of FiveAdAdapter and returns that ad's parameter string through FiveAdAdapter.getAdParameter.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.five_corp.ad.FiveAdInterface;

import java.util.List;

public final class AdParameterGetter implements AdapterBase.Function
{
    @Override
    public final Object invoke( final List<Object> args, final CallContext callContext )
    {
        final FiveAdInterface fiveAdInterface = (FiveAdInterface)args.get( 0 );
        // Both counters stay in 0..127 because every update is taken modulo 128; from
        // secondaryState 1 this gives step 24, then getAdParameter uses 24 + 51 = 75 and
        // secondaryState ends at 35.
        final int step = FiveAdAdapter.secondaryState + 23;
        FiveAdAdapter.primaryState = step % 128;
        final int parity = step % 2;
        final String adParameter = FiveAdAdapter.getAdParameter( fiveAdInterface );
        final int nextStep = FiveAdAdapter.primaryState + 11;
        FiveAdAdapter.secondaryState = nextStep % 128;
        final int nextParity = nextStep % 2;
        return adParameter;
    }
}
