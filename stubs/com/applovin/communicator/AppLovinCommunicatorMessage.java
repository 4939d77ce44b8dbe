// Stand-in for AppLovin (ad network, outside service): never filled; getters return null or 0.
package com.applovin.communicator;

import android.os.Bundle;

public class AppLovinCommunicatorMessage {
    public Bundle getMessageData() {
        return null;
    }
}
