/*
 * Links an endpoint to its parent node, forming a chain toward the root, and reports the wrapped
 * endpoint's name.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class EndpointNode {
    public final Endpoint endpoint;
    public final EndpointNode parent;

    public EndpointNode(Endpoint endpoint, EndpointNode parent) {
        this.endpoint = endpoint;
        this.parent = parent;
    }

    public final String getName() {
        return endpoint.getName();
    }
}
