/*
 * Holds the outcome of one HTTP exchange: the response text, the time the exchange took, and a
 * nested Status that the constructor builds from the raw numeric code and reason message.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class HttpResponse {

    public String body;
    public long elapsedTime;
    public Status status;

    public HttpResponse(final String body, final int code, final String message, final long elapsedTime) {
        this.body = body;
        this.elapsedTime = elapsedTime;
        this.status = new Status(code, message);
    }

    /**
     * A null or empty body gives an empty object rather than an error; any other text must parse
     * as a JSON object, or JSONException reaches the caller.
     */
    public final JSONObject toJson() throws JSONException {
        if (!TextUtils.isEmpty(body)) {
            return new JSONObject(body);
        }
        return new JSONObject();
    }

    public final long getElapsedTime() {
        return elapsedTime;
    }

    public final Status getStatus() {
        return status;
    }

    public final String getBody() {
        return body;
    }

    public static final class Status {

        public int code;
        public String message;

        public Status(final int code, final String message) {
            this.code = code;
            this.message = message;
        }

        public final String getMessage() {
            return message;
        }

        public final int getCode() {
            return code;
        }
    }

}
