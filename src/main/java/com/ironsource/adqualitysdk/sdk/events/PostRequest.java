/*
 * Captures a JSON body and URL; send delegates to HttpUtils.sendPost, whose result is null on
 * failure.
 */
package com.ironsource.adqualitysdk.sdk.events;

import org.json.JSONObject;

public final class PostRequest implements RequestSource {

    public JSONObject body;
    public String url;

    public PostRequest(final JSONObject body, final String url) {
        this.body = body;
        this.url = url;
    }

    @Override
    public final HttpResponse send() {
        return HttpUtils.sendPost(body, url);
    }

}
