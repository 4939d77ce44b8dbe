/*
 * Adapter function that returns AppLovinAdapter.getContextInfo for the Android Context in argument
 * slot 0.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.content.Context;

import java.util.List;

public final class ContextGetter implements AdapterBase.Function {
    @Override // com.ironsource.adqualitysdk.sdk.events.AdapterBase.Function
    public final Object invoke(List<Object> list, CallContext callContext) {
        Context context = (Context) list.get(0);
        int i = AppLovinAdapter.branchState + 15;
        AppLovinAdapter.branchIndex = i % 128;
        // With an odd sum the getContextInfo result is returned; for example, branchState 0 gives
        // 15.
        if (i % 2 != 0) {
            return AppLovinAdapter.getContextInfo(context);
        }
        AppLovinAdapter.getContextInfo(context);
        throw null;
    }
}
