/*
 * Subscribes to the AppLovin communicator under the id given at construction and returns that id
 * when asked.
 */
package app.sdk.hooks;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.communicator.AppLovinCommunicatorSubscriber;

/**
 * AppLovin communicator subscriber with a given id.
 * Received messages are ignored.
 */
public final class CommunicatorIdSubscriber implements AppLovinCommunicatorSubscriber {

    public String communicatorId;

    public CommunicatorIdSubscriber(String communicatorId) {
        this.communicatorId = communicatorId;
    }

    @Override
    public final String getCommunicatorId() {
        return communicatorId;
    }

    /**
     * Messages are accepted and dropped; nothing is stored or forwarded.
     */
    @Override
    public final void onMessageReceived(final AppLovinCommunicatorMessage message) {
    }
}
