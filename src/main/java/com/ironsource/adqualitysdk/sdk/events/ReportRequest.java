/*
 * Value object of name, url, event and id strings, with a nested StringPair holder and a
 * UrlRequest subclass.
 */
package com.ironsource.adqualitysdk.sdk.events;

public class ReportRequest {
    private final String name;
    private final String url;
    private final String event;
    private final String id;

    public ReportRequest(String name, String url, String event, String id) {
        this.name = name;
        this.url = url;
        this.event = event;
        this.id = id;
    }

    public final String getName() {
        return name;
    }

    public final String getUrl() {
        return url;
    }

    public final String getEvent() {
        return event;
    }

    public final String getId() {
        return id;
    }

    public static class StringPair {
        public final String first;
        public final String second;

        public StringPair(String first, String second) {
            this.first = first;
            this.second = second;
        }
    }

    public static class UrlRequest extends ReportRequest {
        public UrlRequest(String url, String event) {
            // Fills four slots from two values: name and event get the event, while url and id get
            // the url. For example, ("u", "e") gives name e, url u, event e and id u.
            super(event, url, event, url);
        }
    }
}
