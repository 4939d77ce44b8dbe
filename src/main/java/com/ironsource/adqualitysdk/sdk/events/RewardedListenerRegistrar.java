package com.ironsource.adqualitysdk.sdk.events;

import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;

import java.util.List;

public final class RewardedListenerRegistrar implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        RewardedAdEventListenerNotifications notifications = (RewardedAdEventListenerNotifications) args.get(0);
        EventListener listener = (EventListener) args.get(1);
        // Counter updates come from control-flow obfuscation.
        int next = SmaatoHelpers.flowState + 95;
        SmaatoHelpers.flowCounter = next % 128;
        int parity = next % 2;
        SmaatoHelpers.setRewardedListener(notifications, listener);
        // The second sum reads the flowCounter written above; with flowState at 0, flowCounter
        // becomes 95 and flowState then becomes 10, since 138 wraps modulo 128.
        int next2 = SmaatoHelpers.flowCounter + 43;
        SmaatoHelpers.flowState = next2 % 128;
        int parity2 = next2 % 2;
        return null;
    }
}
