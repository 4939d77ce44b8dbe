/*
 * Adapter function that pulls the Bundle payload out of an AppLovinCommunicatorMessage in argument
 * slot 0 and returns it, stepping the AppLovinAdapter counters around the read.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.os.Bundle;

import com.applovin.communicator.AppLovinCommunicatorMessage;

import java.util.List;

public final class MessageDataGetter implements AdapterBase.Function {
    @Override // com.ironsource.adqualitysdk.sdk.events.AdapterBase.Function
    public final Object invoke(List<Object> list, CallContext callContext) {
        AppLovinCommunicatorMessage appLovinCommunicatorMessage = (AppLovinCommunicatorMessage) list.get(0);
        int i = AppLovinAdapter.branchState + 19;
        int i2 = i % 128;
        AppLovinAdapter.branchIndex = i2;
        int i3 = i % 2;
        // Starting from branchState 0: branchIndex becomes 19 and branchState becomes 32; later 19
        // + 103 = 122 and 19 + 1 = 20 are both even, so the bundle is returned.
        int i4 = i2 + 13;
        AppLovinAdapter.branchState = i4 % 128;
        int i5 = i4 % 2;
        // The payload comes straight from the message's getMessageData.
        Bundle messageData = appLovinCommunicatorMessage.getMessageData();
        int i6 = AppLovinAdapter.branchIndex + 103;
        AppLovinAdapter.branchState = i6 % 128;
        if (i6 % 2 == 0) {
            int i7 = AppLovinAdapter.branchIndex + 1;
            AppLovinAdapter.branchState = i7 % 128;
            if (i7 % 2 == 0) {
                return messageData;
            }
            throw null;
        }
        throw null;
    }
}
